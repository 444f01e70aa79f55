/*
 * Sign-in: takes the mobile number, reads the server to sign in to (the first of the ServerPojo
 * list that AppConfig.BASE_URL answers), stores its address, cloud code and logo, asks that server
 * for a one-time code (Constants.URL_GET_OTP) and opens ValidateOtpActivity with the extras it
 * reads (extra_mobile, imgUrl). "Change number" on the code screen comes back here with MobileNum.
 */
package com.talsalix.validate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.databinding.ActivityLoginBinding;
import com.talsalix.endpoint.AppConfig;
import com.talsalix.model.ServerPojo;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.VolleyErrorUtil;

public class LoginActivity extends AppCompatActivity {

    /**
     * Tags tell the one shared listener which of the two requests a reply belongs to.
     */
    private static final String TAG_SERVER_LIST = "SERVER_LIST";
    private static final String TAG_GET_OTP = "GET_OTP";

    ActivityLoginBinding binding;
    LoginActivity context = this;
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    private ProgressDialog mWaiting;
    /**
     * Kept after submit because the second request and the intent to the code screen both need it.
     */
    private String mobileNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_login);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(context);
        // Pre-fills the number when coming back from the code screen; without the extra, the field
        // stays empty.
        if (getIntent().getExtras() != null) {
            binding.etMobile.setText(getIntent().getExtras().getString("MobileNum", ""));
        }
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        mobileNo = binding.etMobile.getText().toString().trim();
        // Requires exactly ten ASCII digits after trimming the ends; e.g. "98765 43210" fails
        // because of the inner space.
        if (TextUtils.isEmpty(mobileNo) || !mobileNo.matches("\\d{10}")) {
            CommonMethods.showToastMessage("Please enter a valid 10-digit mobile number", context);
            return;
        }
        if (!NetworkUtil.isNetworkOnline(context)) {
            DialogHelper.showAlertDialog(context, "No Internet Connection!", "Please check your internet connection and try again", false, false);
            return;
        }
        // The dialog stays up across both requests. It is closed only by dismissDialog, on an
        // error, a missing server or the code reply.
        mWaiting = ProgressDialog.show(context, "", getString(R.string.loading_message), false);
        // First step: GET the server list; the code request is sent only from its reply.
        volleyManager.doUpload(AppConfig.BASE_URL, TAG_SERVER_LIST,
                Request.Method.GET, responseListener, null);
    }

    /**
     * Handles both requests, branching on the tag passed to doUpload.
     */
    private final VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String tag) {
            if (TAG_SERVER_LIST.equals(tag)) {
                ServerPojo[] servers = null;
                try {
                    // A reply that is not a JSON array of servers throws here and leaves servers
                    // null, ending in the toast below.
                    servers = new Gson().fromJson(response, ServerPojo[].class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (servers == null || servers.length == 0) {
                    dismissDialog();
                    CommonMethods.showToastMessage("No server to sign in to", context);
                    return;
                }
                // Only the first server of the list is used.
                ServerPojo server = servers[0];
                // Stored before the code request because its URL is built from the stored address
                // and cloud code; the logo is passed on to the code screen.
                prefManager.setClientServerUrl(server.getClient_Server_URL());
                prefManager.setCloudCode(server.getClient_Server_Cloud_Code());
                prefManager.setServerImageUrl(server.getClient_Logo_For_Login_Screen());
                volleyManager.doUpload(String.format(Constants.URL_GET_OTP, prefManager.getClientServerUrl(), mobileNo, prefManager.getCloudCode()),
                        TAG_GET_OTP, Request.Method.GET, responseListener, null);
            } else {
                // Any tag other than the server list is the code reply.
                dismissDialog();
                // the replies that ValidateOtpActivity's resend also accepts
                if (response.contains("OTP sent by SMS to") || response.contains("OTP for this demo account is")) {
                    Intent intent = new Intent(context, ValidateOtpActivity.class);
                    intent.putExtra("extra_mobile", mobileNo);
                    intent.putExtra("imgUrl", prefManager.getServerImageUrl());
                    startActivity(intent);
                } else {
                    // Any other reply text is shown to the user as it stands.
                    CommonMethods.showToastMessage(response, context);
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String tag) {
            // A failure of either request ends the flow here with a mapped message.
            dismissDialog();
            VolleyErrorUtil.showVolleyError(context, error);
        }
    };

    /**
     * Null-safe and resets the field, so calling it twice does nothing more.
     */
    private void dismissDialog() {
        if (mWaiting != null && mWaiting.isShowing()) {
            mWaiting.dismiss();
        }
        mWaiting = null;
    }
}
