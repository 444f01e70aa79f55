/*
 * Defines the schema of a local SQLite database and hands out one shared helper to open it. Table
 * and column names are public constants that callers use to build queries. The CREATE strings
 * mostly spell those same names out as literals. getDbHelper builds one instance lazily from the
 * application context. Android then calls onCreate on the first open to build the tables, and
 * calls onUpgrade when the stored version is below DB_VERSION; onUpgrade drops tables and rebuilds
 * them through onCreate, so the rows in the dropped tables are lost.
 */
package com.talsalix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file that the framework opens, or creates, in the app's private
     * databases directory.
     */
    private static final String DATABASE_NAME = "ppm.db";
    /**
     * Raising this number makes the framework call onUpgrade on the next open of an older file.
     * For example, a file stored at 4 and opened with 5 gives onUpgrade(db, 4, 5), which wipes and
     * recreates the tables. Lowering it makes SQLiteOpenHelper's default onDowngrade throw.
     */
    private static final int DB_VERSION = 5;

    /**
     * The Form table keeps one JSON blob per row, alongside FormTableId and colFormName.
     */
    public static final String TABLE_FORM = "Form";
    public static final String COL_ID = "Id";
    public static final String COL_FORM_TABLE_ID = "FormTableId";
    /**
     * Of the tables created here, only savedForm has colFormId and colRecordId columns.
     */
    public static final String COL_FORM_ID = "colFormId";
    public static final String COL_RECORD_ID = "colRecordId";
    public static final String COL_FORM_NAME = "colFormName";
    public static final String COL_FORM_JSON = "FormJson";

    /**
     * main_form, dlist_parent, vlist_main and vlist_dlist_parent share nearly the same columns,
     * while dlist_header and vlist_dlist_header share a smaller set; see the CREATE strings below.
     */
    public static final String TABLE_MAIN = "main_form";
    public static final String TABLE_DLIST_PARENT = "dlist_parent";
    public static final String TABLE_DLIST_HEADER = "dlist_header";

    public static final String TABLE_VLIST_MAIN = "vlist_main";
    public static final String TABLE_VLIST_DLIST_PARENT = "vlist_dlist_parent";
    public static final String TABLE_VLIST_DLIST_HEADER = "vlist_dlist_header";
    public static final String TABLE_DLIST_CHILDREN = "dlist_children";
    public static final String TABLE_DFF = "DFF";

    /**
     * The CREATE strings repeat these column names as literals, so changing a constant's value
     * alone would make it name a column that does not exist.
     */
    public static final String COL_CHART_ID = "chartId";
    public static final String COL_SHOW_FIELD_NAME = "showfieldname";
    public static final String COL_WATER_MARK = "watermark";
    public static final String COL_SAVE_REQUIRED = "save_required";
    public static final String COL_JFUNCTION = "jfunction";
    public static final String COL_DEFAULT_VALUE = "default_value";
    public static final String COL_TYPE = "type";
    public static final String COL_SQL_VALUE = "sql_value";

    public static final String COL_RELATION = "relation";
    public static final String COL_STATES = "states";
    public static final String COL_RELATION_FIELD = "relation_field";
    public static final String COL_ON_CLICK_VLIST = "onclickvlist";
    public static final String COL_JID_LIST = "jidlist";
    public static final String COL_WIDTH = "width";
    public static final String COL_VLIST_DEFAULT_IDS = "vlistdefaultids";
    public static final String COL_SEARCH_REQUIRED = "search_required";
    public static final String COL_VLIST_RELATION_IDS = "vlistrelationids";
    public static final String COL_FID = "fid";
    public static final String COL_PLACE_HOLDER = "placeholder";
    public static final String COL_NEW_RECORD = "newrecord";
    public static final String COL_VALUE = "value";
    public static final String COL_FIELD_TYPE = "field_type";
    public static final String COL_ON_KEY_DOWN = "onkeydown";
    public static final String COL_ON_CLICK_SUMMARY = "onclicksummary";
    public static final String COL_OPTIONS = "options";
    public static final String COL_SHOW_ERROR_MESSAGE = "showErrorMessage";
    public static final String COL_ERROR_MESSAGE = "errorMessage";
    public static final String COL_IS_SELECTED = "isSelected";
    public static final String COL_IS_DLIST = "isDlist";
    public static final String COL_IS_VLIST = "isVlist";
    public static final String COL_FIELD_TYPE_2 = "fieldType";
    public static final String COL_ON_CHANGE = "onchange";
    public static final String COL_ON_CLICK_RIGHT_BUTTON = "onclickrightbutton";
    public static final String COL_FIELD_IN_RECYLERVIEW = "fieldInRecyclerview";

    /**
     * dlistParentId is a TEXT column in the header and children tables. Rows point to a parent by
     * value only, since the schema declares no foreign keys.
     */
    public static final String COL_DLIST_PARENT_TITLE = "dlistParentTitle";
    public static final String COL_DLIST_PARENT_ID = "dlistParentId";

    public static final String COL_FIELD_SR_NO = "colFieldSrNo"; //REAL
    public static final String COL_DROP_DOWN_CLICK = "dropdownclick";
    public static final String COL_READ_ONLY = "readonly";
    public static final String COL_ADD_FUNCTION = "addfunction";
    public static final String COL_FIELD_NAME = "field_name";
    public static final String COL_NAME = "name";
    public static final String COL_REGX = "regx";

    /**
     * These four are the only column names the CREATE strings build from constants, so their
     * values can change here without editing the statements.
     */
    public static final String COL_DFF_RELATION = "dff_relation";
    public static final String COL_DFF_RELATIONFIELD = "dff_relation_field";
    public static final String COL_DFF_RELATIONID = "dff_relation_id";
    public static final String COL_DFF_ALIS = "dff_alis";

    /**
     * DList rows repeat FormTableId and colFormName from Form and add a title, a JSON blob,
     * colSrNo and colDlistDid.
     */
    public static final String TABLE_DLIST = "DList";
    public static final String COL_DLIST_ID = "colDlistTableId";
    public static final String COL_DLIST_TITLE = "colDlistTitle";
    public static final String COL_DLIST_JSON = "colDlistJson";
    public static final String COL_SR_NO = "colSrNo";
    public static final String COL_DLIST_DID = "colDlistDid";

    public static final String TABLE_SAVED_FORM = "savedForm";

    /**
     * These are two different table names. onCreate creates only Wish_list, while onUpgrade drops
     * both.
     */
    public static final String TABLE_WISHLIST = "Wishlist";
    public static final String TABLE_WISH_LIST = "Wish_list";

    public static final String COL_ITEM_ID = "itemId";
    public static final String COL_JSON = "colJson";

    public static final String COL_CAT_CODE = "categoryCode";
    public static final String COL_FT2_PER_BOX = "ft2PerBox";
    public static final String COL_FULL_VIEW_IMAGE = "fullViewImages";
    public static final String COL_GROSS_WEIGHT = "grossWeight";
    public static final String COL_HEIGHT = "height";
    public static final String COL_HS_CODE = "hsCode";
    public static final String COL_IMAGEURL = "imagePath";
    public static final String COL_LENGTH = "length";
    public static final String COL_PCS_PER_BOX = "pcsPerBox";
    public static final String COL_SIZE = "size";
    public static final String COL_SKU_CODE = "skuCode";
    public static final String COL_SKU_NAME = "skuName";
    public static final String COL_SUR_CODE = "surfaceCode";
    public static final String COL_TIME = "colTime";
    public static final String COL_VERTICAL_NAME = "verticalName";

    /**
     * table_menu stores colTier and parentTitle as plain columns, so any menu hierarchy lives in
     * the values, not in constraints.
     */
    public static final String TABLE_MENU = "table_menu";
    public static final String COL_DRILL_DOWN = "drilldown";
    public static final String COL_SHOW_NAME = "showName";
    public static final String COL_HAS_CHILDREN = "hasChildren";
    public static final String COL_ON_CLICK = "onClick";
    public static final String COL_CHART_TYPE = "chartType";
    public static final String COL_MENU_ITEM_ID = "colMenuItemId";
    public static final String COL_TITLE = "colTitle";
    public static final String COL_COLUMNS = "colColumns";
    public static final String COL_PARENT_TITLE = "parentTitle";
    public static final String COL_TIER = "colTier";


    /**
     * Every table gets an INTEGER PRIMARY KEY AUTOINCREMENT Id, which stops SQLite from reusing
     * the ids of deleted rows.
     */
    private static final String CREATE_TABLE_FORM = "CREATE TABLE IF NOT EXISTS Form(Id INTEGER PRIMARY KEY AUTOINCREMENT, FormTableId INTEGER, colFormName TEXT, FormJson TEXT);";
    private static final String CREATE_TABLE_DLIST = "CREATE TABLE IF NOT EXISTS DList(Id INTEGER PRIMARY KEY AUTOINCREMENT, FormTableId INTEGER, colFormName TEXT, colDlistTableId TEXT, colDlistTitle TEXT, colDlistJson TEXT, colSrNo INTEGER, colDlistDid INTEGER);";
    /**
     * Unlike the other statements, this one is public and has no IF NOT EXISTS, so running it when
     * Wish_list already exists raises an SQLiteException. onUpgrade therefore has to drop
     * Wish_list before it calls onCreate.
     */
    public static final String CREATE_TABLE_WISH_LIST = "CREATE TABLE " + TABLE_WISH_LIST + "(Id INTEGER PRIMARY KEY AUTOINCREMENT,itemId TEXT, colJson TEXT)";
    /**
     * Has the same columns as dlist_parent plus a trailing fieldInRecyclerview. The flag columns
     * (showErrorMessage, isSelected, isDlist, fieldInRecyclerview) are INTEGER because SQLite has
     * no boolean type.
     */
    private static final String CREATE_TABLE_MAIN = "CREATE TABLE IF NOT EXISTS " + TABLE_MAIN + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, chartId INTEGER, showfieldname TEXT, watermark TEXT, save_required TEXT, jfunction TEXT, default_value TEXT, type TEXT, sql_value TEXT, field_name TEXT, relation TEXT, states TEXT, relation_field TEXT, onclickvlist TEXT, jidlist TEXT, width TEXT, vlistdefaultids TEXT, search_required TEXT, vlistrelationids TEXT, fid TEXT, placeholder TEXT, newrecord TEXT, value TEXT, field_type TEXT, onkeydown TEXT, onclicksummary TEXT, options TEXT, showErrorMessage INTEGER, errorMessage TEXT, isSelected INTEGER, isDlist INTEGER, fieldType TEXT, onchange TEXT, onclickrightbutton TEXT ,fieldInRecyclerview INTEGER);";
    private static final String CREATE_TABLE_DLIST_PARENT = "CREATE TABLE IF NOT EXISTS " + TABLE_DLIST_PARENT + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, chartId INTEGER, showfieldname TEXT, watermark TEXT, save_required TEXT, jfunction TEXT, default_value TEXT, type TEXT, sql_value TEXT, field_name TEXT, relation TEXT, states TEXT, relation_field TEXT, onclickvlist TEXT, jidlist TEXT, width TEXT, vlistdefaultids TEXT, search_required TEXT, vlistrelationids TEXT, fid TEXT, placeholder TEXT, newrecord TEXT, value TEXT, field_type TEXT, onkeydown TEXT, onclicksummary TEXT, options TEXT, showErrorMessage INTEGER, errorMessage TEXT, isSelected INTEGER, isDlist INTEGER, fieldType TEXT, onchange TEXT, onclickrightbutton TEXT);";
    private static final String CREATE_TABLE_SAVED_FORM = "CREATE TABLE IF NOT EXISTS savedForm(Id INTEGER PRIMARY KEY AUTOINCREMENT, FormTableId INTEGER, colFormName TEXT, colRecordId TEXT, colFormId TEXT, FormJson TEXT);";
    private static final String CREATE_TABLE_MENU = "CREATE TABLE IF NOT EXISTS " + TABLE_MENU + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, drilldown TEXT, showName TEXT, onClick TEXT, chartType TEXT, colMenuItemId INTEGER, colTitle TEXT, colColumns TEXT, parentTitle TEXT, hasChildren INTEGER, colTier INTEGER);";
    /**
     * Uses the same column list as vlist_dlist_header. colFieldSrNo is REAL, unlike the INTEGER
     * colSrNo in DList and dlist_children.
     */
    private static final String CREATE_TABLE_DLIST_HEADER_FIELDS = "CREATE TABLE IF NOT EXISTS " + TABLE_DLIST_HEADER + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, chartId INTEGER, dlistParentId TEXT, colFieldSrNo REAL, dropdownclick TEXT, readonly TEXT, addfunction TEXT, default_value TEXT, field_name TEXT, field_type TEXT, fid TEXT, name TEXT, regx TEXT, save_required TEXT, search_required TEXT, states TEXT, type TEXT, value TEXT, options TEXT, onkeydown TEXT,"+ COL_DFF_RELATION +" TEXT, "+ COL_DFF_RELATIONFIELD +" TEXT, "+ COL_DFF_RELATIONID +" TEXT, "+ COL_DFF_ALIS +" TEXT);";

    /**
     * Matches main_form's columns except that it has neither isDlist nor fieldInRecyclerview.
     */
    private static final String CREATE_TABLE_VLIST_MAIN = "CREATE TABLE IF NOT EXISTS " + TABLE_VLIST_MAIN + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, chartId INTEGER, showfieldname TEXT, watermark TEXT, save_required TEXT, jfunction TEXT, default_value TEXT, type TEXT, sql_value TEXT, field_name TEXT, relation TEXT, states TEXT, relation_field TEXT, onclickvlist TEXT, jidlist TEXT, width TEXT, vlistdefaultids TEXT, search_required TEXT, vlistrelationids TEXT, fid TEXT, placeholder TEXT, newrecord TEXT, value TEXT, field_type TEXT, onkeydown TEXT, onclicksummary TEXT, options TEXT, showErrorMessage INTEGER, errorMessage TEXT, isSelected INTEGER, fieldType TEXT, onchange TEXT, onclickrightbutton TEXT);";
    /**
     * Has exactly the columns of dlist_parent.
     */
    private static final String CREATE_TABLE_VLIST_DLIST_PARENT = "CREATE TABLE IF NOT EXISTS " + TABLE_VLIST_DLIST_PARENT + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, chartId INTEGER, showfieldname TEXT, watermark TEXT, save_required TEXT, jfunction TEXT, default_value TEXT, type TEXT, sql_value TEXT, field_name TEXT, relation TEXT, states TEXT, relation_field TEXT, onclickvlist TEXT, jidlist TEXT, width TEXT, vlistdefaultids TEXT, search_required TEXT, vlistrelationids TEXT, fid TEXT, placeholder TEXT, newrecord TEXT, value TEXT, field_type TEXT, onkeydown TEXT, onclicksummary TEXT, options TEXT, showErrorMessage INTEGER, errorMessage TEXT, isSelected INTEGER, isDlist INTEGER, fieldType TEXT, onchange TEXT, onclickrightbutton TEXT);";
    private static final String CREATE_TABLE_VLIST_DLIST_HEADER = "CREATE TABLE IF NOT EXISTS " + TABLE_VLIST_DLIST_HEADER + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, chartId INTEGER, dlistParentId TEXT, colFieldSrNo REAL, dropdownclick TEXT, readonly TEXT, addfunction TEXT, default_value TEXT, field_name TEXT, field_type TEXT, fid TEXT, name TEXT, regx TEXT, save_required TEXT, search_required TEXT, states TEXT, type TEXT, value TEXT, options TEXT, onkeydown TEXT,"+ COL_DFF_RELATION +" TEXT, "+ COL_DFF_RELATIONFIELD +" TEXT, "+ COL_DFF_RELATIONID +" TEXT, "+ COL_DFF_ALIS +" TEXT);";
    /**
     * Child rows carry dlistParentId plus colSrNo and colDlistDid, the same serial and did columns
     * that DList uses.
     */
    private static final String CREATE_TABLE_DLIST_CHILDREN = "CREATE TABLE IF NOT EXISTS " + TABLE_DLIST_CHILDREN + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, dlistParentId TEXT, colSrNo INTEGER, colDlistDid INTEGER, regx TEXT, save_required TEXT, default_value TEXT, type TEXT, field_name TEXT, states TEXT, readonly TEXT, name TEXT, search_required TEXT, fid TEXT, addfunction TEXT, value TEXT, field_type TEXT, dropdownclick TEXT, onkeydown TEXT, options TEXT, showErrorMessage INTEGER, errorMessage TEXT, isSelected INTEGER, "+ COL_DFF_RELATION +" TEXT, "+ COL_DFF_RELATIONFIELD +" TEXT, "+ COL_DFF_RELATIONID +" TEXT, "+ COL_DFF_ALIS +" TEXT);";
    /**
     * DFF holds one FormJson blob per row next to FormTableId, in the same layout as Form without
     * colFormName.
     */
    private static final String CREATE_TABLE_DFF = "CREATE TABLE IF NOT EXISTS " + TABLE_DFF + "(Id INTEGER PRIMARY KEY AUTOINCREMENT, FormTableId INTEGER, FormJson TEXT);";

    /**
     * The process-wide instance that getDbHelper returns; it stays null until the first call.
     */
    private static DatabaseHelper sInstance;

    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists,
     * and the inner test, run under the class lock, stops two threads that both passed the first
     * check from each building a helper. The application context is passed so that the long-lived
     * helper does not hold on to an Activity.
     */
    public static DatabaseHelper getDbHelper(Context context) {
        if (sInstance == null) {
            synchronized (DatabaseHelper.class) {
                if (sInstance == null)
                    sInstance = new DatabaseHelper(context.getApplicationContext());
            }
        }
        return sInstance;
    }


    /**
     * Only records the file name and version. The file is not opened until getWritableDatabase or
     * getReadableDatabase is first called, and onCreate or onUpgrade runs at that point.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    /**
     * The framework runs this once, when the file has no schema yet, inside a transaction it
     * manages. The order of creation does not matter, because no statement refers to another
     * table.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_FORM);
        sqLiteDatabase.execSQL(CREATE_TABLE_DLIST);
        sqLiteDatabase.execSQL(CREATE_TABLE_WISH_LIST);
        sqLiteDatabase.execSQL(CREATE_TABLE_DLIST_HEADER_FIELDS);
        sqLiteDatabase.execSQL(CREATE_TABLE_MAIN);
        sqLiteDatabase.execSQL(CREATE_TABLE_DLIST_PARENT);
        sqLiteDatabase.execSQL(CREATE_TABLE_MENU);
        sqLiteDatabase.execSQL(CREATE_TABLE_VLIST_DLIST_HEADER);
        sqLiteDatabase.execSQL(CREATE_TABLE_VLIST_MAIN);
        sqLiteDatabase.execSQL(CREATE_TABLE_VLIST_DLIST_PARENT);
        sqLiteDatabase.execSQL(CREATE_TABLE_DLIST_CHILDREN);
        sqLiteDatabase.execSQL(CREATE_TABLE_DFF);
        sqLiteDatabase.execSQL(CREATE_TABLE_SAVED_FORM);
    }

    /**
     * Ignores both version arguments (i old, i1 new), so every upgrade path drops and rebuilds the
     * same way. DFF is not in the drop list, so its rows and layout remain, and onCreate's IF NOT
     * EXISTS leaves that table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FORM);
        // Wishlist is never created by onCreate; IF EXISTS turns this drop into a no-op when the
        // table is absent.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_WISHLIST);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DLIST);
        // This drop must happen before onCreate, whose Wish_list statement fails if the table
        // still exists.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_WISH_LIST);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SAVED_FORM);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MENU);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MAIN);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DLIST_PARENT);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DLIST_HEADER);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_VLIST_MAIN);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_VLIST_DLIST_PARENT);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_VLIST_DLIST_HEADER);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DLIST_CHILDREN);
        // Rebuilds every table from the current CREATE strings, so a dropped table comes back
        // empty with its new columns.
        onCreate(sqLiteDatabase);
    }
}
