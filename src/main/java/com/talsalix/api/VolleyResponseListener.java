/*
 * Callback pair that receives Volley results, with the caller's type tag passed back to it.
 */
package com.talsalix.api;

import com.android.volley.VolleyError;

public interface VolleyResponseListener {
    void onErrorResponse(VolleyError volleyError, String type);

    void onSuccessResponse(String result, String type);
}
