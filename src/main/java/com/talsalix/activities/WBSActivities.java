/*
 * Shows a project spinner and a sub-project spinner whose contents come from two server requests
 * that share one response listener. onCreate builds the layout, toolbar and helpers, then requests
 * the project list when the device is online. The project reply fills ProjectList, binds it to the
 * first spinner and re-selects the saved project name. A selection there encodes the name and
 * requests its sub-projects, whose reply replaces SubProject and re-selects the saved sub-project
 * name. Replies are told apart only by the service code string passed with each request.
 */
package com.talsalix.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.databinding.ActivityWbsactivitiesBinding;
import com.talsalix.model.Project;
import com.talsalix.model.SubProject;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WBSActivities extends AppCompatActivity implements View.OnClickListener {

    ActivityWbsactivitiesBinding binding;
    WBSActivities context = this;
    /**
     * Selected project name with each space replaced by %20, ready to be placed in the sub-project
     * URL.
     */
    private String projectName;
    /**
     * Backing list for the project spinner's adapter; the PROJNAME reply adds to it and the
     * spinner listener indexes it by position.
     */
    private List<Project> ProjectList = new ArrayList<>();
    /**
     * Backing list for the sub-project spinner, cleared before each SUBPROJECT reply is parsed so
     * it holds only the latest project's entries.
     */
    private List<SubProject> SubProject = new ArrayList<>();
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView( context, R.layout.activity_wbsactivities );
        initToolBar();
        // initViews has to run before callProjectName below, because that call reads prefManager
        // and volleyManager, which are only assigned here.
        initViews();

        // When offline only a dialog is shown and nothing is requested later from here, so both
        // spinners stay empty on this screen.
        if (NetworkUtil.isNetworkOnline(WBSActivities.this)) {
            callProjectName();
        } else {
            DialogHelper.showAlertDialog(WBSActivities.this,
                    "No Internet Connection!",
                    "Please check your internet connection and try again",
                    false, false);
        }

        binding.spinnerProjectName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The guard skips selections made before any project has been parsed; position
                // indexes ProjectList directly, which matches the spinner because the adapter is
                // built over this same list.
                if (!ProjectList.isEmpty()) {
                    // Only spaces are encoded: a name like "Site A North" becomes
                    // "Site%20A%20North", and other characters go into the URL unchanged.
                    projectName = ProjectList.get(position).getProjectName().replaceAll(" ", "%20");
                    if (NetworkUtil.isNetworkOnline(WBSActivities.this)) {
                        callSubProject(projectName);
                    } else {
                        DialogHelper.showAlertDialog(WBSActivities.this,
                                "No Internet Connection!",
                                "Please check your internet connection and try again",
                                false, false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initToolBar(){
        binding.toolbar.imageBack.setOnClickListener(this);
        binding.toolbar.toolbarTitle.setText("WBS Activities");
    }

    private void initViews(){
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The home item is treated as back, and the call still falls through to the superclass
        // afterwards.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The comparison is by view identity, so only the toolbar's back image triggers
        // navigation.
        if(v==binding.toolbar.imageBack)
            onBackPressed();
    }

    /**
     * One listener serves both requests: onSuccessResponse branches on the service code given to
     * doUpload, and any other code is ignored.
     */
    private VolleyResponseListener responseListener =
            new VolleyResponseListener() {
                @Override
                public void onSuccessResponse(String response, String serviceCode) {

                    if (serviceCode.equals("PROJNAME")) {
                        Log.e("PROJECT NAME response", response);
                        JSONArray jsonArray;
                        try {
                            // A malformed body, or an item missing ID or PROJECTNAME, throws
                            // JSONException, which is caught below; items parsed before the
                            // failure stay in ProjectList but no adapter is set.
                            jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Project proj = new Project();
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                proj.setprojectId(jsonObj.getString("ID"));
                                proj.setProjectName(jsonObj.getString("PROJECTNAME"));
                                ProjectList.add(proj);
                            }

                            Log.e("project list size", String.valueOf(ProjectList.size()));

                            ArrayAdapter<Project> dataAdapter = new ArrayAdapter<Project>(
                                    WBSActivities.this,
                                    R.layout.spinner_item, ProjectList);
                            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
                            // Once the adapter is set, the spinner reports a selection to the
                            // listener set in onCreate, and that selection is what triggers the
                            // sub-project request.
                            binding.spinnerProjectName.setAdapter(dataAdapter);

                            String getProjName = prefManager.getKeyProjectName();

                            // An empty saved name leaves the spinner on its default item;
                            // otherwise CommonMethods.getIndex maps the saved name to a spinner
                            // position.
                            if (!getProjName.equals("")) {
                                binding.spinnerProjectName.setSelection(CommonMethods.getIndex(binding.spinnerProjectName, getProjName));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (serviceCode.equals("SUBPROJECT")) {
                        Log.e("SUB_PROJECT  response", response);
                        JSONArray jsonArray;
                        // Clearing before parsing makes each reply replace the previous project's
                        // sub-projects instead of adding to them.
                        SubProject.clear();
                        try {
                            jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                SubProject subProject = new SubProject();
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                subProject.setSubProjId(jsonObj.getString("ID"));
                                subProject.setSubProjectName(jsonObj.getString("SUBPROJECTNAME"));
                                SubProject.add(subProject);
                            }

                            ArrayAdapter<SubProject> dataAdapter = new ArrayAdapter<SubProject>(
                                    WBSActivities.this,
                                    R.layout.spinner_item, SubProject);
                            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
                            binding.spinnerSubProj.setAdapter(dataAdapter);

                            String getSubProjName = prefManager.getSubProjectName();

                            // The saved sub-project is restored the same way as the project, and
                            // this is skipped when the saved name is empty.
                            if (!getSubProjName.equals("")) {
                                binding.spinnerSubProj.setSelection(CommonMethods.getIndex(binding.spinnerSubProj, getSubProjName));
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error, String serviceCode) {
                    Log.e("TYPE", serviceCode);
                    Log.e("ERROR", error.getStackTrace().toString());
                }
            };

    public void callProjectName() {
        // The server URL, cloud code and auth token fill the format placeholders of
        // Constants.URL_PROJECT_NAME in this order.
        String urlStr = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(), prefManager.getCloudCode(), prefManager.getAuthToken());

        // The request URL carries the auth token, so only the server is logged
        Log.e("PROJNAME", prefManager.getClientServerUrl());
        // The "PROJNAME" code is passed back to responseListener and selects the project-parsing
        // branch.
        volleyManager.doUpload(urlStr, "PROJNAME", 0, responseListener, null);

    }

    public void callSubProject(String projectName) {
        // projectName arrives already space-encoded from the spinner listener and is placed
        // between the server URL and the cloud code in the format arguments.
        String urlStr = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(), projectName, prefManager.getCloudCode(), prefManager.getAuthToken());
        Log.e("SUBPROJECT", prefManager.getClientServerUrl());
        // The "SUBPROJECT" code routes the reply to the branch that refills the sub-project
        // spinner.
        volleyManager.doUpload(urlStr, "SUBPROJECT", 0, responseListener, null);
    }
}
