/*
 * Shows a screen of purchase-order report rows with a project spinner, a supplier spinner, start
 * and end date fields, and a list whose rows can be checked and deleted. On create, it loads the
 * project names from the server through VolleyApiCallManager, and responseListener turns the JSON
 * reply into the spinner's items. The list rows are built in code by dummyData and passed to
 * PendingPOForGRNAdapter. A checkbox click flips the row's selected flag, asks the adapter to
 * toggle its own selection, and opens or closes an action mode whose delete item removes the
 * chosen rows after a confirmation dialog. The actionMode field is shared by onCheckBoxClicked,
 * toggleSelection and ActionModeCallback, and each of them sets or clears it.
 */
package com.talsalix.report;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

public class PendingPoForGRNActivity extends AppCompatActivity implements View.OnClickListener, CheckBoxListener {
    private Spinner spinnerProjName,spinner_suplier_name;
    /**
     * Both fields share one date picker; mView records which of the two was last tapped so
     * onDateSet knows which field to fill.
     */
    private EditText etStrtDate, etEnddate;
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    private List<Project> ProjectList = new ArrayList<Project>();
    private List<SubProject> SubProject = new ArrayList<SubProject>();
    /**
     * Only subProjName gets an empty string; projectName stays null until a spinner item is chosen
     * with a non-empty ProjectList.
     */
    private String projectName, subProjName = "";
    private RecyclerView recyclerView;
    private PendingPOForGRNAdapter adapter;
    private RelativeLayout relativeHeaderLayout;
    private DatePickerDialogFragment dialogFragment;
    private View mView;
    /**
     * Non-null only while the selection action bar is showing; onCheckBoxClicked starts it and
     * onDestroyActionMode clears it.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback = new ActionModeCallback();
    private ImageView imageBack;
    /**
     * The list object passed to the adapter in setRecyclerView; onCheckBoxClicked flips selection
     * flags on this same object by position.
     */
    ArrayList<Report> reportList = new ArrayList<Report>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_po_for_grn);

        // Must run first because the views, prefManager and volleyManager it looks up are used by
        // every later step here.
        initViews();
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Example: year 2020, monthOfYear 2, dayOfMonth 10 gives "10/03/2020". The month
                // is zero-based, which is what Calendar.set expects.
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "dd/MM/yyyy");
                Calendar calendar = GregorianCalendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                String strFullDate = formatter.format(calendar.getTime());
                // Any view other than the start field, including the blank View that initViews
                // puts in mView, sends the date to the end field.
                if (mView == etStrtDate) {
                    etStrtDate.setText(strFullDate);

                } else {
                    etEnddate.setText(strFullDate);
                }
            }
        }, null, null, this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        toolbarTitle.setText("PENDING PO FOR GRN");

        setRecyclerView();
        List<Report> data = new ArrayList<>();

        // Without a connection no request is sent and the project spinner stays empty until the
        // screen is opened again.
        if (NetworkUtil.isNetworkOnline(this)) {
            callProjectName();
        } else {
            DialogHelper.showAlertDialog(PendingPoForGRNActivity.this, "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
        spinnerProjName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                // The spinner's adapter is built on ProjectList itself, so position i matches list
                // index i. The check skips the lookup before any projects have loaded.
                if (!ProjectList.isEmpty()) {
                    projectName = ProjectList.get(i).getProjectName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_suplier_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String result, String flag) {
            // The flag passed to doUpload routes each reply; only "PROJNAME" is handled, and any
            // other flag is ignored.
            if (flag.equals("PROJNAME")) {
                Log.e("PROJECT NAME response", result);
                try {
                    // Each element must have string fields "ID" and "PROJECTNAME". A JSONException
                    // stops the loop, leaves the rows parsed so far in ProjectList and skips
                    // setting the adapter.
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        Project project = new Project();
                        JSONObject job = array.getJSONObject(i);
                        project.setprojectId(job.getString("ID"));
                        project.setProjectName(job.getString("PROJECTNAME"));
                        ProjectList.add(project);
                    }
                    Log.e("project list size", String.valueOf(ProjectList.size()));
                    // The spinner shows each Project through its toString, drawn with spinner_item
                    // when closed and spinner_text in the drop-down.
                    ArrayAdapter<Project> aAdapter = new ArrayAdapter<Project>(PendingPoForGRNActivity.this, R.layout.spinner_item, ProjectList);
                    aAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerProjName.setAdapter(aAdapter);
                    String keyProjectName = prefManager.getKeyProjectName();
                    // An empty saved name leaves the spinner on its first item; otherwise it moves
                    // to the position CommonMethods.getIndex returns for that name.
                    if (!keyProjectName.equals("")) {
                        spinnerProjName.setSelection(CommonMethods.getIndex(spinnerProjName, keyProjectName));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

        @Override
        public void onErrorResponse(VolleyError error, String flag) {
            // Errors are only logged, so a failed request leaves the project spinner empty with no
            // message to the user.
            Log.e("ERROR", String.valueOf(error.getMessage()));
        }
    };

    public void callProjectName() {
        // Fills the placeholders of Constants.URL_PROJECT_NAME in order: server URL, cloud code,
        // then auth token. The reply arrives later in responseListener under the flag "PROJNAME".
        String projURL = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(),
                prefManager.getCloudCode(), prefManager.getAuthToken());
        Log.e("PROJNAME", projURL);
        volleyManager.doUpload(projURL, "PROJNAME", 0, responseListener, null);

    }

    private void initViews() {
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);
        spinnerProjName = findViewById(R.id.spinner_project_name);
        spinner_suplier_name = findViewById(R.id.spinner_suplier_name);
        recyclerView = findViewById(R.id.rvProjects);
        relativeHeaderLayout = findViewById(R.id.header_layout);
        etStrtDate = findViewById(R.id.et_start_date);
        etStrtDate.setOnClickListener(this);
        etEnddate = findViewById(R.id.et_end_date);
        etEnddate.setOnClickListener(this);
        // A blank view that equals neither date field, so mView is never null before the first
        // date tap.
        mView = new View(this);

    }

    private void setRecyclerView() {
        // Must run after initViews, because relativeHeaderLayout and recyclerView are looked up
        // there.
        relativeHeaderLayout.setVisibility(View.VISIBLE);
        reportList = dummyData();
        adapter = new PendingPOForGRNAdapter(reportList, this, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds four fixed rows. In each, the last value equals the eighth minus the ninth, for
     * example 73.30 − 8.00 = 65.30 and 100.00 − 70.00 = 30.00.
     */
    private ArrayList<Report> dummyData() {
        ArrayList<Report> list = new ArrayList<>();
        list.add(new Report("AB01/GT/PO/2019/0009",
                "2020-03-10 ",
                "Sample Builders Ltd",
                "Gold Tower",
                "Building Material",
                "Doors & Doors Frame", "Nos",
                "73.30",
                "8.00",
                "65.30"));
        list.add(new Report("AB01/GT/PO/2019/0009",
                "2020-03-10",
                "Sample Builders Ltd",
                "Gold Tower",
                "Building Material",
                "Windows & Windows Frame", "Nos",
                "100.00", "70.00", "30.00"));
        list.add(new Report("AB01/GT/PO/2019/0009",
                "2020-03-10", "Sample Builders Ltd",
                "Gold Tower",
                "Building Material",
                "Ventilator & Ventilator Frame",
                "Nos",
                "73.30", "70.00", "3.30"));
        list.add(new Report("AB01/GT/PO/2019/0009",
                "2020-03-10",
                "Sample Builders Ltd",
                "Gold Tower",
                "Building Material",
                "Doors & Doors Frame",
                "Nos",
                "15.00",
                "12.00",
                "3.00"));
        return list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar home button, then still passes the item on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == etStrtDate) {
            mView = etStrtDate;
            // Both fields share one fragment, so a tap while the picker is already attached
            // returns early instead of calling show a second time, which FragmentManager rejects.
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getSupportFragmentManager(), "Date");
        }
        if (v == etEnddate) {
            mView = etEnddate;
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getSupportFragmentManager(), "Date");
        }
        // The custom toolbar back image acts the same as the system back button.
        if (v == imageBack) {
            onBackPressed();

        }
    }

    @Override
    public void onCheckBoxClicked(int position) {
        // Flips the row model's own selected flag, which is separate from the selection set that
        // the adapter keeps through toggleSelection.
        if (reportList.get(position).isSelected()) {
            reportList.get(position).setSelected(false);
        } else {
            reportList.get(position).setSelected(true);
        }

        adapter.notifyDataSetChanged();
        // Opens the action bar only on the first checked row; later clicks reuse it and update its
        // title.
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }
        // Must come after the action mode is started, because toggleSelection calls methods on
        // actionMode whatever the count is.
        toggleSelection(position);
    }

    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();
        // When the last checked row is unchecked, finishing the mode runs onDestroyActionMode,
        // which clears the adapter selection and nulls the field before the next line runs.
        if (count == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            // The title shows how many rows the adapter now reports as selected, formatted through
            // the selected_count string resource.
            String selectedCount = getString(R.string.selected_count, adapter.getSelectedItemCount());
            actionMode.setTitle(selectedCount);
            actionMode.invalidate();
        }
    }

    class ActionModeCallback implements ActionMode.Callback {
        private final String TAG = ActionModeCallback.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_delete, menu);
            return true;
        }
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so the delete item
            // inflated in onCreateActionMode stays as it is.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            if (item.getItemId() == R.id.menu_delete) {
                AlertDialog alertDialog = new AlertDialog.Builder(PendingPoForGRNActivity.this)
                        .setTitle("Delete Entries")
                        .setMessage("Do you really want to delete the entries?")
                        .setIcon(R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                List<Integer> selectedItemPositions = adapter.getSelectedItems();
                                // Works from the last position back to the first, so when
                                // positions are in ascending order each removal leaves the
                                // remaining indices valid. For example, with [1, 3] it removes 3
                                // first; removing 1 first would move the old row 3 to index 2.
                                for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                                    int d = selectedItemPositions.get(i);
                                    adapter.removeData(d);
                                }
                                // Finishing the mode runs onDestroyActionMode, which clears the
                                // adapter's selection and resets actionMode.
                                actionMode.finish();
                                ToastUtil.showToastMessage("Deleted Successfully", PendingPoForGRNActivity.this);
                                dialog.dismiss();

                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            // Cancelling finishes the mode and clears the adapter selection, so no
                            // rows stay checked. The flags on the Report objects are not reset
                            // here.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                actionMode.finish();
                                adapter.clearSelection();

                            }
                        })
                        .create();
                // The dialog must be shown before getButton, because AlertDialog creates its
                // buttons only on show. Calling getButton earlier would return null.
                alertDialog.show();
                Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                nbutton.setTextColor(Color.parseColor("#FF1B5AAC"));
                Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                pbutton.setTextColor(Color.parseColor("#FF1B5AAC"));
                // Returning true marks the delete click as handled; any other item returns false
                // and is left to the framework.
                return true;
            }
            return false;
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs for every way the mode ends, such as back, delete, cancel or a zero count, so
            // the selection is always cleared and a new action mode can start on the next click.
            adapter.clearSelection();
            actionMode = null;
        }
    }

}
