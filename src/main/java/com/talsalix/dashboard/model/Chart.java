/*
 * Holds one chart definition read from JSON: the data URL and extra query parameters used to fetch
 * its values, its title and id, and its semicolon-separated column names. ChartActivity fills it
 * through the setters and reads back the data URL, extra parameters, title and column names.
 * filter, blocks, chartType, mobileBlocks and json have setters but no getters.
 */
package com.talsalix.dashboard.model;

/**
 * A dashboard chart as the server describes it (getapphtmljs for a chart id): where its data comes from and
 * which columns it shows.
 */
public class Chart {
    private String dataUrl;
    private String filter;
    private String extraParams;
    private int blocks;
    private String chartType;
    private int mobileBlocks;
    private String chartTitle;
    private String json;
    private String id;
    /**
     * Semicolon-separated list; ChartActivity uses the first name as the key of each entry's label
     * and the second as the key of its numeric value.
     */
    private String mColumnnames;

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public void setBlocks(int blocks) {
        this.blocks = blocks;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public void setMobileBlocks(int mobileBlocks) {
        this.mobileBlocks = mobileBlocks;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getmColumnnames() {
        return mColumnnames;
    }

    public void setmColumnnames(String mColumnnames) {
        this.mColumnnames = mColumnnames;
    }
}
