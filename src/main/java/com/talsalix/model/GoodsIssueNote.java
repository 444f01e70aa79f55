/*
 * Carries one issue-note row as strings, with no parsing or checks, and crosses between components
 * as a Parcel. writeToParcel writes the fourteen strings in field order and then the selected flag
 * as one byte. The Parcel constructor reads them back in the same order, so a new field has to go
 * in at the same place in both, or every later field shifts. The ten-argument constructor fills
 * only the item and quantity fields; asertID, prNumber, prevIssued and godownName stay null and
 * selected stays false.
 */
package com.talsalix.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a goods issue note: activity code, item, quantities and balances.
 */
public class GoodsIssueNote implements Parcelable {

    private String activityCode;
    private String unit;
    private String itemGroup;
    private String itemDesc;
    private String itemCode;
    private String itemBrand;
    /**
     * Quantities and balances stay as text as given; nothing here checks that they are numbers.
     */
    private String issueQuantity;
    private String estimatedQty;
    private String godownBal;
    private String grnBalance;
    /**
     * Not set by the ten-argument constructor, so it is null until setAsertID or a Parcel fills
     * it.
     */
    private String asertID;
    /**
     * No setter; within this class only the Parcel constructor assigns it.
     */
    private String prNumber;
    /**
     * prevIssued and godownName have setters but no getters here; they still travel in the parcel.
     */
    private String prevIssued;
    private String godownName;
    /**
     * Defaults to false and travels as the last byte of the parcel.
     */
    private boolean selected;

    public GoodsIssueNote() {
    }

    public GoodsIssueNote(String activityCode, String unit, String itemGroup, String itemDesc, String itemCode, String itemBrand, String issueQuantity, String estimatedQty, String godownBal, String grnBalance) {
        this.activityCode = activityCode;
        this.unit = unit;
        this.itemGroup = itemGroup;
        this.itemDesc = itemDesc;
        this.itemCode = itemCode;
        this.itemBrand = itemBrand;
        this.issueQuantity = issueQuantity;
        this.estimatedQty = estimatedQty;
        this.godownBal = godownBal;
        this.grnBalance = grnBalance;
    }

    /**
     * Reads in the exact order of writeToParcel. A missing or extra read would give every later
     * field its neighbour's value.
     */
    protected GoodsIssueNote(Parcel in) {
        activityCode = in.readString();
        unit = in.readString();
        itemGroup = in.readString();
        itemDesc = in.readString();
        itemCode = in.readString();
        itemBrand = in.readString();
        issueQuantity = in.readString();
        estimatedQty = in.readString();
        godownBal = in.readString();
        grnBalance = in.readString();
        asertID = in.readString();
        prNumber = in.readString();
        prevIssued = in.readString();
        godownName = in.readString();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityCode);
        dest.writeString(unit);
        dest.writeString(itemGroup);
        dest.writeString(itemDesc);
        dest.writeString(itemCode);
        dest.writeString(itemBrand);
        dest.writeString(issueQuantity);
        dest.writeString(estimatedQty);
        dest.writeString(godownBal);
        dest.writeString(grnBalance);
        dest.writeString(asertID);
        dest.writeString(prNumber);
        dest.writeString(prevIssued);
        dest.writeString(godownName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild objects from a Parcel, one at a time or as arrays.
     */
    public static final Creator<GoodsIssueNote> CREATOR = new Creator<GoodsIssueNote>() {
        @Override
        public GoodsIssueNote createFromParcel(Parcel in) {
            return new GoodsIssueNote(in);
        }

        @Override
        public GoodsIssueNote[] newArray(int size) {
            // The array comes back filled with nulls.
            return new GoodsIssueNote[size];
        }
    };

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * itemBrand and godownBal have getters only; they get values from the long constructor or a
     * Parcel.
     */
    public String getItemBrand() {
        return itemBrand;
    }

    public String getIssueQuantity() {
        return issueQuantity;
    }

    public void setIssueQuantity(String issueQuantity) {
        this.issueQuantity = issueQuantity;
    }

    public String getEstimatedQty() {
        return estimatedQty;
    }

    public void setEstimatedQty(String estimatedQty) {
        this.estimatedQty = estimatedQty;
    }

    public String getGodownBal() {
        return godownBal;
    }

    public String getGrnBalance() {
        return grnBalance;
    }

    public void setGrnBalance(String grnBalance) {
        this.grnBalance = grnBalance;
    }

    public String getAsertID() {
        return asertID;
    }

    public void setAsertID(String asertID) {
        this.asertID = asertID;
    }

    public String getPrNumber() {
        return prNumber;
    }

    public void setPrevIssued(String prevIssued) {
        this.prevIssued = prevIssued;
    }

    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    /**
     * false unless setSelected(true) ran or the parcel byte was nonzero.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
