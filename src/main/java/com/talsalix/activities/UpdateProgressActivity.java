/*
 * Records a day's progress for one schedule entry, handled as a main activity when EXTRA_TYPE is
 * "activity" and as a sub-activity otherwise. onCreate reads the intent extras, sets up the form,
 * and loads the entry's schedule details through Retrofit; for sub-activities it also asks the
 * server, through Volley, for an indent issue quantity. That quantity lets a typed percentage
 * become an achieved quantity. The save button validates the form, posts it to the endpoint for
 * the current type, and shows the server's text reply in a dialog whose OK button closes the
 * screen.
 */
package com.talsalix.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.databinding.ActivityUpdateProgressBinding;
import com.talsalix.dpr.ProgressInfoItem;
import com.talsalix.endpoint.Api;
import com.talsalix.endpoint.RetrofitClientInstance;
import com.talsalix.project_sch.ProjectScheduleActivity;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DateUtil;
import com.talsalix.util.KeyboardUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to its own button clicks and routes each one by comparing the clicked view with the
 * bound views in onClick.
 */
public class UpdateProgressActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityUpdateProgressBinding binding;
    /**
     * Holds the activity itself, used as the host when the layout is bound.
     */
    UpdateProgressActivity context = this;
    private DatePickerDialogFragment dialogFragment;
    String title;
    /**
     * Stays "" only when the intent has no extras; it is compared with "activity" to choose the
     * fields shown, the detail request and the save endpoint.
     */
    String type = "";
    private String activitycode, subprojectname, subactivity, wbsid, workorderno, date, projectname;
    private String taskId = "";
    /**
     * First row of the latest detail response; isFormValidated reads its DPR date, and it stays
     * null until that response arrives.
     */
    private ProgressInfoItem item;
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    private ProgressDialog mIndentWaiting;
    private ProgressDialog mWaiting;
    /**
     * Filled by the Volley reply; until then the percentage watcher computes nothing.
     */
    private String indentIssueQty;
    /**
     * Last quantity derived from the percentage field, i.e. percent × indent quantity / 100,
     * rounded to two decimals.
     */
    private double finalresult;

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
            // Shows the bar position as a percentage label, e.g. position 10 shows "10%".
            binding.txtProgress.setText(String.valueOf(i) + "%");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Handles Volley replies; only the request tagged "INDETISSUE" is acted on, and errors are
     * ignored.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String url) {
            if (url.equals("INDETISSUE")) {
                // The loading dialog is closed before parsing, so it closes even when the reply is
                // empty.
                if (mIndentWaiting != null)
                    mIndentWaiting.dismiss();
                try {
                    if (!response.isEmpty()) {
                        try {
                            JSONObject jobj = new JSONObject(response);
                            // Scans the JSON keys in order and keeps the value of the first key
                            // containing the field prefix; later matches are ignored because of
                            // the break.
                            for (int i = 0; i < jobj.length(); i++) {
                                String key = jobj.names().get(i).toString();
                                if (key.contains("field15426_")) {
                                    indentIssueQty = jobj.optString(key);
                                    Log.d("field15426_", key);
                                    break;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (mIndentWaiting != null)
                                mIndentWaiting.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mIndentWaiting != null)
                        mIndentWaiting.dismiss();
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String url) {

        }
    };

    private void showProgressDialog() {
        // Replaces any earlier mWaiting reference with a new non-cancelable dialog.
        mWaiting = ProgressDialog.show(this, "", "Fetching Details...", false);
    }

    private void hideProgressDialog() {
        if (mWaiting != null) {
            // Clearing the field afterwards makes a second call a no-op, which matters because
            // both the callbacks and the catch block call this.
            mWaiting.dismiss();
            mWaiting = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding so that views are reached as fields of binding.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_update_progress);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);

        // Bundle.getString returns null for a missing key, so any of these fields can be null even
        // when extras exist.
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("EXTRA_TITLE");
            type = getIntent().getExtras().getString("EXTRA_TYPE");
            subactivity = getIntent().getExtras().getString("subactivity");
            activitycode = getIntent().getExtras().getString("activitycode");
            wbsid = getIntent().getExtras().getString("wbsid");
            projectname = getIntent().getExtras().getString("projectname");
            subprojectname = getIntent().getExtras().getString("subprojectname");
            workorderno = getIntent().getExtras().getString("workorderno");
            date = getIntent().getExtras().getString("DPR_Date");
            taskId = getIntent().getExtras().getString("EXTRA_TASK_ID");
        }

        // The extras must be read first, because initViews uses type, workorderno and date, and
        // showHideFields uses type.
        initViews();
        showHideFields();
        initToolBar();
        binding.seekbarProgress.setOnSeekBarChangeListener(seekBarChangeListener);
        // A sub-activity needs both its schedule details and the indent quantity for the
        // percentage conversion; a main activity needs only its details.
        if (!type.equals("activity")) {
            callSubActivityUpdateProgressDetailsApi();
            getIndentIssueQunity();
        } else {
            callActivityUpdateProgressDetailsApi();
        }
    }

    /**
     * Shows the percentage input and the sub-activity achieved field only for sub-activities.
     */
    private void showHideFields() {
        if (!type.equals("activity")) {
            binding.titlePercentage.setVisibility(View.VISIBLE);
            binding.titleSubActivityQtyAch.setVisibility(View.VISIBLE);
            binding.etParcent.setVisibility(View.VISIBLE);
            binding.etAchievedDaySubActivity.setVisibility(View.VISIBLE);
        } else {
            binding.titlePercentage.setVisibility(View.GONE);
            binding.titleSubActivityQtyAch.setVisibility(View.GONE);
            binding.etParcent.setVisibility(View.GONE);
            binding.etAchievedDaySubActivity.setVisibility(View.GONE);
        }
    }

    private void initToolBar() {
        binding.toolbar.imageBack.setOnClickListener(this);
        binding.toolbar.toolbarTitle.setText("Update Progress");
    }

    private void initViews() {
        // The bar spans 0 to 100 and starts at 10.
        binding.seekbarProgress.setMax(100);
        binding.seekbarProgress.setProgress(10);
        binding.btnWbsAct.setOnClickListener(this);
        binding.btnProjSch.setOnClickListener(this);
        binding.btnMatReq.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        initDateTextView();

        // For sub-activities the day's achieved quantity is read-only and is filled only by the
        // two text watchers below.
        if (!type.equals("activity")) {
            binding.etAchievedDay.setBackgroundResource(R.drawable.edit_text_bg_readonly);
            binding.etAchievedDay.setHint("");
            binding.etAchievedDay.setEnabled(false);
        }
        // The two work order quantity rows are shown only when a work order number was passed in.
        if (workorderno.isEmpty()) {
            binding.etWorkOrderQty.setVisibility(View.GONE);
            binding.tvWorkOrderQty.setVisibility(View.GONE);
            binding.etWoAchievedQty.setVisibility(View.GONE);
            binding.tvWoAchievedQty.setVisibility(View.GONE);
        } else {
            binding.etWorkOrderQty.setVisibility(View.VISIBLE);
            binding.tvWorkOrderQty.setVisibility(View.VISIBLE);
            binding.etWoAchievedQty.setVisibility(View.VISIBLE);
            binding.tvWoAchievedQty.setVisibility(View.VISIBLE);
        }

       binding.etParcent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Does nothing until the indent quantity has arrived or while the percentage
                    // field is empty.
                    if (s.length() != 0 && indentIssueQty != null) {
                        if (indentIssueQty.contains(",")) {
                            // Thousands separators are stripped from the field itself, so the
                            // cleaned value is reused on later keystrokes.
                            indentIssueQty = indentIssueQty.replace(",", "");
                        }
                        double percentage = Double.parseDouble(binding.etParcent.getText().toString());
                        double qty = Double.parseDouble(indentIssueQty);
                        // Worked example: 12.5% of 33 gives 412.5, Math.round makes 413, and
                        // dividing by 100 gives 4.13; 25% of "1,200" gives 300.0.
                        double result = percentage * qty;
                        double finalresult1 = Math.round(result);
                        finalresult = finalresult1 / 100;
                        binding.etAchievedDay.setText(String.valueOf(finalresult));

                        // Writing this field fires its own watcher, but that watcher copies
                        // nothing here because the percentage field is not empty.
                        binding.etAchievedDaySubActivity.setText(String.valueOf(finalresult));
                    }
                } catch (Exception e) {
                    // A partial entry such as "." fails to parse and is only logged, leaving the
                    // earlier results in place.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etAchievedDaySubActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When no percentage is given, whatever is typed as the sub-activity achieved
                // quantity is mirrored into the day's achieved field, which is the value validated
                // and saved.
                if (binding.etParcent.getText().toString().isEmpty()) {
                    binding.etAchievedDay.setText(binding.etAchievedDaySubActivity.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initDateTextView() {
        Log.e("Dpr date in Update form", date);
        // Shows the DPR date exactly as passed in the intent.
        binding.etDprDate.setText(date);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnProjSch) {
            Intent intent = new Intent(this, ProjectScheduleActivity.class);
            startActivity(intent);
        }
        if (v == binding.btnWbsAct) {
            Intent intent = new Intent(this, WBSActivities.class);
            startActivity(intent);
        }

        if (v == binding.btnMatReq) {
            Intent intent = new Intent(this, MaterialRequestForm.class);
            startActivity(intent);
        }

        // Skips showing the picker when it is already added, so a second tap does not show it
        // twice.
        if (v == binding.etDprDate) {
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getSupportFragmentManager(), "Date");
        }

        if (v == binding.btnSearch) {
            KeyboardUtil.hideKeyboard(this);
            // Validation runs only when the device is online, and an invalid form produces no
            // request.
            if (NetworkUtil.isNetworkOnline(this)) {
                if (isFormValidated()) {
                    if (type.equals("activity")) {
                        saveMainActivityApiCall();
                    } else {
                        saveSubActivityApiCall();
                    }
                }
            } else {
                ToastUtil.showToastMessage(getResources().getString(R.string.no_internet_message), this);
            }
        }
        if (v == binding.toolbar.imageBack) {
            KeyboardUtil.hideKeyboard(this);
            onBackPressed();
        }
    }

    /**
     * Posts the main-activity progress; an empty percentage is sent as "0.00", and the names and
     * codes are sent after Uri.decode.
     */
    private void saveMainActivityApiCall() {

        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance();
        // A local non-cancelable dialog that this call's own callback closes, separate from
        // mWaiting.
        ProgressDialog waitingDialog = ProgressDialog.show(this, "",
                "Loading...",
                false);

        Api api = RetrofitClientInstance.getRetrofitInstance(sharedPrefManager.getClientServerUrl()).create(Api.class);
        Call<ResponseBody> call = api.saveMainActivity(sharedPrefManager.getAuthToken(), sharedPrefManager.getCloudCode(),
                wbsid, binding.etAchievedDay.getText().toString(), binding.etAchievedDaySubActivity.getText().toString(),
                binding.etParcent.getText().toString().isEmpty() ? "0.00" : binding.etParcent.getText().toString(), Uri.decode(projectname), Uri.decode(subprojectname), Uri.decode(subactivity), Uri.decode(activitycode),
                binding.etRemark.getText().toString(), Uri.decode(workorderno));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("saveMainActivity", call.request().url().toString());
                String res;
                // For a non-success code Retrofit leaves body() null, so the user sees only this
                // toast and the alert below is skipped.
                if (!response.isSuccessful()) {
                    ToastUtil.showToastMessage("Server Error", UpdateProgressActivity.this);
                }
                if (response.body() != null) {
                    try {
                        res = response.body().string();
                        // The server's reply text is shown as is; the dialog cannot be dismissed
                        // except by OK, which also closes the activity.
                        new AlertDialog.Builder(UpdateProgressActivity.this)
                                .setTitle("Alert")
                                .setMessage(res)
                                .setCancelable(false)
                                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToastMessage(e.toString(), UpdateProgressActivity.this);
                    }
                }
                // Runs after the alert is built, so the loading dialog closes whether or not the
                // body was read.
                if (waitingDialog != null)
                    waitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showToastMessage("Server Error", UpdateProgressActivity.this);
                if (waitingDialog != null)
                    waitingDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as saveMainActivityApiCall, but it also sends the work-order achieved quantity and
     * the DPR date converted from dd/MM/yyyy to yyyy-MM-dd.
     */
    private void saveSubActivityApiCall() {

        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance();
        String pjName = Uri.decode(projectname);
        String pjSubName = Uri.decode(subprojectname);
        String subActName = Uri.decode(subactivity);
        String actCode = Uri.decode(activitycode);

        ProgressDialog waitingDialog = ProgressDialog.show(this, "",
                "Loading...",
                false);

        Api api = RetrofitClientInstance.getRetrofitInstance(sharedPrefManager.getClientServerUrl()).create(Api.class);
        Call<ResponseBody> call = api.savesavesubactivity(sharedPrefManager.getAuthToken(), sharedPrefManager.getCloudCode(),
                wbsid, binding.etAchievedDay.getText().toString(), binding.etWoAchievedQty.getText().toString(), binding.etAchievedDaySubActivity.getText().toString(),
                binding.etParcent.getText().toString().isEmpty() ? "0.00" : binding.etParcent.getText().toString(),
                pjName, pjSubName, subActName, actCode,
                binding.etRemark.getText().toString(),
                Uri.decode(workorderno), DateUtil.formatDate(binding.etDprDate.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd"));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("savesavesubactivity", call.request().url().toString());
                String res;
                if (!response.isSuccessful()) {
                    ToastUtil.showToastMessage("Server Error", UpdateProgressActivity.this);
                }
                if (response.body() != null) {
                    try {
                        res = response.body().string();
                        new AlertDialog.Builder(UpdateProgressActivity.this)
                                .setTitle("Alert")
                                .setMessage(res)
                                .setCancelable(false)
                                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToastMessage(e.toString(), UpdateProgressActivity.this);
                    }
                }
                if (waitingDialog != null)
                    waitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showToastMessage("Server Error", UpdateProgressActivity.this);
                if (waitingDialog != null)
                    waitingDialog.dismiss();
            }
        });
    }

    /**
     * Returns false only for an empty achieved quantity, an achieved quantity above the total
     * balance, an unparsable number, or a DPR date outside the schedule.
     */
    private boolean isFormValidated() {
        try {
            String todayAchievedQty = binding.etAchievedDay.getText().toString();
            String todayTotalBalance = binding.etTotalBalance.getText().toString();

            if (todayAchievedQty.isEmpty()) {
                ToastUtil.showToastMessage("Achieved for the day can't be empty", this);
                return false;
            } else {
                // This branch runs only when the field is non-empty, so the empty check here never
                // yields 0.
                double tAchievedQty = !todayAchievedQty.isEmpty() ? Double.parseDouble(todayAchievedQty) : 0;
                // An empty balance counts as 0, so any positive achieved quantity is then
                // rejected, e.g. 12 against a balance of 10 or of blank fails.
                double tTotalBalance = !todayTotalBalance.isEmpty() ? Double.parseDouble(todayTotalBalance) : 0;
                if (tAchievedQty > tTotalBalance) {
                    ToastUtil.showToastMessage("Achieved for the day must be less than or equals Total Balance quantity", this);
                    return false;
                }
            }
            if (item != null) {
                // The date checked is the one from the loaded detail row, not the text in the DPR
                // date field.
                if (!DateUtil.isDateAfterSchStartDateAndBeforeSchEndDate(item.getdPRDate(), binding.etSchStartDate.getText().toString(), binding.etSchEndDate.getText().toString())) {
                    ToastUtil.showToastMessage("DPR Date should be between Schedule Start Date And Schedule End Date", this);
                    return false;
                }
            } else {
                // Without loaded details the user is warned, but the method still goes on to
                // return true.
                ToastUtil.showToastMessage("DPR date not found", this);
            }
        } catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace();
            ToastUtil.showToastMessage("Please enter a valid quantity", this);
            return false;
        } catch (Exception exception) {
            // Other exceptions are logged and the form is treated as valid.
            exception.printStackTrace();
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The home button acts like Back, and the event is then still passed on to the
            // superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the indent issue quantity for the sub-activity through Volley; nothing is sent when
     * subactivity is null.
     */
    private void getIndentIssueQunity() {

        String SubAct = "";
        try {
            if (subactivity != null) {
                mIndentWaiting = ProgressDialog.show(this, "",
                        "Loading...",
                        false);
                // Keeps only the first space-separated token as the sub-activity code, e.g. "S10
                // Excavation" gives "S10"; a value of a single space leaves it "".
                if (!subactivity.equals(" ")) {
                    String[] parts = subactivity.split(" ");
                    String value = parts[0];
                    SubAct = value;
                }
                // jcodelist values: fields joined by "@j@", groups closed by "@jj@"
                String valueString = projectname + "@j@" + subprojectname + "@j@" + SubAct + "@j@@jj@"
                        + activitycode + "@j@" + SubAct + "@j@@jj@"
                        + activitycode + "@j@" + SubAct + "@j@@jj@"
                        + SubAct + "@j@" + projectname + "@j@" + subprojectname + "@j@" + date + "@j@1510@j@@jj@"
                        + "0@j@" + activitycode + "@j@" + SubAct + "@j@@jj@";
                // The values are put into the query unencoded, unlike the Retrofit calls, which
                // decode them first.
                String INDETISSUE = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=_1&jcodelist=" + valueString + "&jidlist=47509@@22864/22865/14536/;14537@@32668/14536/;15426@@32668/14536/;40134@@14536/22864/22865/13584/id/;17099@@40057/32668/14536/;&ask=COMMAND_NAME_1&random=782&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=1101&AjaxRequestUniqueId=1605076656075151&type=json&json=true";
                Log.e("INDETISSUE", valueString);
                // The "INDETISSUE" tag is how responseListener recognizes this reply.
                volleyManager.doUpload(INDETISSUE, "INDETISSUE", 0, responseListener, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void callActivityUpdateProgressDetailsApi() {
        try {
            showProgressDialog();
            // Builds "project@j@subproject@j@activity@j@" and then applies Uri.decode to the whole
            // string, so percent-escapes in any part are turned back into characters.
            StringBuilder sb = new StringBuilder();
            String pm1 = projectname + "@j@";
            String pm2 = subprojectname + "@j@";
            String pm3 = activitycode + "@j@";

            sb.append(pm1).append(pm2).append(pm3);
            String valueString = Uri.decode(sb.toString());

            Log.e("UpdateProgress", "callActivityUpdateProgressDetailsApi valueString => " + valueString.toString());

            Api api = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl()).create(Api.class);
            Call<List<ProgressInfoItem>> progressInfoCall = api.getActivityUpdateProgressDetails(prefManager.getCloudCode(), prefManager.getAuthToken(), valueString.toString());

            progressInfoCall.enqueue(new Callback<List<ProgressInfoItem>>() {
                @Override
                public void onResponse(Call<List<ProgressInfoItem>> call, Response<List<ProgressInfoItem>> response) {
                    try {
                        Log.d("UpdateProgress", " callActivityUpdateProgressDetailsApi url: " + call.request().url());
                        Log.d("UpdateProgress", " callActivityUpdateProgressDetailsApi onResponse: " + response.body());
                        List<ProgressInfoItem> items = response.body();
                        if (items != null && !items.isEmpty()) {
                            // Only the first row is used; it is kept in item for validation and
                            // copied into the form.
                            item = items.get(0);
                            setActivityUpdateProgressDetails(item);
                            Log.d("UpdateProgress", "callActivityUpdateProgressDetailsApi: " + item.getActivityCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs in finally, so the dialog closes even when reading the rows throws.
                        hideProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<List<ProgressInfoItem>> call, Throwable t) {
                    Log.e("Error", t.getMessage());
                    hideProgressDialog();
                }
            });

        } catch (Exception e) {
            Log.d("HUS", "EXCEPTION " + e);
            hideProgressDialog();
        }
    }


    /**
     * Same request as the activity version, but the key is prefixed with the work order and ends
     * with the task id.
     */
    private void callSubActivityUpdateProgressDetailsApi() {
        showProgressDialog();
        // Only the text before the first "---" is sent, e.g. "A---B" sends "A"; a value without
        // "---" is sent whole.
        String[] wrkParts = workorderno.split("---");
        Log.e("Work Order No", wrkParts[0]);
        String workOrder = wrkParts[0];
        StringBuilder sb = new StringBuilder();
        String pm1 = workOrder + "@j@";
        String pm2 = projectname + "@j@";
        String pm3 = subprojectname + "@j@";
        String pm4 = activitycode + "@j@";
        String pm5 = taskId + "@j@";

        sb.append(pm1).append(pm2).append(pm3).append(pm4).append(pm5);
        String valueString = Uri.decode(sb.toString());

        Log.e("UpdateProgress", "callSubActivityUpdateProgressDetailsApi valueString => " + valueString);

        Api api = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl()).create(Api.class);
        Call<List<ProgressInfoItem>> progressInfoCall = api.getSubActivityUpdateProgressDetails(prefManager.getCloudCode(), prefManager.getAuthToken(), valueString);
        // request() only builds the request here; it is sent by enqueue below.
        Log.d("TAG", "callSubActivityUpdateProgressDetailsApi: " + progressInfoCall.request().url());

        progressInfoCall.enqueue(new Callback<List<ProgressInfoItem>>() {
            @Override
            public void onResponse(Call<List<ProgressInfoItem>> call, Response<List<ProgressInfoItem>> response) {
                Log.d("UpdateProgress", " callSubActivityUpdateProgressDetailsApi url: " + response.code());
                try {
                    List<ProgressInfoItem> items = response.body();
                    if (items != null && !items.isEmpty()) {
                        item = items.get(0);
                        Log.d("UpdateProgress", " callSubActivityUpdateProgressDetailsApi url: " + item.getBalanceQty());
                        setSubActivityUpdateProgressDetails(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<List<ProgressInfoItem>> call, Throwable t) {
                Log.e("Error", t.getMessage());
                hideProgressDialog();

            }
        });
    }


    /**
     * Fills the read-only schedule fields; the total quantity comes from the activity total.
     */
    private void setActivityUpdateProgressDetails(ProgressInfoItem item) {
        binding.etSchStartDate.setText(item.getStartDate());
        binding.etSchEndDate.setText(item.getEndDate());
        binding.etTotalBalance.setText(String.valueOf(item.getBalanceQty()));
        binding.etTotalQty.setText(item.getTotalQty());
        binding.etWorkOrderQty.setText(item.getWorkOrderQty());
        binding.etUnit.setText(item.getUnit());
    }

    /**
     * Differs from the activity version only in taking the total quantity from the sub-task
     * quantity.
     */
    private void setSubActivityUpdateProgressDetails(ProgressInfoItem item) {
        binding.etSchStartDate.setText(item.getStartDate());
        binding.etSchEndDate.setText(item.getEndDate());
        binding.etTotalBalance.setText(String.valueOf(item.getBalanceQty()));
        binding.etTotalQty.setText(item.getSubTaskQty());
        binding.etWorkOrderQty.setText(item.getWorkOrderQty());
        binding.etUnit.setText(item.getUnit());
    }
}
