/*
 * Carries the rows of several report shapes in one Parcelable class. Each constructor fills only
 * the fields of its own report and leaves the rest null, 0 or false. The Parcel constructor and
 * writeToParcel handle every field in one fixed order, and CREATOR lets a list of these objects go
 * into a Bundle and be rebuilt in another activity. After construction only activityName and
 * selected can change.
 */
package com.talsalix.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A report of the reports list, or a row of one of the report screens (pending PR, pending PO for GRN,
 * project bar chart, material monthly break-up). Parcelable: the rows travel to the Edit* viewers.
 */
public class Report implements Parcelable {
    /**
     * Only the (id, reportTitle) constructor sets these two fields; every row constructor leaves
     * id at 0 and the title null.
     */
    private int id;
    private String reportTitle;
    private String prNo;
    private String prDate;
    private String poNo;
    private String poDate;
    private String supplier;
    private String projectName;
    private String itemGroup;
    private String itemDesc;
    private String unit;
    private String quotationQty;
    private String indentQty;
    private String poQty;
    private String receivedQty;
    private String balanceQty;
    private String quantity;
    private String activityName;
    private String duration;
    private String startDate;
    private String endDate;
    private String percentcompleted;
    private boolean selected;

    /**
     * An entry of the reports list: every row field stays null and selected stays false.
     */
    public Report(int id, String reportTitle) {
        this.id = id;
        this.reportTitle = reportTitle;
    }

    /** A row of the pending PR report. */
    public Report(String prNo, String prDate, String itemGroup, String itemDesc, String unit,
                  String quotationQty, String indentQty, String quantity) {
        // Leaves the PO fields, supplier, project, received and balance quantities and all
        // activity fields null. MaterialMonBreakupActivity builds its rows through this
        // constructor, passing "" for PR number, PR date, quotation and indent quantities and
        // setting the activity name afterwards.
        this.prNo = prNo;
        this.prDate = prDate;
        this.itemGroup = itemGroup;
        this.itemDesc = itemDesc;
        this.unit = unit;
        this.quotationQty = quotationQty;
        this.indentQty = indentQty;
        this.quantity = quantity;
    }

    /** A row of the pending PO for GRN report. */
    public Report(String poNo, String poDate, String supplier, String projectName, String itemGroup,
                  String itemDesc, String unit, String poQty, String receivedQty, String balanceQty) {
        // Quotation, indent and plain quantity stay null here, as do the PR and activity fields.
        this.poNo = poNo;
        this.poDate = poDate;
        this.supplier = supplier;
        this.projectName = projectName;
        this.itemGroup = itemGroup;
        this.itemDesc = itemDesc;
        this.unit = unit;
        this.poQty = poQty;
        this.receivedQty = receivedQty;
        this.balanceQty = balanceQty;
    }

    /** A row of the project bar chart. */
    public Report(String activityName, String duration, String startDate, String endDate, String percentcompleted) {
        // Only the five activity fields are set; every item, PR and PO field stays null.
        this.activityName = activityName;
        this.duration = duration;
        this.startDate = startDate;
        this.endDate = endDate;
        this.percentcompleted = percentcompleted;
    }

    /**
     * Must read in exactly the order writeToParcel writes; if a field is added to only one side,
     * or at a different position, every later value lands in the wrong field.
     */
    protected Report(Parcel in) {
        id = in.readInt();
        reportTitle = in.readString();
        prNo = in.readString();
        prDate = in.readString();
        poNo = in.readString();
        poDate = in.readString();
        supplier = in.readString();
        projectName = in.readString();
        itemGroup = in.readString();
        itemDesc = in.readString();
        unit = in.readString();
        quotationQty = in.readString();
        indentQty = in.readString();
        poQty = in.readString();
        receivedQty = in.readString();
        balanceQty = in.readString();
        quantity = in.readString();
        activityName = in.readString();
        duration = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        percentcompleted = in.readString();
        // The boolean travels as a byte, and any non-zero byte reads back as true.
        selected = in.readByte() != 0;
    }

    /**
     * Writes every field whichever constructor built the object, so null fields travel as null and
     * come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(reportTitle);
        dest.writeString(prNo);
        dest.writeString(prDate);
        dest.writeString(poNo);
        dest.writeString(poDate);
        dest.writeString(supplier);
        dest.writeString(projectName);
        dest.writeString(itemGroup);
        dest.writeString(itemDesc);
        dest.writeString(unit);
        dest.writeString(quotationQty);
        dest.writeString(indentQty);
        dest.writeString(poQty);
        dest.writeString(receivedQty);
        dest.writeString(balanceQty);
        dest.writeString(quantity);
        dest.writeString(activityName);
        dest.writeString(duration);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(percentcompleted);
        // Writes 1 for true and 0 for false, matching the read in the Parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Returns 0 because the object carries no file descriptors or other special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable machinery looks up a public static field with exactly this name to
     * rebuild Report objects and arrays from a parcel.
     */
    public static final Creator<Report> CREATOR = new Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public String getPrNo() {
        return prNo;
    }

    public String getPrDate() {
        return prDate;
    }

    public String getPoNo() {
        return poNo;
    }

    public String getPoDate() {
        return poDate;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getUnit() {
        return unit;
    }

    public String getQuotationQty() {
        return quotationQty;
    }

    public String getIndentQty() {
        return indentQty;
    }

    public String getPoQty() {
        return poQty;
    }

    public String getReceivedQty() {
        return receivedQty;
    }

    public String getBalanceQty() {
        return balanceQty;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getDuration() {
        return duration;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPercentcompleted() {
        return percentcompleted;
    }

    /**
     * The only setter for a row field; it lets a row made by another constructor gain an activity
     * name, as MaterialMonBreakupActivity's row() does.
     */
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selection can change after construction and is carried through the parcel.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
