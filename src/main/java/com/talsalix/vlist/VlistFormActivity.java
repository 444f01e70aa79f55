/*
 * Loads a linked form's definition from the server, stores its fields, meta data and detail lists
 * in the vlist tables, fills the values and hands the list to the shared adapter. Values are
 * filled in order: defaults, then the passed record, then, for a new record, the main form's
 * values. The adapter calls back through FormFieldInterface, and each edit updates the Field
 * object and its vlist row, then runs the field's scripts, which report positions for row
 * refreshes. showForm sets fieldsList, additionalFieldDataList, dlists, formId and recordId, and
 * the callbacks and save read them later, so save relies on showForm having run. Save validates
 * the fields, posts the values and detail-list rows, and on success finishes with the new record
 * id.
 */
package com.talsalix.vlist;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.ActivityVlistFormBinding;
import com.talsalix.dlist.DList;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.dlist.DListItem;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.controller.FormRecylerAdapter;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.FormInputValidator;
import com.talsalix.form.helper.PrintHelper;
import com.talsalix.form.listener.FormFieldInterface;
import com.talsalix.form.model.Field;
import com.talsalix.form.network.FetchRecordHelper;
import com.talsalix.function.CheckSaveHelper;
import com.talsalix.function.EvaluateFunctionHelper;
import com.talsalix.function.FunctionHelper;
import com.talsalix.function.MetaFieldProvider;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.FileChooser;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;
import com.talsalix.util.VolleyErrorUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Edits one record linked to a view list: the linked form's definition (getapphtmljs) kept in the vlist tables,
 * its fields shown with FormRecylerAdapter and filled from the record (extra "Values", its JSON, with the rows of its
 * detail lists as field&lt;column&gt;_&lt;row&gt;) or, for a new record, from the main form (vlistdefaultids); its
 * detail list opens in TabVDlistActivity; its fields' scripts, dropdowns, files and hide/show run as FormFragment's,
 * through the same helpers; Save checks the fields (FormInputValidator), sends SaveData with the rows of that list
 * and returns RESULT_OK.
 */
public class VlistFormActivity extends AppCompatActivity implements FormFieldInterface {

    /**
     * Request code that ties the file chooser's result in onActivityResult back to pickFile.
     */
    private static final int REQUEST_PICK_FILE = 401;

    @Inject
    SharedPrefManager prefManager;
    @Inject
    DatabaseManager dbManager;
    @Inject
    EvaluateFunctionHelper evaluateFunctionHelper;
    @Inject
    CheckSaveHelper checkSaveHelper;
    @Inject
    DListFieldHelper dListFieldHelper;
    @Inject
    ContentRowManager contentRowManager;
    /**
     * The callbacks index fieldsList with the adapter's positions, so both must hold the fields in
     * the same order, as showForm sets them together.
     */
    @Inject
    FormRecylerAdapter adapter;
    @Inject
    PrintHelper printHelper;
    @Inject
    FetchRecordHelper fetchRecordHelper;
    @Inject
    RequestQueue requestQueue;
    @Inject
    FormInputValidator formInputValidator;
    @Inject
    VlistRelationIdsHelper vlistRelationIdsHelper;
    @Inject
    MetaFieldProvider metaFieldProvider;
    @Inject
    FunctionHelper functionHelper;

    ActivityVlistFormBinding binding;
    /**
     * Replaced by the Gson result in showForm; until then it is empty, so callbacks and save see
     * no fields.
     */
    List<Field> fieldsList = new ArrayList<>();
    /**
     * Form meta data such as mandatory and idselected, looked up by name through getMeta and
     * stored in vlist_main next to the fields.
     */
    private List<Field> additionalFieldDataList = new ArrayList<>();
    /**
     * Every detail-list field found under fieldsList, in field order; the first one backs
     * btnShowVlist, and save sends the rows of each.
     */
    private final List<Field> dlists = new ArrayList<>();
    /**
     * The intent's extra_chart_id, or "" when it is absent; chartNumber gives the numeric form
     * used for the vlist tables.
     */
    private String chartId = "";
    /**
     * The definition's formid, or chartId when it has none; used as the id of SaveData and passed
     * with attachments and button actions.
     */
    private String formId = "";
    /**
     * The record's id, or "" for a new record; it decides idselected ("0" when empty) and whether
     * the main form's defaults are copied.
     */
    private String recordId = "";
    /**
     * The form's state value, passed to the hide/show rules on load and on each checkHideShow.
     */
    private String state = "";
    /**
     * Index in fieldsList of the last field carrying a detail list, or -1 when none does; for
     * example, fields 2 and 5 both carrying lists leave 5.
     */
    private int dlistArrayPosition = -1;
    /**
     * The field waiting for a file, kept here because the choice comes back later in
     * onActivityResult.
     */
    private int pickFilePosition = -1;
    /**
     * The parsed Values extra; null when it is missing, empty or not valid JSON, which makes the
     * screen a new record.
     */
    private JSONObject record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).createFormSubComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vlist_form);
        chartId = getIntent().getStringExtra("extra_chart_id") == null ? "" : getIntent().getStringExtra("extra_chart_id");
        String values = getIntent().getStringExtra("Values");
        try {
            record = values == null || values.isEmpty() ? null : new JSONObject(values);
        } catch (JSONException e) {
            record = null;
        }
        // optString yields "" when the record has no id, so such a record is treated as new for
        // idselected and the main form's defaults, while its values are still applied.
        recordId = record != null ? record.optString("id") : "";
        String title = getIntent().getStringExtra("extra_title");
        binding.toolbar.toolbarTitle.setText(title == null ? "" : title);
        binding.toolbar.imageBack.setOnClickListener(v -> onBackPressed());
        binding.recylerviewVform.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerviewVform.setAdapter(adapter);
        adapter.setFormFieldInterface(this);
        binding.btnSave.setOnClickListener(v -> save());
        // The button is made visible only in showForm, and only when dlists has an entry.
        binding.btnShowVlist.setOnClickListener(v -> showDlist(dlists.get(0)));
        // The screen stays empty until the definition arrives in showForm.
        loadForm();
    }

    /**
     * Non-numeric chart ids map to 0; for example, "" gives 0 and "2001" gives 2001.
     */
    private int chartNumber() {
        try {
            return Integer.parseInt(chartId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void loadForm() {
        // The positional arguments are the server url, chart id, a fixed lastlocalstoragetime,
        // cloud code and auth token.
        String url = String.format("%1$sgetFunction.do?actn=getapphtmljs&chartid=%2$s&lastlocalstoragetime=%3$s&cloudcode=%4$s&token=%5$s&type=json",
                prefManager.getClientServerUrl(), chartId, "1991-10-03%2011:20:00", prefManager.getCloudCode(), prefManager.getAuthToken());
        StringRequest request = new StringRequest(Request.Method.GET, url, this::showForm,
                error -> VolleyErrorUtil.showVolleyError(this, error));
        // With a backoff multiplier of 1, DefaultRetryPolicy doubles the timeout on each retry, up
        // to NO_OF_TRIES retries.
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1f));
        requestQueue.add(request);
    }

    void showForm(String json) {
        JsonObject form;
        try {
            // A reply that is not a JSON object, such as a plain error text, is shown as a toast
            // and nothing else happens.
            form = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            ToastUtil.showToastMessage(json, this);
            return;
        }
        // Without a fields array there is nothing to show, so the current state is kept untouched.
        if (!form.has("fields")) {
            return;
        }
        Gson gson = new Gson();
        formId = form.has("formid") ? form.get("formid").getAsString() : chartId;
        state = form.has("state") ? form.get("state").getAsString() : "";
        // The TypeToken carries the List<Field> element type, which Gson cannot recover from the
        // class alone.
        fieldsList = gson.fromJson(form.get("fields"), new TypeToken<List<Field>>() {
        }.getType());
        // Meta data is optional; a missing key gives an empty list, so getMeta returns "".
        additionalFieldDataList = form.has("additionalfielddata")
                ? gson.fromJson(form.get("additionalfielddata"), new TypeToken<List<Field>>() {
        }.getType()) : new ArrayList<>();
        // Defaults go in first so that record values applied below override them; copyDefaults
        // fills only empty fields, so a field with default "A" that is listed in vlistdefaultids
        // keeps "A".
        for (Field field : fieldsList) {
            if (field.getValue().isEmpty()) {
                field.setValue(field.getDefaultValue());
            }
        }
        for (Field meta : additionalFieldDataList) {
            // Unnamed meta entries fall back to their id, so name lookups in getMeta and the
            // idselected check still match.
            if (meta.getName().isEmpty()) meta.setName(meta.getId());
            // Set to the edited record's id, or "0" for a new one, before the meta is stored and
            // handed to the helpers.
            if (meta.getName().equalsIgnoreCase("idselected")) meta.setValue(recordId.isEmpty() ? "0" : recordId);
        }
        // storeFields also fills dlists and dlistArrayPosition, which setHelpers and the show-list
        // button read below.
        storeFields();
        if (record != null) {
            fetchRecordHelper.setRecordValues(formId, record, fieldsList, true);
        }
        if (recordId.isEmpty()) {
            // extra_field_id names the main form's vlist field, whose vlistdefaultids list the
            // field numbers that seed a new record; an unknown id gives null and no copy.
            Field vlistField = dbManager.getField2Object(getIntent().getStringExtra("extra_field_id") == null ? "" : getIntent().getStringExtra("extra_field_id"));
            if (vlistField != null) {
                vlistRelationIdsHelper.copyDefaults(vlistField.getVlistDefaultIds(), fieldsList);
            }
        }
        // The helpers receive the lists only now, after every value source has been applied.
        setHelpers();
        // Applies the state's hide/show rules before the adapter first draws the fields.
        functionHelper.onLoadChangeIdsInMainForm(state);
        adapter.setMandatory(getMeta("mandatory"));
        adapter.setFieldsList(fieldsList);
        // Only the first detail list gets this button; other lists are reached through their own
        // field's "dlist" right button.
        if (!dlists.isEmpty()) {
            binding.btnShowVlist.setText(dlists.get(0).getField_name());
            binding.btnShowVlist.setVisibility(View.VISIBLE);
        }
    }

    /** The fields go to vlist_main, the detail lists to vlist_dlist_parent/vlist_dlist_header; the form id to prefs. */
    private void storeFields() {
        int chart = chartNumber();
        // The vlist tables are wiped first, so each load rebuilds them from this definition alone.
        dbManager.deleteVlistTables();
        dlists.clear();
        for (int i = 0; i < fieldsList.size(); i++) {
            Field field = fieldsList.get(i);
            for (Field dlist : field.getdListArray()) {
                dlistArrayPosition = i;
                prefManager.setVDlistArrayPosition(i);
                dlists.add(dlist);
                // Each list goes into the parent table, with its column headers stored under the
                // list's id.
                dbManager.insertVlistMainDlistParentField(dlist, chart);
                for (DList column : dlist.getdListsFields()) {
                    dbManager.insertVlistDlistHeaderfield(chart, dlist.getId(), column);
                }
                dbManager.deleteDListWithFieldId(dlist.getId(), false);
            }
            dbManager.insertVlistMainFormField(field, chart);
        }
        for (Field meta : additionalFieldDataList) {
            dbManager.insertVlistMainFormField(meta, chart);
        }
        prefManager.setVFormId(formId);
    }

    /** The helpers shared with FormFragment: this form, kept in the vlist tables. */
    private void setHelpers() {
        evaluateFunctionHelper.setForm(functionHelper, formInputValidator, fieldsList, additionalFieldDataList, dlistArrayPosition, true);
        formInputValidator.setContext(this);
    }

    private String getMeta(String name) {
        // Names match case-insensitively and the first match wins; for example, "Mandatory" finds
        // the mandatory entry.
        for (Field meta : additionalFieldDataList) {
            if (meta.getName().equalsIgnoreCase(name)) return meta.getValue();
        }
        return "";
    }

    private void showDlist(Field dlist) {
        Intent intent = new Intent(this, TabVDlistActivity.class);
        intent.putExtra("extra_field_id", dlist.getId());
        intent.putExtra("button_array_position", 0);
        intent.putExtra("extra_title", dlist.getField_name());
        startActivity(intent);
    }

    /** Sends the record (SaveData) with the rows of its detail lists; the reply "...:&lt;id&gt;" closes the screen. */
    void save() {
        // Re-points the helpers at this form right before validating, so the checks use its lists
        // as they stand now.
        setHelpers();
        // If either check fails, the save stops without sending a request.
        if (!formInputValidator.isSaveRequiredFieldInputValidated()
                || !formInputValidator.isMandatoryFieldInputValidated("")) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        StringBuilder editIds = new StringBuilder();
        for (Field field : fieldsList) {
            // Only fields whose id starts with field and that carry no detail list are sent;
            // matches needs the whole type to equal label or summary, so a type such as labelx is
            // still sent.
            if (field.getId().startsWith("field") && field.getdListArray().isEmpty() && !field.getType().matches("label|summary")) {
                params.put(field.getId(), field.getValue());
                // editids lists the field numbers with a trailing slash; for example, field12 and
                // field15 give "12/15/".
                editIds.append(field.getId().replace("field", "")).append("/");
            }
        }
        // Switched to vlist mode before getContentRows is called for each list below.
        contentRowManager.setVlist(true);
        for (Field dlist : dlists) {
            // Each stored row is the JSON of a DListItem, and its cells are posted under their own
            // ids, so a repeated id keeps the last row's value.
            for (String row : dbManager.fetchDlistJson(dlist.getId())) {
                for (DList cell : new Gson().fromJson(row, DListItem.class).getDlistArray()) {
                    params.put(cell.getId(), cell.getValue());
                }
            }
            // One contentrows entry per list, named by the list's number; for example, list
            // field30 gives contentrows30.
            params.put("contentrows" + dlist.getId().replace("field", ""), contentRowManager.getContentRows(dlist.getId()));
        }
        // The mandatory meta value is posted as it stands, or "" when the form has none.
        params.put("mandatory", getMeta("mandatory"));
        params.put("idselected", recordId.isEmpty() ? "0" : recordId);
        // The form id and editids travel in the URL, while every value goes in the POST body
        // through getParams.
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=SaveData&type=json&json=true&mobileform=yes&valuestring=null&globalvar=0&token="
                + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&id=" + formId + "&editids=" + editIds;
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                // A reply that is not JSON or lacks a response key falls to the catch and is shown
                // raw.
                String reply = new JSONObject(response).getString("response");
                // The id is whatever follows the last colon, so "Saved:125" gives 125; a reply
                // with no colon, or nothing after it, is only shown and the screen stays open.
                int colon = reply.lastIndexOf(':');
                if (colon < 0 || reply.substring(colon + 1).trim().isEmpty()) {
                    ToastUtil.showToastMessage(reply, this);
                    return;
                }
                recordId = reply.substring(colon + 1).trim();
                ToastUtil.showToastMessage(reply, this);
                // The caller receives the saved id in extra_record_id together with RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("extra_record_id", recordId));
                finish();
            } catch (Exception e) {
                ToastUtil.showToastMessage(response, this);
            }
        }, error -> VolleyErrorUtil.showVolleyError(this, error)) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1f));
        requestQueue.add(request);
    }

    /** Refreshes one field's row on the main thread. */
    private void notifyItem(final int position) {
        // Script callbacks may arrive off the main thread, so the adapter is notified through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Passed to runScripts as the callback that receives the positions to refresh.
     */
    private void notifyItems(List<Integer> positions) {
        for (int position : positions) {
            notifyItem(position);
        }
    }

    /**
     * Order matters: the value is stored first, the row is redrawn, then the field's scripts run
     * so dependent fields compute from the new value.
     */
    private void setPickedValue(int position, String value) {
        onValueChanged(position, value, "");
        notifyItem(position);
        onKeyDown(position, fieldsList.get(position));
    }

    @Override
    public void onValueChanged(int position, String value, String fieldName) {
        // fieldName is not used, and position must be a valid index into fieldsList; the Field
        // object and its vlist row are kept in step.
        Field field = fieldsList.get(position);
        field.setValue(value);
        dbManager.updateVlistFieldValueInDb(field.getId(), value);
    }

    @Override
    public void onKeyDown(int position, Field field) {
        // position is ignored; the given field's scripts run with fetchRecordHelper, and
        // notifyItems redraws whatever rows they report.
        evaluateFunctionHelper.runScripts(field, fetchRecordHelper, this::notifyItems);
    }

    @Override
    public void loadDatePicker(int position, String type) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                // The picker's month is zero-based like Calendar's, so it passes through
                // unchanged; month 0 prints as 01 in dd/MM/yyyy.
                calendar.set(year, month, day);
                // The date takes the same path as the other pickers, so it also triggers the
                // field's scripts.
                setPickedValue(position, new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime()));
            }
        }, null, null, this);
        fragment.show(getSupportFragmentManager(), "Date");
    }

    @Override
    public void pickFile(int position) {
        // Only one pick can be pending; calling pickFile again before the result arrives replaces
        // the position.
        pickFilePosition = position;
        startActivityForResult(FileChooser.getIntent(), REQUEST_PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a uri change nothing.
        if (requestCode == REQUEST_PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Copied to a final local so the lambda below captures the position of this pick.
            final int position = pickFilePosition;
            // attachFile receives the uri with the form and record ids and returns a name, which
            // becomes the field's value through setPickedValue.
            fetchRecordHelper.attachFile(this, data.getData(), formId, recordId, name -> setPickedValue(position, name));
        }
    }

    @Override
    public void onClickRightButton(int position, String fieldName, String clickAction, String keyname, String label, String href) {
        // The clicked field's own detail lists; fieldName, label and href are not used here.
        List<Field> fieldDlists = fieldsList.get(position).getdListArray();
        if (clickAction.equals("dlist")) {
            // The "dlist" action opens the field's first list and does nothing when it has none;
            // every other action goes to fetchRecordHelper with this form and record.
            if (!fieldDlists.isEmpty()) showDlist(fieldDlists.get(0));
        } else {
            fetchRecordHelper.onClickRightButton(this, clickAction, keyname, label, formId, recordId);
        }
    }

    @Override
    public void loadSpinner(int position, String type) {
        // The chosen value goes through setPickedValue, so it is stored and the field's scripts
        // run; type is not used.
        fetchRecordHelper.loadChoices(this, fieldsList.get(position), value -> setPickedValue(position, value));
    }

    @Override
    public void checkHideShow(String index, String value) {
        // index and value are ignored, and the state rules are reapplied to the whole form.
        functionHelper.onLoadChangeIdsInMainForm(state);
        // post runs the full refresh after the RecyclerView's current pass, since notifying it
        // during layout raises an exception.
        binding.recylerviewVform.post(() -> adapter.notifyDataSetChanged());
    }

    @Override
    public void fetchRecord(int position, String value, String index) {
    }

    @Override
    public void evaluateSqlWithPayload(int position, String index) {
    }

    @Override
    public void onChange(int position, String index, String value, String depends) {
    }
}
