/*
 * Collects a four-digit one-time code from four single-character boxes and sends it, with the
 * mobile number taken from the launching intent, to the validate endpoint. On success it stores
 * the auth token, the login flag and the number, then registers device details and opens the
 * navigation screen in a cleared task. A countdown keeps the resend button hidden for about thirty
 * seconds. Every network call shares the one mWaiting progress dialog field, which dismissDialog
 * sets back to null. One shared text watcher moves focus between the boxes as they fill or empty.
 */
package com.talsalix.validate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.databinding.ActivityOtpBinding;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DeviceInfoHelper;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;
import com.talsalix.util.VolleyErrorUtil;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

public class ValidateOtpActivity extends AppCompatActivity {

    ActivityOtpBinding binding;
    /**
     * Kept as a field so anonymous listeners and callbacks can pass the activity as a Context
     * without writing ValidateOtpActivity.this.
     */
    ValidateOtpActivity context = this;
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    /**
     * Starts as an empty string, so if no extras arrive, the info text and the request URLs carry
     * an empty number.
     */
    private String mobileNo = "";
    private String imgUrl;
    private ProgressDialog mWaiting;
    private RequestQueue mRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_otp);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(context);
        // Extras are read only when present, so a plain launch keeps the defaults for the number
        // and image URL.
        if (getIntent().getExtras() != null) {
            mobileNo = getIntent().getExtras().getString("extra_mobile");
            imgUrl = getIntent().getExtras().getString("imgUrl");
        }
        // All four boxes share one watcher, which inspects every box on each change rather than
        // only the one being edited.
        binding.text1.addTextChangedListener(textWatcher);
        binding.text2.addTextChangedListener(textWatcher);
        binding.text3.addTextChangedListener(textWatcher);
        binding.text4.addTextChangedListener(textWatcher);

        // initTimer later loads the server image into this same ImageView. Picasso cancels an
        // earlier pending request for a target, so the later load normally wins.
        Picasso.with(context).load(imgUrl).error(R.drawable.app_pmlogo_1028x1028).into(binding.ivLogo);

        // The %1$s placeholder takes mobileNo, for example "...code sent to 9876543210".
        binding.txtInfo.setText(String.format("Please type the verification code sent to %1$s", mobileNo));
        initTimer();
        onClick();

    }

    /**
     * Runs on first display and again after each accepted resend, so the logo reload and the
     * countdown restart together.
     */
    private void initTimer() {
        Picasso.with(this).load(prefManager.getServerImageUrl())
                .placeholder(R.drawable.default_server_icon)
                .resize(150, 150)
                .centerInside()
                .into(binding.ivLogo);

        // While the timer runs, the resend button is hidden, so a new code cannot be requested
        // until onFinish swaps the views back.
        binding.tvTimer.setVisibility(View.VISIBLE);
        binding.btnResend.setVisibility(View.GONE);

        // 31000 ms total with 1000 ms ticks. The extra second lets the display start near 30
        // rather than 29.
        new CountDownTimer(31000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Seconds here are the total seconds, not seconds within a minute. That works only
                // because the timer never runs past a minute: with 30400 ms left, the text is "00
                // : 30".
                String timeLeft = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                binding.tvTimer.setText(timeLeft);
            }

            public void onFinish() {
                binding.tvTimer.setVisibility(View.GONE);
                binding.btnResend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void onClick() {
        // Opens the login screen with the current number under "MobileNum". This activity is not
        // finished, so it stays on the back stack.
        binding.llChangeNumber.setOnClickListener(v -> startActivity(new Intent(context, LoginActivity.class).putExtra("MobileNum", mobileNo)));
        binding.btnResend.setOnClickListener(v -> callGetOtpApi());
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built before validation by joining the boxes in order, so "1", "2", "3", "4"
                // gives "1234".
                String otp = binding.text1.getText().toString() + binding.text2.getText().toString() + binding.text3.getText().toString() + binding.text4.getText().toString();
                if (validatedInputFields()) {
                    if (NetworkUtil.isNetworkOnline(context)) {
                        showProgressDialog("Loading...");

                        // The format arguments are positional: server URL, mobile number, code,
                        // then cloud code.
                        String url = String.format(Constants.URL_VALIDATE_OTP, prefManager.getClientServerUrl(), mobileNo, otp, prefManager.getCloudCode());
                        Log.e("VALIDATE_URL", "VALIDATE OTP request");

                        // The "ValidateOtp" tag comes back to responseListener, which handles both
                        // success and error for this request.
                        volleyManager.doUpload(url, "ValidateOtp", Request.Method.GET, responseListener, null);
                    } else {
                        DialogHelper.showAlertDialog(context, "No Internet Connection!", "Please check your internet connection and try again", false, false);
                    }
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    private void callGetOtpApi() {

        if (mWaiting == null || !mWaiting.isShowing()) {
            mWaiting = ProgressDialog.show(this, "", getResources().getString(R.string.loading_message), false);
        }
        final String otp_url = String.format(Constants.URL_GET_OTP, prefManager.getClientServerUrl(), mobileNo, prefManager.getCloudCode());
        Log.e("callGetOtpApi url", otp_url);
        // Uses the activity's shared request queue rather than volleyManager.
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, otp_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("DEBUG_TAG", "callGetOtpApi Response=" + response);
                try {

                    // Success is judged by matching text in the plain-text reply. The SMS form
                    // shows the reply as a toast. The demo form restarts the timer silently. Any
                    // other reply is only shown, and the resend button stays visible.
                    if (response.contains("OTP sent by SMS to") || response.contains("OTP for this demo account is")) {

                        if (response.contains("OTP sent by SMS to")) {
                            ToastUtil.showToastMessage(response, context);
                        }

                        initTimer();
                    } else {
                        ToastUtil.showToastMessage(response, context);
                    }
                    mWaiting.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyErrorUtil.showVolleyError(context, error);
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }
        });
        // 3000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Initialised when the activity is constructed, before onCreate, so it is never null by the
     * time the verify button can be tapped.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String tag) {
            dismissDialog();
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.e("VALIDATE OTP RESPONSE", jsonObject.optString("result"));
                // Both keys are read with getString, so a reply without "Auth_token" throws even
                // when the result is not success, and goes to the catch block.
                String resultStr = jsonObject.getString("result");
                String userAuthToken = jsonObject.getString("Auth_token");

                // The comparison ignores case, so "SUCCESS" or "Success" both count.
                if (resultStr.toLowerCase().equals("success")) {
                    prefManager.setAuthToken(userAuthToken);
                    prefManager.setIsUserLoggedIn(true);
                    prefManager.setMobile(mobileNo);
                    CommonMethods.showToastMessage("Success", context);
                    // Clears the shared field before callUpdateDeviceInfoAPI assigns a new dialog
                    // to it.
                    dismissDialog();
                    callUpdateDeviceInfoAPI();
                } else {
                    CommonMethods.showToastMessage("Please check your mobile number", context);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Non-JSON replies are shown to the user only when they contain the mismatch text.
                // Any other unparseable reply is dropped silently.
                if (response.contains("OTP does not match!")) {
                    CommonMethods.showToastMessage(response, context);
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String tag) {
            Log.e(getClass().getSimpleName(), "RESPONSE ERROR" + tag + " = ", error);
            dismissDialog();
        }
    };

    /**
     * Returns false and shows a toast if any of the four boxes is empty. Otherwise it returns
     * true.
     */
    public boolean validatedInputFields() {
        if (CommonMethods.isEmpty(binding.text1)
                || CommonMethods.isEmpty(binding.text2)
                || CommonMethods.isEmpty(binding.text3)
                || CommonMethods.isEmpty(binding.text4)) {
            CommonMethods.showToastMessage("Please enter otp", this);
            return false;
        }
        return true;
    }

    // Moves focus forward as digits are typed and back when a box is cleared
    private TextWatcher textWatcher = new TextWatcher() {
        // Holds the box being edited, which is the focused one. afterTextChanged branches on this
        // field.
        View currentView;

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the edited box decides where focus goes next.
            currentView = getCurrentFocus();
            if (currentView == binding.text1 && s.length() == 1) {
                binding.text2.requestFocus();
            } else if (currentView == binding.text2 && s.length() == 1) {
                binding.text3.requestFocus();
            } else if (currentView == binding.text3 && s.length() == 1) {
                binding.text4.requestFocus();
            } else if (currentView == binding.text4 && s.length() == 1) {
                // Once the last box has its digit, the keyboard is hidden instead of moving focus
                // further.
                CommonMethods.hideKeyboard(context);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Here s is the edited box's text. For example, with boxes one and two filled and box
            // three just cleared, currentView is text3 and the empty text sends focus back to
            // text2.
            if (currentView == null) return;
            switch (currentView.getId()) {
                case R.id.text1:
                    break;
                case R.id.text2:
                    if (text.length() == 0) binding.text1.requestFocus();
                    break;
                case R.id.text3:
                    if (text.length() == 0) binding.text2.requestFocus();
                    break;
                case R.id.text4:
                    if (text.length() == 0) binding.text3.requestFocus();
                    break;
            }
        }
    };

    public void callUpdateDeviceInfoAPI() {
        // Joins device name, model and OS version with the "@j@_@j@" separator and adds a trailing
        // "@j@_". The result is passed as the detail parameter.
        String deviceDetail = DeviceInfoHelper.getDeviceName() + "@j@_@j@" + DeviceInfoHelper.getDeviceModel() + "@j@_@j@"
                + DeviceInfoHelper.getSystemVersion() + "@j@_@j@_";
        String url;
        showProgressDialog("Please wait...");
        // Uses the auth token that the validate step has just stored, along with the saved FCM
        // token and cloud code.
        url = String.format("%1$spages/myess.jsp?action=registerfcmtokenforb2b&token=%2$s&cloudcode=%3$s&fcmtoken=%4$s&device=android&detail=%5$s", prefManager.getClientServerUrl(), prefManager.getAuthToken(), prefManager.getCloudCode(), prefManager.getFcmToken(), Uri.encode(deviceDetail));
        Log.e("callUpdateDeviceInfoAPI", "UPDATE DEVICE INFO request");
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("ValidateOTP", "UPDATE DEVICE INFO Response=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String actionStr = jsonObject.getString("action");
                    ToastUtil.showToastMessage(actionStr, context);
                    // Only a reply that parses and has an "action" key leads to navigation. A
                    // parse failure or a network error leaves the user on this screen with the
                    // dialog dismissed.
                    Intent intent = new Intent(context, NavigationActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this screen and the login screens from the
                    // back stack, so back does not return to code entry.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    dismissDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissDialog();
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    private void showProgressDialog(String message) {
        // Replaces whatever the shared field held with a newly shown dialog that is not
        // indeterminate, titled empty and showing the loading_title string.
        mWaiting = ProgressDialog.show(context, "", getString(R.string.loading_title), false);
    }

    private void dismissDialog() {
        try {
            // Skips dialogs that are absent or already closed. Any exception from dismiss is
            // ignored.
            if (mWaiting != null && mWaiting.isShowing()) {
                mWaiting.dismiss();
            }
        } catch (Exception e) {
        } finally {
            // Always clears the field, so later code that checks for null will create a fresh
            // dialog.
            mWaiting = null;
        }
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        return mRequestQueue;
    }

    @Override
    protected void onDestroy() {
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        super.onDestroy();
    }
}
