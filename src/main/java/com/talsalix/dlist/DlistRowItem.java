package com.talsalix.dlist;

import com.google.gson.JsonArray;

/** A row of the detail-list grid: the stored row's cells as JSON (mId, mValue, mType...) and its selection. */
public class DlistRowItem {

    private final JsonArray dlistArray;
    private boolean isSelected;

    public DlistRowItem(JsonArray dlistArray, boolean isSelected) {
        this.dlistArray = dlistArray;
        this.isSelected = isSelected;
    }

    public JsonArray getDlistArray() {
        return dlistArray;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
