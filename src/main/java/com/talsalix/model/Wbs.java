/*
 * Holds one work item's seven text fields, a selection flag and a nested list of items of the same
 * type, and lets Android pass it between components as a Parcel. writeToParcel and the Parcel
 * constructor must stay in step: seven strings, one byte for the flag, then the typed list. The
 * constructor rebuilds that list through CREATOR, so nested items unpack the same way, level by
 * level.
 */
package com.talsalix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Wbs implements Parcelable {

    public String activityCode;
    public String actPercentage;
    public String schActivityQty;
    public String quantity;
    public String unit;
    public String taskSecUnit;
    public String taskSecQty;

    /**
     * The public constructor does not set this, so it starts false.
     */
    private boolean isSelected;
    /**
     * Only the Parcel constructor fills this. Built through the public constructor it stays null,
     * and writeTypedList records null so that it unpacks as null again.
     */
    private ArrayList<Wbs> dependencyList;

    public Wbs(String activityCode, String actPercentage, String schActivityQty, String quantity, String unit, String taskSecUnit, String taskSecQty) {
        this.activityCode = activityCode;
        this.actPercentage = actPercentage;
        this.schActivityQty = schActivityQty;
        this.quantity = quantity;
        this.unit = unit;
        this.taskSecUnit = taskSecUnit;
        this.taskSecQty = taskSecQty;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other shifts every later value into the wrong field.
     */
    protected Wbs(Parcel in) {
        activityCode = in.readString();
        actPercentage = in.readString();
        schActivityQty = in.readString();
        quantity = in.readString();
        unit = in.readString();
        taskSecUnit = in.readString();
        taskSecQty = in.readString();
        // Any nonzero byte counts as selected, matching the 1 or 0 that writeToParcel writes.
        isSelected = in.readByte() != 0;
        dependencyList = in.createTypedArrayList(CREATOR);
    }

    /**
     * Android uses this to unpack instances, and the Parcel constructor uses it again to unpack
     * each element of the nested list.
     */
    public static final Creator<Wbs> CREATOR = new Creator<Wbs>() {
        @Override
        public Wbs createFromParcel(Parcel in) {
            return new Wbs(in);
        }

        @Override
        public Wbs[] newArray(int size) {
            return new Wbs[size];
        }
    };

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActPercentage() {
        return actPercentage;
    }

    public void setActPercentage(String actPercentage) {
        this.actPercentage = actPercentage;
    }

    public String getSchActivityQty() {
        return schActivityQty;
    }

    public void setSchActivityQty(String schActivityQty) {
        this.schActivityQty = schActivityQty;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTaskSecUnit() {
        return taskSecUnit;
    }

    public void setTaskSecUnit(String taskSecUnit) {
        this.taskSecUnit = taskSecUnit;
    }

    public String getTaskSecQty() {
        return taskSecQty;
    }

    public void setTaskSecQty(String taskSecQty) {
        this.taskSecQty = taskSecQty;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityCode);
        dest.writeString(actPercentage);
        dest.writeString(schActivityQty);
        dest.writeString(quantity);
        dest.writeString(unit);
        dest.writeString(taskSecUnit);
        dest.writeString(taskSecQty);
        // A boolean has no direct write here, so it goes in as a byte: true as 1, false as 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // Must stay last, matching createTypedArrayList as the final read in the Parcel
        // constructor.
        dest.writeTypedList(dependencyList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
