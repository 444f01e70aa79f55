/*
 * Builds the project schedule screen: two spinners for project and sub-project, three date fields
 * that open a shared date picker, and a tab pager below them. On creation it requests the project
 * list from the server, and choosing a project requests that project's sub-projects. Both replies
 * come back through one responseListener, which tells them apart by tag. Each reply refills its
 * list and spinner and restores a previously saved name from SharedPrefManager. initViews has to
 * run first, because the listeners, the network calls and the pager setup all use the fields it
 * assigns.
 */
package com.talsalix.project_sch;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.model.Project;
import com.talsalix.model.SubProject;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectScheduleFragment extends Fragment implements View.OnClickListener {

    private Spinner spinnerProjName, spinnerSubProj;
    private VolleyApiCallManager volleyManager;

    private SharedPrefManager prefManager;
    private List<Project> ProjectList = new ArrayList<>();
    private List<SubProject> SubProject = new ArrayList<>();
    /**
     * Only subProjName starts as an empty string; projectName stays null until a project is
     * selected.
     */
    private String projectName, subProjName = "";
    private DatePickerDialogFragment dialogFragment;
    private EditText etManStartDate;
    private TextView etStartDate, etEndDate;
    /**
     * Remembers which date field opened the picker, so the shared date callback knows which field
     * to fill.
     */
    View mView;
    ViewPager viewPager;
    TabLayout tabLayout;
    Button btnWbsAct, btnDepDetails;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_schedule, container, false);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(R.string.title_proj_sch);
        initViews(view);

        // One dialog fragment is reused for all three date fields, and its callback writes to
        // whichever field mView points at.
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker hands over a zero-based month, which Calendar.set also expects, so it
                // is passed on unchanged before the date is formatted as day/month/year.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar cal = GregorianCalendar.getInstance();
                cal.set(year, month, dayOfMonth);
                String date = sdf.format(cal.getTime());
                if (mView == etManStartDate) {
                    etManStartDate.setText(date);
                } else if (mView == etStartDate) {
                    etStartDate.setText(date);
                } else {
                    etEndDate.setText(date);
                }
            }
        }, null, null, getActivity());

        // The project request is only sent when the device is online; otherwise an alert is shown
        // and the spinners stay empty.
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            callProjectName();
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        spinnerProjName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Recolors the text of the collapsed spinner. The null check covers a spinner that
                // has not laid out a child yet.
                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                }
                // Setting the adapter in the PROJNAME branch fires this listener, so the first
                // project's sub-projects load without a tap. The empty check skips a position that
                // arrives before the list is filled.
                if (!(ProjectList.isEmpty())) {
                    projectName = ProjectList.get(position).getProjectName();
                    if (NetworkUtil.isNetworkOnline(getActivity())) {
                        callSubProject(projectName);
                    } else {
                        DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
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

                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                }
                if (!(SubProject.isEmpty())) {
                    // Only records the name; a sub-project choice sends no request.
                    subProjName = SubProject.get(position).getSubProjectName();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        setTabLayout();
        setViewPager();

        return view;
    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String tag) {
            // A reply can arrive after the fragment has left its activity. Returning early avoids
            // building adapters with no context.
            if (getActivity() == null) {
                return;
            }
            if (tag.equals("PROJNAME")) {
                Log.e("PROJECT NAME response", response);
                // The list is cleared before parsing, so a repeated request replaces the entries
                // instead of appending to them.
                ProjectList.clear();
                try {
                    JSONArray resArray = new JSONArray(response);
                    for (int i = 0; i < resArray.length(); i++) {
                        Project project = new Project();
                        JSONObject object = resArray.getJSONObject(i);
                        // Each array element needs "ID" and "PROJECTNAME". A missing key throws
                        // JSONException, which stops the loop before the adapter is set, so the
                        // spinner keeps its previous adapter.
                        project.setprojectId(object.getString("ID"));
                        project.setProjectName(object.getString("PROJECTNAME"));
                        ProjectList.add(project);
                    }
                    Log.e("project list size", String.valueOf(ProjectList.size()));
                    // The spinner is backed directly by ProjectList, so a spinner position is also
                    // an index into that list, which the selection listener relies on.
                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, ProjectList);
                    adapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerProjName.setAdapter(adapter);
                    String keyProjectName = prefManager.getKeyProjectName();
                    // An empty saved name means there is nothing to restore, and the first entry
                    // stays selected.
                    if (!keyProjectName.equals("")) {
                        spinnerProjName.setSelection(CommonMethods.getIndex(spinnerProjName, keyProjectName));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equals("SUBPROJECT")) {
                Log.e("SUB_PROJECT  response", response);
                // Mirrors the project branch: the list is cleared first, each element needs "ID"
                // and "SUBPROJECTNAME", and a non-empty saved sub-project name is restored.
                SubProject.clear();
                try {
                    JSONArray resArray = new JSONArray(response);
                    for (int i = 0; i < resArray.length(); i++) {
                        SubProject project = new SubProject();
                        JSONObject object = resArray.getJSONObject(i);
                        project.setSubProjId(object.getString("ID"));
                        project.setSubProjectName(object.getString("SUBPROJECTNAME"));
                        SubProject.add(project);
                    }
                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, SubProject);
                    adapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerSubProj.setAdapter(adapter);
                    String subProjectName = prefManager.getSubProjectName();
                    if (!subProjectName.equals("")) {
                        spinnerSubProj.setSelection(CommonMethods.getIndex(spinnerSubProj, subProjectName));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String tag) {
            // Errors for either tag are only logged; the lists and the spinners stay as they were.
            Log.e("ERROR", String.valueOf(error.getMessage()));
        }
    };

    public void callProjectName() {
        // URL_PROJECT_NAME is filled in this order: server URL, cloud code, auth token. Its
        // placeholders must follow that order, and the "PROJNAME" tag must match the check in
        // responseListener.
        String URL = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(),
                prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(URL, "PROJNAME", 0, responseListener, null);
    }

    public void callSubProject(String projectId) {
        // Inserts the selected project name, encoded with Uri.encode so spaces and symbols survive
        // in the URL, between the server URL and the cloud code. The reply is routed by the
        // "SUBPROJECT" tag.
        String URL = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(), Uri.encode(projectId),
                prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(URL, "SUBPROJECT", 0, responseListener, null);
    }

    private void initViews(View view) {
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
        spinnerProjName = (Spinner) view.findViewById(R.id.spinner_project_name);
        spinnerSubProj = view.findViewById(R.id.spinner_sub_proj);
        // A blank View gives mView a non-null starting value that matches none of the date fields.
        mView = new View(getActivity());
        etManStartDate = (EditText) view.findViewById(R.id.et_manual_strt_dt);
        etManStartDate.setOnClickListener(this);
        etStartDate = view.findViewById(R.id.et_start_dt);
        etStartDate.setOnClickListener(this);
        etEndDate = view.findViewById(R.id.et_end_dt);
        etEndDate.setOnClickListener(this);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
    }

    private void setTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager runs before setViewPager assigns an adapter; the TabLayout picks up
        // the adapter and its page titles once the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
    }


    private void setViewPager() {

        // The child fragment manager is used because the tab fragments live inside this fragment
        // rather than in the activity.
        final PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    }

    @Override
    public void onClick(View view) {

        // The tapped field is stored before the picker is shown, so that onDateSet writes into it.
        if (view == etManStartDate || view == etStartDate || view == etEndDate) {
            mView = view;
            // Skips a second show while the dialog is still attached, as on a quick double tap,
            // because the same fragment instance cannot be added twice.
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getChildFragmentManager(), "Date");
        }

    }

}
