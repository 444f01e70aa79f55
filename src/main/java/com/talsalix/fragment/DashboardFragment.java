/*
 * Builds the dashboard screen: it sets the activity toolbar title, wires a button that opens the
 * project list and, when the device is online, requests the user's info from the server. initViews
 * must run first because callUserInfoApi reads the preference and network managers it stores. The
 * answer comes back on responseListener, which reads attendance, leave and work-hour fields from
 * the JSON and logs the raw response. When offline, an alert asks the user to check the connection
 * and no request is sent.
 */
package com.talsalix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.databinding.FragmentDependencyBinding;
import com.talsalix.project.ProjectListActivity;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment {

    VolleyApiCallManager volleyManager;
    SharedPrefManager prefManager;
    FragmentDependencyBinding binding;

    public DashboardFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = null;
        // Runs before the API call below, which would otherwise meet a null prefManager and
        // volleyManager.
        initViews();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.activity_main, container, false);


        view = binding.getRoot();
        // The toolbar belongs to the hosting activity, so its layout must contain R.id.toolbar
        // with a toolbar_title child, or the next line throws.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.title_dashboard);


        Button btnProject = (Button) view.findViewById(R.id.btn_project);

        btnProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProjectListActivity.class);
                startActivity(intent);
            }
        });


        if (NetworkUtil.isNetworkOnline(getActivity())) {
            callUserInfoApi();
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        return binding.getRoot();
    }


    private void initViews() {
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
    }


    public void callUserInfoApi() {
        // The format placeholders are filled in order with the stored server URL, auth token and
        // cloud code. The tag USERINFO comes back as requestCode in the listener.
        String userInfoRequest = String.format(Constants.URL_USER_INFO, prefManager.getClientServerUrl(), prefManager.getAuthToken(), prefManager.getCloudCode());
        volleyManager.doUpload(userInfoRequest, "USERINFO", 0, responseListener, null);
    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String json, String requestCode) {
            String fullUserName = null, attendence = null, totalLeaves = null, leaveApproval = null, userId = null, weekWrkHrs = null, leaveUtlise = null;

            try {
                // Each getString throws when its key is missing, so parsing stops at the first
                // absent field and the later locals stay null. The log line below still runs
                // afterwards.
                JSONObject jsonObject = new JSONObject(json);
                attendence = jsonObject.getString("Attendance");
                fullUserName = jsonObject.getString("fullusername");
                totalLeaves = jsonObject.getString("TotalLeaves");
                leaveApproval = jsonObject.getString("LeavesApproval");
                userId = jsonObject.getString("userid");
                weekWrkHrs = jsonObject.getString("weekWorkHours");
                leaveUtlise = jsonObject.getString("LeavesUtilise");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("USER_INFO_RESPONSE", json);
        }

        @Override
        public void onErrorResponse(VolleyError error, String requestCode) {

        }
    };

}
