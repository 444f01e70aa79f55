/*
 * Shows a purchase requisition form with header fields and a list of requisition rows, and posts
 * the whole form back to the server. onCreateView reads the fragment arguments and builds the
 * views, then loadApis takes one of two paths: a new-form path or a pending-task path that fetches
 * a saved record. Picking a project, then a level, then activity codes sends requests in that
 * order, and the last one loads the rows. Every reply comes back to responseListener, which routes
 * it by the tag string given to doUpload. The rows live in the static purReqList.
 */
package com.talsalix.purchase_req;

import android.app.DatePickerDialog;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerListener;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.dynamicbutton.model.DynamicButton;
import com.talsalix.global.ButtonAdapter;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Project;
import com.talsalix.model.PurchaseRequisition;
import com.talsalix.model.SubProject;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.MultiSelectionSpinner;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseReqFormFragmentc extends Fragment implements View.OnClickListener, MultiSpinnerListener {

    /**
     * Rows shown in the recycler view and sent as numbered field groups on save. Being public and
     * static, the list outlives any one fragment instance and other classes can reach it. It is
     * cleared when a new row list or pending task arrives and after a save.
     */
    public static ArrayList<PurchaseRequisition> purReqList = new ArrayList<>();
    /**
     * initMiscViews resets this to false on every view creation, and onResume rebuilds the row
     * adapter only while it is true.
     */
    public static boolean resumed = false;
    /**
     * Backing list for the activity-code multi-select spinner and multipAdapter. It stays the same
     * instance and is refilled in place (cleared, then added to) on each ActivityCodes reply, so
     * every holder of the reference sees the new entries.
     */
    final List<KeyPairBoolData> activityCodeList = new ArrayList<>();
    /**
     * Form id put into the workflow-button and pending-task URLs; the save request writes the same
     * value as a literal.
     */
    private final String FORM_ID = "419";
    /**
     * Set from the fragment arguments in onCreateView. It picks the API path in loadApis and makes
     * the header spinners read-only when true.
     */
    private boolean isComingFromPendingTask = false;
    private int reportId = 0;
    /**
     * Filled by the ITEM_CODE reply, with "-" inserted at index 0. Every parsed row is given this
     * list through setItemCodeList.
     */
    private ArrayList<String> itemCodeList = new ArrayList<>();
    /**
     * Project, sub-project and level lists each get a "Select" entry at index 0 after parsing, so
     * a spinner position is also the list index read by the selection listeners.
     */
    private List<Project> ProjectList = new ArrayList<>();
    private List<SubProject> SubProject = new ArrayList<>();
    private List<String> levelList = new ArrayList<>();
    /**
     * Codes taken from the chosen activity-code entries, cut from the text before "---".
     * callPurReqList joins them into comaSepActCodes.
     */
    private List<String> selectedActivityCodes = new ArrayList<>();
    private List<String> prNoList = new ArrayList<>();
    /**
     * Buttons from the DYNAMIC BUTTON reply, shown in recyclerViewBtns through ButtonAdapter.
     */
    private List<DynamicButton> buttonList = new ArrayList<>();
    /**
     * Buttons from the EXTRA_ACTIONS reply on the pending-task path, shown in the same recycler
     * view as the new-form buttons.
     */
    private ArrayList<DynamicButton> extraDynButtonsArrayList = new ArrayList<>();
    private Toolbar toolbar;
    private TextView txtTitle;
    private RelativeLayout relativeHeaderLayout;
    private Spinner spinnerProjName, spinnerSubProj;
    private MultiSelectionSpinner spinnerLevel;
    private MultiSpinnerSearch spinnerActivitycode;
    private EditText etPrNO, etPrDate, etMrpStartDate, etMrpEndDate, etNameOfCompany;
    private AppCompatCheckBox mrpCheckBox;
    private LinearLayout llMrpLayout, mLinearLayout;
    private Button buttonSave, buttonAdd;
    /**
     * Current header choices. They start empty, the spinner listeners set them, and a value of
     * "Select" means the placeholder is chosen, which validation rejects.
     */
    private String projectName = "", subProjName = "", level = "", comaSepActCodes = "";
    private RecyclerView recyclerView, recyclerViewBtns;
    private PurchaseReqEntriesAdapter adapter;
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ScrollView scrollView;
    private DatePickerDialogFragment dialogFragment;
    /**
     * Records which date field opened the shared picker. Until a date field is clicked, it holds a
     * detached View that matches none of the three fields.
     */
    private View mView;
    private AppCompatAutoCompleteTextView autoCmpProjName;
    private AppCompatAutoCompleteTextView autoCmpSubProj;
    private AppCompatAutoCompleteTextView autoCmpLevel;
    private ProgressDialog mWaiting, mWaiting3;
    private ActionMode actionMode;
    /**
     * A single callback instance reused each time a checkbox click starts the contextual action
     * bar.
     */
    private ActionModeCallback actionModeCallback = new ActionModeCallback();
    private ArrayAdapter<KeyPairBoolData> multipAdapter;
    /**
     * Header values of the fetched pending task. It stays null on the new-form path, so the
     * setXForPendingTask helpers do nothing there.
     */
    PurchaseRequisition mPurReqObj;
    String BOUNDARY = "apiclient-" + System.currentTimeMillis();
    String MULTIPART_FORMDATA = "multipart/form-data;boundary=" + BOUNDARY;

    ExtraDynamicBtnAdapter.ExtraDynamicBtnClickListener extraDynamicBtnClickListener = new ExtraDynamicBtnAdapter.ExtraDynamicBtnClickListener() {
        @Override
        public void onExtraBtnClick(DynamicButton btnClicked) {
            Log.e("EXTRA DYNAMICBTNCLICKR", btnClicked.getValue());
        }
    };

    /**
     * Flips the row's own selected flag and redraws the list. It opens the contextual action bar
     * on the first click while none is showing, then lets toggleSelection update the adapter's
     * separate selection set and the title. The row flag feeds getSelected, and the adapter set
     * feeds delete.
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
     * Packs the pending-task flag and report id into the arguments so they are restored if the
     * system recreates the fragment; onCreateView reads them back.
     */
    public static PurchaseReqFormFragmentc newInstance(boolean isFromPendingTask, int reportId) {
        PurchaseReqFormFragmentc fragment = new PurchaseReqFormFragmentc();

        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.EXTRA_FROM_PENDING_TASK, isFromPendingTask);
        bundle.putInt(Constants.EXTRA_REPORT_ID, reportId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containter, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_purchase_requisition, containter, false);

        if (getArguments() != null)  {
            this.isComingFromPendingTask = getArguments().getBoolean(Constants.EXTRA_FROM_PENDING_TASK);
            this.reportId = getArguments().getInt(Constants.EXTRA_REPORT_ID);
        }

        initViews(view);
        loadApis();

        return view;
    }

    /**
     * Order matters. initMiscViews sets prefManager, volleyManager and llMrpLayout before anything
     * uses them. initSpinner and initMultiSelectSpinner must run before loadSpinner, which
     * attaches listeners to those spinners.
     */
    private void initViews(View view) {
        setToolbar();
        initRecyclerView(view);
        initEditText(view);
        initButton(view);
        initSpinner(view);
        initMiscViews(view);
        initDatePicker();
        initCheckbox(view);
        initMultiSelectSpinner(view);
        loadSpinner();
        initAutoCompleteTextView(view);
    }

    /**
     * The pending-task path fetches the saved record first, and its handler later calls
     * callProjectName. The new-form path loads projects, item codes and workflow buttons straight
     * away.
     */
    private void loadApis() {
        if (isComingFromPendingTask) {
            callPendingTaskFetchDataAPI();
            callExtraOptionsAPI();
        } else {
            callProjectName();
            callItemCodeApi();
            callDynamicButtonsAPI();
        }
    }

    private void setToolbar() {
        // The toolbar is looked up in the host activity's layout, not in this fragment's view, so
        // the activity must contain R.id.toolbar with a R.id.toolbar_title child.
        toolbar = getActivity().findViewById(R.id.toolbar);
        txtTitle = toolbar.findViewById(R.id.toolbar_title);
        txtTitle.setText(R.string.title_pur_req);
    }

    private void initCheckbox(View view) {
        mrpCheckBox = view.findViewById(R.id.checkbox_mrp);

        // Shows the MRP date fields only while the box is checked. hasValidatedFormFields also
        // requires those dates only while it is checked.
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

    private void initEditText(View view) {
        etPrDate = view.findViewById(R.id.et_pr_date);
        etPrDate.setOnClickListener(this);
        // Fills in the current date up front, so the required PR date check passes unless the user
        // clears it.
        etPrDate.setText(CommonMethods.getCurrentDate());

        etMrpStartDate = view.findViewById(R.id.et_mrp_start_date);
        etMrpStartDate.setOnClickListener(this);

        etMrpEndDate = view.findViewById(R.id.et_mrp_end_date);
        etMrpEndDate.setOnClickListener(this);

        etPrNO = view.findViewById(R.id.et_pr_no);
        etNameOfCompany = view.findViewById(R.id.et_name_of_company);
    }

    private void initButton(View view) {
        buttonSave = view.findViewById(R.id.btn_save);
        buttonSave.setOnClickListener(this);

        buttonAdd = view.findViewById(R.id.btn_add);
        buttonAdd.setOnClickListener(this);
    }

    private void initMiscViews(View view) {
        resumed = false;
        // A placeholder view that belongs to no form field, so a picker callback before any
        // date-field click updates nothing.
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
        recyclerViewBtns = view.findViewById(R.id.recylerview_btns);
        // Workflow buttons are laid out in one horizontal row.
        recyclerViewBtns.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
    }

    /**
     * Builds a new adapter over the static purReqList each time it is called and makes the list
     * header visible. The adapter field is replaced, so toggleSelection, clearFields and the
     * delete actions always work on the newest adapter.
     */
    private void callAdapter() {

        relativeHeaderLayout.setVisibility(View.VISIBLE);

        adapter = new PurchaseReqEntriesAdapter(purReqList, getActivity(), listener, isComingFromPendingTask);
        recyclerView.setLayoutManager (new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void initSpinner(View view) {
        spinnerProjName = view.findViewById(R.id.spinner_project_name);
        spinnerSubProj = view.findViewById(R.id.spinner_sub_proj);
        spinnerLevel = view.findViewById(R.id.spinner_level);
    }

    private void initAutoCompleteTextView(View view) {
        // Initialize the components for Projects
        this.autoCmpProjName = view.findViewById(R.id.autocmp_proj_name);
        // Initialize the components for SubProjects
        this.autoCmpSubProj = view.findViewById(R.id.autocmp_subproj_name);
        // Initialize the components for Level
        this.autoCmpLevel = view.findViewById(R.id.autocmp_level);
    }

    private void initDatePicker() {
        // One picker instance serves all three date fields, and onDateSet writes into whichever
        // one mView names. Its month is zero-based like Calendar's, so day 5 of month index 2
        // formats as "05/03/" followed by the four-digit year.
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                Calendar mCal = GregorianCalendar.getInstance();
                mCal.set(year, monthOfYear, dayOfMonth);
                String selectedDate = format.format(mCal.getTime());

                // These are reference comparisons against the field stored in onClick, so only the
                // field that opened the picker changes.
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
     * Only attaches listeners and registers items; the lists stay empty until the API replies fill
     * them.
     */
    private void loadSpinner() {
        setProjectSpinner();
        setSubProjectSpinner();
        setLevelSpinner();
        setActivityCodeSpinner();
    }

    private void initMultiSelectSpinner(View view) {
        scrollView = view.findViewById(R.id.form_pur_req);
        // The activity-code spinner is found through the form's ScrollView, so it must sit inside
        // R.id.form_pur_req.
        spinnerActivitycode = scrollView.findViewById(R.id.spinner_act_code);
        multipAdapter = new ArrayAdapter<KeyPairBoolData>(getActivity(), R.layout.spinner_item, activityCodeList);
        multipAdapter.setDropDownViewResource(R.layout.spinner_text);

        // On the pending-task path the codes come from the saved record, so the spinner is locked
        // against user changes.
        if (isComingFromPendingTask) {
            spinnerActivitycode.setEnabled(false);
            spinnerActivitycode.setClickable(false);
        }

        spinnerActivitycode.setAdapter(multipAdapter);
    }

    private void setProjectSpinner() {
        // The position indexes ProjectList directly because the adapter wraps that list. Each
        // selection, including the "Select" placeholder, sends the sub-project, level and
        // company-name requests for the chosen name; their replies fill the dependent fields.
        spinnerProjName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // While the list is still empty, no project request can be built, so the callback
                // does nothing.
                if (!ProjectList.isEmpty()) {

                    projectName = ProjectList.get(position).getProjectName();

                    if (NetworkUtil.isNetworkOnline(getActivity())) {
                        callSubProject(projectName);
                        callLevelApi(projectName);
                        callNameOfCompanyAPI(projectName);
                    } else {
                        DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setSubProjectSpinner() {
        // Only records the chosen sub-project name. It is read later by the activity-code,
        // row-list and save requests.
        spinnerSubProj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!SubProject.isEmpty()) {
                    subProjName = SubProject.get(position).getSubProjectName();
                    Log.e("SUBPROJECT", subProjName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setLevelSpinner() {
        // A level choice is the last header choice needed before activity codes. It sends that
        // request with the current project, sub-project and level.
        spinnerLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!levelList.isEmpty()) {
                    level = levelList.get(position).toString();
                    callActivityCodesApi();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setActivityCodeSpinner() {

        // Registers this fragment as the MultiSpinnerListener, so onItemsSelected gets the chosen
        // entries when the selection is confirmed.
        spinnerActivitycode.setItems(activityCodeList, this);

        // Keeps the shown selection in the accent colour after each layout pass
        spinnerActivitycode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Layout passes can still run after the fragment leaves its activity;
                // ContextCompat.getColor needs a live Context, so the recolour is skipped then.
                if (getActivity() != null) {
                    TextView textView = (TextView) spinnerActivitycode.getSelectedView();
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            callAdapter();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == etPrDate) {
            mView = etPrDate;
            if (dialogFragment.isAdded()) {
                return;
            }

            dialogFragment.show(getChildFragmentManager(), "Date");
        } if (view == etMrpStartDate) {
            mView = etMrpStartDate;
            if (dialogFragment.isAdded()) {
                return;
            }

            dialogFragment.show(getChildFragmentManager(), "Date");
        } if (view == etMrpEndDate) {
            mView = etMrpEndDate;
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getChildFragmentManager(), "Date");
        }

        if (view == buttonAdd) {
            // Passes the chosen project and the company text to the add-row screen. The extra
            // keys, including the spelling "comapanyName", must match what that screen reads.
            Intent activityIntent = new Intent(getActivity(), AddPurRequistionDList.class);
            activityIntent.putExtra("projectName", this.projectName);
            activityIntent.putExtra("comapanyName", etNameOfCompany.getText().toString());
            startActivity(activityIntent);
        }
    }

    // Hides the auth token before a URL is written to the log
    private String maskToken(String url) {
        String token = prefManager.getAuthToken();
        if (url == null || token == null || token.isEmpty()) {
            return url;
        }
        return url.replace(token, "****");
    }

    public void callProjectName() {
        // The arguments must follow the placeholder order in Constants.URL_PROJECT_NAME: server
        // URL, cloud code, then token.
        String url = String.format(Constants.URL_PROJECT_NAME,prefManager.getClientServerUrl(),prefManager.getCloudCode(),prefManager.getAuthToken());
        Log.e("PROJNAME", maskToken(url));
        // The tag string here ("PROJNAME") is what responseListener compares, ignoring case, to
        // pick the branch that parses this reply.
        volleyManager.doUpload(url, "PROJNAME", 0, responseListener, null);
    }

    public void callSubProject(String projectName) {
        // The project name goes into the format between the server URL and the cloud code,
        // matching the placeholder order of Constants.URL_SUB_PROJECT.
        String url = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(), Uri.encode(projectName), prefManager.getCloudCode(), prefManager.getAuthToken());
        Log.e("SUBPROJECT", maskToken(url));
        volleyManager.doUpload(url,"SUBPROJECT", 0, responseListener,null);
    }

    private void callLevelApi(String projectName) {
        // jcodelist carries the project name between "@j@" markers. The reply is a plain JSON
        // array of level strings, handled by the "Level" branch.
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=@j@" +Uri.encode(projectName)+ "@j@@jj@&jidlist=31079@@31079/5004/;&filtervalue=&ask=COMMAND_NAME_1&random=942&AjaxRequestUniqueId=158573777419611&type=json&json=true&token=" +prefManager.getAuthToken()+ "&cloudcode="+prefManager.getCloudCode();
        Log.e("Level", maskToken(url));
        volleyManager.doUpload(url, "Level", 0, responseListener, null);
    }

    private void callNameOfCompanyAPI(String projectName) {
        // The project name fills both fieldValue and matchingFieldValues. The reply is a JSON
        // object whose field5002 value is copied into the company field.
        String url =  prefManager.getClientServerUrl() + "SaveFormField.do?actn=fetchFormField&formid=419&fetchformid=408&fieldid=5004&fieldValue=" +Uri.encode(projectName)+ "&matchingField=Project%20Name&matchingFieldValues=" +Uri.encode(projectName)+ "%40%40&ask=COMMAND_NAME_1&cloudcode=" +prefManager.getCloudCode()+ "&token=" +prefManager.getAuthToken()+ "&random=569&AjaxRequestUniqueId=1594883745544267&type=json";
        Log.e("NameOfCompany", maskToken(url));
        volleyManager.doUpload(url, "NameOfCompany", 0, responseListener, null);
    }

    private void callActivityCodesApi() {
        // jcodelist joins the header choices with "@j@": project P, sub-project S and level L give
        // "@j@P@j@S@j@L@j@@jj@". The reply is an array of "code --- name" strings.
        String url = prefManager.getClientServerUrl()+ "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=@j@" +Uri.encode(projectName)+ "@j@" +subProjName+ "@j@" +level+ "@j@@jj@&jidlist=12997%40%4012997%2F5004%2F12996%2F31079%2F%3B&filtervalue=&token=" +prefManager.getAuthToken()+ "&cloudcode=" +prefManager.getCloudCode()+ "&json=true&type=json";
        Log.e("ActivityCodes", maskToken(url));
        volleyManager.doUpload(url,"ActivityCodes", 0, responseListener, null);
    }

    /**
     * Joins the chosen codes with commas, so ["A1","B2"] becomes "A1,B2". The result is kept in
     * comaSepActCodes, which the save request later sends unchanged. The mWaiting3 dialog is
     * closed by the reply or the error handler.
     */
    public void callPurReqList() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            comaSepActCodes = TextUtils.join(",", selectedActivityCodes);
            String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=&jcodelist=" +etPrNO.getText().toString()+ "@j@" +Uri.encode(projectName)+ "@j@" +comaSepActCodes+ "@j@" +subProjName+ "@j@" +level+ "@j@" +mrpCheckBox.isChecked()+ "@j@" +Uri.encode(etMrpStartDate.getText().toString())+ "@j@" +Uri.encode(etMrpEndDate.getText().toString())+ "@j@@jj@&jidlist=5006@@5000/5004/12997/12996/31079/40633/40631/40632/;&ask=COMMAND_NAME_1&random=725&AjaxRequestUniqueId=1592550452364241&type=json&token=" +prefManager.getAuthToken()+ "&cloudcode=" +prefManager.getCloudCode();
            mWaiting3 = ProgressDialog.show(getActivity(), "", "Loading...", false);
            Log.e("Purchase Req List", maskToken(url));
            volleyManager.doUpload(url,"Purchase Req List", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Checks the network before the form, so an offline user gets the connection alert even if
     * fields are missing.
     */
    private void callSaveDataApi() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            if (hasValidatedFormFields()) {
                callSaveDListAPI();
            }
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    private void callItemCodeApi() {
        String url =  prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=_1&jcodelist=@j@@jj@&jidlist=34797@@34797/;&filtervalue=&ask=COMMAND_NAME_1&random=37&AjaxRequestUniqueId=1588158795323162&type=json&token=" +prefManager.getAuthToken()+ "&cloudcode=" +prefManager.getCloudCode();
        Log.e("ITEM_CODE", maskToken(url));
        volleyManager.doUpload(url, "ITEM_CODE", 0, responseListener, null);
    }

    /**
     * Passes report id "0" because a new form has no saved record. callExtraOptionsAPI uses the
     * same URL pattern with the real reportId.
     */
    private void callDynamicButtonsAPI() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            String url = String.format(Constants.URL_WORKFLOW_BUTTONS, prefManager.getClientServerUrl(), "0", FORM_ID, prefManager.getCloudCode(), prefManager.getAuthToken());
            Log.e("DYNAMIC BUTTON URL", maskToken(url));
            volleyManager.doUpload(url, "DYNAMIC BUTTON", 0, responseListener,null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Checks run in screen order and stop at the first failure with a toast. matches() compares
     * the whole string against "Select", so only the placeholder entry is caught by those checks.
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
        if (level.matches("Select")) {
            CommonMethods.showToastMessage("Please select Level", getActivity());
            return false;
        }
        if (selectedActivityCodes.isEmpty()) {
            CommonMethods.showToastMessage("Please select Activity Code", getActivity());
            return false;
        }
        // The MRP dates are required only while the box is checked; otherwise empty MRP text is
        // sent as-is.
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

    /**
     * Posts the form through a new Volley RequestQueue built on the activity instead of
     * volleyManager. mWaiting is dismissed on success, on a failure inside the handler and on a
     * network error. On success the server text is shown as a toast and the form is reset.
     */
    private void callSaveDListAPI() {
        mWaiting = ProgressDialog.show(getActivity(), "", "Saving Details ...", false);

        String url = prefManager.getClientServerUrl()+ "/SaveFormField.do?actn=SaveData&mobileform=yes&id=419&editids=5000/15298/34677/5001/5003/18600/5004/5002/5005/34081/12996/11539/33389/41955/31079/12997/34118/48889/40633/40631/40632/5006/7479/10162/10163/42273/11533/31282/5007/15604/34080/10161/28124/32813/38180/12808/42232/&valuestring=null&globalvar=0&cloudcode="+ prefManager.getCloudCode()+ "&token=" +prefManager.getAuthToken();
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("RESPONSE", "callSaveDListStringRequest" +response);
                    CommonMethods.showToastMessage(response, getActivity());
                    // clearFields empties purReqList and the header choices only after a reply
                    // comes back, so a failed request keeps the user's entries.
                    clearFields();

                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("callAPI Error Response=", response);

                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showToastMessage("Server Error", getActivity());

                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mapParamters = new HashMap<>();
                mapParamters.put("matchingFields", "");
                mapParamters.put("formid", "419");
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
                // The displayed date text is converted by CommonMethods.formatDateTo_yyyyMMdd
                // before sending; the MRP dates below go through the same conversion.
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
                mapParamters.put("field31079", level);
                // Holds the codes joined by the last callPurReqList, not the spinner's current
                // state. A later change in the spinner triggers that call again, which updates it.
                mapParamters.put("field12997", comaSepActCodes);
                mapParamters.put("field34118", "%");
                mapParamters.put("field48889", "%");
                mapParamters.put("field40631", CommonMethods.formatDateTo_yyyyMMdd(etMrpStartDate.getText().toString()));
                mapParamters.put("field40632", CommonMethods.formatDateTo_yyyyMMdd(etMrpEndDate.getText().toString()));
                mapParamters.put("field7479", "");
                mapParamters.put("field10162", "");
                mapParamters.put("field10163", "");
                mapParamters.put("field42273", "6,400.00");
                mapParamters.put("field11533", "Example Street West");
                mapParamters.put("field31282", "Example Street West");
                mapParamters.put("field5007", "");
                mapParamters.put("field15604", "1.00");
                mapParamters.put("field34080", "");
                mapParamters.put("field10161", "Erp Admin");
                mapParamters.put("field28124", CommonMethods.getCurrentDate("yyyy-MM-dd'T'HH:mm"));
                mapParamters.put("field32813", "0.00");
                mapParamters.put("field38180", "Test Company Pvt Ltd /Test Project / / /");
                mapParamters.put("field12808", "Test Project /");
                mapParamters.put("fieldids5006", ",id,4990,32850,32882,34797,4991,4992,4996,4995,36172,4998,36174,4994,4993,8994,10164,42271,42272,10165,10166,33506,33507,10186,7051,15296,15416,34336,15417,15418,31885,33516,34334,33913,28707,15419,15420,22580,28193,36523,18846,30428,30429,23733,34943,33621,34712,36583,");
                mapParamters.put("deletedrows5006", "0@@0@@0@@0@@0@@");
                // Must equal the number of suffixed row groups written by the loop below, which is
                // one per element of purReqList.
                mapParamters.put("noofrows5006", String.valueOf(purReqList.size()));
                mapParamters.put("searchids5006", ",0,1,1,1,1,1,1,1,1,1,1,1,1,1,0,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,1,1,0,0,1,1,0,0,0,0,1,1,1,0,0,");
                mapParamters.put("stateids5006", ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
                mapParamters.put("scrollwidth5006", "200");
                mapParamters.put("islonglist5006", "0");
                mapParamters.put("dlistsumfunctions5006", "totaldlist(42273,42272,5006,'0');");
                mapParamters.put("api", "REST");
                // The _0 group is a fixed template row, written whatever the list holds.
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

                String contentsRow = ",";

                // List index i is written under suffix i+1, after the _0 template. With three rows
                // the groups use suffixes 1, 2 and 3, and contentrows becomes ",1,2,3,".
                for (int i = 0; i < purReqList.size(); i++) {
                    int pos = i+1;

                    mapParamters.put("fieldid5006_" +pos, "0");
                    mapParamters.put("field8994_" +pos, "");
                    mapParamters.put("field7051_" +pos, "0.0");
                    mapParamters.put("field15296_" +pos, "");
                    mapParamters.put("field15416_" +pos, "0.000");
                    mapParamters.put("field34336_" +pos, "0.000");
                    mapParamters.put("field15417_" +pos, "0.000");
                    mapParamters.put("field15418_" +pos, "0.000");
                    mapParamters.put("field31885_" +pos, "0.000");
                    mapParamters.put("field33516_" +pos, "0");
                    mapParamters.put("field34334_" +pos, "0");
                    mapParamters.put("field15419_" +pos, "0.000");
                    mapParamters.put("field15420_" +pos, "0.000");
                    mapParamters.put("field36523_" +pos, CommonMethods.getCurrentDate("yyyy-MM-dd"));
                    mapParamters.put("field18846_" +pos, "0.00");
                    mapParamters.put("field30428_" +pos, "0.000");
                    mapParamters.put("field30429_" +pos, "0.000");
                    mapParamters.put("field34712_" +pos, "");
                    mapParamters.put("field36583_" +pos, "");
                    // The row number sent for each group equals its suffix.
                    mapParamters.put("field4990_" +pos, String.valueOf(pos));
                    mapParamters.put("field32850_" +pos, purReqList.get(i).getActivityCode());
                    mapParamters.put("field32882_" +pos, purReqList.get(i).getActivityName());
                    mapParamters.put("field34797_" +pos, purReqList.get(i).getItemCode());
                    mapParamters.put("field4991_" +pos, purReqList.get(i).getItemGroup());
                    mapParamters.put("field4992_" +pos, purReqList.get(i).getItemDesc());
                    mapParamters.put("field4996_" +pos, "");
                    mapParamters.put("field4995_" +pos, purReqList.get(i).getQuantity());
                    mapParamters.put("field36172_" +pos, "");
                    mapParamters.put("field4998_" +pos, CommonMethods.getCurrentDate("yyyy-MM-dd"));
                    mapParamters.put("field36174_" +pos, "0.000");
                    mapParamters.put("field4994_" +pos, purReqList.get(i).getItemBrand());
                    mapParamters.put("field4993_" +pos, "");
                    mapParamters.put("field10164_" +pos, purReqList.get(i).getEstimatedQuantity());
                    mapParamters.put("field42271_" +pos, "0.00");
                    mapParamters.put("field42272_" +pos, "0.00");
                    mapParamters.put("field10165_" +pos, purReqList.get(i).getIndentQuantity());
                    mapParamters.put("field10166_" +pos, purReqList.get(i).getIssueQty());
                    mapParamters.put("field33506_" +pos, "0.000");
                    mapParamters.put("field33507_" +pos, "0.000");
                    mapParamters.put("field10186_" +pos, purReqList.get(i).getBalanceQty());
                    mapParamters.put("field33913_" +pos, "0.000");
                    mapParamters.put("field28707_" +pos, "0.000");
                    mapParamters.put("field22580_" +pos, "0.00");
                    mapParamters.put("field28193_" +pos, "1985");
                    mapParamters.put("field23733_" +pos, purReqList.get(i).getProjectStock());
                    mapParamters.put("field34943_" +pos, "0.000");
                    mapParamters.put("field33621_" +pos, "0");

                    // Builds the row-number list that starts with a comma and gains "pos," per
                    // row, e.g. "," then ",1," then ",1,2,".
                    contentsRow = contentsRow + (pos +",");
                }

                // The server reads the row suffixes from this list, so it must name exactly the
                // groups written above.
                mapParamters.put("contentrows5006", contentsRow);

                Log.e("", "---- callSaveDListStringRequest mapParamters -----");
                Log.e("", mapParamters.toString());
                Log.e("", "---- *** ----");
                return mapParamters;
            }
        };

        final RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
            @Override
            public void onRequestFinished(Request<String> finishedRequest) {
                requestQueue.stop();
            }
        });
        requestQueue.add(request);
    }

    /**
     * Returns the spinners to index 0, the "Select" placeholders, and empties the activity codes,
     * chosen codes and rows. Passing the empty list to setItems redraws the multi-select spinner
     * and keeps this fragment as its listener.
     */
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

        // Posting to the current thread's Handler makes the app bar expand after the list changes
        // above have been handled.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mAppBarLayout.setExpanded(true, true);
            }
        });
    }

    /**
     * mWaiting is shown here and dismissed in the PENDING_TASK_FETCH branch's finally block or by
     * onErrorResponse.
     */
    public void callPendingTaskFetchDataAPI() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            mWaiting = ProgressDialog.show(getActivity(), "", "Loading...", false);
            String url = String.format(Constants.URL_PENDING_TASK_FETCH_DATA, prefManager.getClientServerUrl(), FORM_ID, reportId, prefManager.getCloudCode(), prefManager.getAuthToken());
            Log.e("PENDING_TASK_FETCH_URL", maskToken(url));
            volleyManager.doUpload(url,"PENDING_TASK_FETCH", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    private void callExtraOptionsAPI() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            // Uses the same workflow-button URL as the new-form path, but with the real reportId.
            // The reply is read from its "dynamicbuttons" array instead of "permissionbuttons".
            String url = String.format(Constants.URL_WORKFLOW_BUTTONS, prefManager.getClientServerUrl(), String.valueOf(reportId), FORM_ID, prefManager.getCloudCode(), prefManager.getAuthToken());
            Log.e("EXTRA_ACTIONS_URL", maskToken(url));
            volleyManager.doUpload(url,"EXTRA_ACTIONS", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Only a button whose value equals "save", ignoring case, starts the save; clicks on other
     * buttons are ignored.
     */
    ButtonAdapter.DynamicButtonClickListener dynamicButtonClickListener = new ButtonAdapter.DynamicButtonClickListener() {
        @Override
        public void onDynamicButtonClicked(DynamicButton btnClicked) {
            String onClickLink = btnClicked.getOnClick();

            if (btnClicked.getValue().equalsIgnoreCase("save")) {
                Log.e("nClickListener", onClickLink);
                callSaveDataApi();
            }
        }
    };

    /**
     * Routes each reply by the tag its request passed to doUpload, ignoring case. A JSON error in
     * one branch is logged and leaves that branch's views as they were.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String json, String type) {
            if (type.equalsIgnoreCase("PROJNAME")) {
                ProjectList.clear();
                try {
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject children = jsonArray.getJSONObject(i);
                        Project project = new Project(children.getString("ID"), children.getString("PROJECTNAME"));
                        ProjectList.add(project);
                    }

                    // The placeholder goes in after the parsed projects, so index 0 is always
                    // "Select" and real projects start at 1.
                    ProjectList.add(0, new Project("0", "Select"));

                    // On the pending-task path the project comes from the saved record, so the
                    // spinner is made read-only before it is filled.
                    if (isComingFromPendingTask) {
                        spinnerProjName.setEnabled(false);
                        spinnerProjName.setClickable(false);
                    }

                    ArrayAdapter<Project> arrayAdapter = new ArrayAdapter<Project>(getActivity(), R.layout.spinner_item, ProjectList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerProjName.setAdapter(arrayAdapter);

                    // Preselects the project saved in preferences by name. Changing the selection
                    // fires the project listener, which sends the dependent requests.
                    String project = prefManager.getKeyProjectName();
                    if (!project.equals("")) {
                        int getListIndex = CommonMethods.getIndex(spinnerProjName, project);
                        spinnerProjName.setSelection(getListIndex);
                    }

                    // Applied after the preferences choice so the saved record's project wins. Its
                    // selection sends the sub-project, level and company requests, whose replies
                    // restore the next header fields one after another.
                    if (isComingFromPendingTask) {
                        setProjectNameForPendingTask();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("SUBPROJECT")) {
                // Cleared first because each project choice fetches a fresh sub-project list, and
                // old entries would shift the indexes.
                SubProject.clear();

                try {
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject children = jsonArray.getJSONObject(i);
                        SubProject subProject = new SubProject(children.getString("ID"), children.getString("SUBPROJECTNAME"));
                        SubProject.add(subProject);
                    }

                    SubProject.add(0, new SubProject("0", "Select"));

                    if (isComingFromPendingTask) {
                        spinnerSubProj.setEnabled(false);
                        spinnerSubProj.setClickable(false);
                    }

                    ArrayAdapter<SubProject> arrayAdapter = new ArrayAdapter<SubProject>(getActivity(), R.layout.spinner_item, SubProject);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerSubProj.setAdapter(arrayAdapter);

                    // Same order as for projects: the preferences choice first, then the
                    // pending-task value, which wins when present.
                    String subProject = prefManager.getSubProjectName();
                    if (!subProject.equals("")) {
                        int getListIndex = CommonMethods.getIndex(spinnerSubProj, subProject);
                        spinnerSubProj.setSelection(getListIndex);
                    }

                    if (isComingFromPendingTask) {
                        setSubProjectForPendingTask();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("Level")) {
                // Cleared for the same reason as the sub-project list. The reply is an array of
                // plain strings, not objects.
                levelList.clear();

                try {
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String items = jsonArray.getString(i);
                        levelList.add(items);
                    }

                    levelList.add(0, "Select");

                    if (isComingFromPendingTask) {
                        spinnerLevel.setEnabled(false);
                        spinnerLevel.setClickable(false);
                    }

                    // The level spinner takes the string list directly, with "Select" at index 0
                    // matching levelList positions.
                    spinnerLevel.setItems(levelList);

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

            if (type.equalsIgnoreCase("NameOfCompany")) {
                Log.e("Name of Company", "RESPONSE = " +json);

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A reply without field5002 throws, is logged, and leaves the company field as
                    // it was.
                    String nameOfCompany = jsonObject.getString("field5002");
                    etNameOfCompany.setText(nameOfCompany);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (type.equalsIgnoreCase("ActivityCodes")) {

                // Refilled in place so the spinner and multipAdapter keep the same list instance.
                // Ids start at 1, and every entry starts unselected.
                activityCodeList.clear();

                try {
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String items = jsonArray.getString(i);
                        KeyPairBoolData keyPairBoolData = new KeyPairBoolData();
                        keyPairBoolData.setId(i+1);
                        keyPairBoolData.setName(items);
                        keyPairBoolData.setSelected(false);
                        activityCodeList.add(keyPairBoolData);
                    }

                    // The saved codes can be marked only after this list exists, so the restore
                    // runs here.
                    if (isComingFromPendingTask) {
                        setActivityCodesForPendingTask();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Rows come from filldlistvalues[0], with the count under "rows" and each value keyed
            // by field id plus row number. With rows = 2 the loop reads field4991_1 then
            // field4991_2. A missing key throws, and the adapter is rebuilt over the rows read so far.
            if (type.equalsIgnoreCase("Purchase Req List")) {
                purReqList.clear();

                try {
                    Log.e("RESPONSE", json);
                    JSONObject object = new JSONObject(json);
                    JSONArray jsonArray = object.getJSONArray("filldlistvalues");

                    JSONObject root = jsonArray.getJSONObject(0);
                    int rows = root.getInt("rows");
                    JSONObject values = root.getJSONObject("values");

                    for (int i = 1; i <= rows; i++) {
                        PurchaseRequisition purReq = new PurchaseRequisition();
                        purReq.setItemGroup(values.getString("field4991_" + i));
                        purReq.setItemDesc(values.getString("field4992_" + i));
                        purReq.setItemBrand(values.getString("field4994_" + i));
                        purReq.setQuantity(values.getString("field4995_" + i));
                        purReq.setActivityCode(values.getString("field32850_" + i));
                        purReq.setBalanceQty(values.getString("field10186_" + i));
                        purReq.setEstimatedQuantity(values.getString("field10164_" + i));
                        purReq.setIndentQuantity(values.getString("field10165_" + i));
                        purReq.setIssueQty(values.getString("field10166_" + i));
                        purReq.setActivityName(values.getString("field32882_" + i));
                        purReq.setItemCode(values.getString("field34797_" + i));
                        purReq.setProjectStock(values.getString("field23733_" + i));
                        purReq.setRequiredDate(values.getString("field4998_" + i));
                        purReq.setField33507(values.getString("field33507_" + i));
                        purReq.setField34334(values.getString("field34334_" + i));
                        purReq.setField15416(values.getString("field15416_" + i));
                        purReq.setField15418(values.getString("field15418_" + i));
                        purReq.setField31885(values.getString("field31885_" + i));
                        // Every row gets the item-code list as it stands when this reply is
                        // parsed.
                        purReq.setItemCodeList(itemCodeList);

                        purReqList.add(purReq);
                    }

                    // A new adapter is built after parsing, so the list redraws with the new rows
                    // and the header becomes visible.
                    callAdapter();
                    if (mWaiting3 != null) {
                        mWaiting3.dismiss();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    callAdapter();

                    if (mWaiting3 != null) {
                        mWaiting3.dismiss();
                    }
                }
            }

            if (type.equalsIgnoreCase("ITEM_CODE")) {
                itemCodeList.clear();
                try {

                    // An empty reply leaves the item-code list empty, without the "-" placeholder.
                    if (!json.isEmpty()) {
                    JSONArray jsonArray = new JSONArray(json);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        String items = jsonArray.getString(i);
                        itemCodeList.add(items);
                    }
                    itemCodeList.add(0, "-");
                }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (type.equalsIgnoreCase("SaveWithOutDList")) {
            }

            if (type.equalsIgnoreCase("SaveWithDList")) {

                Log.e("SaveWithDList", json);

                if (mWaiting != null) {
                    mWaiting.dismiss();
                }

                CommonMethods.showToastMessage(json, getActivity());
            }

            // Buttons are read from buttons.permissionbuttons, each with its onclick and value
            // text. The adapter is given dynamicButtonClickListener, so the one whose value is
            // "save" starts the save.
            if (type.equalsIgnoreCase("DYNAMIC BUTTON")) {
                buttonList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("buttons");
                    JSONArray jsonArray = jsonObject1.getJSONArray("permissionbuttons");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        DynamicButton dynamicButton = new DynamicButton();
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        String onClick = jsonObject2.getString("onclick");
                        String value = jsonObject2.getString("value");
                        dynamicButton.setOnClick(onClick);
                        dynamicButton.setValue(value);

                        buttonList.add(dynamicButton);
                    }

                    ButtonAdapter dynamicButtonAdapter = new ButtonAdapter(getActivity(), buttonList, dynamicButtonClickListener);
                    recyclerViewBtns.setAdapter(dynamicButtonAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Restores a saved requisition. The header values go into mPurReqObj, and
            // setPendingTaskData then fills the text fields and starts the project request chain.
            // The detail rows are parsed after that, and the finally block always closes mWaiting.
            if (type.equalsIgnoreCase("PENDING_TASK_FETCH")){
                Log.e("PENDING_TASK_FETCH_RESP", json);

                try {
                    purReqList.clear();
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject valueObj = jsonObject.getJSONObject("fetchFieldValues");
                    JSONArray nameValues = valueObj.getJSONArray("nameValues");
                    mPurReqObj = new PurchaseRequisition();

                    // Each element overwrites the same object, so the last element of nameValues
                    // wins. The level has commas removed and is trimmed, so "L1," becomes "L1" and
                    // can match a level entry.
                    for (int i = 0; i < nameValues.length(); i++) {
                        JSONObject keyValues = nameValues.getJSONObject(i);
                        mPurReqObj.setPrNo(keyValues.getString("field5000"));
                        mPurReqObj.setPrDate(keyValues.getString("field5001"));
                        mPurReqObj.setProjectName(keyValues.getString("field5004"));
                        mPurReqObj.setNameOfCompany(keyValues.getString("field5002"));
                        mPurReqObj.setSubProject(keyValues.getString("field12996"));
                        mPurReqObj.setLevel(keyValues.getString("field31079").replace(",","").trim());
                        mPurReqObj.setActivityCode(keyValues.getString("field12997"));
                        mPurReqObj.setAutoPurReq(Boolean.parseBoolean(keyValues.getString("field40633")));
                        mPurReqObj.setMrpRunStartDate(keyValues.getString("field40631"));
                        mPurReqObj.setMrpRunEndDate(keyValues.getString("field40632"));
                    }

                    setPendingTaskData();

                    // The row count arrives with "@@" marks, so "3@@" becomes 3. Any other
                    // non-numeric text makes parseInt throw, and no rows are added.
                    String dListNoOfRows = valueObj.getString("dlistnoofrows").replace("@@","");
                    int noOfRows = Integer.parseInt(dListNoOfRows);

                    JSONArray dListFieldValues = valueObj.getJSONArray("dlistfieldvalues");
                    JSONObject dListValues = dListFieldValues.getJSONObject(0);

                    // Rows use suffixes 1 to noOfRows in dlistfieldvalues[0], like the row-list
                    // reply, but fewer fields are copied.
                    for (int i = 1; i <= noOfRows; i++) {
                        PurchaseRequisition purReq = new PurchaseRequisition();
                        purReq.setItemGroup(dListValues.getString("field4991_" + i));
                        purReq.setItemDesc(dListValues.getString("field4992_" + i));
                        purReq.setItemBrand(dListValues.getString("field4994_" + i));
                        purReq.setQuantity(dListValues.getString("field4995_" + i));
                        purReq.setActivityCode(dListValues.getString("field32850_" + i));
                        purReq.setBalanceQty(dListValues.getString("field10186_" + i));
                        purReq.setEstimatedQuantity(dListValues.getString("field10164_" + i));
                        purReq.setIndentQuantity(dListValues.getString("field10165_" + i));
                        purReq.setIssueQty(dListValues.getString("field10166_" + i));
                        purReq.setActivityName(dListValues.getString("field32882_" + i));
                        purReq.setItemCode(dListValues.getString("field34797_" + i));
                        purReq.setProjectStock(dListValues.getString("field23733_" + i));
                        purReq.setRequiredDate(dListValues.getString("field4998_" + i));
                        purReq.setField33507(dListValues.getString("field33507_" + i));
                        purReq.setField34334(dListValues.getString("field34334_" + i));
                        purReq.setItemCodeList(itemCodeList);

                        purReqList.add(purReq);
                    }

                    callAdapter();

                    if (mWaiting3 != null) {
                        mWaiting3.dismiss();
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }


            }

            // Reads buttons.dynamicbuttons and swaps the button row's adapter for an
            // ExtraDynamicBtnAdapter built from them.
            if (type.equalsIgnoreCase("EXTRA_ACTIONS")) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject buttonsObj = jsonObject.getJSONObject("buttons");
                    JSONArray dynamicArray = buttonsObj.getJSONArray("dynamicbuttons");

                    for (int i = 0; i < dynamicArray.length(); i++) {
                        DynamicButton dynamicButton = new DynamicButton();
                        JSONObject jsonObject2 = dynamicArray.getJSONObject(i);
                        String onClick = jsonObject2.getString("onclick");
                        String value = jsonObject2.getString("value");
                        dynamicButton.setOnClick(onClick);
                        dynamicButton.setValue(value);

                        extraDynButtonsArrayList.add(dynamicButton);
                    }

                    ExtraDynamicBtnAdapter extraDynamicBtnAdapter = new ExtraDynamicBtnAdapter(getActivity(), extraDynButtonsArrayList, extraDynamicBtnClickListener);
                    recyclerViewBtns.setAdapter(extraDynamicBtnAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError volleyError, String type) {
            Log.e("TYPE", type);
            Log.e("ERROR", Log.getStackTraceString(volleyError));
            ToastUtil.showToastMessage("Server Error", getActivity());
            if (mWaiting3 != null) {
                mWaiting3.dismiss();
            }

            if (mWaiting != null) {
                mWaiting.dismiss();
            }
        }
    };

    /**
     * Updates the adapter's selection set and reads its new count. A count of 0 closes the action
     * bar and clears actionMode so the next click opens a new one; otherwise the title shows the
     * count, e.g. 2 through R.string.selected_count.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();

        if (count == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            String title = getString(R.string.selected_count, adapter.getSelectedItemCount());
            actionMode.setTitle(title);

            actionMode.invalidate();
        }
    }

    //get all the items which are selected
    public ArrayList<PurchaseRequisition> getSelected() {
        ArrayList<PurchaseRequisition> selectedList = new ArrayList<>();
        for (int i = 0; i < purReqList.size(); i++) {
            if (purReqList.get(i).isSelected()) {
                selectedList.add(purReqList.get(i));
            }
        }

        return selectedList;
    }

    /**
     * Fills the plain text fields from mPurReqObj. The MRP fields are filled only when the record
     * was saved with the MRP option set. Calling callProjectName last makes the spinner restore
     * run through the PROJNAME, SUBPROJECT, Level and ActivityCodes replies in order.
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

    private void setProjectNameForPendingTask() {
        // CommonMethods.getIndex finds the spinner position for the saved name. The null check
        // covers a PROJNAME reply that arrives with no saved record.
        if (mPurReqObj != null) {
            int getListIndex = CommonMethods.getIndex(spinnerProjName, mPurReqObj.getProjectName());
            spinnerProjName.setSelection(getListIndex);
        }
    }

    private void setSubProjectForPendingTask() {
        if (mPurReqObj != null) {
            int getListIndex = CommonMethods.getIndex(spinnerSubProj, mPurReqObj.getSubProject());
            spinnerSubProj.setSelection(getListIndex);
        }
    }

    private void setLevelForPendingTask() {
        if (mPurReqObj != null) {
            int getListIndex = CommonMethods.getIndex(spinnerLevel, mPurReqObj.getLevel());
            spinnerLevel.setSelection(getListIndex);
        }
    }

    /**
     * Saved codes are comma-separated, like "A1,B2". Each entry's text is cut at " --- " and its
     * trimmed code compared exactly, so "A1 --- Earthwork" matches "A1". Matching entries are
     * marked selected, and setItems redraws the spinner with the marks.
     */
    private void setActivityCodesForPendingTask() {
        if (mPurReqObj != null) {
            String selectedActivityCodes = mPurReqObj.getActivityCode();

            if (selectedActivityCodes.contains(",")) {
                String[] arrActCodes = selectedActivityCodes.split(",");

                for (int k = 0; k < arrActCodes.length; k++) {
                    for (int i = 0; i < activityCodeList.size(); i++) {
                        KeyPairBoolData data = activityCodeList.get(i);
                        String[] arrActCodeName = data.getName().split(" --- ");
                        String activityCode = arrActCodeName[0].trim();

                        if (activityCode.equals(arrActCodes[k])) {
                            data.setSelected(true);
                        }
                    }
                }
            } else {
                // A single saved code takes the same exact comparison against each entry's code
                // part.
                for (int i = 0; i < activityCodeList.size(); i++) {
                    KeyPairBoolData data = activityCodeList.get(i);
                    String[] arrActCodeName = data.getName().split(" --- ");
                    String activityCode = arrActCodeName[0].trim();

                    if (activityCode.equals(selectedActivityCodes)) {
                        data.setSelected(true);
                    }
                }
            }

            spinnerActivitycode.setItems(activityCodeList, this);
        }
    }

    @Override
    public void onItemsSelected(List<KeyPairBoolData> items) {
        selectedActivityCodes.clear();

        // An empty confirmation leaves no codes, but the row-list request is still sent with an
        // empty code value.
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected()) {
                    Log.i("TAG", i + " : " + items.get(i).getName() + " : " + items.get(i).isSelected());

                    String[] name = items.get(i).getName().contains("---") ? items.get(i).getName().split("---") : null;

                    if (name != null) {
                        try {
                            String[] arrData = items.get(i).getName().split("---");
                            String code = arrData[0];
                            selectedActivityCodes.add(code.trim());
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

    class ActionModeCallback implements ActionMode.Callback {
        private final String TAG = ActionModeCallback.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflates the delete menu; returning true is what makes the contextual bar appear.
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Asks before deleting. Confirming removes the adapter's selected positions, walking
            // that list from its end so earlier removals don't shift positions still to be
            // removed: with [1,3], position 3 goes before position 1.
            if (item.getItemId() == R.id.menu_delete) {

                AlertDialog deleteDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("Delete Entries")
                        .setMessage("Do you really want to delete the entries?")
                        .setIcon(R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // get selected items
                                List<Integer> selectedItem = adapter.getSelectedItems();

                                // Need to start from last position so our IDs don't get messed up after deletion
                                for (int i = selectedItem.size() - 1; i >= 0; i--) {
                                    int pos = selectedItem.get(i);
                                    adapter.removeData(pos);
                                }

                                // CLose CAB
                                actionMode.finish();

                                ToastUtil.showToastMessage("Deleted Successfully", getActivity());

                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            // Cancelling also closes the bar and drops the selection, so no
                            // checked rows stay behind without an action bar.
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                actionMode.finish();
                                adapter.clearSelection();
                            }
                        })
                        .create();

                deleteDialog.show();

                // The button colours can only be set after show(), because getButton returns the
                // buttons only once the dialog is shown.
                deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
                deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));

                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.clearSelection();
            actionMode = null;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }
}
