/*
 * A bottom-sheet dialog that runs one action on a pending task, chosen by the "type" string in its
 * arguments: reschedule, approve to pending requisition, back to verification, or any other action
 * whose label is shown as a yes/no prompt. onCreate reads the arguments, onCreateView inflates a
 * layout for the type, and initViews wires the views and starts whichever list request that type
 * needs. Every request goes through VolleyApiCallManager with a tag, and the shared
 * responseListener routes each result by that tag. It either fills the spinner or the owner list,
 * or dismisses the sheet and calls TaskCompleteListener.refreshApi.
 */
package com.talsalix.pendingtask;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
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
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.model.User;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetExtraOptionFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Told to refresh after a delete, reschedule, action or approve request succeeds; the no-arg
     * constructor sets a listener that does nothing.
     */
    TaskCompleteListener tasklistener;
    private TextView txtTitle;
    private Button btnCancel, btnOK;
    /**
     * type picks the layout, views and request; state holds the text that the owner id, the state
     * id and the user name are parsed from.
     */
    private String type = "", state = "", moduleName = "";
    /**
     * Filled from the arguments bundle in onCreate and used as URL parameters; userId is also the
     * fallback assignee for a reschedule.
     */
    private int formId = 0, selectedTaskId = 0, userId = 0, reportId = 0;

    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    /**
     * mMonth is kept 1-based here and turned back to 0-based when the date picker opens.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    private EditText etDateTime;
    private ImageButton imgBtnDate, imgBtnTime;
    private Spinner mSpinner;
    private Context ctx;
    private Calendar calendar;

    RecyclerView recyclerView;
    ApproveToPRAdapter mAdapter;
    /**
     * Users for the reschedule spinner, appended to by the USER_LIST response.
     */
    ArrayList<User> userArrayList = new ArrayList<>();
    String selectedDate = "";
    String selectedTime = "";

    /**
     * Shared by the adapter and getStateOwnerListener, so a tapped row position indexes the same
     * entry the adapter shows.
     */
    ArrayList<User> stateOwnerList = new ArrayList<>();

    /**
     * Both list types, approve and back to verification, use this listener, so a tap in either
     * list sends callApproveToPrAPI with that row's user id.
     */
    ApproveToPRAdapter.GetStateOwnerListener getStateOwnerListener = new ApproveToPRAdapter.GetStateOwnerListener() {
        @Override
        public void onGetStateOwnerClick(int position) {
            // Uses getUserId, the "userid" field set by the list responses, and not the "id"
            // string.
            int ownerId = stateOwnerList.get(position).getUserId();
            callApproveToPrAPI(ownerId);
        }
    };

    /**
     * Android recreates fragments through a no-arg constructor, and that path gets a listener
     * whose refreshApi does nothing.
     */
    public BottomSheetExtraOptionFragment() {
        this(new TaskCompleteListener() {
            @Override
            public void refreshApi() {
            }
        });
    }

    /**
     * The listener given here is kept only in this instance, so it is not carried over when the
     * system recreates the fragment.
     */
    public BottomSheetExtraOptionFragment(TaskCompleteListener tasklistener) {
        this.tasklistener = tasklistener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects a non-null arguments bundle; type in particular must be present, because
        // onCreateView and initViews call equalsIgnoreCase on it.
        Bundle args = getArguments();
        formId = args.getInt(Constants.EXTRA_FORM_ID);
        selectedTaskId = args.getInt(Constants.EXTRA_SELECTED_ID);
        state = args.getString(Constants.EXTRA_STATE_ID);
        type = args.getString(Constants.EXTRA_TYPE);
        moduleName = args.getString(Constants.EXTRA_MODULE);
        userId = args.getInt(Constants.EXTRA_USER_ID);
        reportId = args.getInt(Constants.EXTRA_REPORT_ID);

        // Logs each argument at error level under its key name.
        Log.e(Constants.EXTRA_FORM_ID, String.valueOf(formId));
        Log.e(Constants.EXTRA_SELECTED_ID, String.valueOf(selectedTaskId));
        Log.e(Constants.EXTRA_STATE_ID, state);
        Log.e(Constants.EXTRA_TYPE, type);
        Log.e(Constants.EXTRA_MODULE, moduleName);
        Log.e(Constants.EXTRA_USER_ID, String.valueOf(userId));
        Log.e(Constants.EXTRA_REPORT_ID, String.valueOf(reportId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The type checks ignore case; only reschedule and back to verification get their own
        // layout, and every other type uses dialog_delete.
        if (type.equalsIgnoreCase("reschedule")) {
            View rootView = inflater.inflate(
                    R.layout.spinner_dialog, container, false);
            initViews(rootView);
            return rootView;
        } else if (type.equalsIgnoreCase("Back to verification")) {
            View rootView = inflater.inflate(
                    R.layout.dialog_recyclerview, container, false);
            initViews(rootView);
            return rootView;
        } else {
            View rootView = inflater.inflate(
                    R.layout.dialog_delete, container, false);
            initViews(rootView);
            return rootView;
        }
    }

    private void initViews(View view) {
        // Managers must be set before initViews starts any request below, because those request
        // methods read prefManager and volleyManager.
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
        // The user list request is sent before initRescheduleViews sets mSpinner; the USER_LIST
        // response later gives mSpinner its adapter.
        if (type.equalsIgnoreCase("reschedule")) {
            callGetUserListAPI();
            initDateTimeVariables();
            initRescheduleViews(view);
        } else if (type.equalsIgnoreCase("approve to pending requisition")){
            initRecylerView(view);
            callGetStateOwnerAPI();
        } else if (type.equalsIgnoreCase("back to verification")) {
            initRecylerView(view);
            callNoUserAssignedAPI();
        } else {
            initText(view);
        }
        // Runs for every type, so each layout must contain btn_cancel and btn_ok.
        initButton(view);
    }

    private void initText(View rootView) {
        txtTitle = (TextView) rootView.findViewById(R.id.text_title);
        // Shows the action label, a line break, then the question, e.g. "Delete" gives "Delete"
        // over "Do you wish to continue ?".
        txtTitle.setText(type + "\nDo you wish to continue ?");
    }

    private void initDateTimeVariables() {
        ctx = this.getActivity();

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar months are 0-based, so March is read as 2 and stored as 3.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
    }

    private void initRecylerView(View view) {
        // The adapter is built before any response arrives, so an owner response only has to
        // refill stateOwnerList and notify.
        mAdapter = new ApproveToPRAdapter(getActivity(), stateOwnerList, getStateOwnerListener);
        recyclerView = (RecyclerView) view.findViewById(R.id.dialog_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    private void initRescheduleViews(View view) {
        ctx = this.getActivity();
        etDateTime = (EditText) view.findViewById(R.id.et_date_time);

        mSpinner = (Spinner) view.findViewById(R.id.dialog_spinner);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Looks the name up in userArrayList by position, which works because the spinner
                // adapter is built over that same list.
                Log.e("Spinner Clicked", userArrayList.get(i).getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        imgBtnDate = (ImageButton) view.findViewById(R.id.img_date);
        imgBtnDate.setOnClickListener(this);

        imgBtnTime = (ImageButton) view.findViewById(R.id.img_time);
        imgBtnTime.setOnClickListener(this);
    }

    /**
     * Returns the first quoted field after "SaveNextState"; state must contain that marker, or
     * index 1 of the split does not exist.
     */
    private String getStateId() {
        // For a state ending in SaveNextState('12','x','bob'), this yields '12','x','bob', and the
        // return line below gives 12.
        String ownerId_name = state.split("SaveNextState")[1].replaceAll("[\\(\\)]", "");
        return ownerId_name.split(",")[0].replace("'", "");
    }

    // Hides the auth token before a request URL is logged
    private static String maskToken(String url) {
        // Replaces everything after "token=" up to the next "&" or the end, so "a=1&token=abc&b=2"
        // logs as "a=1&token=***&b=2".
        return url.replaceAll("token=[^&]*", "token=***");
    }

    private void callGetUserListAPI() {
        // Each request method checks the network first and shows an alert instead of sending when
        // offline.
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            // Format arguments fill the URL pattern's placeholders in order: server URL, cloud
            // code, auth token.
            String url = String.format(Constants.URL_GET_USER_RESCHEDULE_LIST,
                    prefManager.getClientServerUrl(),
                    prefManager.getCloudCode(),
                    prefManager.getAuthToken()
            );
            Log.e("USER_LIST_RESPONSE", maskToken(url));
            volleyManager.doUpload(url, "USER_LIST", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void callNoUserAssignedAPI() {
        // Parses state the way getStateId does but keeps the third field as the user name, so
        // state needs at least three comma-separated fields.
        String ownerId_name = state.split("SaveNextState")[1].replaceAll("[\\(\\)]", "");
        String[] result = ownerId_name.split(",");
        String ownerId = result[0].replace("'", "");
        String username = result[2].replace("'", "");
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            // Same URL pattern as callGetStateOwnerAPI, but with an empty string in the fifth slot
            // where that call passes reportId.
            String url = String.format(Constants.URL_GET_STATE_OWNER_BUTTONS,
                    prefManager.getClientServerUrl(),
                    ownerId,
                    username,
                    formId,
                    "", //for back to verif
                    prefManager.getCloudCode(),
                    prefManager.getAuthToken()
            );
            Log.e("BACK_TO_VERIF_URL", maskToken(url));
            volleyManager.doUpload(url, "BACK_TO_VERIF", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void callGetStateOwnerAPI() {
        // For SaveNextState('12','x','bob') the owner id is 12 and the user name is bob.
        String ownerId_name = state.split("SaveNextState")[1].replaceAll("[\\(\\)]", "");
        String[] result = ownerId_name.split(",");
        String ownerId = result[0].replace("'", "");
        String username = result[2].replace("'", "");
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            // Format order must match the pattern: server URL, owner id, user name, form id,
            // report id, cloud code, token.
            String url = String.format(Constants.URL_GET_STATE_OWNER_BUTTONS,
                    prefManager.getClientServerUrl(),
                    ownerId,
                    username,
                    formId,
                    reportId,
                    prefManager.getCloudCode(),
                    prefManager.getAuthToken()
            );
            Log.e("GET_STATE_OWNER_URL", maskToken(url));
            volleyManager.doUpload(url, "GET_STATE_OWNER", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void callDeletePendingTaskAPI() {
        // Only the first field of state, the owner id, is needed here.
        String ownerId_name = state.split("SaveNextState")[1].replaceAll("[\\(\\)]", "");
        String ownerId = ownerId_name.split(",")[0].replace("'", "");
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            // Only moduleName is URL-encoded; the numeric ids and the owner id are inserted as
            // they are.
            String url = String.format(Constants.URL_DELETE_PENDING_TASK,
                    prefManager.getClientServerUrl(),
                    formId,
                    selectedTaskId,
                    ownerId,
                    Uri.encode(moduleName),
                    prefManager.getCloudCode(),
                    prefManager.getAuthToken()
            );
            Log.e("DELETE TASK", maskToken(url));
            volleyManager.doUpload(url, "DELETE_TASK", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void callRescheduleTaskAPI() {
        // Sends the text box content, which the pickers set to "dd/MM/yyyy HH:mm"; it is not
        // rebuilt from selectedDate and selectedTime.
        String dateTime = etDateTime.getText().toString();
        User selectedUser = (User) mSpinner.getSelectedItem();
        // With no spinner item selected, for example when the user list is empty, the task is
        // assigned to the userId from the arguments.
        int assigneeId = selectedUser != null ? selectedUser.getId() : userId;
        // Joins the values with the "@j@" separator, each followed by one, e.g. dateTime
        // "dd/MM/yyyy HH:mm" and assignee 7 give "dd/MM/yyyy HH:mm@j@7@j@".
        String swap = dateTime + "@j@" + assigneeId + "@j@";

        if (NetworkUtil.isNetworkOnline(getActivity())) {

            String url = String.format(Constants.URL_RESCHEDULE_TASK,
                    prefManager.getClientServerUrl(),
                    selectedTaskId,
                    swap,
                    prefManager.getCloudCode(),
                    prefManager.getAuthToken()
            );
            Log.e("RESCHEDULE_TASK", maskToken(url));
            volleyManager.doUpload(url, "RESCHEDULE_TASK", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void callApproveToPrAPI(int ownerId) {
        // State id from state and the owner picked in the list become the jvals pair, e.g. 12 and
        // 7 give "12@j@7@j@".
        String stateId = getStateId();
        String swap = stateId + "@j@" + ownerId + "@j@";
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            String url = String.format(Constants.URL_APPROVE_TO_PR,
                    prefManager.getClientServerUrl(),
                    formId,
                    reportId,
                    swap,
                    Uri.encode(moduleName),
                    prefManager.getCloudCode(),
                    prefManager.getAuthToken()
            );
            Log.e("APPROVE_TO_PR", maskToken(url));
            volleyManager.doUpload(url, "APPROVE_TO_PR", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void callActionAPI() {
        // Needs the same three-field state as the list requests, although only the owner id is
        // used in this request.
        String ownerId_name = state.split("SaveNextState")[1].replaceAll("[\\(\\)]", "");
        String[] result =  ownerId_name.split(",");
        String ownerId = result[0].replace("'", "");
        String username = result[2].replace("'", "");

        // Pairs the owner id parsed from state with the userId argument, e.g. 12 and 5 give
        // "12@j@5@j@".
        String swap = ownerId + "@j@" + userId + "@j@";
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            // Built by concatenation rather than a Constants pattern; only the module name is
            // encoded, and the token stays last so maskToken can hide it.
            String url = prefManager.getClientServerUrl()
                    + "SaveFormField.do?&actn=SaveDynamicStatePending"
                    + "&formid=" + formId
                    + "&editids=" + "state/stateownerid/"
                    + "&selectedids=" + reportId
                    + "&jvals=" + swap
                    + "&modulename=" + Uri.encode(moduleName)
                    + "&ask=" + "COMMAND_NAME_1"
                    + "&mobileform=" + "yes"
                    + "&cloudcode=" + prefManager.getCloudCode()
                    + "&token=" + prefManager.getAuthToken();
            Log.e("ACTION_TASK", maskToken(url));
            volleyManager.doUpload(url, "ACTION_TASK", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void initButton(View rootView) {
        btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);

        btnOK = (Button) rootView.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(this);

        // OK shows RESCHEDULE for reschedules and the action label for plain actions.
        if (type.equalsIgnoreCase("reschedule")) {
            btnOK.setVisibility(View.VISIBLE);
            btnOK.setText("RESCHEDULE");
        } else if (type.equalsIgnoreCase("approve to pending requisition")
            || type.equalsIgnoreCase("back to verification")){
            // List types have no OK action; the request is sent by tapping a row.
            btnOK.setVisibility(View.GONE);
        } else {
            btnOK.setVisibility(View.VISIBLE);
            btnOK.setText(type);
        }
    }

    private boolean validateInputFields() {
        // Checks date before time, so only one toast shows even when both are missing.
        if (selectedDate.isEmpty()) {
            CommonMethods.showToastMessage("Please Select Date", (Activity) ctx);
            return false;
        } else if (selectedTime.isEmpty()) {
            CommonMethods.showToastMessage("Please Select Time", (Activity) ctx);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        // Separate if checks rather than else-if; a view can match only one field, and views
        // absent from the current layout stay null and never match.
        if (view == imgBtnDate) {
            showDatepicker();
        }
        if (view == imgBtnTime) {
            showTimepicker();
        }
        if (view == btnCancel) {
            dismiss();
        }
        // Reschedule requires both date and time; every other type with a visible OK button sends
        // callActionAPI.
        if (view == btnOK) {
            if (type.equalsIgnoreCase("reschedule")) {
                if (validateInputFields()) {
                    callRescheduleTaskAPI();
                }
            } else {
                callActionAPI();
            }
        }
    }

    private void showDatepicker() {
        calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener callBack = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Builds the date from the picker's values and formats it, e.g. year 2020, month
                // 0, day 5 gives "05/01/2020".
                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendar = GregorianCalendar.getInstance();
                // monthOfYear from the picker is 0-based, matching Calendar.set, so it is passed
                // without adjusting.
                calendar.set(year, monthOfYear, dayOfMonth);
                String date = df.format(calendar.getTime());

                selectedDate = date;
                etDateTime.setText(selectedDate + " " + selectedTime);
            }
        };
        // Opens on the date captured in initDateTimeVariables; mMonth - 1 undoes the +1 made
        // there.
        DatePickerDialog datePicker = new DatePickerDialog(ctx, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, callBack, mYear, mMonth - 1, mDay);
        datePicker.show();
    }

    private void showTimepicker() {
        TimePickerDialog timePicker;
        // The last argument is true, so the picker uses the 24-hour clock, matching the HH pattern
        // below.
        timePicker = new TimePickerDialog(ctx, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                cal.set(Calendar.MINUTE, minute);
                // Zero-pads both parts, so hour 9 and minute 5 become "09:05".
                SimpleDateFormat df = new SimpleDateFormat("HH:mm");
                String time = df.format(cal.getTime());
                selectedTime = time;
                // The text box keeps both parts; before a date is chosen it reads " 09:05" with a
                // leading space.
                etDateTime.setText(selectedDate + " " + selectedTime);
            }
        }, mHour, mMinute, true);
        timePicker.show();
    }

    /**
     * One listener serves every request; each tag below is checked on its own, so one response
     * runs only the branch for its tag.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String result, String tag) {

            // Expects a JSON array of objects with name, id, login and lastchattime; a parse error
            // is only printed and the spinner gets no adapter.
            if (tag.equalsIgnoreCase("USER_LIST")) {
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        User user = new User();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        user.setName(jsonObject.getString("name"));
                        user.setId(jsonObject.getInt("id"));
                        user.setLogin(jsonObject.getString("login"));
                        user.setLastChatTime(jsonObject.getString("lastchattime"));
                        userArrayList.add(user);
                    }
                    // ArrayAdapter shows each item through its toString, so what the spinner shows
                    // depends on User.toString.
                    ArrayAdapter<User> dataAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_text, userArrayList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_text);
                    mSpinner.setAdapter(dataAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Delete, reschedule, action and approve responses are not parsed; any success closes
            // the sheet and asks the caller to refresh.
            if (tag.equalsIgnoreCase("DELETE_TASK")) {
                dismiss();
                tasklistener.refreshApi();
            }

            if (tag.equalsIgnoreCase("RESCHEDULE_TASK")) {
                dismiss();
                tasklistener.refreshApi();
            }

            if (tag.equalsIgnoreCase("ACTION_TASK")) {
                dismiss();
                tasklistener.refreshApi();
            }

            if (tag.equalsIgnoreCase("APPROVE_TO_PR")) {
                Log.e("APPROVE_TO_PR", result);
                dismiss();
                tasklistener.refreshApi();
            }

            // Expects an object whose "userlist" array holds onclick, id, userid and username for
            // each owner.
            if (tag.equalsIgnoreCase("GET_STATE_OWNER")) {
                // Cleared first so that a repeated response replaces the rows instead of adding to
                // them.
                stateOwnerList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("userlist");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        User user = new User();
                        JSONObject object = jsonArray.getJSONObject(i);
                        user.setOnclick(object.getString("onclick"));
                        user.setuId(object.getString("id"));
                        user.setUserId(object.getInt("userid"));
                        user.setUserName(object.getString("username"));
                        stateOwnerList.add(user);
                    }
                    // The adapter holds this same list, so notifying is enough for the new rows to
                    // show.
                    mAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // isAdded guards the alert, since the response can arrive after the sheet is
                    // gone and getActivity would then have no activity.
                    if (isAdded()) {
                        DialogHelper.showAlertDialog(getActivity(), "Error", "Unable to load the user list. Please try again", false, false);
                    }
                }
            }

            // Parsed the same way as GET_STATE_OWNER into the same list, so both list types show
            // their users through one adapter.
            if (tag.equalsIgnoreCase("BACK_TO_VERIF")) {
                stateOwnerList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("userlist");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        User user = new User();
                        JSONObject object = jsonArray.getJSONObject(i);
                        user.setOnclick(object.getString("onclick"));
                        user.setuId(object.getString("id"));
                        user.setUserId(object.getInt("userid"));
                        user.setUserName(object.getString("username"));
                        stateOwnerList.add(user);
                    }
                    mAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (isAdded()) {
                        DialogHelper.showAlertDialog(getActivity(), "Error", "Unable to load the user list. Please try again", false, false);
                    }
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String tag) {
            // Every failed request, whatever its tag, shows the same message, and only while the
            // fragment is still attached.
            if (isAdded()) {
                DialogHelper.showAlertDialog(getActivity(), "Error", "Something went wrong. Please try again", false, false);
            }
        }
    };
}
