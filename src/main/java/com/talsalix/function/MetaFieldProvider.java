/*
 * Wraps a DatabaseManager to read and update two groups of field metadata, one through the field2
 * calls and one through the vlist calls, each looked up by a string key such as "mandatory" or
 * "dlistspanids". Every method first checks that the injected manager is non-null. When it is
 * null, string getters return an empty string, Field getters return null, and updates silently do
 * nothing.
 */
package com.talsalix.function;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.model.Field;

import javax.inject.Inject;

public class MetaFieldProvider {

   private final DatabaseManager dbManager;

    /**
     * The manager comes from injection, and a null argument is accepted here, which makes every
     * method below fall back to its default.
     */
    @Inject
    public MetaFieldProvider(
            DatabaseManager dbManager
            ) {
        this.dbManager=dbManager;

    }


    public String getMandatory(){

        if(dbManager != null) {
           return dbManager.getField2Value("mandatory");
        }
        return "";
    }
    public Field getField() {

        if (dbManager != null) {

           return dbManager.getField2Object("mandatory");

        }

       return null;
    }
    public void updateFieldValueInDb(String mainFieldName,String vlistdata) {

        if (dbManager != null) {
            dbManager.updateMainFieldVallueInDb(mainFieldName,vlistdata);
        }
    }


    public void updateObjectInDb(String filedName, Field mainField, String vlistdata) {

        if (dbManager != null) {
            dbManager.updateField2ObjectInDb(filedName,mainField,vlistdata);
        }
    }


    /**
     * Uses the same "dlistspanids" key as getVlistDlistSpanIds but reads it through
     * getField2Value, so the two can return different values.
     */
    public String getDlistSpanIds(){

        if(dbManager != null) {
            return dbManager.getField2Value("dlistspanids");
        }
        return "";
    }

    public String getVlistDlistSpanIds() {

        if(dbManager != null) {
            return dbManager.getVlistFieldValue("dlistspanids");
       }

        return "";
    }

    public void updateVlistFieldValueInDb(String mainFieldName,String vlistdata) {

        if (dbManager != null) {
            dbManager.updateVlistFieldValueInDb(mainFieldName,vlistdata);
        }
    }

    public Field getVlistMandatoryField() {
        if (dbManager != null) {

            return dbManager.getVlistFieldObject("mandatory");

        }

        return null;
    }


    public String getVlistMandatory(){

        if(dbManager != null) {
            return dbManager.getVlistFieldValue("mandatory");
        }
        return "";
    }

}
