/*
 * Covers the GRN screens: GRNFormActivity with GrnFormFragment, the EditGrnEntriesActivity row
 * pages, saving with an attachment and a move to another owner, reopening from a pending task, and
 * the drawer's GRN entry. Rows live in the static GrnFormFragment.grnList, next to static header
 * values such as projectName, companyName and godownCode, which the tests read directly. Choosing
 * a PO through the picker dialog loads the rows, their balances and their stock. Later steps
 * depend on all of that, so openWithPo waits for it and settles before returning.
 */
package com.talsalix.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.api.Constants;
import com.talsalix.grn.EditGrnEntriesActivity;
import com.talsalix.grn.GRNEntriesList;
import com.talsalix.grn.GRNFormActivity;
import com.talsalix.grn.GrnFormFragment;
import com.talsalix.model.GoodsReceivedNote;
import com.talsalix.stubserver.Store;
import com.talsalix.util.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Goods received note. */
public class GrnTest extends InventoryTest {

    @Before
    public void setUp() {
        signIn();
        // openWithPo and editPage append to this static list, and tests read rows by index, so
        // each test starts from an empty list.
        GrnFormFragment.grnList.clear();
    }

    private static GRNFormActivity open(Intent intent) {
        return Robolectric.buildActivity(GRNFormActivity.class, intent).setup().get();
    }

    /** Opens the form and picks PO/SKY/001 in the PlayersFragment dialog; waits for its rows. */
    private static GRNFormActivity openWithPo() {
        GRNFormActivity form = open(new Intent());
        Spinner po = form.findViewById(R.id.spinner_po_number_);
        // Waits for the three PO entries before opening the picker.
        waitFor(() -> po.getCount() == 3);
        form.findViewById(R.id.tv_select_po).performClick();
        form.getSupportFragmentManager().executePendingTransactions();
        // The picker dialog is found by its "Best Players" tag once the commit has run.
        DialogFragment players = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("Best Players");
        ListView list = players.getView().findViewById(R.id.list_view);
        list.performItemClick(null, 1, 1);
        // The rows, the PO balance, the item code and the second row's stock come from separate
        // replies, so all of them are awaited before settle().
        waitFor(() -> GrnFormFragment.grnList.size() == 2 && "60.000".equals(GrnFormFragment.grnList.get(0).getAsOnPoBal())
                && "0020001".equals(GrnFormFragment.grnList.get(0).getIteamCode())
                && "250.000".equals(GrnFormFragment.grnList.get(1).getCurrentStockMatrialLedger()));
        settle();
        return form;
    }

    @Test
    public void theFormOpensAndPickingAPurchaseOrderLoadsCompanyGodownsAndRows() {
        GRNFormActivity form = openWithPo();
        assertTrue(form.getSupportFragmentManager().findFragmentById(R.id.content_frame_grn) instanceof GrnFormFragment);
        assertEquals("Skyline Tower", GrnFormFragment.projectName);
        assertEquals("Talsalix Constructions Pvt Ltd", GrnFormFragment.companyName);
        Spinner godowns = form.findViewById(R.id.spinner_godown_name);
        // The godown spinner and the chosen godown's code load after the PO.
        waitFor(() -> godowns.getCount() == 2 && "G-SKY-01".equals(GrnFormFragment.godownCode));
        // Stock is kept per row: the first row has 40.000, while the second has 250.000.
        assertEquals("40.000", GrnFormFragment.grnList.get(0).getCurrentStockMatrialLedger());
    }

    @Test
    public void rowsAreEditedOnTheirPageAndDeletedThroughTheActionMode() throws Exception {
        GRNFormActivity form = openWithPo();
        RecyclerView rows = form.findViewById(R.id.rv_grn_entries);
        // Tapping row 0 opens the edit page at that position.
        tapRow(rows, 0, 0);
        EditGrnEntriesActivity edit = started(form, EditGrnEntriesActivity.class);
        android.widget.AdapterViewFlipper flipper = edit.findViewById(R.id.adapterViewFlipper);
        ((EditText) flipper.getCurrentView().findViewById(R.id.et_req_qty)).setText("55");
        // Back stores the page's received quantity into grnList and finishes the page, since 55 is
        // within row 0's 60.000 balance.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertEquals("55", GrnFormFragment.grnList.get(0).getRequiredQuanity());

        GrnFormFragment fragment = (GrnFormFragment) form.getSupportFragmentManager().findFragmentById(R.id.content_frame_grn);
        // Ticking the delete checkbox on row 1 starts the action mode. Its callback and mode are
        // private, so the field helper reads them by name.
        tapRow(rows, 1, R.id.checkbox_del);
        ActionMode.Callback callback = (ActionMode.Callback) field(fragment, "actionModeCallback");
        callback.onActionItemClicked((ActionMode) field(fragment, "actionMode"), new RoboMenuItem(R.id.menu_delete));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog removes the ticked row and leaves one.
        waitFor(() -> GrnFormFragment.grnList.size() == 1);
    }

    private static EditGrnEntriesActivity editPage(String received) {
        // Builds one row with a balance of 60.000 and the given received quantity, then presses
        // back, which checks the row before closing.
        GoodsReceivedNote row = new GoodsReceivedNote();
        row.setAsOnPoBal("60.000");
        row.setRequiredQuanity(received);
        GrnFormFragment.grnList.add(row);
        Intent intent = new Intent().putExtra("Listdd", JsonUtil.listObjectToJsonArray(GrnFormFragment.grnList)).putExtra("Position", 0);
        EditGrnEntriesActivity edit = Robolectric.buildActivity(EditGrnEntriesActivity.class, intent).setup().get();
        edit.onBackPressed();
        return edit;
    }

    @Test
    public void anEmptyReceivedQuantityKeepsTheRowOpen() {
        EditGrnEntriesActivity edit = editPage("");
        assertFalse(edit.isFinishing());
        // An empty quantity shows a toast instead of closing the page.
        assertEquals("Received Quantity Can not Empty ", toastText());
    }

    @Test
    public void aReceivedQuantityAboveTheBalanceKeepsTheRowOpen() {
        // 61 is above the 60.000 balance, so a dialog shows and the page stays open.
        EditGrnEntriesActivity edit = editPage("61");
        assertFalse(edit.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savesAttachesAndMovesToThePickedOwner() throws Exception {
        GRNFormActivity form = openWithPo();
        for (GoodsReceivedNote row : GrnFormFragment.grnList) {
            row.setChallanQty("10");
            row.setRequiredQuanity("10");
        }
        ((EditText) form.findViewById(R.id.et_grn_num)).setText("GRN-77");
        ((EditText) form.findViewById(R.id.et_challan_number)).setText("CH-5");
        int before = records("421").size();
        // Save adds one record under form 421.
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> records("421").size() == before + 1);
        JsonObject saved = records("421").get(before).getAsJsonObject("values");
        assertEquals("GRN-77", saved.get("field5021").getAsString());
        assertEquals("OPC 53 grade", saved.get("field5070_1").getAsString());
        // field32885 holds 20.0, the two rows' quantities of 10 each added together.
        assertEquals("20.0", saved.get("field32885").getAsString());

        RecyclerView buttons = form.findViewById(R.id.recylerview_btns);
        // After saving, the button bar switches to ExtraDynamicBtnAdapter with one button, and
        // tapping that button lists two users.
        waitFor(() -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() == 1
                && buttons.getAdapter().getClass().getSimpleName().equals("ExtraDynamicBtnAdapter"));
        tapRow(buttons, 0, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null);
        ListView users = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        assertEquals(2, users.getAdapter().getCount());

        File file = File.createTempFile("challan", ".txt");
        Files.write(file.toPath(), "challan".getBytes());
        GrnFormFragment fragment = (GrnFormFragment) form.getSupportFragmentManager().findFragmentById(R.id.content_frame_grn);
        // The chosen file comes back under request 202, and confirming the dialog attaches it to
        // the saved record.
        fragment.onActivityResult(202, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JsonObject record = records("421").get(before);
        waitFor(() -> record.getAsJsonArray("files").size() == 1);

        // Choosing the second user and confirming moves the record to state Verification with
        // stateowner 102, and its total stays at 20.0.
        users.performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Verification".equals(Store.str(record, "state")));
        assertEquals("102", Store.str(record, "stateowner"));
        assertEquals("20.0", Store.str(record.getAsJsonObject("values"), "field32885"));
    }

    @Test
    public void aPendingTaskOpensTheSavedGrn() {
        // Seeds a saved record of form 421 with noofrows5040 set to 1 and row 1's values under ids
        // ending in _1.
        JsonObject record = JsonParser.parseString("{\"formid\":\"421\",\"recordid\":\"9421\",\"state\":\"Verification\",\"files\":[],"
                + "\"values\":{\"field5021\":\"GRN-9\",\"field5022\":\"01/12/2026\",\"field5025\":\"Skyline Tower\",\"field5023\":\"C\","
                + "\"field5026\":\"Acme Cements\",\"field11547\":\"PO/SKY/001\",\"field5049\":\"Main Store\",\"field30701\":\"01/12/2026\","
                + "\"field6707\":\"CH-1\",\"field5052\":\"MH12AB1234\",\"noofrows5040\":\"1\",\"field5069_1\":\"Cement\",\"field5070_1\":\"OPC 53 grade\","
                + "\"field11544_1\":\"5\",\"field5079_1\":\"5\"}}").getAsJsonObject();
        store().add("inv_records", record);
        // The pending-task flag and report id 9421 make the form load that record instead of
        // starting empty.
        GRNFormActivity form = open(new Intent().putExtra(Constants.EXTRA_FROM_PENDING_TASK, true).putExtra(Constants.EXTRA_REPORT_ID, 9421));
        EditText grnNo = form.findViewById(R.id.et_grn_num);
        // The header and the row both come from the record, and the wait covers both.
        waitFor(() -> "GRN-9".equals(grnNo.getText().toString()) && GrnFormFragment.grnList.size() == 1);
        assertEquals("PO/SKY/001", ((TextView) form.findViewById(R.id.et_po_number)).getText().toString());
        assertEquals("5", GrnFormFragment.grnList.get(0).getRequiredQuanity());
    }

    @Test
    public void theDrawersGrnItemSearchesTheEntries() {
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        home.binding.idMenu.getMenu().performIdentifierAction(R.id.nav_grn, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        // The search button opens GRNEntriesList.
        home.findViewById(R.id.btn_search).performClick();
        assertEquals(GRNEntriesList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
