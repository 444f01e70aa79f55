/*
 * Holds one form field as Gson fills it from JSON: string properties plus nested detail-list data.
 * Every String getter turns null into "", so a JSON null or a null passed to a setter still reads
 * back as empty. The list getters replace a null list with a new empty one and keep it, so a
 * caller can add to the list it gets back. The transient dListItemList is skipped by Gson and is
 * built only in memory.
 */
package com.talsalix.form.model;

import com.google.gson.annotations.SerializedName;
import com.talsalix.dlist.DList;
import com.talsalix.dlist.DListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One field of a server-driven form. The JSON keys are the column names of the tables main_form/dlist_parent,
 * so a field parsed from the form definition and a field read back from the database carry the same values.
 * Every String defaults to "" (the inserts bind them with bindString, which refuses null).
 */
public class Field {
    /**
     * FieldHelper and FetchRecordHelper match against this id as "field<N>", and
     * SaveRequiredHelper strips "field" from it to get N for the mandatory list.
     */
    @SerializedName("fid")
    private String id = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("value")
    private String value = "";
    @SerializedName("type")
    private String type = "";
    /**
     * The JSON key field_type fills this member, while the key fieldType fills field_type below;
     * getDataType reads the latter, not this one.
     */
    @SerializedName("field_type")
    private String fieldType = "";
    /**
     * Filled from the key fieldType; getField_type and getDataType both return it.
     */
    @SerializedName("fieldType")
    private String field_type = "";
    @SerializedName("field_name")
    private String field_name = "";
    @SerializedName("showfieldname")
    private String showfieldname = "";
    @SerializedName("watermark")
    private String watermark = "";
    /**
     * Compared ignoring case: "true" makes SaveRequiredHelper add " *" to the label, and "read"
     * makes isReadOnly true; any other value, "" included, means neither.
     */
    @SerializedName("save_required")
    private String saveRequired = "";
    @SerializedName("default_value")
    private String defaultValue = "";
    @SerializedName("sql_value")
    private String sqlValue = "";
    @SerializedName("jfunction")
    private String jfunction = "";
    @SerializedName("relation")
    private String relation = "";
    @SerializedName("relation_field")
    private String relationField = "";
    @SerializedName("states")
    private String states = "";
    @SerializedName("width")
    private String width = "";
    @SerializedName("vlistdefaultids")
    private String vlistDefaultIds = "";
    @SerializedName("vlistrelationids")
    private String vlistRelationIds = "";
    @SerializedName("search_required")
    private String searchRequired = "";
    @SerializedName("placeholder")
    private String placeholder = "";
    @SerializedName("newrecord")
    private String newRecord = "";
    @SerializedName("onkeydown")
    private String onKeyDown = "";
    @SerializedName("onchange")
    private String onChange = "";
    /**
     * FetchRecordHelper.loadChoices scans this script for a load('...') call; when it finds none,
     * it uses the comma-separated options instead.
     */
    @SerializedName("onclickrightbutton")
    private String onclickrightbutton = "";
    @SerializedName("onclicksummary")
    private String onclicksummary = "";
    @SerializedName("onclickvlist")
    private String onClickVList = "";
    @SerializedName("errorMessage")
    private String errorMessage = "";
    /**
     * Declared as Object so Gson can keep whatever JSON shape arrives (string, array or object).
     * loadChoices splits its toString() on commas and drops blank parts, so "A, B,,C" gives A, B
     * and C.
     */
    @SerializedName("options")
    private Object options = "";
    /**
     * Gson still maps this under the key showErrorMessage, because it is neither transient nor
     * static.
     */
    private boolean showErrorMessage;
    /**
     * Detail-list fields nested under this field; FetchRecordHelper.setRecordValues saves each
     * one's rows from a fetched record.
     */
    @SerializedName("dListArray")
    private List<Field> dListArray = new ArrayList<>();
    @SerializedName("dListsFields")
    private List<DList> dListsFields = new ArrayList<>();
    /**
     * Transient, so Gson neither fills nor writes it; the getter below still guards against null.
     */
    private transient List<DListItem> dListItemList = new ArrayList<>();

    public Field() {
    }

    /**
     * Returning "" for null lets the equals() calls in FieldHelper and FetchRecordHelper run
     * without a null check.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        // Setters store null as given; only the getters map it to "" when it is read.
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFieldType() {
        return fieldType == null ? "" : fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getField_type() {
        return field_type == null ? "" : field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getField_name() {
        return field_name == null ? "" : field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getShowfieldname() {
        return showfieldname == null ? "" : showfieldname;
    }

    public void setShowfieldname(String showfieldname) {
        this.showfieldname = showfieldname;
    }

    public String getWatermark() {
        return watermark == null ? "" : watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getSaveRequired() {
        return saveRequired == null ? "" : saveRequired;
    }

    public void setSaveRequired(String saveRequired) {
        this.saveRequired = saveRequired;
    }

    public String getDefaultValue() {
        return defaultValue == null ? "" : defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getSqlValue() {
        return sqlValue == null ? "" : sqlValue;
    }

    public void setSqlValue(String sqlValue) {
        this.sqlValue = sqlValue;
    }

    public String getJfunction() {
        return jfunction == null ? "" : jfunction;
    }

    public String getRelation() {
        return relation == null ? "" : relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRelationField() {
        return relationField == null ? "" : relationField;
    }

    public void setRelationField(String relationField) {
        this.relationField = relationField;
    }

    public String getStates() {
        return states == null ? "" : states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getWidth() {
        return width == null ? "" : width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getVlistDefaultIds() {
        return vlistDefaultIds == null ? "" : vlistDefaultIds;
    }

    public void setVlistDefaultIds(String vlistDefaultIds) {
        this.vlistDefaultIds = vlistDefaultIds;
    }

    public String getVlistRelationIds() {
        return vlistRelationIds == null ? "" : vlistRelationIds;
    }

    public void setVlistRelationIds(String vlistRelationIds) {
        this.vlistRelationIds = vlistRelationIds;
    }

    public String getSearchRequired() {
        return searchRequired == null ? "" : searchRequired;
    }

    public void setSearchRequired(String searchRequired) {
        this.searchRequired = searchRequired;
    }

    public String getPlaceholder() {
        return placeholder == null ? "" : placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getNewRecord() {
        return newRecord == null ? "" : newRecord;
    }

    public String getOnKeyDown() {
        return onKeyDown == null ? "" : onKeyDown;
    }

    public void setOnKeyDown(String onKeyDown) {
        this.onKeyDown = onKeyDown;
    }

    public String getOnChange() {
        return onChange == null ? "" : onChange;
    }

    public void setOnChange(String onChange) {
        this.onChange = onChange;
    }

    public String getOnclickrightbutton() {
        return onclickrightbutton == null ? "" : onclickrightbutton;
    }

    public void setOnclickrightbutton(String onclickrightbutton) {
        this.onclickrightbutton = onclickrightbutton;
    }

    public String getOnclicksummary() {
        return onclicksummary == null ? "" : onclicksummary;
    }

    public void setOnclicksummary(String onclicksummary) {
        this.onclicksummary = onclicksummary;
    }

    public String getOnClickVList() {
        return onClickVList == null ? "" : onClickVList;
    }

    public String getErrorMessage() {
        return errorMessage == null ? "" : errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** The data type (checkbox, boolean, mdcombo, file, ...): the value of the fieldType key. */
    public String getDataType() {
        return getField_type();
    }

    /** The label that messages show. */
    public String getFieldName() {
        return getField_name();
    }

    /** save_required "read" marks a field that the user cannot edit. */
    public boolean isReadOnly() {
        // Ignores case, so "READ" also counts; a null saveRequired reads as "" and gives false.
        return getSaveRequired().equalsIgnoreCase("read");
    }

    public Object getOptions() {
        // A JSON null comes back as "", so callers can call toString() without checking first.
        return options == null ? "" : options;
    }

    public void setOptions(String options) {
        // Only a String can be set here, though Gson may have stored a list or map in this field.
        this.options = options;
    }

    public void setShowErrorMessage(boolean showErrorMessage) {
        this.showErrorMessage = showErrorMessage;
    }

    public List<Field> getdListArray() {
        // A JSON null for this key overwrites the initializer. The null is replaced once, and the
        // same list is returned from then on, so changes to it persist.
        if (dListArray == null) dListArray = new ArrayList<>();
        return dListArray;
    }

    public List<DList> getdListsFields() {
        // Same one-time null replacement as getdListArray.
        if (dListsFields == null) dListsFields = new ArrayList<>();
        return dListsFields;
    }

    public List<DListItem> getDListItemList() {
        if (dListItemList == null) dListItemList = new ArrayList<>();
        return dListItemList;
    }
}
