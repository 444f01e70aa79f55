/*
 * Shows the signed-in user's pending tasks fetched from the server, keeping only Purchase
 * Requisition, Goods Received Note and Goods Issue Note entries. It also shows a count, an
 * empty-state view and a search box that filters the adapter. A tap on a task opens an action
 * sheet, and the action picked there opens a second sheet or an activity; when that completes, or
 * a REFRESH_API broadcast arrives, the list reloads. The adapter and both sheet listeners share
 * pendingTaskList and address tasks by their index in it. The views must exist before any response
 * arrives, because the response handler writes to them.
 */
package com.talsalix.pendingtask;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.dynamicbutton.model.DynamicButton;
import com.talsalix.model.Task;
import com.talsalix.model.User;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingTasksFragment extends Fragment implements
        PendingTaskItemClickListener {
    /**
     * The progress dialog for the current load. It is replaced on each request and dismissed when
     * that request succeeds or fails.
     */
    private ProgressDialog mWaiting;
    private SharedPrefManager prefManager;
    private LinearLayout llNoItemsView;
    private TextView txtTaskCount;
    private VolleyApiCallManager volleyManager;
    private RecyclerView recyclerView;
    private PendingTaskAdapter mAdapter;
    /**
     * Filled only by responses tagged USER_LIST. Entries are appended and never cleared here.
     */
    private ArrayList<User> userArrayList = new ArrayList<>();

    String selectedDate;
    String selectedTime = "";
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned. Indexes into it are what the action sheets work with.
     */
    private List<Task> pendingTaskList = new ArrayList<>();
    private ActionModeCallback actionModeCallback = new ActionModeCallback();
    BottomSheetFragment bottomSheetFragment;
    private EditText etSearch;
    private EditText etDateTime;
    private ActionMode actionMode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so it stays active for the
        // fragment's whole lifetime, even across view recreation.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter(Constants.REFRESH_API));
    }

    /**
     * Any broadcast with the REFRESH_API action reloads the list, or shows a network alert instead
     * when offline.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(getClass().getSimpleName(), "broadcastreceiver called");
            if (!NetworkUtil.isNetworkOnline(getActivity())) {
                DialogHelper.showAlertDialog(getActivity(), "Network Error",
                        "Oops! Please check your network connection", false, false);
            }else {
                callPendingTasksAPI();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        final View view = inflater.inflate(R.layout.fragment_pending_task,
                container, false);
        initViews(view);
        // Runs after initViews because the response handler needs the count text, the empty view
        // and the adapter to be set.
        callPendingTasksAPI();
        return view;
    }

    /**
     * initMisc must come first, since it sets prefManager and volleyManager, which the load uses
     * to build its request.
     */
    private void initViews(View view) {
        initMisc(view);
        setToolbar();
        setRecyclerView(view);
        initText(view);
        setEditText(view);
    }

    private void initMisc(View view) {
        llNoItemsView = view.findViewById(R.id.no_items_view);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
    }

    /**
     * The toolbar belongs to the host activity, so its title is overwritten each time this
     * fragment's view is created.
     */
    private void setToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.menu_pending_task).toUpperCase());
    }

    /**
     * Relies on initText having set txtTaskCount.
     */
    private void setTaskCount(String taskCount) {
        txtTaskCount.setText(taskCount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity may already be detached here, in which case unregistering is skipped.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    private void initText(View v) {
        txtTaskCount = v.findViewById(R.id.txt_task_count);
    }

    private void setEditText(View v) {
        etSearch = v.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke hands the full current text to the adapter's filter, which does
                // the narrowing.
                mAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void setRecyclerView(View view) {
        mAdapter = new PendingTaskAdapter(getActivity(), pendingTaskList,
                this);
        recyclerView = view.findViewById(R.id.rvProjects);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The empty view follows pendingTaskList, the full loaded list, not what the search filter
     * currently shows.
     */
    private void callAdapter() {
        if (pendingTaskList.isEmpty()) {
            llNoItemsView.setVisibility(View.VISIBLE);
        } else {
            llNoItemsView.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * When offline, only an alert is shown and the current list is left as it is.
     */
    private void callPendingTasksAPI() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            pendingTasksAPI();
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    private void pendingTasksAPI() {
        // The list is emptied before the request, so if the request fails, callAdapter then shows
        // the empty view.
        pendingTaskList.clear();
        // Dismisses any dialog left from an earlier load, so a quick reload does not stack
        // progress dialogs.
        if (mWaiting != null) {
            mWaiting.dismiss();
        }
        mWaiting = ProgressDialog.show(getActivity(), "", "Loading...", false);
        // Fills URL_PENDING_TASKS with the server URL, cloud code and auth token, in that order.
        // The PENDING_TASK tag routes the reply in responseListener.
        String url = String.format(Constants.URL_PENDING_TASKS, prefManager.getClientServerUrl(),
                prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(url, "PENDING_TASK", Request.Method.GET, responseListener, null);
    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        public void onSuccessResponse(String response, String requestTag) {
            if (requestTag.equalsIgnoreCase("PENDING_TASK")) {
                try {
                    // Cleared again so that two overlapping reloads cannot both append their
                    // results.
                    pendingTaskList.clear();
                    JSONArray jArr = new JSONArray(response);
                    for (int i = 0; i < jArr.length(); i++) {
                        Task task = new Task();
                        JSONObject object = jArr.getJSONObject(i);
                        String formName = object.getString("Form_Name");
                        // Tasks with any other form name are skipped and not counted. For example,
                        // a reply of 5 items, 2 of them Goods Issue Note, gives a count of "2".
                        if(formName.equals("Purchase Requisition")||formName.equals("Goods Received Note")||
                                formName.equals("Goods Issue Note")){
                            // getString and getInt throw JSONException on a missing or mistyped
                            // key. That ends the loop, and the tasks added before it stay in the
                            // list.
                            task.setUnRead(object.getString("Unread"));
                            task.setFormId(object.getInt("Form_ID"));
                            task.setUserName(object.getString("User_Name"));
                            task.setRecordId(object.getInt("Record_ID"));
                            task.setTaskDetails(object.getString("Task_Details"));
                            task.setNameOfCompany(object.getString("Name_of_Company"));
                            task.setStateId(object.getInt("State_ID"));
                            task.setPriority(object.getInt("Priority"));
                            task.setProjectName(object.getString("Project_Name"));
                            task.setStateColor(object.getString("State_Color"));
                            task.setDate(object.getInt("Date"));
                            task.setOwnerId(object.getInt("Ownerid"));
                            task.setRemarks(object.getString("Remarks"));
                            task.setStateName(object.getString("State_Name"));
                            task.setShowDate(object.getString("Show_Date"));
                            task.setFormName(object.getString("Form_Name"));
                            task.setId(object.getInt("ID"));
                            task.setRescheduleFields(object.getString("Reschedule_Fields"));
                            task.setUserId(object.getInt("User_ID"));
                            task.setModuleName(object.getString("Module_Name"));
                            pendingTaskList.add(task);
                        }
                    }
                    setTaskCount(String.valueOf(pendingTaskList.size()));
                    callAdapter();
                } catch (JSONException e) {
                    e.printStackTrace();
                    setTaskCount(String.valueOf(pendingTaskList.size()));
                    callAdapter();
                    DialogHelper.showAlertDialog(getActivity(), "Error",
                            "Unable to load pending tasks. Please try again", false, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            }
            // A separate tag on the same listener. It fills userArrayList and swallows parse
            // errors after logging them.
            if (requestTag.equalsIgnoreCase("USER_LIST")) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        User user = new User();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        user.setName(jsonObject.getString("name"));
                        user.setId(jsonObject.getInt("id"));
                        user.setLogin(jsonObject.getString("login"));
                        user.setLastChatTime(jsonObject.getString("lastchattime"));
                        userArrayList.add(user);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String requestTag) {
            //dismiss waiting progress dialog
            if (mWaiting != null) {
                mWaiting.dismiss();
            }
            if (requestTag.equalsIgnoreCase("PENDING_TASK")) {
                callAdapter();
            }
        }
    };

    /**
     * Called with the chosen action and a task index. It builds a bundle from that task, plus the
     * action's onClick as the state id and its value as the type, then branches on the value,
     * ignoring case.
     */
    BottomSheetFragment.BottomSheetClickListener bottomSheetClickListener =
            new BottomSheetFragment.BottomSheetClickListener() {
                @Override
                public void onItemClicked(DynamicButton approval, int selectedTaskPos) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constants.EXTRA_FORM_ID, pendingTaskList.get(selectedTaskPos).getFormId());
                    bundle.putInt(Constants.EXTRA_SELECTED_ID, pendingTaskList.get(selectedTaskPos).getId());
                    bundle.putInt(Constants.EXTRA_USER_ID, pendingTaskList.get(selectedTaskPos).getUserId());
                    bundle.putString(Constants.EXTRA_STATE_ID, approval.getOnClick());
                    bundle.putString(Constants.EXTRA_MODULE, pendingTaskList.get(selectedTaskPos).getModuleName());
                    bundle.putInt(Constants.EXTRA_REPORT_ID, pendingTaskList.get(selectedTaskPos).getRecordId());
                    bundle.putString(Constants.EXTRA_TYPE, approval.getValue());

                    // A reschedule opens the extra-option sheet with the bundle exactly as built
                    // above.
                    if (approval.getValue().equalsIgnoreCase("reschedule")) {
                        BottomSheetExtraOptionFragment bottomSheetFragment = new BottomSheetExtraOptionFragment(taskCompleteListener);
                        bottomSheetFragment.setArguments(bundle);
                        bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
                    } else if (approval.getValue().equalsIgnoreCase("Back To Verification")) {
                        bundle.putInt(Constants.EXTRA_REPORT_ID, pendingTaskList.get(selectedTaskPos).getRecordId());
                        BottomSheetExtraOptionFragment bottomSheetFragment = new BottomSheetExtraOptionFragment(taskCompleteListener);
                        bottomSheetFragment.setArguments(bundle);
                        bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());

                    } else if (approval.getValue().equalsIgnoreCase("Approve to Pending Requisition")) {
                        bundle.putInt(Constants.EXTRA_REPORT_ID, pendingTaskList.get(selectedTaskPos).getRecordId());
                        Intent intent = new Intent(getActivity(), RescheduleUserActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        // For delete, close pr and reapproved, the user id sent is forced to 0.
                        if (approval.getValue().equalsIgnoreCase("delete") ||
                                approval.getValue().equalsIgnoreCase("close pr") ||
                                approval.getValue().equalsIgnoreCase("reapproved")) {
                            bundle.putInt(Constants.EXTRA_USER_ID, 0);
                        }
                        // In this fallback branch the selected id carries the task's state id,
                        // replacing the task id put in earlier.
                        bundle.putInt(Constants.EXTRA_SELECTED_ID, pendingTaskList.get(selectedTaskPos).getStateId());
                        BottomSheetExtraOptionFragment bottomSheetFragment = new BottomSheetExtraOptionFragment(taskCompleteListener);
                        bottomSheetFragment.setArguments(bundle);
                        bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
                    }
                    // The locals named bottomSheetFragment exist only inside the branches, so this
                    // refers to the field: the first action sheet. It is dismissed after the next
                    // screen has been opened.
                    if (bottomSheetFragment != null) {
                        bottomSheetFragment.dismiss();
                    }
                }
            };

    /**
     * Passed to every extra-option sheet, so completing an action there reloads the list.
     */
    TaskCompleteListener taskCompleteListener = new TaskCompleteListener() {
        @Override
        public void refreshApi() {
            callPendingTasksAPI();
        }
    };

    /**
     * The position argument is not used. The index comes from indexOf(task) in pendingTaskList,
     * which matches by equals. If the task is not in the list, indexOf returns -1 and get throws,
     * so the task must be in the list.
     */
    @Override
    public void onPendingTaskItemClicked(int position, Task task) {
        int selectedTaskPos = pendingTaskList.indexOf(task);
        int formId = pendingTaskList.get(selectedTaskPos).getFormId();
        int reportId = pendingTaskList.get(selectedTaskPos).getRecordId();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.EXTRA_FORM_ID, formId);
        bundle.putInt(Constants.EXTRA_REPORT_ID, reportId);
        bundle.putInt(Constants.EXTRA_SELECTED_TASK_POS, selectedTaskPos);
        // The field keeps this sheet so bottomSheetClickListener can dismiss it once an action has
        // been chosen.
        bottomSheetFragment = new BottomSheetFragment(bottomSheetClickListener);
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
    }

    /**
     * Requires an active actionMode. When the selection becomes empty, the mode is finished and
     * cleared; otherwise the title shows the count, for example 3 selected items formats
     * selected_count with 3.
     */
    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
        int count = mAdapter.getSelectedItemCount();

        if (count == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            String title = getString(R.string.selected_count, count);
            actionMode.setTitle(title);
            actionMode.invalidate();
        }
    }

    class ActionModeCallback implements ActionMode.Callback {
        private final String TAG = ActionModeCallback.class.getSimpleName();
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning true starts the contextual action mode with the pending_task menu.
            mode.getMenuInflater().inflate(R.menu.pending_task, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed, so nothing is redrawn on
            // invalidate.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_reschedule:
                    int formId = 0, recordId = 0;
                    for (int i = mAdapter.getSelectedItems().size() - 1; i >= 0; i--) {
                        if (i == 0) {
                            formId = pendingTaskList.get(i).getFormId();
                            recordId = pendingTaskList.get(i).getRecordId();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constants.EXTRA_FORM_ID, formId);
                    bundle.putInt(Constants.EXTRA_REPORT_ID, recordId);
                    // Opens the same action sheet a single tap opens and stores it in the field,
                    // so the click listener dismisses it after a choice. When nothing is selected,
                    // both ids stay 0.
                    bottomSheetFragment = new BottomSheetFragment(bottomSheetClickListener);
                    bottomSheetFragment.setArguments(bundle);
                    bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
                    return true;

                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the adapter's selection and drops the mode reference, so the next selection
            // starts fresh.
            mAdapter.clearSelection();
            actionMode = null;
        }

    }
}
