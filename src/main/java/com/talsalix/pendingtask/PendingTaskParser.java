/*
 * Requests the user reschedule list from the server and parses the response into a JSON array. The
 * URL is built from the stored server address, cloud code and auth token. A new Volley queue sends
 * one GET request, and both the success and error callbacks stop that queue when they finish. The
 * parsed array is written into a one-element holder that the method returns.
 */
package com.talsalix.pendingtask;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talsalix.api.Constants;
import com.talsalix.util.SharedPrefManager;

import org.json.JSONArray;
import org.json.JSONException;

class PendingTaskParser {
    Context context;
    SharedPrefManager prefManager;

    PendingTaskParser(Context context) {
        this.context = context;
        prefManager = SharedPrefManager.getInstance();
    }

    JSONArray callGetUsersList() {
        // A one-element array lets the anonymous listener replace the value, since a captured
        // local variable cannot be reassigned.
        final JSONArray result[] = {new JSONArray()};
        final String URL = String.format(Constants.URL_GET_USER_RESCHEDULE_LIST,
                prefManager.getClientServerUrl(),
                prefManager.getCloudCode(),
                prefManager.getAuthToken());
        // The auth token is masked before logging
        Log.e("CALL GET USER LIST URL", URL.replaceAll("token=[^&]*", "token=***"));
        // A fresh queue is created on each call and stopped by whichever callback runs.
        final RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("GET USER LIST RESPONSE", response);
                            // Malformed JSON leaves the holder with its initial empty array.
                            result[0] = new JSONArray(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        queue.stop();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("GET USER LIST ERROR", String.valueOf(error));
                        queue.stop();
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        queue.add(stringRequest);
        return result[0];
    }
}
