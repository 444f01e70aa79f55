package com.talsalix.dlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.model.Field;
import com.talsalix.util.SharedPrefManager;

import javax.inject.Inject;

/**
 * Stores the detail lists of a form field in the local database: each dlist of the field's dListArray becomes a
 * dlist_parent row, and its columns and meta entries (stateids, fieldids, contentrows, deletedrows) dlist_header
 * rows under "field&lt;span&gt;", which the dlist screens read.
 */
public class DListFieldHelper {

    private final SharedPrefManager mPrefManager;
    private final DatabaseManager dbManager;

    @Inject
    public DListFieldHelper(SharedPrefManager mPrefManager, DatabaseManager dbManager) {
        this.mPrefManager = mPrefManager;
        this.dbManager = dbManager;
    }

    public void saveDlistFields(int chartId, Field dlistContainer) {
        if (dbManager == null) {
            return;
        }
        for (Field dlist : dlistContainer.getdListArray()) {
            dbManager.insertMainDlistParentField(dlist, chartId);
            for (DList column : dlist.getdListsFields()) {
                dbManager.insertDlistHeaderfield(chartId, dlist.getId(), column);
            }
        }
    }
}
