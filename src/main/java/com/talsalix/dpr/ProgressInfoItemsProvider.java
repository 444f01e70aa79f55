/*
 * Wraps one list of ProgressInfoItem records; the field is null until set, and the setter stores
 * the given list itself rather than a copy.
 */
package com.talsalix.dpr;

import java.util.ArrayList;

public class ProgressInfoItemsProvider {
    private ArrayList<ProgressInfoItem> progressInfoItems;

    public ArrayList<ProgressInfoItem> getProgressInfoItems() {
        return progressInfoItems;
    }

    public void setProgressInfoItems(ArrayList<ProgressInfoItem> progressInfoItems) {
        this.progressInfoItems = progressInfoItems;
    }
}
