/*
 * Shows a screen for filtering and reviewing pending report entries by project, sub-project,
 * group, a second category and a start/end date range. onCreate wires the views and asks the
 * server for projects. A single response listener routes each reply by its request tag: the
 * project reply fills the first spinner, and picking a project requests that project's
 * sub-projects. The list below shows a fixed set of entries. Ticking a row's checkbox starts a
 * contextual action mode whose delete action, once confirmed in a dialog, removes the selected
 * rows from the adapter.
 */
package com.talsalix.report;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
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

import com.android.volley.Request;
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
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for both date fields and the toolbar back image, and as the checkbox
 * callback the adapter calls with a row position.
 */
public class PendingPrReportActivity extends AppCompatActivity implements View.OnClickListener, CheckBoxListener {

    private Spinner spinnerProjName, spinnerSubProj, spinner_group, spinner_dec;
    private RelativeLayout relativeHeaderLayout;
    private RecyclerView recyclerView;
    private PendingPREntriesAdapter adapter;
    private ActionMode actionMode;
    private View mView;
    private EditText etStrtDate, etEnddate;
    private ImageView imageBack;
    private DatePickerDialogFragment dialogFragment;
    /**
     * The project spinner's adapter is built over this list itself, so a spinner position indexes
     * straight into it. Each project response appends to it.
     */
    private List<Project> ProjectList = new ArrayList<>();
    /**
     * Shared with the sub-project spinner's adapter in the same way. Each sub-project response
     * clears it and refills it.
     */
    private List<SubProject> SubProject = new ArrayList<>();
    private String projectName;
    /**
     * Stays empty until a sub-project item is selected.
     */
    private String subProjName = "";
    /**
     * The same list object is handed to the adapter, so selection flags flipped here are what the
     * rows display.
     */
    private ArrayList<Report> reportList = new ArrayList<>();
    private ActionModeCallback actionModeCallback = new ActionModeCallback();
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    /**
     * Replies come back tagged with the string passed to doUpload. Only "PROJNAME" and
     * "SUBPROJECT" are handled, and any other tag is ignored.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String requestTag) {

            // Every element must carry "ID" and "PROJECTNAME". A missing key throws JSONException
            // and stops the loop before the adapter is set, though projects already added stay in
            // the list.
            if (requestTag.equals("PROJNAME")) {
                Log.e("PROJECT NAME response", response);
                try {
                    JSONArray jArray_proj = new JSONArray(response);
                    for (int i = 0; i < jArray_proj.length(); i++) {
                        Project project = new Project();
                        JSONObject json_data = jArray_proj.getJSONObject(i);
                        project.setprojectId(json_data.getString("ID"));
                        project.setProjectName(json_data.getString("PROJECTNAME"));
                        // adding the project to the project list
                        ProjectList.add(project);
                    }
                    Log.e("project list size", String.valueOf(ProjectList.size()));

                    // Setting the adapter and then a selection lets the spinner report an item
                    // selection. That runs the listener set in onCreate, which requests the
                    // sub-projects for the chosen project.
                    ArrayAdapter<Project> projectNameAdapter = new ArrayAdapter<>(PendingPrReportActivity.this, R.layout.spinner_item, ProjectList);
                    projectNameAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerProjName.setAdapter(projectNameAdapter);

                    // An empty saved name leaves the spinner on its first item.
                    String projName = prefManager.getKeyProjectName();
                    // preselect the saved project name if there is one
                    if (!(projName.equals(""))) {
                        // The saved name is turned into a spinner position by
                        // CommonMethods.getIndex.
                        spinnerProjName.setSelection(CommonMethods.getIndex(spinnerProjName, projName));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestTag.equals("SUBPROJECT")) {
                Log.e("SUB_PROJECT  response", response);
                // Clearing first keeps sub-projects of a previously selected project out of the
                // new list.
                SubProject.clear();
                try {
                    JSONArray jArray_subProj = new JSONArray(response);
                    for (int i = 0; i < jArray_subProj.length(); i++) {
                        SubProject sub_project = new SubProject();
                        JSONObject json_data_subproj = jArray_subProj.getJSONObject(i);
                        sub_project.setSubProjId(json_data_subproj.getString("ID"));
                        sub_project.setSubProjectName(json_data_subproj.getString("SUBPROJECTNAME"));
                        SubProject.add(sub_project);
                    }
                    // A fresh adapter is set on every reply, so the spinner always reflects the
                    // current list.
                    ArrayAdapter<SubProject> subProjectNameAdapter = new ArrayAdapter<>(PendingPrReportActivity.this, R.layout.spinner_item, SubProject);
                    subProjectNameAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerSubProj.setAdapter(subProjectNameAdapter);

                    // Preselects the saved sub-project name the same way the project spinner does.
                    String subProj = prefManager.getSubProjectName();
                    if (!(subProj.equals(""))) {
                        spinnerSubProj.setSelection(CommonMethods.getIndex(spinnerSubProj, subProj));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError volleyError, String requestTag) {
            // Failures are only logged, so the spinners keep whatever they held before.
            // String.valueOf turns a null message into the text "null".
            Log.e("ERROR", String.valueOf(volleyError.getMessage()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_pr_report);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tv_title = toolbar.findViewById(R.id.toolbar_title);
        imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        tv_title.setText("PENDING PR REPORT");

        // Must run before the network call and the listener setup below, because it assigns
        // prefManager, volleyManager and every view they use.
        initViews();
        // One dialog fragment serves both date fields. mView records which field was tapped last,
        // so onDateSet knows where to write.
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {

                // DatePicker months are zero-based, as are Calendar's, so year 2019, month 4, day
                // 2 becomes "02/05/2019".
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendar = GregorianCalendar.getInstance();
                calendar.set(year, month, day);
                String date = formatter.format(calendar.getTime());
                // Any value other than the start field, including the placeholder view from
                // initViews, sends the date to the end field.
                if (mView == etStrtDate) {
                    etStrtDate.setText(date);
                } else {
                    etEnddate.setText(date);
                }
            }
        }, null, null, this);

        // When offline, no request is made and the spinners stay empty until the screen is opened
        // again.
        if (NetworkUtil.isNetworkOnline(PendingPrReportActivity.this)) {
            callProjectName();
        } else {
            DialogHelper.showAlertDialog(PendingPrReportActivity.this, "No Internet Connection!"
                    , "Please check your internet connection and try again", false, false);
        }

        // Each selection recolors the spinner's shown text, then uses the position to read
        // ProjectList and request that project's sub-projects.
        spinnerProjName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));

                // Guards against a selection arriving before any project has been parsed.
                if (!ProjectList.isEmpty()) {
                    Project project = ProjectList.get(position);
                    projectName = project.getProjectName();

                    if (NetworkUtil.isNetworkOnline(PendingPrReportActivity.this)) {
                        callSubProject(projectName);
                    } else {
                        DialogHelper.showAlertDialog(PendingPrReportActivity.this, "No Internet Connection!"
                                , "Please check your internet connection and try again", false, false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Only records the chosen sub-project name. No request is made here.
        spinnerSubProj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));

                if (!SubProject.isEmpty()) {
                    SubProject subProject = SubProject.get(position);
                    subProjName = subProject.getSubProjectName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // This spinner and spinner_dec only recolor their shown text on selection.
        spinner_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinner_dec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Builds the entry list after the spinner listeners are in place.
        setRecyclerView();

    }

    /**
     * Fills the URL template with the server URL, cloud code and auth token, in that order. The
     * "PROJNAME" tag routes the reply to the project branch of responseListener.
     */
    public void callProjectName() {
        String projectNameUrl = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(), prefManager.getCloudCode(), prefManager.getAuthToken());
        Log.e("PROJNAME", projectNameUrl);
        // Sent as a GET with no body.
        volleyManager.doUpload(projectNameUrl, "PROJNAME", Request.Method.GET, responseListener, null);
    }

    /**
     * The project name is placed into the URL template exactly as it appears in the spinner.
     */
    public void callSubProject(String projectName) {
        String subProjectNameUrl = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(), projectName, prefManager.getCloudCode(), prefManager.getAuthToken());
        Log.e("SUBPROJECT", subProjectNameUrl);
        volleyManager.doUpload(subProjectNameUrl, "SUBPROJECT", Request.Method.GET, responseListener, null);
    }

    private void initViews() {
        // Both singletons are fetched here and used by every later network call.
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);
        spinnerProjName = findViewById(R.id.spinner_project_name);
        spinnerSubProj = findViewById(R.id.spinner_sub_proj);
        spinner_group = findViewById(R.id.spinner_group);
        spinner_dec = findViewById(R.id.spinner_dec);
        relativeHeaderLayout = findViewById(R.id.header_layout);
        recyclerView = findViewById(R.id.rvProjects);

        etStrtDate = findViewById(R.id.et_start_date);
        etStrtDate.setOnClickListener(this);

        etEnddate = findViewById(R.id.et_end_date);
        etEnddate.setOnClickListener(this);

        // A placeholder view that matches neither date field until one of them is tapped.
        mView = new View(this);
    }

    /**
     * Shows the column header and hands the adapter this activity as its checkbox listener.
     */
    private void setRecyclerView() {
        relativeHeaderLayout.setVisibility(View.VISIBLE);
        reportList = dummyData();
        adapter = new PendingPREntriesAdapter(reportList, PendingPrReportActivity.this, this);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(PendingPrReportActivity.this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns four fixed entries that share the same reference and date and differ in item,
     * description, unit and quantity.
     */
    private ArrayList<Report> dummyData() {
        ArrayList<Report> Reports = new ArrayList<>();
        Reports.add(new Report("AB01/AKP/PR/2019/0001"
                , "02/05/2019", "Bricks", "A1 Class Bricks",
                "cum", "0.0", "0.0", "73.30"));

        Reports.add(new Report("AB01/AKP/PR/2019/0001"
                , "02/05/2019", "Chemical", "Chemical for blocks",
                "kg", "0.0", "0.0", "3665.00"));

        Reports.add(new Report("AB01/AKP/PR/2019/0001"
                , "02/05/2019", "RMC", "RMC M-35 Grade",
                "cum", "0.0", "0.0", "29.50"));

        Reports.add(new Report("AB01/AKP/PR/2019/0001"
                , "02/05/2019", "TMT Steel Bar", "TMT Steel Bar 12mm",
                "ton", "0.0", "0.0", "19.52"));

        return Reports;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The home item triggers back navigation, and the superclass still receives the item
        // afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View view) {
        // The isAdded check keeps a second tap from showing the same fragment again while it is
        // already added, which the fragment manager rejects.
        if (view == etStrtDate) {
            mView = etStrtDate;
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(getSupportFragmentManager(), "Date");
            }

        }
        if (view == etEnddate) {
            mView = etEnddate;
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(getSupportFragmentManager(), "Date");
            }

        }
        if (view == imageBack) {
            onBackPressed();
        }
    }


    /**
     * Flips the row's selected flag on the model and redraws every row. It opens the action mode
     * on the first tick, then updates the adapter's own selection.
     */
    @Override
    public void onCheckBoxClicked(int position) {

        //manage checkbox value
        if (reportList.get(position).isSelected()) {
            reportList.get(position).setSelected(false);
        } else {
            reportList.get(position).setSelected(true);
        }
        adapter.notifyDataSetChanged();

        // Starting the mode calls onCreateActionMode, which inflates the delete menu.
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    /**
     * The adapter keeps a selection set separate from the Report flags. When a toggle empties it,
     * the action mode closes. Otherwise the title shows the new count.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();
        if (count == 0) {
            // finish() calls onDestroyActionMode, which clears the adapter's selection and already
            // sets actionMode to null.
            actionMode.finish();
            actionMode = null;
        } else {
            // R.string.selected_count is formatted with the number of selected rows. With two
            // ticked rows, the count passed is 2.
            actionMode.setTitle(getString(R.string.selected_count, adapter.getSelectedItemCount()));
            actionMode.invalidate();
        }
    }


    /**
     * Inner class, so it reads and resets the activity's adapter and actionMode fields directly.
     */
    class ActionModeCallback implements ActionMode.Callback {

        @SuppressWarnings("unused")
        private final String TAG = ActionModeCallback.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the delete item is handled. Any other item returns false.
            if (item.getItemId() == R.id.menu_delete) {

                final AlertDialog dialog = new AlertDialog.Builder(PendingPrReportActivity.this)

                        // Set Dialog Title
                        .setTitle("Delete Entries")

                        // Set Dialog Message
                        .setMessage("Do you really want to delete the entries?")

                        // Set Dialog Icon
                        .setIcon(R.drawable.ic_dialog_alert)

                        // Set Positive Button
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // positive button logic
                                List<Integer> selectedItemPositions = adapter.getSelectedItems();
                                // Walks the returned positions from last to first, so each removal
                                // leaves the positions still to be removed unchanged when they are
                                // in ascending order. For example, with [1, 3], 3 is removed
                                // before 1, whereas removing 1 first would shift the old row 3 to
                                // 2.
                                for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                                    adapter.removeData(selectedItemPositions.get(i));
                                }
                                // Ending the mode clears the adapter's selection through
                                // onDestroyActionMode.
                                actionMode.finish();
                                ToastUtil.showToastMessage("Deleted Successfully", PendingPrReportActivity.this);
                                dialog.dismiss();

                            }
                        })

                        // Set Negative Button
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                            // Cancelling dismisses the dialog, ends the mode and clears the
                            // selection, leaving every row in place.
                            public void onClick(DialogInterface dialog, int which) {
                                // negative button logic
                                dialog.dismiss();
                                actionMode.finish();
                                adapter.clearSelection();
                            }
                        })

                        .create();

                // Show the Alert Dialog box
                dialog.show();
                // getButton only returns the buttons once the dialog has been shown, so the colors
                // are set after show().
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
                return true;
            }
            return false;
        }

        /**
         * Runs whenever the mode ends, whether from the close button, back, or a call to finish().
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Called when the user exits the action mode
            adapter.clearSelection();
            actionMode = null;
        }
    }
}
