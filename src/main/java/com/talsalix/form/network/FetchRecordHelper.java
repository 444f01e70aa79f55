package com.talsalix.form.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.model.Field;
import com.talsalix.form.view.ViewUploadedFileActivity;
import com.talsalix.function.EvaluateFunctionHelper;
import com.talsalix.function.FunctionHelper;
import com.talsalix.summary.SummaryActivity;
import com.talsalix.util.FileUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;
import com.talsalix.util.VolleyErrorUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

/**
 * The server side of a form screen (FormFragment, and VlistFormActivity for a view list's linked form): loads a
 * saved record into the form (fetchFormField for the record id, matching field "id"), whose reply
 * {"fetchFieldValues":{"nameValues":[{"field<id>":"value",...}],...}} sets the fields it names and fills the detail
 * lists with the rows it carries (field<column>_<row>); the lookups of the form's scripts (evaluatesql), a dropdown's
 * choices, a field's files and summary, and uploading a file to the record.
 * isVlist picks the table a value is written to: vlist_main for a linked form, else main_form.
 */
public class FetchRecordHelper {

    private static final String TAG = "FetchRecordHelper";

    public interface FetchRecordListener {
        void onRecordFetched(List<Integer> changedPositions);

        void onFetchFailed(String message);
    }

    /** Told the positions of the fields that a reply or a script changed. */
    public interface FieldsChangedListener {
        void onFieldsChanged(List<Integer> positions);
    }

    /** Told the value picked for a field (a dropdown's choice, an uploaded file's name). */
    public interface ValuePickedListener {
        void onValuePicked(String value);
    }

    private final DatabaseManager dbManager;
    private final SharedPrefManager prefManager;
    private final DListFieldHelper dListFieldHelper;
    private final RequestQueue requestQueue;
    private final FunctionHelper functionHelper;

    public FetchRecordHelper(DatabaseManager dbManager, SharedPrefManager prefManager, DListFieldHelper dListFieldHelper,
                             RequestQueue requestQueue, FunctionHelper functionHelper) {
        this.dbManager = dbManager;
        this.prefManager = prefManager;
        this.dListFieldHelper = dListFieldHelper;
        this.requestQueue = requestQueue;
        this.functionHelper = functionHelper;
    }

    public String getUrl(String formId, String recordId) {
        return prefManager.getClientServerUrl() + "SaveFormField.do?actn=fetchFormField&formid=" + formId
                + "&fetchformid=" + formId + "&fieldid=id&fieldValue=" + new EncodeURIEngine().encodeURIComponent(recordId)
                + "&matchingField=id&matchingFieldValues=&ask=COMMAND_NAME_1&cloudcode=" + prefManager.getCloudCode()
                + "&token=" + prefManager.getAuthToken() + "&type=json";
    }

    /** Fetches record recordId of form formId and writes its values into fieldsList (and the database). */
    public void fetchRecord(String formId, String recordId, final List<Field> fieldsList, final FetchRecordListener listener) {
        StringRequest request = new StringRequest(Request.Method.GET, getUrl(formId, recordId), response -> {
            try {
                listener.onRecordFetched(setValues(formId, response, fieldsList));
            } catch (JSONException e) {
                listener.onFetchFailed(response);
            }
        }, error -> listener.onFetchFailed(String.valueOf(error.getMessage())));
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1f));
        requestQueue.add(request);
    }

    /** Sets the values (and dlist rows) that a fetchFormField reply names; returns the positions of the fields it changed. */
    public List<Integer> setValues(String formId, String response, List<Field> fieldsList) throws JSONException {
        List<Integer> changed = new ArrayList<>();
        JSONArray nameValues = new JSONObject(response).getJSONObject("fetchFieldValues").getJSONArray("nameValues");
        for (int i = 0; i < nameValues.length(); i++) {
            changed.addAll(setRecordValues(formId, nameValues.getJSONObject(i), fieldsList, false));
        }
        return changed;
    }

    /** A saved record's values (of form formId): the fields they name, and the rows of the form's detail lists. */
    public List<Integer> setRecordValues(String formId, JSONObject values, List<Field> fieldsList, boolean isVlist) {
        for (Field field : fieldsList) {
            for (Field dlist : field.getdListArray()) {
                dListFieldHelper.saveDlistRows(formId, dlist, values, isVlist);
            }
        }
        return setFieldValues(values, fieldsList, isVlist);
    }

    private List<Integer> setFieldValues(JSONObject values, List<Field> fieldsList, boolean isVlist) {
        List<Integer> changed = new ArrayList<>();
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            for (int k = 0; k < fieldsList.size(); k++) {
                if (fieldsList.get(k).getId().equals(key)) {
                    fieldsList.get(k).setValue(values.optString(key));
                    if (isVlist) {
                        dbManager.updateVlistFieldValueInDb(key, values.optString(key));
                    } else {
                        dbManager.updateMainFieldVallueInDb(key, values.optString(key));
                    }
                    changed.add(k);
                }
            }
        }
        return changed;
    }

    /**
     * evaluatesql('<counter>','<extension>','<address list>') with the field's value: GETs the evaluatesql URL; the
     * reply {"field<id>":"value",...} (or an array of such objects) sets those fields.
     */
    public void evaluatesql(List<String> args, String value, List<Field> fieldsList, boolean isVlist, FieldsChangedListener listener) {
        String url = functionHelper.evaluatesql(args.get(0), args.get(1), args.get(2), value, false);
        if (url.isEmpty()) {
            return;
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            List<Integer> positions = new ArrayList<>();
            try {
                Object reply = new JSONTokener(response).nextValue();
                JSONArray objects = reply instanceof JSONArray ? (JSONArray) reply : new JSONArray().put(reply);
                for (int i = 0; i < objects.length(); i++) {
                    if (objects.get(i) instanceof JSONObject) {
                        positions.addAll(setFieldValues(objects.getJSONObject(i), fieldsList, isVlist));
                    }
                }
            } catch (JSONException e) {
                Log.e(TAG, "lookup reply: " + response);
            }
            listener.onFieldsChanged(positions);
        }, error -> Log.e(TAG, "lookup failed: " + error));
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1f));
        requestQueue.add(request);
    }

    /** A dropdown's choices: those its load('<address list>') gets (retrieveDComboList), else its options. */
    public void loadChoices(Activity activity, Field field, ValuePickedListener listener) {
        Matcher matcher = EvaluateFunctionHelper.SCRIPT_CALL.matcher(field.getOnclickrightbutton());
        if (matcher.find() && matcher.group(1).equals("load")) {
            List<String> args = EvaluateFunctionHelper.quotedArgs(matcher.group(2));
            int fieldNo = Integer.parseInt(field.getId().replaceAll("[^0-9]", ""));
            String url = functionHelper.load(fieldNo, null, true, "", args.isEmpty() ? "" : args.get(0), "", false, false, "");
            if (url.startsWith("http")) {
                StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
                    List<String> options = new ArrayList<>();
                    try {
                        JsonElement reply = JsonParser.parseString(response);
                        if (reply.isJsonArray()) {
                            for (JsonElement option : reply.getAsJsonArray()) options.add(option.getAsString());
                        }
                    } catch (RuntimeException e) {
                        Log.e(TAG, "combo list: " + response);
                    }
                    showChoices(activity, field, options, listener);
                }, error -> VolleyErrorUtil.showVolleyError(activity, error));
                requestQueue.add(request);
                return;
            }
        }
        List<String> options = new ArrayList<>();
        for (String option : field.getOptions().toString().split(",")) {
            if (!option.trim().isEmpty()) options.add(option.trim());
        }
        showChoices(activity, field, options, listener);
    }

    private static void showChoices(Activity activity, Field field, List<String> options, ValuePickedListener listener) {
        if (activity.isFinishing()) return;
        String[] items = options.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setTitle(field.getField_name())
                .setItems(items, (dialog, which) -> listener.onValuePicked(items[which]))
                .show();
    }

    /** A field's right button: "viewfiles" lists the record's files, the summary button opens its SummaryActivity. */
    public void onClickRightButton(Activity activity, String clickAction, String keyname, String label, String formId, String recordId) {
        if (clickAction.equals("viewfiles")) {
            viewFiles(activity, formId, recordId);
        } else if (keyname.equals("summary")) {
            Intent intent = new Intent(activity, SummaryActivity.class);
            intent.putExtra("extra_title", label);
            intent.putExtra(Constants.EXTRA_FORM_ID, formId);
            intent.putExtra("record_id", recordId);
            intent.putExtra("extra_click", clickAction);
            activity.startActivity(intent);
        }
    }

    /** The record's files (retrieveFiles) in ViewUploadedFileActivity. */
    private void viewFiles(Activity activity, String formId, String recordId) {
        int random = (int) Math.floor(Math.random() * 1111);
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveFiles&ask=COMMAND_NAME_1&random=" + random
                + "&type=json&json=true&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode()
                + "&reportId=" + recordId + "&formId=" + formId;
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            if (activity.isFinishing()) return;
            try {
                JsonArray files = JsonParser.parseString(response).getAsJsonArray();
                Intent intent = new Intent(activity, ViewUploadedFileActivity.class);
                intent.putExtra("data", files.size() > 0 ? files.get(0).toString() : "{\"filedata\":[]}");
                activity.startActivity(intent);
            } catch (RuntimeException e) {
                ToastUtil.showToastMessage(response, activity);
            }
        }, error -> VolleyErrorUtil.showVolleyError(activity, error));
        requestQueue.add(request);
    }

    /** Uploads the chosen file to the record (off the main thread); listener gets its name once the server has it. */
    public void attachFile(Activity activity, Uri uri, String formId, String recordId, ValuePickedListener listener) {
        String path = new FileUtil(activity).copyFileToInternalStorage(uri, "userFiles");
        AttachFileHelper attachFileHelper = new AttachFileHelper(activity, () -> activity.runOnUiThread(() -> {
            listener.onValuePicked(new File(path).getName());
            ToastUtil.showToastMessage("File Successfully Uploaded", activity);
        }));
        attachFileHelper.setFileName(path);
        attachFileHelper.setFormId(formId);
        attachFileHelper.setRecordId(recordId);
        attachFileHelper.setAttachFileClicked(false);
        App.getThreadPoolExecutor().execute(attachFileHelper::uploadFile);
    }
}
