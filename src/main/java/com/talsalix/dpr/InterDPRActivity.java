/*
 * Shows the Interactive DPR screen and, when a network is available, sends three requests through
 * the Volley manager: a list, group names and work order numbers. Each URL comes from a format
 * template filled with the stored server URL, cloud code and auth token. Each request carries a
 * tag that the single response listener uses to tell the replies apart. The replies are only
 * written to the log; nothing on screen is filled from them.
 */
package com.talsalix.dpr;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.databinding.ActivityInteractiveDprBinding;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

public class InterDPRActivity extends AppCompatActivity {
    InterDPRActivity context = InterDPRActivity.this;
    ActivityInteractiveDprBinding binding;
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_interactive_dpr);
        // initViews must run before the calls below. Each call reads prefManager and
        // volleyManager, which stay null until initViews sets them.
        initViews();
        if (NetworkUtil.isNetworkOnline(this)) {
            callGetList();
            callGroupName();
            callWorkNo();
        } else {
            DialogHelper.showAlertDialog(InterDPRActivity.this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        getSupportActionBar().setTitle("Interactive DPR");
        // Enabling the up arrow makes its tap arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(InterDPRActivity.this);
    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String requestType) {
            // The listener branches on the tag given to doUpload. Any tag other than GETLIST and
            // GETGROUPNAME, including WORKORDERNO, lands in the last branch.
            if (requestType.equals("GETLIST")) {
                Log.e("GETLIST", response);
            } else if (requestType.equals("GETGROUPNAME")) {
                Log.e("GETGROUPNAME", response);
            } else {
                Log.e("WORKORDERNO", response);
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String requestType) {

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // After going back, the method still falls through to the superclass handler and
                // returns its result.
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void callGetList() {
        // String.format fills the URL_GET_LIST placeholders in order with seven arguments: the
        // server URL, empty workno, groupno, schno and param2, then cloud code and token. Extra
        // arguments are ignored, and a placeholder with no argument makes format throw.
        String strURLNoticeBoard = String.format(Constants.URL_GET_LIST
                , prefManager.getClientServerUrl()
                , ""   //  workno
                , ""   //  groupno
                , ""   //  schno
                , ""   //  param2
                , prefManager.getCloudCode()
                , prefManager.getAuthToken()
        );
        volleyManager.doUpload(strURLNoticeBoard, "GETLIST", 0, responseListener, null);
    }

    public void callGroupName() {
        // Six arguments here: the server URL, empty workno, groupno and schno, then cloud code and
        // token.
        String strURLNoticeBoard = String.format(Constants.URL_GROUP_NAME
                , prefManager.getClientServerUrl()
                , ""   //  workno
                , ""   //  groupno
                , ""   //  schno
                , prefManager.getCloudCode()
                , prefManager.getAuthToken()
        );
        volleyManager.doUpload(strURLNoticeBoard, "GETGROUPNAME", 0, responseListener, null);
    }

    public void callWorkNo() {
        // Five arguments here: the server URL, empty workno and groupno, cloud code and token. Its
        // WORKORDERNO tag reaches the listener's final branch.
        String strURLNoticeBoard = String.format(Constants.URL_WORKORDER_NO
                , prefManager.getClientServerUrl()
                , ""   //  workno
                , ""   //  groupno
                , prefManager.getCloudCode()
                , prefManager.getAuthToken()
        );
        volleyManager.doUpload(strURLNoticeBoard, "WORKORDERNO", 0, responseListener, null);
    }
}
