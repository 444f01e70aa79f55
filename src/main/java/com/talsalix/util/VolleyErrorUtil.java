/*
 * Maps a Volley failure to a string resource by its class and shows it as a toast.
 */
package com.talsalix.util;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talsalix.R;

public class VolleyErrorUtil {

    public static void showVolleyError(Context context, VolleyError error) {
        int message;
        // Order matters: NoConnectionError is a subclass of NetworkError, so testing NetworkError
        // first would hide the no-connection message.
        if (error instanceof TimeoutError) {
            message = R.string.error_network_timeout;
        } else if (error instanceof NoConnectionError) {
            message = R.string.error_no_connection;
        } else if (error instanceof AuthFailureError) {
            message = R.string.error_auth_failure;
        } else if (error instanceof ServerError) {
            // ServerError covers replies where the server answered with an error status.
            message = R.string.error_servererror;
        } else if (error instanceof NetworkError) {
            message = R.string.error_network_error;
        } else if (error instanceof ParseError) {
            message = R.string.error_parse_error;
        } else {
            // Any other VolleyError, and a null error, gets the generic network message.
            message = R.string.error_network_error;
        }
        CommonMethods.showToastMessage(context.getString(message), context);
    }
}
