/*
 * Edits one row of a dynamic list form, stored as JSON in the local database, and lets the user
 * step to the previous or next row. The opening chain getArguments, setActionBar,
 * initRecyclerView, initButton, prepareFormData, initForm reads the field id and row number from
 * the intent, loads that row's field list with Gson and hands it to one shared adapter that the
 * function helpers also use. Field edits, picker results and API responses change the shared
 * dlistFieldValues list, trigger its add-function scripts and write the whole row back to the
 * database. On back, the rows touched are returned to the caller as a result.
 */
package com.talsalix.dlist;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.ActivityDlistFormBinding;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.listener.CustomDateTimePickerInterface;
import com.talsalix.form.view.BottomSheetDropdown;
import com.talsalix.function.CheckPatternFunction;
import com.talsalix.function.EvaluateFunctionDlist;
import com.talsalix.util.CustomDateTimePicker;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.FileUtil;
import com.talsalix.util.KeyboardUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Acts as the adapter's field listener and date-time listener, so field rows report edits, picker
 * requests and button clicks back here; onStart attaches these and onStop detaches them.
 */
public class VlistDlistFormActivity extends AppCompatActivity implements
        View.OnClickListener, DlistFieldInterface, CustomDateTimePickerInterface {

    /**
     * Field list of the row now shown; resetRecyclerView replaces it on navigation, helpers and
     * the bottom sheet receive this same instance, and releaseObjects sets it to null.
     */
    public List<DList> dlistFieldValues = new ArrayList<>();
    @Inject
    DatabaseManager dbManager;
    @Inject
    RequestQueue requestQueue;
    @Inject
    EvaluateFunctionDlist evaluateFunction;
    @Inject
    DListFieldHelper dListFieldHelper;
    @Inject
    DlistFunctionHelper mFunctionHelper;
    @Inject
    SharedPrefManager prefManager;
    @Inject
    DlistFieldRecyclerAdapter adapter;
    ActivityDlistFormBinding binding;
    /**
     * Alias of this, used where an activity reference is passed, such as setContentView.
     */
    VlistDlistFormActivity context = this;
    private String title = "";
    private Gson gson;
    /**
     * Button-array position taken from the intent extra, -1 when absent; it is only handed on to
     * the adapter.
     */
    private int mDlistButtonPosition = -1;
    /**
     * Current row number, used both as the database serial number and as the "_N" suffix that
     * scripts append to field ids.
     */
    private int curdListItemPosition = 0;
    private int fieldPosition = -1;
    /**
     * Id of the list field whose rows are edited; it keys every database read and write.
     */
    private String FIELD_ID = "";
    /**
     * Position of the field that asked for a file, kept between pickFile and onActivityResult.
     */
    private int fileFieldPosition = -1;
    private ProgressDialog progressDialog1;

    /**
     * Comma-separated row numbers left during navigation, for example "3,4,"; it stays null until
     * the first Prev or Next move, and onBackPressed picks its result format from that.
     */
    private StringBuilder srNoList;


    /**
     * Receives choices from the BottomSheetDropdown opened by onClickRightButton: clearing a
     * choice writes an empty value, and a selection is stored and then runs the field's
     * add-function script.
     */
    private final BottomSheetDropdown.BottomSheetClickListener bottomSheetClickListener = new BottomSheetDropdown.BottomSheetClickListener() {
        @Override
        public void onNothingSelected(int position) {
            onValueChanged(position, "", true);
        }

        @Override
        public void getSelectValues(String selectedValue, int position) {

            String previousVal = "";

            if (dlistFieldValues != null) {

                previousVal = dlistFieldValues.get(position).getValue();

                // Multi-select combos build on the stored text. "A, " becomes "A, C" when C is
                // picked. For "A, B", the part after the last comma, " B", is swapped for one
                // space, giving "A, C", so the last entry is replaced. A value with no ", ", such
                // as "A", is replaced outright by "C".
                if (dlistFieldValues.get(position).getFieldType().toLowerCase().equals("mdcombo")) {
                    if (!previousVal.isEmpty()) {

                        if (previousVal.endsWith(", ")) {

                            selectedValue = previousVal + selectedValue;

                        } else {

                            int lastIndex = previousVal.lastIndexOf(", ");
                            if (lastIndex > -1) {
                                String str1 = previousVal.substring(0, lastIndex + 1) + " ";
                                selectedValue = str1 + selectedValue;
                            }

                        }

                    }
                }

            }
            // Stores the value, refreshes that row and saves the row JSON before the script runs,
            // so the script sees the new value.
            onValueChanged(position, selectedValue, true);

            String onChange = dlistFieldValues.get(position).getAddFunction();
            if (!onChange.isEmpty()) {
                onAddFunction(position, onChange, selectedValue, false);
            }

        }


    };
    private int dlistRowsCount = -1;
    private int fetchCounter = 0;
    private double FILE_SIZE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).createDlistSubComponent().inject(this);
        try {
            binding = DataBindingUtil.setContentView(context, R.layout.activity_dlist_form);
            // Starts the setup chain; any exception in it is printed and closes the screen.
            getArguments();
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
        }

    }

    private void getArguments() {

        // Without extras, FIELD_ID stays empty and the row stays 0.
        if (getIntent().getExtras() != null) {
            FIELD_ID = getIntent().getStringExtra("extra_field_id");
            mDlistButtonPosition = getIntent().getIntExtra("button_array_position", -1);
            curdListItemPosition = getIntent().getIntExtra("list_row_position", -1);

        }
        if (prefManager != null) {
            // Field position is taken from shared preferences, not the intent.
            fieldPosition = prefManager.getVDlistArrayPosition();
        }

        setActionBar();
    }


    private void setActionBar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerdlist.setItemAnimator(null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setItemPrefetchEnabled(false);

        binding.recyclerdlist.setLayoutManager(linearLayoutManager);
        initButton();
    }


    private void initButton() {
        binding.buttonPrev.setOnClickListener(this);
        binding.buttonNext.setOnClickListener(this);

        // prepareFormData must follow the button setup, because initForm calls setButtonEnabled on
        // the bound buttons.
        prepareFormData();
    }

    private void prepareFormData() {

        // Loads the stored JSON of the current row and unwraps its field array; gson is created
        // here and updateDListInDb relies on it later.
        String jsonForm = dbManager.fetchFormJsonBySrNo(FIELD_ID, curdListItemPosition);
        gson = new Gson();
        dlistFieldValues = gson.fromJson(jsonForm, DListItem.class).getDlistArray();

        initForm();
    }

    private void initForm() {

        // The row count read here is what setButtonEnabled compares the current row with.
        dlistRowsCount = dbManager.getDlistRowsCount(FIELD_ID);
        initDlistFunction();
        initEvaluateFunction();
        setButtonEnabled(curdListItemPosition, dlistRowsCount);
        bindDlistFields(dlistFieldValues, mDlistButtonPosition, curdListItemPosition);

    }


    private void initDlistFunction() {
        if (mFunctionHelper != null) {
            mFunctionHelper.setCurrentDlistItemPosition(curdListItemPosition);
            mFunctionHelper.setFieldId(FIELD_ID);
        }
    }

    private void initEvaluateFunction() {
        if (evaluateFunction != null) {
            evaluateFunction.setWeakContext(this);
            evaluateFunction.setVlist(true);
        }
    }


    /**
     * Enables or disables the previous/next buttons for the given row.
     *
     * @param pos      current row
     * @param noOfRows number of rows
     */
    public void setButtonEnabled(int pos, int noOfRows) {
        // Rows count from 1. Row 1 disables Prev and the row equal to dlistRowsCount disables
        // Next; with five rows, row 3 enables both. The last-row test reads the dlistRowsCount
        // field, which initForm sets just before the call.
        if (pos == 1) {
            binding.buttonPrev.setEnabled(false);
            binding.buttonNext.setEnabled(true);
        } else if (pos == dlistRowsCount) {
            binding.buttonNext.setEnabled(false);
            binding.buttonPrev.setEnabled(true);
        } else {
            binding.buttonPrev.setEnabled(true);
            binding.buttonNext.setEnabled(true);
        }

    }

    /**
     * Reads the count again from the database so Next sees rows added since the screen opened.
     */
    private int getTotalNoOfRows() {
        return dbManager.getDlistRowsCount(FIELD_ID);
    }


    public void bindDlistFields(List<DList> dlistFields, int buttonClickPosition, int listPosition) {
        // The view cache is as large as the field list, so each field's view is kept rather than
        // rebound while scrolling.
        binding.recyclerdlist.setItemViewCacheSize(dlistFields.size());
        adapter.setContext(this);
        adapter.setFieldList(dlistFields);
        adapter.setVlist(false);
        adapter.setListObjPosition(listPosition);
        adapter.setDlistButtonArrayPosition(buttonClickPosition);
        binding.recyclerdlist.setAdapter(adapter);
        // Both helpers get the same adapter, so changes they make to fields can be shown on the
        // right rows.
        mFunctionHelper.setAdapter(adapter);
        evaluateFunction.setAdapter(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // The row is saved before the result is built, so the caller reads the latest JSON.
        updateDListInDb();
        Intent intent = new Intent();
        // Without navigation, the result holds one serial number from getSrNo. After navigation,
        // the current row is added to srNoList, the whole list is sent and sr_no is -1.
        if (srNoList == null) {
            intent.putExtra("sr_no_list", "");
            intent.putExtra("sr_no", getSrNo());
        } else if (!srNoList.toString().equals("")) {
            updateSrNoList(curdListItemPosition);
            intent.putExtra("sr_no_list", srNoList.toString());
            intent.putExtra("sr_no", -1);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Sends a GET only when the URL matches the platform's WEB_URL pattern and the device is
     * online. A null or empty URL, or one that does not match, does nothing. Response keys that
     * equal a field id overwrite that field's value, then the row is saved.
     */
    private void callAPI(String sUrl, int position, boolean isIndependent) {
        boolean isValid;
        if (sUrl != null && !sUrl.isEmpty()) {
            Matcher matcher = Patterns.WEB_URL.matcher(sUrl);
            isValid = matcher.matches();
        } else {
            isValid = false;
        }
        if (isValid) {
            if (NetworkUtil.isNetworkOnline(this)) {

                showProgressDialog();
                StringRequest stringRequest = new StringRequest(Request.Method.GET, sUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            // nextValue reveals whether the body is an object or an array, so one
                            // body can be handled by both of the branches below.
                            Object json = new JSONTokener(response).nextValue();
                            if (json instanceof JSONObject) {
                                JSONObject jObj = new JSONObject(response);
                                //outerloop
                                if (jObj.names() != null) {
                                    for (int p = 0; p < jObj.names().length(); p++) {
                                        //innerloop
                                        for (int i = 0; i < dlistFieldValues.size(); i++) {

                                            DList obj = dlistFieldValues.get(i);
                                            // Each response key updates only the first field whose
                                            // id matches; the break stops the search for that key.
                                            if (obj.getId().equals(jObj.names().getString(p))) {
                                                // Values are turned into text here, so 42 is stored
                                                // as "42" and true as "true".
                                                obj.setValue(String.valueOf(jObj.get(jObj.names().getString(p))));
                                                notifyAdapterWithPayload(i, "payload_evaluate_function");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (json instanceof JSONArray) {
                                iterateJsonArray(response);

                            }

                            updateDListInDb();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            // Runs even after a parse failure, keeping the progress counter in
                            // step with the showProgressDialog call above.
                            dismissProgressDialog();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors only end the progress dialog; field values stay as they
                        // were.
                        dismissProgressDialog();
                    }
                });
                requestQueue.add(stringRequest);
            } else {
                ToastUtil.showToastMessage("Please check your internet connection and try again", this);
            }
        }
    }

    /**
     * Applies a JSON object to the fields the same way as callAPI's object branch: each key sets
     * the first field with an equal id, and that row gets a refresh with the evaluate-function
     * payload.
     */
    private void iterateJsonObject(String response) {
        try {
            JSONObject jObj = new JSONObject(response);

            //outerloop
            for (int i = 0; i < jObj.names().length(); i++) {
                //innerloop
                for (int j = 0; j < dlistFieldValues.size(); j++) {
                    DList dListObj = dlistFieldValues.get(j);
                    if (dListObj.getId().equals(jObj.names().getString(i))) {
                        dListObj.setValue((String) jObj.get(jObj.names().getString(i)));
                        notifyAdapterWithPayload(j, "payload_evaluate_function");
                        break;
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each array element is applied in order, so when two elements carry the same key, the later
     * value wins. For example, [{"a":"1"},{"a":"2"}] leaves field a set to "2".
     */
    private void iterateJsonArray(String response) {
        try {

            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jObj = jsonArray.getJSONObject(i);


                //outerloop
                for (int j = 0; j < jObj.names().length(); j++) {
                    //innerloop
                    for (int k = 0; k < dlistFieldValues.size(); k++) {

                        DList obj = dlistFieldValues.get(k);
                        if (obj.getId().equals(jObj.names().getString(j))) {
                            if (jObj.get(jObj.names().getString(j)) instanceof String) {
                                obj.setValue((String) jObj.get(jObj.names().getString(j)));
                            } else {
                                // Non-string values are turned into text, so 42 is stored as "42"
                                // and true as "true".
                                obj.setValue((String.valueOf(jObj.get(String.valueOf(jObj.names().getString(j))))));
                            }
                            notifyAdapterWithPayload(k, "payload_evaluate_function");
                            break;
                        }
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * fetchCounter counts requests in flight. The dialog is created only when the count goes from
     * zero to one. With two requests, the first response brings the count to 1 and the dialog
     * stays; the second brings it to 0 and closes the dialog.
     */
    private void showProgressDialog() {
        if (fetchCounter == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Created through runOnUiThread, so the dialog is built on the main thread
                    // whichever thread asks for it.
                    progressDialog1 = ProgressDialog.show(VlistDlistFormActivity.this, "",
                            "Fetching Details ...", false);
                }
            });
        }
        fetchCounter++;
    }

    private void dismissProgressDialog() {
        try {
            // Decrementing first keeps the count balanced even if dismissing throws.
            fetchCounter--;
            if (fetchCounter == 0) {
                if (progressDialog1 != null && progressDialog1.isShowing()) {
                    progressDialog1.dismiss();
                }
            }
        } catch (IllegalArgumentException iae) {
            if (fetchCounter == 0) {
                progressDialog1 = null;
            }
        } catch (Exception e) {
            if (fetchCounter == 0) {
                progressDialog1 = null;
            }
        } finally {
            // Once no request is pending, the reference is dropped whether or not dismiss
            // succeeded.
            if (fetchCounter == 0) {
                progressDialog1 = null;
            }
        }

    }

    @Override
    public void loadDatePicker(int position) {
        displayDatePicker(position);
    }

    /**
     * The chosen date is stored as dd/MM/yyyy. DatePicker's month counts from zero, as Calendar's
     * does, so month index 2 formats as 03. The field is then refreshed and its add-function runs
     * with the date text.
     */
    private void displayDatePicker(final int position) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment(
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int day) {

                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                                "dd/MM/yyyy");
                        Calendar calendar = GregorianCalendar.getInstance();
                        calendar.set(year, month, day);
                        String date = dateFormat.format(calendar.getTime());
                        dlistFieldValues.get(position).setValue(date);
                        notifyAdapterWithPayload(position, "payload_text");
                        String onChange = dlistFieldValues.get(position).getAddFunction();
                        if (!onChange.isEmpty()) {
                            onAddFunction(position, onChange, date, false);
                        }

                    }
                }, null, null, this);
        // The fragment is new here, so isAdded is false on this path and show always runs.
        if (fragment.isAdded()) {
            return;
        }
        fragment.show(getSupportFragmentManager(), "Date");
    }

    private void notifyAdapter(final int position) {
        // Posting to the main looper allows calls from thread-pool runnables, since adapter
        // notifications must happen on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            }
        });

    }

    /**
     * The payload lets the adapter update part of the row, such as its text or evaluate result,
     * rather than rebinding it all.
     */
    private void notifyAdapterWithPayload(final int position, final String payload) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                if (adapter != null) {
                    adapter.notifyItemChanged(position, payload);
                }
            }
        });

    }

    @Override
    public void onAddFunction(int position, String functions, String value, boolean isClearField) {
        // A script is split on ");" and each part is dispatched by the first keyword it contains,
        // checked in order. For example, "clearfieldids('5');evaluatesql('q','x','o')" gives a
        // clear part and an SQL part. With isClearField true, clear parts are skipped.
        if (!functions.isEmpty()) {

            String[] functionParts = functions.split("\\);");
            for (int i = 0; i < functionParts.length; i++) {
                if (functionParts[i].contains("clearfieldids")) {
                    if (!isClearField)
                        clearFieldIds(functionParts[i]);
                } else if (functionParts[i].contains("evaluatesql")) {
                    splitEvaluateSQl(functionParts[i], value, position);

                } else if (functionParts[i].contains("evaluatefunction")) {
                    splitEvaluationFunction(functionParts[i], value);
                } else if (functionParts[i].contains("fn_dlist")) {
                    splitFnFunction(functionParts[i], position);
                } else if (functionParts[i].contains("checkpattern")) {
                    if (dlistFieldValues != null) {
                        dlistFieldValues.get(position).isReadOnly();
                        dlistFieldValues.get(position).isHidden();

                        // Pattern checks run only for a non-empty value, so clearing a field never
                        // raises the pattern message.
                        if (!value.isEmpty()) {
                            checkPattern(functionParts[i], value, position);
                        }
                    }
                }
            }
        }
    }

    /**
     * Text after "fn_dlist" loses its quotes and is split on commas, and at least six items are
     * needed. "fn_dlist('f','a','b','c','d','e'" gives f, a, b, c, d, e. The fifth item is
     * replaced by "_" plus the row number before the helper builds the URL for callAPI.
     */
    private void splitFnFunction(String fnFunction, int position) {

        String[] params = fnFunction.split("fn_dlist")[1].replaceAll("'", "").split(",");
        String functionName = params[0].replaceAll("[\'\\(\\)]", "");
        String param1 = params[1];
        String param2 = params[2];
        String param3 = params[3];
        String param4 = params[4];
        String param5 = params[5];

        param4 = "_" + curdListItemPosition;

        mFunctionHelper.setDlistFieldValues(dlistFieldValues);
        String strUrl = mFunctionHelper.fn_dlist(functionName, param1, param2, param3, param4, param5, true);

        callAPI(strUrl, position, false);
    }


    /**
     * Only the first and third comma items are used, with quotes and brackets removed; the second
     * is replaced by the "_N" row suffix. The helper turns these and the field value into the URL
     * that callAPI fetches.
     */
    private void splitEvaluateSQl(String evaluatesql, String value, int position) {
        String replaced_str = evaluatesql;

        String[] splited = replaced_str.split("evaluatesql");
        splited = splited[1].split(",");

        String str1 = splited[0];
        str1 = str1.replaceAll("[\'\\(\\)]", "");

        String str2 = "_" + curdListItemPosition;

        String str3 = splited[2];
        str3 = str3.replaceAll("[\'\\(\\)]", "");
        String strUrl = mFunctionHelper.evaluatesql(str1, str2, str3, value, true);

        callAPI(strUrl, position, false);
    }

    /**
     * Parsing and evaluation run on the App thread pool, off the UI thread; four comma items are
     * needed, and an error in them is raised on the pool thread rather than here.
     */
    private void splitEvaluationFunction(String evaluateFunctionString, String value) {

        final String finalString = evaluateFunctionString;
        final String finalValue = value;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String replaced_str = finalString;

                String[] splited = replaced_str.split("evaluatefunction");
                splited = splited[1].split(",");

                String str1 = splited[0];
                str1 = str1.replaceAll("[\'\\(\\)]", "");

                String str2 = splited[1];
                str2 = str2.replaceAll("'", "");

                String str3 = splited[2];
                str3 = str3.replaceAll("[\'\\(\\)]", "");

                String str4 = splited[3];

                evaluateFunction.setDlistFieldValues(dlistFieldValues);
                // The current row is passed on, so the evaluator can address this row's field ids.
                evaluateFunction.evaluateFunction(str1, str2, str3, str4, finalValue, curdListItemPosition);
            }
        };
        App.getThreadPoolExecutor().execute(runnable);

    }

    public void checkPattern(String checkPatter, String value, int position) {


        // Text after "checkpattern" is split on "','", giving the pattern and the message with
        // quotes stripped; the output id is the "_N" row suffix.
        String val = checkPatter.split("checkpattern")[1];
        String[] splitted = val.split("','");

        String pattern = splitted[0].replaceAll("[\'\\(\\)]", "");
        String message = splitted[1].replaceAll("'", "");

        String outFieldId = "_" + curdListItemPosition;

        CheckPatternFunction checkPatternFunction = new CheckPatternFunction();
        checkPatternFunction.setFieldsList(null);
        checkPatternFunction.setAdditionalFieldDataList(null);
        checkPatternFunction.setDlistFieldValues(dlistFieldValues);
        int adapterPosition = checkPatternFunction.checkPattern(pattern, message, outFieldId, dlistFieldValues.get(position).getFieldName(), true);
        // CheckPatternFunction returns the adapter position to refresh, or -1 when no field needs
        // redrawing.
        if (adapterPosition != -1) {
            notifyAdapter(adapterPosition);
        }

    }

    /**
     * Parsing runs on the main thread: the first comma item after "clearfieldids" loses quotes,
     * brackets and semicolons, and clearfieldids then posts its refresh to the main thread.
     */
    private void clearFieldIds(String clearFieldIds) {
        final String finalString = clearFieldIds;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String replaced_str = finalString;
                String[] splitted = replaced_str.split("clearfieldids");
                String str = splitted[1].split(",")[0].replaceAll("[\'\\(\\);]", "");
                clearfieldids(str);
            }
        };
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void clearfieldids(String clearFieldIds) {

        // The id is rebuilt as "field" plus the given id without slashes, plus the row suffix.
        // Input "12/3" on row 4 gives "field123_4". Only the first matching field is cleared.
        String fieldId = "field" + clearFieldIds.replace("/", "");
        fieldId = fieldId + "_" + curdListItemPosition;
        for (int i = 0; i < dlistFieldValues.size(); i++) {
            if (fieldId.equals(dlistFieldValues.get(i).getId())) {
                dlistFieldValues.get(i).setValue("");
                notifyAdapterWithPayload(i, "payload_text");
                return;
            }
        }
    }

    @Override
    public void pickFile(int pos) {
        // The field position is kept only when permission is already held; otherwise a request is
        // made and nothing is picked on this call.
        if (hasPermission()) {
            this.fileFieldPosition = pos;
            chooseFile();
        }
    }

    private boolean hasPermission() {
        // Returns false only when both storage permissions are missing, so holding either one
        // counts as granted. The permission request, with code 201, is skipped when a rationale is
        // due for both.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {

                return false;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        201);
            }
            return false;
        } else {
            return true;
        }
    }

    public void chooseFile() {
        String[] mimeTypes = {"image/*", "application/pdf",
                "application/msword", "application/vnd.ms-powerpoint",
                "application/vnd.ms-excel", "text/plain"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        intent.setType("*/*");

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 202);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sizes are converted from bytes to megabytes by dividing by 1048576, so 15728640 bytes
        // gives 15.0, which is over the limit and rejected. For file URIs the size comes from the
        // File; for content URIs it comes from the SIZE column. Any other scheme keeps FILE_SIZE
        // from the previous pick.
        if (requestCode == 202 && data != null) {
            try {

                Uri fileUri = data.getData();
                if (data.getData().getScheme().equals("file")) {
                    File mainfile = new File(fileUri.getPath());
                    double file_size = (double) mainfile.length() / (1024 * 1024);
                    FILE_SIZE = file_size;
                    System.out.println("FileSize check in MB" + FILE_SIZE);
                } else if (data.getData().getScheme().equals("content")) {
                    Cursor returnCursor = getContentResolver().query(fileUri, null, null, null, null);
                    int sizeIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                    returnCursor.moveToFirst();
                    Double dsize = returnCursor.getDouble(sizeIndex);
                    returnCursor.close();
                    double file_size = dsize / (1024 * 1024);
                    System.out.println("FileSize check in MB = " + file_size);
                    FILE_SIZE = file_size;
                }

                if (FILE_SIZE > 10) {
                    ToastUtil.showToastMessage(getResources().getString(R.string.select_file_message), this);
                } else {
                    FileUtil fileUtils = new FileUtil(this);
                    String filePath = fileUtils.getPath(fileUri);
                    // The resolved local path becomes the field value, the row is redrawn and the
                    // field's add-function chain runs with that path.
                    dlistFieldValues.get(fileFieldPosition).setValue(filePath);
                    notifyAdapter(fileFieldPosition);
                    onAddFunction(fileFieldPosition, dlistFieldValues.get(fileFieldPosition).getAddFunction(),
                            dlistFieldValues.get(fileFieldPosition).getValue(), false);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onClickDff(int position, String fieldName, String fieldType, String fieldDescription, String dffFunction, String parentIdentifier) {
    }

    @Override
    public void onValueChanged(int position, String s, boolean isTextChanged) {
        if (dlistFieldValues != null) {
            dlistFieldValues.get(position).setValue(s);
            if (isTextChanged) {
                notifyAdapterWithPayload(position, "payload_text");
            }
            updateDListInDb();
        }

    }

    @Override
    public void onClickRightButton(int position, String onClickRightButton, String type) {
        // The dropdown opens only for the adcombo, mdcombo and dcombo types with a script
        // containing "load", and only when online. The current value goes in as the search code,
        // and selections come back through bottomSheetClickListener.
        if (!onClickRightButton.isEmpty() && onClickRightButton.contains("load")
                && (type.toLowerCase().equals("adcombo")
                || type.toLowerCase().equals("mdcombo")
                || type.toLowerCase().equals("dcombo"))) {

            if (NetworkUtil.isNetworkOnline(this)) {
                Bundle bundle = new Bundle();
                bundle.putString("extra_onKeydown", dlistFieldValues.get(position).getOnKeyDown());
                bundle.putString("extra_onClickRightButton", onClickRightButton);
                bundle.putString(Constants.EXTRA_TYPE, type);
                bundle.putString("extra_field_name", dlistFieldValues.get(position).getFieldName());
                bundle.putInt("extra_position", position);
                bundle.putBoolean("isDlist", true);
                bundle.putInt("list_row_position", curdListItemPosition);
                bundle.putString("dlistParentFieldId", FIELD_ID);
                bundle.putString("search_code", dlistFieldValues.get(position).getValue());
                bundle.putString("extra_field_id", dlistFieldValues.get(position).getId());
                BottomSheetDropdown bottomSheetDropdown = new BottomSheetDropdown(bottomSheetClickListener, false);
                bottomSheetDropdown.setArguments(bundle);
                bottomSheetDropdown.show(getSupportFragmentManager(),
                        bottomSheetDropdown.getTag());
                bottomSheetDropdown.setDlistFieldValues(dlistFieldValues);
            } else {
                ToastUtil.showToastMessage("Please check your internet connection and try again", this);
            }


        }
    }

    @Override
    public void runFunctions(int position, String function, String value) {
        if (!function.isEmpty()) {
            String[] functionParts = function.split("\\);");
            for (int i = 0; i < functionParts.length; i++) {
                if (functionParts[i].contains("clearfieldids")) {
                    clearFieldIds(functionParts[i]);
                } else if (functionParts[i].contains("evaluatesql")) {
                    String replaced_str = functionParts[i];

                    String[] splited = replaced_str.split("evaluatesql");
                    splited = splited[1].split(",");

                    String str1 = splited[0];
                    str1 = str1.replaceAll("[\'\\(\\)]", "");

                    String str2 = "_" + curdListItemPosition;

                    String str3 = splited[2];
                    str3 = str3.replaceAll("[\'\\(\\)]", "");

                    mFunctionHelper.setDlistFieldValues(dlistFieldValues);
                    String strUrl = mFunctionHelper.evaluatesql(str1, str2, str3, value, true);

                    callAPI(strUrl, position, true);
                } else if (functionParts[i].contains("fn_dlist")) {

                    String[] params = functionParts[i].split("fn_dlist")[1].replaceAll("'", "").split(",");

                    String str1 = params[0].replaceAll("[\'\\(\\)]", "");
                    String str2 = params[1];
                    String str3 = params[2];
                    String str4 = params[3];
                    String str5 = params[4];

                    String param5 = params[5];

                    // As in splitFnFunction, the fifth argument becomes the "_N" row suffix.
                    String param4 = "_" + curdListItemPosition;

                    mFunctionHelper.setDlistFieldValues(dlistFieldValues);
                    String strUrl = mFunctionHelper.fn_dlist(str1, str2, str3, str4, param4, param5, true);
                    callAPI(strUrl, position, true);

                } else if (functionParts[i].contains("evaluatefunction")) {
                    splitEvaluationFunction(functionParts[i], value);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        // Listeners are attached before super.onStart, so any adapter callbacks during start
        // already reach this screen.
        adapter.setmListener(this);
        adapter.setCustomDateTimePickerListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Saves the row before detaching, so edits are kept when the screen is hidden or closed.
        updateDListInDb();
        adapter.setmListener(null);
        adapter.setCustomDateTimePickerListener(null);
        super.onStop();
    }

    /**
     * Row 0 is saved as serial 1; other rows use their own number. The whole field list is wrapped
     * in DListItem and serialized with gson, which prepareFormData must already have created.
     */
    private void updateDListInDb() {
        int fieldIdPosition;
        if (curdListItemPosition == 0) {
            fieldIdPosition = curdListItemPosition + 1;
        } else {
            fieldIdPosition = curdListItemPosition;
        }
        if (dbManager != null) {
            DListItem dListItem = new DListItem(dlistFieldValues);
            String newJson = gson.toJson(dListItem);
            dbManager.updateDListRowForm(FIELD_ID, fieldIdPosition, newJson);
        }

    }

    /**
     * Maps row 0 to serial 1 in the same way as updateDListInDb, so the returned number names the
     * row that was saved.
     */
    private int getSrNo() {
        int indexPos;
        if (curdListItemPosition == 0) {
            indexPos = curdListItemPosition + 1;
        } else {
            indexPos = curdListItemPosition;
        }
        return indexPos;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // On a touch move or release while an EditText has focus, the raw screen point is
        // converted into the view's parent coordinates. A touch outside the view's bounds hides
        // the keyboard. The event is still passed on in every case.
        if (v != null &&
                (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Adding getLeft and subtracting the on-screen x puts the touch in the same space as
            // getLeft and getRight. A view at screen x 100 and left 20, touched at raw x 90, gives
            // 10, which is left of 20, so the touch is outside.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                KeyboardUtil.hideKeyboard(this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View view) {

        // Each move saves the current row, records it in srNoList, changes the row by one and
        // reloads it. disableButton blocks repeat taps for 500 ms. Next reads the row count again
        // so that new rows can be reached.
        if (view == binding.buttonPrev) {
            updateDListInDb();
            binding.buttonNext.setEnabled(true);

            if (curdListItemPosition == 1) {
                binding.buttonPrev.setEnabled(false);
            } else if (curdListItemPosition == 1) {
                binding.buttonPrev.setEnabled(false);
            } else {
                updateSrNoList(curdListItemPosition);
                List<DList> previousFields = dlistFieldValues;
                curdListItemPosition--;
                disableButton(binding.buttonPrev);
                resetRecyclerView();
                if (dlistFieldValues == previousFields) curdListItemPosition++;
            }
        }
        if (view == binding.buttonNext) {
            updateDListInDb();
            binding.buttonPrev.setEnabled(true);
            dlistRowsCount = getTotalNoOfRows();
            if (curdListItemPosition == dlistRowsCount) {
                binding.buttonNext.setEnabled(false);
            } else if (curdListItemPosition == dlistRowsCount) {
                binding.buttonNext.setEnabled(false);
            } else {
                updateSrNoList(curdListItemPosition);
                List<DList> previousFields = dlistFieldValues;
                curdListItemPosition++;
                disableButton(binding.buttonNext);
                resetRecyclerView();
                if (dlistFieldValues == previousFields) curdListItemPosition--;
            }
        }
    }

    private void updateSrNoList(int curdListItemPosition) {

        if (srNoList == null) {
            srNoList = new StringBuilder();
        }
        // Appends "n," unless that text already occurs in the list, so moving from 3 to 4 and back
        // to 3 leaves "3,4,".
        if (!srNoList.toString().contains(curdListItemPosition + ",")) {
            srNoList.append(curdListItemPosition).append(",");
        }

    }

    private void disableButton(Button button) {
        button.setEnabled(false);
        // The Handler binds to the calling thread's looper, here the main thread, and re-enables
        // the button after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
            }
        }, 500);
    }

    private void resetRecyclerView() {
        try {
            // Reloads the new row's JSON and points the shared adapter and function helper at it;
            // notifyDataSetChanged rebinds every field.
            String jsonForm = dbManager.fetchFormJsonBySrNo(FIELD_ID, curdListItemPosition);
            List<DList> rowFields = gson.fromJson(jsonForm, DListItem.class).getDlistArray();
            binding.recyclerdlist.setItemViewCacheSize(rowFields.size());
            dlistFieldValues = rowFields;
            initDlistFunction();
            adapter.setFieldList(dlistFieldValues);
            adapter.setVlist(false);
            adapter.setDlistButtonArrayPosition(mDlistButtonPosition);
            adapter.setListObjPosition(curdListItemPosition);
            adapter.setmListener(this);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        releaseObjects();
        super.onDestroy();
    }

    private void releaseObjects() {
        dlistFieldValues = null;
        // Detaching the adapter and clearing its context drops the adapter's links to this
        // activity once it is destroyed.
        binding.recyclerdlist.setAdapter(null);
        adapter.setContext(null);
        adapter = null;
        progressDialog1 = null;
    }

    @Override
    public void loadCustomDateTimePicker(int position, String type) {
        displayCustomDateTimePicker(position);
    }

    private void displayCustomDateTimePicker(final int position) {
        CustomDateTimePicker custom = new CustomDateTimePicker(this,
                new CustomDateTimePicker.ICustomDateTimeListener() {


                    @Override
                    public void onSet(Dialog dialog, Calendar calendarSelected,
                                      Date dateSelected, int year, String monthFullName,
                                      String monthShortName, int monthNumber, int date,
                                      String weekDayFullName, String weekDayShortName,
                                      int hour24, int hour12, int min, int sec,
                                      String AM_PM, long currentimeinmilisec) {

                        // The value is formatted as dd/MM/yyyy HH:mm in 24-hour time; monthNumber
                        // counts from zero, hence the +1, and pad gives two digits, so 9:05
                        // becomes "09:05".
                        final String date1 = CustomDateTimePicker.pad(calendarSelected.get(Calendar.DAY_OF_MONTH)) + "/" +
                                CustomDateTimePicker.pad(monthNumber + 1) + "/" +
                                year + " " + CustomDateTimePicker.pad(hour24) + ":" + CustomDateTimePicker.pad(min);

                        dlistFieldValues.get(position).setValue(date1);
                        notifyAdapterWithPayload(position, "payload_text");
                        String onChange = dlistFieldValues.get(position).getAddFunction();
                        if (!onChange.isEmpty()) {
                            onAddFunction(position, onChange, date1, false);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });

        custom.set24HourFormat(true);

        // The picker opens on the current date and time, not on the field's stored value.
        custom.setDate(Calendar.getInstance());

        custom.showDialog();

    }
}
