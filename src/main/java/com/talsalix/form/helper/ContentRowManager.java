/*
 * Stores and reads a field's content-row list as a database header value, using the vlist or plain
 * header table according to the isVlist flag, which must be set before either call. Writing and
 * reading share the contentrows key, but the writer takes a bare id while the reader strips a
 * "field" prefix, so update("5") and get("field5") both reach "contentrows5".
 */
package com.talsalix.form.helper;

import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DList;

public class ContentRowManager {
    private final DatabaseManager dbManager;
    private boolean isVlist;

    public ContentRowManager(DatabaseManager dbManager) {
        this.dbManager = dbManager;
    }

    public void updateContentRows(String fieldTagId, int contentRows) {
        // For contentRows 3 this builds ",1,2,3,"; zero or a negative count leaves just ",", so
        // each number is comma-delimited on both sides.
        StringBuilder contentRowsText = new StringBuilder(",");
        for (int count = 1; count <= contentRows; count++) {
            contentRowsText.append(count).append(",");
        }

        if (dbManager != null) {
            if (isVlist()) {
                dbManager.updateVlistDlistHeaderFieldValue("field" + fieldTagId, contentRowsText.toString(), "contentrows" + fieldTagId);
            } else {
                dbManager.updateDlistHeaderFieldValue("field" + fieldTagId, contentRowsText.toString(), "contentrows" + fieldTagId);
            }
        }
    }

    public String getContentRows(String fieldTagId) {
        if (dbManager != null) {
            DList dlist;
            if (isVlist()) {
                dlist = dbManager.getSingleVlistDlistHeaderField("contentrows" + fieldTagId.replace("field", ""));
            } else {
                dlist = dbManager.getSingleDlistHeaderField("contentrows" + fieldTagId.replace("field", ""));
            }

            if (dlist != null) {
                return dlist.getValue();
            }
        }

        return "";
    }

    public boolean isVlist() {
        return isVlist;
    }

    public void setVlist(boolean vlist) {
        isVlist = vlist;
    }
}
