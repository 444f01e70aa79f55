/*
 * Shows a searchable list of users that the server returns for a workflow state, and sends an
 * approve request for whichever user is tapped. onCreate copies the launch extras into fields, and
 * initView wires up the views and immediately requests the list tagged GET_STATE_OWNER. The single
 * responseListener dispatches on that request tag: it refills stateOwnerList, the list object the
 * adapter also holds, and refreshes the rows. A row tap goes through getStateOwnerListener to
 * callApproveToPrAPI. That request's APPROVE_TO_PR reply closes the screen and broadcasts
 * Constants.REFRESH_API. Both requests parse the same state string, which must embed a
 * SaveNextState(...) call.
 */
package com.talsalix.pendingtask;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.talsalix.model.User;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RescheduleUserActivity extends AppCompatActivity {

    private ImageView imageBack;
    private EditText etSearch;
    private LinearLayout llNoItemsView;
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    private RecyclerView recyclerView;
    /**
     * The same list instance is passed to the adapter in initRecyclerView, so the response
     * handlers clear and refill it in place rather than replacing it; assigning a new list would
     * leave the adapter showing the old one.
     */
    ArrayList<User> stateOwnerList = new ArrayList<>();
    ApproveToPRAdapter mAdapter;
    private ProgressDialog mWaiting;
    /**
     * These fields are filled from the launch Intent extras in onCreate and later formatted into
     * the request URLs.
     */
    private String type = "";
    private int formId = 0;
    private int selectedTaskId = 0;
    private String state = "";
    private String moduleName = "";
    private int userId = 0;
    private int reportId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reschedule_user_list);

        // getExtras() must not return null, and EXTRA_STATE_ID must be present: a missing string
        // reads as null, and the split in callGetStateOwnerAPI would then throw.
        Bundle extras = getIntent().getExtras();
        formId = extras.getInt(Constants.EXTRA_FORM_ID);
        selectedTaskId = extras.getInt(Constants.EXTRA_SELECTED_ID);
        state = extras.getString(Constants.EXTRA_STATE_ID);
        type = extras.getString(Constants.EXTRA_TYPE);
        moduleName = extras.getString(Constants.EXTRA_MODULE);
        userId = extras.getInt(Constants.EXTRA_USER_ID);
        reportId = extras.getInt(Constants.EXTRA_REPORT_ID);

        initView();
    }

    /**
     * initMisc must run first because callGetStateOwnerAPI needs prefManager and volleyManager.
     * initRecyclerView creates mAdapter before the list request goes out, so the response handler
     * and the search watcher find it set.
     */
    private void initView() {
        initMisc();
        initToolBar();
        setSearchEditText();
        initRecyclerView();
        callGetStateOwnerAPI();
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText("Approve To Pending Requisition");
        imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setSearchEditText() {
        etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-runs the adapter's filter with the whole current text, so
                // deleting characters widens the match again.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Takes the first argument of the SaveNextState(...) call held in state
    private String getStateId() {
        // Example: state "SaveNextState('12','a','Approve')" splits into "" and
        // "('12','a','Approve')". Removing the parentheses gives "'12','a','Approve'", splitting
        // on commas gives "'12'", "'a'" and "'Approve'", and stripping the quotes from the first
        // gives "12". If the marker text is absent, stateValue[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] stateValue = state.split("SaveNextState");
        String substringState = stateValue[1].replaceAll("[\\(\\)]", "");
        String[] SaveNextStateArr = substringState.split(",");

        return SaveNextStateArr[0].replace("'", "");
    }

    ApproveToPRAdapter.GetStateOwnerListener getStateOwnerListener = new ApproveToPRAdapter.GetStateOwnerListener() {
        @Override
        public void onGetStateOwnerClick(int position) {
            // Reads the user id from stateOwnerList at the position the adapter reports for the
            // tapped row, and passes it straight to the approve request.
            int userId = stateOwnerList.get(position).getUserId();
            Log.e("USERID", String.valueOf(userId));
            callApproveToPrAPI(userId);
        }
    };

    private void callApproveToPrAPI(int onApproveUserId) {
        int curUserId = onApproveUserId;
        String stateId = getStateId();
        // Joins the state id and the chosen user id with "@j@" separators, each followed by one.
        // For example, state id "12" and user 57 give "12@j@57@j@". The value goes into the URL
        // without encoding, while moduleName is encoded.
        String raiseBy = stateId + "@j@" + curUserId + "@j@";

        if (NetworkUtil.isNetworkOnline(this)) {
            String url = String.format(Constants.URL_APPROVE_TO_PR, prefManager.getClientServerUrl(), formId, reportId, raiseBy, Uri.encode(moduleName), prefManager.getCloudCode(), prefManager.getAuthToken());
            // The tag "APPROVE_TO_PR" is what responseListener matches on to route the reply; when
            // offline, nothing is sent and only the alert appears.
            volleyManager.doUpload(url, "APPROVE_TO_PR", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(RescheduleUserActivity.this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * One listener serves every request from this screen. Each if-block compares requestID
     * case-insensitively, so a reply runs only the block whose tag matches.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String requestID) {
            if (requestID.equalsIgnoreCase("ACTION_TASK")) {
            }

            if (requestID.equalsIgnoreCase("APPROVE_TO_PR")) {
                Log.e("APPROVE_TO_PR", response);
                // Leaves the screen first, then sends an Intent with action Constants.REFRESH_API
                // to any receiver registered for it.
                onBackPressed();
                Intent intent = new Intent(Constants.REFRESH_API);
                sendBroadcast(intent);
            }

            if (requestID.equalsIgnoreCase("GET_STATE_OWNER")) {
                // Clearing before parsing means a repeated response replaces the rows instead of
                // duplicating them.
                stateOwnerList.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray userlist = object.getJSONArray("userlist");
                    User stateOwner;

                    for (int i = 0; i < userlist.length(); i++) {
                        stateOwner = new User();
                        JSONObject jsonObject = userlist.getJSONObject(i);
                        // Each of "onclick", "id", "userid" and "username" is required. A missing
                        // key throws JSONException partway through the loop, which skips
                        // notifyDataSetChanged and shows the error alert, leaving only the entries
                        // parsed so far in the list.
                        stateOwner.setOnclick(jsonObject.getString("onclick"));
                        stateOwner.setuId(jsonObject.getString("id"));
                        stateOwner.setUserId(jsonObject.getInt("userid"));
                        stateOwner.setUserName(jsonObject.getString("username"));
                        stateOwnerList.add(stateOwner);
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogHelper.showAlertDialog(RescheduleUserActivity.this, "Error", "Unable to load the user list. Please try again", false, false);
                }
            }

            if (requestID.equalsIgnoreCase("BACK_TO_VERIF")) {
                stateOwnerList.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray userlist = object.getJSONArray("userlist");
                    User stateOwner;

                    for (int i = 0; i < userlist.length(); i++) {
                        stateOwner = new User();
                        JSONObject jsonObject = userlist.getJSONObject(i);
                        stateOwner.setOnclick(jsonObject.getString("onclick"));
                        stateOwner.setuId(jsonObject.getString("id"));
                        stateOwner.setUserId(jsonObject.getInt("userid"));
                        stateOwner.setUserName(jsonObject.getString("username"));
                        stateOwnerList.add(stateOwner);
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String requestID) {
            // Any failed request, whatever its tag, gets the same generic alert; the list is left
            // as it was.
            DialogHelper.showAlertDialog(RescheduleUserActivity.this, "Error", "Something went wrong. Please try again", false, false);
        }
    };

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rvProjects);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ApproveToPRAdapter(RescheduleUserActivity.this, stateOwnerList, getStateOwnerListener);
        recyclerView.setAdapter(mAdapter);
    }

    private void initMisc() {
        llNoItemsView = findViewById(R.id.no_items_view);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);
    }

    /**
     * Parses state the same way getStateId does, and also takes the third comma-separated argument
     * as stateType, so the call must have at least three arguments. With
     * "SaveNextState('12','a','Approve')" it sends stateId "12" and stateType "Approve". A space
     * after a comma stays in the value, because nothing trims it.
     */
    private void callGetStateOwnerAPI() {
        String stateId = "";
        String stateType = "";
        String[] stateValue = state.split("SaveNextState");
        String substringState = stateValue[1].replaceAll("[\\(\\)]", "");
        String[] SaveNextStateArr = substringState.split(",");

        stateId = SaveNextStateArr[0].replace("'", "");
        stateType = SaveNextStateArr[2].replace("'", "");

        if (NetworkUtil.isNetworkOnline(this)) {
            // The format arguments are, in order: server URL, stateId, stateType, formId,
            // reportId, cloud code and auth token.
            String url = String.format(Constants.URL_GET_STATE_OWNER_BUTTONS, prefManager.getClientServerUrl(), stateId, stateType, formId, reportId, prefManager.getCloudCode(), prefManager.getAuthToken());
            volleyManager.doUpload(url, "GET_STATE_OWNER", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(RescheduleUserActivity.this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

}
