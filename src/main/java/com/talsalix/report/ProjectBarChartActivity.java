/*
 * Runs a project bar chart screen that fetches projects from the server, fetches the sub-projects
 * of whichever project is chosen, and lists report rows that can be ticked and deleted. Network
 * replies come back through responseListener, which fills ProjectList or SubProject depending on
 * the query tag. It then binds that list to its spinner. The project spinner's selection callback
 * starts each sub-project request. Rows live in reportList, which the adapter shares. A checkbox
 * tap opens a contextual action mode, and its delete item removes the ticked rows after a
 * confirmation dialog.
 */
package com.talsalix.report;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Project;
import com.talsalix.model.Report;
import com.talsalix.model.SubProject;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectBarChartActivity extends AppCompatActivity implements View.OnClickListener, CheckBoxListener {

    private ImageView imageBack;
    private Spinner spinnerProjName, spinnerSubProj;
    private RecyclerView recyclerView;
    private RelativeLayout relativeHeaderLayout;
    /**
     * Backs the project spinner's adapter, so a spinner position indexes this list directly;
     * filled by the PROJNAME response.
     */
    private List<Project> ProjectList = new ArrayList<>();
    /**
     * Backs the sub-project spinner; emptied and refilled on every SUBPROJECT response, so it
     * holds only the latest requested project's sub-projects.
     */
    private List<SubProject> SubProject = new ArrayList<>();
    private ProjectBarChartEntriesAdapter adapter;
    /**
     * subProjName starts empty and is set only by the sub-project spinner or reset on a bad
     * sub-project reply.
     */
    private String subProjName = "", projectName;
    /**
     * Same instance the adapter holds, so rows removed through the adapter disappear here too and
     * adapter positions index this list.
     */
    private ArrayList<Report> reportList = new ArrayList<>();
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    /**
     * Non-null only while the contextual delete bar is open; toggleSelection and the dialog
     * buttons call it without checking.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback = new ActionModeCallback();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_bar_chart);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        textView.setText("PROJECT BAR CHART");
        // Must run before callProjectName, because it assigns prefManager and volleyManager, which
        // the request uses.
        initViews();
        if (NetworkUtil.isNetworkOnline(this)) {
            callProjectName();
        } else {
            DialogHelper.showAlertDialog(this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        spinnerProjName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                // position indexes ProjectList because the adapter wraps that list; the check
                // keeps an empty list from being indexed.
                if (!ProjectList.isEmpty()) {
                    projectName = ProjectList.get(position).getProjectName();
                    if (NetworkUtil.isNetworkOnline(ProjectBarChartActivity.this)) {
                        // Fires for every selection, including the one made automatically after
                        // the adapter is set, so each chosen project triggers a fresh sub-project
                        // load.
                        callSubProject(projectName);
                    } else {
                        DialogHelper.showAlertDialog(ProjectBarChartActivity.this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerSubProj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                // Only records the name; choosing a sub-project sends no request.
                if (!SubProject.isEmpty()) {
                    subProjName = SubProject.get(position).getSubProjectName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Runs after the network check, so the table is shown whether or not the device is online.
        setRecyclerView();
    }

    /**
     * Request for getting the ProjectName from server
     */
    public void callProjectName() {
        // The format arguments are server URL, cloud code and auth token, in that order; the tag
        // PROJNAME is what onSuccessResponse matches to route the reply.
        String url = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(), prefManager.getCloudCode(), prefManager.getAuthToken());
        Log.e("PROJNAME", url);
        volleyManager.doUpload(url, "PROJNAME", 0, responseListener, null);
    }

    /**
     * Request for getting the Subproject from server
     */
    public void callSubProject(String projectname) {
        // Uri.encode percent-escapes the project name so spaces or symbols cannot break the URL,
        // for example "Block A" becomes "Block%20A".
        String url = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(), Uri.encode(projectname), prefManager.getCloudCode(), prefManager.getAuthToken());
        Log.e("SUBPROJECT", url);
        volleyManager.doUpload(url, "SUBPROJECT", 0, responseListener, null);
    }

    private void initViews() {
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);
        spinnerProjName = findViewById(R.id.spinner_project_name);
        spinnerSubProj = findViewById(R.id.spinner_sub_proj);
        recyclerView = findViewById(R.id.rvProjects);
        relativeHeaderLayout = findViewById(R.id.header_layout);
    }

    /**
     * Builds the adapter over reportList itself, so later changes go through the adapter and the
     * list stays shared.
     */
    private void setRecyclerView() {
        relativeHeaderLayout.setVisibility(View.VISIBLE);
        reportList = dummyData();
        adapter = new ProjectBarChartEntriesAdapter(reportList, ProjectBarChartActivity.this, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ProjectBarChartActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a fresh list of four fixed rows each time, so calling setRecyclerView again rebuilds
     * the table from scratch.
     */
    private ArrayList<Report> dummyData() {
        ArrayList<Report> report = new ArrayList<>();
        report.add(new Report("PL - Site Clearance ", "1 Day", "01/05/2019", "29/07/2019", "100%"));
        report.add(new Report("PL - Excavation ", "15 Days", "02/05/2019", "16/05/2019", "100%"));
        report.add(new Report("PL - Anti termite ", "2 Days", "17/05/2019", "18/05/2019", "100%"));
        report.add(new Report("PL Soiling below Foundation", "7 Days", "19/05/2019", "25/05/2019", "100%"));
        return report;
    }

    /**
     * One listener serves both requests; the query string given to doUpload tells which request
     * this reply answers.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String result, String query) {
            if (query.equals("PROJNAME")) {
                Log.e("PROJECT NAME response", result);
                try {
                    // Expects an array of objects with ID and PROJECTNAME; a malformed body or
                    // missing key throws JSONException, and rows parsed before it stay in
                    // ProjectList.
                    JSONArray jsonarray = new JSONArray(result);
                    for (int i = 0; i < jsonarray.length(); i++) {
                        Project proj = new Project();
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        proj.setprojectId(jsonobject.getString("ID"));
                        proj.setProjectName(jsonobject.getString("PROJECTNAME"));
                        ProjectList.add(proj);
                    }
                    Log.e("project list size", String.valueOf(ProjectList.size()));
                    // Each spinner entry shows the Project through ArrayAdapter's default text,
                    // its toString.
                    ArrayAdapter<Project> adapterProjName = new ArrayAdapter<Project>(ProjectBarChartActivity.this, R.layout.spinner_item, ProjectList);
                    adapterProjName.setDropDownViewResource(R.layout.spinner_text);
                    spinnerProjName.setAdapter(adapterProjName);
                    // A non-empty saved project name is reselected; that selection fires the
                    // project listener and so loads its sub-projects.
                    String projName = prefManager.getKeyProjectName();
                    if (!projName.equals("")) {
                        spinnerProjName.setSelection(CommonMethods.getIndex(spinnerProjName, projName));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToastMessage("Unable to load projects", ProjectBarChartActivity.this);
                }

            } else if (query.equals("SUBPROJECT")) {
                Log.e("SUB_PROJECT  response", result);
                // Cleared before parsing so switching projects replaces the sub-project list
                // instead of appending to it.
                SubProject.clear();
                try {
                    JSONArray jsonarray = new JSONArray(result);
                    for (int i = 0; i < jsonarray.length(); i++) {
                        SubProject subproject = new SubProject();
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        subproject.setSubProjId(jsonobject.getString("ID"));
                        subproject.setSubProjectName(jsonobject.getString("SUBPROJECTNAME"));
                        SubProject.add(subproject);
                    }
                    ArrayAdapter<SubProject> adapterSubPro = new ArrayAdapter<SubProject>(ProjectBarChartActivity.this, R.layout.spinner_item, SubProject);
                    adapterSubPro.setDropDownViewResource(R.layout.spinner_text);
                    spinnerSubProj.setAdapter(adapterSubPro);
                    // Reselects the saved sub-project name if one is stored, the same way the
                    // project spinner is restored.
                    String projName = prefManager.getSubProjectName();
                    if (!projName.equals("")) {
                        spinnerSubProj.setSelection(CommonMethods.getIndex(spinnerSubProj, projName));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a bad body the list is emptied and an empty adapter set, so the spinner
                    // stops showing the previous project's sub-projects and subProjName matches.
                    SubProject.clear();
                    subProjName = "";
                    spinnerSubProj.setAdapter(new ArrayAdapter<SubProject>(ProjectBarChartActivity.this, R.layout.spinner_item, SubProject));
                    ToastUtil.showToastMessage("Unable to load sub projects", ProjectBarChartActivity.this);
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String query) {
            // String.valueOf logs the text "null" when the error carries no message.
            Log.e("ERROR", String.valueOf(error.getMessage()));
            ToastUtil.showToastMessage("Unable to reach server, please try again", ProjectBarChartActivity.this);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back, and the item is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (view == imageBack) {
            ProjectBarChartActivity.this.onBackPressed();
        }
    }

    @Override
    public void onCheckBoxClicked(int pos) {
        // Flips the row's own flag, which onBindViewHolder uses to tick its checkbox; the
        // adapter's position set is flipped separately in toggleSelection, keeping both in step.
        if (reportList.get(pos).isSelected()) {
            reportList.get(pos).setSelected(false);
        } else {
            reportList.get(pos).setSelected(true);
        }
        adapter.notifyDataSetChanged();

        // Started before toggleSelection because that method finishes or retitles actionMode and
        // needs it non-null.
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }
        toggleSelection(pos);
    }

    /**
     * Toggle the selection state of an item.
     * <p>
     * If the item was the last one in the selection and is unselected, the selection is stopped.
     * Note that the selection must already be started (actionMode must not be null).
     *
     * @param position Position of the item to toggle the selection state
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();
        // Unticking the last row closes the bar; finish also runs onDestroyActionMode, and nulling
        // here lets the next tick open a new bar.
        if (count == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            // With three rows ticked, the title is selected_count formatted with 3.
            final String text = getString(R.string.selected_count, adapter.getSelectedItemCount());
            actionMode.setTitle(text);
            // Invalidate the action mode, as the selection changed.
            actionMode.invalidate();
        }
    }


    /**
     * Callback for the contextual bar opened by the first tick: it inflates the delete menu,
     * confirms deletion, and on close clears selection and nulls actionMode.
     */
    class ActionModeCallback implements ActionMode.Callback {
        private final String TAG = ActionModeCallback.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            //inflate a menu resource providing context menu item
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu never changes when the mode is invalidated.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // process the data and activate the choosed option in menu
            if (item.getItemId() == R.id.menu_delete) {
                AlertDialog alertDialog = new AlertDialog.Builder(ProjectBarChartActivity.this)
                        .setTitle("Delete Entries")
                        .setMessage("Do you really want to delete the entries?")
                        .setIcon(R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Positions arrive ascending, so removing from the last keeps
                                // earlier ones valid: with rows 1 and 3 ticked, 3 goes first, then
                                // 1; otherwise row 3 would have shifted to 2. The bar is finished
                                // only after the loop because onDestroyActionMode clears these
                                // positions.
                                List<Integer> selectedItemPositions = adapter.getSelectedItems();
                                int currPos;
                                for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                                    currPos = selectedItemPositions.get(i);
                                    adapter.removeData(currPos);
                                }
                                //Close the CAB
                                actionMode.finish();
                                ToastUtil.showToastMessage("Deleted Successfully", ProjectBarChartActivity.this);
                                dialog.dismiss();
                            }

                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling keeps every row; closing the bar and clearing
                                // selection unticks them all.
                                dialog.dismiss();
                                actionMode.finish();
                                adapter.clearSelection();
                            }
                        })
                        .create();
                // Dialog buttons exist only once the dialog is shown, so the recolouring comes
                // after show().
                alertDialog.show();
                Button positive = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positive.setTextColor(Color.parseColor("#FF1B5AAC"));
                Button negotive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                negotive.setTextColor(Color.parseColor("#FF1B5AAC"));

                return true;
            } else {
                return false;
            }

        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Reset the selection once the action mode ends
            adapter.clearSelection();
            // Also reached when the bar is closed without choosing delete, so the next tick always
            // starts a new action mode.
            actionMode = null;
        }
    }
}
