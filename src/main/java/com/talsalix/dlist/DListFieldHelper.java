package com.talsalix.dlist;

import com.google.gson.Gson;
import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.model.Field;
import com.talsalix.util.SharedPrefManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Stores the detail lists of a form field in the local database: each dlist of the field's dListArray becomes a
 * dlist_parent row, and its columns and meta entries (stateids, fieldids, contentrows, deletedrows) dlist_header
 * rows under "field&lt;span&gt;", which the dlist screens read; and the rows of a saved record's dlists.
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
            if (dbManager.getSingleDlistParentField(dlist.getId()) != null) {
                continue; // stored already: a related form's (DFF) opened again
            }
            dbManager.insertMainDlistParentField(dlist, chartId);
            for (DList column : dlist.getdListsFields()) {
                dbManager.insertDlistHeaderfield(chartId, dlist.getId(), column);
            }
        }
    }

    /**
     * Stores in table DList the rows of dlist that a saved record's values carry (field&lt;column&gt;_&lt;row&gt;, rows
     * 1, 2, ...) in place of those stored, each cell a copy of its column ("field&lt;column&gt;_0"), and sets the
     * dlist's contentrows to them.
     */
    public void saveDlistRows(String formId, Field dlist, JSONObject values, boolean isVlist) {
        dbManager.deleteDListWithFieldId(dlist.getId(), false);
        Gson gson = new Gson();
        int rows = 0;
        boolean found = true;
        while (found) {
            found = false;
            List<DList> cells = new ArrayList<>();
            for (DList column : dlist.getdListsFields()) {
                if (column.getId().endsWith("_0")) {
                    DList cell = gson.fromJson(gson.toJson(column), DList.class);
                    cell.setId(column.getId().substring(0, column.getId().length() - 1) + (rows + 1));
                    cell.setName(cell.getId());
                    cell.setValue(values.optString(cell.getId()));
                    found = found || values.has(cell.getId());
                    cells.add(cell);
                }
            }
            if (found) {
                rows++;
                dbManager.insertDListRow(formId.matches("\\d+") ? Integer.parseInt(formId) : 0, dlist.getField_name(), dlist.getId(), "",
                        gson.toJson(new DListItem(cells)), rows, 0);
            }
        }
        if (rows > 0) {
            ContentRowManager contentRowManager = new ContentRowManager(dbManager);
            contentRowManager.setVlist(isVlist);
            contentRowManager.updateContentRows(dlist.getId().replace("field", ""), rows);
        }
    }
}
