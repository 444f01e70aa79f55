/*
 * Finds the fieldids value for a dlist span by scanning a slash-separated span-id list and looking
 * up the header entry of a matching id. The list comes from DlistSpanIdsProvider, chosen by the
 * isVlist flag.
 */
package com.talsalix.form.helper;

import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DList;

public class DlistChildFieldsProvider {
    private final DlistSpanIdsProvider dlistSpanIdsProvider;
    private final DatabaseManager dbManager;
    private boolean isVlist;

    public DlistChildFieldsProvider(DlistSpanIdsProvider dlistSpanIdsProvider, DatabaseManager dbManager) {
        this.dlistSpanIdsProvider = dlistSpanIdsProvider;
        this.dbManager = dbManager;
    }

    public String findField(String dlistSpanId) {
        String ids = "";
        String dlistSpanIds = dlistSpanIdsProvider.getDlistSpanIds(isVlist);
        try {
            String fieldTagIds[] = dlistSpanIds.split("/");
            for (String id : fieldTagIds) {
                // Matching is by substring, so span id "1" also matches an entry "12"; the first
                // match with a stored entry wins, and a match without one moves on to the next id.
                if (id.contains(dlistSpanId)) {
                    for (int cnt = 0; cnt < fieldTagIds.length; cnt++) {
                        DList dl = dbManager.getSingleDlistHeaderField("fieldids" + id);
                        if (dl != null) {
                            ids = dl.getValue();
                            return ids;
                        }
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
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
