/*
 * Collects a delay report for one task and posts it to the server. onCreate runs a fixed chain
 * (intent extras, toolbar, views, preferences), and the last step starts two async requests: one
 * for responsible persons and one for delay types. Each successful response builds the
 * autocomplete adapter for its list. Picking a delay type starts a third request for that type's
 * subcategories, and picking a subcategory stores its text. The update button is disabled on tap
 * and re-enabled whenever validation or the request fails; a successful reply is shown in a dialog
 * whose OK button closes the screen.
 */
package com.talsalix.dpr;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.talsalix.R;
import com.talsalix.cleanarch.data.model.dpr.DelaySubCategory;
import com.talsalix.cleanarch.data.model.dpr.DelayType;
import com.talsalix.cleanarch.data.model.dpr.ResponsiblePerson;
import com.talsalix.databinding.ActivityUpdateDelayBinding;
import com.talsalix.endpoint.Api;
import com.talsalix.endpoint.RetrofitClientInstance;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DateUtil;
import com.talsalix.util.KeyboardUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateDelayActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The three adapters are built only after their response arrives, so each stays null until
     * then.
     */
    private AutoCompleteAdapter adapter;
    private AutoCompleteDelayAdapter delayAdapter;
    private AutoCompleteDelaySubcategoryAdapter delaySubcategoryAdapter;
    ActivityUpdateDelayBinding binding;
    private SharedPrefManager prefManager;
    /**
     * Alias for this activity, used as the Context for binding and the date picker.
     */
    UpdateDelayActivity context = UpdateDelayActivity.this;
    private String title = "";
    private String type = "";
    private String wbsId = "";
    private String projectName = "";
    private String subProjectName = "";
    private String activityCode = "";
    private String subActivity = "";
    /**
     * Stays "" until the user picks a delay type, and is sent as is in the update call because
     * validation does not check it.
     */
    private String delayTypeItem = "";
    /**
     * Stays "" until a subcategory is picked; it is not cleared when a different delay type is
     * chosen.
     */
    private String delaySubCategoryItem = "";
    private List<ResponsiblePerson> responsiblePeople;
    private List<DelaySubCategory> delaySubCategoriesList;
    private List<DelayType> delayTypesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getBundleArgument, because every step of the init chain reads binding.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_update_delay);
        getBundleArgument();
    }

    private void getBundleArgument() {
        title = getIntent().getStringExtra("EXTRA_TITLE");
        type = getIntent().getStringExtra("EXTRA_TYPE");
        subActivity = getIntent().getStringExtra("subactivity");
        activityCode = getIntent().getStringExtra("activitycode");
        wbsId = getIntent().getStringExtra("wbsid");
        projectName = getIntent().getStringExtra("projectname");
        subProjectName = getIntent().getStringExtra("subprojectname");
        initToolBar();
    }

    private void initToolBar() {
        binding.toolbarLayout.imageBack.setOnClickListener(this);
        // Overwritten straight away by initViews, which sets the title from the EXTRA_TITLE extra.
        binding.toolbarLayout.toolbarTitle.setText("Update Delay");
        initViews();
    }

    private void initViews() {
        binding.toolbarLayout.toolbarTitle.setText(title);
        binding.etCompletionDate.setOnClickListener(this);
        // Empty lists keep these fields non-null until the responses replace them with the
        // server's lists.
        responsiblePeople = new ArrayList<>();
        delayTypesList = new ArrayList<>();
        delaySubCategoriesList = new ArrayList<>();

        binding.buttonUpdate.setOnClickListener(this);
        initSharedPreference();
    }

    private void initAutoCompleteTextAdapter() {
        // Called only after the field holds the response list, so the adapter is backed by server
        // data, not the empty initial list.
        adapter = new AutoCompleteAdapter(this, R.layout.autocomplete_textview, responsiblePeople);
        binding.autocomplete.setAdapter(adapter);
        // Threshold 1 shows suggestions after the first typed character.
        binding.autocomplete.setThreshold(1);
    }

    private void initAutoDelayAdapter() {
        delayAdapter = new AutoCompleteDelayAdapter(this, R.layout.autocomplete_textview, delayTypesList);
        binding.autoCompleteDelayType.setAdapter(delayAdapter);
        binding.autoCompleteDelayType.setThreshold(1);
        binding.autoCompleteDelayType.setOnItemClickListener((parent, view, position, id) -> {
            // The chosen type's delay text keys the subcategory request, so the subcategory list
            // always follows the latest type picked.
            delayTypeItem = delayAdapter.getItem(position).getDelay_time();
            callDelaySubCategoryAPI(delayTypeItem);
        });
    }

    private void initAutoDelaySubCategoryAdapter() {
        delaySubcategoryAdapter = new AutoCompleteDelaySubcategoryAdapter(this, R.layout.autocomplete_textview, delaySubCategoriesList);
        binding.autoCompleteDelaySubCat.setAdapter(delaySubcategoryAdapter);
        binding.autoCompleteDelaySubCat.setThreshold(1);
        // Only the display text of the chosen subcategory is kept, and it is what the update call
        // sends.
        binding.autoCompleteDelaySubCat.setOnItemClickListener((parent, view, position, id) ->
                delaySubCategoryItem = delaySubcategoryAdapter.getItem(position).getDelaySubCategory());
    }

    private void initSharedPreference() {
        // Must be set before the two calls below, which read the server URL, cloud code and auth
        // token from it.
        prefManager = SharedPrefManager.getInstance();
        // Both requests are queued at once, and either may finish first; each callback touches
        // only its own list and adapter.
        callResponsePersonApi();
        callDelayTypeAPI();
    }

    private void callResponsePersonApi() {
        // When offline, only a toast is shown and no adapter is ever installed.
        if (NetworkUtil.isNetworkOnline(this)) {
            try {
                Api api = RetrofitClientInstance
                        .getRetrofitInstance(prefManager.getClientServerUrl()).create(Api.class);
                Call<List<ResponsiblePerson>> call = api.getResponsiblePersonList(prefManager.getCloudCode(), prefManager.getAuthToken());
                call.enqueue(new Callback<List<ResponsiblePerson>>() {
                    @Override
                    public void onResponse(Call<List<ResponsiblePerson>> call, Response<List<ResponsiblePerson>> response) {
                        Log.d("UpdateProgress", " callResponsePersonApi url: " + call.request().url());
                        // Retrofit gives a null body for non-success responses, so the field can
                        // become null here; the check below then skips building the adapter.
                        responsiblePeople = response.body();
                        if (responsiblePeople != null && !responsiblePeople.isEmpty()) {
                            initAutoCompleteTextAdapter();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponsiblePerson>> call, Throwable t) {
                        ToastUtil.showToastMessage("Server Error", UpdateDelayActivity.this);
                    }
                });

            } catch (Exception e) {
                // Failures while building or queuing the call are only logged, so the user sees
                // nothing.
                Log.d("HUS", "EXCEPTION " + e);
            }
        } else {
            ToastUtil.showToastMessage(getResources().getString(R.string.no_internet_message), this);
        }
    }

    private void callDelayTypeAPI() {
        if (NetworkUtil.isNetworkOnline(this)) {
            try {
                Api api = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl()).create(Api.class);
                Call<List<DelayType>> call = api.getDelayType(prefManager.getCloudCode(), prefManager.getAuthToken());
                call.enqueue(new Callback<List<DelayType>>() {
                    @Override
                    public void onResponse(Call<List<DelayType>> call, Response<List<DelayType>> response) {
                        Log.d("Update Delay", " callDelayTypeAPI url: " + call.request().url());
                        try {

                            // A null body throws here, before the list is assigned, and the catch
                            // below turns that into a "Server Error" toast.
                            System.out.println(response.body().toArray().toString());
                            delayTypesList = response.body();
                            initAutoDelayAdapter();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToastMessage("Server Error", UpdateDelayActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DelayType>> call, Throwable t) {
                        ToastUtil.showToastMessage("Server Error", UpdateDelayActivity.this);
                    }
                });

            } catch (Exception e) {
                Log.d("HUS", "EXCEPTION " + e);
            }
        } else {
            ToastUtil.showToastMessage(getResources().getString(R.string.no_internet_message), this);
        }
    }

    private void callDelaySubCategoryAPI(final String item1) {
        if (NetworkUtil.isNetworkOnline(this)) {
            try {
                Api api = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl()).create(Api.class);
                // The selected type gets the fixed suffix "@j@" before it is sent, so a pick of
                // "X" is sent as "X@j@".
                String item2 = item1 + "@j@";
                Call<List<DelaySubCategory>> call = api.getDelaySubCategory(prefManager.getCloudCode(), prefManager.getAuthToken(), item2);
                call.enqueue(new Callback<List<DelaySubCategory>>() {
                    @Override
                    public void onResponse(Call<List<DelaySubCategory>> call, Response<List<DelaySubCategory>> response) {
                        Log.d("Update Delay", " callDelaySubCategoryAPI url: " + call.request().url());

                        System.out.println("Response: " + response);

                        try {

                            System.out.println(response.body().toArray().toString());
                            delaySubCategoriesList = response.body();

                            // Each delay type pick replaces the subcategory adapter with a new one
                            // backed by the latest response.
                            initAutoDelaySubCategoryAdapter();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToastMessage("Server Error", UpdateDelayActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DelaySubCategory>> call, Throwable t) {
                        ToastUtil.showToastMessage("Server Error", UpdateDelayActivity.this);
                    }
                });

            } catch (Exception e) {
                Log.d("HUS", "EXCEPTION " + e);
            }
        } else {
            ToastUtil.showToastMessage(getResources().getString(R.string.no_internet_message), this);
        }
    }


    private void displayDatePicker() {
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Must match the "dd/MM/yyyy" input pattern that callUpdateDelayApi hands to
                // DateUtil.formatDate.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Calendar cal = GregorianCalendar.getInstance();
                // The picker's month is zero-based like Calendar's, so it goes in without
                // adjustment.
                cal.set(year, month, day);
                String formattedDate = dateFormat.format(cal.getTime());
                binding.etCompletionDate.setText(formattedDate);
            }
        };
        final DialogFragment newFragment = new DatePickerDialogFragment(dateListener, null, null, context);
        // A fragment already showing under the "Date" tag means a picker is open, so a second tap
        // returns without stacking another.
        if (getSupportFragmentManager().findFragmentByTag("Date") != null) {
            return;
        }
        // showNow commits at once, so the tag lookup above finds this picker on the very next tap.
        newFragment.showNow(getSupportFragmentManager(), "Date");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_back) {
            KeyboardUtil.hideKeyboard(this);
            onBackPressed();
        } else if (v.getId() == R.id.et_completion_date) {
            displayDatePicker();
        } else if (v.getId() == R.id.button_update) {
            // Disabled before validation to block double submits; every path that does not end in
            // a successful reply turns it back on.
            binding.buttonUpdate.setEnabled(false);
            if (isFormValidated()) {
                callUpdateDelayApi();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are cleared so the destroyed views no longer point back to this activity.
        binding.toolbarLayout.imageBack.setOnClickListener(null);
        binding.buttonUpdate.setOnClickListener(null);
        binding.etCompletionDate.setOnClickListener(null);
        super.onDestroy();
    }


    private boolean isFormValidated() {
        // The checks run in order (issue, completion date, responsible person), and only the first
        // empty field is reported.
        if (binding.etIssueReason.getText().toString().isEmpty()) {
            ToastUtil.showToastMessage("Issue or Reason for Hold up can't be empty", this);
            enableUpdateButton();
            return false;
        } else if (binding.etCompletionDate.getText().toString().isEmpty()) {
            ToastUtil.showToastMessage("Completion Date can't be empty", this);
            enableUpdateButton();
            return false;
        } else if (binding.autocomplete.getText().toString().isEmpty()) {
            ToastUtil.showToastMessage("Please select Responsible Person", this);
            enableUpdateButton();
            return false;
        } else
            return true;
    }

    private void enableUpdateButton() {
        binding.buttonUpdate.setEnabled(true);
    }

    private void callUpdateDelayApi() {
        Log.e("State =>", projectName + subProjectName + subActivity + activityCode);
        // The four intent values are percent-decoded before sending; the log lines before and
        // after show them raw and decoded.
        String decodeProjectName = Uri.decode(projectName);
        String decodeSubProjectName = Uri.decode(subProjectName);
        String decodeSubActivity = Uri.decode(subActivity);
        String decodeActivityCode = Uri.decode(activityCode);
        Log.e("State =>", decodeProjectName + decodeSubProjectName + decodeSubActivity + decodeActivityCode);
        KeyboardUtil.hideKeyboard(this);
        if (NetworkUtil.isNetworkOnline(this)) {
            // Not cancelable, so every response, failure and exception path below must dismiss it.
            final ProgressDialog mWaiting = ProgressDialog.show(this, "", "Loading...", false);
            Api api = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl())
                    .create(Api.class);
            // This call passes the auth token before the cloud code, the reverse of the list
            // requests. The completion date goes from the picker's dd/MM/yyyy text to yyyy-MM-dd
            // for the server.
            Call<ResponseBody> call = api.updateDelay(prefManager.getAuthToken(), prefManager.getCloudCode(), wbsId, binding.etIssueReason.getText().toString(), decodeProjectName, decodeSubProjectName, decodeSubActivity, decodeActivityCode, binding.autocomplete.getText().toString(), DateUtil.formatDate(binding.etCompletionDate.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd"), delayTypeItem, delaySubCategoryItem);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.e("callUpdateDelayApi", call.request().url().toString());
                    // A null body means a non-success response, which is handled in the else
                    // branch like a failure.
                    if (response.body() != null) {
                        try {
                            // The body stream can be read only once; an IOException here lands in
                            // the catch, which re-enables the button.
                            String responseObject = response.body().string();
                            // The server's raw reply text is the dialog message, and the button
                            // stays disabled because OK ends the activity.
                            new AlertDialog.Builder(UpdateDelayActivity.this)
                                    .setTitle("Alert")
                                    .setMessage(responseObject)
                                    .setCancelable(false)
                                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToastMessage(e.toString(), UpdateDelayActivity.this);
                            enableUpdateButton();
                        } finally {
                            // Runs whether the dialog was shown or an exception was caught, so the
                            // progress dialog never stays up after a body is received.
                            if (mWaiting != null) {
                                mWaiting.dismiss();
                            }
                        }
                    } else {
                        ToastUtil.showToastMessage("Server Error", UpdateDelayActivity.this);
                        enableUpdateButton();
                        if (mWaiting != null) {
                            mWaiting.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network or parsing failures get the same toast as a null body, and the
                    // button is made usable again so the user can resubmit.
                    ToastUtil.showToastMessage("Server Error", UpdateDelayActivity.this);
                    enableUpdateButton();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            });
        } else {
            // Offline: no progress dialog was created on this path, so re-enabling the button is
            // all that is needed.
            ToastUtil.showToastMessage(getResources().getString(R.string.no_internet_message), this);
            enableUpdateButton();
        }
    }
}
