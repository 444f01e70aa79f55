/*
 * Drives FormFragment inside a signed-in NavigationActivity. A form opens either from a menu item
 * whose onClick names a chart id, or by committing a FormFragment with extra_chart_id and
 * record_id arguments into content_frame. Loading is asynchronous, so shown waits for the
 * adapter's row count, and the other helpers wait or lay out views before reading them. Field
 * values are read through the fragment's helper list, cached form JSON and meta fields through its
 * dbManager, and saved records through store(). Each test can therefore check the screen, the
 * local cache and the stored record of the same action.
 */
package com.talsalix.form.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.form.model.Field;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.stubserver.Store;
import com.talsalix.summary.SummaryActivity;
import com.talsalix.testsupport.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** A server-driven form as NavigationActivity opens it, against the stand-in server. */
public class FormFragmentTest extends AppTest {
    NavigationActivity home;
    FormFragment form;

    @Before
    public void open() {
        // Runs before the activity is set up, so NavigationActivity starts already signed in.
        signIn();
        home = Robolectric.setupActivity(NavigationActivity.class);
    }

    FormFragment openSiteDiary() {
        // The menu item is built from JSON. Its onClick names chart 2001, the same id openRecord
        // passes as extra_chart_id, and that form has 18 rows.
        home.menuItemClicked(new Gson().fromJson("{'title':'Site Diary','onClick':\"loadForm('2001')\"}", MenuItem.class));
        return shown(18);
    }

    FormFragment shown(int fields) {
        // Commits are asynchronous, so without running them here findFragmentById could return the
        // previous fragment or null.
        home.getSupportFragmentManager().executePendingTransactions();
        form = (FormFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Rows arrive only after the form JSON has loaded, so this waits until the adapter holds
        // the expected count.
        waitFor(() -> form.adapter.getItemCount() == fields);
        return form;
    }

    View row(int position) {
        RecyclerView list = form.getView().findViewById(R.id.recylerviewForm);
        // Measuring and laying out by hand binds the view holders. The 6000-pixel height reaches
        // the positions these tests use, up to 14, and findViewHolderForAdapterPosition returns
        // null for any row that is not bound.
        list.measure(0, 0);
        list.layout(0, 0, 600, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String recordId() { // the id the save answers, kept in the meta field idselected
        return form.dbManager.getField2Value("idselected");
    }

    Field field(String id) { // an empty field while the form has not loaded
        if (form.functionHelper.getFieldsList() != null) {
            for (Field f : form.functionHelper.getFieldsList().get()) if (f.getId().equals(id)) return f;
        }
        return new Field();
    }

    void clickButton(String text) {
        RecyclerView buttons = form.getView().findViewById(R.id.recyclerview_buttons);
        // Buttons can appear after a load or a save, so each poll lays the bar out again and
        // clicks the first child whose label equals text exactly. Returning true ends the wait, so
        // only one click is made.
        waitFor(() -> {
            buttons.measure(0, 0);
            buttons.layout(0, 0, 600, 2000);
            for (int i = 0; i < buttons.getChildCount(); i++) {
                if (((TextView) buttons.getChildAt(i).findViewById(R.id.button)).getText().toString().equals(text)) {
                    buttons.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void opensTheFormCachesItAndAppliesStates() {
        openSiteDiary();
        // The toolbar shows the menu title in upper case.
        assertEquals("SITE DIARY", home.binding.appBarContainer.toolbarTitle.getText().toString());
        // The form JSON is cached under chart id 2001, while the form inside it has formid 601.
        assertTrue(form.dbManager.getFormJson(2001).contains("\"formid\":\"601\""));
        // The mandatory meta field lists the mandatory field ids, each followed by a slash, in the
        // same format the validator test uses.
        assertEquals("6001/6002/", form.dbManager.getField2Value("mandatory"));
        // Mandatory rows show an asterisk after the name.
        assertEquals("Diary Date *", ((TextView) row(0).findViewById(R.id.txt_field_name)).getText().toString());
        assertEquals("text", field("field6016").getType()); // states s1s: shown in state 1
        assertEquals("hidden", field("field6017").getType());
        assertFalse(row(6).findViewById(R.id.edit_text).isEnabled()); // save_required read
        row(0).findViewById(R.id.edit_text_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 11 gives month 12 in the stored text. The value is
        // set only after the OK click, which is why the test waits.
        picker.updateDate(2026, 11, 18);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "18/12/2026".equals(field("field6001").getValue()));
    }

    @Test
    public void scriptsFillOtherFields() {
        openSiteDiary();
        ((TextView) row(4).findViewById(R.id.edit_text)).setText("4");
        ((TextView) row(5).findViewById(R.id.edit_text)).setText("250.5");
        // Checked without waiting, so the script runs within setText: 4 times 250.5 gives 1002.00,
        // kept to two decimals.
        assertEquals("1002.00", field("field6007").getValue());
        row(1).findViewById(R.id.txt_item_selected).performClick(); // Project: retrieveDComboList
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picks the first entry of the Project list dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> "Ravi Kumar".equals(field("field6003").getValue())); // evaluatesql
        row(7).findViewById(R.id.checkbox).performClick();
        // Clicking the checkbox turns field6009 into a textarea.
        waitFor(() -> field("field6009").getType().equals("textarea"));
        ((TextView) row(10).findViewById(R.id.edit_text)).setText("12ab");
        // The error message is set as the text changes, with no wait.
        assertEquals("Enter a 10 digit mobile number", field("field6011").getErrorMessage());
    }

    @Test
    public void saveChecksMandatoryFieldsThenStoresTheRecord() {
        openSiteDiary();
        int before = store().array("formRecords").size();
        // Save with nothing filled in stops at the first mandatory field, and the message names
        // that field.
        clickButton("Save");
        assertEquals("Diary Date can't be empty.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Values are set on the Field objects and save() is called directly, which skips the
        // button.
        field("field6001").setValue("18/12/2026");
        field("field6002").setValue("Gold Tower");
        form.save();
        // The meta field holds empty or "0" until the save answers, so this waits for any other
        // id.
        waitFor(() -> !recordId().matches("0?"));
        // Exactly one record is added, and its values object is keyed by field id.
        assertEquals(before + 1, store().array("formRecords").size());
        assertEquals("Gold Tower", Store.str(store().first("formRecords", "recordid", recordId())
                .getAsJsonObject("values"), "field6002"));
        clickButton("Submit"); // the record's workflow buttons
    }

    @Test
    public void dlistRowsAreSavedWithTheRecord() { // opening the list screens: DlistTest, VlistTest
        home.menuItemClicked(new Gson().fromJson("{'title':'Vouchers','onClick':\"loadForm('2101')\"}", MenuItem.class));
        shown(3);
        // A dlist row for field7210 is put in the local database before saving. Its entry id
        // field7212_1 carries row number 1 as a suffix, and the saved values use that same id.
        form.dbManager.insertDListRow(2101, "", "field7210", "", "{dlistArray:[{mId:'field7212_1',mValue:'Welding'}]}", 1, 0);
        field("field7201").setValue("Ravi");
        form.save(); // the dlist rows go with the record
        waitFor(() -> !recordId().matches("0?"));
        assertEquals("Welding", Store.str(store().first("formRecords", "recordid", recordId())
                .getAsJsonObject("values"), "field7212_1"));
        Bundle args = new Bundle(); // opened again, the record's rows are back in its dlist
        args.putString("extra_chart_id", "2101");
        args.putString("record_id", recordId());
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new FormFragment(args)).commit();
        shown(3);
        waitFor(() -> form.dbManager.fetchFormJsonBySrNo("field7210", 1).contains("Welding"));
        // The rows of a dlist are listed as comma-wrapped row numbers, so one row gives ",1,".
        assertEquals(",1,", form.contentRowManager.getContentRows("field7210"));
    }

    @Test
    public void opensASavedRecord() {
        Bundle args = new Bundle();
        args.putString("extra_chart_id", "2002");
        args.putString("record_id", "8501");
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new FormFragment(args)).commit();
        shown(3);
        // The saved values fill the fields only after the rows exist, so the value is awaited. The
        // select row then shows its saved choice.
        waitFor(() -> "Tower A, level 3".equals(field("field6201").getValue()));
        assertEquals("Pass", ((TextView) row(1).findViewById(R.id.txt_item_selected)).getText().toString());
    }

    // ---- around a saved record

    FormFragment openRecord(String recordId) {
        // Seeds a state-1 record of form 601 with no files and field6008 set to true. Each test
        // passes its own record id, so lookups by recordid find only that test's record.
        store().add("formRecords", new Gson().fromJson("{formid:'601',recordid:'" + recordId + "',state:'1',files:[],"
                + "values:{field6001:'01/12/2026',field6002:'Gold Tower',field6007:'900.00',field6008:'true'}}", com.google.gson.JsonObject.class));
        Bundle args = new Bundle();
        args.putString("extra_chart_id", "2001");
        args.putString("record_id", recordId);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new FormFragment(args)).commit();
        shown(18);
        // The rows exist before the saved values are applied, so the value is awaited separately.
        waitFor(() -> "Gold Tower".equals(field("field6002").getValue()));
        assertEquals("textarea", field("field6009").getType()); // shown by the saved checkbox
        return form;
    }

    BottomSheetStatusDialogFragment sheet() {
        form.getChildFragmentManager().executePendingTransactions();
        // Runs the fragment's child transactions first, so the sheet added by the last click can
        // be found by its tag.
        return (BottomSheetStatusDialogFragment) form.getChildFragmentManager().findFragmentByTag("BottomSheetStatusDialogFragment");
    }

    Intent started(Class<?> screen) {
        // A one-element array lets the lambda hand back the intent. getNextStartedActivity removes
        // each intent it returns, so intents for other screens are dropped while waiting. A null
        // screen accepts the first intent.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && (screen == null || next[0].getComponent() != null && next[0].getComponent().getClassName().equals(screen.getName())));
        return next[0];
    }

    @Test
    public void attachAFileAndViewTheRecordsFiles() throws Exception {
        openRecord("9701");
        // Row 13 holds the attach and view buttons for field6014.
        row(13).findViewById(R.id.btn_attach).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        File photo = new File(home.getCacheDir(), "site.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The three-byte file comes back as the chooser's result, which starts the upload.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload adds one entry to the record's files list in store() and puts the file name
        // in field6014.
        waitFor(() -> store().first("formRecords", "recordid", "9701").getAsJsonArray("files").size() == 1);
        waitFor(() -> "site.jpg".equals(field("field6014").getValue()));
        row(13).findViewById(R.id.btn_view).performClick(); // retrieveFiles
        ViewUploadedFileActivity files = Robolectric.buildActivity(ViewUploadedFileActivity.class, started(ViewUploadedFileActivity.class)).setup().get();
        RecyclerView list = files.findViewById(R.id.recylerview_form);
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        // Tapping the first file opens a viewer whose URL carries the download action.
        list.getChildAt(0).performClick();
        Intent viewer = shadowOf(files).getNextStartedActivity();
        assertEquals(FileViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("extra_url").contains("actn=downloadfile"));
        FileViewerActivity image = Robolectric.buildActivity(FileViewerActivity.class, viewer).setup().get();
        assertEquals("site.jpg", ((TextView) image.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void printSharesTheReportUrl() throws Exception {
        openRecord("9702");
        clickButton("Print");
        BottomSheetStatusDialogFragment sheet = sheet();
        RecyclerView reports = sheet.getView().findViewById(R.id.print_recyleview);
        reports.measure(0, 0);
        reports.layout(0, 0, 600, 2000);
        assertEquals(2, reports.getAdapter().getItemCount());
        reports.getChildAt(1).findViewById(R.id.tv_print_item).performClick(); // no extoptions
        sheet.getView().findViewById(R.id.btn_share).performClick();
        // Share starts a chooser, and the report URL is the EXTRA_TEXT of the intent wrapped
        // inside it.
        String url = ((Intent) started(null).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The URL is fetched over HTTP, and the file name in Content-Disposition carries the form
        // title and record id 9702.
        HttpURLConnection report = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(report.getHeaderField("Content-Disposition").contains("filename=\"Site_Diary_Sheet_9702.xls\""));
    }

    @Test
    public void workflowButtonChangesTheRecordsStatus() {
        openRecord("9703");
        clickButton("Submit");
        BottomSheetStatusDialogFragment sheet = sheet();
        // Confirming the sheet moves the record from state 1 to state 2, after which the test
        // waits for a Close button.
        sheet.getView().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> Store.str(store().first("formRecords", "recordid", "9703"), "state").equals("2"));
        clickButton("Close");
    }

    @Test
    public void summaryShowsTheRecordsSummary() {
        openRecord("9704");
        // Row 14's summary button opens SummaryActivity. Its details pair each label with the
        // saved value, here field6002 and field6007 from openRecord.
        row(14).findViewById(R.id.button_summary).performClick();
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class, started(SummaryActivity.class)).setup().get();
        TextView details = summary.findViewById(R.id.txt_details);
        waitFor(() -> details.getText().toString().contains("Project : Gold Tower"));
        assertTrue(details.getText().toString().contains("Labour Cost : 900.00"));
    }
}
