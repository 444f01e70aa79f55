/*
 * Parcelable line item for a goods received note, holding item, quantity, challan, order, stock
 * and rate values as Strings, a selection flag and a nested list of the same type. Every text
 * field starts as an empty string and the three rates start as "0.0". A new object therefore
 * returns no null from its String getters until a setter or a parcel read supplies one.
 * writeToParcel and readFromParcel walk the fields in one fixed order. The Parcel constructor, and
 * through it CREATOR, rebuilds instances with readFromParcel.
 */
package com.talsalix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GoodsReceivedNote implements Parcelable {

    /**
     * Empty-string defaults mean a field that was never set still parcels as empty text rather
     * than null.
     */
    private String itemGroup ="";
    private String itemDesc = "";
    private String asOnPoBal = "";
    private String challanQty = "";
    private String dlistID = "";
    private String itemBrand = "";
    private String requiredQuanity = "";
    private String iteamCode ="";
    private String prNo="";
    private String unit ="";
    private String open ="";
    private String approvedQunity ="";
    private String currentStockMatrialLedger ="";
    private String blanceQtyAllowed ="";
    private String curentBlanceqtey ="";
    private String grnNumber ="";
    private String grnDate ="";
    private String godown ="";
    private String chalanNumber = "";
    private String chalanDate = "";
    private String poNumber = "";
    private String vechalNumber = "";
    /**
     * Defaults to false; it is parcelled as a single byte between challanQty and grnList.
     */
    private boolean isSelected;

    /**
     * Rates are text too and default to "0.0", so a numeric parse of an unset rate yields zero
     * instead of failing on an empty string.
     */
    private String basicRate = "0.0";
    private String rate = "0.0";
    private String poRate = "0.0";

    /**
     * Nested notes of the same type. The no-argument constructor sets this to an empty list, while
     * the six-argument constructor leaves it null.
     */
    private ArrayList<GoodsReceivedNote> grnList;

    /**
     * Creates an object with all defaults and an empty nested list, ready to be filled through
     * setters.
     */
    public GoodsReceivedNote() {
        grnList = new ArrayList<>();
    }

    /**
     * Fills the item group, description, balance, challan quantity, brand and required quantity.
     * Everything else keeps its default, and grnList stays null.
     */
    public GoodsReceivedNote(String parcelItemGroup, String parcelItemDesc, String parcelAsOnPoBal, String parcelChallanQty,
                             String itemBrand, String requiredQuanity) {
        this.itemGroup = parcelItemGroup;
        this.itemDesc = parcelItemDesc;
        this.asOnPoBal = parcelAsOnPoBal;
        this.challanQty = parcelChallanQty;
        this.itemBrand = itemBrand;
        this.requiredQuanity = requiredQuanity;
    }

    /**
     * Delegates to readFromParcel so the read order lives in one method, which a caller can also
     * run on an existing instance.
     */
    public GoodsReceivedNote(Parcel in) {
        this.readFromParcel(in);
    }

    public String getDlistID() {
        return dlistID;
    }

    public void setDlistID(String dlistID) {
        this.dlistID = dlistID;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getVechalNumber() {
        return vechalNumber;
    }

    public void setVechalNumber(String vechalNumber) {
        this.vechalNumber = vechalNumber;
    }

    public String getChalanNumber() {
        return chalanNumber;
    }

    public void setChalanNumber(String chalanNumber) {
        this.chalanNumber = chalanNumber;
    }

    public String getChalanDate() {
        return chalanDate;
    }

    public void setChalanDate(String chalanDate) {
        this.chalanDate = chalanDate;
    }

    public String getGodown() {
        return godown;
    }

    public void setGodown(String godown) {
        this.godown = godown;
    }

    public String getGrnDate() {
        return grnDate;
    }

    public void setGrnDate(String grnDate) {
        this.grnDate = grnDate;
    }

    public String getGrnNumber() {
        return grnNumber;
    }

    public void setGrnNumber(String grnNumber) {
        this.grnNumber = grnNumber;
    }

    public String getCurentBlanceqtey() {
        return curentBlanceqtey;
    }

    public void setCurentBlanceqtey(String curentBlanceqtey) {
        this.curentBlanceqtey = curentBlanceqtey;
    }

    public String getBlanceQtyAllowed() {
        return blanceQtyAllowed;
    }

    public void setBlanceQtyAllowed(String blanceQtyAllowed) {
        this.blanceQtyAllowed = blanceQtyAllowed;
    }

    public String getCurrentStockMatrialLedger() {
        return currentStockMatrialLedger;
    }

    public void setCurrentStockMatrialLedger(String currentStockMatrialLedger) {
        this.currentStockMatrialLedger = currentStockMatrialLedger;
    }

    public String getApprovedQunity() {
        return approvedQunity;
    }

    public void setApprovedQunity(String approvedQunity) {
        this.approvedQunity = approvedQunity;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrNo() {
        return prNo;
    }

    public void setPrNo(String prNo) {
        this.prNo = prNo;
    }

    public String getIteamCode() {
        return iteamCode;
    }

    public void setIteamCode(String iteamCode) {
        this.iteamCode = iteamCode;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getAsOnPoBal() {
        return asOnPoBal;
    }

    public void setAsOnPoBal(String asOnPoBal) {
        this.asOnPoBal = asOnPoBal;
    }

    public String getChallanQty() {
        return challanQty;
    }

    public void setChallanQty(String challanQty) {
        this.challanQty = challanQty;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public String getRequiredQuanity() {
        return requiredQuanity;
    }

    public void setRequiredQuanity(String requiredQuanity) {
        this.requiredQuanity = requiredQuanity;
    }

    public String getBasicRate() {
        return basicRate;
    }

    public void setBasicRate(String basicRate) {
        this.basicRate = basicRate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPoRate() {
        return poRate;
    }

    public void setPoRate(String poRate) {
        this.poRate = poRate;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Swapping a pair loads each value into
     * the other field, and an extra or missing read shifts every later field.
     */
    public void readFromParcel(Parcel in) {
        this.itemGroup = in.readString();
        this.itemDesc = in.readString();
        this.asOnPoBal = in.readString();
        this.challanQty = in.readString();
        // Matches the 1-or-0 byte written after challanQty; any non-zero value reads as selected.
        this.isSelected = in.readByte() != 0;
        // Nested notes are rebuilt recursively through CREATOR, and each one runs this same
        // method.
        this.grnList = in.createTypedArrayList(CREATOR);
        this.itemBrand = in.readString();
        this.requiredQuanity = in.readString();
        this.dlistID = in.readString();
        this.iteamCode = in.readString();
        this.prNo = in.readString();
        this.unit = in.readString();
        this.open = in.readString();
        this.approvedQunity = in.readString();
        this.currentStockMatrialLedger = in.readString();
        this.blanceQtyAllowed = in.readString();
        this.curentBlanceqtey = in.readString();
        this.grnNumber = in.readString();
        this.grnDate = in.readString();
        this.godown = in.readString();
        this.chalanNumber = in.readString();
        this.chalanDate = in.readString();
        this.poNumber = in.readString();
        this.vechalNumber = in.readString();
        this.basicRate = in.readString();
        this.rate = in.readString();
        this.poRate = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel goes through the Parcel constructor and so through
     * readFromParcel.
     */
    public static final Creator<GoodsReceivedNote> CREATOR = new Creator<GoodsReceivedNote>() {
        @Override
        public GoodsReceivedNote createFromParcel(Parcel in) {
            return new GoodsReceivedNote(in);
        }

        @Override
        public GoodsReceivedNote[] newArray(int size) {
            return new GoodsReceivedNote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flag and nested list sit between the string fields, so changing the field set means
     * editing this method and readFromParcel at the same positions. For example, a field added
     * after poRate needs a matching read after poRate.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemGroup);
        dest.writeString(itemDesc);
        dest.writeString(asOnPoBal);
        dest.writeString(challanQty);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // A null list is written as a null marker and reads back as null rather than as an empty
        // list.
        dest.writeTypedList(grnList);
        dest.writeString(itemBrand);
        dest.writeString(requiredQuanity);
        dest.writeString(dlistID);
        dest.writeString(iteamCode);
        dest.writeString(prNo);
        dest.writeString(unit);
        dest.writeString(open);
        dest.writeString(approvedQunity);
        dest.writeString(currentStockMatrialLedger);
        dest.writeString(blanceQtyAllowed);
        dest.writeString(curentBlanceqtey);
        dest.writeString(grnNumber);
        dest.writeString(grnDate);
        dest.writeString(godown);
        dest.writeString(chalanNumber);
        dest.writeString(chalanDate);
        dest.writeString(poNumber);
        dest.writeString(vechalNumber);
        dest.writeString(basicRate);
        dest.writeString(rate);
        dest.writeString(poRate);
    }
}
