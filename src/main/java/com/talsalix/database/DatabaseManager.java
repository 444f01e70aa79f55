/*
 * Wraps one writable SQLiteDatabase and gives the app typed reads and writes over its tables.
 * These hold form JSON (Form, savedForm), DList rows with their child and header fields, main_form
 * and vlist_main fields, the dlist_parent and vlist_dlist_parent fields, table_menu and Wish_list.
 * open() must run before anything else, because it fills the database field that the other methods
 * use. Insert methods bind Field or DList getters into prepared statements, and fetch methods walk
 * a Cursor row by row, copying columns back through the matching setters. Column names must
 * therefore agree between each insert and its readers. Most lookups trim the id they are given and
 * return "", an empty list, null, 0 or false when nothing matches.
 */
package com.talsalix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.talsalix.dlist.DList;
import com.talsalix.dlist.DListItem;
import com.talsalix.form.model.Field;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    /**
     * Kept only so open() can ask DatabaseHelper for a helper; no other method reads it.
     */
    private Context context;
    /**
     * Null until open() runs, and every query, insert, update and delete below goes through this
     * one handle, so calling any of them before open() throws NullPointerException.
     */
    private SQLiteDatabase database;

    public DatabaseManager(Context ctx) {
        this.context = ctx;
    }

    /**
     * Gets a helper from DatabaseHelper.getDbHelper and keeps its writable database. Returning
     * this lets a caller write new DatabaseManager(ctx).open() as one expression, and calling it
     * again replaces the handle with whatever getWritableDatabase returns at that moment.
     */
    public DatabaseManager open() throws SQLException {
        DatabaseHelper dbh = DatabaseHelper.getDbHelper(context);
        database = dbh.getWritableDatabase();
        return this;
    }

    /**
     * Inserts one Form row through a prepared statement, so formName and formJson go in as bound
     * text and need no quoting. Unlike insertDListRow, nothing is caught: a SQLite error reaches
     * the caller, and bindString does not accept null strings. No existing row with the same
     * FormTableId is looked for here; checkIfFormExists(int) and updateForm(int, String) are the
     * matching existence test and in-place update.
     */
    public void insertForm(int formTableId, String formName, String formJson) {

        String INSERT_Food = "INSERT INTO Form(FormTableId,colFormName,FormJson) VALUES (?,?,?)";
        SQLiteStatement statement = this.database.compileStatement(INSERT_Food);
        statement.bindLong(1, formTableId);
        statement.bindString(2, formName);
        statement.bindString(3, formJson);
        statement.executeInsert();
    }

    /**
     * Adds one DList row. tableId groups the rows of one list, SrNo is the row's position used by
     * fetchFormJsonBySrNo, updateDListRowForm and deleteDlistRowWithSrNo, and DID is the record id
     * that getDlistRecordId reads back. A DID of 0 marks the rows that
     * deleteDListWithFieldId(tableId, true) removes. tableId is stored as given while the lookups
     * trim theirs, so it should be passed without surrounding spaces.
     */
    public void insertDListRow(long formTableId, String formName, String tableId, String title, String json, int SrNo, int DID) {

        try
        {
            String INSERT_DList = "INSERT INTO DList(FormTableId,colFormName,colDlistTableId,colDlistTitle,colDlistJson,colSrNo,colDlistDid) VALUES (?,?,?,?,?,?,?)";

            SQLiteStatement statement = this.database.compileStatement(INSERT_DList);
            statement.bindLong(1, formTableId);
            statement.bindString(2, formName);
            statement.bindString(3, tableId);
            statement.bindString(4, title);
            statement.bindString(5, json);
            statement.bindLong(6, SrNo);
            statement.bindLong(7, DID);
            statement.executeInsert();
        }
        catch (SQLException e)
        {
            // Only SQLException is caught; it is printed and the method returns normally, so the
            // caller cannot tell whether the row was written.
            e.printStackTrace();
        }

    }

    /**
     * Returns FormJson of the first Form row for formTableID, or "" when none matches. An id of 0
     * is treated as a request for the row named App_Menu: getFormJson(0) reads the row whose
     * colFormName is App_Menu, while getFormJson(12) reads the row with FormTableId 12.
     */
    public String getFormJson(int formTableID) {
        String json = "";

        String selectQuery;

        if (formTableID != 0)
            selectQuery = "SELECT  * FROM Form WHERE FormTableId = " + formTableID;
        else
            selectQuery = "SELECT  * FROM Form WHERE colFormName = 'App_Menu'";

        Cursor cursor = this.database.rawQuery(selectQuery, null);

        // moveToFirst is false for an empty result, which leaves json as "". When several rows
        // share the id, only the first one SQLite returns is read.
        if (cursor != null && cursor.moveToFirst()) {

            json = cursor.getString(cursor.
                    getColumnIndexOrThrow("FormJson"));
        }

        if (cursor != null) {
            cursor.close();
        }

        return json;
    }

    /**
     * Collects colDlistJson from every DList row whose colDlistTableId equals the trimmed tableId;
     * for example " T1 " matches rows stored as "T1". There is no ORDER BY, so the list follows
     * SQLite's scan order rather than colSrNo, and an unknown id gives an empty list.
     */
    public List<String> fetchDlistJson(String tableId) {
        List<String> mDarrayList = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM DList WHERE colDlistTableId = ?";

        // Calling trim() on tableId means a null id throws NullPointerException before any query
        // runs.
        Cursor cursor = this.database.rawQuery(selectQuery, new String[]{tableId.trim()});

        if (cursor != null && cursor.moveToFirst()) {

            do {

                String json = cursor.getString(cursor.getColumnIndexOrThrow("colDlistJson"));
                mDarrayList.add(json);

            } while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return mDarrayList;
    }

    /**
     * Uses the same selection as fetchDlistJson, but turns each row into a DListItem that carries
     * both the JSON text and the colDlistDid record id. A caller can therefore tell rows whose DID
     * is 0 from rows that have a real one.
     */
    public List<DListItem> fetchDlistItemList(String tableId) {
        List<DListItem> mDarrayList = new ArrayList<DListItem>();

        String selectQuery = "SELECT  * FROM DList WHERE colDlistTableId = ?";

        Cursor cursor = this.database.rawQuery(selectQuery, new String[]{tableId.trim()});

        if (cursor != null && cursor.moveToFirst()) {

            do {

                DListItem item = new DListItem();

                String json = cursor.getString(cursor.getColumnIndexOrThrow("colDlistJson"));
                int did = cursor.getInt(cursor.getColumnIndexOrThrow("colDlistDid"));

                item.setArrayInStringForm(json);
                item.setmDid(did);

                mDarrayList.add(item);

            } while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return mDarrayList;
    }

    /**
     * Writes one column of the dlist_header row identified by the field id and its parent list.
     * imageType picks the column: "show" copies the object's field type into type, "hide" puts
     * getType() into type, and any other string stores getValue() in value. Returns true only when
     * at least one row changed; a missing row or a SQLiteException gives false.
     */
    public boolean updateDlistHeaderField( String dlistParentId, DList dlistObject, String imageType) {

        ContentValues values = new ContentValues();

        // imageType is dereferenced first, so null throws NullPointerException. The comparisons
        // are case-sensitive, so "Show" falls through to the value branch.
        if(imageType.equals("show")){

            values.put("type", dlistObject.getFieldType());

        }else if(imageType.equals("hide")){

            values.put("type", dlistObject.getType());

        }else {

            values.put("value", dlistObject.getValue());

        }

        try {
            // update returns the number of rows it changed, for example 1 when that parent has one
            // header with this fid, and the check below turns any nonzero count into true. The
            // field id is trimmed but dlistParentId is matched exactly as given.
            long l = this.database.update("dlist_header", values, "fid = ? AND dlistParentId = ?", new String[]{dlistObject.getId().trim(), dlistParentId});

            if (l != 0)
                return true;

        }catch (SQLiteException e){

        }

        return false;

    }

    /**
     * Applies the same three-way choice as updateDlistHeaderField to vlist_dlist_header, the table
     * that fetchVlistDlistHeaderFieldsList and getSingleVlistDlistHeaderField read.
     */
    public boolean updateVlistDlistHeaderField( String dlistParentId, DList dlistObject, String imageType) {

        ContentValues values = new ContentValues();

        if(imageType.equals("show")){

            values.put("type", dlistObject.getFieldType());

        }else if(imageType.equals("hide")){

            values.put("type", dlistObject.getType());

        }else {

            values.put("value", dlistObject.getValue());

        }

        try {
            long l = this.database.update("vlist_dlist_header", values, "fid = ? AND dlistParentId = ?", new String[]{dlistObject.getId().trim(), dlistParentId});

            if (l != 0)
                return true;

        }catch (SQLiteException e){

        }

        return false;
    }

    /**
     * Sets only the value column of one dlist_header row, for callers that hold the new text and
     * the field id rather than a DList object. Neither id is trimmed here, and true means at least
     * one row changed.
     */
    public boolean updateDlistHeaderFieldValue(String dlistParentId, String newValue, String headerFieldId) {

        // Logs the new value and the field id at error level on every call, so every value written
        // through this method also appears in the device log.
        Log.e("Databasemanager", "updateDlistHeaderFieldValue line 283" +
                "value => " + newValue +
                "headerFieldId => " + headerFieldId);

        ContentValues values = new ContentValues();

        values.put("value", newValue);

        try {
            long l = this.database.update("dlist_header", values, "fid = ? AND dlistParentId = ?", new String[]{headerFieldId, dlistParentId});

            if (l != 0)
                return true;

        }catch (SQLiteException e){

        }

        return false;
    }

    /**
     * The vlist_dlist_header counterpart of updateDlistHeaderFieldValue, without the log line; it
     * returns true only when a row changed.
     */
    public boolean updateVlistDlistHeaderFieldValue(String dlistParentId, String newValue, String headerFieldId) {

        ContentValues values = new ContentValues();

        values.put("value", newValue);

        try {
            long l = this.database.update("vlist_dlist_header", values, "fid = ? AND dlistParentId = ?", new String[]{headerFieldId, dlistParentId});

            if (l != 0)
                return true;

        }catch (SQLiteException e){

        }

        return false;
    }

    /**
     * Returns every dlist_header field of one parent list as a DList, sorted by colFieldSrNo.
     * Every column named below must exist in dlist_header, otherwise getColumnIndexOrThrow throws
     * IllegalArgumentException while the cursor is still open.
     */
    public List<DList> fetchDlistHeaderFieldsList(String dlistParentId) {

        List<DList> mDarrayList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM dlist_header WHERE dlistParentId = ? ORDER BY colFieldSrNo";

        Cursor cursor = this.database.rawQuery(selectQuery, new String[]{dlistParentId.trim()});

        if (cursor != null && cursor.moveToFirst()) {

            do {

                DList object = new DList();

                // chartId, dlistParentId and regx are written by insertDlistHeaderfield but not
                // read back; every other column it writes is copied into the DList here.
                object.setDropDownClick(cursor.getString(cursor.getColumnIndexOrThrow("dropdownclick")));
                object.setSrNo(cursor.getDouble(cursor.getColumnIndexOrThrow("colFieldSrNo")));
                object.setReadOnly(cursor.getString(cursor.getColumnIndexOrThrow("readonly")));
                object.setAddFunction(cursor.getString(cursor.getColumnIndexOrThrow("addfunction")));
                object.setFieldName(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                object.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                object.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                object.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                object.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                object.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                object.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                object.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                object.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                object.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                object.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                object.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                object.setDff_relation(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation")));
                object.setDff_relationfield(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation_field")));
                object.setDff_relationid(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation_id")));
                object.setDff_alias(cursor.getString(cursor.getColumnIndexOrThrow("dff_alis")));

                mDarrayList.add(object);

            } while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return mDarrayList;
    }

    /**
     * Uses the same mapping and colFieldSrNo ordering as fetchDlistHeaderFieldsList, over
     * vlist_dlist_header. insertVlistDlistHeaderfield does not write the four dff_ columns, so
     * they hold whatever the table gives unwritten columns, yet they are still read here and must
     * exist.
     */
    public List<DList> fetchVlistDlistHeaderFieldsList(String dlistParentId) {

        List<DList> mDarrayList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM vlist_dlist_header WHERE dlistParentId = ? ORDER BY colFieldSrNo";

        Cursor cursor = this.database.rawQuery(selectQuery, new String[]{dlistParentId.trim()});

        if (cursor != null && cursor.moveToFirst()) {

            do {

                DList object = new DList();

                object.setDropDownClick(cursor.getString(cursor.getColumnIndexOrThrow("dropdownclick")));
                object.setSrNo(cursor.getDouble(cursor.getColumnIndexOrThrow("colFieldSrNo")));
                object.setReadOnly(cursor.getString(cursor.getColumnIndexOrThrow("readonly")));
                object.setAddFunction(cursor.getString(cursor.getColumnIndexOrThrow("addfunction")));
                object.setFieldName(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                object.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                object.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                object.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                object.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                object.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                object.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                object.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                object.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                object.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                object.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                object.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                object.setDff_relation(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation")));
                object.setDff_relationfield(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation_field")));
                object.setDff_relationid(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation_id")));
                object.setDff_alias(cursor.getString(cursor.getColumnIndexOrThrow("dff_alis")));

                mDarrayList.add(object);

            } while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return mDarrayList;
    }

    /**
     * Counts the DList rows for the trimmed tableId with COUNT(*); for example it returns 3 when
     * three rows carry that id. count stays 0 when the query throws, which looks the same as an
     * empty table.
     */
    public int getDlistRowsCount(String tableId) {

        int count = 0;

        Cursor cursor = null;

        try {

            String query = "SELECT  COUNT(*) FROM DList WHERE colDlistTableId = ?";

            cursor = this.database.rawQuery(query, new String[]{tableId.trim()});

            if (cursor != null) {
                // COUNT(*) always yields exactly one row, so getCount is 1 here and the answer is
                // column 0 of that row.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    count = cursor.getInt(0);
                }
            }

        }catch (SQLiteException e){

            e.printStackTrace();

        } finally{

            if (cursor != null){

                cursor.close();
            }
        }

        return count;
    }

    /**
     * Returns colDlistJson of the DList row at position SrNo in tableId, or "" when there is no
     * such row or the query fails. synchronized locks this DatabaseManager instance, and only this
     * method and fetchDlistFormJsonBySrNo take that lock, so it orders those two against each
     * other and nothing else.
     */
    public synchronized String fetchFormJsonBySrNo(String tableId, int SrNo) {
        String json = "";

        // SrNo is an int spliced into the SQL text while tableId is bound as a parameter. The
        // query matches rows that insertDListRow stored with that same SrNo.
        String query = "SELECT  * FROM DList WHERE colDlistTableId = ? AND colSrNo = " + SrNo;

        Cursor cursor = null;

        try {

            cursor = this.database.rawQuery(query, new String[]{tableId.trim()});

            if (cursor != null && cursor.moveToFirst()) {

                json = cursor.getString(cursor.getColumnIndexOrThrow("colDlistJson"));
            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return json;

    }

    /**
     * Replaces the JSON of the DList row at (tableId, SrNo), leaving its DID and position as they
     * were. SrNo is bound as text through String.valueOf, so 3 becomes "3", and the method returns
     * true when at least one row changed.
     */
    public boolean updateDListRowForm(String tableId, int SrNo, String json) {

        ContentValues values = new ContentValues();
        values.put("colDlistJson", json);

        try {

            long l = this.database.update("DList", values, "colDlistTableId = ? AND colSrNo = ?", new String[]{tableId.trim(), String.valueOf(SrNo)});
            if (l != 0)
                return true;

        } catch (SQLiteException e) {
        }

        return false;
    }

    /**
     * Deletes the DList row at one position of a table. Rows after it keep their colSrNo and are
     * not renumbered here: deleting position 2 out of 1, 2 and 3 leaves 1 and 3. Only
     * SQLiteConstraintException is caught and discarded; other SQLite errors reach the caller.
     */
    public void deleteDlistRowWithSrNo(String tableId, int srn) {

        try {

            this.database.delete("DList", "colDlistTableId = ? AND colSrNo = ?", new String[]{tableId.trim(), String.valueOf(srn)});

        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }

    }

    /**
     * With isDeleteUnSaved true this removes only the table's DList rows whose colDlistDid is 0;
     * with false it removes every row of the table. deleteDListChildrenWithFieldId applies the
     * same two-way rule to dlist_children.
     */
    public void deleteDListWithFieldId(String tableId, boolean isDeleteUnSaved) {

        try {

            if(isDeleteUnSaved){

                // The 0 is part of the SQL text, so only the table id is bound. For example, rows
                // with DIDs 0, 0 and 17 lose the two zero rows and keep 17.
                this.database.delete("DList", "colDlistTableId = ? AND colDlistDid = 0", new String[]{tableId.trim()});

            }else {

                this.database.delete("DList", "colDlistTableId = ?", new String[]{tableId.trim()});
            }

        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }
    }

    /**
     * Removes every Form row with this FormTableId through execSQL, which returns nothing, so the
     * caller gets no row count. Only constraint failures are swallowed.
     */
    public void deleteForm(int formTableId) {

        try {

            String deleteQuery = "delete from Form WHERE FormTableId=" + formTableId;
            this.database.execSQL(deleteQuery);
        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }

    }

    /**
     * Deletes savedForm rows by colFormId, bound through execSQL's argument array. The key here is
     * colFormId, whereas getSavedFormJson, updateSavedForm and checkIfSavedFormExists select by
     * FormTableId.
     */
    public void deleteSavedForm(String formId) {

        try {

            String deleteQuery = "delete from savedForm WHERE colFormId = ?";
            this.database.execSQL(deleteQuery, new Object[]{formId});
        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }

    }

    /**
     * Empties DList for every tableId at once and leaves dlist_children untouched;
     * deleteDListChildrenTable empties that table.
     */
    public void deleteDList() {

        try {
            this.database.delete("DList", null, null);

        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }
    }

    /**
     * Returns true when at least one savedForm row has this FormTableId. getCount makes the cursor
     * count every matching row, and the cursor is closed on both branches before returning.
     */
    public boolean checkIfSavedFormExists(int formJsonID) {
        String selectQuery = "SELECT  * FROM savedForm WHERE FormTableId = " + formJsonID;
        Cursor cursor = this.database.rawQuery(selectQuery, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        } else {
            cursor.close();
            return true;
        }
    }

    /**
     * Counts the Form rows with this FormTableId and returns false only when the count is zero.
     */
    public boolean checkIfFormExists(int formJsonID) {

        Cursor cursor = null;
        try
        {
            String selectQuery = "SELECT  * FROM Form WHERE FormTableId = " + formJsonID;

            cursor = this.database.rawQuery(selectQuery, null);

            if (cursor.getCount() <= 0) {
                cursor.close();
                return false;
            }
            cursor.close();

        }catch (Exception e){

            if (cursor != null){

                cursor.close();
            }
        }

        return true;

    }

    /**
     * Looks Form up by colFormName rather than by id, for example "App_Menu", the name that
     * getFormJson(0) reads. String.valueOf turns a null name into the text "null" instead of
     * throwing.
     */
    public boolean checkIfFormExists(String formName) {
        String selectQuery = "SELECT  * FROM Form WHERE colFormName = ?";

        Cursor cursor = this.database.rawQuery(selectQuery, new String[]{String.valueOf(formName)});

        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        } else {
            cursor.close();
            return true;
        }
    }

    /**
     * Replaces FormJson for one FormTableId. The count of changed rows is not checked, so true
     * means only that no SQLiteException was thrown; updating id 99 when no such row exists still
     * returns true.
     */
    public boolean updateForm(int formJsonID, String jsonStr) {

        ContentValues values = new ContentValues();
        values.put("FormJson", jsonStr);

        try {

            this.database.update("Form", values, "FormTableId=?", new String[]{String.valueOf(formJsonID)});
            return true;

        } catch (SQLiteException e) {

            return false;

        }

    }

    /**
     * Removes every dlist_children row regardless of its parent or position.
     */
    public void deleteDListChildrenTable() {
        try {
            this.database.delete("dlist_children", null, null);
        } catch (SQLiteConstraintException ex) {
            ex.getMessage();
        }
    }

    /**
     * Deletes the table_menu rows whose parentTitle is exactly " Dashboard ", with one space on
     * each side; a title stored as "Dashboard" without the spaces is not matched.
     */
    public void deleteDashboardItems() {
        try {
            this.database.delete("table_menu", "parentTitle = ' Dashboard '", null);
        } catch (SQLiteConstraintException ex) {
            ex.getMessage();
        }
    }

    /**
     * Applies the same two modes as deleteDListWithFieldId to dlist_children, keyed by
     * dlistParentId. true removes only the children whose colDlistDid is 0, for example those that
     * insertDListChildRow stored with did 0, while false removes every child of that parent.
     */
    public void deleteDListChildrenWithFieldId(String tableId, boolean isDeleteUnSaved) {

        try {

            if(isDeleteUnSaved){

                this.database.delete("dlist_children", "dlistParentId = ? AND colDlistDid = 0", new String[]{tableId.trim()});

            }else{

                this.database.delete("dlist_children", "dlistParentId = ?", new String[]{tableId.trim()});
            }

        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }
    }

    /**
     * Reports whether main_form holds any field for this chartId, the same key that
     * insertMainFormField stores and getMainFormFields reads.
     */
    public boolean checkIfFieldsExists(int chartId) {

        Cursor cursor = null;
        try
        {
            String selectQuery = "SELECT  * FROM main_form WHERE chartId = " + chartId;

            cursor = this.database.rawQuery(selectQuery, null);

            if (cursor.getCount() <= 0) {
                cursor.close();
                return false;

            }
            cursor.close();
        }catch (Exception e){

            if (cursor != null){

                cursor.close();
            }
        }

        return true;
    }

    /**
     * Adds one Wish_list row and prints the new row id to standard output. executeInsert yields -1
     * when no row was inserted, and that becomes false; other failures throw to the caller.
     * checkIfProductExists is the matching duplicate test.
     */
    public boolean insertWishListProduct(String productId, String json) {

        String INSERT_Food = "INSERT INTO Wish_list(itemId,colJson) VALUES (?,?)";
        SQLiteStatement statement = this.database.compileStatement(INSERT_Food);
        statement.bindString(1, productId);
        statement.bindString(2, json);

        long l = statement.executeInsert();
        System.out.println("InsertedRow Id =" + l);

        return l == -1 ? false : true;
    }

    /**
     * Returns colJson from every Wish_list row in scan order. Any exception, not only a SQLite
     * one, is printed, and the list is returned with whatever rows had been read by then.
     */
    public List<String> getWishlistProducts() {
        List<String> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT  * FROM Wish_list";
            cursor = this.database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    String json = cursor.getString(cursor.
                            getColumnIndexOrThrow("colJson"));
                    list.add(json);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (cursor != null) {

                cursor.close();
            }

        }

        return list;
    }

    /**
     * Clears eleven tables one after another, leaving savedForm as it is. All the deletes share
     * one try and no transaction, so an exception from one stops the rest while the tables already
     * cleared stay empty.
     */
    public void removeAll() {

        try {

            this.database.delete("Form", null, null);
            this.database.delete("DList", null, null);
            this.database.delete("Wish_list", null, null);
            this.database.delete("main_form", null, null);
            this.database.delete("dlist_parent", null, null);
            this.database.delete("dlist_header", null, null);
            this.database.delete("table_menu", null, null);
            this.database.delete("vlist_main", null, null);
            this.database.delete("vlist_dlist_parent", null, null);
            this.database.delete("vlist_dlist_header", null, null);
            this.database.delete("dlist_children", null, null);

        } catch (Exception exp) {

            exp.printStackTrace();
        }
    }

    /**
     * Starts from true and switches to false only when no Wish_list row has this itemId, so the
     * answer comes from the row count of the lookup.
     */
    public boolean checkIfProductExists(String productId) {
        Cursor cursor = null;

        boolean b = true;
        try
        {
            String selectQuery = "SELECT  * FROM Wish_list WHERE itemId = ?";

            cursor = this.database.rawQuery(selectQuery, new String[]{String.valueOf(productId)});

            if (cursor.getCount() <= 0) {
                cursor.close();
                b = false;

            }
        }catch (Exception e){

            e.printStackTrace();

        } finally {

            if (cursor != null){

                cursor.close();
            }
        }

        return b;
    }

    /**
     * Returns true when at least one Wish_list row with this itemId was deleted, and false for an
     * id that was never added. Nothing is caught here.
     */
    public boolean deleteProductFromWishlist(String productId) {

        String _id = productId;
        return this.database.delete("Wish_list", "itemId=?", new String[]{_id}) > 0;

    }

    /**
     * Inserts a savedForm row holding the form's table id, name, record id, form id and JSON.
     * getSavedFormJson and updateSavedForm later find it by FormTableId, and deleteSavedForm finds
     * it by colFormId. Nothing is caught, and bindString does not accept null for any of the four
     * strings.
     */
    public void insertSavedForm(int formTableId, String formName, String recordId, String formId, String formJsonStr) {

        String INSERT_Food = "INSERT INTO savedForm(FormTableId,colFormName,colRecordId,colFormId,FormJson) VALUES (?,?,?,?,?)";
        SQLiteStatement statement = this.database.compileStatement(INSERT_Food);
        statement.bindLong(1, formTableId);
        statement.bindString(2, formName);
        statement.bindString(3, recordId);
        statement.bindString(4, formId);
        statement.bindString(5, formJsonStr);
        statement.executeInsert();
    }

    /**
     * Returns true when table_menu already has a row with this parentTitle. The match is exact, so
     * " Dashboard " and "Dashboard" count as different titles.
     */
    public boolean checkIfParentExists(String chartParentTitle) {
        String selectQuery = "SELECT  * FROM table_menu WHERE parentTitle = ?";

        Cursor cursor = this.database.rawQuery(selectQuery, new String[]{String.valueOf(chartParentTitle)});

        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;

        } else {
            cursor.close();
            return true;
        }
    }

    /**
     * Has the same contract as updateForm, applied to savedForm: every row with this FormTableId
     * gets the new JSON, and true means only that no SQLiteException occurred.
     */
    public boolean updateSavedForm(int formJsonID, String jsonStr) {
        ContentValues values = new ContentValues();
        values.put("FormJson", jsonStr);
        try {
            this.database.update("savedForm", values, "FormTableId=?", new String[]{String.valueOf(formJsonID)});
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * Returns FormJson of the first savedForm row for this id, or "" when none matches or the
     * query fails. Unlike getFormJson, an id of 0 gets no special case.
     */
    public String getSavedFormJson(int formJsonID) {
        String json = "";
        Cursor cursor = null;
        try {

            String selectQuery = "SELECT  * FROM savedForm WHERE FormTableId = " + formJsonID;

            cursor = this.database.rawQuery(selectQuery, null);

            if (cursor != null && cursor.moveToFirst()) {

                json = cursor.getString(cursor.
                        getColumnIndexOrThrow("FormJson"));
            }

        } catch (SQLiteException e) {
        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }

        return json;
    }

    /**
     * Stores one DList field as a dlist_children row under (tablekeyId, srNumber), so that
     * getDlistChildrenRows can rebuild that row's fields. did goes into colDlistDid, which decides
     * whether deleteDListChildrenWithFieldId with true removes the row. SQL errors are printed and
     * swallowed.
     */
    public void insertDListChildRow(String tablekeyId, int srNumber, int did, DList dListObject) {

        try
        {

            String insertDList = "INSERT INTO dlist_children" +
                    "(dlistParentId,colSrNo,colDlistDid,regx,save_required,default_value,type,field_name,states,readonly," +
                    "name,search_required,fid,addfunction,value,field_type,dropdownclick,onkeydown,options,showErrorMessage," +
                    "errorMessage,isSelected" +
                    ") VALUES (?,?,?,?,?,?,?,?,?,? ,?,?,?,?,?,?,?,?,?,? ,?,?)";

            SQLiteStatement statement = this.database.compileStatement(insertDList);

            // The twenty-two placeholders are bound in the column order listed above. regx is
            // always empty text, and showErrorMessage and isSelected are always 0, so every new
            // child starts with 0 in both of those columns.
            statement.bindString(1, tablekeyId);

            statement.bindLong(2, srNumber);
            statement.bindLong(3, did);
            statement.bindString(4, "");
            statement.bindString(5, dListObject.getSaveRequired());
            statement.bindString(6, dListObject.getDefaultValue());
            statement.bindString(7, dListObject.getType());
            statement.bindString(8, dListObject.getFieldName());
            statement.bindString(9, dListObject.getStates());
            statement.bindString(10, dListObject.getReadOnly());
            statement.bindString(11, dListObject.getName());
            statement.bindString(12, dListObject.getSearchRequired());
            statement.bindString(13, dListObject.getId());
            statement.bindString(14, dListObject.getAddFunction());
            statement.bindString(15, dListObject.getValue());
            statement.bindString(16, dListObject.getFieldType());
            statement.bindString(17, dListObject.getDropDownClick());
            statement.bindString(18, dListObject.getOnKeyDown());
            statement.bindString(19, dListObject.getOptions());
            statement.bindLong(20, 0);
            statement.bindString(21, dListObject.getErrorMessage());
            statement.bindLong(22, 0);
            statement.executeInsert();

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the FormJson column of the first main_form row for chartId, or "" when none matches.
     */
    public String getAllFields(int chartId) {

        String json = "";

        String selectQuery;

        if (chartId != 0) {

            selectQuery = "SELECT  * FROM main_form WHERE chartId = " + chartId;

        } else {

            selectQuery = "";
        }

        Cursor cursor = this.database.rawQuery(selectQuery, null);

        if (cursor != null && cursor.moveToFirst()) {

            json = cursor.getString(cursor.
                    getColumnIndexOrThrow("FormJson"));
        }

        if (cursor != null) {
            cursor.close();
        }

        return json;
    }

    /**
     * Rebuilds the fields of one DList row from dlist_children, selecting by trimmed parent id and
     * srNo in scan order. showErrorMessage is read as an int into setIsError, so the 0 that
     * insertDListChildRow writes reads back as 0. The dff_ columns are read here although
     * insertDListChildRow does not write them.
     */
    public List<DList> getDlistChildrenRows(String tableId, int srNo) {
        List<DList> rowsList = new ArrayList<>();

        Cursor cursor = null;

        try
        {
            String query = "SELECT  * FROM dlist_children WHERE dlistParentId = ? AND colSrNo = " + srNo;

            cursor = this.database.rawQuery(query, new String[]{tableId.trim()});

            if (cursor != null && cursor.moveToFirst()) {

                do {

                    DList object = new DList();

                    object.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                    object.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                    object.setDff_relation(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation")));
                    object.setDff_relationfield(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation_field")));
                    object.setDff_relationid(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation_id")));
                    object.setDff_alias(cursor.getString(cursor.getColumnIndexOrThrow("dff_alis")));
                    object.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                    object.setFieldName(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                    object.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                    object.setReadOnly(cursor.getString(cursor.getColumnIndexOrThrow("readonly")));
                    object.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                    object.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                    object.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                    object.setAddFunction(cursor.getString(cursor.getColumnIndexOrThrow("addfunction")));
                    object.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                    object.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                    object.setDropDownClick(cursor.getString(cursor.getColumnIndexOrThrow("dropdownclick")));
                    object.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                    object.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));

                    object.setIsError(cursor.getInt(cursor.getColumnIndexOrThrow("showErrorMessage")));
                    object.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));

                    rowsList.add(object);

                } while (cursor.moveToNext());

            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        }finally {

            if (cursor != null){

                cursor.close();
            }
        }

        return rowsList;
    }

    /**
     * Copies one Field into dlist_parent under chartId. getDlistParentFields(String) reads it back
     * by that chartId, and updateDlistParentInDb and updateDlistParentField change it by fid.
     * onclickvlist and jidlist get empty text and isSelected gets 0. Only SQLiteException is
     * caught, so a null getter, which bindString rejects with IllegalArgumentException, reaches
     * the caller.
     */
    public void insertMainDlistParentField( Field field, int chartId) {

        try
        {
            // showErrorMessage (27) and isDlist (30) are left unbound
            String INSERT_DList = "INSERT INTO dlist_parent("
                    + "chartId,showfieldname,watermark,save_required,jfunction,default_value,type,sql_value,field_name,relation,"
                    + "states,relation_field,onclickvlist,jidlist,width,vlistdefaultids,search_required,vlistrelationids,fid,placeholder,"
                    + "newrecord,value,field_type,onkeydown,onclicksummary,options,showErrorMessage,errorMessage,isSelected,isDlist,"
                    + "fieldType,onchange,onclickrightbutton"
                    + ") VALUES (?,?,?,?,?,?,?,?,?,?, " +
                    " ?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?,? ,?,?,?)";

            // A placeholder that is never bound is inserted as SQL NULL, so the two skipped
            // positions end up NULL rather than empty text.
            SQLiteStatement statement = this.database.compileStatement(INSERT_DList);

            statement.bindLong(1, chartId);
            statement.bindString(2, field.getShowfieldname());
            statement.bindString(3, field.getWatermark());
            statement.bindString(4, field.getSaveRequired());
            statement.bindString(5, field.getJfunction());
            statement.bindString(6, field.getDefaultValue());

            statement.bindString(7, field.getType());
            statement.bindString(8, field.getSqlValue());
            statement.bindString(9, field.getField_name());
            statement.bindString(10, field.getRelation());
            statement.bindString(11, field.getStates());
            statement.bindString(12, field.getRelationField());
            statement.bindString(13, "");
            statement.bindString(14, "");
            statement.bindString(15, field.getWidth());
            statement.bindString(16, field.getVlistDefaultIds());
            statement.bindString(17, field.getSearchRequired());
            statement.bindString(18, field.getVlistRelationIds());
            statement.bindString(19, field.getId());
            statement.bindString(20, field.getPlaceholder());
            statement.bindString(21, field.getNewRecord());
            statement.bindString(22, field.getValue());
            statement.bindString(23, field.getFieldType());
            statement.bindString(24, field.getOnKeyDown());
            statement.bindString(25, field.getOnclicksummary());
            // options is stored as the text of getOptions().toString(). The readers pass that text
            // back to setOptions, so whatever this toString produces is exactly what they receive.
            statement.bindString(26, field.getOptions().toString());
            statement.bindString(28, field.getErrorMessage());
            statement.bindLong(29, 0);
            statement.bindString(31, field.getField_type());
            statement.bindString(32, field.getOnChange());
            statement.bindString(33, field.getOnclickrightbutton());
            statement.executeInsert();

        }
        catch (SQLiteException e){

            e.printStackTrace();
        }
    }

    /**
     * Makes the same 33 bindings as insertMainDlistParentField, into main_form, plus a 34th
     * column, fieldInRecyclerview, which getMainTableFormFields filters on. For example, passing 1
     * here makes the field appear in getMainTableFormFields(1).
     */
    public void insertMainFormField(Field field, int chartId, int  isFieldInRecyclerview) {

        try
        {
            // showErrorMessage (27) and isDlist (30) are left unbound
            String INSERT_MainForm = "INSERT INTO main_form("
                    + "chartId,showfieldname,watermark,save_required,jfunction,default_value,type,sql_value,field_name,relation,"
                    + "states,relation_field,onclickvlist,jidlist,width,vlistdefaultids,search_required,vlistrelationids,fid,placeholder,"
                    + "newrecord,value,field_type,onkeydown,onclicksummary,options,showErrorMessage,errorMessage,isSelected,isDlist,"
                    + "fieldType,onchange,onclickrightbutton,fieldInRecyclerview"
                    + ") VALUES (?,?,?,?,?,?,?,?,?,?, " +
                    " ?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?,? ,?,?,?,?)";

            SQLiteStatement statement = this.database.compileStatement(INSERT_MainForm);

            statement.bindLong(1, chartId);
            statement.bindString(2, field.getShowfieldname());
            statement.bindString(3, field.getWatermark());
            statement.bindString(4, field.getSaveRequired());
            statement.bindString(5, field.getJfunction());
            statement.bindString(6, field.getDefaultValue());

            statement.bindString(7, field.getType());
            statement.bindString(8, field.getSqlValue());
            statement.bindString(9, field.getField_name());
            statement.bindString(10, field.getRelation());
            statement.bindString(11, field.getStates());
            statement.bindString(12, field.getRelationField());
            statement.bindString(13, "");
            statement.bindString(14, "");
            statement.bindString(15, field.getWidth());
            statement.bindString(16, field.getVlistDefaultIds());
            statement.bindString(17, field.getSearchRequired());
            statement.bindString(18, field.getVlistRelationIds());
            statement.bindString(19, field.getId());
            statement.bindString(20, field.getPlaceholder());
            statement.bindString(21, field.getNewRecord());
            statement.bindString(22, field.getValue());
            statement.bindString(23, field.getFieldType());
            statement.bindString(24, field.getOnKeyDown());
            statement.bindString(25, field.getOnclicksummary());
            statement.bindString(26, field.getOptions().toString());
            statement.bindString(28, field.getErrorMessage());
            statement.bindLong(29, 0);
            statement.bindString(31, field.getField_type());
            statement.bindString(32, field.getOnChange());
            statement.bindString(33, field.getOnclickrightbutton());
            statement.bindLong(34, isFieldInRecyclerview);
            statement.executeInsert();

        }
        catch (SQLiteException e){

            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every main_form field of one chartId as a Field, in scan order. Only columns that
     * have a setter below come back: jfunction, onclickvlist, jidlist, newrecord,
     * showErrorMessage, isSelected, isDlist and fieldInRecyclerview are stored but not read.
     */
    public List<Field> getMainFormFields(int chartId) {

        List<Field> fieldsList = new ArrayList<Field>();
        String selectQuery = "";

        if (chartId != 0) {

            selectQuery = "SELECT  * FROM main_form WHERE chartId = " + chartId;
        }

        Cursor cursor = this.database.rawQuery(selectQuery, null);

        if (cursor != null && cursor.moveToFirst()) {

            do {

                Field filedObject = new Field();

                filedObject.setShowfieldname(cursor.getString(cursor.getColumnIndexOrThrow("showfieldname")));
                filedObject.setWatermark(cursor.getString(cursor.getColumnIndexOrThrow("watermark")));
                filedObject.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                filedObject.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                filedObject.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                filedObject.setSqlValue(cursor.getString(cursor.getColumnIndexOrThrow("sql_value")));
                filedObject.setField_name(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                filedObject.setRelation(cursor.getString(cursor.getColumnIndexOrThrow("relation")));
                filedObject.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                filedObject.setRelationField(cursor.getString(cursor.getColumnIndexOrThrow("relation_field")));
                filedObject.setWidth(cursor.getString(cursor.getColumnIndexOrThrow("width")));
                filedObject.setVlistDefaultIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistdefaultids")));
                filedObject.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                filedObject.setVlistRelationIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistrelationids")));
                filedObject.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                filedObject.setPlaceholder(cursor.getString(cursor.getColumnIndexOrThrow("placeholder")));
                filedObject.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                filedObject.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                filedObject.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                filedObject.setOnclicksummary(cursor.getString(cursor.getColumnIndexOrThrow("onclicksummary")));
                filedObject.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                filedObject.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));
                // Two similar columns feed two different setters. field_type goes to setFieldType
                // and fieldType goes to setField_type, mirroring positions 23 and 31 of
                // insertMainFormField.
                filedObject.setField_type(cursor.getString(cursor.getColumnIndexOrThrow("fieldType")));
                filedObject.setOnChange(cursor.getString(cursor.getColumnIndexOrThrow("onchange")));
                filedObject.setOnclickrightbutton(cursor.getString(cursor.getColumnIndexOrThrow("onclickrightbutton")));

                fieldsList.add(filedObject);

            } while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return fieldsList;
    }

    /**
     * Uses the same mapping as getMainFormFields but selects by fieldInRecyclerview across every
     * chartId. Fields of several forms that share the flag value therefore come back together.
     */
    public List<Field> getMainTableFormFields(int fieldInTableMode) {

        List<Field> fieldsList = new ArrayList<Field>();
        String selectQuery = "SELECT  * FROM main_form WHERE fieldInRecyclerview = " + fieldInTableMode;

        Cursor cursor = this.database.rawQuery(selectQuery, null);

        if (cursor != null && cursor.moveToFirst()) {

            do {

                Field filedObject = new Field();

                filedObject.setShowfieldname(cursor.getString(cursor.getColumnIndexOrThrow("showfieldname")));
                filedObject.setWatermark(cursor.getString(cursor.getColumnIndexOrThrow("watermark")));
                filedObject.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                filedObject.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                filedObject.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                filedObject.setSqlValue(cursor.getString(cursor.getColumnIndexOrThrow("sql_value")));
                filedObject.setField_name(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                filedObject.setRelation(cursor.getString(cursor.getColumnIndexOrThrow("relation")));
                filedObject.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                filedObject.setRelationField(cursor.getString(cursor.getColumnIndexOrThrow("relation_field")));
                filedObject.setWidth(cursor.getString(cursor.getColumnIndexOrThrow("width")));
                filedObject.setVlistDefaultIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistdefaultids")));
                filedObject.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                filedObject.setVlistRelationIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistrelationids")));
                filedObject.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                filedObject.setPlaceholder(cursor.getString(cursor.getColumnIndexOrThrow("placeholder")));
                filedObject.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                filedObject.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                filedObject.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                filedObject.setOnclicksummary(cursor.getString(cursor.getColumnIndexOrThrow("onclicksummary")));
                filedObject.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                filedObject.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));
                filedObject.setField_type(cursor.getString(cursor.getColumnIndexOrThrow("fieldType")));
                filedObject.setOnChange(cursor.getString(cursor.getColumnIndexOrThrow("onchange")));
                filedObject.setOnclickrightbutton(cursor.getString(cursor.getColumnIndexOrThrow("onclickrightbutton")));

                fieldsList.add(filedObject);

            } while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return fieldsList;
    }

    /**
     * Adds one header field of a DList under (chartId, tablekeyId). regx and onkeydown are always
     * stored as empty text here, so the onKeyDown set on dObject is not kept, whereas
     * insertVlistDlistHeaderfield does keep it. Nothing is caught.
     */
    public void insertDlistHeaderfield(int chartId, String tablekeyId, DList dObject) {

        String insertDList = "INSERT INTO dlist_header" +
                "(chartId,dlistParentId,colFieldSrNo,dropdownclick,readonly,addfunction,default_value,field_name,field_type,fid," +
                "name,regx,save_required,search_required,states,type,value,options,onkeydown," +
                "dff_relation,dff_relation_field,dff_relation_id,dff_alis" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        SQLiteStatement statement = this.database.compileStatement(insertDList);

        statement.bindLong(1, chartId);
        statement.bindString(2, tablekeyId);
        // bindDouble keeps fractional serial numbers. A header given 2.5 is read back with
        // getDouble and sorted by fetchDlistHeaderFieldsList between the headers at 2 and 3.
        statement.bindDouble(3, dObject.getSrNo());
        statement.bindString(4, dObject.getDropDownClick());
        statement.bindString(5, dObject.getReadOnly());
        statement.bindString(6, dObject.getAddFunction());
        statement.bindString(7, dObject.getDefaultValue());
        statement.bindString(8, dObject.getFieldName());
        statement.bindString(9, dObject.getFieldType());
        statement.bindString(10, dObject.getId());
        statement.bindString(11, dObject.getName());
        statement.bindString(12, "");
        statement.bindString(13, dObject.getSaveRequired());
        statement.bindString(14, dObject.getSearchRequired());
        statement.bindString(15, dObject.getStates());
        statement.bindString(16, dObject.getType());
        statement.bindString(17, dObject.getValue());
        statement.bindString(18, dObject.getOptions());
        statement.bindString(19, "");
        statement.bindString(20, dObject.getDff_relation());
        statement.bindString(21, dObject.getDff_relationfield());
        statement.bindString(22, dObject.getDff_relationid());
        statement.bindString(23, dObject.getDff_alias());
        statement.executeInsert();

    }

    /**
     * Returns value of the first main_form row with this fid across all charts, or "" when there
     * is none or the query fails.
     */
    public String getField2Value(String fieldId) {
        String value = "";
        String selectQuery = "SELECT  * FROM main_form WHERE fid = ?";
        String[] selectionArgs = {fieldId.trim()};

        Cursor cursor = null;
        try
        {
            cursor = this.database.rawQuery(selectQuery, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                value = cursor.getString(cursor.
                        getColumnIndexOrThrow("value"));
            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return value;
    }

    /**
     * Performs the same lookup as getField2Value against vlist_main, the table that
     * insertVlistMainFormField fills.
     */
    public String getVlistFieldValue(String fieldId) {

        String value = "";
        String selectQuery = "SELECT  * FROM vlist_main WHERE fid = ?";
        String[] selectionArgs = {fieldId.trim()};

        Cursor cursor = null;

        try {

            cursor = this.database.rawQuery(selectQuery, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                value = cursor.getString(cursor.
                        getColumnIndexOrThrow("value"));
            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return value;
    }

    /**
     * Sets value on every main_form row with this fid. Returns true when at least one row changed;
     * an unknown fid and a SQLiteException both give false.
     */
    public boolean updateMainFieldVallueInDb( String fieldId, String valueStr ) {

        ContentValues values = new ContentValues();
        values.put("value", valueStr);

        try {

            long l = this.database.update("main_form", values, "fid = ?", new String[]{fieldId.trim()});

            if (l != 0)
                return true;

        }catch (SQLiteException e){

        }
        return false;
    }

    /**
     * Works like updateMainFieldVallueInDb, applied to vlist_main.
     */
    public boolean updateVlistFieldValueInDb( String fieldId, String value ) {

        ContentValues values = new ContentValues();
        values.put("value", value);

        try {

            long l = this.database.update("vlist_main", values, "fid = ?", new String[]{fieldId.trim()});

            if (l != 0)
                return true;

        }catch (SQLiteException e){

        }
        return false;
    }

    /**
     * Writes both value and type of the dlist_parent rows with this fid in a single update, so the
     * two columns always change together.
     */
    public boolean updateDlistParentInDb(String fieldId, Field object) {

        ContentValues values = new ContentValues();
        values.put("value", object.getValue());
        values.put("type", object.getType());

        try {

            long l = this.database.update("dlist_parent", values, "fid = ?", new String[]{fieldId.trim()});

            if (l != 0)
                return true;

        }catch (SQLiteException e){


        }

        return false;

    }

    /**
     * Show/hide switch for a dlist_parent field: "show" copies the Field's field type into type,
     * and "hide" writes field_type and type from the Field. Only these two strings fill values.
     * For any other imageType values stays empty, which SQLiteDatabase.update rejects with
     * IllegalArgumentException outside the SQLiteException catch, so only "show" or "hide" should
     * be passed.
     */
    public boolean updateDlistParentField(String fieldId, Field object, String imageType) {

        ContentValues values = new ContentValues();

        if(imageType.equals("show")){

            values.put("type", object.getFieldType());

        }else if(imageType.equals("hide")){

            values.put("field_type", object.getFieldType());
            values.put("type", object.getType());
        }

        try {

            long l = this.database.update("dlist_parent", values, "fid = ?", new String[]{fieldId.trim()});

            if (l != 0)
                return true;

        }catch (SQLiteException e){


        }

        return false;

    }

    /**
     * Applies the same show/hide switch as updateDlistParentField to vlist_dlist_parent, with the
     * same two accepted strings.
     */
    public boolean updateVlistDlistParentField(String fieldId, Field object, String imageType) {

        ContentValues values = new ContentValues();

        if(imageType.equals("show")){

            values.put("type", object.getFieldType());

        }else if(imageType.equals("hide")){

            values.put("field_type", object.getFieldType());
            values.put("type", object.getType());
        }

        try {

            long l = this.database.update("vlist_dlist_parent", values, "fid = ?", new String[]{fieldId.trim()});

            if (l != 0)
                return true;

        }catch (SQLiteException e){


        }

        return false;

    }

    /**
     * Updates the main_form rows with this fid according to updatePattern. "checkPattern" stores
     * errorMessage and value, "evaluatefunc" stores save_required and value, "show" copies the
     * field type into type, and "hide" writes field_type and type. The patterns are compared
     * case-sensitively. Any other string leaves values empty, which update rejects with
     * IllegalArgumentException outside the catch.
     */
    public boolean updateField2ObjectInDb( String fieldId, Field object, String updatePattern) {

        ContentValues values = new ContentValues();

        if(updatePattern.equals("checkPattern")){

            values.put("errorMessage", object.getErrorMessage());
            values.put("value", object.getValue());

        }else if(updatePattern.equals("evaluatefunc")){

            values.put("save_required", object.getSaveRequired());
            values.put("value", object.getValue());

        }else if(updatePattern.equals("show")){

            values.put("type", object.getFieldType());

        }else if(updatePattern.equals("hide")){

            values.put("field_type", object.getFieldType());
            values.put("type", object.getType());
        }

        try {

            long l = this.database.update("main_form", values, "fid = ?", new String[]{fieldId.trim()});

            if (l != 0)
                return true;

        }catch (SQLiteException e){


        }
        return false;
    }

    /**
     * Returns the first dlist_header row with this fid, or null when none matches. fid alone is
     * the key, so if two lists share a field id, the first row SQLite returns wins. Fewer columns
     * are copied than in getSingleDlistHeaderField: srNo, onkeydown and the dff_ values stay as a
     * new DList holds them.
     */
    public DList getDlistFieldHeaderObjectFromDb(String fid) {

        String query ="SELECT  * FROM dlist_header WHERE fid = ?";
        String[] selectionArgs = {fid.trim()};
        Cursor cursor = null;
        DList object = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                object = new DList();

                object.setDropDownClick(cursor.getString(cursor.getColumnIndexOrThrow("dropdownclick")));
                object.setReadOnly(cursor.getString(cursor.getColumnIndexOrThrow("readonly")));
                object.setAddFunction(cursor.getString(cursor.getColumnIndexOrThrow("addfunction")));
                object.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                object.setFieldName(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                object.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                object.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                object.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                object.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                object.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                object.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                object.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                object.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                object.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));

            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return object;
    }

    /**
     * Returns a full copy of the first dlist_header row with this fid, including colFieldSrNo and
     * the dff_ columns, or null when none matches or the query fails, so callers must handle null.
     */
    public DList getSingleDlistHeaderField(String fid) {

        String query = "SELECT  * FROM dlist_header WHERE fid = ?";
        String[] selectionArgs = {fid.trim()};
        Cursor cursor = null;
        DList object = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                object = new DList();

                object.setSrNo(cursor.getDouble(cursor.getColumnIndexOrThrow("colFieldSrNo")));
                object.setDropDownClick(cursor.getString(cursor.getColumnIndexOrThrow("dropdownclick")));
                object.setReadOnly(cursor.getString(cursor.getColumnIndexOrThrow("readonly")));
                object.setAddFunction(cursor.getString(cursor.getColumnIndexOrThrow("addfunction")));
                object.setFieldName(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                object.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                object.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                object.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                object.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                object.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                object.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                object.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                object.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                object.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                object.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                object.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                object.setDff_relation(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation")));
                object.setDff_relationfield(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation_field")));
                object.setDff_relationid(cursor.getString(cursor.getColumnIndexOrThrow("dff_relation_id")));
                object.setDff_alias(cursor.getString(cursor.getColumnIndexOrThrow("dff_alis")));
            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null){
                cursor.close();
            }
        }

        return object;
    }

    /**
     * Performs the same lookup on vlist_dlist_header. It reads neither default_value nor the dff_
     * columns, so those stay as a new DList holds them.
     */
    public DList getSingleVlistDlistHeaderField(String fid) {

        String query = "SELECT  * FROM vlist_dlist_header WHERE fid = ?";
        String[] selectionArgs = {fid.trim()};
        Cursor cursor = null;
        DList object = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                object = new DList();

                object.setDropDownClick(cursor.getString(cursor.getColumnIndexOrThrow("dropdownclick")));
                object.setSrNo(cursor.getDouble(cursor.getColumnIndexOrThrow("colFieldSrNo")));
                object.setReadOnly(cursor.getString(cursor.getColumnIndexOrThrow("readonly")));
                object.setAddFunction(cursor.getString(cursor.getColumnIndexOrThrow("addfunction")));
                object.setFieldName(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                object.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                object.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                object.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                object.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                object.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                object.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                object.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                object.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                object.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                object.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));

            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null){
                cursor.close();
            }
        }

        return object;
    }

    /**
     * Rebuilds the first main_form row with this fid as a Field, using the same columns as
     * getMainFormFields, or returns null when none matches. The fid is matched across all charts.
     */
    public Field getField2Object( String fid) {

        String query = "SELECT  * FROM main_form WHERE fid = ?";
        String[] selectionArgs = {fid.trim()};
        Cursor cursor = null;

        Field field = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                field = new Field();

                field.setShowfieldname(cursor.getString(cursor.getColumnIndexOrThrow("showfieldname")));
                field.setWatermark(cursor.getString(cursor.getColumnIndexOrThrow("watermark")));
                field.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                field.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                field.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                field.setSqlValue(cursor.getString(cursor.getColumnIndexOrThrow("sql_value")));
                field.setField_name(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                field.setRelation(cursor.getString(cursor.getColumnIndexOrThrow("relation")));
                field.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                field.setRelationField(cursor.getString(cursor.getColumnIndexOrThrow("relation_field")));
                field.setWidth(cursor.getString(cursor.getColumnIndexOrThrow("width")));
                field.setVlistDefaultIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistdefaultids")));
                field.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                field.setVlistRelationIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistrelationids")));
                field.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                field.setPlaceholder(cursor.getString(cursor.getColumnIndexOrThrow("placeholder")));
                field.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                field.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                field.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                field.setOnclicksummary(cursor.getString(cursor.getColumnIndexOrThrow("onclicksummary")));
                field.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                field.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));
                field.setField_type(cursor.getString(cursor.getColumnIndexOrThrow("fieldType")));
                field.setOnChange(cursor.getString(cursor.getColumnIndexOrThrow("onchange")));
                field.setOnclickrightbutton(cursor.getString(cursor.getColumnIndexOrThrow("onclickrightbutton")));

            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return field;
    }

    /**
     * Works like getField2Object, applied to vlist_main.
     */
    public Field getVlistFieldObject( String fid) {

        String query = "SELECT  * FROM vlist_main WHERE fid = ?";
        String[] selectionArgs = {fid.trim()};
        Cursor cursor = null;

        Field field = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                field = new Field();

                field.setShowfieldname(cursor.getString(cursor.getColumnIndexOrThrow("showfieldname")));
                field.setWatermark(cursor.getString(cursor.getColumnIndexOrThrow("watermark")));
                field.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                field.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                field.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                field.setSqlValue(cursor.getString(cursor.getColumnIndexOrThrow("sql_value")));
                field.setField_name(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                field.setRelation(cursor.getString(cursor.getColumnIndexOrThrow("relation")));
                field.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                field.setRelationField(cursor.getString(cursor.getColumnIndexOrThrow("relation_field")));
                field.setWidth(cursor.getString(cursor.getColumnIndexOrThrow("width")));
                field.setVlistDefaultIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistdefaultids")));
                field.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                field.setVlistRelationIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistrelationids")));
                field.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                field.setPlaceholder(cursor.getString(cursor.getColumnIndexOrThrow("placeholder")));
                field.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                field.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                field.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                field.setOnclicksummary(cursor.getString(cursor.getColumnIndexOrThrow("onclicksummary")));
                field.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                field.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));
                field.setField_type(cursor.getString(cursor.getColumnIndexOrThrow("fieldType")));
                field.setOnChange(cursor.getString(cursor.getColumnIndexOrThrow("onchange")));
                field.setOnclickrightbutton(cursor.getString(cursor.getColumnIndexOrThrow("onclickrightbutton")));

            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return field;
    }

    /**
     * Returns the dlist_parent fields of every chart. The cursor goes to the private overload,
     * which maps the rows and closes it.
     */
    public List<Field> getDlistParentFields() {
        return getDlistParentFields(this.database.rawQuery("SELECT * FROM dlist_parent", null));
    }

    /** The dlist_parent fields that one form (chartId) stored. */
    public List<Field> getDlistParentFields(String chartId) {
        // chartId is bound as text here, whereas insertMainDlistParentField stores it with
        // bindLong, so the caller passes the number in decimal form, for example "42".
        return getDlistParentFields(this.database.rawQuery("SELECT * FROM dlist_parent WHERE chartId = ?", new String[]{chartId}));
    }

    /**
     * Maps each row of the given cursor to a Field and closes the cursor before returning. It owns
     * the cursor, so callers must not use the cursor afterwards. A null cursor yields an empty
     * list.
     */
    private List<Field> getDlistParentFields(Cursor cursor) {

        List<Field> fieldsList = new ArrayList<Field>();

        if (cursor != null && cursor.moveToFirst()) {

            do {

                Field field = new Field();

                field.setShowfieldname(cursor.getString(cursor.getColumnIndexOrThrow("showfieldname")));
                field.setWatermark(cursor.getString(cursor.getColumnIndexOrThrow("watermark")));
                field.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                field.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                field.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                field.setSqlValue(cursor.getString(cursor.getColumnIndexOrThrow("sql_value")));
                field.setField_name(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                field.setRelation(cursor.getString(cursor.getColumnIndexOrThrow("relation")));
                field.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                field.setRelationField(cursor.getString(cursor.getColumnIndexOrThrow("relation_field")));
                field.setWidth(cursor.getString(cursor.getColumnIndexOrThrow("width")));
                field.setVlistDefaultIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistdefaultids")));
                field.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                field.setVlistRelationIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistrelationids")));
                field.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                field.setPlaceholder(cursor.getString(cursor.getColumnIndexOrThrow("placeholder")));
                field.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                field.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                field.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                field.setOnclicksummary(cursor.getString(cursor.getColumnIndexOrThrow("onclicksummary")));
                field.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                field.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));
                field.setField_type(cursor.getString(cursor.getColumnIndexOrThrow("fieldType")));
                field.setOnChange(cursor.getString(cursor.getColumnIndexOrThrow("onchange")));
                field.setOnclickrightbutton(cursor.getString(cursor.getColumnIndexOrThrow("onclickrightbutton")));

                fieldsList.add(field);

            } while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return fieldsList;
    }

    /**
     * Uses the same mapping as getDlistParentFields over all of vlist_dlist_parent; this table has
     * no per-chart variant.
     */
    public List<Field> getVlistDlistParentFields() {

        List<Field> fieldsList = new ArrayList<Field>();

        String selectQuery = "SELECT * FROM vlist_dlist_parent";

        Cursor cursor = this.database.rawQuery(selectQuery, null);

        if (cursor != null && cursor.moveToFirst()) {

            do {

                Field field = new Field();

                field.setShowfieldname(cursor.getString(cursor.getColumnIndexOrThrow("showfieldname")));
                field.setWatermark(cursor.getString(cursor.getColumnIndexOrThrow("watermark")));
                field.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                field.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                field.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                field.setSqlValue(cursor.getString(cursor.getColumnIndexOrThrow("sql_value")));
                field.setField_name(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                field.setRelation(cursor.getString(cursor.getColumnIndexOrThrow("relation")));
                field.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                field.setRelationField(cursor.getString(cursor.getColumnIndexOrThrow("relation_field")));
                field.setWidth(cursor.getString(cursor.getColumnIndexOrThrow("width")));
                field.setVlistDefaultIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistdefaultids")));
                field.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                field.setVlistRelationIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistrelationids")));
                field.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                field.setPlaceholder(cursor.getString(cursor.getColumnIndexOrThrow("placeholder")));
                field.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                field.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                field.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                field.setOnclicksummary(cursor.getString(cursor.getColumnIndexOrThrow("onclicksummary")));
                field.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                field.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));
                field.setField_type(cursor.getString(cursor.getColumnIndexOrThrow("fieldType")));
                field.setOnChange(cursor.getString(cursor.getColumnIndexOrThrow("onchange")));
                field.setOnclickrightbutton(cursor.getString(cursor.getColumnIndexOrThrow("onclickrightbutton")));

                fieldsList.add(field);

            } while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return fieldsList;
    }

    /**
     * Clears the five tables of the main form and its DLists: main_form, dlist_parent,
     * dlist_header, DList and dlist_children. Each delete is a separate statement with no
     * transaction, and only constraint failures are swallowed. Any other SQLiteException therefore
     * leaves the earlier tables cleared and the later ones as they were.
     */
    public void deleteMainFormTable() {

        try {

            this.database.delete("main_form", null, null);
            this.database.delete("dlist_parent", null, null);
            this.database.delete("dlist_header", null, null);
            this.database.delete("DList", null, null);
            this.database.delete("dlist_children", null, null);

        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }

    }

    /**
     * Clears vlist_main, vlist_dlist_parent and vlist_dlist_header in that order. It does not
     * touch DList or dlist_children, which deleteMainFormTable and removeAll clear.
     */
    public void deleteVlistTables() {
        try {

            this.database.delete("vlist_main", null, null);
            this.database.delete("vlist_dlist_parent", null, null);
            this.database.delete("vlist_dlist_header", null, null);

        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }
    }

    /**
     * Removes every table_menu row, unlike deleteDashboardItems, which removes only the rows under
     * the " Dashboard " parent.
     */
    public void deleteMenuTable() {
        try {

            this.database.delete("table_menu", null, null);
        } catch (SQLiteConstraintException ex) {

            ex.getMessage();
        }
    }

    /**
     * Copies one Field into vlist_main under chartId. Unlike the main_form insert, position 13
     * carries getOnClickVList(), and because the table has no isDlist column, fieldType, onchange
     * and onclickrightbutton sit at positions 30 to 32. The skipped position is inserted as SQL
     * NULL.
     */
    public void insertVlistMainFormField( Field field, int chartId) {

        try {

            // showErrorMessage (27) is left unbound
            String INSERT_VlistMainForm = "INSERT INTO vlist_main("
                    + "chartId,showfieldname,watermark,save_required,jfunction,default_value,type,sql_value,field_name,relation,"
                    + "states,relation_field,onclickvlist,jidlist,width,vlistdefaultids,search_required,vlistrelationids,fid,placeholder,"
                    + "newrecord,value,field_type,onkeydown,onclicksummary,options,showErrorMessage,errorMessage,isSelected,fieldType,"
                    + "onchange,onclickrightbutton"
                    + ") VALUES (?,?,?,?,?,?,?,?,?,?, " +
                    " ?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?,? ,?,?)";

            SQLiteStatement statement = this.database.compileStatement(INSERT_VlistMainForm);

            statement.bindLong(1, chartId);
            statement.bindString(2, field.getShowfieldname());
            statement.bindString(3, field.getWatermark());
            statement.bindString(4, field.getSaveRequired());
            statement.bindString(5, field.getJfunction());
            statement.bindString(6, field.getDefaultValue());

            statement.bindString(7, field.getType());
            statement.bindString(8, field.getSqlValue());
            statement.bindString(9, field.getField_name());
            statement.bindString(10, field.getRelation());
            statement.bindString(11, field.getStates());
            statement.bindString(12, field.getRelationField());
            statement.bindString(13, field.getOnClickVList());
            statement.bindString(14, "");
            statement.bindString(15, field.getWidth());
            statement.bindString(16, field.getVlistDefaultIds());
            statement.bindString(17, field.getSearchRequired());
            statement.bindString(18, field.getVlistRelationIds());
            statement.bindString(19, field.getId());
            statement.bindString(20, field.getPlaceholder());
            statement.bindString(21, field.getNewRecord());
            statement.bindString(22, field.getValue());
            statement.bindString(23, field.getFieldType());
            statement.bindString(24, field.getOnKeyDown());
            statement.bindString(25, field.getOnclicksummary());
            statement.bindString(26, field.getOptions().toString());
            statement.bindString(28, field.getErrorMessage());
            statement.bindLong(29, 0);
            statement.bindString(30, field.getField_type());
            statement.bindString(31, field.getOnChange());
            statement.bindString(32, field.getOnclickrightbutton());
            statement.executeInsert();

        } catch (SQLiteException e) {

            e.printStackTrace();
        }
    }

    /**
     * Uses the same 33-column layout and bindings as insertMainDlistParentField, written to
     * vlist_dlist_parent. Its rows read back through getVlistDlistParentFields and
     * getSingleVlistDlistParentField.
     */
    public void insertVlistMainDlistParentField(Field field, int chartId) {

        try {

            // showErrorMessage (27) and isDlist (30) are left unbound
            String INSERT_VlistMainDlistParent = "INSERT INTO vlist_dlist_parent("
                    + "chartId,showfieldname,watermark,save_required,jfunction,default_value,type,sql_value,field_name,relation,"
                    + "states,relation_field,onclickvlist,jidlist,width,vlistdefaultids,search_required,vlistrelationids,fid,placeholder,"
                    + "newrecord,value,field_type,onkeydown,onclicksummary,options,showErrorMessage,errorMessage,isSelected,isDlist,"
                    + "fieldType,onchange,onclickrightbutton"
                    +") VALUES (?,?,?,?,?,?,?,?,?,?, " +
                    " ?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?,? ,?,?,?)";

            SQLiteStatement statement = this.database.compileStatement(INSERT_VlistMainDlistParent);

            statement.bindLong(1, chartId);
            statement.bindString(2, field.getShowfieldname());
            statement.bindString(3, field.getWatermark());
            statement.bindString(4, field.getSaveRequired());
            statement.bindString(5, field.getJfunction());
            statement.bindString(6, field.getDefaultValue());

            statement.bindString(7, field.getType());
            statement.bindString(8, field.getSqlValue());
            statement.bindString(9, field.getField_name());
            statement.bindString(10, field.getRelation());
            statement.bindString(11, field.getStates());
            statement.bindString(12, field.getRelationField());
            statement.bindString(13, "");
            statement.bindString(14, "");
            statement.bindString(15, field.getWidth());
            statement.bindString(16, field.getVlistDefaultIds());
            statement.bindString(17, field.getSearchRequired());
            statement.bindString(18, field.getVlistRelationIds());
            statement.bindString(19, field.getId());
            statement.bindString(20, field.getPlaceholder());
            statement.bindString(21, field.getNewRecord());
            statement.bindString(22, field.getValue());
            statement.bindString(23, field.getFieldType());
            statement.bindString(24, field.getOnKeyDown());
            statement.bindString(25, field.getOnclicksummary());
            statement.bindString(26, field.getOptions().toString());
            statement.bindString(28, field.getErrorMessage());
            statement.bindLong(29, 0);
            statement.bindString(31, field.getField_type());
            statement.bindString(32, field.getOnChange());
            statement.bindString(33, field.getOnclickrightbutton());
            statement.executeInsert();

        } catch (SQLiteException e) {

            e.printStackTrace();
        }
    }

    /**
     * Adds a header field to vlist_dlist_header with the same first eighteen columns as
     * insertDlistHeaderfield. Here onkeydown keeps dObject.getOnKeyDown(), and no dff_ columns are
     * written. Nothing is caught.
     */
    public void insertVlistDlistHeaderfield(int chartId, String tablekeyId, DList dObject) {

        String insertVlistDlistHeader = "INSERT INTO vlist_dlist_header("
                + "chartId,dlistParentId,colFieldSrNo,dropdownclick,readonly,addfunction,default_value,field_name,field_type,fid,"
                + "name,regx,save_required,search_required,states,type,value,options,onkeydown"
                + ") VALUES (?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?)";

        SQLiteStatement statement = this.database.compileStatement(insertVlistDlistHeader);

        statement.bindLong(1, chartId);
        statement.bindString(2, tablekeyId);
        statement.bindDouble(3, dObject.getSrNo());
        statement.bindString(4, dObject.getDropDownClick());
        statement.bindString(5, dObject.getReadOnly());
        statement.bindString(6, dObject.getAddFunction());
        statement.bindString(7, dObject.getDefaultValue());
        statement.bindString(8, dObject.getFieldName());
        statement.bindString(9, dObject.getFieldType());
        statement.bindString(10, dObject.getId());
        statement.bindString(11, dObject.getName());
        statement.bindString(12, "");
        statement.bindString(13, dObject.getSaveRequired());
        statement.bindString(14, dObject.getSearchRequired());
        statement.bindString(15, dObject.getStates());
        statement.bindString(16, dObject.getType());
        statement.bindString(17, dObject.getValue());
        statement.bindString(18, dObject.getOptions());
        statement.bindString(19, dObject.getOnKeyDown());
        statement.executeInsert();

    }

    /**
     * Runs the same query and returns the same result as fetchFormJsonBySrNo, and it is
     * synchronized on the same instance lock, so the two cannot run at once on one
     * DatabaseManager.
     */
    public synchronized String fetchDlistFormJsonBySrNo(String tableId, int SrNo) {
        String json = "";

        String query = "SELECT  * FROM DList WHERE colDlistTableId = ? AND colSrNo = " + SrNo;
        String[] selectionArgs = {tableId.trim()};

        Cursor cursor = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                json = cursor.getString(cursor.getColumnIndexOrThrow("colDlistJson"));
            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return json;

    }

    /**
     * Returns colDlistDid of the DList row at rowPosition in tableId, for example the DID that
     * insertDListRow stored for that SrNo. A result of 0 means either that no such row exists or
     * that the stored DID is 0, and the caller cannot tell the two apart.
     */
    public int getDlistRecordId(String tableId, int rowPosition) {

        int recordId = 0;

        String query = "SELECT  * FROM DList WHERE colDlistTableId = ? AND colSrNo = " + rowPosition;
        String[] selectionArgs = {tableId.trim()};

        Cursor cursor = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                recordId = cursor.getInt(cursor.getColumnIndexOrThrow("colDlistDid"));
            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return recordId;
    }

    /**
     * Returns the first dlist_parent row with this fid from any chart, as a Field with the same
     * columns as getDlistParentFields, or null when none matches or the query fails.
     */
    public Field getSingleDlistParentField(String fid) {

        String query = "SELECT  * FROM dlist_parent WHERE fid = ?";
        String[] selectionArgs = {fid.trim()};
        Cursor cursor = null;
        Field field = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                field = new Field();

                field.setShowfieldname(cursor.getString(cursor.getColumnIndexOrThrow("showfieldname")));
                field.setWatermark(cursor.getString(cursor.getColumnIndexOrThrow("watermark")));
                field.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                field.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                field.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                field.setSqlValue(cursor.getString(cursor.getColumnIndexOrThrow("sql_value")));
                field.setField_name(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                field.setRelation(cursor.getString(cursor.getColumnIndexOrThrow("relation")));
                field.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                field.setRelationField(cursor.getString(cursor.getColumnIndexOrThrow("relation_field")));
                field.setWidth(cursor.getString(cursor.getColumnIndexOrThrow("width")));
                field.setVlistDefaultIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistdefaultids")));
                field.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                field.setVlistRelationIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistrelationids")));
                field.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                field.setPlaceholder(cursor.getString(cursor.getColumnIndexOrThrow("placeholder")));
                field.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                field.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                field.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                field.setOnclicksummary(cursor.getString(cursor.getColumnIndexOrThrow("onclicksummary")));
                field.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                field.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));
                field.setField_type(cursor.getString(cursor.getColumnIndexOrThrow("fieldType")));
                field.setOnChange(cursor.getString(cursor.getColumnIndexOrThrow("onchange")));
                field.setOnclickrightbutton(cursor.getString(cursor.getColumnIndexOrThrow("onclickrightbutton")));

            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return field;
    }

    /**
     * Performs the same lookup as getSingleDlistParentField, applied to vlist_dlist_parent, and
     * also returns null when nothing matches.
     */
    public Field getSingleVlistDlistParentField(String fid) {

        String query = "SELECT  * FROM vlist_dlist_parent WHERE fid = ?";
        String[] selectionArgs = {fid.trim()};
        Cursor cursor = null;
        Field field = null;

        try {

            cursor = this.database.rawQuery(query, selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                field = new Field();

                field.setShowfieldname(cursor.getString(cursor.getColumnIndexOrThrow("showfieldname")));
                field.setWatermark(cursor.getString(cursor.getColumnIndexOrThrow("watermark")));
                field.setSaveRequired(cursor.getString(cursor.getColumnIndexOrThrow("save_required")));
                field.setDefaultValue(cursor.getString(cursor.getColumnIndexOrThrow("default_value")));
                field.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                field.setSqlValue(cursor.getString(cursor.getColumnIndexOrThrow("sql_value")));
                field.setField_name(cursor.getString(cursor.getColumnIndexOrThrow("field_name")));
                field.setRelation(cursor.getString(cursor.getColumnIndexOrThrow("relation")));
                field.setStates(cursor.getString(cursor.getColumnIndexOrThrow("states")));
                field.setRelationField(cursor.getString(cursor.getColumnIndexOrThrow("relation_field")));
                field.setWidth(cursor.getString(cursor.getColumnIndexOrThrow("width")));
                field.setVlistDefaultIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistdefaultids")));
                field.setSearchRequired(cursor.getString(cursor.getColumnIndexOrThrow("search_required")));
                field.setVlistRelationIds(cursor.getString(cursor.getColumnIndexOrThrow("vlistrelationids")));
                field.setId(cursor.getString(cursor.getColumnIndexOrThrow("fid")));
                field.setPlaceholder(cursor.getString(cursor.getColumnIndexOrThrow("placeholder")));
                field.setValue(cursor.getString(cursor.getColumnIndexOrThrow("value")));
                field.setFieldType(cursor.getString(cursor.getColumnIndexOrThrow("field_type")));
                field.setOnKeyDown(cursor.getString(cursor.getColumnIndexOrThrow("onkeydown")));
                field.setOnclicksummary(cursor.getString(cursor.getColumnIndexOrThrow("onclicksummary")));
                field.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("options")));
                field.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("errorMessage")));
                field.setField_type(cursor.getString(cursor.getColumnIndexOrThrow("fieldType")));
                field.setOnChange(cursor.getString(cursor.getColumnIndexOrThrow("onchange")));
                field.setOnclickrightbutton(cursor.getString(cursor.getColumnIndexOrThrow("onclickrightbutton")));

            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        return field;
    }

}
