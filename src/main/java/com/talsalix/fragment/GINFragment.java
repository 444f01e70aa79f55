/*
 * Builds the GIN entry form: a date field filled with today's date that opens a date picker, an
 * issue-method spinner that toggles an extra layout, and a search button that opens
 * GINEntriesList. initViews binds the widgets and registers this fragment as their click handler.
 * onCreateView then creates the picker, whose callback writes the chosen date back as dd/MM/yyyy.
 * callGINApi builds a request from stored preferences and sends it through the shared Volley
 * manager; its success answer is logged and shown as a toast.
 */
package com.talsalix.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.gin.GINEntriesList;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class GINFragment extends Fragment implements View.OnClickListener {

    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    /**
     * Created once per view in onCreateView and reused for every tap on the date field.
     */
    private DatePickerDialogFragment dialogFragment;
    private EditText etGinDate;
    Button btnSearch;
    Spinner spinnerIssueMethod;
    LinearLayout llFromGrnLayout;

    public GINFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gin, container, false);
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.title_gin);
        initViews(view);
        // The offline alert only warns; the form is still built and returned.
        if (!NetworkUtil.isNetworkOnline(getActivity())) {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // monthOfYear is zero-based in both DatePickerDialog and Calendar, so it passes
                // straight through. For example, year Y, month index 0, day 5 prints as 05/01/Y.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendarInstance = GregorianCalendar.getInstance();
                calendarInstance.set(year, monthOfYear, dayOfMonth);
                String date_value = sdf.format(calendarInstance.getTime());
                etGinDate.setText(date_value);
            }
        }, null, null, getActivity());

        spinnerIssueMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String spinnerIssue = adapterView.getSelectedItem().toString();
                // The match is exact and case-sensitive against the spinner item's text. Only
                // Manual shows the from-GRN layout; every other choice hides it with GONE, which
                // also frees its space.
                if (spinnerIssue.equals("Manual")) {
                    llFromGrnLayout.setVisibility(View.VISIBLE);
                } else {
                    llFromGrnLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }


    private void initViews(View view) {
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
        etGinDate = (EditText) view.findViewById(R.id.et_gin_date);
        etGinDate.setOnClickListener(this);

        btnSearch = (Button) view.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(this);

        spinnerIssueMethod = (Spinner) view.findViewById(R.id.spin_issue_method);
        llFromGrnLayout = (LinearLayout) view.findViewById(R.id.from_grn_layout);


        // The field starts with today's date until the picker replaces it.
        etGinDate.setText(CommonMethods.getCurrentDate());
    }

    public void callGINApi() {
        // The two empty strings fill the second and third placeholders of URL_GIN, between the
        // server URL and the cloud code, with the auth token last. The tag GIN comes back as
        // requestCode.
        String ginRequest = String.format(Constants.URL_GIN, prefManager.getClientServerUrl(), "", "", prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(ginRequest, "GIN", 0, responseListener, null);
    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String json, String requestCode) {
            Log.e("GIN", json);
            CommonMethods.showToastMessage(json, getActivity());
        }

        @Override
        public void onErrorResponse(VolleyError error, String requestCode) {

        }
    };

    @Override
    public void onClick(View view) {

        if (view == etGinDate) {
            // Showing a fragment that is already added throws, so a second tap while the picker is
            // open is ignored.
            if (dialogFragment.isAdded()) {
                return;
            }

            dialogFragment.show(getChildFragmentManager(), "Date");
        }

        if(view == btnSearch) {
            Intent ginEntries = new Intent(getActivity(), GINEntriesList.class);
            startActivity(ginEntries);
        }
    }
}
