/*
 * Holds one detail-list column or cell as a Gson-mapped bean: String properties with null-tolerant
 * getters, a double mSrNo, an int error marker and a list of options. The getters turn a stored
 * null into "", so callers can compare results without null checks. The setters store whatever
 * they receive, null included. Two derived checks, isReadOnly and isHidden, read those getters
 * case-insensitively.
 */
package com.talsalix.dlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a detail list: a header column (tables dlist_header / vlist_dlist_header, the form definition's
 * dListsFields) or one cell of a stored row (table DList, JSON {"dlistArray":[...],"mIsSelected":..}).
 * Stored rows are read back by these Gson names (mId, mValue, mFieldType, mFieldName); the form definition may use
 * the database column names, accepted as alternates. Every String defaults to "" (the inserts use bindString).
 */
public class DList {
    /**
     * Gson writes the value name and, when reading, accepts either the value name or the
     * alternate. Renaming a value name stops rows stored under the old name from being read back.
     */
    @SerializedName(value = "mId", alternate = {"fid"})
    private String mId = "";
    @SerializedName(value = "mName", alternate = {"name"})
    private String mName = "";
    @SerializedName(value = "mValue", alternate = {"value"})
    private String mValue = "";
    @SerializedName(value = "mType", alternate = {"type"})
    private String mType = "";
    @SerializedName(value = "mFieldType", alternate = {"field_type"})
    private String mFieldType = "";
    @SerializedName(value = "mFieldName", alternate = {"field_name"})
    private String mFieldName = "";
    @SerializedName(value = "mDropDownClick", alternate = {"dropdownclick"})
    private String mDropDownClick = "";
    @SerializedName(value = "mReadOnly", alternate = {"readonly"})
    private String mReadOnly = "";
    @SerializedName(value = "mAddFunction", alternate = {"addfunction"})
    private String mAddFunction = "";
    @SerializedName(value = "mSaveRequired", alternate = {"save_required"})
    private String mSaveRequired = "";
    @SerializedName(value = "mSearchRequired", alternate = {"search_required"})
    private String mSearchRequired = "";
    @SerializedName(value = "mStates", alternate = {"states"})
    private String mStates = "";
    @SerializedName(value = "mOptions", alternate = {"options"})
    private String mOptions = "";
    @SerializedName(value = "mOnKeyDown", alternate = {"onkeydown"})
    private String mOnKeyDown = "";
    @SerializedName(value = "mDefaultValue", alternate = {"default_value"})
    private String mDefaultValue = "";
    @SerializedName(value = "mDff_relation", alternate = {"dff_relation"})
    private String mDff_relation = "";
    @SerializedName(value = "mDff_relationfield", alternate = {"dff_relation_field"})
    private String mDff_relationfield = "";
    @SerializedName(value = "mDff_relationid", alternate = {"dff_relation_id"})
    private String mDff_relationid = "";
    /**
     * Accepts the key dff_alis exactly as spelled here, besides mDff_alias.
     */
    @SerializedName(value = "mDff_alias", alternate = {"dff_alis"})
    private String mDff_alias = "";
    @SerializedName(value = "mErrorMessage", alternate = {"errorMessage"})
    private String mErrorMessage = "";
    /**
     * A double, so a JSON number with a fraction such as 2.5 is kept whole; when the key is absent
     * it stays 0.0.
     */
    @SerializedName(value = "mSrNo", alternate = {"colFieldSrNo"})
    private double mSrNo;
    private int mIsError;
    /**
     * Serialized under its field name mOptionsArrayList. A JSON null or setOptionsArrayList(null)
     * leaves it null until getOptionsArrayList replaces it.
     */
    private List<String> mOptionsArrayList = new ArrayList<>();

    /**
     * Gson builds instances through this no-arg constructor, so the "" and empty-list initializers
     * apply to every key missing from the JSON.
     */
    public DList() {
    }

    public String getId() {
        // A JSON null or setId(null) stores null, and this getter then yields "", so callers can
        // call equals or isEmpty on the result. Every String getter below follows the same
        // pattern.
        return mId == null ? "" : mId;
    }

    public void setId(String mId) {
        // Stores the argument unchanged, null included; only the getter substitutes "".
        this.mId = mId;
    }

    public String getName() {
        return mName == null ? "" : mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getValue() {
        return mValue == null ? "" : mValue;
    }

    public void setValue(String mValue) {
        this.mValue = mValue;
    }

    public String getType() {
        return mType == null ? "" : mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getFieldType() {
        return mFieldType == null ? "" : mFieldType;
    }

    public void setFieldType(String mFieldType) {
        this.mFieldType = mFieldType;
    }

    public String getFieldName() {
        return mFieldName == null ? "" : mFieldName;
    }

    public void setFieldName(String mFieldName) {
        this.mFieldName = mFieldName;
    }

    public String getDropDownClick() {
        return mDropDownClick == null ? "" : mDropDownClick;
    }

    public void setDropDownClick(String mDropDownClick) {
        this.mDropDownClick = mDropDownClick;
    }

    public String getReadOnly() {
        return mReadOnly == null ? "" : mReadOnly;
    }

    public void setReadOnly(String mReadOnly) {
        this.mReadOnly = mReadOnly;
    }

    public String getAddFunction() {
        return mAddFunction == null ? "" : mAddFunction;
    }

    public void setAddFunction(String mAddFunction) {
        this.mAddFunction = mAddFunction;
    }

    public String getSaveRequired() {
        return mSaveRequired == null ? "" : mSaveRequired;
    }

    public void setSaveRequired(String mSaveRequired) {
        this.mSaveRequired = mSaveRequired;
    }

    public String getSearchRequired() {
        return mSearchRequired == null ? "" : mSearchRequired;
    }

    public void setSearchRequired(String mSearchRequired) {
        this.mSearchRequired = mSearchRequired;
    }

    public String getStates() {
        return mStates == null ? "" : mStates;
    }

    public void setStates(String mStates) {
        this.mStates = mStates;
    }

    public String getOptions() {
        return mOptions == null ? "" : mOptions;
    }

    public void setOptions(String mOptions) {
        this.mOptions = mOptions;
    }

    public String getOnKeyDown() {
        return mOnKeyDown == null ? "" : mOnKeyDown;
    }

    public void setOnKeyDown(String mOnKeyDown) {
        this.mOnKeyDown = mOnKeyDown;
    }

    public String getDefaultValue() {
        return mDefaultValue == null ? "" : mDefaultValue;
    }

    public void setDefaultValue(String mDefaultValue) {
        this.mDefaultValue = mDefaultValue;
    }

    public String getDff_relation() {
        return mDff_relation == null ? "" : mDff_relation;
    }

    public void setDff_relation(String mDff_relation) {
        this.mDff_relation = mDff_relation;
    }

    public String getDff_relationfield() {
        return mDff_relationfield == null ? "" : mDff_relationfield;
    }

    public void setDff_relationfield(String mDff_relationfield) {
        this.mDff_relationfield = mDff_relationfield;
    }

    public String getDff_relationid() {
        return mDff_relationid == null ? "" : mDff_relationid;
    }

    public void setDff_relationid(String mDff_relationid) {
        this.mDff_relationid = mDff_relationid;
    }

    public String getDff_alias() {
        return mDff_alias == null ? "" : mDff_alias;
    }

    public void setDff_alias(String mDff_alias) {
        this.mDff_alias = mDff_alias;
    }

    public String getErrorMessage() {
        return mErrorMessage == null ? "" : mErrorMessage;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }


    /** readonly "true", or save_required "read" (what a READONLY script result sets), makes the cell read-only. */
    public boolean isReadOnly() {
        // Examples: readonly "TRUE" gives true; readonly "" with save_required "Read" also gives
        // true; both empty gives false. Null fields count as "" through the getters.
        return getReadOnly().equalsIgnoreCase("true") || getSaveRequired().equalsIgnoreCase("read");
    }

    /** A column of type hidden is kept in the row but not shown. */
    public boolean isHidden() {
        // Example: type "HIDDEN" gives true, while a null or empty type gives false.
        return getType().equalsIgnoreCase("hidden");
    }

    public double getSrNo() {
        return mSrNo;
    }

    public void setSrNo(double srNo) {
        // Stored as given, with no range check.
        this.mSrNo = srNo;
    }

    public void setIsError(int isError) {
        // Stored as given, with no range check; Gson writes it under mIsError.
        this.mIsError = isError;
    }

    public List<String> getOptionsArrayList() {
        // Replaces a null list with a new empty one and returns the stored list itself, so items a
        // caller adds stay in this object.
        if (mOptionsArrayList == null) mOptionsArrayList = new ArrayList<>();
        return mOptionsArrayList;
    }

    public void setOptionsArrayList(List<String> optionsArrayList) {
        // Keeps the given reference, so later changes made through the caller's list show up here
        // too. Null is allowed and is handled by the getter.
        this.mOptionsArrayList = optionsArrayList;
    }
}
