/*
 * Reads the stored dlistspanids value through getVlistFieldValue when isVlist is true and through
 * getField2Value otherwise, returning empty without a database manager.
 */
package com.talsalix.form.helper;

import com.talsalix.database.DatabaseManager;

public class DlistSpanIdsProvider {
    private DatabaseManager dbManager;

    public DlistSpanIdsProvider(DatabaseManager dbManager) {
        this.dbManager = dbManager;
    }

    public String getDlistSpanIds(boolean isVlist) {
        if (dbManager != null) {
            if (isVlist) {
                return dbManager.getVlistFieldValue("dlistspanids");
            } else {
                return dbManager.getField2Value("dlistspanids");
            }
        }
        return "";
    }
}
