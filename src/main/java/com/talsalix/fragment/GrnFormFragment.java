/*
 * Builds the GRN form with two date fields, GRN date and challan date, that share one date picker,
 * plus a search button that opens GRNEntriesList. Both fields start at today's date. onClick
 * records which field was tapped in mView before showing the picker, and the picker callback reads
 * mView to decide which field receives the chosen date as dd/MM/yyyy. callGRNApi formats a request
 * from stored preferences and sends it through the Volley manager; its success body is logged and
 * shown as a toast.
 */
package com.talsalix.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.grn.GRNEntriesList;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class GrnFormFragment extends Fragment implements View.OnClickListener {

    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    private EditText etGrnDate, etChallanDate;
    private DatePickerDialogFragment dialogFragment;
    /**
     * Remembers which date field opened the shared picker. The click handler must set it before
     * the dialog is shown.
     */
    View mView;
    Button btnSearch;

    public GrnFormFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_grn_form, container, false);
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.title_grn);
        initViews(view);
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendarInstance = GregorianCalendar.getInstance();
                calendarInstance.set(year, monthOfYear, dayOfMonth);
                String date_value = sdf.format(calendarInstance.getTime());
                // Any mView other than the GRN field sends the date to the challan field,
                // including the placeholder view set in initViews.
                if (mView == etGrnDate) {
                    etGrnDate.setText(date_value);
                } else {
                    etChallanDate.setText(date_value);
                }
            }
        }, null, null, getActivity());

        // The offline alert only warns; the form is still returned and usable.
        if (!NetworkUtil.isNetworkOnline(getActivity())) {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        return view;
    }


    private void initViews(View view) {

        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
        etGrnDate = (EditText) view.findViewById(R.id.et_grn_date);
        etChallanDate = (EditText) view.findViewById(R.id.et_challan_date);
        etGrnDate.setOnClickListener(this);
        etChallanDate.setOnClickListener(this);
        // A detached placeholder, so that mView is never null and matches neither date field until
        // one is tapped.
        mView = new View(getActivity());

        btnSearch = (Button) view.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(this);

        etGrnDate.setText(CommonMethods.getCurrentDate());
        etChallanDate.setText(CommonMethods.getCurrentDate());

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void callGRNApi() {
        // The empty strings fill the second and third placeholders of URL_GRN. The server URL,
        // cloud code and auth token fill the others in that order, and the tag GRN returns as
        // requestCode.
        String grnRequest = String.format(Constants.URL_GRN, prefManager.getClientServerUrl(), "", "", prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(grnRequest, "GRN", 0, responseListener, null);
    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String json, String requestCode) {
            Log.e("GRN", json);
            CommonMethods.showToastMessage(json, getActivity());
        }

        @Override
        public void onErrorResponse(VolleyError error, String requestCode) {

        }
    };

    @Override
    public void onClick(View view) {
        if (view == etGrnDate) {
            mView = etGrnDate;


            // mView is updated before this check, so a tap while the picker is open still changes
            // where the pending date will go. Showing an already added fragment throws, so
            // repeated taps are ignored.
            if (dialogFragment.isAdded()) {
                return;
            }

            dialogFragment.show(getChildFragmentManager(), "Date");
        }

        if (view == etChallanDate) {
            mView = etChallanDate;


            if (dialogFragment.isAdded()) {
                return;
            }

            dialogFragment.show(getChildFragmentManager(), "Date");
        }
        if (view == btnSearch) {
            Intent grnList = new Intent(getActivity(), GRNEntriesList.class);
            startActivity(grnList);
        }
    }
}
