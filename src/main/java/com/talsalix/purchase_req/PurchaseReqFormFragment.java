/*
 * Runs a purchase requisition form inside a fragment: the user picks a project, sub-project, level
 * and activity codes, each chosen through a server lookup that starts the next one, and the chosen
 * activity codes load the requisition lines into the shared static purReqList, which a
 * RecyclerView shows. Every Volley request goes through volleyManager with a type string, and the
 * one responseListener sorts replies by that string, so the string at the call site picks the
 * parsing branch. Saving validates the lines, posts a multipart form through Retrofit and reads
 * back the new report id. The fragment then switches to pending-task mode: it reloads the saved
 * record, locks the spinners and shows workflow buttons that move the record to its next state.
 * State shared across these steps is held in fields: projectName, subProjName, level, reportId,
 * isComingFromPendingTask, itemCodeList and purReqList.
 */
package com.talsalix.purchase_req;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerListener;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talsalix.R;
import com.talsalix.adapter.UserAdapter;
import com.talsalix.api.Constants;
import com.talsalix.api.MultipartUtility;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.dynamicbutton.model.DynamicButton;
import com.talsalix.endpoint.Api;
import com.talsalix.endpoint.RetrofitClientInstance;
import com.talsalix.global.ButtonAdapter;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Project;
import com.talsalix.model.PurchaseRequisition;
import com.talsalix.model.SubProject;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.FileUtil;
import com.talsalix.util.JsonUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * The fragment is its own click listener for the date fields and the Add button, and its own
 * MultiSpinnerListener, so activity-code choices arrive in onItemsSelected.
 */
public class PurchaseReqFormFragment extends Fragment implements View.OnClickListener, MultiSpinnerListener {

    private Button buttonSave, buttonAdd;
    private Spinner spinnerProjName, spinnerSubProj, spinnerLevel;
    private MultiSpinnerSearch spinnerActivitycode;
    private EditText etPrDate, etMrpStartDate, etMrpEndDate, etPrNO, etNameOfCompany;
    private LinearLayout llMrpLayout;
    private RelativeLayout relativeHeaderLayout;
    private ArrayAdapter<KeyPairBoolData> multipAdapter;
    private AppCompatCheckBox mrpCheckBox;
    private ScrollView scrollView;
    /**
     * The field whose date the shared date dialog will fill. initMiscViews first sets it to a
     * fresh blank View, so onDateSet matches none of the three fields until onClick stores a real
     * one.
     */
    private View mView;
    private DatePickerDialogFragment dialogFragment;
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    /**
     * Three separate progress dialogs. mWaiting covers saving, attachment upload and state
     * changes, mWaiting3 covers loading the requisition list, and mWaiting333 covers fetching a
     * pending record. onErrorResponse dismisses all three, because it cannot tell which request
     * failed.
     */
    private ProgressDialog mWaiting, mWaiting3, mWaiting333;
    /**
     * Static, so every instance of this fragment shares the same lines. Each branch that reloads
     * it clears it first, and callAdapter hands this same list object to the RecyclerView adapter.
     */
    public static ArrayList<PurchaseRequisition> purReqList = new ArrayList<>();
    private PurchaseReqEntriesAdapter adapter;
    private RecyclerView recyclerView, recyclerViewBtns;
    private TextView txtTitle;
    private Button btn_attach;
    private String filePath;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private AppBarLayout mAppBarLayout;
    private Toolbar toolbar;
    /**
     * Static flag checked in onResume: the adapter is rebuilt on resume only when it is true.
     * initMiscViews resets it to false each time the view is created.
     */
    public static boolean resumed = false;
    private AppCompatAutoCompleteTextView autoCmpProjName, autoCmpSubProj, autoCmpLevel;
    /**
     * Backing list for the activity-code multi-spinner and its ArrayAdapter. It is declared final
     * and refilled in place, so the references given to the spinner and the adapter stay the same
     * object.
     */
    final List<KeyPairBoolData> activityCodeList = new ArrayList<>();
    /**
     * Form id placed in nearly every URL and in the save body, so all reads and writes here use
     * this one form.
     */
    private final String FORM_ID = "419";
    /**
     * True when the fragment was opened with the pending-task argument, or after a save or state
     * change returns a report id. It chooses which APIs loadApis calls, locks the spinners, and is
     * passed to the entries adapter.
     */
    private boolean isComingFromPendingTask = false;
    /**
     * Stays 0 until a record exists. It is set from the arguments, from the save reply, or from a
     * state-change reply, and the attachment dialog refuses to upload while it is still 0.
     */
    private int reportId = 0;
    /**
     * Filled in place by the ITEM_CODE reply. The same list object is handed to every
     * PurchaseRequisition through setItemCodeList, so all rows see the latest codes.
     */
    private ArrayList<String> itemCodeList = new ArrayList<>();
    private List<Project> ProjectList = new ArrayList<>();
    private List<SubProject> SubProject = new ArrayList<>();
    private List<String> levelList = new ArrayList<>();
    private List<String> selectedActivityCodes = new ArrayList<>();
    private List<String> prNoList = new ArrayList<>();
    private List<DynamicButton> buttonList = new ArrayList<>();
    private ArrayList<DynamicButton> extraDynButtonsArrayList = new ArrayList<>();
    private ActionMode actionMode;
    PurchaseRequisition mPurReqObj;
    /**
     * The current selections, with "" meaning nothing chosen yet. They are joined into the
     * jcodelist query strings and the save body, and callActivityCodesApi may rewrite subProjName
     * and level.
     */
    private String projectName = "", subProjName = "", level = "", comaSepActCodes = "";
    private ActionModeCallback actionModeCallback = new ActionModeCallback();
    String BOUNDARY = "apiclient-" + System.currentTimeMillis();
    String MULTIPART_FORMDATA = "multipart/form-data;boundary=" + BOUNDARY;
    private LinearLayout mLinearLayout;
    /**
     * Created the first time a requisition list arrives, then reused for the per-row lookup
     * requests sent from that branch.
     */
    private RequestQueue mRequestQueue;

    public PurchaseReqFormFragment() {
    }

    /**
     * Packs both values into the arguments Bundle instead of fields, so onCreateView can read them
     * back even when the system recreates the fragment.
     */
    public static PurchaseReqFormFragment newInstance(boolean fromPendingTask, int reportId) {
        PurchaseReqFormFragment fragment = new PurchaseReqFormFragment();
        Bundle args = new Bundle();
        args.putBoolean(Constants.EXTRA_FROM_PENDING_TASK, fromPendingTask);
        args.putInt(Constants.EXTRA_REPORT_ID, reportId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles the workflow buttons built from the EXTRA_ACTIONS reply. It pulls the parameter list
     * out of the button's onclick text. For example,
     * SaveNextState('12','3','Next','TOSELECT','Send','45','Owner','7'); loses the function name,
     * "(" and ");", is split on commas, and has its quotes stripped, giving nextState 12,
     * buttonType TOSELECT, ownerId 45 and groupId 7.
     */
    ExtraDynamicBtnAdapter.ExtraDynamicBtnClickListener extraDynamicBtnClickListener = new ExtraDynamicBtnAdapter.ExtraDynamicBtnClickListener() {
        @Override
        public void onExtraBtnClick(DynamicButton button) {
            Log.e("EXTRA DYNAMICBTNCLICKR", button.getValue());
            String dynamicBtnClickFuntionWithParams = button.getOnClick();
            // When the onclick text has no SaveNextState, the whole string is split on commas as
            // it is.
            if (dynamicBtnClickFuntionWithParams.indexOf("SaveNextState") > -1) {
                String[] functionName = dynamicBtnClickFuntionWithParams.split("SaveNextState");
                String functionWithParam = functionName[1];
                dynamicBtnClickFuntionWithParams = functionWithParam.replace("(", "").replace(");", "");
            }
            // At least eight comma-separated parts are needed. Fewer throw
            // ArrayIndexOutOfBoundsException, and this listener has no try block to catch it.
            String btnParameters[] = dynamicBtnClickFuntionWithParams.split(",");
            String nextState = btnParameters[0].replaceAll("'", "");
            String nextStateListId = btnParameters[1].replaceAll("'", "");
            String nextStateName = btnParameters[2].replaceAll("'", "");
            String buttonType = btnParameters[3].replaceAll("'", "");
            String buttonlabel = btnParameters[4].replaceAll("'", "");
            // An empty owner part becomes 0. Text that is not a number throws
            // NumberFormatException.
            int ownerId = !"".equals(btnParameters[5].replaceAll("'", "")) ? Integer.parseInt(btnParameters[5].replaceAll("'", "")) : 0;
            int intownerId = ownerId;
            String ownerName = btnParameters[6].replaceAll("'", "");
            String groupId = btnParameters[7].replaceAll("'", "");
            int intgroupId = !"".equals(groupId) ? Integer.parseInt(groupId) : 0;
            int rulId = 0;
            // A ninth part is optional. When present it must be an integer.
            if (btnParameters.length == 9) {
                rulId = Integer.parseInt(btnParameters[8].replaceAll("'", ""));
            }

            // TOSELECT buttons do not change state yet: they ask the server for the owners of the
            // next state. That reply, typed USER_LIST, opens userDailog so the user can pick an
            // owner. The three named labels and any other label except Delete all build the same
            // URL, so only a Delete label sends nothing.
            if (buttonType.equals("TOSELECT")) {
                String okUrl = "";
                if ("Send to Verification for Approval".equalsIgnoreCase(button.getValue())) {
                    okUrl = prefManager.getClientServerUrl() + "SaveFormField.do?actn=GetStateOwnerButtons&nextState=" + nextState + "&mandatoryids=&nextStatename=" + nextStateName + "&formid=" + FORM_ID + "&reportid=" + reportId + "&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&pending=1&ask=COMMAND_NAME_1";
                    volleyManager.doUpload(okUrl, "USER_LIST", 0, responseListener, null);
                } else if ("Approve To pending Requisition".equalsIgnoreCase(button.getValue())) {
                    okUrl = prefManager.getClientServerUrl() + "SaveFormField.do?actn=GetStateOwnerButtons&nextState=" + nextState + "&mandatoryids=&nextStatename=" + nextStateName + "&formid=" + FORM_ID + "&reportid=" + reportId + "&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&pending=1&ask=COMMAND_NAME_1";
                    volleyManager.doUpload(okUrl, "USER_LIST", 0, responseListener, null);
                } else if ("Back to Verification".equalsIgnoreCase(button.getValue())) {
                    okUrl = prefManager.getClientServerUrl() + "SaveFormField.do?actn=GetStateOwnerButtons&nextState=" + nextState + "&mandatoryids=&nextStatename=" + nextStateName + "&formid=" + FORM_ID + "&reportid=" + reportId + "&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&pending=1&ask=COMMAND_NAME_1";
                    volleyManager.doUpload(okUrl, "USER_LIST", 0, responseListener, null);
                } else if (!"Delete".equalsIgnoreCase(button.getValue())) {
                    okUrl = prefManager.getClientServerUrl() + "SaveFormField.do?actn=GetStateOwnerButtons&nextState=" + nextState + "&mandatoryids=&nextStatename=" + nextStateName + "&formid=" + FORM_ID + "&reportid=" + reportId + "&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&pending=1&ask=COMMAND_NAME_1";
                    volleyManager.doUpload(okUrl, "USER_LIST", 0, responseListener, null);
                }
            } else if ("Reapproved".equalsIgnoreCase(button.getValue())) {
                callSaveDListAPIPending(button);
            } else if ("Close PR".equalsIgnoreCase(button.getValue())) {
                callSaveDListAPIPending(button);
            } else if ("Approved".equalsIgnoreCase(button.getValue())) {
                callSaveDListAPIPending(button);
            }
        }
    };

    /**
     * A row checkbox flips that row's model flag and redraws, starts the contextual action bar if
     * none is open, and then updates the adapter's own selection set, which may close the bar
     * again when the count drops to zero.
     */
    private CheckBoxListener listener = new CheckBoxListener() {
        @Override
        public void onCheckBoxClicked(int position) {
            if (purReqList.get(position).isSelected()) {
                purReqList.get(position).setSelected(false);
            } else {
                purReqList.get(position).setSelected(true);
            }
            adapter.notifyDataSetChanged();
            if (actionMode == null) {
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
            }
            toggleSelection(position);
        }
    };
    /**
     * Only a button whose label is "save", in any case, does anything. It leads to field
     * validation and then to dummySaveDList.
     */
    ButtonAdapter.DynamicButtonClickListener dynamicButtonClickListener = new ButtonAdapter.DynamicButtonClickListener() {
        @Override
        public void onDynamicButtonClicked(DynamicButton button) {
            String dynamicBtnClickFuntionWithParams = button.getOnClick();
            if (button.getValue().equalsIgnoreCase("save")) {
                Log.e("nClickListener", dynamicBtnClickFuntionWithParams);
                callSaveDataApi();
            }

        }
    };
    /**
     * One callback for every volleyManager request in this fragment, routed by the type string
     * given at the call site. Several branches start more requests: selecting a project fans out
     * to item codes, sub-projects, levels and company name; a sub-project or level fetches
     * activity codes; chosen activity codes load the list.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String type) {
            // Expects a JSON array of objects with ID and PROJECTNAME. "Select" is inserted at
            // index 0 after parsing, so spinner position n maps to ProjectList index n, which the
            // project selection listener relies on.
            if (type.equalsIgnoreCase("PROJNAME")) {
                try {
                    JSONArray jArray = new JSONArray(response);
                    ProjectList.clear();
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jsonParameters = jArray.getJSONObject(i);
                        Project mProject = new Project(jsonParameters.getString("ID"), jsonParameters.getString("PROJECTNAME"));
                        ProjectList.add(mProject);
                    }
                    ProjectList.add(0, new Project("0", "Select"));
                    {
                        if (isComingFromPendingTask) {
                            spinnerProjName.setEnabled(false);
                            spinnerProjName.setClickable(false);
                        }
                    }
                    ArrayAdapter sbd = new ArrayAdapter<Project>(getActivity(), R.layout.spinner_item, ProjectList);
                    sbd.setDropDownViewResource(R.layout.spinner_text);
                    // Setting the adapter makes the spinner fire onItemSelected, which starts the
                    // dependent lookups, including one for the "Select" placeholder.
                    spinnerProjName.setAdapter(sbd);


                    // A project name stored in preferences is preselected, which fires the
                    // selection listener again for that project.
                    String projName = prefManager.getKeyProjectName();
                    if (!projName.equals("")) {
                        spinnerProjName.setSelection(CommonMethods.getIndex(spinnerProjName, projName));
                    }

                    // In pending-task mode the saved record's project replaces any selection made
                    // above.
                    if (isComingFromPendingTask) {
                        setProjectNameForPendingTask();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("SUBPROJECT")) {
                // Expects a JSON array of plain values. Each one becomes a SubProject whose id is
                // its loop index as text, an element that fails to convert is skipped, and the
                // "Select" placeholder is then put at index 0.
                SubProject.clear();
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            String elems = (String) jsonArray.get(i).toString();
                            SubProject mSubProject = new SubProject(String.valueOf(i), elems);
                            SubProject.add(mSubProject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    SubProject.add(0, new SubProject("0", "Select"));
                    ArrayAdapter sbd = new ArrayAdapter<SubProject>(getActivity(), R.layout.spinner_item, SubProject);
                    sbd.setDropDownViewResource(R.layout.spinner_text);
                    spinnerSubProj.setAdapter(sbd);

                    if (isComingFromPendingTask) {
                        spinnerSubProj.setEnabled(false);
                        spinnerSubProj.setClickable(false);
                    }
                    // The local subProjName hides the field here, so preselecting from preferences
                    // does not change the field directly. The field is only set when the spinner
                    // listener fires.
                    String subProjName = prefManager.getSubProjectName();
                    if (!subProjName.equals("")) {
                        spinnerSubProj.setSelection(CommonMethods.getIndex(spinnerSubProj, subProjName));
                    }

                    if (isComingFromPendingTask) {
                        setSubProjectForPendingTask();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("Level")) {
                // Expects a JSON array of strings. "%" is added as the last option and "Select" as
                // the first, so ["L1","L2"] becomes ["Select","L1","L2","%"].
                levelList.clear();
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String level = jsonArray.getString(i);
                        levelList.add(level);
                    }
                    levelList.add("%");
                    levelList.add(0, "Select");
                    if (isComingFromPendingTask) {
                        spinnerLevel.setEnabled(false);
                        spinnerLevel.setClickable(false);
                    }
                    ArrayAdapter sbd = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, levelList);
                    sbd.setDropDownViewResource(R.layout.spinner_text);
                    spinnerLevel.setAdapter(sbd);

                    if (isComingFromPendingTask) {
                        setLevelForPendingTask();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mWaiting3 != null) {
                        mWaiting3.dismiss();
                    }
                }
            }
            // Expects a JSON object and copies its field5002 value into the company text box. That
            // text is later placed in the save body and in the per-row lookup strings.
            if (type.equalsIgnoreCase("NameOfCompany")) {
                Log.e("Name of Company", "RESPONSE" + " = " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    String rresp = object.getString("field5002");
                    etNameOfCompany.setText(rresp);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("ActivityCodes")) {
                // Rebuilds the activity-code entries in place, with ids starting at 1 and nothing
                // selected. In pending-task mode the saved codes are then marked selected and
                // pushed back into the spinner.
                activityCodeList.clear();
                Log.e("ACTIVITY_CODES", response);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String actCode = jsonArray.getString(i);
                        KeyPairBoolData data = new KeyPairBoolData();
                        data.setId(i + 1);
                        data.setName(actCode);
                        data.setSelected(false);
                        activityCodeList.add(data);

                    }
                    if (isComingFromPendingTask) {
                        setActivityCodesForPendingTask();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Parses filldlistvalues[0]: "rows" gives the line count and "values" holds keys of
            // the form field<id>_<row> with rows numbered from 1. One missing key throws
            // JSONException, which ends the parse and leaves only the rows built so far.
            if (type.equalsIgnoreCase("Purchase Req List")) {
                if (mRequestQueue == null) {
                    mRequestQueue = Volley.newRequestQueue(getActivity());
                }
                purReqList.clear();
                try {
                    Log.e("RESPONSE", response);
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("filldlistvalues");
                    JSONObject values = jsonArray.getJSONObject(0);
                    int rows = values.getInt("rows");
                    JSONObject jsonObject1 = values.getJSONObject("values");

                    for (int i = 1; i <= rows; i++) {
                        PurchaseRequisition purRequisition = new PurchaseRequisition();

                        //Set required field value through key
                        purRequisition.setItemGroup(jsonObject1.getString("field4991_" + i));
                        purRequisition.setItemDesc(jsonObject1.getString("field4992_" + i));
                        purRequisition.setItemBrand(jsonObject1.getString("field4994_" + i));
                        purRequisition.setQuantity(jsonObject1.getString("field4995_" + i));
                        purRequisition.setActivityCode(jsonObject1.getString("field32850_" + i));
                        purRequisition.setEstimatedQuantity(jsonObject1.getString("field10164_" + i));
                        purRequisition.setIndentQuantity(jsonObject1.getString("field10165_" + i));
                        String field10186 = jsonObject1.getString("field10186_" + i);
                        // When the balance field comes back as "0", the balance is computed
                        // instead as estimated minus indent. For example, estimated "10" and
                        // indent "4" give "6.0".
                        if (field10186.equalsIgnoreCase("0")) {
                            double estimatedQty = Double.parseDouble(purRequisition.getEstimatedQuantity());
                            double indentQTY = Double.parseDouble(purRequisition.getIndentQuantity());
                            double balanceQty = estimatedQty - indentQTY;
                            purRequisition.setBalanceQty(String.valueOf(balanceQty));
                        } else {
                            purRequisition.setBalanceQty(jsonObject1.getString("field10186_" + i));
                        }
                        purRequisition.setIssueQty(jsonObject1.getString("field10166_" + i));
                        purRequisition.setActivityName(jsonObject1.getString("field32882_" + i));
                        purRequisition.setItemCode(jsonObject1.getString("field34797_" + i));
                        purRequisition.setProjectStock(jsonObject1.getString("field23733_" + i));
                        purRequisition.setRequiredDate(jsonObject1.getString("field4998_" + i));
                        purRequisition.setField33507(jsonObject1.getString("field33507_" + i));
                        purRequisition.setField34334(jsonObject1.getString("field34334_" + i));
                        purRequisition.setField15416(jsonObject1.getString("field15416_" + i));
                        purRequisition.setField15418(jsonObject1.getString("field15418_" + i));
                        purRequisition.setField31885(jsonObject1.getString("field31885_" + i));
                        purRequisition.setUnit(jsonObject1.getString("field4996_" + i));
                        purRequisition.setOtherprojectStock(jsonObject1.getString("field34943_" + i));
                        //Purchase Requisition ItemCode List
                        purRequisition.setItemCodeList(itemCodeList);
                        purReqList.add(purRequisition);
                        String jIdList = purRequisition.getActivityCode() + "@j@" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@@jj@" + "Auto" +
                                "@j@" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" + purRequisition.getActivityCode() + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" + purRequisition.getActivityCode() + "@j@@jj@" +
                                "" + projectName + "@j@" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@@jj@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@@j@" + "Auto" + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@@j@" + "Auto" + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" + "Auto" + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@@j@" + "Auto" + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@@j@" + "Auto" + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" + "Auto" + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" + "Auto" + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@@jj@" +
                                "" + purRequisition.getActivityCode() + "@j@" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@@j@" +
                                "" + etPrDate.getText().toString() + "@j@" + "Auto" + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" +
                                "" + projectName + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" +
                                "" + projectName + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" +
                                "" + projectName + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" +
                                "" + projectName + "@j@" +
                                "" + etNameOfCompany.getText().toString() + "@j@@jj@" +
                                "" + purRequisition.getItemGroup() + "@j@" + purRequisition.getItemDesc() + "@j@" + "Auto" + "@j@0@j@@jj@";
                    }
                    // Second pass: for each row, one GET to evaluatesql with extension _<row> and
                    // a jcodelist made from the row's activity code, item group, description,
                    // project, PR date and company. The reply corrects that row's indent and issue
                    // quantities.
                    for (int k = 0; k < purReqList.size(); k++) {
                        PurchaseRequisition mPrObj = purReqList.get(k);
                        Date date = new Date();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                        System.out.println("Current Date: " + dateFormat.format(date).replace("/", "%2F"));
                        String jIdList = mPrObj.getActivityCode()
                                + "@j@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@@jj@"
                                + "Auto"
                                + "@j@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + mPrObj.getActivityCode()
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + mPrObj.getActivityCode()
                                + "@j@@jj@"
                                + projectName
                                + "@j@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@@jj@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@@j@"
                                + "Auto"
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@@j@"
                                + "Auto"
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + "Auto"
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@@j@"
                                + "Auto"
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@@j@"
                                + "Auto"
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + "Auto"
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + "Auto"
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@@jj@"
                                + mPrObj.getActivityCode()
                                + "@j@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@@j@"
                                + etPrDate.getText().toString()
                                + "@j@"
                                + "Auto"
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + projectName
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + projectName
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + projectName
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + projectName
                                + "@j@"
                                + etNameOfCompany.getText().toString()
                                + "@j@@jj@"
                                + mPrObj.getItemGroup()
                                + "@j@"
                                + mPrObj.getItemDesc()
                                + "@j@"
                                + "Auto"
                                + "@j@0@j@@jj@";

                        String valResp = prefManager.getClientServerUrl()
                                + "getFunction.do?actn=evaluatesql&extension=_" + (k + 1) + "&jcodelist=" + jIdList + "&jidlist=42271@@32850/4991/4992/;10165@@5000/4991/4992/32850/;10166@@4991/4992/32850/;33506@@5004/4991/4992/;4995@@4996/36172/36174/4991/4992/;15416@@4991/4992/4994/5000/;34336@@4991/4992/4994/5000/;15417@@4991/4992/5000/;15418@@4991/4992/4994/5000/;31885@@4991/4992/4994/5000/;15419@@4991/4992/5000/;15420@@4991/4992/5000/;22580@@4991/4992/;18846@@32850/4991/4992/4994/4998/5000/;30428@@4991/4992/5004/;30429@@4991/4992/5004/;23733@@4991/4992/5004/;34943@@4991/4992/5004/5002/;33621@@4991/4992/5000/id/;&ask=COMMAND_NAME_1&random=782&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=1101&AjaxRequestUniqueId=1605076656075151&type=json&json=true";


                        int finalK = k;
                        // The response listener captures mPrObj, so each reply updates the row it
                        // was sent for, whatever order the replies come back in.
                        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, valResp, null,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response1) {
                                        try {

                                            // Parsing json
                                            for (int i = 0; i < response1.length(); i++) {
                                                String itamcode = (String) response1.names().get(i);
                                                if (itamcode.contains("field10165_")) {
                                                    String indentedQTY = response1.optString(itamcode);
                                                    mPrObj.setIndentQuantity(indentedQTY);
                                                    break;
                                                } else {
                                                    Log.d("itamcode", itamcode);
                                                }
                                            }

                                            for (int i = 0; i < response1.length(); i++) {
                                                String itamcode = (String) response1.names().get(i);
                                                if (itamcode.contains("field10166_")) {
                                                    String field10166_ = response1.optString(itamcode);
                                                    mPrObj.setIssueQty(field10166_);
                                                    break;
                                                } else {
                                                    Log.d("itamcode", itamcode);
                                                }
                                            }

                                            // The adapter is rebuilt after every row's reply so
                                            // the corrected quantities appear as they arrive. With
                                            // n rows this runs up to n more times after the first
                                            // render below.
                                            callAdapter();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Response.ErrorListener() {

                            // Errors are ignored, so a row whose lookup fails keeps the quantities
                            // from the list reply.
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });
                        mRequestQueue.add(req);

                    }

                    // First render happens right away with the list-reply values, before any
                    // per-row lookup returns, and the loading dialog is dismissed here, not after
                    // the lookups.
                    callAdapter();
                    if (mWaiting3 != null) {
                        mWaiting3.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mWaiting3 != null) {
                        mWaiting3.dismiss();
                    }
                }

            }
            if (type.equalsIgnoreCase("ITEM_CODE")) {
                // The list is cleared before checking the reply, so an empty reply leaves it
                // empty. A non-empty array gets "-" at index 0 as the first choice.
                itemCodeList.clear();
                try {
                    if (!response.isEmpty()) {
                        JSONArray jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String itamcode = jsonArray.getString(i);
                            itemCodeList.add(itamcode);
                        }
                        itemCodeList.add(0, "-");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The raw server reply is shown as a toast after the save dialog closes.
            if (type.equalsIgnoreCase("SaveWithDList")) {
                Log.e("SaveWithDList", response);
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
                CommonMethods.showToastMessage(response, getActivity());
            }
            // Reads buttons.permissionbuttons and keeps each entry except Print (1), Attach,
            // import and search. Entries are appended to buttonList, which this branch does not
            // clear.
            if (type.equalsIgnoreCase("DYNAMIC BUTTON")) {
                try {
                    JSONObject respObj = new JSONObject(response);
                    JSONObject respObj1 = respObj.getJSONObject("buttons");
                    JSONArray btnsArr = respObj1.getJSONArray("permissionbuttons");
                    for (int i = 0; i < btnsArr.length(); i++) {
                        DynamicButton li = new DynamicButton();
                        JSONObject parentObj = btnsArr.getJSONObject(i);
                        li.setOnClick(parentObj.getString("onclick"));
                        li.setValue(parentObj.getString("value"));
                        if (!(li.getValue().equalsIgnoreCase("Print (1)")
                                || li.getValue().equalsIgnoreCase("Attach")
                                || li.getValue().equalsIgnoreCase("import")
                                || li.getValue().equalsIgnoreCase("search"))) {
                            buttonList.add(li);
                        }
                    }
                    ButtonAdapter adapter = new ButtonAdapter(getActivity(), buttonList, dynamicButtonClickListener);
                    recyclerViewBtns.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Loads a saved record. Header values come from fetchFieldValues.nameValues, and each
            // element overwrites mPurReqObj, so the last element wins. setPendingTaskData then
            // fills the text fields and starts the project lookup chain.
            if (type.equalsIgnoreCase("PENDING_TASK_FETCH")) {
                Log.e("PENDING_TASK_FETCH_RESP", response);
                try {
                    purReqList.clear();
                    String str = response;
                    JSONObject jsonObject = new JSONObject(str);
                    JSONObject fetchFieldValues = jsonObject.getJSONObject("fetchFieldValues");
                    JSONArray array = fetchFieldValues.getJSONArray("nameValues");
                    mPurReqObj = new PurchaseRequisition();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object1 = array.getJSONObject(i);
                        //setting data
                        mPurReqObj.setPrNo(object1.getString("field5000"));
                        mPurReqObj.setPrDate(object1.getString("field5001"));
                        mPurReqObj.setProjectName(object1.getString("field5004"));
                        mPurReqObj.setNameOfCompany(object1.getString("field5002"));
                        mPurReqObj.setSubProject(object1.getString("field12996"));
                        // Commas are removed and the ends trimmed, so a stored "L2," becomes "L2"
                        // and can match a spinner entry.
                        mPurReqObj.setLevel(object1.getString("field31079").replace(",", "").trim());
                        mPurReqObj.setActivityCode(object1.getString("field12997"));
                        // Boolean.parseBoolean gives true only for "true" in any letter case.
                        // Anything else, including an empty value, leaves the MRP section
                        // unchecked.
                        mPurReqObj.setAutoPurReq(Boolean.parseBoolean(object1.getString("field40633")));
                        mPurReqObj.setMrpRunStartDate(object1.getString("field40631"));
                        mPurReqObj.setMrpRunEndDate(object1.getString("field40632"));
                    }
                    setPendingTaskData();

                    // The row count arrives with a "@@" suffix, for example "3@@", which becomes
                    // 3. Text that is not a number throws and lands in the catch below.
                    String rows = fetchFieldValues.getString("dlistnoofrows").replace("@@", "");
                    int noOfRows = Integer.parseInt(rows);
                    JSONObject object11 = fetchFieldValues.getJSONArray("dlistfieldvalues").getJSONObject(0);
                    for (int i = 1; i <= noOfRows; i++) {
                        PurchaseRequisition purRequisitionPending = new PurchaseRequisition();
                        // Line fields are optional here: each is set only if its key exists, so a
                        // missing column leaves that property at its default instead of ending the
                        // parse.
                        if (object11.has("field5006_" + i))
                            purRequisitionPending.setId(object11.getString("field5006_" + i));
                        if (object11.has("field4991_" + i))
                            purRequisitionPending.setItemGroup(object11.getString("field4991_" + i));
                        if (object11.has("field4992_" + i))
                            purRequisitionPending.setItemDesc(object11.getString("field4992_" + i));
                        if (object11.has("field4994_" + i))
                            purRequisitionPending.setItemBrand(object11.getString("field4994_" + i));
                        if (object11.has("field4995_" + i))
                            purRequisitionPending.setQuantity(object11.getString("field4995_" + i));
                        if (object11.has("field32850_" + i))
                            purRequisitionPending.setActivityCode(object11.getString("field32850_" + i));
                        if (object11.has("field10186_" + i))
                            purRequisitionPending.setBalanceQty(object11.getString("field10186_" + i));
                        if (object11.has("field10164_" + i))
                            purRequisitionPending.setEstimatedQuantity(object11.getString("field10164_" + i));
                        if (object11.has("field10165_" + i))
                            purRequisitionPending.setIndentQuantity(object11.getString("field10165_" + i));
                        if (object11.has("field10166_" + i))
                            purRequisitionPending.setIssueQty(object11.getString("field10166_" + i));
                        if (object11.has("field32882_" + i))
                            purRequisitionPending.setActivityName(object11.getString("field32882_" + i));
                        if (object11.has("field34797_" + i))
                            purRequisitionPending.setItemCode(object11.getString("field34797_" + i));
                        if (object11.has("field23733_" + i))
                            purRequisitionPending.setProjectStock(object11.getString("field23733_" + i));
                        if (object11.has("field34943_" + i))
                            purRequisitionPending.setOtherprojectStock(object11.getString("field34943_" + i));
                        if (object11.has("field4998_" + i))
                            purRequisitionPending.setRequiredDate(object11.getString("field4998_" + i));
                        if (object11.has("field33507_" + i))
                            purRequisitionPending.setField33507(object11.getString("field33507_" + i));
                        if (object11.has("field34334_" + i))
                            purRequisitionPending.setField34334(object11.getString("field34334_" + i));
                        if (object11.has("field4996_" + i))
                            purRequisitionPending.setUnit(object11.getString("field4996_" + i));
                        purRequisitionPending.setItemCodeList(itemCodeList);


                        purReqList.add(purRequisitionPending);
                    }
                    callAdapter();
                    // The pending-fetch dialog is dismissed on success, on each exception and
                    // again in finally. dismiss on a dialog that is already closed does nothing.
                    if (mWaiting333 != null) {
                        mWaiting333.dismiss();
                    }
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                    if (mWaiting333 != null) {
                        mWaiting333.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (mWaiting333 != null) {
                        mWaiting333.dismiss();
                    }
                } finally {
                    if (mWaiting333 != null) {
                        mWaiting333.dismiss();
                    }
                }
            }
            // Expects userlist entries with onclick and username. Each becomes a DynamicButton
            // labelled with the user name, and the list opens in a dialog to pick the next owner.
            if (type.equalsIgnoreCase("USER_LIST")) {
                Log.e("USER_LIST", response);
                try {
                    JSONObject jObject = new JSONObject(response);
                    JSONArray jArray = jObject.getJSONArray("userlist");
                    ArrayList<DynamicButton> dynamicButtonArrayList = new ArrayList<>();
                    for (int i = 0; i < jArray.length(); i++) {
                        DynamicButton mDynamicButton = new DynamicButton();
                        JSONObject parentObj = jArray.getJSONObject(i);
                        mDynamicButton.setOnClick(parentObj.getString("onclick"));
                        mDynamicButton.setValue(parentObj.getString("username"));
                        dynamicButtonArrayList.add(mDynamicButton);
                    }
                    userDailog(dynamicButtonArrayList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A state change answers with HTML. When it contains the retrievefieldvalues marker,
            // the report id is the text between the first pair of quotes after it. For example,
            // retrievefieldvalues('812','x'); gives 812. The record is then reloaded in pending
            // mode. A reply without the marker changes nothing.
            if (type.equalsIgnoreCase("SAVE_USER_LIST")) {
                Log.e("SAVE_USER_LIST", response);
                try {
                    if (response.contains("<span id=\"retrievejavascript\">retrievefieldvalues")) {
                        String reportIDFromJsTag = response.split("retrievefieldvalues")[1].split(";")[0].split("'")[1];
                        reportId = Integer.parseInt(reportIDFromJsTag);

                        isComingFromPendingTask = true;
                        callPendingTaskFetchDataAPI();
                        callExtraOptionsAPI();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Replaces the button row's adapter with the workflow buttons for the current record.
            // recyclerViewBtns is shared with the DYNAMIC BUTTON branch, so whichever reply
            // arrives last decides what is shown.
            if (type.equalsIgnoreCase("EXTRA_ACTIONS")) {
                extraDynButtonsArrayList.clear();
                try {
                    JSONObject respObj = new JSONObject(response);
                    JSONObject respObj1 = respObj.getJSONObject("buttons");
                    JSONArray btnsArr = respObj1.getJSONArray("dynamicbuttons");
                    for (int i = 0; i < btnsArr.length(); i++) {
                        DynamicButton li = new DynamicButton();
                        JSONObject parentObj = btnsArr.getJSONObject(i);
                        li.setOnClick(parentObj.getString("onclick"));
                        li.setValue(parentObj.getString("value"));
                        extraDynButtonsArrayList.add(li);
                    }
                    ExtraDynamicBtnAdapter adapter = new ExtraDynamicBtnAdapter(getActivity(), extraDynButtonsArrayList, extraDynamicBtnClickListener);
                    recyclerViewBtns.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // No message is shown on failure. The callback only logs and closes any open progress
        // dialog.
        @Override
        public void onErrorResponse(VolleyError error, String type) {
            Log.e("TYPE", type);
            Log.e("ERROR", error.getStackTrace().toString());
            if (mWaiting3 != null) mWaiting3.dismiss();
            if (mWaiting333 != null) mWaiting333.dismiss();
            if (mWaiting != null) {
                mWaiting.dismiss();
            }
        }
    };

    /**
     * The arguments are read before initViews, because initMultiSelectSpinner checks
     * isComingFromPendingTask to lock the activity-code spinner. The APIs are called only after
     * every view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_purchase_requisition, container, false);
        if (getArguments() != null) {
            isComingFromPendingTask = getArguments().getBoolean(Constants.EXTRA_FROM_PENDING_TASK);
            reportId = getArguments().getInt(Constants.EXTRA_REPORT_ID);
        }
        initViews(rootView);
        loadApis();
        return rootView;
    }

    /**
     * Order matters. initMiscViews sets prefManager and volleyManager before loadSpinner sends its
     * first request. initSpinner and initMultiSelectSpinner must run before loadSpinner attaches
     * listeners and items to those spinners, and initEditText runs before the date picker can be
     * used.
     */
    private void initViews(View rootView) {
        setToolbar();
        initRecyclerView(rootView);
        initEditText(rootView);
        initButton(rootView);
        initSpinner(rootView);
        initMiscViews(rootView);
        initDatePicker();
        initCheckbox(rootView);
        initMultiSelectSpinnerLeval(rootView);
        initMultiSelectSpinner(rootView);
        loadSpinner();
        initAutoCompleteTextView(rootView);
    }

    /**
     * A pending record is fetched by id, along with its workflow buttons. A new form starts from
     * the project list and the buttons for report id 0.
     */
    private void loadApis() {
        if (isComingFromPendingTask) {
            callPendingTaskFetchDataAPI();
            callExtraOptionsAPI();
        } else {
            callProjectName();
            callDynamicButtonsAPI();
        }
    }

    /**
     * The toolbar belongs to the host activity's layout, not the fragment's, so the activity must
     * contain R.id.toolbar with a toolbar_title child.
     */
    private void setToolbar() {
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        txtTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        txtTitle.setText(R.string.title_pur_req);
    }

    /**
     * Ticking the box only shows or hides the MRP date fields. callPurReqList and
     * hasValidatedFormFields read the checked state themselves.
     */
    private void initCheckbox(View rootView) {
        mrpCheckBox = rootView.findViewById(R.id.checkbox_mrp);
        mrpCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    llMrpLayout.setVisibility(View.VISIBLE);
                } else {
                    llMrpLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The PR date starts as today's date from CommonMethods. All three date fields open the shared
     * picker through onClick.
     */
    private void initEditText(View rootView) {
        etPrDate = rootView.findViewById(R.id.et_pr_date);
        etPrDate.setOnClickListener(this);
        etPrDate.setText(CommonMethods.getCurrentDate());
        etMrpStartDate = rootView.findViewById(R.id.et_mrp_start_date);
        etMrpStartDate.setOnClickListener(this);
        etMrpEndDate = rootView.findViewById(R.id.et_mrp_end_date);
        etMrpEndDate.setOnClickListener(this);
        etPrNO = rootView.findViewById(R.id.et_pr_no);
        etNameOfCompany = rootView.findViewById(R.id.et_name_of_company);
    }

    private void initButton(View rootView) {
        buttonSave = rootView.findViewById(R.id.btn_save);
        buttonSave.setOnClickListener(this);
        buttonAdd = rootView.findViewById(R.id.btn_add);
        buttonAdd.setOnClickListener(this);

        btn_attach = rootView.findViewById(R.id.btn_attach);
        btn_attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFile();
            }
        });
    }

    public void chooseFile() {
        String[] mimetypes = {"image/*", "application/pdf", "application/msword", "application/vnd.ms-powerpoint", "application/vnd.ms-excel", "text/plain"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        Intent chooser = Intent.createChooser(intent, "ChooseFile");
        startActivityForResult(chooser, 202);
    }


    /**
     * 202 returns a picked attachment and 5001 returns a new line from AddPurRequistionDList as
     * JSON under "key". resultCode is not checked, and any exception, including one from a missing
     * intent on the 5001 path, is caught and logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 202) {
                if (data == null) return;
                Uri uri = data.getData();
                FileUtil fileUtil = new FileUtil(getActivity());
                filePath = fileUtil.getPath(uri);
                Log.e("FILE_PATH", filePath);
                AlertDialog builder = new AlertDialog.Builder(getActivity()).setTitle("Attach").setMessage("Are you sure you want to continue ?").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The record check happens only after the user confirms, so with no saved
                        // record the user sees the dialog first and then the toast.
                        if (reportId == 0) {
                            ToastUtil.showToastMessage("You must select a record before uploading attachment", getActivity());
                            return;
                        }
                        // The upload runs on a new thread. callAttachFileAPI reaches the UI only
                        // through helpers that post to the main thread.
                        new Thread(new Runnable() {
                            public void run() {
                                uploadFile();
                            }
                        }).start();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            } else if (requestCode == 5001) {
                String json = data.getStringExtra("key");
                PurchaseRequisition requisition = (PurchaseRequisition) JsonUtil.jsonToObject(json, PurchaseRequisition.class);
                purReqList.add(requisition);
                if (adapter == null) {
                    callAdapter();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void uploadFile() {
        callAttachFileAPI();
    }

    public void callAttachFileAPI() {
        showProgressDialog();
        // Positional format arguments: 1 server URL, 2 form id, 3 report id, 4 token, 5 cloud
        // code.
        String urlString = String.format("%1$sfilesaveupload.do?actn=upload&formid=%2$s&reportid=%3$s&token=%4$s&cloudcode=%5$s&type=json", prefManager.getClientServerUrl(), FORM_ID, reportId, prefManager.getAuthToken(), prefManager.getCloudCode());
        try {
            MultipartUtility multipart = new MultipartUtility(urlString, "UTF-8");
            multipart.addFilePart("theFile", new File(filePath));
            multipart.addFormField("movement", "Inward");
            multipart.addFormField("bUpload", "submit");
            StringBuilder text = multipart.finish();

            // Success is decided by finding this exact text, spelled as the server sends it,
            // anywhere in the reply. Any other reply shows the retry message.
            if (text.toString().contains("File Sucessfully Uploaded")) {
                showMessage("File Successfully Uploaded");
            } else {
                showMessage("Please try again!");
            }
            hideProgressDialog();
        } catch (IOException ex) {
            System.err.println(ex);
            hideProgressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the toast to the main thread because this method is called from the upload worker
     * thread.
     */
    private void showMessage(String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToastMessage(message, getActivity());
            }
        });
    }


    /**
     * mWaiting is assigned inside the posted Runnable. Because hideProgressDialog posts to the
     * same main thread afterwards, the hide runs after the show.
     */
    private void showProgressDialog() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                mWaiting = ProgressDialog.show(getActivity(), "", "Uploading Attachment ...", false);
            }
        });
    }

    private void hideProgressDialog() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }
        });
    }

    /**
     * prefManager and volleyManager are singletons fetched here. Every API method depends on them,
     * so this must run before any request.
     */
    private void initMiscViews(View view) {
        resumed = false;
        mView = new View(getActivity());
        mCollapsingToolbarLayout = view.findViewById(R.id.coll_toolbar);
        mAppBarLayout = view.findViewById(R.id.appBar);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
        relativeHeaderLayout = view.findViewById(R.id.header_layout);
        llMrpLayout = view.findViewById(R.id.mrp_dates_layout);
        mLinearLayout = view.findViewById(R.id.parent_layout);
    }

    private void initRecyclerView(View view) {

        recyclerView = view.findViewById(R.id.rvProjects);
        // The workflow buttons are laid out in one horizontal row.
        recyclerViewBtns = view.findViewById(R.id.recylerview_btns);
        recyclerViewBtns.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

    }

    /**
     * Builds a new adapter over the shared purReqList on every call, so selection state kept in
     * the old adapter is dropped. The column header is shown from the first call on.
     */
    private void callAdapter() {
        relativeHeaderLayout.setVisibility(View.VISIBLE);
        adapter = new PurchaseReqEntriesAdapter(purReqList, getActivity(), listener, isComingFromPendingTask);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void initSpinner(View rootView) {
        spinnerProjName = rootView.findViewById(R.id.spinner_project_name);
        spinnerSubProj = rootView.findViewById(R.id.spinner_sub_proj);
        spinnerLevel = rootView.findViewById(R.id.spinner_level);
    }

    private void initAutoCompleteTextView(View view) {
        autoCmpProjName = view.findViewById(R.id.autocmp_proj_name);
        autoCmpSubProj = view.findViewById(R.id.autocmp_subproj_name);
        autoCmpLevel = view.findViewById(R.id.autocmp_level);
    }

    /**
     * One dialog serves all three date fields. onDateSet writes to whichever field mView points
     * at, formatting as dd/MM/yyyy. The month is used as DatePicker passes it, zero-based, which
     * is what Calendar.set expects.
     */
    private void initDatePicker() {
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat date_format = new SimpleDateFormat("dd/MM/yyyy");
                String selectedDate = null;
                Calendar mCalender = GregorianCalendar.getInstance();
                mCalender.set(year, monthOfYear, dayOfMonth);
                selectedDate = date_format.format(mCalender.getTime());
                if (mView == etPrDate) {
                    etPrDate.setText(selectedDate);
                }
                if (mView == etMrpStartDate) {
                    etMrpStartDate.setText(selectedDate);
                }
                if (mView == etMrpEndDate) {
                    etMrpEndDate.setText(selectedDate);
                }
            }
        }, null, null, getActivity());
    }

    /**
     * Listeners are attached first, and activity codes are then requested at once while every
     * selection is still "", so the first request sends only the empty prefix.
     */
    private void loadSpinner() {
        setProjectSpinner();
        setSubProjectSpinner();
        setLevelSpinner();
        setActivityCodeSpinner();
        callActivityCodesApi();
    }

    private void initMultiSelectSpinnerLeval(View view) {


    }

    /**
     * The activity-code spinner is looked up inside the form's ScrollView. In pending mode it is
     * locked before its adapter is set.
     */
    private void initMultiSelectSpinner(View view) {
        scrollView = view.findViewById(R.id.form_pur_req);
        spinnerActivitycode = scrollView.findViewById(R.id.spinner_act_code);
        multipAdapter = new ArrayAdapter<KeyPairBoolData>(getActivity(), R.layout.spinner_item, activityCodeList);
        multipAdapter.setDropDownViewResource(R.layout.spinner_text);
        if (isComingFromPendingTask) {
            spinnerActivitycode.setEnabled(false);
            spinnerActivitycode.setClickable(false);
        }

        spinnerActivitycode.setAdapter(multipAdapter);

    }

    /**
     * Every selection, including the "Select" placeholder, stores the name and starts four
     * lookups: item codes, sub-projects, levels and company name. Offline, only a dialog is shown
     * and projectName still changes.
     */
    private void setProjectSpinner() {
        spinnerProjName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                if (!ProjectList.isEmpty()) {
                    projectName = ProjectList.get(position).getProjectName();
                    if (NetworkUtil.isNetworkOnline(getActivity())) {
                        callItemCodeApi();//ITEM_CODE
                        callSubProject(projectName);
                        callLevelApi(projectName);
                        callNameOfCompanyAPI(projectName);
                    } else {
                        DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The spinner position indexes SubProject directly, because the same list backs the spinner
     * adapter. The chosen name then drives a new activity-code lookup.
     */
    private void setSubProjectSpinner() {
        spinnerSubProj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                if (!SubProject.isEmpty()) {
                    subProjName = SubProject.get(position).getSubProjectName();
                    Log.e("SUBPROJECT", subProjName);

                    callActivityCodesApi();//ACTIVITY CODE

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The "Select" placeholder and an empty list both become "", so level is left out of the
     * activity-code query. Each change reloads the activity codes.
     */
    private void setLevelSpinner() {
        spinnerLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                if (!levelList.isEmpty()) {
                    level = levelList.get(position).toString();
                    if (level.equalsIgnoreCase("select")) {
                        level = "";
                    }
                } else {
                    level = "";
                }
                callActivityCodesApi(); //ACTIVITY CODE
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Registers this fragment as the spinner's listener, so closing the multi-select calls
     * onItemsSelected. The layout listener stays registered and recolors the selected text on
     * every layout pass while the fragment is attached.
     */
    private void setActivityCodeSpinner() {
        spinnerActivitycode.setItems(activityCodeList, this);
        spinnerActivitycode.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getActivity() != null) {
                            ((TextView) spinnerActivitycode.getSelectedView()).setTextColor(ContextCompat.getColor(getActivity(), R.color.text_title));
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is reset to false in initMiscViews, so this rebuild happens only if that flag
        // has been set to true after the view was created.
        if (resumed) {
            callAdapter();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == etPrDate) {
            mView = etPrDate;
            // isAdded guards against a second tap while the dialog is already showing, since
            // showing the same fragment twice is not allowed.
            if (dialogFragment.isAdded()) return;
            dialogFragment.show(getChildFragmentManager(), "Date");
        }
        if (view == etMrpStartDate) {
            mView = etMrpStartDate;
            if (dialogFragment.isAdded()) return;
            dialogFragment.show(getChildFragmentManager(), "Date");
        }
        if (view == etMrpEndDate) {
            mView = etMrpEndDate;
            if (dialogFragment.isAdded()) return;
            dialogFragment.show(getChildFragmentManager(), "Date");
        }
        // Opens the add-line screen with the current project, company and item codes, the list
        // passed as a JSON array. The new line comes back through request code 5001.
        if (view == buttonAdd) {
            Intent intent = new Intent(getActivity(), AddPurRequistionDList.class);
            intent.putExtra("projectName", projectName);
            intent.putExtra("comapanyName", etNameOfCompany.getText().toString());
            intent.putExtra("itemCodeList", JsonUtil.listObjectToJsonArray(itemCodeList));
            startActivityForResult(intent, 5001);

        }
    }

    public void callProjectName() {

        // Constants.URL_PROJECT_NAME receives, in order, the server URL, cloud code and token. The
        // reply is handled in the PROJNAME branch.
        String URL = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(), prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(URL, "PROJNAME", 0, responseListener, null);
    }

    public void callSubProject(String projName) {
        // "&" is escaped to %26 so a project name such as "A&B" does not break the query string.
        // The jcodelist then reads @j@A%26B@j@@jj@.
        projName = projName.replace("&", "%26");
        String jcodelist = "@j@" + projName + "@j@@jj@";
        String URL = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=" + jcodelist + "&jidlist=12996@@12996/5004/;&filtervalue=&ask=COMMAND_NAME_1&random=942&AjaxRequestUniqueId=158573777419611&type=json&json=true&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode();
        volleyManager.doUpload(URL, "SUBPROJECT", 0, responseListener, null);
    }

    private void callLevelApi(String projName) {
        projName = projName.replace("&", "%26");
        String level = "@j@" + projName + "@j@@jj@";
        String URL = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=" + level + "&jidlist=31079@@31079/5004/;&filtervalue=&ask=COMMAND_NAME_1&random=942&AjaxRequestUniqueId=158573777419611&type=json&json=true&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode();
        volleyManager.doUpload(URL, "Level", 0, responseListener, null);
    }

    /**
     * The company lookup matches on the project name. fieldValue is the name followed by the
     * URL-encoded "@@" suffix, so "A&B" gives A%26B%40%40.
     */
    private void callNameOfCompanyAPI(String projName) {
        projName = projName.replaceAll("&", "%26");
        String fieldValue = projName + "%40%40";
        String URL = prefManager.getClientServerUrl() + "SaveFormField.do?actn=fetchFormField&formid=419&fetchformid=408&fieldid=5004&fieldValue=" + projName + "&matchingField=Project%20Name&matchingFieldValues=" + fieldValue + "&ask=COMMAND_NAME_1&cloudcode=" + prefManager.getCloudCode() + "&token=" + prefManager.getAuthToken() + "&random=569&AjaxRequestUniqueId=1594883745544267&type=json";
        volleyManager.doUpload(URL, "NameOfCompany", 0, responseListener, null);
    }

    private void callActivityCodesApi() {
        String jCodeListValue = "%20%40j%40";
        if (!projectName.equals("")) {
            String domainProjName = projectName.replace(" ", "%20").replace("&", "%26");
            jCodeListValue = jCodeListValue + domainProjName + "@j@";
        }

        if (!subProjName.equals("")) {
            // A "%" sub-project is stored back as "NA", so the field itself changes and later
            // requests and the save send "NA".
            if (subProjName.equals("%")) {
                subProjName = "NA";
                jCodeListValue = jCodeListValue + subProjName + "@j@";
            } else {
                jCodeListValue = jCodeListValue + subProjName + "@j@";
            }
        }

        if (!level.equals("")) {
            // Level "%" is rewritten to its URL-encoded form "%25" in the field itself. The save
            // paths turn "%25" back into "%" before sending.
            if (level.equals("%")) {
                level = "%25";
                jCodeListValue = jCodeListValue + level + "@j@";
            } else if (level.equals("")) {
                level = "%25";
                jCodeListValue = jCodeListValue + level + "@j@";
            } else {
                jCodeListValue = jCodeListValue + level + "@j@";
            }
        }
        jCodeListValue = jCodeListValue + "@jj@";
        String fieldIdListValue = "12997%40%4012997%2F5004%2F12996%2F31079%2F%3B";

        String URL = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=" + jCodeListValue + "&jidlist=" + fieldIdListValue + "&filtervalue=&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json";
        volleyManager.doUpload(URL, "ActivityCodes", 0, responseListener, null);
    }

    /**
     * Loads the lines for the chosen header values. The activity codes are joined with an encoded
     * ", " and given a trailing one, so ["A1","B2"] becomes A1%2C%20B2%2C%20. Slashes in dates are
     * encoded as %2F. The reply goes to the Purchase Req List branch while mWaiting3 is shown.
     */
    public void callPurReqList() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            comaSepActCodes = TextUtils.join("%2C%20", selectedActivityCodes);

            comaSepActCodes = comaSepActCodes + "%2C%20";
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            System.out.println("Current Date: " + dateFormat.format(date).replace("/", "%2F"));
            // When the MRP box is unchecked, fixed start and end dates and false are sent in their
            // place, so the user's MRP fields are ignored.
            String URL = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=&jcodelist=" + etPrNO.getText().toString() + "@j@" + projectName + "@j@" + comaSepActCodes + "@j@" + subProjName + "@j@" + level + "@j@" + (mrpCheckBox.isChecked() ? "true@j@" + etMrpStartDate.getText().toString().replace("/", "%2F") + "@j@" + etMrpEndDate.getText().toString().replace("/", "%2F") : "false@j@01%2F05%2F2021@j@31%2F05%2F2021") + "@j@" + dateFormat.format(date).replace("/", "%2F") + "@j@0@j@%25@j@%25@j@@jj@&jidlist=5006@@5000/5004/12997/12996/31079/40633/40631/40632/5001/id/34118/48889/;&ask=COMMAND_NAME_1&random=725&AjaxRequestUniqueId=1592550452364241&type=json&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode();
            mWaiting3 = ProgressDialog.show(getActivity(), "", "Loading...", false);
            volleyManager.doUpload(URL, "Purchase Req List", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Called only from the save button. It needs a network connection and passing header checks
     * before the lines are validated and sent.
     */
    private void callSaveDataApi() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            if (hasValidatedFormFields()) {
                dummySaveDList();
            }
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

    }

    /**
     * Item codes depend on the project and today's date. Extension _1 asks for the first row's
     * choices, and the reply fills the shared itemCodeList.
     */
    private void callItemCodeApi() {
        String currentDate = CommonMethods.getCurrentDate();
        String jCodeList = "@j@" + projectName + "@j@" + currentDate + "@j@@jj@";
        String URL = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=_1&jcodelist=" + jCodeList + "&jidlist=34797@@34797/5004/5001/;&filtervalue=&ask=COMMAND_NAME_1&random=37&AjaxRequestUniqueId=1588158795323162&type=json&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode();
        volleyManager.doUpload(URL, "ITEM_CODE", 0, responseListener, null);
    }

    private void callDynamicButtonsAPI() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            // Report id "0" is passed because a new form has no record yet. The same template,
            // with the real id, is used by callExtraOptionsAPI.
            String URL = String.format(Constants.URL_WORKFLOW_BUTTONS, prefManager.getClientServerUrl(), "0", FORM_ID, prefManager.getCloudCode(), prefManager.getAuthToken());
            volleyManager.doUpload(URL, "DYNAMIC BUTTON", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Checks only the header. String.matches needs the whole string to equal "Select", so an empty
     * project or sub-project passes, and level and activity codes are not checked here.
     */
    private boolean hasValidatedFormFields() {

        if (CommonMethods.isEmpty(etPrDate)) {
            CommonMethods.showToastMessage("PR Date Required", getActivity());
            return false;
        }

        if (projectName.matches("Select")) {
            CommonMethods.showToastMessage("Please select Project Name", getActivity());
            return false;
        }
        if (subProjName.matches("Select")) {
            CommonMethods.showToastMessage("Please select Sub Project Name", getActivity());
            return false;
        }

        if (mrpCheckBox.isChecked()) {
            if (CommonMethods.isEmpty(etMrpStartDate)) {
                CommonMethods.showToastMessage("MRP Start Date Required", getActivity());
                return false;
            }
            if (CommonMethods.isEmpty(etMrpEndDate)) {
                CommonMethods.showToastMessage("MRP End Date Required", getActivity());
                return false;
            }
        }

        return true;
    }

    private void callSaveDListAPI() {
        //check date bit---------------------
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date PrDate = null;

        try {
            PrDate = sdf.parse(etPrDate.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();

        }
        Date RequiredDate = null;

        for (int i = 0; i < purReqList.size(); i++) {
            if (purReqList.get(i).getRequiredDate().isEmpty()) {

                ToastUtil.showToastMessage("Required Date Can not empty", getActivity());
                return;
            }
            try {
                RequiredDate = sdf.parse(purReqList.get(i).getRequiredDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(PrDate);
            cal2.setTime(RequiredDate);
            if (cal1.after(cal2)) {
                System.out.println("PR date should be less than or equal to required date");
                ToastUtil.showToastMessage("P.R.Date Line should be less than or equal to Required Date", getActivity());
                return;
            }
        }
        mWaiting = ProgressDialog.show(getActivity(), "", "Saving Details ...", false);
        String url = prefManager.getClientServerUrl() + "/SaveFormField.do?actn=SaveData&mobileform=yes&id=419&editids=5000/15298/34677/5001/5003/18600/5004/5002/5005/34081/12996/11539/33389/41955/31079/12997/34118/48889/40633/40631/40632/5006/7479/10162/10163/42273/11533/31282/5007/15604/34080/10161/28124/32813/38180/12808/42232/&valuestring=null&globalvar=0&cloudcode=" + prefManager.getCloudCode() + "&token=" + prefManager.getAuthToken();
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("RESPONSE", "callSaveDListStringRequest" + response);
                    reportId = Integer.parseInt(response.split(":")[1]);

                    isComingFromPendingTask = true;
                    callPendingTaskFetchDataAPI();
                    callExtraOptionsAPI();

                    CommonMethods.showToastMessage(response, getActivity());
                    if (mWaiting != null) mWaiting.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("callAPI Error Response=", response);
                    if (mWaiting != null) mWaiting.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showToastMessage("Server Error", getActivity());
                if (mWaiting != null) mWaiting.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mapParamters = new HashMap<String, String>();

                mapParamters.put("matchingFields", "");
                mapParamters.put("formid", FORM_ID);
                mapParamters.put("showformid", "");
                mapParamters.put("reportid", "");
                mapParamters.put("historyid", "0");
                mapParamters.put("gfileids", "");
                mapParamters.put("permission", "");
                mapParamters.put("firststate", "");
                mapParamters.put("username", "");
                mapParamters.put("companysubheading", "");
                mapParamters.put("userid", "");
                mapParamters.put("fieldValue", "");
                mapParamters.put("idselected", "0");
                mapParamters.put("idhidden", "0");
                mapParamters.put("savelisthidden", "");
                mapParamters.put("changevalues", "");
                mapParamters.put("dcomboeditid", "");
                mapParamters.put("dcombomasterid", "");
                mapParamters.put("fieldid", "0");
                mapParamters.put("mandatory", "5001/5004/12996/31079/5006_34797/5006_4996/5006_36172/5006_4998/5006_36174/");
                mapParamters.put("mandatorynames", "");
                mapParamters.put("field5000", etPrNO.getText().toString());
                mapParamters.put("field15298", "");
                mapParamters.put("field34677", "");
                mapParamters.put("field5001", CommonMethods.formatDateTo_yyyyMMdd(etPrDate.getText().toString()));
                mapParamters.put("field5003", "TCPL");
                mapParamters.put("field18600", "");
                mapParamters.put("field5004", projectName);
                mapParamters.put("field5002", etNameOfCompany.getText().toString());
                mapParamters.put("field5005", "TP");
                mapParamters.put("field34081", "");
                mapParamters.put("field12996", subProjName);
                mapParamters.put("field11539", "");
                mapParamters.put("field33389", "");
                mapParamters.put("field41955", "");

                if (level.equalsIgnoreCase("%25")) {
                    level = level.replace("%25", "%");
                    mapParamters.put("field31079", level);
                } else {
                    mapParamters.put("field31079", level);
                }
                mapParamters.put("field12997", comaSepActCodes.replace("%2C%20", ","));
                mapParamters.put("field34118", "%");
                mapParamters.put("field48889", "%");

                mapParamters.put("field40631", CommonMethods.formatDateTo_yyyyMMdd(etMrpStartDate.getText().toString()));
                mapParamters.put("field40632", CommonMethods.formatDateTo_yyyyMMdd(etMrpEndDate.getText().toString()));
                mapParamters.put("field7479", "");
                mapParamters.put("field10162", "");
                mapParamters.put("field10163", "");
                mapParamters.put("field42273", "0.00");
                mapParamters.put("field11533", "");
                mapParamters.put("field31282", "");
                mapParamters.put("field5007", "");
                mapParamters.put("field15604", "1.00");
                mapParamters.put("field34080", "");
                mapParamters.put("field10161", prefManager.getUserName());
                mapParamters.put("field28124", CommonMethods.getCurrentDate("yyyy-MM-dd'T'HH:mm"));
                mapParamters.put("field32813", "0.00");
                mapParamters.put("field38180", "Test Company Pvt Ltd /Test Project / / /");
                mapParamters.put("field12808", "Test Project /");

                mapParamters.put("fieldids5006", ",id,4990,32850,32882,34797,4991,4992,4996,4995,36172,4998,36174,4994,4993,8994,10164,42271,42272,10165,10166,33506,33507,10186,7051,15296,15416,34336,15417,15418,31885,33516,34334,33913,28707,15419,15420,22580,28193,36523,18846,30428,30429,23733,34943,33621,34712,36583,");
                mapParamters.put("deletedrows5006", "0@@0@@0@@0@@0@@");
                mapParamters.put("noofrows5006", String.valueOf(purReqList.size()));
                mapParamters.put("searchids5006", ",0,1,1,1,1,1,1,1,1,1,1,1,1,1,0,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,1,1,0,0,1,1,0,0,0,0,1,1,1,0,0,");
                mapParamters.put("stateids5006", ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
                mapParamters.put("scrollwidth5006", "200");
                mapParamters.put("api", "REST");
                mapParamters.put("islonglist5006", "0");
                mapParamters.put("dlistsumfunctions5006", "totaldlist(42273,42272,5006,'0');");
                mapParamters.put("api", "REST");
                mapParamters.put("fieldid5006_0", "0");
                mapParamters.put("field8994_0", "");
                mapParamters.put("field7051_0", "");
                mapParamters.put("field15296_0", "");
                mapParamters.put("field15416_0", "0.000");
                mapParamters.put("field34336_0", "0.000");
                mapParamters.put("field15417_0", "0.000");
                mapParamters.put("field15418_0", "0.000");
                mapParamters.put("field31885_0", "0.000");
                mapParamters.put("field33516_0", "0");
                mapParamters.put("field34334_0", "0.000");
                mapParamters.put("field15419_0", "0.000");
                mapParamters.put("field15420_0", "0.000");
                mapParamters.put("field36523_0", CommonMethods.getCurrentDate("yyyy-MM-dd"));
                mapParamters.put("field18846_0", "0");
                mapParamters.put("field30428_0", "0.000");
                mapParamters.put("field30429_0", "0.000");
                mapParamters.put("field34712_0", "");
                mapParamters.put("field36583_0", "");
                mapParamters.put("field4990_0", "i");
                mapParamters.put("field32850_0", "");
                mapParamters.put("field32882_0", "");
                mapParamters.put("field34797_0", "");
                mapParamters.put("field4991_0", "");
                mapParamters.put("field4992_0", "");
                mapParamters.put("field4996_0", "");
                mapParamters.put("field4995_0", "0.000");
                mapParamters.put("field36172_0", "");
                mapParamters.put("field4998_0", "");
                mapParamters.put("field36174_0", "0.000");
                mapParamters.put("field4994_0", "-");
                mapParamters.put("field4993_0", "");
                mapParamters.put("field10164_0", "0.000");
                mapParamters.put("field42271_0", "0.00");
                mapParamters.put("field42272_0", "0.00");
                mapParamters.put("field10165_0", "0.000");
                mapParamters.put("field10166_0", "0.000");
                mapParamters.put("field33506_0", "0.000");
                mapParamters.put("field33507_0", "0.000");
                mapParamters.put("field10186_0", "0.000");
                mapParamters.put("field33913_0", "0.000");
                mapParamters.put("field28707_0", "0.000");
                mapParamters.put("field22580_0", "0.00");
                mapParamters.put("field28193_0", "1985");
                mapParamters.put("field23733_0", "0.000");
                mapParamters.put("field34943_0", "0.000");
                mapParamters.put("field33621_0", "0");
                mapParamters.put("rows", "15");

                String contentRows = ",";
                for (int i = 0; i < purReqList.size(); i++) {
                    contentRows = contentRows + (i + 1) + ",";
                    mapParamters.put("fieldid5006_" + (i + 1), "0");
                    mapParamters.put("field8994_" + (i + 1), "");
                    mapParamters.put("field7051_" + (i + 1), "0.0");
                    mapParamters.put("field15296_" + (i + 1), "");
                    mapParamters.put("field15416_" + (i + 1), "0.000");
                    mapParamters.put("field34336_" + (i + 1), "0.000");
                    mapParamters.put("field15417_" + (i + 1), "0.000");
                    mapParamters.put("field15418_" + (i + 1), "0.000");
                    mapParamters.put("field31885_" + (i + 1), "0.000");
                    mapParamters.put("field33516_" + (i + 1), "0");
                    mapParamters.put("field34334_" + (i + 1), "0");
                    mapParamters.put("field15419_" + (i + 1), "0.000");
                    mapParamters.put("field15420_" + (i + 1), "0.000");
                    mapParamters.put("field36523_" + (i + 1), CommonMethods.getCurrentDate("yyyy-MM-dd"));
                    mapParamters.put("field18846_" + (i + 1), "0.00");
                    mapParamters.put("field30428_" + (i + 1), "0.000");
                    mapParamters.put("field30429_" + (i + 1), "0.000");
                    mapParamters.put("field34712_" + (i + 1), "");
                    mapParamters.put("field36583_" + (i + 1), "");
                    mapParamters.put("field4990_" + (i + 1), String.valueOf(i + 1));
                    mapParamters.put("field32850_" + (i + 1), purReqList.get(i).getActivityCode());
                    mapParamters.put("field32882_" + (i + 1), purReqList.get(i).getActivityName());
                    mapParamters.put("field34797_" + (i + 1), purReqList.get(i).getItemCode());
                    mapParamters.put("field4991_" + (i + 1), purReqList.get(i).getItemGroup());
                    mapParamters.put("field4992_" + (i + 1), purReqList.get(i).getItemDesc());
                    mapParamters.put("field4996_" + (i + 1), purReqList.get(i).getUnit());
                    mapParamters.put("field4995_" + (i + 1), purReqList.get(i).getQuantity());
                    mapParamters.put("field36172_" + (i + 1), "");
                    mapParamters.put("field4998_" + (i + 1), purReqList.get(i).getRequiredDate());
                    mapParamters.put("field36174_" + (i + 1), purReqList.get(i).getQuantity());
                    mapParamters.put("field4994_" + (i + 1), purReqList.get(i).getItemBrand());
                    mapParamters.put("field4993_" + (i + 1), "");
                    mapParamters.put("field10164_" + (i + 1), purReqList.get(i).getEstimatedQuantity());
                    mapParamters.put("field42271_" + (i + 1), "0.00");
                    mapParamters.put("field42272_" + (i + 1), "0.00");
                    mapParamters.put("field10165_" + (i + 1), purReqList.get(i).getIndentQuantity());
                    mapParamters.put("field10166_" + (i + 1), purReqList.get(i).getIssueQty());
                    mapParamters.put("field33506_" + (i + 1), "0.000");
                    mapParamters.put("field33507_" + (i + 1), "0.000");
                    mapParamters.put("field10186_" + (i + 1), purReqList.get(i).getBalanceQty());
                    mapParamters.put("field33913_" + (i + 1), "0.000");
                    mapParamters.put("field28707_" + (i + 1), "0.000");
                    mapParamters.put("field22580_" + (i + 1), "0.00");
                    mapParamters.put("field28193_" + (i + 1), "1985");
                    mapParamters.put("field23733_" + (i + 1), purReqList.get(i).getProjectStock());
                    mapParamters.put("field34943_" + (i + 1), purReqList.get(i).getOtherprojectStock());
                    mapParamters.put("field33621_" + (i + 1), "0");

                }
                mapParamters.put("contentrows5006", contentRows);
                Log.e("", "---- callSaveDListStringRequest mapParamters -----");
                Log.e("", mapParamters.toString());
                Log.e("", "---- *** ----");
                return mapParamters;
            }


        });

    }

    /**
     * Moves the record to its next state. nextState is the text between the first pair of quotes,
     * and jvals pairs it with the owner id, so nextState 12 and owner 45 give 12@j@45@j@. The
     * reply, typed SAVE_USER_LIST, reloads the record. Any parsing failure is caught and only
     * closes the dialog.
     */
    private void callSaveDListAPIPending(DynamicButton objectTaskList) {
        try {
            String dynamicBtnClickFuntionWithParams = objectTaskList.getOnClick();
            if (dynamicBtnClickFuntionWithParams.indexOf("SaveNextState") > -1) {
                String[] functionName = dynamicBtnClickFuntionWithParams.split("SaveNextState");
                String functionWithParam = functionName[1];
                dynamicBtnClickFuntionWithParams = functionWithParam.replace("(", "").replace(");", "");
            }
            String btnParameters[] = dynamicBtnClickFuntionWithParams.split(",");
            String nextState = btnParameters[0].split("'")[1];
            String nextStateListId = btnParameters[1].replaceAll("'", "");
            String nextStateName = btnParameters[2].replaceAll("'", "");
            String buttonType = btnParameters[3].replaceAll("'", "");
            String buttonlabel = btnParameters[4].replaceAll("'", "");
            int ownerId = !"".equals(btnParameters[5].replaceAll("'", "")) ? Integer.parseInt(btnParameters[5].replaceAll("'", "")) : 0;
            int intownerId = ownerId;
            String ownerName = btnParameters[6].replaceAll("'", "");
            String groupId = btnParameters[7].replaceAll("'", "");

            int intgroupId = !"".equals(groupId) ? Integer.parseInt(groupId) : 0;
            int rulId = 0;
            if (btnParameters.length == 9) {
                rulId = Integer.parseInt(btnParameters[8].replaceAll("'", ""));
            }
            String jValues = nextState + "@j@" + ownerId + "@j@";
            String saveUrl = prefManager.getClientServerUrl() + "SaveFormField.do?actn=SaveDynamicStatePending&editids=state/stateownerid/&jvals=" + jValues + "&formid=" + FORM_ID + "&selectedids=" + reportId + "&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&modulename=Social%20Apps&ask=COMMAND_NAME_1&mobileform=yes";
            Log.e("save data", "URL");
            volleyManager.doUpload(saveUrl, "SAVE_USER_LIST", 0, responseListener, null);
            // mWaiting is dismissed as soon as the request is queued, not when the reply arrives.
            if (mWaiting != null) mWaiting.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            if (mWaiting != null) mWaiting.dismiss();
        }
    }

    private void clearFields() {
        etNameOfCompany.setText("");
        spinnerProjName.setSelection(0);
        spinnerSubProj.setSelection(0);
        spinnerLevel.setSelection(0);
        activityCodeList.clear();
        spinnerActivitycode.setItems(activityCodeList, this);
        purReqList.clear();
        selectedActivityCodes.clear();
        adapter.notifyDataSetChanged();
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                mAppBarLayout.setExpanded(true, true);
            }
        });
    }

    /**
     * Fetches the record for reportId. The URL template takes, in order, the server URL, form id,
     * report id, cloud code and token, and the reply goes to the PENDING_TASK_FETCH branch.
     */
    public void callPendingTaskFetchDataAPI() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            mWaiting333 = ProgressDialog.show(getActivity(), "", "Loading...", false);
            String URL = String.format(Constants.URL_PENDING_TASK_FETCH_DATA, prefManager.getClientServerUrl(), FORM_ID, reportId, prefManager.getCloudCode(), prefManager.getAuthToken());
            volleyManager.doUpload(URL, "PENDING_TASK_FETCH", 0, responseListener, null);

        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Same button template as callDynamicButtonsAPI but with the record's id, so the reply lists
     * the workflow actions for that record's current state.
     */
    private void callExtraOptionsAPI() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            String URL = String.format(Constants.URL_WORKFLOW_BUTTONS, prefManager.getClientServerUrl(), String.valueOf(reportId), FORM_ID, prefManager.getCloudCode(), prefManager.getAuthToken());
            volleyManager.doUpload(URL, "EXTRA_ACTIONS", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Contextual action bar opened by the row checkboxes. Its only action deletes the selected
     * rows after a confirmation.
     */
    class ActionModeCallback implements ActionMode.Callback {

        final private String TAG = ActionModeCallback.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            final int whichBtn = item.getItemId();
            if (whichBtn == R.id.menu_delete) {
                androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setTitle("Delete Entries").setMessage("Do you really want to delete the entries?").setIcon(R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positions are walked from the end of the list. When they are in
                        // ascending order, each removal leaves the earlier positions still to be
                        // removed unchanged.
                        List<Integer> selectedItemPositions = adapter.getSelectedItems();
                        int currentPosition;
                        for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                            currentPosition = selectedItemPositions.get(i);
                            adapter.removeData(currentPosition);
                        }
                        actionMode.finish();
                        ToastUtil.showToastMessage("Deleted Successfully", getActivity());
                        dialog.dismiss();
                    }
                }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        actionMode.finish();
                        adapter.clearSelection();
                    }
                }).create();
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.clearSelection();
            actionMode = null;
        }
    }

    /**
     * Keeps the bar in step with the adapter's selection count. Zero closes it, and any other
     * count updates the title and reruns onPrepareActionMode.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();
        if (count == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            actionMode.setTitle(getString(R.string.selected_count, count));
            actionMode.invalidate();
        }
    }


    /**
     * Filters by each row model's selected flag, which the checkbox listener sets, not by the
     * adapter's selection set.
     */
    public ArrayList<PurchaseRequisition> getSelected() {
        ArrayList<PurchaseRequisition> selected = new ArrayList<>();
        for (int i = 0; i < purReqList.size(); i++) {
            if (purReqList.get(i).isSelected()) {
                selected.add(purReqList.get(i));
            }
        }
        return selected;
    }

    /**
     * Fills the text fields from the fetched record and opens the MRP fields when needed. The
     * spinners cannot be set yet, so callProjectName starts the lookup chain and each reply
     * selects the saved value.
     */
    private void setPendingTaskData() {
        etPrNO.setText(mPurReqObj.getPrNo());
        etPrDate.setText(mPurReqObj.getPrDate());
        etNameOfCompany.setText(mPurReqObj.getNameOfCompany());
        if (mPurReqObj.isAutoPurReq()) {
            mrpCheckBox.setChecked(true);
            llMrpLayout.setVisibility(View.VISIBLE);
            etMrpStartDate.setText(mPurReqObj.getMrpRunStartDate());
            etMrpEndDate.setText(mPurReqObj.getMrpRunEndDate());
        }
        callProjectName();
    }

    /**
     * getIndex finds the saved project's position in the spinner, which is then selected. That
     * fires the listener, which requests the dependent lists for that project.
     */
    private void setProjectNameForPendingTask() {
        if (mPurReqObj != null) {
            String projectName = mPurReqObj.getProjectName();
            int position = CommonMethods.getIndex(spinnerProjName, projectName);
            spinnerProjName.setSelection(position);
        }
    }

    private void setSubProjectForPendingTask() {
        if (mPurReqObj != null) {
            String subProjectName = mPurReqObj.getSubProject();
            int position = CommonMethods.getIndex(spinnerSubProj, subProjectName);
            spinnerSubProj.setSelection(position);
        }
    }

    private void setLevelForPendingTask() {
        if (mPurReqObj != null) {
            String Level = mPurReqObj.getLevel();
            int position = CommonMethods.getIndex(spinnerLevel, Level);
            spinnerLevel.setSelection(position);
        }
    }

    /**
     * Stored codes are comma-separated, and spinner entries read "CODE --- text". For "A1,B2", the
     * entries whose part before " --- " is A1 or B2 are marked selected. The split parts are not
     * trimmed, so "A1, B2" matches only A1.
     */
    private void setActivityCodesForPendingTask() {
        if (mPurReqObj != null) {
            String getActCode = mPurReqObj.getActivityCode();
            if (getActCode.contains(",")) {
                String[] splitCodes = getActCode.split(",");
                for (int i = 0; i < splitCodes.length; i++) {
                    for (int j = 0; j < activityCodeList.size(); j++) {
                        KeyPairBoolData data = activityCodeList.get(j);
                        String[] actCode = data.getName().split(" --- ");
                        String compareActCode = actCode[0].trim();
                        if (compareActCode.equals(splitCodes[i])) {
                            data.setSelected(true);
                        }
                    }
                }
            } else {
                for (int j = 0; j < activityCodeList.size(); j++) {
                    KeyPairBoolData data = activityCodeList.get(j);
                    String[] actCode = data.getName().split(" --- ");
                    String compareActCode = actCode[0].trim();
                    if (compareActCode.equals(getActCode)) {
                        data.setSelected(true);
                    }
                }
            }
            spinnerActivitycode.setItems(activityCodeList, this);
        }
    }

    /**
     * Collects the trimmed part before "---" from each selected entry and ignores entries without
     * that separator. The list is then reloaded even when nothing is selected.
     */
    @Override
    public void onItemsSelected(List<KeyPairBoolData> items) {
        selectedActivityCodes.clear();
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected()) {
                    Log.i("TAG", i + " : " + items.get(i).getName() + " : " + items.get(i).isSelected());
                    String element = items.get(i).getName();
                    if (element.contains("---")) {
                        try {
                            String[] splitData = element.split("---");
                            selectedActivityCodes.add(splitData[0].trim());
                        } catch (Exception e) {
                            selectedActivityCodes.add(items.get(i).getName().trim());
                        }
                    }
                }
            }
        }
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            callPurReqList();
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

    }

    /**
     * Lists the candidate owners for the next state. Tapping one closes this dialog and asks for
     * confirmation, and the Close button only dismisses it.
     */
    private void userDailog(final ArrayList<DynamicButton> dynamicButtonArrayList) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_listview);
        dialog.setTitle("User List");

        Button yesbutton = (Button) dialog.findViewById(R.id.btndialog);
        yesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        ListView lv = (ListView) dialog.findViewById(R.id.listview);
        lv.setAdapter(new UserAdapter(getActivity(), dynamicButtonArrayList));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String message = "You have clicked : " + dynamicButtonArrayList.get(position);
                conformationDailog(dynamicButtonArrayList.get(position));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Not cancelable, so the user must choose. Yes sends the chosen owner's onclick to
     * callSaveDListAPIPending, and No only shows a toast.
     */
    private void conformationDailog(final DynamicButton dynamicButton) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // Setting Dialog Title
        alertDialog.setTitle("Alert ");
        // Setting Dialog Message
        alertDialog.setMessage("Are you sure you want to continue?");
        alertDialog.setCancelable(false);
        // Setting Positive Yes Button
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callSaveDListAPIPending(dynamicButton);
            }
        });
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.showToastMessage("you selected no", getActivity());
                dialog.dismiss();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
    }


    /**
     * Validates each line and then posts the whole form as multipart through Retrofit. A line
     * fails if its required date is empty, "0" or not dd/MM/yyyy, if its balance is below zero, if
     * the PR date is later than its required date, or if its quantity is not a number. The first
     * failing line stops the save with a toast.
     */
    public void dummySaveDList() {

        //check date bit---------------------
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date PrDate = null;

        try {
            PrDate = sdf.parse(etPrDate.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();

        }
        Date RequiredDate = null;

        for (int i = 0; i < purReqList.size(); i++) {
            if (purReqList.get(i).getRequiredDate().isEmpty()) {

                ToastUtil.showToastMessage("Required Date Can not empty", getActivity());
                return;
            }
            // The server can send "0" for a date it has no value for, so that is treated the same
            // as an empty date.
            if (purReqList.get(i).getRequiredDate().equalsIgnoreCase("0")) {

                ToastUtil.showToastMessage("Required Date Can not empty", getActivity());
                return;
            }

            if (Double.parseDouble(purReqList.get(i).getBalanceQty()) < 0) {
                ToastUtil.showToastMessage("Bal. Qty. should be greater than or equal to 0", getActivity());
                return;
            }

            try {
                RequiredDate = sdf.parse(purReqList.get(i).getRequiredDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A date that fails to parse leaves RequiredDate null, so this check stops the save
            // instead of comparing with a missing date.
            if (RequiredDate == null) {
                ToastUtil.showToastMessage("Required Date Can not empty", getActivity());
                return;
            }

            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(PrDate);
            cal2.setTime(RequiredDate);
            // Equal dates pass. The save stops only when the PR date is strictly later, even by
            // one day.
            if (cal1.after(cal2)) {
                System.out.println("PR date should be less than or equal to required date");
                ToastUtil.showToastMessage("P.R.Date Line should be less than or equal to Required Date", getActivity());
                return;
            }

            // The parse only checks that the quantity is numeric, because the value is parsed
            // again when the body is built.
            try {
                Double quantity = Double.parseDouble(purReqList.get(i).getQuantity());
            } catch (Exception e) {
                ToastUtil.showToastMessage("Quantity Should  as numeric ", getActivity());
                return;
            }

        }

        mWaiting = ProgressDialog.show(getActivity(), "", "Saving Details ...", false);

        MultipartBody.Builder mbuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // add parameter and files
        mbuilder.addFormDataPart("matchingFields", "");
        mbuilder.addFormDataPart("formid", FORM_ID);
        mbuilder.addFormDataPart("showformid", "");
        mbuilder.addFormDataPart("reportid", "");
        mbuilder.addFormDataPart("historyid", "0");
        mbuilder.addFormDataPart("gfileids", "");
        mbuilder.addFormDataPart("permission", "");
        mbuilder.addFormDataPart("firststate", "");
        mbuilder.addFormDataPart("username", "");
        mbuilder.addFormDataPart("companysubheading", "");
        mbuilder.addFormDataPart("userid", "");
        mbuilder.addFormDataPart("fieldValue", "");
        mbuilder.addFormDataPart("idselected", "0");
        mbuilder.addFormDataPart("idhidden", "0");
        mbuilder.addFormDataPart("savelisthidden", "");
        mbuilder.addFormDataPart("changevalues", "");
        mbuilder.addFormDataPart("dcomboeditid", "");
        mbuilder.addFormDataPart("dcombomasterid", "");
        mbuilder.addFormDataPart("fieldid", "0");
        mbuilder.addFormDataPart("mandatory", "5001/5004/12996/31079/5006_34797/5006_4996/5006_36172/5006_4998/5006_36174/");
        mbuilder.addFormDataPart("mandatorynames", "");
        mbuilder.addFormDataPart("field5000", etPrNO.getText().toString());
        mbuilder.addFormDataPart("field15298", "");
        mbuilder.addFormDataPart("field34677", "");
        mbuilder.addFormDataPart("field5001", CommonMethods.formatDateTo_yyyyMMdd(etPrDate.getText().toString()));
        mbuilder.addFormDataPart("field5003", "TCPL");
        mbuilder.addFormDataPart("field18600", "");
        mbuilder.addFormDataPart("field5004", projectName);
        mbuilder.addFormDataPart("field5002", etNameOfCompany.getText().toString());
        mbuilder.addFormDataPart("field5005", "TP");
        mbuilder.addFormDataPart("field34081", "");
        mbuilder.addFormDataPart("field12996", subProjName);
        mbuilder.addFormDataPart("field11539", "");
        mbuilder.addFormDataPart("field33389", "");
        mbuilder.addFormDataPart("field41955", "");

        // Undoes the encoding callActivityCodesApi applies, so the form gets "%" instead of "%25".
        // The field itself is changed too.
        if (level.equalsIgnoreCase("%25")) {
            level = level.replace("%25", "%");
            mbuilder.addFormDataPart("field31079", level);
        } else {
            mbuilder.addFormDataPart("field31079", level);
        }
        // Uses the codes from the last list load, with the encoded separators turned back into
        // commas, so A1%2C%20B2%2C%20 becomes A1,B2, with a trailing comma.
        mbuilder.addFormDataPart("field12997", comaSepActCodes.replace("%2C%20", ","));
        mbuilder.addFormDataPart("field34118", "%");
        mbuilder.addFormDataPart("field48889", "%");

        mbuilder.addFormDataPart("field40631", CommonMethods.formatDateTo_yyyyMMdd(etMrpStartDate.getText().toString()));
        mbuilder.addFormDataPart("field40632", CommonMethods.formatDateTo_yyyyMMdd(etMrpEndDate.getText().toString()));
        mbuilder.addFormDataPart("field7479", "");
        mbuilder.addFormDataPart("field10162", "");
        mbuilder.addFormDataPart("field10163", "");
        mbuilder.addFormDataPart("field42273", "0.00");
        mbuilder.addFormDataPart("field11533", "");
        mbuilder.addFormDataPart("field31282", "");
        mbuilder.addFormDataPart("field5007", "");
        mbuilder.addFormDataPart("field15604", "1.00");
        mbuilder.addFormDataPart("field34080", "");
        mbuilder.addFormDataPart("field10161", prefManager.getUserName());
        mbuilder.addFormDataPart("field28124", CommonMethods.getCurrentDate("yyyy-MM-dd'T'HH:mm"));
        mbuilder.addFormDataPart("field32813", "0.00");
        mbuilder.addFormDataPart("field38180", "Test Company Pvt Ltd /Test Project / / /");
        mbuilder.addFormDataPart("field12808", "Test Project /");

        mbuilder.addFormDataPart("fieldids5006", ",id,4990,32850,32882,34797,4991,4992,4996,4995,36172,4998,36174,4994,4993,8994,10164,42271,42272,10165,10166,33506,33507,10186,7051,15296,15416,34336,15417,15418,31885,33516,34334,33913,28707,15419,15420,22580,28193,36523,18846,30428,30429,23733,34943,33621,34712,36583,");
        mbuilder.addFormDataPart("deletedrows5006", "0@@0@@0@@0@@0@@");
        // The line count must match the number of numbered row blocks added in the loop below.
        mbuilder.addFormDataPart("noofrows5006", String.valueOf(purReqList.size()));
        mbuilder.addFormDataPart("searchids5006", ",0,1,1,1,1,1,1,1,1,1,1,1,1,1,0,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,1,1,0,0,1,1,0,0,0,0,1,1,1,0,0,");
        mbuilder.addFormDataPart("stateids5006", ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
        mbuilder.addFormDataPart("scrollwidth5006", "200");
        mbuilder.addFormDataPart("api", "REST");
        mbuilder.addFormDataPart("islonglist5006", "0");
        mbuilder.addFormDataPart("dlistsumfunctions5006", "totaldlist(42273,42272,5006,'0');");
        mbuilder.addFormDataPart("api", "REST");
        // Row 0 carries empty or zero defaults for every line column. Real lines use row numbers 1
        // to n.
        mbuilder.addFormDataPart("fieldid5006_0", "0");
        mbuilder.addFormDataPart("field8994_0", "");
        mbuilder.addFormDataPart("field7051_0", "");
        mbuilder.addFormDataPart("field15296_0", "");
        mbuilder.addFormDataPart("field15416_0", "0.000");
        mbuilder.addFormDataPart("field34336_0", "0.000");
        mbuilder.addFormDataPart("field15417_0", "0.000");
        mbuilder.addFormDataPart("field15418_0", "0.000");
        mbuilder.addFormDataPart("field31885_0", "0.000");
        mbuilder.addFormDataPart("field33516_0", "0");
        mbuilder.addFormDataPart("field34334_0", "0.000");
        mbuilder.addFormDataPart("field15419_0", "0.000");
        mbuilder.addFormDataPart("field15420_0", "0.000");
        mbuilder.addFormDataPart("field36523_0", CommonMethods.getCurrentDate("yyyy-MM-dd"));
        mbuilder.addFormDataPart("field18846_0", "0");
        mbuilder.addFormDataPart("field30428_0", "0.000");
        mbuilder.addFormDataPart("field30429_0", "0.000");
        mbuilder.addFormDataPart("field34712_0", "");
        mbuilder.addFormDataPart("field36583_0", "");
        mbuilder.addFormDataPart("field4990_0", "i");
        mbuilder.addFormDataPart("field32850_0", "");
        mbuilder.addFormDataPart("field32882_0", "");
        mbuilder.addFormDataPart("field34797_0", "");
        mbuilder.addFormDataPart("field4991_0", "");
        mbuilder.addFormDataPart("field4992_0", "");
        mbuilder.addFormDataPart("field4996_0", "");
        mbuilder.addFormDataPart("field4995_0", "0.000");
        mbuilder.addFormDataPart("field36172_0", "");
        mbuilder.addFormDataPart("field4998_0", "");
        mbuilder.addFormDataPart("field36174_0", "0.000");
        mbuilder.addFormDataPart("field4994_0", "-");
        mbuilder.addFormDataPart("field4993_0", "");
        mbuilder.addFormDataPart("field10164_0", "0.000");
        mbuilder.addFormDataPart("field42271_0", "0.00");
        mbuilder.addFormDataPart("field42272_0", "0.00");
        mbuilder.addFormDataPart("field10165_0", "0.000");
        mbuilder.addFormDataPart("field10166_0", "0.000");
        mbuilder.addFormDataPart("field33506_0", "0.000");
        mbuilder.addFormDataPart("field33507_0", "0.000");
        mbuilder.addFormDataPart("field10186_0", "0.000");
        mbuilder.addFormDataPart("field33913_0", "0.000");
        mbuilder.addFormDataPart("field28707_0", "0.000");
        mbuilder.addFormDataPart("field22580_0", "0.00");
        mbuilder.addFormDataPart("field28193_0", "1985");
        mbuilder.addFormDataPart("field23733_0", "0.000");
        mbuilder.addFormDataPart("field34943_0", "0.000");
        mbuilder.addFormDataPart("field33621_0", "0");

        mbuilder.addFormDataPart("field36174_0", "0.000");
        mbuilder.addFormDataPart("field36172_0", "");

        mbuilder.addFormDataPart("rows", "15");

        // Lists the row numbers being sent with commas on both sides, so three lines give
        // ",1,2,3,".
        String contentRows = ",";
        for (int i = 0; i < purReqList.size(); i++) {
            contentRows = contentRows + (i + 1) + ",";
            mbuilder.addFormDataPart("fieldid5006_" + (i + 1), "0");
            mbuilder.addFormDataPart("field8994_" + (i + 1), "");
            mbuilder.addFormDataPart("field7051_" + (i + 1), "0.0");
            mbuilder.addFormDataPart("field15296_" + (i + 1), "");
            mbuilder.addFormDataPart("field15416_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field34336_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field15417_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field15418_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field31885_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field33516_" + (i + 1), "0");
            mbuilder.addFormDataPart("field34334_" + (i + 1), "0");
            mbuilder.addFormDataPart("field15419_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field15420_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field36523_" + (i + 1), CommonMethods.getCurrentDate("yyyy-MM-dd"));
            mbuilder.addFormDataPart("field18846_" + (i + 1), "0.00");
            mbuilder.addFormDataPart("field30428_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field30429_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field34712_" + (i + 1), "");
            mbuilder.addFormDataPart("field36583_" + (i + 1), "");
            mbuilder.addFormDataPart("field4990_" + (i + 1), String.valueOf(i + 1));
            mbuilder.addFormDataPart("field32850_" + (i + 1), purReqList.get(i).getActivityCode());
            mbuilder.addFormDataPart("field32882_" + (i + 1), purReqList.get(i).getActivityName());
            mbuilder.addFormDataPart("field34797_" + (i + 1), purReqList.get(i).getItemCode());
            mbuilder.addFormDataPart("field4991_" + (i + 1), purReqList.get(i).getItemGroup());
            mbuilder.addFormDataPart("field4992_" + (i + 1), purReqList.get(i).getItemDesc());
            mbuilder.addFormDataPart("field4996_" + (i + 1), purReqList.get(i).getUnit());
            mbuilder.addFormDataPart("field4995_" + (i + 1), purReqList.get(i).getQuantity());
            mbuilder.addFormDataPart("field36172_" + (i + 1), purReqList.get(i).getUnit());
            mbuilder.addFormDataPart("field4998_" + (i + 1), purReqList.get(i).getRequiredDate());
            // Appending "00" to the parsed double pads to three decimals for whole numbers: "5"
            // becomes "5.000" and "2.5" becomes "2.500". A value that already has two decimals,
            // such as "1.25", becomes "1.2500".
            mbuilder.addFormDataPart("field36174_" + (i + 1), Double.parseDouble(purReqList.get(i).getQuantity()) + "00");
            mbuilder.addFormDataPart("field4994_" + (i + 1), purReqList.get(i).getItemBrand());
            mbuilder.addFormDataPart("field4993_" + (i + 1), "");
            mbuilder.addFormDataPart("field10164_" + (i + 1), purReqList.get(i).getEstimatedQuantity());
            mbuilder.addFormDataPart("field42271_" + (i + 1), "0.00");
            mbuilder.addFormDataPart("field42272_" + (i + 1), "0.00");
            mbuilder.addFormDataPart("field10165_" + (i + 1), purReqList.get(i).getIndentQuantity());
            mbuilder.addFormDataPart("field10166_" + (i + 1), purReqList.get(i).getIssueQty());
            mbuilder.addFormDataPart("field33506_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field33507_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field10186_" + (i + 1), purReqList.get(i).getBalanceQty());
            mbuilder.addFormDataPart("field33913_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field28707_" + (i + 1), "0.000");
            mbuilder.addFormDataPart("field22580_" + (i + 1), "0.00");
            mbuilder.addFormDataPart("field28193_" + (i + 1), "1985");
            mbuilder.addFormDataPart("field23733_" + (i + 1), purReqList.get(i).getProjectStock());
            mbuilder.addFormDataPart("field34943_" + (i + 1), purReqList.get(i).getOtherprojectStock());
            mbuilder.addFormDataPart("field33621_" + (i + 1), "0");

        }
        mbuilder.addFormDataPart("contentrows5006", contentRows);
        Log.e("", "---- callSaveDListStringRequest mapParamters -----");
        Log.e("", "---- *** ----");

        MultipartBody requestBody = mbuilder.build();

        String CONNECTION_URL = prefManager.getClientServerUrl() + "/SaveFormField.do?actn=SaveData&mobileform=yes&id=419&editids=5000/15298/34677/5001/5003/18600/5004/5002/5005/34081/12996/11539/33389/41955/31079/12997/34118/48889/40633/40631/40632/5006/7479/10162/10163/42273/11533/31282/5007/15604/34080/10161/28124/32813/38180/12808/42232/&valuestring=null&globalvar=0&cloudcode=" + prefManager.getCloudCode() + "&token=" + prefManager.getAuthToken();

        // The Api.save call takes the token, cloud code, form id, edit-id list and multipart body.
        // The enqueue callbacks below run on Android's main thread, so they can touch views
        // directly.
        Retrofit mRetrofit = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl());
        Api api = mRetrofit.create(Api.class);
        Call<ResponseBody> call = api.save(
                prefManager.getAuthToken(),
                prefManager.getCloudCode(),
                FORM_ID,
                "5000/15298/34677/5001/5003/18600/5004/5002/5005/34081/12996/11539/33389/41955/31079/12997/34118/48889/40633/40631/40632/5006/7479/10162/10163/42273/11533/31282/5007/15604/34080/10161/28124/32813/38180/12808/42232/",
                requestBody);
        // Execute the request asynchronously.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        JSONObject reader = new JSONObject(response.body().string());
                        Log.e("RESPONSE123", "callSaveDListStringRequest" + reader);
                        // The reply's "response" string ends in ":<id>", so "Saved:812" gives
                        // report id 812. The fragment then switches to pending mode and reloads
                        // the record and its workflow buttons.
                        reportId = Integer.parseInt(reader.getString("response").split(":")[1]);

                        isComingFromPendingTask = true;
                        callPendingTaskFetchDataAPI();
                        callExtraOptionsAPI();

                        CommonMethods.showToastMessage(reader.getString("response"), getActivity());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToastMessage(e.toString(), getActivity());
                } finally {
                    // finally closes the save dialog on every path, including an empty body or a
                    // reply that cannot be parsed.
                    if (mWaiting != null) mWaiting.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // A transport failure shows a generic message and keeps the form as it was, so the
                // user can save again.
                ToastUtil.showToastMessage("Server Error", getActivity());
                if (mWaiting != null) mWaiting.dismiss();
            }
        });

    }
}
