/*
 * Saves and loads a field's deleted-rows value as a database header entry, using the vlist or
 * plain header table according to the isVlist flag set beforehand.
 */
package com.talsalix.form.helper;

import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DList;

public class DeletedRowManager {
    private final DatabaseManager dbManager;
    private boolean isVlist;

    public DeletedRowManager(DatabaseManager dbManager) {
        this.dbManager = dbManager;
    }

    public void updateDeletedRows(String fieldTagId, String newDeletedValue) {
        if (dbManager != null) {
            if (isVlist()) {
                // The key strips "field" from the id, so "field7" is stored under "deletedrows7",
                // while the id itself is passed unchanged as the first argument.
                dbManager.updateVlistDlistHeaderFieldValue(fieldTagId, newDeletedValue, "deletedrows" + fieldTagId.replace("field", ""));
            } else {
                dbManager.updateDlistHeaderFieldValue(fieldTagId, newDeletedValue, "deletedrows" + fieldTagId.replace("field", ""));
            }
        }
    }

    public String getDeletedRows(String fieldTagId) {
        if (dbManager != null) {
            DList dlist = null;
            if (isVlist()) {
                dlist = dbManager.getSingleVlistDlistHeaderField("deletedrows" + fieldTagId.replace("field", ""));
            } else {
                dlist = dbManager.getSingleDlistHeaderField("deletedrows" + fieldTagId.replace("field", ""));
            }

            if (dlist != null) {
                return dlist.getValue();
            }
        }
        // Empty comes back both when there is no database manager and when no entry is stored, so
        // callers cannot tell those cases apart.
        return "";
    }

    public boolean isVlist() {
        return isVlist;
    }

    public void setVlist(boolean vlist) {
        isVlist = vlist;
    }

}
