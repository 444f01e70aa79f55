/*
 * Describes one print or report option as read from JSON by Gson. Each field maps to the lowercase
 * JSON key named in its `@SerializedName`. `@Expose` matters only when Gson is built to exclude
 * fields without that annotation. The constructor and setters overwrite fields directly, and the
 * getters return them as stored.
 */
package com.talsalix.pendingtask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrintModel {

    /**
     * JSON key `extoptions`. The list reference is kept as given, not copied.
     */
    @SerializedName("extoptions")
    @Expose
    private List<String> extoptions;
    @SerializedName("reporttype")
    @Expose
    private String reporttype;
    @SerializedName("hideonstates")
    @Expose
    private String hideonstates;
    @SerializedName("onclick")
    @Expose
    private String onclick;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Stores every argument as passed, including the list reference, with no checks for null.
     */
    public PrintModel(List<String> extoptions, String reporttype, String hideonstates, String onclick, String id, String title) {
        this.extoptions = extoptions;
        this.reporttype = reporttype;
        this.hideonstates = hideonstates;
        this.onclick = onclick;
        this.id = id;
        this.title = title;
    }

    public List<String> getExtoptions() {
        return extoptions;
    }

    public void setExtoptions(List<String> extoptions) {
        this.extoptions = extoptions;
    }

    public String getReporttype() {
        return reporttype;
    }

    public void setReporttype(String reporttype) {
        this.reporttype = reporttype;
    }

    public String getHideonstates() {
        return hideonstates;
    }

    public void setHideonstates(String hideonstates) {
        this.hideonstates = hideonstates;
    }

    public String getOnclick() {
        return onclick;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
