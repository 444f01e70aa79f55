/*
 * Drives the purchase requisition screens under Robolectric: the main form with its project,
 * sub-project and activity-code pickers, the screens that add and edit a row, and saving a
 * requisition and then moving it with a workflow action. The tests share the static
 * PurchaseReqFormFragment.purReqList, so setUp clears it after signing in, and fill() builds the
 * loaded form that several tests start from. Answers arrive asynchronously on the main looper, so
 * each step waits on something visible, such as a spinner count, a field's text or the list size,
 * before the next step acts. Assertions check the screen and also the records read back from the
 * store through records(formId).
 */
package com.talsalix.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AdapterViewFlipper;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.model.PurchaseRequisition;
import com.talsalix.purchase_req.AddPurRequistionDList;
import com.talsalix.purchase_req.EditPurchaseRequisition;
import com.talsalix.purchase_req.ExtraDynamicBtnAdapter;
import com.talsalix.purchase_req.PurchaseReqActivity;
import com.talsalix.purchase_req.PurchaseReqFormFragment;
import com.talsalix.stubserver.Store;
import com.talsalix.util.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Purchase requisition. */
public class PurchaseReqTest extends InventoryTest {

    /**
     * JUnit runs the inherited asOnADevice before this method, so spinner selection already
     * behaves as on a device when signIn and the test run.
     */
    @Before
    public void setUp() {
        signIn();
        // purReqList is static and outlives each activity, so rows left by an earlier test would
        // break the later size() == 1 waits and the reads of position 0.
        PurchaseReqFormFragment.purReqList.clear();
    }

    /**
     * Waits until the spinner holds exactly count entries, then selects every position whose text
     * equals text. If several entries match, the last one stays selected; if none match, the
     * selection is left unchanged.
     */
    private static void pick(Spinner spinner, int count, String text) {
        waitFor(() -> spinner.getCount() == count);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(text)) spinner.setSelection(i);
        }
    }

    /** Opens the PR form, picks Skyline Tower / Tower A and ticks activity A1; waits for its row. */
    private static PurchaseReqActivity fill() {
        // setupActivity creates, starts and resumes the activity, so the form's first requests are
        // already in flight when the wait below begins.
        PurchaseReqActivity form = Robolectric.setupActivity(PurchaseReqActivity.class);
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner_project_name)).getCount() == 3);
        settle(); // the lists asked for the first row ("Select") arrive before a user could pick, as on a device
        // The settle after each pick lets the list request for the picked value answer before the
        // next spinner is read; without it the sub-project spinner could still hold its earlier
        // entries.
        pick(form.findViewById(R.id.spinner_project_name), 3, "Skyline Tower");
        settle();
        pick(form.findViewById(R.id.spinner_sub_proj), 3, "Tower A");
        settle();
        EditText company = form.findViewById(R.id.et_name_of_company);
        // The company field is filled asynchronously after the picks, so its expected text shows
        // that both picks were handled.
        waitFor(() -> company.getText().toString().equals("Talsalix Constructions Pvt Ltd"));
        Spinner codes = form.findViewById(R.id.spinner_act_code);
        // The click is repeated on every poll because the codes may not have arrived yet; the wait
        // ends only when the latest dialog is showing and lists exactly two codes.
        waitFor(() -> {
            codes.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.getListView().getCount() == 2;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ticks the first code and confirms it with the positive button; the null view and zero id
        // are enough for performItemClick here.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the code adds the row asynchronously, so the wait also requires the indent
        // quantity "20.000", which shows that the row's data has loaded and not merely that the
        // row exists.
        waitFor(() -> PurchaseReqFormFragment.purReqList.size() == 1
                && "20.000".equals(PurchaseReqFormFragment.purReqList.get(0).getIndentQuantity()));
        return form;
    }

    @Test
    public void theFormOpensAndAProjectAndItsActivityCodesLoadThePrRows() {
        PurchaseReqActivity form = fill();
        assertTrue(form.getSupportFragmentManager().findFragmentById(R.id.content_frame_pr) instanceof PurchaseReqFormFragment);
        assertEquals(4, ((Spinner) form.findViewById(R.id.spinner_level)).getCount());
        PurchaseRequisition row = PurchaseReqFormFragment.purReqList.get(0);
        assertEquals("A1", row.getActivityCode());
        assertEquals("0020001", row.getItemCode());
        assertEquals("Bags", row.getUnit());
        // The single entry in rvProjects matches the single ticked activity code.
        assertEquals(1, laidOut(form.findViewById(R.id.rvProjects)).getAdapter().getItemCount());
    }

    @Test
    public void addingARowLoadsUnitBrandsAndQuantities() {
        // The item code list goes in as a JSON array holding one string whose parts are split by
        // "---"; the later assertions expect "Cement" as the group taken from it.
        Intent intent = new Intent().putExtra("projectName", "Skyline Tower").putExtra("comapanyName", "Talsalix Constructions Pvt Ltd")
                .putExtra("itemCodeList", JsonUtil.listObjectToJsonArray(Arrays.asList("0020001---Cement---OPC 53 grade")));
        AddPurRequistionDList add = Robolectric.buildActivity(AddPurRequistionDList.class, intent).setup().get();
        // A plain ListView holding "0020001" is built and laid out so that the autocomplete
        // field's item-click listener can be called directly with it as the parent, as if that
        // code had been picked from the suggestions.
        ListView shown = new ListView(add);
        shown.setAdapter(new ArrayAdapter<>(add, android.R.layout.simple_list_item_1, Arrays.asList("0020001")));
        shown.measure(0, 0);
        shown.layout(0, 0, 500, 500);
        android.widget.AutoCompleteTextView code = add.findViewById(R.id.autoCompleteTextView);
        code.getOnItemClickListener().onItemClick(shown, null, 0, 0);
        TextView indent = add.findViewById(R.id.field10165);
        // The indent quantity and the three brand entries both load after the code pick, so the
        // test waits for both before it types a quantity.
        waitFor(() -> "20.000".equals(indent.getText().toString())
                && ((Spinner) add.findViewById(R.id.spinner_item_iteam_brand)).getCount() == 3);
        ((EditText) add.findViewById(R.id.field4995)).setText("15");
        // On save the activity finishes with RESULT_OK and puts the row as JSON under the extra
        // "key", which the test decodes back into a PurchaseRequisition.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        PurchaseRequisition row = (PurchaseRequisition) JsonUtil.jsonToObject(shadowOf(add).getResultIntent().getStringExtra("key"), PurchaseRequisition.class);
        assertEquals("Cement", row.getItemGroup());
        assertEquals("Bags", row.getUnit());
        // The quantity is kept exactly as typed, "15", and not reformatted.
        assertEquals("15", row.getQuantity());
    }

    /**
     * Adds one otherwise identical row to purReqList for each quantity, then opens the editor on
     * the first row (Position 0). A call with three quantities therefore gives a flipper of three
     * rows, starting on row 0.
     */
    private static EditPurchaseRequisition editRows(String... quantities) {
        for (String q : quantities) {
            PurchaseRequisition row = new PurchaseRequisition("A1", "Excavation", "0020001", "Cement", "OPC 53 grade", "-",
                    "50.000", "20.000", "0.000", "30.000", "", q, "0.000", false);
            row.setField33507("0");
            row.setField15416("0");
            row.setField15418("0");
            row.setField31885("0");
            row.setItemCodeList(new java.util.ArrayList<>(Arrays.asList("0020001---Cement---OPC 53 grade")));
            PurchaseReqFormFragment.purReqList.add(row);
        }
        EditPurchaseRequisition edit = Robolectric.buildActivity(EditPurchaseRequisition.class, new Intent().putExtra("Position", 0)).setup().get();
        // the shown row's brand list has come (the adapter sets each answer on the spinner of the row bound last)
        AdapterViewFlipper flipper = edit.findViewById(R.id.adapterViewFlipper);
        // The wait reads the flipper's current view on every poll, because the brand adapter
        // arrives after the editor is set up.
        waitFor(() -> ((Spinner) flipper.getCurrentView().findViewById(R.id.spinner_item_iteam_brand)).getAdapter() != null);
        return edit;
    }

    @Test
    public void aQuantityFillsTheBalanceByTheRowsFormula() {
        EditPurchaseRequisition edit = editRows("5");
        AdapterViewFlipper flipper = edit.findViewById(R.id.adapterViewFlipper);
        ((EditText) flipper.getCurrentView().findViewById(R.id.field4995)).setText("10");
        assertEquals("20.0", PurchaseReqFormFragment.purReqList.get(0).getBalanceQty());
        assertEquals("20.0", ((TextView) flipper.getCurrentView().findViewById(R.id.field10186)).getText().toString());
    }

    @Test
    public void nextIsRefusedWhileTheShownRowHasNoQuantity() {
        // The middle row's quantity is "0". The first Next moves from child 0 to child 1 because
        // row 0 holds "5"; the second Next stays on child 1 and shows a toast, so "0" counts as no
        // quantity.
        EditPurchaseRequisition edit = editRows("5", "0", "5");
        AdapterViewFlipper flipper = edit.findViewById(R.id.adapterViewFlipper);
        edit.btnNext.performClick();
        assertEquals(1, flipper.getDisplayedChild());
        edit.btnNext.performClick();
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals("Please select Quantity", toastText());
    }

    @Test
    public void savingStoresThePrThatMovesToThePickedOwnerAndOpensFromAPendingTask() {
        PurchaseReqActivity form = fill();
        ((EditText) form.findViewById(R.id.et_pr_no)).setText("PR-31");
        // The quantity and required date are set on the model row directly, not through the row's
        // views, before the save reads them.
        PurchaseReqFormFragment.purReqList.get(0).setQuantity("12");
        PurchaseReqFormFragment.purReqList.get(0).setRequiredDate("31/12/2099");
        RecyclerView buttons = form.findViewById(R.id.recylerview_btns);
        // Once loaded, the button list holds two buttons; the first one saves.
        waitFor(() -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() == 2);
        // The record count is taken before the save, so the new record is found by index even if
        // form 419 already has records in the store.
        int before = records("419").size();
        // A viewId of 0 clicks the whole row view instead of a child view.
        tapRow(buttons, 0, 0);
        waitFor(() -> records("419").size() == before + 1);
        JsonObject saved = records("419").get(before);
        assertEquals("PR-31", saved.getAsJsonObject("values").get("field5000").getAsString());
        // The row quantity is saved under field4995_1; field4995 is the same id as the quantity
        // field on the row screens.
        assertEquals("12", saved.getAsJsonObject("values").get("field4995_1").getAsString());

        // After the save the buttons are replaced by an ExtraDynamicBtnAdapter holding a single
        // action, which the next tap opens.
        waitFor(() -> buttons.getAdapter() instanceof ExtraDynamicBtnAdapter && buttons.getAdapter().getItemCount() == 1);
        tapRow(buttons, 0, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The owner dialog's second entry was picked and confirmed; the wait polls the record
        // fetched before, until its state reads Verification.
        waitFor(() -> "Verification".equals(Store.str(saved, "state")));
        assertEquals("102", Store.str(saved, "stateowner"));

        // recordid is read as a string and parsed, because the pending-task intent takes the
        // report id as an int.
        int id = Integer.parseInt(saved.get("recordid").getAsString());
        Intent pending = new Intent().putExtra(Constants.EXTRA_FROM_PENDING_TASK, true).putExtra(Constants.EXTRA_REPORT_ID, id);
        PurchaseReqActivity opened = Robolectric.buildActivity(PurchaseReqActivity.class, pending).setup().get();
        EditText prNo = opened.findViewById(R.id.et_pr_no);
        // Opening from a pending task loads the saved PR back: its number reappears and purReqList
        // again holds one row.
        waitFor(() -> "PR-31".equals(prNo.getText().toString()) && PurchaseReqFormFragment.purReqList.size() == 1);
        // Reads the first form, which still lists three projects after the second form has opened.
        assertEquals(3, ((Spinner) form.findViewById(R.id.spinner_project_name)).getCount());
    }
}
