/*
 * Maps one JSON object of the pending-task list to a Java object through Gson. Each field is bound
 * to a server key by @SerializedName, so Java names can change freely but the annotated strings
 * must match the server's keys exactly. Integer fields need numeric JSON values and text fields
 * take strings. The unannotated selected flag only tracks the row's selection in the list.
 */
package com.talsalix.model;

import com.google.gson.annotations.SerializedName;

/**
 * A pending workflow task of the signed-in user, as the server's pending-task list gives it.
 */
public class Task {
    /**
     * Key matching is case-sensitive: "ID", "Form_ID" and the rest must match the server's
     * spelling exactly, or the field is left at its default.
     */
    @SerializedName("ID")
    private int id;
    @SerializedName("Form_ID")
    private int formId;
    @SerializedName("Record_ID")
    private int recordId;
    @SerializedName("User_ID")
    private int userId;
    @SerializedName("State_ID")
    private int stateId;
    @SerializedName("Ownerid")
    private int ownerId;
    @SerializedName("Priority")
    private int priority;
    /**
     * Date is mapped to an int, so Gson can fill it only from a numeric value; a non-numeric value
     * makes Gson throw while parsing.
     */
    @SerializedName("Date")
    private int date;
    @SerializedName("Form_Name")
    private String formName;
    @SerializedName("Module_Name")
    private String moduleName;
    @SerializedName("User_Name")
    private String userName;
    @SerializedName("Task_Details")
    private String taskDetails;
    @SerializedName("Name_of_Company")
    private String nameOfCompany;
    @SerializedName("Project_Name")
    private String projectName;
    @SerializedName("State_Name")
    private String stateName;
    @SerializedName("State_Color")
    private String stateColor;
    @SerializedName("Show_Date")
    private String showDate;
    @SerializedName("Remarks")
    private String remarks;
    /**
     * Kept as a String, not a boolean, so whatever text the server sends is stored unchanged.
     */
    @SerializedName("Unread")
    private String unRead;
    @SerializedName("Reschedule_Fields")
    private String rescheduleFields;
    /**
     * Has no annotation, so Gson binds it only if the JSON has a key named "selected"; otherwise
     * it stays false until setSelected.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTaskDetails() {
        return taskDetails;
    }

    public void setTaskDetails(String taskDetails) {
        this.taskDetails = taskDetails;
    }

    public String getNameOfCompany() {
        return nameOfCompany;
    }

    public void setNameOfCompany(String nameOfCompany) {
        this.nameOfCompany = nameOfCompany;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateColor(String stateColor) {
        this.stateColor = stateColor;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUnRead(String unRead) {
        this.unRead = unRead;
    }

    public void setRescheduleFields(String rescheduleFields) {
        this.rescheduleFields = rescheduleFields;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
