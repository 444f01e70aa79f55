/*
 * Shows a bottom sheet of actions for one pending task: a fixed Reschedule entry followed by
 * workflow buttons fetched from the server for the task's report and form. The form id, report id
 * and task position come from the fragment arguments in onCreate. The list is built and bound in
 * onCreateView, and the network reply appends to the same list the adapter shows. A tapped option
 * is passed back to the host through BottomSheetClickListener, together with the task position the
 * sheet was opened for.
 */
package com.talsalix.pendingtask;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.dynamicbutton.model.DynamicButton;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetFragment extends BottomSheetDialogFragment implements ExtraOptionsAdapter.OptionClickListener {

    /**
     * Sent with reportId in the workflow-buttons request; both stay 0 when the argument is
     * missing.
     */
    private int formId = 0;
    private int reportId = 0;
    /**
     * Returned unchanged with every option click so the host knows which task the sheet belongs
     * to; the -1 start value is replaced in onCreate, where a missing argument yields 0.
     */
    private int selectedTaskPosition = -1;

    private RecyclerView recyclerView;
    private ExtraOptionsAdapter mAdapter;
    private BottomSheetClickListener mListener;
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    /**
     * Handed by reference to ExtraOptionsAdapter, so entries added here appear once the adapter is
     * notified.
     */
    private ArrayList<DynamicButton> optionArrayList = new ArrayList<>();

    /**
     * Leaves mListener null, so option taps are dropped; only the one-argument constructor gives
     * clicks somewhere to go.
     */
    public BottomSheetFragment() {
    }

    public BottomSheetFragment(BottomSheetClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here or the first getInt throws a NullPointerException,
        // so the sheet has to be shown with a Bundle holding the three extras.
        Bundle bundle = getArguments();
        formId = bundle.getInt(Constants.EXTRA_FORM_ID);
        reportId = bundle.getInt(Constants.EXTRA_REPORT_ID);
        selectedTaskPosition = bundle.getInt(Constants.EXTRA_SELECTED_TASK_POS);

        Log.e("EXTRAS", "BottomSheetFragment");
        Log.e(Constants.EXTRA_FORM_ID, String.valueOf(formId));
        Log.e(Constants.EXTRA_REPORT_ID, String.valueOf(reportId));
        Log.e(Constants.EXTRA_SELECTED_TASK_POS, String.valueOf(selectedTaskPosition));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);

        initViews(v);
        return v;
    }

    private void initViews(View view) {
        // Cleared first because the field outlives the view; without this, a recreated view would
        // repeat Reschedule and the server buttons.
        optionArrayList.clear();
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());

        // Order matters: Reschedule is added first so it stays at index 0, and the adapter exists
        // before the request so the response handler can notify it.
        prepareData();
        setUpRecyclerView(view);
        callExtraOptionsAPI();
    }

    public void prepareData() {
        // fixed option; the server-provided options are appended after the API call
        DynamicButton option = new DynamicButton();
        option.setValue("Reschedule");
        option.setOnClick("");
        optionArrayList.add(option);
    }

    private void callExtraOptionsAPI() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            // The format arguments fill URL_WORKFLOW_BUTTONS in this order: server base, report
            // id, form id, cloud code, auth token.
            String url = String.format(Constants.URL_WORKFLOW_BUTTONS,
                    prefManager.getClientServerUrl(),
                    String.valueOf(reportId),
                    String.valueOf(formId),
                    prefManager.getCloudCode(),
                    prefManager.getAuthToken());

            // The tag EXTRA_ACTIONS is what onSuccessResponse checks to recognise this reply.
            volleyManager.doUpload(url, "EXTRA_ACTIONS", 0, responseListener, null);

        } else {
            // When offline, no request is made and the sheet lists only Reschedule.
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void setUpRecyclerView(View view) {
        mAdapter = new ExtraOptionsAdapter(getActivity(), optionArrayList, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClicked(DynamicButton value) {
        if (mListener != null) {
            mListener.onItemClicked(value, selectedTaskPosition);
        }
    }

    public interface BottomSheetClickListener {
        void onItemClicked(DynamicButton value, int selectedTaskPosition);
    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String result, String TAG) {
            // Replies carrying any other tag are ignored.
            if (TAG.equalsIgnoreCase("EXTRA_ACTIONS")) {
                Log.e("EXTRA_ACTIONS_RESPONSE", result);
                try {
                    // Expects {"buttons":{"dynamicbuttons":[{"onclick":..., "value":...}]}}; a
                    // missing key or wrong type throws JSONException, which ends parsing and is
                    // only printed.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject buttonJson = jsonObject.getJSONObject("buttons");
                    JSONArray dynamicArray = buttonJson.getJSONArray("dynamicbuttons");

                    for (int i = 0; i < dynamicArray.length(); i++) {

                        DynamicButton model = new DynamicButton();
                        JSONObject json = dynamicArray.getJSONObject(i);

                        model.setOnClick(json.getString("onclick"));
                        model.setValue(json.getString("value"));

                        // Server buttons follow Reschedule in the order the server sent them.
                        optionArrayList.add(model);
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError result, String TAG) {
        }
    };
}
