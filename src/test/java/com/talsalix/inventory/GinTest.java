/*
 * Covers the GIN screens: GINFormActivity with its GINFragment, the AddGinDList row builder, the
 * EditGinEntriesActivity row pages, and the drawer's GIN entry. Rows live in the static
 * GINFragment.ginList, which the form, the edit pages and the tests all read and write, so a
 * page's edits are checked on that list. Spinners fill from asynchronous replies, so pick waits
 * for a known entry count before choosing. AddGinDList hands its row back to the form through
 * result code 300.
 */
package com.talsalix.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.gin.AddGinDList;
import com.talsalix.gin.EditGinEntriesActivity;
import com.talsalix.gin.GINEntriesList;
import com.talsalix.gin.GINFormActivity;
import com.talsalix.gin.GINFragment;
import com.talsalix.model.GoodsIssueNote;
import com.talsalix.util.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Goods issue note. */
public class GinTest extends InventoryTest {

    @Before
    public void setUp() {
        signIn();
    }

    private static void pick(Spinner spinner, int count, String text) {
        // Waits for the expected count so the choice is made among loaded entries. It then selects
        // each entry starting with text in turn, so the last match is the one left selected.
        waitFor(() -> spinner.getCount() == count);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().startsWith(text)) spinner.setSelection(i);
        }
    }

    @Test
    public void theFormTakesItsHeaderAndAddsARowFromAddGinDList() {
        GINFormActivity form = Robolectric.setupActivity(GINFormActivity.class);
        assertTrue(form.getSupportFragmentManager().findFragmentById(R.id.content_frame_gin) instanceof GINFragment);
        // The header spinners are picked in order, each after the previous choice, and each waits
        // for its own entry count.
        pick(form.findViewById(R.id.spinner_project_name), 3, "Skyline Tower");
        pick(form.findViewById(R.id.spinner_sub_proj), 3, "Tower A");
        pick(form.findViewById(R.id.spinner_godown_name), 2, "Main Store");
        // The add button is used only after the master activity code list has its three entries.
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner_master_actcode)).getCount() == 3);
        form.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(form).getNextStartedActivity();
        assertEquals("1", add.getStringExtra("ginList"));
        // The chosen godown travels to AddGinDList as an extra.
        assertEquals("Main Store", add.getStringExtra("godownName"));

        GoodsIssueNote row = new GoodsIssueNote("A1", "Bags", "Cement", "OPC 53 grade", "0020001", "-", "12", "0.000", "0.000", "60.000");
        // The row is handed straight to the fragment with request and result code 300, which is
        // the result code AddGinDList sets on save.
        form.getSupportFragmentManager().findFragmentById(R.id.content_frame_gin)
                .onActivityResult(300, 300, new Intent().putExtra("result2", row));
        assertEquals(1, GINFragment.ginList.size());
        assertEquals(1, laidOut(form.findViewById(R.id.rv_gin_entries)).getAdapter().getItemCount());

        int before = records("422").size();
        form.findViewById(R.id.btn_save).performClick();
        // Saving adds one record under form 422, and row 1's activity code is stored under the
        // field id with the _1 suffix.
        waitFor(() -> records("422").size() == before + 1);
        assertEquals("A1", records("422").get(before).getAsJsonObject("values").get("field32761_1").getAsString());
    }

    @Test
    public void addGinDListReturnsTheRowItBuilt() {
        Intent intent = new Intent().putExtra("ginList", "1").putExtra("projectName", "Skyline Tower")
                .putExtra("subProjectName", "Tower A").putExtra("godownName", "Main Store");
        AddGinDList add = Robolectric.buildActivity(AddGinDList.class, intent).setup().get();
        // Activity code, item and description are chosen in turn, and the GRN balance appears once
        // the description is set.
        pick(add.findViewById(R.id.spinner_activitycode), 3, "A1");
        pick(add.findViewById(R.id.spinner_po_number), 4, "Cement");
        pick(add.findViewById(R.id.spinner_po_number_dec), 2, "OPC 53 grade");
        TextView grnBal = add.findViewById(R.id.txt_grn_bal);
        waitFor(() -> "60.000".equals(grnBal.getText().toString()));
        ((EditText) add.findViewById(R.id.et_issued_qty)).setText("12");
        add.findViewById(R.id.btn_save).performClick();
        // Save finishes with result code 300 and the built row as the result2 parcel, the extras
        // the form's onActivityResult takes.
        assertEquals(300, shadowOf(add).getResultCode());
        GoodsIssueNote row = shadowOf(add).getResultIntent().getParcelableExtra("result2");
        assertEquals("A1", row.getActivityCode());
        assertEquals("0020001", row.getItemCode());
        assertEquals("Bags", row.getUnit());
        assertEquals("60.000", row.getGrnBalance());
        assertEquals("12", row.getIssueQuantity());
    }

    @Test
    public void savingBeforeAnItemIsPickedKeepsAddGinDListOpen() {
        Intent intent = new Intent().putExtra("ginList", "1").putExtra("projectName", "Skyline Tower")
                .putExtra("subProjectName", "Tower A").putExtra("godownName", "Main Store");
        AddGinDList add = Robolectric.buildActivity(AddGinDList.class, intent).setup().get();
        // With no item chosen, save shows a dialog and the activity stays open.
        add.findViewById(R.id.btn_save).performClick();
        assertFalse(add.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static View editPage(int rows) {
        // ginList is static, so it is cleared and refilled before the intent copies it into Listdd
        // as JSON. The page's edits come back in this same list, which the tests read.
        GINFragment.ginList.clear();
        for (int i = 0; i < rows; i++) {
            GINFragment.ginList.add(new GoodsIssueNote("", "Bags", "Cement", "OPC 53 grade", "0020001", "-", "", "0.000", "0.000", "60.000"));
        }
        Intent intent = new Intent().putExtra("Listdd", JsonUtil.listObjectToJsonArray(GINFragment.ginList)).putExtra("Position", 0)
                .putExtra("issueMethod", "FIFO").putExtra("projectName", "Skyline Tower").putExtra("gindate", "18/12/2026 10:00")
                .putExtra("mastActCodeList", JsonUtil.listObjectToJsonArray(Arrays.asList("Select", "A1", "A2")));
        EditGinEntriesActivity edit = Robolectric.buildActivity(EditGinEntriesActivity.class, intent).setup().get();
        AdapterViewFlipper flipper = edit.findViewById(R.id.adapterViewFlipper);
        // The flipper's page is created after setup, so the test waits for the first page.
        waitFor(() -> flipper.getCurrentView() != null);
        return flipper.getCurrentView();
    }

    /** The first of the rows' pages, with activity code A1 picked once its descriptions have loaded. */
    private static View firstPageWithA1(int rows) {
        View page = editPage(rows);
        waitFor(() -> ((Spinner) page.findViewById(R.id.spinner_po_number_dec)).getCount() == 2);
        pick(page.findViewById(R.id.spinner_activitycode), 3, "A1");
        return page;
    }

    @Test
    public void aRowPageLoadsItsActivityQuantitiesAndDescriptions() {
        View page = firstPageWithA1(1);
        // Choosing A1 fetches the estimated quantity, which is stored in row 0 and shown on the
        // page.
        waitFor(() -> "120.000".equals(GINFragment.ginList.get(0).getEstimatedQty()));
        assertEquals("120.000", ((TextView) page.findViewById(R.id.txt_est_qty)).getText().toString());
        assertEquals("A1", GINFragment.ginList.get(0).getActivityCode());
    }

    @Test
    public void aQuantityReplyIsStoredAtThePageThatAskedAfterNextIsTapped() {
        View page = firstPageWithA1(2);
        waitFor(() -> "A1".equals(GINFragment.ginList.get(0).getActivityCode()));
        ((EditGinEntriesActivity) page.getContext()).btnNext.performClick();
        // Next was tapped after row 0 asked for its quantity, yet the reply still lands in row 0,
        // and row 1 keeps 0.000.
        waitFor(() -> "120.000".equals(GINFragment.ginList.get(0).getEstimatedQty()));
        assertEquals("0.000", GINFragment.ginList.get(1).getEstimatedQty());
    }

    @Test
    public void anIssuedQuantityAboveTheGrnBalanceIsRefused() {
        View page = editPage(1);
        ((EditText) page.findViewById(R.id.et_issued_qty)).setText("61");
        // 61 is above the row's 60.000 GRN balance, so a dialog shows as the text changes and the
        // Next button is hidden.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        EditGinEntriesActivity edit = (EditGinEntriesActivity) page.getContext();
        assertEquals(View.GONE, edit.btnNext.getVisibility());
    }

    @Test
    public void theDrawersGinItemShowsGrnFieldsForManualAndSearches() {
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        // Triggers the drawer's GIN item as if tapped, then runs the fragment commit it makes.
        home.binding.idMenu.getMenu().performIdentifierAction(R.id.nav_gin, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        pick(home.findViewById(R.id.spin_issue_method), 2, "Manual");
        // Choosing Manual shows the from-GRN section.
        waitFor(() -> home.findViewById(R.id.from_grn_layout).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btn_search).performClick();
        assertEquals(GINEntriesList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
