/*
 * Loads a form definition from the server, caches it locally, shows its fields through the
 * injected adapter, and handles saving and workflow actions. onCreateView reads the arguments and
 * calls loadForm. That call's reply, or the cached definition when the request fails, goes to
 * showForm. showForm parses the fields and meta data and stores them in the local tables. It then
 * points the shared helpers at them through setHelpers and either fetches the existing record or
 * shows a lone Save button. Once a record is fetched or saved, loadWorkflowButtons replaces the
 * button list; taps go to save or to a status sheet whose confirmation returns through
 * changeStatus. binding is null after the view is destroyed, and each network callback checks it
 * before touching the UI.
 */
package com.talsalix.form.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.FragmentFormBinding;
import com.talsalix.dlist.DList;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.dlist.DListItem;
import com.talsalix.dlist.TabDlistActivity;
import com.talsalix.dynamicbutton.model.DynamicButton;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.controller.FormRecylerAdapter;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.FormInputValidator;
import com.talsalix.form.helper.PrintHelper;
import com.talsalix.form.listener.FormFieldInterface;
import com.talsalix.form.listener.MoreInterface;
import com.talsalix.form.model.Field;
import com.talsalix.form.network.FetchRecordHelper;
import com.talsalix.function.CheckSaveHelper;
import com.talsalix.function.EvaluateFunctionHelper;
import com.talsalix.function.FunctionHelper;
import com.talsalix.function.MetaFieldProvider;
import com.talsalix.global.ButtonAdapter;
import com.talsalix.util.FileChooser;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;
import com.talsalix.util.VolleyErrorUtil;
import com.talsalix.vlist.VlistActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * A form that the server describes (getapphtmljs for the chart id): its fields, their scripts, Save
 * (SaveFormField.do?actn=SaveData) and, once the record has an id, its workflow buttons, files, print and summary.
 * Arguments: extra_title, extra_chart_id and, to open a saved record, record_id (a DFF passes dff_relationid).
 */
public class FormFragment extends Fragment implements FormFieldInterface, MoreInterface,
        BottomSheetStatusDialogFragment.StatusBottomSheetClickListener, ButtonAdapter.DynamicButtonClickListener {

    private static final String TAG = "FormFragment";
    /**
     * Sent as lastlocalstoragetime. It is stored already percent-encoded because String.format
     * inserts it into the URL without any encoding.
     */
    private static final String FIRST_LOAD_TIME = "1991-10-03%2011:20:00";
    /**
     * Request code that lets onActivityResult recognise the file chooser's result.
     */
    private static final int REQUEST_PICK_FILE = 401;

    @Inject
    EvaluateFunctionHelper evaluateFunctionHelper;
    @Inject
    MetaFieldProvider metaFieldProvider;
    @Inject
    SharedPrefManager mPrefManager;
    @Inject
    DListFieldHelper dListFieldHelper;
    @Inject
    CheckSaveHelper checkSaveHelper;
    @Inject
    FormRecylerAdapter adapter;
    @Inject
    PrintHelper printHelper;
    @Inject
    FetchRecordHelper fetchRecordHelper;
    @Inject
    DatabaseManager dbManager;
    @Inject
    RequestQueue requestQueue;
    @Inject
    FunctionHelper functionHelper;
    @Inject
    FormInputValidator formInputValidator;
    @Inject
    ContentRowManager contentRowManager;

    /**
     * Null outside the view's lifetime; callbacks test it to drop late replies.
     */
    private FragmentFormBinding binding;
    private String title = "";
    private String chartId = "";
    private String formId = "";
    private String recordId = "";
    /**
     * The form state from the definition; it is also saved to preferences and passed to the
     * on-load visibility pass and the status sheet.
     */
    private String state = "";
    /**
     * Empty when the definition has no print menu, which keeps the Print button out of the
     * workflow buttons.
     */
    private String printMenu = "";
    /**
     * Index of the last field whose dlist array is not empty, or -1 when no field has one; handed
     * to EvaluateFunctionHelper.
     */
    private int dlistArrayPosition = -1;
    private boolean isDff;
    /**
     * Remembers which file field started the chooser, because the result arrives later in
     * onActivityResult.
     */
    private int pickFilePosition = -1;
    private List<Field> fieldsList = new ArrayList<>();
    private List<Field> additionalFieldDataList = new ArrayList<>();
    /**
     * The ButtonAdapter is created once with this list, so the list is cleared and refilled in
     * place and then the adapter is notified.
     */
    private final List<DynamicButton> buttonList = new ArrayList<>();

    public FormFragment() {
    }

    public FormFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((App) requireActivity().getApplication()).createFormSubComponent().inject(this);
        binding = FragmentFormBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("extra_title", "");
            chartId = args.getString("extra_chart_id", "");
            // record_id wins; a DFF passes the related id as dff_relationid; with neither key the
            // form opens as a new record.
            recordId = args.getString("record_id", args.getString("dff_relationid", ""));
            // Only the presence of the key matters, not its value.
            isDff = args.containsKey("dff_relationfield");
        }
        // Both a null id and "0" mean a new record, so later checks only need isEmpty.
        if (recordId == null || recordId.equals("0")) {
            recordId = "";
        }
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).binding.appBarContainer.toolbarTitle.setText(title.toUpperCase());
        }
        binding.recylerviewForm.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setFormFieldInterface(this);
        adapter.setMoreInterface(this);
        binding.recylerviewForm.setAdapter(adapter);
        binding.llDynBtn.recyclerviewButtons.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The button adapter is bound to buttonList, which showSaveButton and loadWorkflowButtons
        // fill.
        binding.llDynBtn.recyclerviewButtons.setAdapter(new ButtonAdapter(getActivity(), buttonList, this));
        loadForm();
        return binding.getRoot();
    }

    // ---------------------------------------------------------------- the form definition

    private int chartNumber() {
        // A chart id that is not a number gives 0, which the callers treat as "do not read or
        // write the cache".
        try {
            return Integer.parseInt(chartId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void loadForm() {
        binding.shimmer.getRoot().setVisibility(View.VISIBLE);
        // The chart id, cloud code and token go into the URL without encoding.
        String url = String.format("%1$sgetFunction.do?actn=getapphtmljs&chartid=%2$s&lastlocalstoragetime=%3$s&cloudcode=%4$s&token=%5$s&type=json",
                mPrefManager.getClientServerUrl(), chartId, FIRST_LOAD_TIME, mPrefManager.getCloudCode(), mPrefManager.getAuthToken());
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            if (binding == null) return;
            int chart = chartNumber();
            // Cache the definition under the chart number: update the row if it exists, otherwise
            // insert it with the title.
            if (chart != 0) {
                if (dbManager.checkIfFormExists(chart)) {
                    dbManager.updateForm(chart, response);
                } else {
                    dbManager.insertForm(chart, title, response);
                }
            }
            showForm(response);
        }, error -> {
            if (binding == null) return;
            // offline: the cached definition
            String cached = chartNumber() == 0 ? "" : dbManager.getFormJson(chartNumber());
            if (!cached.isEmpty()) {
                showForm(cached);
            } else {
                showNoData();
                VolleyErrorUtil.showVolleyError(getActivity(), error);
            }
        });
        // Uses the shared timeout and retry count, with a backoff multiplier of 1 so every try
        // waits the same time.
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1f));
        requestQueue.add(request);
    }

    private void showNoData() {
        binding.shimmer.getRoot().setVisibility(View.GONE);
        binding.llNoData.getRoot().setVisibility(View.VISIBLE);
    }

    private void showForm(String json) {
        binding.shimmer.getRoot().setVisibility(View.GONE);
        JsonObject form;
        try {
            // Invalid JSON and JSON that is not an object both throw RuntimeExceptions, and both
            // lead to the no-data view.
            form = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            showNoData();
            return;
        }
        if (!form.has("fields")) {
            showNoData();
            return;
        }
        Gson gson = new Gson();
        formId = form.has("formid") ? form.get("formid").getAsString() : "";
        state = form.has("state") ? form.get("state").getAsString() : "";
        mPrefManager.setFormState(state);
        JsonElement printElement = form.get("printmenu");
        // A missing printmenu, JSON null or an empty array gives "". A string gives its text. Any
        // other value is kept as JSON text, e.g. a one-element array becomes ["x"].
        printMenu = printElement == null || printElement.isJsonNull()
                || (printElement.isJsonArray() && printElement.getAsJsonArray().size() == 0) ? ""
                : printElement.isJsonPrimitive() ? printElement.getAsString() : printElement.toString();
        fieldsList = gson.fromJson(form.get("fields"), new TypeToken<List<Field>>() {
        }.getType());
        additionalFieldDataList = form.has("additionalfielddata")
                ? gson.fromJson(form.get("additionalfielddata"), new TypeToken<List<Field>>() {
        }.getType()) : new ArrayList<>();
        dlistArrayPosition = -1;
        for (int i = 0; i < fieldsList.size(); i++) {
            Field field = fieldsList.get(i);
            // A field without a value starts with its default value.
            if (field.getValue().isEmpty()) {
                field.setValue(field.getDefaultValue());
            }
            // When several fields carry dlists, the last one wins.
            if (!field.getdListArray().isEmpty()) {
                dlistArrayPosition = i;
            }
        }
        // Meta entries without a name are named by their id, so getMeta and setMeta can also find
        // them that way.
        for (Field meta : additionalFieldDataList) {
            if (meta.getName().isEmpty()) {
                meta.setName(meta.getId());
            }
        }
        // a DFF opens over a dlist row: the tables keep the form that the row belongs to, and take the related
        // form's dlists beside its own (TabDlistActivity shows those of one form)
        if (!isDff) {
            storeFields();
        } else {
            for (Field field : fieldsList) {
                dListFieldHelper.saveDlistFields(chartNumber(), field);
            }
        }
        // The helpers are pointed at the new lists before the on-load pass and before the adapter
        // gets the fields.
        setHelpers();
        functionHelper.onLoadChangeIdsInMainForm(state);
        adapter.setMandatory(getMeta("mandatory"));
        adapter.setFieldsList(fieldsList);
        binding.llNoData.getRoot().setVisibility(fieldsList.isEmpty() ? View.VISIBLE : View.GONE);
        // An existing record is fetched first and gets workflow buttons afterwards; a new record
        // gets only the Save button.
        if (!recordId.isEmpty()) {
            fetchRecord();
        } else {
            showSaveButton();
        }
    }

    /** The fields go to main_form (meta fields with fieldInRecyclerview 0), dlists to dlist_parent/dlist_header. */
    private void storeFields() {
        // The whole main_form table is emptied first, so fields from a previously opened form do
        // not remain.
        int chart = chartNumber();
        dbManager.deleteMainFormTable();
        for (Field field : fieldsList) {
            dListFieldHelper.saveDlistFields(chart, field);
            dbManager.insertMainFormField(field, chart, 1);
        }
        for (Field meta : additionalFieldDataList) {
            dbManager.insertMainFormField(meta, chart, 0);
        }
    }

    private void setHelpers() {
        // The helpers are shared, so every call re-points them at this form's lists and current
        // ids. That is why it runs again after recordId changes, before save and in onResume.
        evaluateFunctionHelper.setForm(functionHelper, formInputValidator, fieldsList, additionalFieldDataList, dlistArrayPosition, false);
        contentRowManager.setVlist(false);
        formInputValidator.setContext(getActivity());
        formInputValidator.setFormId(formId);
        formInputValidator.setRecordId(recordId);
    }

    /**
     * Case-insensitive name match; returns the first match's value, or "" when no meta entry has
     * that name.
     */
    private String getMeta(String name) {
        for (Field meta : additionalFieldDataList) {
            if (meta.getName().equalsIgnoreCase(name)) {
                return meta.getValue();
            }
        }
        return "";
    }

    /**
     * Updates every entry that matches. The table write is skipped for a DFF, whose main_form rows
     * belong to the underlying form.
     */
    private void setMeta(String name, String value) {
        for (Field meta : additionalFieldDataList) {
            if (meta.getName().equalsIgnoreCase(name)) {
                meta.setValue(value);
                if (!isDff) {
                    dbManager.updateMainFieldVallueInDb(meta.getId(), value);
                }
            }
        }
    }

    /**
     * Posted to the RecyclerView so the item refreshes run after the current layout pass instead
     * of during it.
     */
    private void notifyPositions(List<Integer> positions) {
        if (binding == null) return;
        binding.recylerviewForm.post(() -> {
            for (int position : positions) {
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void fetchRecord() {
        // On success the record id is stored in the idselected meta, the helpers and visibility
        // are refreshed, and the workflow buttons are loaded. On failure only a toast appears and
        // no buttons are shown.
        fetchRecordHelper.fetchRecord(formId, recordId, fieldsList, new FetchRecordHelper.FetchRecordListener() {
            @Override
            public void onRecordFetched(List<Integer> changedPositions) {
                if (binding == null) return;
                setMeta("idselected", recordId);
                setHelpers();
                functionHelper.onLoadChangeIdsInMainForm(state);
                adapter.notifyDataSetChanged();
                loadWorkflowButtons();
            }

            @Override
            public void onFetchFailed(String message) {
                if (getActivity() != null) ToastUtil.showToastMessage(message, getActivity());
            }
        });
    }

    // ---------------------------------------------------------------- FormFieldInterface

    @Override
    public void onValueChanged(int position, String value, String fieldName) {
        // Callers pass the field id as fieldName (setPickedValue passes getId), which is the key
        // of the main_form row.
        dbManager.updateMainFieldVallueInDb(fieldName, value);
    }

    @Override
    public void onKeyDown(int position, Field field) {
        // Runs the field's scripts; the positions they change are refreshed through
        // notifyPositions.
        evaluateFunctionHelper.runScripts(field, fetchRecordHelper, this::notifyPositions);
    }

    @Override
    public void loadDatePicker(int position, String type) {
        Field field = fieldsList.get(position);
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(requireActivity(), (view, year, month, day) -> {
            // Written as day/month/year with zero padding; Calendar months start at 0, so month
            // index 2 becomes "03".
            String date = String.format(Locale.ROOT, "%02d/%02d/%04d", day, month + 1, year);
            if (type.equalsIgnoreCase("datetime")) {
                // A datetime field then opens a 24-hour time picker set to the current time and
                // appends " HH:mm".
                new TimePickerDialog(getActivity(), (timeView, hour, minute) ->
                        setPickedValue(position, field, date + String.format(Locale.ROOT, " %02d:%02d", hour, minute)),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            } else {
                setPickedValue(position, field, date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The order matters: the value is set, written to the table and redrawn before the scripts
     * run, so the scripts see the new value.
     */
    private void setPickedValue(int position, Field field, String value) {
        field.setValue(value);
        onValueChanged(position, value, field.getId());
        adapter.notifyItemChanged(position);
        onKeyDown(position, field);
    }

    @Override
    public void pickFile(int position) {
        pickFilePosition = position;
        startActivityForResult(FileChooser.getIntent(), REQUEST_PICK_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a content URI is handled; a cancel leaves the field
        // unchanged.
        if (requestCode == REQUEST_PICK_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // the file is uploaded to the record, and its name shown in the file field
            final int position = pickFilePosition;
            fetchRecordHelper.attachFile(getActivity(), data.getData(), formId, recordId,
                    name -> setPickedValue(position, fieldsList.get(position), name));
        }
    }

    @Override
    public void onClickRightButton(int position, String fieldName, String clickAction, String keyname, String label, String href) {
        if (clickAction.equals("dlist")) {
            // the rows of the field's first detail list (its other dlists are the activity's other tabs)
            List<Field> dlists = fieldsList.get(position).getdListArray();
            Intent intent = new Intent(getActivity(), TabDlistActivity.class);
            // Falls back to the field's own name when it has no dlists.
            intent.putExtra("extra_field_id", dlists.isEmpty() ? fieldName : dlists.get(0).getId());
            intent.putExtra("button_array_position", 0);
            intent.putExtra("extra_title", label);
            intent.putExtra("extra_chart_id", chartId);
            startActivity(intent);
        } else {
            // Every other action is handed to FetchRecordHelper with the current form and record
            // ids.
            fetchRecordHelper.onClickRightButton(getActivity(), clickAction, keyname, label, formId, recordId);
        }
    }

    @Override
    public void loadSpinner(int position, String type) {
        Field field = fieldsList.get(position);
        // The chosen value goes through setPickedValue, exactly like a picked date.
        fetchRecordHelper.loadChoices(requireActivity(), field, value -> setPickedValue(position, field, value));
    }

    /** A view-list field: the records of the form its onclickvlist names, in VlistActivity. */
    @Override
    public void onVlistButtonPress(int position) {
        Field field = fieldsList.get(position);
        Intent intent = new Intent(getActivity(), VlistActivity.class);
        intent.putExtra("extra_field_id", field.getId());
        intent.putExtra("extra_title", field.getField_name());
        // Only the digits of onclickvlist are kept, so "f(57)" gives "57", but "f(1,2)" gives
        // "12".
        intent.putExtra("extra_chart_id", field.getOnClickVList().replaceAll("[^0-9]", ""));
        startActivity(intent);
    }

    @Override
    public void onMoreButtonClickListener() {
    }

    @Override
    public void checkHideShow(String index, String value) {
        // Recomputes visibility for the current state, then redraws the whole list once the
        // current layout pass ends.
        functionHelper.onLoadChangeIdsInMainForm(state);
        binding.recylerviewForm.post(() -> adapter.notifyDataSetChanged());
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

    // ---------------------------------------------------------------- save and workflow

    private void showSaveButton() {
        // The button list is replaced by a single Save button, whose onclick "save"
        // onDynamicButtonClicked routes to save().
        buttonList.clear();
        DynamicButton save = new DynamicButton();
        save.setValue("Save");
        save.setOnClick("save");
        buttonList.add(save);
        binding.llDynBtn.recyclerviewButtons.getAdapter().notifyDataSetChanged();
    }

    /** Checks the fields (FormInputValidator) and sends the record; the reply "...:<record id>" gives its id. */
    public void save() {
        // Re-points the shared validator at this form first, since screens opened over this one
        // may have changed it.
        setHelpers();
        // If either check fails, nothing is sent.
        if (!formInputValidator.isSaveRequiredFieldInputValidated()
                || !formInputValidator.isMandatoryFieldInputValidated("")) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        StringBuilder editIds = new StringBuilder();
        for (Field field : fieldsList) {
            // Only ids starting with "field" are sent, and types exactly label or summary are
            // skipped. The id minus "field" goes into editids, so field12 and field15 give
            // "12/15/".
            if (field.getId().startsWith("field") && !field.getType().matches("label|summary")) {
                params.put(field.getId(), field.getValue());
                editIds.append(field.getId().replace("field", "")).append("/");
            }
        }
        // the rows of each dlist (table DList): field<column>_<row>=value
        for (Field field : fieldsList) {
            // Each stored dlist row holds its cells as JSON; every cell's id and value is added,
            // and a repeated id keeps the last value.
            for (Field dlist : field.getdListArray()) {
                for (DListItem row : dbManager.fetchDlistItemList(dlist.getId())) {
                    DListItem cells = new Gson().fromJson(row.getArrayInStringForm(), DListItem.class);
                    for (DList cell : cells.getDlistArray()) {
                        params.put(cell.getId(), cell.getValue());
                    }
                }
            }
        }
        // Each content-row pair is split at its first '='; pairs without '=' are skipped, and
        // values are added as they arrive. A key already present is overwritten.
        for (String pair : checkSaveHelper.getContentRowsParams(fieldsList).split("&")) {
            if (pair.contains("=")) params.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        params.put("mandatory", getMeta("mandatory"));
        // A new record is sent as id "0".
        params.put("idselected", recordId.isEmpty() ? "0" : recordId);
        String url = mPrefManager.getClientServerUrl() + "SaveFormField.do?actn=SaveData&type=json&json=true&mobileform=yes&valuestring=null&globalvar=0&token="
                + mPrefManager.getAuthToken() + "&cloudcode=" + mPrefManager.getCloudCode() + "&id=" + formId + "&editids=" + editIds;
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            if (binding == null) return;
            try {
                String reply = new JSONObject(response).getString("response");
                // The new id is the text after the last colon, e.g. "Saved:1234" gives 1234. A
                // reply with no colon, or nothing after it, is only shown as a toast.
                int colon = reply.lastIndexOf(':');
                if (colon < 0 || reply.substring(colon + 1).trim().isEmpty()) {
                    ToastUtil.showToastMessage(reply, getActivity());
                    return;
                }
                recordId = reply.substring(colon + 1).trim();
                setMeta("idselected", recordId);
                ToastUtil.showToastMessage(reply, getActivity());
                loadWorkflowButtons();
            } catch (JSONException e) {
                // A reply that is not JSON is shown as raw text.
                ToastUtil.showToastMessage(response, getActivity());
            }
        }, error -> VolleyErrorUtil.showVolleyError(getActivity(), error)) {
            // Volley sends these params as the form-encoded body of the POST.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1f));
        requestQueue.add(request);
    }

    /** The workflow buttons of the record's state (URL_WORKFLOW_BUTTONS), and Print when the form has a print menu. */
    private void loadWorkflowButtons() {
        String url = String.format(Constants.URL_WORKFLOW_BUTTONS, mPrefManager.getClientServerUrl(), recordId, formId,
                mPrefManager.getCloudCode(), mPrefManager.getAuthToken());
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            if (binding == null) return;
            // The list is cleared before parsing, so a malformed reply leaves only Print when
            // there is a print menu; the Save button is gone either way.
            buttonList.clear();
            try {
                JsonArray buttons = JsonParser.parseString(response).getAsJsonObject()
                        .getAsJsonObject("buttons").getAsJsonArray("dynamicbuttons");
                for (JsonElement element : buttons) {
                    DynamicButton button = new DynamicButton();
                    button.setValue(element.getAsJsonObject().get("value").getAsString());
                    button.setOnClick(element.getAsJsonObject().get("onclick").getAsString());
                    buttonList.add(button);
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "workflow buttons: " + response);
            }
            if (!printMenu.isEmpty()) {
                DynamicButton print = new DynamicButton();
                print.setValue("Print");
                print.setOnClick("print");
                buttonList.add(print);
            }
            binding.llDynBtn.recyclerviewButtons.getAdapter().notifyDataSetChanged();
        }, error -> VolleyErrorUtil.showVolleyError(getActivity(), error));
        requestQueue.add(request);
    }

    @Override
    public void onDynamicButtonClicked(DynamicButton dynamicButton) {
        // "save" is handled here; every other onclick opens the status sheet, which gets a copy of
        // the current form values and calls changeStatus on confirmation.
        if (dynamicButton.getOnClick().equals("save")) {
            save();
            return;
        }
        BottomSheetStatusDialogFragment sheet = new BottomSheetStatusDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("extra_title", dynamicButton.getValue());
        args.putString("click", dynamicButton.getOnClick());
        sheet.setArguments(args);
        sheet.setContext(getActivity());
        sheet.setPrintMenu(printMenu);
        sheet.setFormId(formId);
        sheet.setRecordId(recordId);
        sheet.setFieldList(fieldsList);
        sheet.setMandatory(getMeta("mandatory"));
        sheet.setFormState(state);
        sheet.show(getChildFragmentManager(), "BottomSheetStatusDialogFragment");
    }

    /** A confirmed workflow action SaveNextState('<state>','<owner>',...): moves the record (SaveDynamicStatePending). */
    @Override
    public void changeStatus(String title, String onclick) {
        // The quoted arguments become jvals, e.g. SaveNextState('Approved','5',...) gives
        // "Approved@j@5@j@". Without a second argument the owner is 0, and without any quoted
        // argument nothing is sent.
        List<String> args = EvaluateFunctionHelper.quotedArgs(onclick);
        if (args.isEmpty()) {
            return;
        }
        String jvals = args.get(0) + "@j@" + (args.size() > 1 ? args.get(1) : "0") + "@j@";
        String url = String.format(Constants.URL_APPROVE_TO_PR, mPrefManager.getClientServerUrl(), formId, recordId, jvals, "",
                mPrefManager.getCloudCode(), mPrefManager.getAuthToken());
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            if (binding == null) return;
            // The server's reply is shown as it is, then the buttons are reloaded for the record's
            // new state.
            ToastUtil.showToastMessage(response, getActivity());
            loadWorkflowButtons();
        }, error -> VolleyErrorUtil.showVolleyError(getActivity(), error));
        requestQueue.add(request);
    }

    /** The helpers are shared with the form screens opened over this one (a view list's linked form): take them back. */
    @Override
    public void onResume() {
        super.onResume();
        // Only after a definition has loaded; before that there is nothing to point the helpers
        // at.
        if (!fieldsList.isEmpty()) {
            setHelpers();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super; from here on the network callbacks see null and do nothing.
        binding = null;
    }
}
