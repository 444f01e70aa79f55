/*
 * Drives a cascading filter form for a daily progress report. Opening the screen loads projects,
 * and picking a project loads its sub-projects. Picking a sub-project loads work orders and group
 * names, and picking a work order reloads group names and the relation count. Each lookup goes
 * through the shared Volley manager with a string tag, and one response listener switches on that
 * tag to fill the matching list and attach a new adapter to its auto-complete field. The search
 * button URL-encodes the chosen texts and passes them to InteractiveDPRList only after the form
 * check passes, which includes a Retrofit-fetched relation count that blocks the search while it
 * is above zero.
 */
package com.talsalix.dpr;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.cleanarch.data.model.dpr.RelationCount;
import com.talsalix.customviews.CustomAutoCompleteTextView;
import com.talsalix.endpoint.Api;
import com.talsalix.endpoint.RetrofitClientInstance;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.model.Activity;
import com.talsalix.model.GroupName;
import com.talsalix.model.Project;
import com.talsalix.model.SubProject;
import com.talsalix.model.WorkOrder;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DateUtil;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.KeyboardUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for the date field; every other widget gets its own
 * anonymous listener.
 */
public class InteractiveDprFragment extends Fragment implements View.OnClickListener {
    private Button buttonSearch;
    private EditText etDprDate;
    private DatePickerDialogFragment dialogFragment;

    /**
     * An empty string means no work order is chosen: the work-order listener turns the placeholder
     * text into empty, and a sub-project pick resets it.
     */
    String workOrderNo = "";
    /**
     * Stays empty until a real group is picked, and formIsValidated rejects the form while it is
     * empty.
     */
    String groupName = "";
    private VolleyApiCallManager volleyManager;
    CustomAutoCompleteTextView projnamespi;
    CustomAutoCompleteTextView grpnamespi;
    CustomAutoCompleteTextView subprojspi;
    CustomAutoCompleteTextView wospi;


    /**
     * Set by the DPR subcomponent in onAttach; every URL builder reads the server URL, cloud code
     * and auth token from it, so it must be set before any request is built.
     */
    @Inject
    SharedPrefManager prefManager;
    NavigationActivity navigationActivity;

    String projectName;
    String subProjName;
    /**
     * Holds the last count from the relation-count call; it stays 0 until a response with a
     * non-empty body arrives, and any positive value blocks the search.
     */
    private int relqtion_count;

    /**
     * These lists back the auto-complete adapters: each is cleared and refilled when its response
     * arrives, and the item listeners act only when the matching list is non-empty.
     */
    private List<Project> ProjectList = new ArrayList<>();
    private List<SubProject> SubProject = new ArrayList<>();
    private List<WorkOrder> WorkOrderList = new ArrayList<>();
    private List<GroupName> GroupNameList = new ArrayList<>();
    private List<Activity> ActivityList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If injection throws, the error is only printed and the fragment carries on without
        // prefManager being set.
        try{
            ((App) getActivity().getApplication()).createDPRSubComponent().inject(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_interactive_dpr, container, false);
        // Views and listeners must exist before the project request goes out, because its response
        // sets the adapter on projnamespi.
        initViews(view);
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            callProjectName();
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        return view;
    }

    private void setToolbar() {
        // Reaches into the host activity's toolbar, so the activity layout must contain
        // R.id.toolbar with a title view and a profile image view.
        Toolbar mTopToolbar = getActivity().findViewById(R.id.toolbar);
        TextView toolbarHeading = mTopToolbar.findViewById(R.id.toolbar_title);
        ImageView toolbarIcon = mTopToolbar.findViewById(R.id.ivToolProfile);

        toolbarIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back));
        toolbarHeading.setText(R.string.title_dpr);
    }

    /**
     * Checks the group first, then the relation count. For example, group A with relqtion_count 2
     * shows the date message and returns false, while group A with count 0 passes. Project,
     * sub-project and work order are not checked here.
     */
    private boolean formIsValidated() {
        if (groupName.equals("")) {

            ToastUtil.showToastMessage("Please select group name", getActivity());
            return false;
        } else if (relqtion_count > 0) {
            Log.e("ISFormValid", "false");

            ToastUtil.showToastMessage("DPR Date should be greater than Last DPR date", getActivity());
            return false;
        }
        Log.e("ISFormValid", "true");

        return true;
    }


    /**
     * Each init method calls the next, so this one call wires the project, sub-project, work order
     * and group fields, then the date field, the date picker and the search button, in that order.
     */
    private void initViews(View view) {
        volleyManager = VolleyApiCallManager.getinstance(getActivity());

        setToolbar();

        initProjectNameAutoTextView(view);

    }


    private void initProjectNameAutoTextView(View view) {
        projnamespi = view.findViewById(R.id.projnamespi);
        projnamespi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Reads the chosen text from the field rather than from the adapter position, so
                // projectName is whatever the field shows after the selection.
                projectName = projnamespi.getText().toString();
                // Clicks are ignored until the project list has been loaded.
                if (!ProjectList.isEmpty()) {
                    if (NetworkUtil.isNetworkOnline(getActivity())) {
                        callSubProject(projectName);
                    } else {
                        DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
                    }
                }
            }
        });
        initSubprojectAutoTextView(view);

    }

    private void initSubprojectAutoTextView(View view) {
        subprojspi = view.findViewById(R.id.subprojnamespi);
        subprojspi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                if (!SubProject.isEmpty()) {
                    subProjName = subprojspi.getText().toString();

                    // A new sub-project clears the work order, so the group request that follows
                    // is built with an empty work-order value.
                    workOrderNo = "";
                    if (NetworkUtil.isNetworkOnline(getActivity())) {
                        // Both requests share the one listener; their responses can arrive in
                        // either order because each fills a different list.
                        callWorkNo();
                        callGroupName();
                    } else {
                        DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
                    }
                }
            }
        });
        initWOAutoTextView(view);

    }

    private void initWOAutoTextView(View view) {
        wospi = view.findViewById(R.id.workorderspi);
        wospi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                if (!WorkOrderList.isEmpty()) {
                    workOrderNo = wospi.getText().toString();

                    // The placeholder entry stands for no work order, so it is stored as empty.
                    if (workOrderNo.equals("Select workorder number")) {
                        workOrderNo = "";
                    }
                    // Clears the previous group choice because the group list is about to be
                    // reloaded for the new work order.
                    grpnamespi.setText("");
                    groupName = "";
                    if (NetworkUtil.isNetworkOnline(getActivity())) {
                        callGroupName();
                        // Also refreshes the relation count, whose key comes from the project, the
                        // sub-project and the date.
                        callRelationCount();
                    } else {
                        DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please Check your internet connection and try again", false, false);
                    }
                }
            }
        });
        initGroupNameAutoTextView(view);
    }

    private void initGroupNameAutoTextView(View view) {
        grpnamespi = view.findViewById(R.id.groupnamespi);
        grpnamespi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                if (!GroupNameList.isEmpty()) {
                    groupName = grpnamespi.getText().toString();
                    // The placeholder entry is stored as empty, so it still fails the group check
                    // in formIsValidated.
                    if (groupName.equals("Select Group Name")) {
                        groupName = "";
                    }
                }
            }
        });
        initDateTextView(view);
    }

    private void initDateTextView(View view) {
        etDprDate = view.findViewById(R.id.et_dpr_date);
        etDprDate.setOnClickListener(this);
        // callRelationCount parses this text as dd/MM/yyyy, so the initial date text must follow
        // that pattern.
        etDprDate.setText(CommonMethods.getCurrentDate());
        initDatePicker();
        initButton(view);
    }

    private void initDatePicker() {
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendar = GregorianCalendar.getInstance();
                // The picker gives a zero-based month, which is also what Calendar.set expects;
                // for example, month index 0 is printed as 01 in the text.
                calendar.set(i, i1, i2);
                String formatedDate = myFormat.format(calendar.getTime());
                etDprDate.setText(formatedDate);
                // A new date changes the relation-count key, so the count is fetched again.
                callRelationCount();

            }
        }, null, null, getActivity());

    }

    private void initButton(View view) {
        buttonSearch = view.findViewById(R.id.btn_search);
        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(getActivity());

                // The values are percent-encoded before they are sent, so the receiving activity
                // gets encoded strings; for example, a space becomes %20.
                String encodedProjectName = Uri.encode(projectName);
                String encodedSubProjectName = Uri.encode(subProjName);
                String encodedGroupName = Uri.encode(groupName);
                String encodedWorkOrderNo = Uri.encode(workOrderNo);

                if (formIsValidated()) {
                    Intent intent = new Intent(getActivity(), InteractiveDPRList.class);
                    intent.putExtra("PROJECT_NAME", encodedProjectName);
                    intent.putExtra("SUB_PROJ_NAME", encodedSubProjectName);
                    intent.putExtra("GRP_NAME", encodedGroupName);
                    intent.putExtra("WRK_ORD_NO", encodedWorkOrderNo);
                    // The date goes through as the field shows it, in dd/MM/yyyy, without
                    // encoding.
                    intent.putExtra("date", etDprDate.getText().toString());
                    Log.e("Dpr date in Interactive", etDprDate.getText().toString());
                    startActivity(intent);
                }

            }
        });
    }

    public void callGetList() {


        if (NetworkUtil.isNetworkOnline(getActivity())) {
            // The placeholder order in URL_GET_LIST must be: server URL, project, work order,
            // group, sub-project, cloud code, token. Unlike the other builders, these values are
            // inserted without encoding.
            String getlist = String.format(Constants.URL_GET_LIST, prefManager.getClientServerUrl(), projectName, workOrderNo, groupName, subProjName, prefManager.getCloudCode(), prefManager.getAuthToken());
            volleyManager.doUpload(getlist, "GETLIST", Request.Method.GET, responseListener, null);

        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    public void callGroupName() {
        String encodedProjectName = Uri.encode(projectName);
        String encodedSubProjectName = Uri.encode(subProjName);
        String encodedWorkOrderNo = Uri.encode(workOrderNo);
        // After a sub-project change workOrderNo is empty, so the URL carries an empty work-order
        // value.
        String grpname = String.format(Constants.URL_GROUP_NAME, prefManager.getClientServerUrl(), encodedProjectName, encodedSubProjectName, encodedWorkOrderNo, prefManager.getCloudCode(), prefManager.getAuthToken());

        volleyManager.doUpload(grpname, "GETGROUPNAME", Request.Method.GET, responseListener, null);
    }

    public void callWorkNo() {
        String encodedProjectName = Uri.encode(projectName);
        String encodedSubProjectName = Uri.encode(subProjName);
        // This local variable shadows the field, so the field workOrderNo is not changed here.
        String workOrderNo = String.format(Constants.URL_WORKORDER_NO, prefManager.getClientServerUrl(), encodedProjectName, encodedSubProjectName, prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(workOrderNo, "WORKORDERNO", Request.Method.GET, responseListener, null);

    }

    public void callProjectName() {
        // Needs only the stored credentials; it is the first request of the cascade.
        String url = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(), prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(url, "PROJNAME", Request.Method.GET, responseListener, null);
    }

    /**
     * Takes the project as a parameter rather than reading the field, although its caller passes
     * the field's value.
     */
    public void callSubProject(String projectName) {

        String encodedProjectName = Uri.encode(projectName);
        String subproject = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(), encodedProjectName, prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(subproject, "SUBPROJECT", Request.Method.GET, responseListener, null);

    }


    /**
     * One listener serves every Volley request: the tag passed to doUpload picks the branch, and a
     * tag with no branch does nothing.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String requestCall) {
            if (requestCall.equals("PROJNAME")) {
                Log.e("PROJECT NAME response", response);
                // Clearing before parsing means a malformed response leaves the list empty rather
                // than holding the old entries.
                ProjectList.clear();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Project project = new Project();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        project.setprojectId(jsonObject.getString("ID"));
                        project.setProjectName(jsonObject.getString("PROJECTNAME"));
                        ProjectList.add(project);
                    }
                    Log.e("project list size", String.valueOf(ProjectList.size()));

                    // ArrayAdapter shows each item through its toString and wraps this same list
                    // object, so later clears and adds change the adapter's data.
                    ArrayAdapter<Project> arrayAdapter = new ArrayAdapter<Project>(getActivity(), R.layout.autocomplete_textview, R.id.tv_resp_person, ProjectList);
                    arrayAdapter.setDropDownViewResource(R.layout.autocomplete_textview);
                    projnamespi.setAdapter(arrayAdapter);
                    // A threshold of 1 shows suggestions after one typed character.
                    projnamespi.setThreshold(1);
                    // The saved project fills the field and projectName without an item click, so
                    // no sub-project request is sent until the user picks a project.
                    String getProject = prefManager.getKeyProjectName();
                    if (!getProject.equals("")) {
                        projnamespi.setText(getProject);
                        projectName = getProject;
                    }
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
            } else if (requestCall.equals("SUBPROJECT")) {
                Log.e("SUB_PROJECT  response", response);
                // The list is cleared first, as with projects; the saved sub-project below is
                // pre-filled the same way, without an item click.
                SubProject.clear();
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SubProject SubProject1 = new SubProject();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SubProject1.setSubProjId(jsonObject.getString("ID"));
                        SubProject1.setSubProjectName(jsonObject.getString("SUBPROJECTNAME"));
                        SubProject.add(SubProject1);
                    }
                    ArrayAdapter<SubProject> autoCompleteAdapter = new ArrayAdapter<SubProject>(getActivity(), R.layout.autocomplete_textview, R.id.tv_resp_person, SubProject);
                    autoCompleteAdapter.setDropDownViewResource(R.layout.autocomplete_textview);
                    subprojspi.setAdapter(autoCompleteAdapter);
                    subprojspi.setThreshold(1);
                    String getSproject = prefManager.getSubProjectName();
                    if (!getSproject.equals("")) {
                        subprojspi.setText(getSproject);
                        subProjName = getSproject;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCall.equals("WORKORDERNO")) {
                Log.e("WORK_ORDER  response", response);

                try {
                    // Only the WO field of each entry is read, so each item holds just the
                    // work-order text.
                    WorkOrderList.clear();
                    JSONArray jsonArray = new JSONArray(response);
                    WorkOrder workOrder = new WorkOrder();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        WorkOrder workOrders = new WorkOrder();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        workOrders.setWorkOrder(jsonObject.getString("WO"));
                        WorkOrderList.add(workOrders);
                    }
                    ArrayAdapter<WorkOrder> workOrderArrayAdapter = new ArrayAdapter<WorkOrder>(getActivity(), R.layout.autocomplete_textview, R.id.tv_resp_person, WorkOrderList);
                    workOrderArrayAdapter.setDropDownViewResource(R.layout.autocomplete_textview);
                    wospi.setAdapter(workOrderArrayAdapter);
                    wospi.setThreshold(1);
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
            } else if (requestCall.equals("GETGROUPNAME")) {
                Log.e("GROUP_NAME  response", response);
                try {
                    GroupNameList.clear();
                    JSONArray jsonArray = new JSONArray(response);
                    // This local variable shadows the field groupName, so the field keeps its
                    // value while the list is rebuilt.
                    GroupName groupName = new GroupName();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        GroupName groupName1 = new GroupName();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Only GRPNAME is read; the group list has no id.
                        groupName1.setGroupName(jsonObject.getString("GRPNAME"));
                        GroupNameList.add(groupName1);
                    }

                    ArrayAdapter<GroupName> arrayAdapter = new ArrayAdapter<GroupName>(getActivity(), R.layout.autocomplete_textview, R.id.tv_resp_person, GroupNameList);
                    arrayAdapter.setDropDownViewResource(R.layout.autocomplete_textview);
                    grpnamespi.setAdapter(arrayAdapter);
                    grpnamespi.setThreshold(1);

                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }

            }

        }

        // A failed request changes nothing, so the fields and lists keep their previous contents.
        @Override
        public void onErrorResponse(VolleyError error, String requestCall) {

        }
    };

    @Override
    public void onClick(View view) {
        if (view == etDprDate) {
            // Stops the picker from being shown twice when the field is tapped again while the
            // picker is already attached.
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getChildFragmentManager(), "Date");
        }
    }

    private void callRelationCount() {
        if (NetworkUtil.isNetworkOnline(getContext())) {
            try {
                Api apiService = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl()).create(Api.class);
                String dpr_date = etDprDate.getText().toString();
                // The server key uses year-month-day order, so the dd/MM/yyyy field text is
                // converted to yyyy-MM-dd.
                dpr_date = DateUtil.formatDate(dpr_date, "dd/MM/yyyy", "yyyy-MM-dd");
                // Joins project, sub-project and the converted date with the @j@ separator; a null
                // name becomes the text null through string concatenation.
                String keyDate = projectName + "@j@" + subProjName + "@j@" + dpr_date;
                apiService.getRelationCount(prefManager.getCloudCode(), prefManager.getAuthToken(), keyDate).enqueue(new Callback<List<RelationCount>>() {
                    @Override
                    public void onResponse(Call<List<RelationCount>> call, Response<List<RelationCount>> response) {
                        Log.d("callRelationCount", " callRelationCount url: " + call.request().url());
                        // Error responses carry no body; keep the previous count
                        if (response.body() == null || response.body().isEmpty()) {
                            return;
                        }
                        Log.e("Response", response.body().toString());
                        List<RelationCount> dprList = new ArrayList<>();
                        dprList = response.body();
                        // Only the first element is read, and whichever response arrives last sets
                        // the count.
                        relqtion_count = dprList.get(0).getRelation_count();
                        Log.e("Realtion Count", String.valueOf(relqtion_count));
                    }

                    @Override
                    public void onFailure(Call<List<RelationCount>> call, Throwable t) {
                    }
                });
            } catch (Exception e) {
                // Errors raised while building or enqueuing the call are only logged, so the count
                // stays unchanged.
                Log.d("HUS", "EXCEPTION " + e);
            }
        } else {
            ToastUtil.showToastMessage(getResources().getString(R.string.no_internet_message), getContext());
        }
    }

    /**
     * Fetches work orders through Retrofit rather than Volley and fills the same list and field as
     * the WORKORDERNO branch, showing a blocking progress dialog until the call ends.
     */
    private void saveSubActivityApiCall() {
        // This local variable shadows the injected field and takes its value from the singleton
        // instead.
        SharedPrefManager prefManager = SharedPrefManager.getInstance();
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Loading...", false);
        Api apiInterface = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl()).create(Api.class);
        apiInterface.getWorkOrderNo(prefManager.getCloudCode(), prefManager.getAuthToken(), projectName, subProjName)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Log.e("savesavesubactivity", call.request().url().toString());
                        if (response.body() != null) {

                            try {
                                // string() consumes the body, so it can be read only once.
                                String result = response.body().string();
                                WorkOrderList.clear();
                                JSONArray jsonArray = new JSONArray(result);
                                WorkOrder workOrder = new WorkOrder();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    WorkOrder workOrders = new WorkOrder();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    workOrders.setWorkOrder(jsonObject.getString("WO"));
                                    WorkOrderList.add(workOrders);

                                }

                                ArrayAdapter<WorkOrder> workOrderArrayAdapter = new ArrayAdapter<WorkOrder>(getActivity(), R.layout.autocomplete_textview, R.id.tv_resp_person, WorkOrderList);
                                workOrderArrayAdapter.setDropDownViewResource(R.layout.autocomplete_textview);
                                wospi.setAdapter(workOrderArrayAdapter);
                                wospi.setThreshold(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showToastMessage(e.toString(), getActivity());
                            }
                        }
                        // Runs after both parsed and empty bodies, so the dialog closes after any
                        // response.
                        if (progressDialog != null) {
                            progressDialog.dismiss();

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On a transport failure the list and adapter are left as they were.
                        ToastUtil.showToastMessage("Server Error", getActivity());
                        if (progressDialog != null) {
                            progressDialog.dismiss();

                        }
                    }
                });
    }
}
