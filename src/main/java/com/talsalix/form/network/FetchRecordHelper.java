package com.talsalix.form.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.form.model.Field;
import com.talsalix.function.FunctionHelper;
import com.talsalix.util.SharedPrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Loads a saved record into the form: fetchFormField for the record id (matching field "id"), whose reply
 * {"fetchFieldValues":{"nameValues":[{"field<id>":"value",...}],...}} sets the values of the fields it names.
 */
public class FetchRecordHelper {

    public interface FetchRecordListener {
        void onRecordFetched(List<Integer> changedPositions);

        void onFetchFailed(String message);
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
                listener.onRecordFetched(setValues(response, fieldsList));
            } catch (JSONException e) {
                listener.onFetchFailed(response);
            }
        }, error -> listener.onFetchFailed(String.valueOf(error.getMessage())));
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1f));
        requestQueue.add(request);
    }

    /** Sets the values that a fetchFormField reply names; returns the positions of the fields it changed. */
    public List<Integer> setValues(String response, List<Field> fieldsList) throws JSONException {
        List<Integer> changed = new java.util.ArrayList<>();
        JSONArray nameValues = new JSONObject(response).getJSONObject("fetchFieldValues").getJSONArray("nameValues");
        for (int i = 0; i < nameValues.length(); i++) {
            JSONObject values = nameValues.getJSONObject(i);
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                for (int k = 0; k < fieldsList.size(); k++) {
                    if (fieldsList.get(k).getId().equals(key)) {
                        fieldsList.get(k).setValue(values.optString(key));
                        dbManager.updateMainFieldVallueInDb(key, values.optString(key));
                        changed.add(k);
                    }
                }
            }
        }
        return changed;
    }
}
