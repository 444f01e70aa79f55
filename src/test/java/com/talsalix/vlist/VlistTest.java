/*
 * Tests view lists against the stub server and the local form tables. seed signs in and rewrites
 * the main form table with a view-list field, field7100 in form 2100, whose vlistrelationids point
 * at field7101 (value P-1) and whose vlistdefaultids point at field7202 (value Mason).
 * VlistActivity lists the linked records and opens one in VlistFormActivity. That form edits the
 * record and saves it back into the Store's formRecords. TabVDlistActivity and VDlistFragment add
 * numbered rows to the record's detail list, kept in DatabaseManager tables that the tests read
 * directly.
 */
package com.talsalix.vlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DListItem;
import com.talsalix.dlist.VlistDlistFormActivity;
import com.talsalix.form.model.Field;
import com.talsalix.form.view.FormFragment;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.testsupport.AppTest;
import com.talsalix.util.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A view list - linked records, one record's form, and the record's detail list - against the stand-in server. */
public class VlistTest extends AppTest {
    /**
     * Opened by seed before each test, and used both to seed tables and to read back the rows
     * screens write.
     */
    DatabaseManager db;

    @Before
    public void seed() {
        signIn();
        db = new DatabaseManager(RuntimeEnvironment.getApplication()).open();
        // Clearing the table leaves only the three fields below in the main form.
        db.deleteMainFormTable();
        // Gson's fromJson on a String is lenient and accepts these single-quoted JSON objects.
        Field vlist = new Gson().fromJson("{'fid':'field7100','type':'vlist','field_name':'Crew','vlistrelationids':'7101/','vlistdefaultids':'7202/'}", Field.class);
        Field project = new Gson().fromJson("{'fid':'field7101','type':'text','value':'P-1'}", Field.class);
        Field trade = new Gson().fromJson("{'fid':'field7202','type':'text','value':'Mason'}", Field.class);
        db.insertMainFormField(vlist, 2100, 1);
        db.insertMainFormField(project, 2100, 1);
        db.insertMainFormField(trade, 2100, 1);
    }

    @Test
    public void listsTheLinkedRecordsAndOpensOne() {
        // The field id selects the seeded view-list field, and the chart id 2101 is the form the
        // records belong to.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VlistActivity.class)
                .putExtra("extra_field_id", "field7100").putExtra("extra_chart_id", "2101");
        VlistActivity a = Robolectric.buildActivity(VlistActivity.class, i).setup().get();
        // Records arrive asynchronously; two are linked to the seeded relation value.
        waitFor(() -> a.records.size() == 2);
        // Opening record 1 passes it as JSON in the Values extra, and its id is 9002.
        a.onRecordClicked(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VlistFormActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("Values").contains("9002"));
    }

    @Test
    public void aFormsViewListFieldOpensItsRecords() {
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        // The menu item's onClick string loadForm('2001') makes home show that form in
        // content_frame.
        home.menuItemClicked(new Gson().fromJson("{'title':'Site Diary','onClick':\"loadForm('2001')\"}", MenuItem.class));
        home.getSupportFragmentManager().executePendingTransactions();
        FormFragment form = (FormFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView list = form.requireView().findViewById(R.id.recylerviewForm);
        // The form is loaded once its 18 fields are listed, and position 17 holds its view-list
        // button.
        waitFor(() -> list.getAdapter().getItemCount() == 18);
        // measure(0, 0) passes UNSPECIFIED specs. Layout to 600 by 6000 then gives enough height
        // for position 17 to get a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 600, 6000);
        list.findViewHolderForAdapterPosition(17).itemView.findViewById(R.id.btn_show_vlist).performClick();
        VlistActivity a = Robolectric.buildActivity(VlistActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> a.records.toString().contains("9003")); // a view list without relation ids: all its records
    }

    @Test
    public void recordFormShowsTheRecordAndANewOneTakesTheDefaults() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VlistFormActivity.class)
                .putExtra("extra_field_id", "field7100").putExtra("extra_chart_id", "2101")
                .putExtra("Values", "{'id':'9002','field7201':'Asha','field7202':'Helper','field7211_1':'1','field7212_1':'Masonry'}");
        VlistFormActivity a = Robolectric.buildActivity(VlistFormActivity.class, i).setup().get();
        waitFor(() -> !a.fieldsList.isEmpty());
        assertEquals("Asha", a.fieldsList.get(0).getValue());
        // Opening the form stores the view-list form id 611 in prefs.
        assertEquals("611", SharedPrefManager.getInstance().getVFormId());
        assertTrue(db.fetchFormJsonBySrNo("field7210", 1).contains("Masonry")); // the record's saved row
        assertEquals(View.VISIBLE, a.binding.btnShowVlist.getVisibility());
        a.binding.btnShowVlist.performClick();
        TabVDlistActivity tab = Robolectric.buildActivity(TabVDlistActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The detail list's add button creates a row after the existing one, which the save
        // asserts below read back as row 2.
        tab.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView().findViewById(R.id.fabAdd).performClick();
        // An empty first field makes save fail validation with a dialog, and the activity stays
        // open.
        a.fieldsList.get(0).setValue("");
        a.binding.btnSave.performClick(); // Name is required
        assertEquals("Name can't be empty.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(a.isFinishing());
        a.fieldsList.get(0).setValue("Asha");
        a.fieldsList.get(1).setValue("Foreman");
        a.binding.btnSave.performClick();
        // A valid save finishes with RESULT_OK and writes the record's values into the Store's
        // formRecords under its recordid.
        waitFor(a::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());
        com.google.gson.JsonObject saved = store().first("formRecords", "recordid", "9002").getAsJsonObject("values");
        assertEquals("Foreman", com.talsalix.stubserver.Store.str(saved, "field7202"));
        assertEquals("Masonry", com.talsalix.stubserver.Store.str(saved, "field7212_1")); // a new row comes after it
        // The Sr. No column of the added row carries suffix _2 and value 2.
        assertEquals("2", com.talsalix.stubserver.Store.str(saved, "field7211_2"));

        // Without Values the form opens a new record. Its field7202 then takes the default Mason
        // from the seeded vlistdefaultids field.
        i.removeExtra("Values");
        VlistFormActivity b = Robolectric.buildActivity(VlistFormActivity.class, i).setup().get();
        waitFor(() -> !b.fieldsList.isEmpty());
        assertEquals("Mason", b.fieldsList.get(1).getValue());
    }

    @Test
    public void detailListOfARecordAddsNumberedRows() {
        // A detail-list field whose two columns have ids ending in _0, the column template for
        // numbered rows.
        Field dlist = new Gson().fromJson("{'fid':'field7210','field_name':'Skills','dListsFields':["
                + "{'fid':'field7211_0','field_name':'Sr. No','type':'text','colFieldSrNo':1},"
                + "{'fid':'field7212_0','field_name':'Skill','type':'text','colFieldSrNo':2}]}", Field.class);
        // Cleared tables keep only this field's parent and two headers.
        db.deleteVlistTables();
        db.deleteDListWithFieldId("field7210", false);
        db.insertVlistMainDlistParentField(dlist, 2101);
        db.insertVlistDlistHeaderfield(2101, "field7210", dlist.getdListsFields().get(0));
        db.insertVlistDlistHeaderfield(2101, "field7210", dlist.getdListsFields().get(1));
        // Sets the view-list form id to 611, the value the record form stores, before the screen
        // starts.
        SharedPrefManager.getInstance().setVFormId("611");
        SharedPrefManager.getInstance().setVDlistArrayPosition(2);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TabVDlistActivity.class)
                .putExtra("extra_field_id", "field7210").putExtra("button_array_position", 0);
        TabVDlistActivity a = Robolectric.buildActivity(TabVDlistActivity.class, i).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        VDlistFragment f = (VDlistFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Add opens VlistDlistFormActivity and writes row 1 to the local table.
        f.requireView().findViewById(R.id.fabAdd).performClick();
        assertEquals(VlistDlistFormActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        DListItem row = new Gson().fromJson(db.fetchFormJsonBySrNo("field7210", 1), DListItem.class);
        // The row's column ids get the row number in place of _0, and Sr. No is filled with 1.
        assertEquals("field7211_1", row.getDlistArray().get(0).getId());
        assertEquals("1", row.getDlistArray().get(0).getValue());
    }
}
