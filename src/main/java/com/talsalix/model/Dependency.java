/*
 * Parcelable record of one task dependency: task id, the name of the task depended on, dependency
 * type, delay and overlap, all as Strings, plus a selection flag and a nested list. writeToParcel
 * and the Parcel constructor move the fields in the same order, so CREATOR can rebuild an equal
 * set of values from a Parcel.
 */
package com.talsalix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Dependency implements Parcelable {

    public String taskId;
    public String depsOnTaskName;
    public String dependencyType;
    public String delay;
    public String overlap;

    /**
     * Starts false and changes only through setSelected; it crosses a Parcel as one byte.
     */
    private boolean isSelected;
    /**
     * Assigned only when reading from a Parcel; otherwise null, which writeTypedList records as a
     * null list and createTypedArrayList reads back as null.
     */
    private ArrayList<Dependency> dependencyList;

    public Dependency(String taskId, String depsOnTaskName, String dependencyType, String delay, String overlap) {
        this.taskId = taskId;
        this.depsOnTaskName = depsOnTaskName;
        this.dependencyType = dependencyType;
        this.delay = delay;
        this.overlap = overlap;
    }

    protected Dependency(Parcel in) {
        taskId = in.readString();
        depsOnTaskName = in.readString();
        dependencyType = in.readString();
        delay = in.readString();
        overlap = in.readString();
        // Any non-zero byte counts as selected; writeToParcel writes 1 or 0.
        isSelected = in.readByte() != 0;
        // Reads nested dependencies recursively with the same CREATOR. This read must stay last to
        // match the last write in writeToParcel.
        dependencyList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<Dependency> CREATOR = new Creator<Dependency>() {
        @Override
        public Dependency createFromParcel(Parcel in) {
            return new Dependency(in);
        }

        @Override
        public Dependency[] newArray(int size) {
            return new Dependency[size];
        }
    };

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDepsOnTaskName() {
        return depsOnTaskName;
    }

    public void setDepsOnTaskName(String depsOnTaskName) {
        this.depsOnTaskName = depsOnTaskName;
    }

    public String getDependencyType() {
        return dependencyType;
    }

    public void setDependencyType(String dependencyType) {
        this.dependencyType = dependencyType;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getOverlap() {
        return overlap;
    }

    public void setOverlap(String overlap) {
        this.overlap = overlap;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskId);
        dest.writeString(this.depsOnTaskName);
        dest.writeString(this.dependencyType);
        dest.writeString(this.delay);
        dest.writeString(this.overlap);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeTypedList(this.dependencyList);
    }
}
