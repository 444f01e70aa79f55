/*
 * Sends form-encoded HTTP requests through one shared Volley queue and hands each outcome to a
 * listener supplied by the caller. getinstance builds the single instance on first use, and its
 * constructor creates and starts the static queue. doUpload then builds a StringRequest whose body
 * comes from the caller's map, sets its timeout and retry policy, and enqueues it. The caller's
 * type string goes unchanged to onSuccessResponse or onErrorResponse, so one listener can tell its
 * calls apart.
 */
package com.talsalix.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class VolleyApiCallManager {
    /**
     * Holds the request built most recently, and each doUpload call replaces it.
     */
    public StringRequest stringRequest;
    /**
     * These values match Volley's Request.Method.POST and Request.Method.GET, so they can be
     * passed straight in as method.
     */
    public static final int METHOD_POST = 1;
    public static final int METHOD_GET = 0;
    private static VolleyApiCallManager volleyManager;
    private static RequestQueue mRequestQueue;

    private VolleyApiCallManager(Context context) {
        mRequestQueue = Volley.newRequestQueue(context);
        mRequestQueue.start();
    }

    /**
     * The instance is created on first use without locking, so only the Context passed on the
     * first call is used to build the queue and later ones are ignored.
     */
    public static VolleyApiCallManager getinstance(Context context) {
        if (volleyManager == null) {
            volleyManager = new VolleyApiCallManager(context);
        }
        return volleyManager;
    }

    public void doUpload(final String url, final String type, int method, final VolleyResponseListener callbackListener, final Map<String, String> myMap) {
        stringRequest = new StringRequest(method,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callbackListener.onSuccessResponse(response, type);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    callbackListener.onErrorResponse(error, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new Hashtable<String, String>();
                Iterator iterator = myMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry mapElement = (Map.Entry) iterator.next();
                    String value = (String) mapElement.getValue();
                    String key = (String) mapElement.getKey();
                    // Put values to the key-value pairs
                    params.put(key, value);
                    Log.e("=====", key + "=" + value + "&");
                }
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };

        // The first attempt times out after 10000 ms and one retry is allowed; with the default
        // backoff multiplier of 1, the retry waits 10000 + 10000 × 1 = 20000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        mRequestQueue.add(stringRequest);
    }

}
