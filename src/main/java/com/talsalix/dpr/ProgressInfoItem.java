/*
 * Holds one progress record whose fields Gson fills from the JSON keys named in the SerializedName
 * annotations, with every value kept as a String. Most getters swap a null field for an empty
 * string and store it, so later reads also get "" and callers can use the text without null
 * checks. The getters for balance quantity, percentage, sub-task quantity and total quantity skip
 * this and can return null. Only the percentage setter converts its input, taking an int and
 * storing its decimal text.
 */
package com.talsalix.dpr;

import com.google.gson.annotations.SerializedName;

public class ProgressInfoItem {
    @SerializedName("Activity_Code")
    private String activityCode;
    @SerializedName("Balance_Qty")
    private String balanceQty;
    @SerializedName("DPR_Date")
    private String dPRDate;
    /**
     * The lowercase "date" key maps to a field separate from the "DPR_Date" one, so the two can
     * hold different values.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("End_Date")
    private String endDate;
    @SerializedName("Percentage")
    private String percentage;
    @SerializedName("Project_Name")
    private String projectName;
    @SerializedName("Start_Date")
    private String startDate;
    @SerializedName("Sub_Project")
    private String subProject;
    @SerializedName("Sub_Task_Qty")
    private String subTaskQty;
    @SerializedName("Task_ID")
    private String taskID;
    @SerializedName("Total_Qty")
    private String totalQty;
    @SerializedName("Unit")
    private String unit;
    @SerializedName("Work_Order_Qty")
    private String workOrderQty;

    public String getActivityCode() {
        // Null becomes "" and is written back to the field, so the default sticks even though no
        // setter was called.
        if (activityCode == null) activityCode = "";
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getBalanceQty() {
        // No null-to-empty default here, unlike the text getters, so callers must handle null.
        return balanceQty;
    }

    public void setBalanceQty(String balanceQty) {
        this.balanceQty = balanceQty;
    }

    public String getdPRDate() {
        if (dPRDate == null) dPRDate = "";
        return dPRDate;
    }

    public void setdPRDate(String dPRDate) {
        this.dPRDate = dPRDate;
    }

    public String getDate() {
        if (date == null) date = "";
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEndDate() {
        if (endDate == null) endDate = "";
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPercentage() {
        return percentage;
    }

    /**
     * Takes an int while the getter returns text: passing 45 stores "45". A JSON value Gson reads
     * stays as whatever string it was.
     */
    public void setPercentage(int percentage) {
        this.percentage = String.valueOf(percentage);
    }

    public String getProjectName() {
        if (projectName == null) projectName = "";
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStartDate() {
        if (startDate == null) startDate = "";
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSubProject() {
        if (subProject == null) subProject = "";
        return subProject;
    }

    public void setSubProject(String subProject) {
        this.subProject = subProject;
    }

    /**
     * Returns null when the key was absent, as with balance and total quantity.
     */
    public String getSubTaskQty() {
        return subTaskQty;
    }

    public void setSubTaskQty(String subTaskQty) {
        this.subTaskQty = subTaskQty;
    }

    public String getTaskID() {
        if (taskID == null) taskID = "";
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getUnit() {
        if (unit == null) unit = "";
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public String getWorkOrderQty() {
        // The work order quantity gets the empty-string default even though the other quantity
        // getters do not.
        if (workOrderQty == null) workOrderQty = "";
        return workOrderQty;
    }

    public void setWorkOrderQty(String workOrderQty) {
        this.workOrderQty = workOrderQty;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }
}
