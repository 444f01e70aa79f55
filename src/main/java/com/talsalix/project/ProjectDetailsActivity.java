/*
 * Shows one project's name, dates, manager and status taken from the launching Intent, and loads
 * its sub-projects from the server into a list. onCreate reads the extras, and initViews binds the
 * views and creates SubProjectAdapter over the SubProject list before the text fields are filled.
 * If the device is online, callSubProject shows a loading dialog and sends the request.
 * responseListener then appends a Project for each array element and notifies the adapter. Each
 * listener path dismisses the dialog. The GRN button opens GRNFormActivity, and the back image
 * finishes the screen.
 */
package com.talsalix.project;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.grn.GRNFormActivity;
import com.talsalix.model.Project;
import com.talsalix.subproject.SubProjectAdapter;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectDetailsActivity extends AppCompatActivity implements  View.OnClickListener {

    ImageView imageBack;
    private Button btnGrn;

    private TextView txtProjectName, txtStartDate, txtEndDate, txtProjectMgr, txtProgress;
    RecyclerView recyclerView;
    private String projectName, startDate, endDate, projectMgr;
    private ProgressDialog mWaiting;
    VolleyApiCallManager volleyManager;
    SharedPrefManager prefManager;
    private String projectStatus = "";
    SubProjectAdapter projAdapter;
    /**
     * The adapter is built over this exact list, so rows appear only when items are added to it
     * and notifyDataSetChanged is called.
     */
    private List<Project> SubProject = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // When extras exist, PROJECT_NAME must be present, since its value is uppercased for the
        // toolbar title and would throw if null.
        if (getIntent().getExtras() != null) {
            projectName = getIntent().getExtras().getString("PROJECT_NAME");
            startDate = getIntent().getExtras().getString("PROJECT_START_DATE");
            endDate = getIntent().getExtras().getString("PROJECT_END_DATE");
            projectMgr = getIntent().getExtras().getString("PROJECT_MANAGER");
            projectStatus = getIntent().getExtras().getString("STATUS");

            title.setText(projectName.toUpperCase());
        }

        // Must come before the setText calls because initViews is where the text fields are looked
        // up.
        initViews();

        setRecyclerView();

        txtProjectName.setText(projectName);
        txtStartDate.setText(startDate);
        txtEndDate.setText(endDate);
        txtProjectMgr.setText(projectMgr);
        txtProgress.setText(projectStatus);
        btnGrn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ProjectDetailsActivity.this, GRNFormActivity.class);
                startActivity(intent);
            }
        });


        // When offline, no request is made and the sub-project list stays empty behind the alert.
        if (NetworkUtil.isNetworkOnline(ProjectDetailsActivity.this)) {
            callSubProject();

        } else {
            DialogHelper.showAlertDialog(ProjectDetailsActivity.this, "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }

    }

    private void initViews() {
        imageBack = findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        btnGrn = findViewById(R.id.btn_grn);
        txtProgress = findViewById(R.id.txt_status);
        txtProjectMgr = findViewById(R.id.txt_project_manager);
        txtEndDate = findViewById(R.id.txt_end_date);
        txtStartDate = findViewById(R.id.txt_start_date);
        txtProjectName = findViewById(R.id.txt_name);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);
        projAdapter = new SubProjectAdapter(SubProject, this);
        recyclerView = (RecyclerView) findViewById(R.id.rvSubProjects);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,

                LinearLayoutManager.VERTICAL, false));



        recyclerView.setAdapter(projAdapter);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // After onBackPressed, the item still falls through to the superclass handler.
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }



    private void setRecyclerView() {
 }

    public void callSubProject() {
        // mWaiting is assigned only here, and both listener methods dismiss it; onErrorResponse
        // checks for null first.
        mWaiting = ProgressDialog.show(this, "", "Loading...", false);
        // The format arguments are, in order: server URL, URI-encoded project name, cloud code and
        // auth token. "SUBPROJECT" is the request tag, which the listener does not check.
        String url = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(),
                Uri.encode(projectName), prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(url, "SUBPROJECT", 0, responseListener, null);
    }


    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String requestID) {
            try {
                // The response must be a top-level JSON array whose objects each carry "ID" and
                // "SUBPROJECTNAME"; anything else throws JSONException.
                JSONArray jsonArray = new JSONArray(response);

                for (int i = 0; i < jsonArray.length(); i++) {
                    Project project = new Project();
                    JSONObject object = jsonArray.getJSONObject(i);
                    project.setprojectId(object.getString("ID"));
                    project.setsubProject(object.getString("SUBPROJECTNAME"));

                    // Every sub-project gets the same constant start and end date string rather
                    // than a value from the response.
                    project.setProjectStartDate("03/03/2020");
                    project.setProjectEndDate("03/03/2020");

                    // Rows are appended and SubProject is never cleared, so each successful
                    // response adds to what is already listed.
                    SubProject.add(project);
                }
                projAdapter.notifyDataSetChanged();
                mWaiting.dismiss();

            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse error the dialog is still dismissed, but notifyDataSetChanged is
                // skipped, so elements parsed before the failure are in the list without being
                // redrawn.
                mWaiting.dismiss();
            }
            Log.e("SUB_PROJECT_RESPONSE", response);
        }

        @Override
        public void onErrorResponse(VolleyError error, String requestID) {
            if (mWaiting != null) {
                mWaiting.dismiss();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only the back image registers this activity as its click listener, so view identity is
        // enough to recognise it.
        if(v == imageBack) {
            onBackPressed();
        }
    }
}
