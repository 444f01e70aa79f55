/*
 * Shows an expandable list of activities and their sub-activities for the project, work order,
 * group, sub-project and date passed in the launching intent's extras. onCreate reads those
 * extras, then initViews creates the header list and child map and hands those same instances to
 * the adapter. Each onResume calls callGetList, which empties both collections and sends a GET
 * request. The response listener refills them in place and callAdapter refreshes the view, so the
 * collections must never be reassigned after initViews or the adapter would keep showing the old
 * ones.
 */
package com.talsalix.dpr;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.adapter.ExpandableIntractDprAdapter;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.databinding.ActivityDprListBinding;
import com.talsalix.model.Activity;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InteractiveDPRList extends AppCompatActivity implements View.OnClickListener{

    InteractiveDPRList context = this;
    ActivityDprListBinding binding;

    private VolleyApiCallManager volleyManager;

    private ProgressDialog mWaiting;
    private SharedPrefManager prefManager;
    /**
     * Only subProjName starts as an empty string; the others stay null unless the intent carries
     * extras.
     */
    private String projectName,workOrderNo,groupName,subProjName = "";
    private ExpandableIntractDprAdapter expAdapter;

    /**
     * This initial list is replaced in initViews, and the replacement is the one the adapter
     * holds.
     */
    List<Activity> listDataHeader = new ArrayList<>();
    /**
     * Maps each header to its sub-activities, or to null when it has none.
     */
    HashMap<Activity, List<Activity>> listDataChild;
    private String dprDate;

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String apiName) {
            Log.e("GET_LIST  response", response);
            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {

                    Activity activity = new Activity();

                    JSONObject object = jsonArray.getJSONObject(i);

                    activity.setId(object.getString("ID"));
                    activity.setActivityCode(object.getString("ACT_CD"));
                    activity.setActivityName(object.getString("ACT_NM"));
                    activity.setActivityCompProgress(object.getString("A_CP"));
                    activity.setActivityDelay(object.getString("A_DLY"));
                    activity.setActivityFile(object.getString("ACT_FILE"));

                    activity.setSubActivityId(object.getString("SBID"));
                    activity.setTaskId(object.getString("T_ID"));
                    activity.setTaskName(object.getString("T_NM"));
                    activity.setSubActProgress(object.getString("SB_CP"));
                    activity.setSubActDelay(object.getString("SB_DLY"));
                    activity.setSubActivityFile(object.getString("SB_FILE"));

                    // The header keeps only the six activity-level fields of the element.
                    Activity activityHead = new Activity(
                            object.getString("ID"),
                            object.getString("ACT_CD"),
                            object.getString("ACT_NM"),
                            object.getString("A_CP"),
                            object.getString("A_DLY"),
                            object.getString("ACT_FILE")
                    );

                    listDataHeader.add(activityHead);

                    List<Activity> activities = new ArrayList<>();
                    // An empty SBID means the header gets no children.
                    if (!object.getString("SBID").isEmpty()) {

                        // The limit of -1 keeps trailing empty segments, so "5@j@" gives ["5", ""]
                        // and every field keeps one slot per sub-activity.
                        String[] subActId = object.getString("SBID").split("@j@", -1);
                        String[] taskId = object.getString("T_ID").split("@j@", -1);
                        String[] taskName = object.getString("T_NM").split("@j@", -1);
                        String[] subActProg = object.getString("SB_CP").split("@j@", -1);
                        String[] subActDelay = object.getString("SB_DLY").split("@j@", -1);
                        // The loop runs over the SBID segments and reads the other fields at the
                        // same index, so "1@j@2" with T_ID "a@j@b" gives children (1, a) and (2,
                        // b). A field with fewer segments throws, and the catch below keeps only
                        // the headers added so far.
                        for (int j = 0; j < subActId.length; j++) {
                            Activity activitySub = new Activity();

                            activitySub.setSubActivityId(subActId[j]);
                            activitySub.setTaskId(taskId[j]);
                            activitySub.setTaskName(taskName[j]);
                            activitySub.setSubActProgress(subActProg[j]);
                            activitySub.setSubActDelay(subActDelay[j]);
                            // Each child gets its parent's ID and activity code.
                            activitySub.setActivityCode(object.getString("ACT_CD"));
                            activitySub.setId(object.getString("ID"));

                            activities.add(activitySub);
                        }
                    }
                    // get(i) finds this element's header only because callGetList cleared the list
                    // before the request, which keeps header positions equal to array positions.
                    if (activities.isEmpty()) {
                        listDataChild.put(listDataHeader.get(i), null);
                    } else listDataChild.put(listDataHeader.get(i), activities);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after both full and partial parses, so whatever was parsed is shown and the
                // dialog is closed.
                callAdapter();

                if (mWaiting != null)
                    mWaiting.dismiss();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String apiName) {
            // On failure the old rows are already cleared, so the empty view is shown whenever no
            // header is present.
            if (mWaiting != null)
                mWaiting.dismiss();

            if (listDataHeader == null)
                binding.noItemsView.setVisibility(View.VISIBLE);
            else if (listDataHeader != null && listDataHeader.isEmpty())
                binding.noItemsView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_dpr_list);

        binding.toolbar.imageBack.setOnClickListener(this);
        binding.toolbar.toolbarTitle.setText("LIST");

        // Without extras, the request values stay null and StringBuilder appends them as the text
        // "null".
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            projectName = bundle.getString("PROJECT_NAME");
            subProjName = bundle.getString("SUB_PROJ_NAME");
            groupName = bundle.getString("GRP_NAME");
            workOrderNo = bundle.getString("WRK_ORD_NO");
            dprDate = bundle.getString("date");
            Log.e("Dpr date in List",dprDate);
        }
        // Must run after the extras are read, because the adapter receives those values when it is
        // constructed.
        initViews();
    }
    private void initViews() {

        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<Activity, List<Activity>>();
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(InteractiveDPRList.this);

        // The adapter gets the same list and map instances that the response listener fills.
        expAdapter = new ExpandableIntractDprAdapter(context, listDataHeader, listDataChild, binding.expandableListView, projectName, workOrderNo, groupName, subProjName,dprDate);
        binding.expandableListView.setAdapter(expAdapter);
    }

    /**
     * Shows the empty view when there are no headers and tells the adapter to redraw from the
     * shared collections.
     */
    public void callAdapter() {
        try {

            if (listDataHeader.isEmpty())
                binding.noItemsView.setVisibility(View.VISIBLE);
            else
                binding.noItemsView.setVisibility(View.GONE);

            expAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callGetList() {

        // Clearing happens before the request, so the parser's index-based header lookup starts
        // from zero.
        listDataHeader.clear();
        listDataChild.clear();

        if (NetworkUtil.isNetworkOnline(this)) {
            mWaiting = ProgressDialog.show(this, "", "Loading...", false);

            StringBuilder builder = new StringBuilder();
            // The slide value is percent-encoded so that its & and = stay inside that one
            // parameter. The other values are appended without encoding.
            builder.append(prefManager.getClientServerUrl()).append("pages/interactivedpr.jsp?action=getfilterlist&projectname=").
                    append(projectName).append("&workorderno=").append(workOrderNo).
                    append("&slide=%26boqwiseschedule%3Dfalse&groupname=").append(groupName).
                    append("&boqwiseschedule=false&subprojectname=").append(subProjName).
                    append("&userid=").append(prefManager.getUserId()).append("&fullusername=").append(prefManager.getFullUserName()).
                    append("&username=").append(prefManager.getUserName()).append("&cloudcode=").append(prefManager.getCloudCode()).
                    append("&token=").append(prefManager.getAuthToken());

            // Log the URL without the auth token
            Log.e("URL_GET_DPR_LIST", builder.substring(0, builder.lastIndexOf("&token=")));

            // Every whitespace character, such as a space in a project name, becomes %20 before
            // the request is sent.
            volleyManager.doUpload(builder.toString().replaceAll("\\s", "%20"), "GETLIST",
                    0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(this, "No Internet Connection!", "Please check your " +
                    "internet connection and try again", false, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the action bar's home button as back, then lets the superclass handle the item
        // too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The custom toolbar's back image also acts as the back button.
        if (v == binding.toolbar.imageBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, including when the user returns from a screen opened
        // from this list. Offline, only the alert is shown and the current rows stay.
        if (NetworkUtil.isNetworkOnline(InteractiveDPRList.this)) {
            callGetList();
        } else {
            DialogHelper.showAlertDialog(this, "No Internet Connection!", "Please check your " +
                    "internet connection and try again", false, false);
        }
    }
}
