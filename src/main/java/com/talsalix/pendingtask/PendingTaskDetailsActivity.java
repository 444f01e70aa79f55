/*
 * Shows one pending task. It reads the form id, record id, module and title from the intent, then
 * starts two GET requests at once: one for the record's field values and one for its workflow
 * buttons. Both requests go to one listener that branches on a type tag, so neither response waits
 * for the other. Field values become "label : value" text rows, and each button carries its click
 * string and the task's ids into the bottom sheet. When the sheet calls changeStatus, the activity
 * returns RESULT_OK and finishes; without a network only an alert appears.
 */
package com.talsalix.pendingtask;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.cleanarch.presentation.readonlyform.BottomSheetUserListFragment;
import com.talsalix.dynamicbutton.model.DynamicButton;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pending task opened from the list: the task's record (read only) and its workflow buttons.
 * A button opens BottomSheetUserListFragment; once the action is done the screen closes with RESULT_OK,
 * and the list reloads.
 */
public class PendingTaskDetailsActivity extends AppCompatActivity implements BottomSheetUserListFragment.BottomSheetUserListListener {

    /**
     * Set once in onCreate from the intent; used in both request URLs and in the bundle passed to
     * every action.
     */
    private int formId;
    private int recordId;
    private String moduleName;
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    private LinearLayout llRecord, llButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_task_details);

        // The starting intent must carry extras; getExtras returns null for an intent without any,
        // and the next line would then throw.
        Bundle extras = getIntent().getExtras();
        formId = extras.getInt(Constants.EXTRA_FORM_ID);
        // Read with the literal key "record_id"; Bundle.getInt returns 0 when the key is missing
        // or holds a different type.
        recordId = extras.getInt("record_id");
        moduleName = extras.getString(Constants.EXTRA_MODULE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(extras.getString("form_name"));
        ImageView imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(v -> onBackPressed());

        llRecord = findViewById(R.id.details_layout);
        llButtons = findViewById(R.id.rel_buttons);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);

        // Both requests are in flight together and may answer in either order; each response fills
        // only its own layout, so the order does not matter.
        if (NetworkUtil.isNetworkOnline(this)) {
            callRecordAPI();
            callWorkflowButtonsAPI();
        } else {
            DialogHelper.showAlertDialog(this, "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void callRecordAPI() {
        // Arguments must follow the placeholder order of URL_PENDING_TASK_FETCH_DATA: server URL,
        // form id, record id, cloud code, token.
        String url = String.format(Constants.URL_PENDING_TASK_FETCH_DATA, prefManager.getClientServerUrl(),
                String.valueOf(formId), recordId, prefManager.getCloudCode(), prefManager.getAuthToken());
        // The tag "PENDING_TASK_FETCH" is what responseListener compares against; renaming it here
        // without changing it there drops the response.
        volleyManager.doUpload(url, "PENDING_TASK_FETCH", Request.Method.GET, responseListener, null);
    }

    private void callWorkflowButtonsAPI() {
        // In this URL the record id comes before the form id, the reverse of the record fetch, to
        // match URL_WORKFLOW_BUTTONS.
        String url = String.format(Constants.URL_WORKFLOW_BUTTONS, prefManager.getClientServerUrl(),
                String.valueOf(recordId), String.valueOf(formId), prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(url, "EXTRA_ACTIONS", Request.Method.GET, responseListener, null);
    }

    /**
     * Each call appends a row and the layout is never cleared, so rows pile up in arrival order.
     */
    private void addRecordRow(String label, String value) {
        TextView textView = new TextView(this);
        // TextView.setPadding takes pixels, not dp, so the spacing looks smaller on dense screens.
        textView.setPadding(16, 8, 16, 8);
        textView.setText(label + " : " + value);
        llRecord.addView(textView);
    }

    private void addButton(final DynamicButton dynamicButton) {
        Button button = new Button(this);
        button.setText(dynamicButton.getValue());
        button.setOnClickListener(v -> openAction(dynamicButton));
        llButtons.addView(button);
    }

    /**
     * The int ids are sent as strings, unlike the int extras this activity itself received.
     * "entry" is fixed to "readOnly" for every action opened from this screen.
     */
    private void openAction(DynamicButton dynamicButton) {
        Bundle bundle = new Bundle();
        bundle.putString("click", dynamicButton.getOnClick());
        bundle.putString("extra_title", dynamicButton.getValue());
        bundle.putString(Constants.EXTRA_FORM_ID, String.valueOf(formId));
        bundle.putString("record_id", String.valueOf(recordId));
        bundle.putString(Constants.EXTRA_MODULE, moduleName);
        bundle.putString("entry", "readOnly");
        // Passing this registers the activity as the listener whose changeStatus runs when the
        // action completes.
        BottomSheetUserListFragment fragment = new BottomSheetUserListFragment(this);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "BottomSheetUserListFragment");
    }

    /**
     * Both arguments are ignored: any completed action closes the screen with RESULT_OK, which
     * tells the caller to reload.
     */
    @Override
    public void changeStatus(String buttonValue, String buttonClick) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * One listener serves both requests and picks the branch by the tag given in doUpload; an
     * unknown tag does nothing.
     */
    private final VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String result, String type) {
            try {
                if (type.equals("PENDING_TASK_FETCH")) {
                    // Expects {"fetchFieldValues":{"nameValues":[...]}}. Every key of every object
                    // becomes a row; for example [{"Item":"Cement","Qty":"10"}] gives "Item :
                    // Cement" then "Qty : 10".
                    JSONArray nameValues = new JSONObject(result).getJSONObject("fetchFieldValues").getJSONArray("nameValues");
                    for (int i = 0; i < nameValues.length(); i++) {
                        JSONObject object = nameValues.getJSONObject(i);
                        Iterator<String> keys = object.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            addRecordRow(key, object.optString(key));
                        }
                    }
                } else if (type.equals("EXTRA_ACTIONS")) {
                    // Each element needs both "value" and "onclick". A missing key makes getString
                    // throw, which stops the loop, but buttons already added stay on screen.
                    JSONArray buttons = new JSONObject(result).getJSONObject("buttons").getJSONArray("dynamicbuttons");
                    for (int i = 0; i < buttons.length(); i++) {
                        DynamicButton dynamicButton = new DynamicButton();
                        dynamicButton.setValue(buttons.getJSONObject(i).getString("value"));
                        dynamicButton.setOnClick(buttons.getJSONObject(i).getString("onclick"));
                        addButton(dynamicButton);
                    }
                }
            } catch (JSONException e) {
                // Parse failures are only printed; rows and buttons added before the failure
                // remain and the user sees no message.
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(VolleyError volleyError, String type) {
            // String.valueOf turns a null error message into "null", because Log needs a non-null
            // message.
            Log.e(type, String.valueOf(volleyError.getMessage()));
        }
    };
}
