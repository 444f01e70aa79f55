/*
 * Drives the detail-list screens of one form with Robolectric, checking both the widgets and the
 * rows read back from DatabaseManager. Each test starts from a signed-in user and the column
 * definitions of list field7001 saved under chart 403, and optionally stores numbered rows. It
 * then opens either TabDlistActivity, which has the add button and checkbox deletion, or
 * DListFormActivity, which edits one row. Rows are stored as DListItem JSON keyed by field id and
 * serial number, and the rows and cell helpers write and read that same shape. Results that arrive
 * after background work are polled with waitFor instead of asserted straight after a tap.
 */
package com.talsalix.dlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.form.model.Field;
import com.talsalix.form.view.FormFragment;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.testsupport.AppTest;
import com.talsalix.util.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A form's detail list - rows, row editing, scripts, and the row rules - against the stand-in server. */
public class DlistTest extends AppTest {
    /**
     * Id of the detail-list field that every helper and test reads and writes; it matches the fid
     * of the single dListArray entry in FORM.
     */
    static final String FIELD = "field7001";
    /**
     * Column definitions in single-quoted JSON, which Gson's lenient reading accepts. colFieldSrNo
     * sets the column order, and the tests index the editor's list by colFieldSrNo minus one: 1 is
     * Item Code, 2 is Item, 4 is Rate, 7 is Details, 8 is Qty and 9 is Amount. Two of the ten
     * columns are hidden, which leaves the 8 header cells asserted later. Qty's formula sets 7010
     * to ${7011}*${7005}, so a Qty of 3 and a Rate of 380 give 1140.
     */
    static final String FORM = "{'fid':'field7000','dListArray':[{'fid':'field7001','field_name':'Materials',"
            + "'default_value':'deletecheck7006','dListsFields':["
            + "{'fid':'field7002_0','field_name':'Sr. No','type':'text','colFieldSrNo':1},"
            + "{'fid':'field7008_0','field_name':'Item Code','type':'text','colFieldSrNo':2,"
            + "'addfunction':\"fn_dlist('403','612','7003','Item Code','x','7008')\"},"
            + "{'fid':'field7003_0','field_name':'Item','type':'dcombo','colFieldSrNo':3,"
            + "'dropdownclick':\"load(7003,'',true,'','7003@@7003/;','')\","
            + "'addfunction':\"evaluatesql('7003','x','7003@@7003/;')\"},"
            + "{'fid':'field7004_0','field_name':'Unit','type':'text','colFieldSrNo':4},"
            + "{'fid':'field7005_0','field_name':'Rate','type':'text','colFieldSrNo':5},"
            + "{'fid':'field7006_0','field_name':'Locked','type':'hidden','colFieldSrNo':6},"
            + "{'fid':'contentrows7001','type':'hidden','colFieldSrNo':7},"
            + "{'fid':'field7009_0','field_name':'Details','type':'text','dff_relation':'2101','dff_relation_id':'9003','colFieldSrNo':8},"
            + "{'fid':'field7011_0','field_name':'Qty','type':'text','colFieldSrNo':9,"
            + "'addfunction':\"evaluatefunction('7011','7010@@${7011}*${7005}@@0.00;','_0','')\"},"
            + "{'fid':'field7010_0','field_name':'Amount','type':'text','colFieldSrNo':10}]}]}";
    /**
     * Opened again in seed for every test and shared by the helpers below.
     */
    DatabaseManager db;

    @Before
    public void seed() {
        signIn();
        db = new DatabaseManager(RuntimeEnvironment.getApplication()).open();
        // Empties the main form table before the columns are saved again for this test.
        db.deleteMainFormTable();
        Field container = new Gson().fromJson(FORM, Field.class);
        // Saved under chart 403, the same id that open passes as extra_chart_id.
        new DListFieldHelper(SharedPrefManager.getInstance(), db).saveDlistFields(403, container);
    }

    /** Stores rows 1..n as the screen does, row i locked (deletecheck) when i is in locked. */
    void rows(int n, int... locked) {
        for (int i = 1; i <= n; i++) {
            List<DList> cells = new ArrayList<>();
            // Each row is built from the stored header columns.
            for (DList h : db.fetchDlistHeaderFieldsList(FIELD)) {
                // The Gson round trip copies each header cell, so setting the id and value below
                // leaves the header object untouched.
                DList c = new Gson().fromJson(new Gson().toJson(h), DList.class);
                // Swaps the _0 suffix for the row number, for example field7002_0 becomes
                // field7002_2 for row 2; contentrows7001 has no underscore, so it becomes
                // contentrows7001_2.
                c.setId(h.getId().split("_")[0] + "_" + i);
                // Only the Sr. No cell gets a value, the row number as text; every other cell
                // starts empty.
                c.setValue(h.getFieldName().equals("Sr. No") ? "" + i : "");
                // Marking the Locked column with 1 is what the deletion check named in FORM's
                // default_value reads.
                for (int l : locked) if (l == i && c.getId().startsWith("field7006")) c.setValue("1");
                cells.add(c);
            }
            // Stored with serial number i, so row i is later read back by
            // fetchFormJsonBySrNo(FIELD, i).
            db.insertDListRow(403, "", FIELD, "", new Gson().toJson(new DListItem(cells)), i, 0);
        }
    }

    /**
     * Returns the cell whose id is the given prefix plus _row, or null when no such cell is found,
     * which lets waitFor poll until a renumbered row appears.
     */
    DList cell(int row, String id) {
        for (DList c : new Gson().fromJson(db.fetchFormJsonBySrNo(FIELD, row), DListItem.class).getDlistArray())
            if (c.getId().equals(id + "_" + row)) return c;
        return null;
    }

    DlistFragment open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TabDlistActivity.class)
                .putExtra("extra_field_id", FIELD).putExtra("button_array_position", 0).putExtra("extra_chart_id", "403");
        TabDlistActivity a = Robolectric.buildActivity(TabDlistActivity.class, i).setup().get();
        // Runs queued main-thread work so the list fragment is attached before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (DlistFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void addButtonAddsNumberedRowsAndOpensTheRow() {
        DlistFragment f = open();
        // The first tap starts the row editor for row 1.
        f.requireView().findViewById(R.id.fabAdd).performClick();
        Intent next = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(DListFormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("list_row_position", -1));
        // Called by hand so the fragment reloads its rows before the second tap, as it would on
        // return from the editor.
        f.onResume();
        f.requireView().findViewById(R.id.fabAdd).performClick();
        // Two taps store two rows, and the second row is numbered 2 in its Sr. No cell.
        assertEquals(2, db.getDlistRowsCount(FIELD));
        assertEquals("2", cell(2, "field7002").getValue());
        // Eight of the ten columns are visible, since Locked and contentrows7001 are hidden.
        assertEquals("header shows the visible columns", 8, ((android.view.ViewGroup) f.requireView().findViewById(R.id.linearlayout_header)).getChildCount());
    }

    @Test
    public void aFormsDlistFieldOpensItsRows() {
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        home.menuItemClicked(new Gson().fromJson("{'title':'Crew','onClick':\"loadForm('2101')\"}", MenuItem.class));
        home.getSupportFragmentManager().executePendingTransactions();
        FormFragment form = (FormFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView list = form.requireView().findViewById(R.id.recylerviewForm);
        // The form's fields load asynchronously; position 2 is the detail-list field whose button
        // is tapped below.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // RecyclerView creates view holders only after measure and layout, so
        // findViewHolderForAdapterPosition would otherwise return null.
        list.measure(0, 0);
        list.layout(0, 0, 600, 6000);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button).performClick();
        TabDlistActivity tab = Robolectric.buildActivity(TabDlistActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tab.findViewById(R.id.fabAdd).performClick();
        // The add button on the opened list stores row 1 of field7210 with its first cell set to
        // "1".
        assertEquals("1", new Gson().fromJson(db.fetchFormJsonBySrNo("field7210", 1), DListItem.class).getDlistArray().get(0).getValue());
    }

    @Test
    public void deletingARowRenumbersTheRest() throws Exception {
        rows(3);
        DlistFragment f = open();
        // Selects the first of three rows.
        f.onCheckBoxClicked(0);
        // actionMode is read through reflection to reach the contextual delete menu that selecting
        // a row opened.
        java.lang.reflect.Field am = DlistFragment.class.getDeclaredField("actionMode");
        am.setAccessible(true);
        ((ActionMode) am.get(f)).getMenu().performIdentifierAction(R.id.menu_delete, 0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the count drop and renumbering, since both land after the confirm tap;
        // former rows 2 and 3 become 1 and 2.
        waitFor(() -> db.getDlistRowsCount(FIELD) == 2 && cell(2, "field7002") != null);
        assertEquals("1", cell(1, "field7002").getValue());
        assertEquals("2", cell(2, "field7002").getValue());
    }

    @Test
    public void lockedRowCannotBeSelectedForDelete() {
        // Two rows with row 2 locked.
        rows(2, 2);
        DlistFragment f = open();
        // Index 1 is row 2, the locked one, so selection is refused with a toast and the row stays
        // unselected, while unlocked row 1 can still be selected.
        f.onCheckBoxClicked(1);
        assertEquals("Delete Not Allowed", ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(f.dlistFieldValues.get(1).isSelected());
        f.onCheckBoxClicked(0);
        assertTrue(f.dlistFieldValues.get(0).isSelected());
    }

    @Test
    public void noRowBeyondTheMaximum() {
        rows(Constants.DLIST_ROW_SIZE);
        DlistFragment f = open();
        FloatingActionButton fab = f.requireView().findViewById(R.id.fabAdd);
        // At the maximum row count the add button is hidden, and a click still adds nothing.
        assertTrue(fab.isOrWillBeHidden());
        fab.performClick();
        assertEquals(Constants.DLIST_ROW_SIZE, db.getDlistRowsCount(FIELD));
    }

    DListFormActivity edit(int row) {
        return editing(row).get();
    }

    /**
     * Returns the controller rather than the activity so a test can recreate the screen.
     */
    ActivityController<DListFormActivity> editing(int row) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DListFormActivity.class)
                .putExtra("extra_field_id", FIELD).putExtra("list_row_position", row).putExtra("button_array_position", 0);
        return Robolectric.buildActivity(DListFormActivity.class, i).setup();
    }

    @Test
    public void dropdownChoiceRunsEvaluatesqlAndFillsTheRow() {
        rows(1);
        DListFormActivity a = edit(1);
        // Index 2 is the Item dcombo column; its dropdownclick opens the choice sheet as the
        // activity's first fragment.
        int item = 2;
        a.onClickRightButton(item, a.dlistFieldValues.get(item).getDropDownClick(), "dcombo");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.talsalix.form.view.BottomSheetDropdown sheet = (com.talsalix.form.view.BottomSheetDropdown)
                a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerview);
        // The sheet's four choices load asynchronously and are laid out before the first one is
        // tapped.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // Cement
        // Choosing Cement runs the column's evaluatesql, which also fills Unit with Bag and Rate
        // with 380.00, so the test waits on Unit before checking the rest.
        waitFor(() -> "Bag".equals(cell(1, "field7004").getValue()));
        assertEquals("Cement", cell(1, "field7003").getValue());
        assertEquals("380.00", cell(1, "field7005").getValue());
    }

    @Test
    public void anOpenDropdownIsShownAgainWhenTheScreenIsRecreated() {
        rows(1);
        ActivityController<DListFormActivity> screen = editing(1);
        screen.get().onClickRightButton(2, screen.get().dlistFieldValues.get(2).getDropDownClick(), "dcombo");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The open sheet must survive the recreation and still be the first fragment.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().get(0) instanceof com.talsalix.form.view.BottomSheetDropdown);
    }

    @Test
    public void multiComboChoiceReplacesOnlyTheLastEntry() {
        rows(1);
        List<DList> cells = new Gson().fromJson(db.fetchFormJsonBySrNo(FIELD, 1), DListItem.class).getDlistArray();
        // Turns Item into a multi-choice column that already holds two comma-separated entries.
        cells.get(2).setFieldType("mdcombo");
        cells.get(2).setValue("River Sand, Sand");
        db.updateDListRowForm(FIELD, 1, new Gson().toJson(new DListItem(cells)));
        DListFormActivity a = edit(1);
        a.onClickRightButton(2, a.dlistFieldValues.get(2).getDropDownClick(), "mdcombo");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // Cement
        // Only the last entry is replaced: "River Sand, Sand" plus Cement gives "River Sand,
        // Cement".
        assertEquals("River Sand, Cement", cell(1, "field7003").getValue());
    }

    @Test
    public void fnDlistFetchesTheMatchingRecord() {
        rows(1);
        DListFormActivity a = edit(1);
        // The typed code is stored first, then the column's fn_dlist addfunction looks up the
        // matching record and fills Unit and Item.
        a.onValueChanged(1, "IC-200", false);
        a.onAddFunction(1, a.dlistFieldValues.get(1).getAddFunction(), "IC-200", false);
        waitFor(() -> "Cft".equals(cell(1, "field7004").getValue()));
        assertEquals("Sand", cell(1, "field7003").getValue());
    }

    @Test
    public void rowFormulaFillsTheAmount() {
        rows(1);
        DListFormActivity a = edit(1);
        // Rate is index 4 and Qty index 8; the Qty formula then sets Amount at index 9 to 380
        // times 3.
        a.onValueChanged(4, "380", false);
        a.onValueChanged(8, "3", false);
        a.onAddFunction(8, a.dlistFieldValues.get(8).getAddFunction(), "3", false);
        // startsWith accepts 1140 with or without decimal places.
        waitFor(() -> a.dlistFieldValues.get(9).getValue().startsWith("1140"));
    }

    @Test
    public void dffColumnOpensTheRelatedRecordWithItsOwnListAndLeavesTheParentsAsTheyWere() {
        rows(1);
        DListFormActivity a = edit(1);
        a.binding.recyclerdlist.measure(0, 0);
        a.binding.recyclerdlist.layout(0, 0, 500, 5000);
        // Index 7 is Details, the column whose dff_relation 2101 and dff_relation_id 9003 make its
        // value open DffActivity.
        a.binding.recyclerdlist.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.txt_value).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DffActivity.class.getName(), next.getComponent().getClassName());
        DffActivity dff = Robolectric.buildActivity(DffActivity.class, next).setup().get();
        FormFragment form = (FormFragment) dff.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView list = form.requireView().findViewById(R.id.recylerviewForm);
        // The related form must show its three fields and its single field7210 row before its list
        // button is used.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && db.getDlistRowsCount("field7210") == 1);
        list.measure(0, 0);
        list.layout(0, 0, 600, 6000);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button).performClick();
        TabDlistActivity tab = Robolectric.buildActivity(TabDlistActivity.class, shadowOf(dff).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DlistFragment related = (DlistFragment) tab.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The related record's list screen shows only its own list, not the parent's.
        assertEquals("one tab, the record's own list", 1, tab.binding.tabs.getTabCount());
        assertTrue(related.dlistFieldValues.get(0).getDlistArray().toString().contains("Pipe Fitting"));
        // Going back must hand the parent's field id back, and reopening the parent list must show
        // its single tab, eight header cells and one row as before.
        dff.onBackPressed();
        assertEquals(FIELD, shadowOf(dff).getResultIntent().getStringExtra("extra_field_id"));
        DlistFragment parent = open();
        assertEquals(1, ((TabDlistActivity) parent.requireActivity()).binding.tabs.getTabCount());
        assertEquals(8, ((android.view.ViewGroup) parent.requireView().findViewById(R.id.linearlayout_header)).getChildCount());
        assertEquals(1, parent.dlistFieldValues.size());
    }

    @Test
    public void prevAndNextStepThroughRowsAndBackReturnsThem() {
        rows(2);
        DListFormActivity a = edit(1);
        // Row 1 is the first row, so Prev is disabled, and Next loads row 2's cells.
        assertFalse(a.binding.buttonPrev.isEnabled());
        a.binding.buttonNext.performClick();
        assertEquals("field7002_2", a.dlistFieldValues.get(0).getId());
        a.onBackPressed();
        // Back returns the serial numbers as a comma-terminated string.
        assertEquals("1,2,", shadowOf(a).getResultIntent().getStringExtra("sr_no_list"));
    }
}
