/*
 * Runs a goods-received-note entry form. It loads PO entries, and when one is picked it splits the
 * entry into PO number, project and supplier. It then requests the company, godown and vehicle
 * lists, and once the company name arrives it fetches item rows into the static grnList; each row
 * is then filled in by separate per-row lookups that redraw the list as they return. Every
 * volleyManager call goes through one VolleyResponseListener that dispatches on a request-code
 * string, so a request and its parser are linked only by that string. Saving posts the header plus
 * one numbered key set per row, or a header-only request when there are no rows, and a returned
 * record id switches the screen into pending-task mode, which reloads the saved record and shows
 * its workflow actions. Selection state lives in static fields shared by the listeners and the
 * save builders, and onCreateView resets only part of it.
 */
package com.talsalix.grn;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talsalix.R;
import com.talsalix.adapter.ProjectAdapter;
import com.talsalix.adapter.UserAdapter;
import com.talsalix.adapter.VechalAdapter;
import com.talsalix.api.Constants;
import com.talsalix.api.MultipartUtility;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.dynamicbutton.model.DynamicButton;
import com.talsalix.endpoint.Api;
import com.talsalix.endpoint.RetrofitClientInstance;
import com.talsalix.filter.PlayersFragment;
import com.talsalix.global.ButtonAdapter;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.GoodsReceivedNote;
import com.talsalix.model.GrnPO;
import com.talsalix.model.Project;
import com.talsalix.purchase_req.ExtraDynamicBtnAdapter;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.FileUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SearchableSpinner;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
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
 * A Fragment that is also the click listener for both date fields and the save button; onClick
 * tells them apart by comparing view references. Views, prefManager and volleyManager are first
 * assigned in initViews, which onCreateView calls before wiring any listener or sending any
 * request, so no call* method may run before onCreateView.
 */
public class GrnFormFragment extends Fragment implements View.OnClickListener {


    /**
     * Item rows of the note, static so they outlive the fragment instance; onCreateView clears
     * them for each new view. GRNAdapter receives this same list object, and the save builders
     * read it by index, so entry i here becomes row number i + 1 in every request body.
     */
    public static ArrayList<GoodsReceivedNote> grnList = new ArrayList<>();
    private GRNAdapter adapter;
    /**
     * Searchable PO picker used in new-record mode; each entry is text of the form "PO --- project
     * --- supplier", split apart in its selection listener.
     */
    private SearchableSpinner spinner_po_number_;
    private Spinner spinner_vehicle_name;
    private SpinnerDialog spinnerDialog;
    private EditText etGrnDate, etChallanDate, etGrnNum, etChallanNumber ;
    public TextView tv_select_po;
    private TextView et_po_number;
    private Button buttonSave;
    private Button btn_attach;
    /**
     * actv_project_name takes PO suggestions and shows only the PO number after a pick;
     * actv_vehicle_name holds the vehicle text that every save path sends, whether typed,
     * suggested or copied from the vehicle spinner.
     */
    private AutoCompleteTextView spinerGrnPo,actv_project_name,actv_vehicle_name;
    /**
     * Layout holding the PO pickers; hidden in pending mode, where the PO is shown as plain text
     * instead.
     */
    private RelativeLayout rl_po;
    private Spinner spinnerGodownName;

    private List<GrnPO> PoList = new ArrayList<>();
    /**
     * PO entries from the GRNPO FIELD reply with "Select" at index 0, so position 0 never holds a
     * real PO. The same list object backs the spinner adapter and is handed to the picker dialog.
     */
    private List<String> grnPoList = new ArrayList<>();
    private List<String> vehicleList = new ArrayList<>();
    /**
     * Godown names for spinnerGodownName: the full list from the GRNGodown reply, or only the
     * saved godown in pending mode.
     */
    private List<String> godownList = new ArrayList<>();

    /**
     * Holds the date field whose tap opened the picker; onDateSet writes to etGrnDate when this is
     * that field and to etChallanDate otherwise. initViews starts it as a detached View that
     * matches neither field.
     */
    private View mView;

    /**
     * Chosen godown name; the empty string means none is chosen and makes hasValidatedFormFields
     * fail. Written by the godown spinner listener, cleared by clearFields and onCreateView, and
     * sent in both the header and every row.
     */
    public static String godownName = "";
    private RecyclerView recyclerView,recyclerViewBtns;
    private RelativeLayout relativeHeaderLayout;
    private GoodsReceivedNote mPurReqObj;
    /**
     * Header values shared by the lookups and the save builders. They stay null until a PO
     * selection or a pending-task fetch fills them, and because they are static, values from an
     * earlier instance remain until overwritten; onCreateView does not reset them.
     */
    public static String projectName,SupplierName,companyName,projetCode;

    /**
     * Selected PO number; empty until a PO entry is parsed or a pending record is loaded.
     * Validation rejects the empty string and the "Select" placeholder.
     */
    public static String poNumber = "";

    private VolleyApiCallManager volleyManager;
    /**
     * mWaiting covers list loading, attachment upload and the saves; mWaiting33 covers only the
     * pending-task fetch. Because they are kept apart, the fetch started from a save reply does
     * not replace the reference that the save reply dismisses right after. The generic error
     * callback dismisses both.
     */
    private ProgressDialog mWaiting, mWaiting33;
    private SharedPrefManager prefManager;

    private ActionMode actionMode;
    private PlayersFragment p;

    private DatePickerDialogFragment dialogFragment;

    /**
     * Server buttons for a new record after filtering; rebuilt on each DYNAMIC BUTTON reply.
     */
    private List<DynamicButton> buttonList = new ArrayList<>();

    /**
     * Godown code from the GRNGodownCode lookup for the current project and godown. It changes
     * only on a successful reply, so a failed lookup leaves the previous code, which the saves
     * then send with the header and every row.
     */
    public static String godownCode ="";
    public static String vachacleNumber ="";
    /**
     * The fragment's own queue, created lazily by getRequestQueue for the per-row lookups and the
     * POST saves; onDestroy stops it and drops the reference.
     */
    private RequestQueue mRequestQueue;

    /**
     * Path of the picked attachment, written on the UI thread in onActivityResult and read by
     * callAttachFileAPI on the upload thread.
     */
    private String filePath;
    /**
     * Comes from the fragment arguments and becomes true once a save or state-change reply yields
     * a record id, which also triggers the pending fetch and the workflow buttons.
     */
    private boolean isComingFromPendingTask;

    /**
     * Server record id; 0 means nothing is saved yet, which blocks attachments. It is set from the
     * arguments, from either save reply and from the SAVE_USER_LIST reply.
     */
    private int reportId;

    /**
     * onResume rebuilds the list adapter only while this is true; onCreateView resets it to false
     * for each new view.
     */
    public static boolean resumed = false;
    /**
     * Form id sent in every URL, save body and attachment upload on this screen.
     */
    private final String FORM_ID = "421";

    /**
     * Workflow buttons of a saved record, rebuilt on each EXTRA_ACTIONS reply.
     */
    private ArrayList<DynamicButton> extraDynButtonsArrayList = new ArrayList<>();

    DecimalFormat df = new DecimalFormat("#.#");

    private ProjectAdapter projectAdapter;

    private VechalAdapter vechalAdapter;

    /**
     * A single callback instance, reused each time the delete action mode starts.
     */
    private ActionModeCallback actionModeCallback = new ActionModeCallback();

    /**
     * Puts the mode flag and record id into the arguments Bundle, so both survive recreation by
     * the FragmentManager; onCreateView reads them back under the same Constants keys.
     */
    public static GrnFormFragment newInstance(boolean isComingFromPendingTask, int reportId) {

        GrnFormFragment grnFormFragment = new GrnFormFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.EXTRA_FROM_PENDING_TASK, isComingFromPendingTask);
        bundle.putInt(Constants.EXTRA_REPORT_ID, reportId);
        grnFormFragment.setArguments(bundle);

        return grnFormFragment;
    }

    /**
     * Builds the view and wires it in a fixed order: views and helpers first (initViews), then the
     * static state reset, then the arguments, then the listeners, and only then the first
     * requests, whose replies expect the spinners and adapters to exist. The toolbar title is
     * looked up through the hosting activity, which must contain toolbar and toolbar_title.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView1 = inflater.inflate(R.layout.fragment_grn_form, container, false);

        // Captured here for the PO picker dialog shown by tv_select_po's click handler.
        FragmentManager mFragmentManager = getFragmentManager();
        p = new PlayersFragment();
        TextView title = (TextView) getActivity().findViewById(R.id.toolbar).findViewById(R.id.toolbar_title);
        tv_select_po = (TextView) mView1.findViewById(R.id.tv_select_po);
        spinner_po_number_ = (SearchableSpinner) mView1.findViewById(R.id.spinner_po_number_);
        actv_project_name = (AutoCompleteTextView) mView1.findViewById(R.id.actv_project_name);
        actv_vehicle_name = (AutoCompleteTextView) mView1.findViewById(R.id.actv_vehicle_name);

        // Title and confirm-button text of the searchable spinner's selection dialog.
        spinner_po_number_.setTitle("Select Item");
        spinner_po_number_.setPositiveButton("OK");
        title.setText(R.string.title_grn);
        initViews(mView1);

        // These fields are static, so values left by an earlier instance are wiped before any
        // listener can read them.
        resumed = false;
        poNumber = "";
        godownName = "";
        grnList.clear();

        // Without arguments the fragment stays in new-record mode with reportId 0.
        if (getArguments() != null) {
            isComingFromPendingTask = getArguments().getBoolean(Constants.EXTRA_FROM_PENDING_TASK);
            reportId = getArguments().getInt(Constants.EXTRA_REPORT_ID);
        }

        // In pending mode the PO appears as text filled by the fetch, and the picker layout is
        // hidden; in new-record mode the picker is shown and the text view hidden.
        if (isComingFromPendingTask) {
            et_po_number.setVisibility(View.VISIBLE);
            rl_po.setVisibility(View.GONE);
        } else {
            et_po_number.setVisibility(View.VISIBLE);
            et_po_number.setVisibility(View.GONE);
            rl_po.setVisibility(View.VISIBLE);
        }

        // One picker serves both date fields. monthOfYear is zero-based, which is what
        // Calendar.set expects, so it passes through unchanged; the result is formatted dd/MM/yyyy
        // and written to the field chosen by mView.
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendar = GregorianCalendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                String date = simpleDateFormat.format(calendar.getTime());

                if (mView == etGrnDate) {
                    etGrnDate.setText(date);
                } else {
                    etChallanDate.setText(date);
                }
            }
        }, null, null, getActivity());

        // The suggestion list starts empty; on every text change a new ProjectAdapter is built
        // over it and the view itself, with threshold 1 so suggestions may appear from the first
        // character. What the adapter puts into the list is up to ProjectAdapter.
        List<String> values = new ArrayList<String>();
        actv_project_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                actv_project_name.setThreshold(1);
                projectAdapter = new ProjectAdapter(getActivity(), R.layout.activity_navigation_activitiy, R.id.tv_user_name, values, actv_project_name);
                actv_project_name.setAdapter(projectAdapter);
                projectAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        List<String> values0 = new ArrayList<String>();
        // Same pattern for vehicles: a new VechalAdapter over an initially empty list on every
        // text change, with threshold 1.
        actv_vehicle_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                actv_vehicle_name.setThreshold(1);
                vechalAdapter = new VechalAdapter(getActivity(), R.layout.activity_navigation_activitiy, R.id.tv_user_name, values0, actv_vehicle_name);
                actv_vehicle_name.setAdapter(vechalAdapter);
                vechalAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Reads the choice from vechalAdapter.items by position, so it relies on the adapter built
        // at the last text change being the one whose popup was tapped; the field text is then
        // replaced with that entry.
        actv_vehicle_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                actv_vehicle_name.setTextColor(getResources().getColor(R.color.text_title));
                String selectedVehicle = vechalAdapter.items.get(pos);
                actv_vehicle_name.setText(selectedVehicle);
            }
        });

        // Picking a suggestion starts the same chain as the PO spinner and also requests the
        // vehicle list.
        actv_project_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {

                actv_project_name.setTextColor(getResources().getColor(R.color.text_title));

                String selectedData = actv_project_name.getAdapter().getItem(position).toString();
                // The placeholder entry carries no PO and is ignored.
                if (!selectedData.equals("Select")) {


                    try {

                        // Entry format: PO number --- project name --- supplier name
                        String[] array = selectedData.split("---");

                        // A bracket is dropped by removing the first character, e.g. "[AB/12"
                        // becomes "AB/12". Any "[" in the trimmed first part triggers this, but
                        // only the first character is removed.
                        if (array[0].trim().contains("[")) {
                            poNumber = array[0].trim().substring(1);
                        }
                        else
                        {
                            poNumber = array[0].trim();
                        }

                        // The field then shows only the PO number instead of the whole suggestion.
                        actv_project_name.setText(poNumber);
                        // Project code is the second "/" segment of the PO number: "AB/12/7" gives
                        // "12". With no "/", the index fails and the code becomes empty, and the
                        // rest of the selection still goes ahead.
                        try {
                            projetCode = poNumber.split("/")[1];
                        } catch (Exception e) {
                            projetCode = "";
                        }
                        // If the entry has fewer than three "---" parts, the outer catch ends the
                        // handler here, and none of the lookups below are sent.
                        projectName = array[1].trim();
                        SupplierName = array[2].trim();

                        Log.e("Project Name from Po", projectName);
                        Log.e("projetCode", projetCode);

                        // The three lookups run in parallel. Only the company lookup continues the
                        // chain: its reply calls callGRNListApi, which embeds companyName, so the
                        // item list is never requested before the company is known.
                        if (NetworkUtil.isNetworkOnline(getActivity())) {
                            callCompanystApi(projectName);
                            callGownNameApi(projectName);
                            callVechaleNumber();

                        } else {
                            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                                    "Please check your internet connection and try again", false, false);
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Same parsing as the project suggestions, but without bracket stripping or the vehicle
        // lookup. Here the project-code split is not guarded: a PO number without "/" throws, and
        // the catch leaves projectName and SupplierName as they were and sends no lookups.
        spinner_po_number_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
                // Guard for a selection reported while no PO list is loaded; getChildAt(0) is the
                // TextView of the selected row, recoloured for the chosen state.
                if(!grnPoList.isEmpty()) {


                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                    String selectedvel = grnPoList.get(position).toString();
                    if (!selectedvel.equals("Select")) {


                        try {

                            String[] array = selectedvel.split("---");

                            poNumber = array[0].trim();
                            projetCode = poNumber.split("/")[1];
                            projectName = array[1].trim();
                            SupplierName = array[2].trim();

                            Log.e("Project Name from Po", projectName);
                            Log.e("projetCode", projetCode);

                            if (NetworkUtil.isNetworkOnline(getActivity())) {
                                callCompanystApi(projectName);
                                callGownNameApi(projectName);

                            } else {
                                DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                                        "Please check your internet connection and try again", false, false);
                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    }

                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Stores the chosen godown and asks the server for its code. A Spinner also reports its
        // initial selection after an adapter is set, so loading the godown list selects the first
        // godown and looks up its code without a tap.
        spinnerGodownName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                godownName = spinnerGodownName.getSelectedItem().toString();

                callGodownCode();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The chosen vehicle is copied into actv_vehicle_name because the save builders read the
        // vehicle only from that text field.
        spinner_vehicle_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                vachacleNumber = spinner_vehicle_name.getSelectedItem().toString();
                actv_vehicle_name.setText(vachacleNumber);

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Pending mode loads the saved record and its workflow buttons; new-record mode loads the
        // save/clear buttons and the PO list.
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            if (isComingFromPendingTask) {

                callPendingTaskFetchDataAPI();
                callExtraOptionsAPI();
            } else {

                callDynamicButtonsAPI();
                callGrnPoFieldApi();
            }
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }


        // Passes the current PO entries to the picker dialog. The Serializable cast holds because
        // grnPoList is an ArrayList; the contents are whatever the last GRNPO FIELD reply loaded,
        // which may be only "Select" or nothing yet.
        tv_select_po.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putSerializable("data_receive", (Serializable) grnPoList);
                p.setArguments(args);
                p.show(mFragmentManager, "Best Players");
            }
        });

        return mView1;
    }

    // Hides the session token in URLs that are written to the log
    private String maskToken(String url) {
        // Replaces every occurrence of the token with four asterisks. A null URL, or a missing or
        // empty stored token, returns the URL as it is.
        String token = prefManager.getAuthToken();
        if (url == null || token == null || token.isEmpty()) {
            return url;
        }
        return url.replace(token, "****");
    }

    /**
     * Sums the challan quantities of all rows, skipping null or empty ones: "2.5", "" and "4" give
     * 6.5, returned as "6.5"; an empty list gives "0.0". A non-numeric quantity throws
     * NumberFormatException to the caller.
     */
    private String totalChallanQty() {
        double total = 0;
        for (GoodsReceivedNote item : grnList) {
            if (item.getChallanQty() != null && !item.getChallanQty().isEmpty()) {
                total += Double.parseDouble(item.getChallanQty());
            }
        }
        return String.valueOf(total);
    }

    /**
     * Creates the queue on first use; after onDestroy clears the field, a later call would build a
     * new one.
     */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getActivity());
        }
        return mRequestQueue;
    }


    private void callGodownCode()
    {

        String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql" + "&extension=" +
                "&jcodelist=" + projectName + "@j@" +godownName+"@j@@jj@" +
                "&jidlist=42346@@5025/5049/;" + "&ask=COMMAND_NAME_1&random=382&AjaxRequestUniqueId=158591175250410&token=" +
                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode()+"&type=json&json=true";

        Log.e("GRNGodownCode", maskToken(url));
        volleyManager.doUpload(url, "GRNGodownCode", 0, responseListener, null);

    }

    /**
     * Loads the workflow buttons for the saved record, identified by reportId; the EXTRA_ACTIONS
     * branch replaces the button row with them.
     */
    private void callExtraOptionsAPI() {

        if (NetworkUtil.isNetworkOnline(getActivity())) {

            String url = String.format(Constants.URL_WORKFLOW_BUTTONS, prefManager.getClientServerUrl(),
                    String.valueOf(reportId), FORM_ID, prefManager.getCloudCode(),
                    prefManager.getAuthToken());

            Log.e("EXTRA_ACTIONS_URL", maskToken(url));
            volleyManager.doUpload(url, "EXTRA_ACTIONS", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Fetches the saved header and rows for reportId under their own progress dialog; the
     * PENDING_TASK_FETCH branch fills the form and dismisses that dialog in its finally block. The
     * format arguments must stay in the order Constants.URL_PENDING_TASK_FETCH_DATA expects.
     */
    private void callPendingTaskFetchDataAPI() {

        if (NetworkUtil.isNetworkOnline(getActivity())) {

            mWaiting33 = ProgressDialog.show(getActivity(), "", "Loading...", false);
            String url = String.format(Constants.URL_PENDING_TASK_FETCH_DATA,
                    prefManager.getClientServerUrl(), FORM_ID, reportId,
                    prefManager.getCloudCode(), prefManager.getAuthToken());
            Log.e("PENDING_TASK_FETCH_URL", maskToken(url));
            volleyManager.doUpload(url, "PENDING_TASK_FETCH", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Rebuilds the adapter over the shared grnList when the resumed flag is set; otherwise the
     * current adapter is kept.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (resumed) {
            callGrnListAdapter();
        }
    }

    /**
     * Stopping the queue halts its dispatchers, so queued per-row lookups and POST saves are not
     * dispatched after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
    }


    /**
     * Binds views and helpers. It must run before any listener or request, since prefManager and
     * volleyManager are first assigned here and every call* method uses them.
     */
    private void initViews(View view) {

        initRecyclerView(view);
        mView = new View(getActivity());


        buttonSave = (Button) view.findViewById(R.id.btn_save);
        buttonSave.setOnClickListener(this);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
        etGrnNum = (EditText) view.findViewById(R.id.et_grn_num);
        etGrnDate = (EditText) view.findViewById(R.id.et_grn_date);
        etChallanDate = (EditText) view.findViewById(R.id.et_challan_date);

        etGrnDate.setOnClickListener(this);
        etChallanDate.setOnClickListener(this);

        etChallanNumber = (EditText) view.findViewById(R.id.et_challan_number);
        et_po_number = (TextView) view.findViewById(R.id.et_po_number);
        rl_po = (RelativeLayout) view.findViewById(R.id.rl_po);


        // Both dates start at today, so a new note passes the date checks without the picker.
        etGrnDate.setText(CommonMethods.getCurrentDate());
        etChallanDate.setText(CommonMethods.getCurrentDate());


        recyclerView = (RecyclerView) view.findViewById(R.id.rv_grn_entries);
        relativeHeaderLayout = (RelativeLayout) view.findViewById(R.id.header_layout);

        spinerGrnPo = (AutoCompleteTextView) view.findViewById(R.id.spinner_po_number);
        spinerGrnPo.setThreshold(1);
        spinnerGodownName = (Spinner) view.findViewById(R.id.spinner_godown_name);
        spinner_vehicle_name = (Spinner) view.findViewById(R.id.spinner_vehicle_name);
        btn_attach = (Button) view.findViewById(R.id.btn_attach);
        // Attaching goes through chooseFile and onActivityResult, and the upload needs a saved
        // record.
        btn_attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                chooseFile();
            }
        });
    }

    public void chooseFile() {

        String[] mimeTypes = {"image/*", "application/pdf", "application/msword",
                "application/vnd.ms-powerpoint", "application/vnd.ms-excel",
                "text/plain"};

        Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*");
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        startActivityForResult(Intent.createChooser(mIntent, "ChooseFile"), 202);
    }

    /**
     * Handles only request 202 with data; a cancelled pick normally returns no data and is
     * ignored. The content Uri is turned into a path, and after confirmation the upload runs on a
     * new thread, whose dialogs and toasts are posted back to the UI thread. An exception while
     * resolving the path is caught, and no dialog appears.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri mFileUri;

        if (requestCode == 202 && data != null) {

            try {

                mFileUri = data.getData();
                // FileUtil turns the content Uri into a path that the multipart upload later opens
                // as a File.
                filePath = new FileUtil(getActivity()).getPath(mFileUri);
                Log.e("FILE_PATH", filePath);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                builder.setTitle("Attach").setMessage("Are you sure you want to continue ?");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Uploads belong to a record, so with reportId 0 (nothing saved) this
                        // stops with a toast.
                        if (reportId == 0) {

                            ToastUtil.showToastMessage("You must select a record before uploading attachment", getActivity());
                        } else {

                            Thread mThread = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    uploadFile();
                                }
                            });
                            mThread.start();
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs on the upload thread started after confirmation.
     */
    private void uploadFile() {

        callAttachFileAPI();
    }

    /**
     * Posts the picked file as the "theFile" part, with two fixed form fields, to
     * filesaveupload.do for this form and record. Success is recognised only by the exact
     * substring "File Sucessfully Uploaded" in the reply, spelling included; any other reply shows
     * a retry toast. Because it runs off the UI thread, the dialogs and toasts go through
     * runOnUiThread helpers.
     */
    public void callAttachFileAPI() {

        String charset = "UTF-8";
        showProgressDialog();

        // Positional format: server URL, form id, record id, token and cloud code; %3$s formats
        // the int reportId as text.
        String mRequestURL = String.format("%1$sfilesaveupload.do?actn=upload&formid=%2$s&reportid=%3$s&token=%4$s&cloudcode=%5$s&type=json",
                prefManager.getClientServerUrl(), FORM_ID, reportId, prefManager.getAuthToken(), prefManager.getCloudCode());

        try {

            MultipartUtility mMultipart = new MultipartUtility(mRequestURL, charset);
            mMultipart.addFilePart("theFile", new File(filePath));

            mMultipart.addFormField("movement", "Inward");
            mMultipart.addFormField("bUpload", "submit");

            if (mMultipart.finish().toString().contains("File Sucessfully Uploaded")) {
                showMessage("File Successfully Uploaded");
            } else {
                showMessage("Please try again!");
            }
            // Closed after either toast, success or retry.
            hideProgressDialog();
        } catch (IOException ex) {
            System.err.println(ex);
            hideProgressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the toast to the UI thread, since callers run on the upload thread.
     */
    private void showMessage(final String message) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ToastUtil.showToastMessage(message, getActivity());
            }
        });
    }

    /**
     * Both this and hideProgressDialog post to the UI thread in call order, so the queued show
     * runs before the later dismiss, and mWaiting is set by the time the dismiss checks it.
     */
    private void showProgressDialog() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mWaiting = ProgressDialog.show(getActivity(), "", "Uploading Attachment ...", false);
            }
        });
    }

    private void hideProgressDialog() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }
        });
    }

    /**
     * Horizontal row for the server-provided buttons; its adapter is swapped by the DYNAMIC BUTTON
     * and EXTRA_ACTIONS branches.
     */
    private void initRecyclerView(View view) {
        recyclerViewBtns = (RecyclerView) view.findViewById(R.id.recylerview_btns);
        LinearLayoutManager mLManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerViewBtns.setLayoutManager(mLManager);
    }

    /**
     * mView is set before showing, so onDateSet knows which field to fill. The isAdded check stops
     * a second show of the same DialogFragment while it is open, which FragmentManager would
     * reject.
     */
    @Override
    public void onClick(View v) {

        if (v == etGrnDate) {
            mView = etGrnDate;
            if (dialogFragment.isAdded()) {
                return;
            }

            dialogFragment.show(getChildFragmentManager(), "Date");
        }

        if (v == etChallanDate) {
            mView = etChallanDate;
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getChildFragmentManager(), "Date");
        }

        // The fixed save button and the server "save" button share this path.
        if (v == buttonSave) {
            callSaveDataApi();
        }
    }

    /**
     * Requests the buttons for a new record with report id "0"; the DYNAMIC BUTTON branch keeps
     * all of them except print, attach, import and search.
     */
    private void callDynamicButtonsAPI() {

        String url = String.format(Constants.URL_WORKFLOW_BUTTONS, prefManager.getClientServerUrl(),
                "0", FORM_ID, prefManager.getCloudCode(), prefManager.getAuthToken());

        Log.e("GRN DYNAMIC BUTTON URL", maskToken(url));
        volleyManager.doUpload(url, "DYNAMIC BUTTON", 0, responseListener, null);
    }

    private void callDynamicButtonsAPISave(String reportid) {
        String url = String.format(Constants.URL_WORKFLOW_BUTTONS, prefManager.getClientServerUrl(),
                reportid, FORM_ID, prefManager.getCloudCode(), prefManager.getAuthToken());
        Log.e("GRN DYNAMIC BUTTON URL", maskToken(url));
        volleyManager.doUpload(url, "EXTRA_ACTIONS", 0, responseListener, null);
    }

    /**
     * Checks the network, then the header fields; with rows it sends the multipart save, and with
     * none the header-only save. A validation failure shows its own toast and sends nothing.
     */
    private void callSaveDataApi() {
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            if (hasValidatedFormFields()) {
                if (!grnList.isEmpty()) {
                    saveRetrofitApi();
                } else {
                    saveWithoutDListApi();
                }
            }
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Checks in a fixed order and reports only the first failure. matches("") is true only for the
     * empty string, and matches("Select") only for that exact word. Vehicle and GRN number are not
     * checked.
     */
    private boolean hasValidatedFormFields() {

        if (poNumber.matches("") || poNumber.matches("Select")) {

            CommonMethods.showToastMessage("Please select PO Number", getActivity());
            return false;
        } else if (CommonMethods.isEmpty(etGrnDate)) {

            CommonMethods.showToastMessage("GRN Date Required", getActivity());
            return false;
        } else if (godownName.matches("")) {

            CommonMethods.showToastMessage("Please select Godown Name", getActivity());
            return false;
        } else if (CommonMethods.isEmpty(etChallanNumber)) {

            CommonMethods.showToastMessage("Challan Number Required", getActivity());
            return false;
        } else if (CommonMethods.isEmpty(etChallanDate)) {

            CommonMethods.showToastMessage("Challan Date Required", getActivity());
            return false;
        }

        return true;
    }

    /**
     * Sends the header alone as query parameters through volleyManager. Each form value passes
     * through Uri.encode, so spaces, slashes and ampersands survive, and a timestamp in dd/MM/yyyy
     * HH:mm plus the user id and names from prefManager are added. The SaveWithOutDList branch
     * shows the raw reply and clears the form.
     */
    private void saveWithoutDListApi() {
        String encodeVacNo = "";
        String encodePono = "";
        String  vacNo = actv_vehicle_name.getText().toString();
        encodePono = Uri.encode(poNumber);
        encodeVacNo=Uri.encode(vacNo);

       String url=prefManager.getClientServerUrl()+"SaveFormField.do?&actn=SaveData&id="+prefManager.getUserId()+"&editids=44832/8563/8558/8557/39792/38113/8668/&mobileform=yes&globalvar=0&idhidden=0&idselected=0&token="+prefManager.getAuthToken()+"&cloudcode="+prefManager.getCloudCode()+
               "&field44832=0&field8563="+Uri.encode(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()))+"&field8558="+Uri.encode(prefManager.getUserName())+"&field8557="+Uri.encode(prefManager.getFullUserName())+"&field44723="+encodePono+"&field5021="+Uri.encode(etGrnNum.getText().toString())+"&field5022="+Uri.encode(etGrnDate.getText().toString())+"&field5049="+Uri.encode(godownName)+
               "&field30695="+Uri.encode(etChallanNumber.getText().toString())+"&field30701="+Uri.encode(etChallanDate.getText().toString())+"&field5052="+encodeVacNo;


        Log.e("SaveWithOutDList", maskToken(url));
        volleyManager.doUpload(url, "SaveWithOutDList", 0, responseListener, null);
    }

    private void callSaveDListAPI() {
        mWaiting = ProgressDialog.show(getActivity(), "", "Saving Details ...", false);

        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=SaveData&globalvar=0&moduleconditions=&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&id=421&editids=34120/5021/5022/5025/10699/7480/5023/5026/5035/5036/5049/5038/6707/11547/5040/32885/12529/34720/34721/34722/6641/20173/5057/11542/11546/41950/&valuestring=null";

        getRequestQueue().add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    Log.e("RESPONSE", "callSaveDListStringRequest" + response);
                    CommonMethods.showToastMessage(response, getActivity());
                    reportId = Integer.parseInt(response.split(":")[1]);
                    isComingFromPendingTask = true;
                    callPendingTaskFetchDataAPI();
                    callExtraOptionsAPI();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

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

            protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                //returning parameters
                HashMap<String, String> mapparameters = new HashMap<>();

                mapparameters.put("matchingFields", "");
                mapparameters.put("formid", FORM_ID);
                mapparameters.put("showformid", "");
                mapparameters.put("reportid", "");
                mapparameters.put("historyid", "0");
                mapparameters.put("gfileids", "");
                mapparameters.put("permission", "");
                mapparameters.put("firststate", "");
                mapparameters.put("username", "");
                mapparameters.put("companysubheading", "");
                mapparameters.put("userid", "");
                mapparameters.put("fieldValue", "");
                mapparameters.put("idselected", "0");
                mapparameters.put("idhidden", "0");
                mapparameters.put("savelisthidden", "");
                mapparameters.put("changevalues", "");
                mapparameters.put("dcomboeditid", "");
                mapparameters.put("dcombomasterid", "");
                mapparameters.put("fieldid", "0");
                mapparameters.put("mandatory", "5022/5025/5023/5026/5049/6707/11547/5040_15303/5040_5068/5040_5072/5040_5074/5040_11544/32885/5040_5069_1/5040_5070_1/5040_5069_2/5040_5070_2/5040_5069_3/5040_5070_3/5040_5069_4/5040_5070_4/5040_5069_5/5040_5070_5/5040_5069/5040_5070/");
                mapparameters.put("mandatorynames", "");
                mapparameters.put("field34120", "");
                mapparameters.put("field5021", etGrnNum.getText().toString());// GRN No
                mapparameters.put("field5022", etGrnDate.getText().toString()); //GRN date
                mapparameters.put("field5025", projectName);  //Project Name
                mapparameters.put("field10699", "");
                mapparameters.put("field7480", projetCode); //Project code
                mapparameters.put("field5023", companyName);
                mapparameters.put("field5026", SupplierName);//Supplier Name
                mapparameters.put("field5035", "000-00000000");
                mapparameters.put("field5036", "9000000000");
                mapparameters.put("field5049", godownName); //godownName
                mapparameters.put("field5038", "");
                mapparameters.put("field6707", etChallanNumber.getText().toString()); //Challan Number
                mapparameters.put("field30701", etChallanDate.getText().toString());//Challan date
                mapparameters.put("field5052", actv_vehicle_name.getText().toString()); //Vehicle Number
                mapparameters.put("field11547", poNumber);//PO
                mapparameters.put("field32885", "10"); //Total Received Quanity
                mapparameters.put("field12529", "");
                mapparameters.put("field34720", "YES");
                mapparameters.put("field34721", "");
                mapparameters.put("field34722", "");
                mapparameters.put("statefield", "");
                mapparameters.put("field20173", "");
                mapparameters.put("field5057", "");
                mapparameters.put("field11542", "4");
                mapparameters.put("field11546", "");
                mapparameters.put("fieldids5040", ",id,15303,5068,36427,18694,18699,5069,5070,36084,5072,34122,34123,34124,34125,8998,5074,36175,18598,20174,21313,5073,6712,34514,36176,11544,5079,21310,28558,5076,8044,5075,18796,20201,27092,5077,18632,35241,15241,40837,18685,18800,18658,27887,27888,18807,18655,8045,18684,18716,5078,18888,21887,5071,18736,18740,18747,18753,18759,27913,18763,18767,42286,22601,32759,31089,22602,20664,33387,31213,40852,40853,40854,");
                mapparameters.put("deletedrows5040", "0@@0@@0@@"); // deleted rows
                mapparameters.put("noofrows5040", grnList.size() + "");// rows
                mapparameters.put("searchids5040", ",0,1,1,0,0,0,1,1,1,1,0,0,0,0,0,1,0,0,0,1,1,1,0,0,1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,0,0,0,0,0,1,1,0,0,0,");
                mapparameters.put("stateids5040", ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
                mapparameters.put("scrollwidth5040", "200");
                mapparameters.put("api", "REST");
                mapparameters.put("islonglist5040","0");
                mapparameters.put("dlistsumfunctions5040","totaldlist(32885,5079,5040,'0.000');totaldlist(11542,11544,5040,'0.000');");
                mapparameters.put("api","REST");

                // Template row 0
                mapparameters.put("fieldid5040_0" , "0");
                mapparameters.put("field36427_0", "0");
                mapparameters.put("field18694_0","");
                mapparameters.put("field18699_0","");
                mapparameters.put("field34122_0","");
                mapparameters.put("field34123_0","");
                mapparameters.put("field34124_0","");
                mapparameters.put("field34125_0","");
                mapparameters.put("field8998_0","");
                mapparameters.put("field36175_0","");
                mapparameters.put("field18598_0",CommonMethods.getCurrentDate("yyyy-MM-dd"));
                mapparameters.put("field20174_0","");
                mapparameters.put("field34514_0","0.000");
                mapparameters.put("field36176_0","0.000");
                mapparameters.put("field28558_0","0.0");
                mapparameters.put("field5076_0","0.0");
                mapparameters.put("field8044_0","0.0");
                mapparameters.put("field5075_0","0.0");
                mapparameters.put("field18796_0","0.0");//Rate
                mapparameters.put("field20201_0","");
                mapparameters.put("field27092_0","");
                mapparameters.put("field5077_0","0.0");
                mapparameters.put("field18632_0","0.0");
                mapparameters.put("field35241_0"," 0.0");
                mapparameters.put("field15241_0","0.0000");
                mapparameters.put("field40837_0","");
                mapparameters.put("field18685_0","0.000");
                mapparameters.put("field18800_0"," 0.0");
                mapparameters.put("field18658_0","0.0");
                mapparameters.put("field27887_0","0.0");
                mapparameters.put("field27888_0","0.0");
                mapparameters.put("field18807_0","0.0");
                mapparameters.put("field18655_0","0.0");
                mapparameters.put("field8045_0","0.000");
                mapparameters.put("field18684_0","0.000");
                mapparameters.put("field18716_0","0.00");
                mapparameters.put("field5078_0","0.0");
                mapparameters.put("field18888_0","0.00");
                mapparameters.put("field21887_0","0.00");
                mapparameters.put("field5071_0","");
                mapparameters.put("field18736_0","");
                mapparameters.put("field18740_0","");
                mapparameters.put("field18747_0","");
                mapparameters.put("field18753_0","");
                mapparameters.put("field18759_0","");
                mapparameters.put("field27913_0","");
                mapparameters.put("field18763_0","");
                mapparameters.put("field18767_0","");
                mapparameters.put("field22601_0","");
                mapparameters.put("field32759_0","");
                mapparameters.put("field31089_0","");
                mapparameters.put("field22602_0","");
                mapparameters.put("field20664_0","0.000");
                mapparameters.put("field40852_0","");
                mapparameters.put("field40853_0","");
                mapparameters.put("field40854_0","0");
                mapparameters.put("field15303_0","");
                mapparameters.put("field5068_0","");

                mapparameters.put("field5070_0","");
                mapparameters.put("field5069_0","");

                mapparameters.put("field36084_0","");
                mapparameters.put("field5072_0","");
                mapparameters.put("field5074_0","");// Unit

                mapparameters.put("field21313_0","");//OPEN
                mapparameters.put("field5073_0","0.000");//approvedQunaity

                mapparameters.put("field6712_0","0.000");//On Date PO Bal Qty
                mapparameters.put("field11544_0","0.000");//Challan Qty
                mapparameters.put("field5079_0","0.000");//Requird Quanity
                mapparameters.put("field21310_0","0.000");//blanc qunatity allowed
                mapparameters.put("field42286_0","");//Current stock matrial ledger
                mapparameters.put("field33387_0","");
                mapparameters.put("field31213_0"," 0.000");
                mapparameters.put("field40826_0", "f {5049}");
                mapparameters.put("field40593_0", "f {42346}");


                String contentRows = ",";
                for (int i = 0; i < grnList.size(); i++) {

                    int rowNumber = i + 1;

                    mapparameters.put("fieldid5040_" + rowNumber, "0");
                    mapparameters.put("field36427_" + rowNumber, "0");
                    mapparameters.put("field18694_" + rowNumber, "");
                    mapparameters.put("field18699_" + rowNumber, "");
                    mapparameters.put("field34122_" + rowNumber, "");
                    mapparameters.put("field34123_" + rowNumber, "0.00");
                    mapparameters.put("field34124_" + rowNumber, "0.00");
                    mapparameters.put("field34125_" + rowNumber, "");
                    mapparameters.put("field8998_" + rowNumber, "");
                    mapparameters.put("field36175_" + rowNumber, "");
                    mapparameters.put("field18598_" + rowNumber, CommonMethods.getCurrentDate("yyyy-MM-dd"));
                    mapparameters.put("field20174_" + rowNumber, "");
                    mapparameters.put("field34514_" + rowNumber, "0.000");
                    mapparameters.put("field36176_" + rowNumber, "0.000");
                    mapparameters.put("field28558_" + rowNumber, grnList.get(i).getBasicRate());
                    mapparameters.put("field5076_" + rowNumber, "0.00");
                    mapparameters.put("field8044_" + rowNumber, "0.00");
                    mapparameters.put("field5075_" + rowNumber, grnList.get(i).getPoRate());
                    mapparameters.put("field18796_" + rowNumber, grnList.get(i).getRate());
                    mapparameters.put("field20201_" + rowNumber, "");
                    mapparameters.put("field27092_" + rowNumber, "");
                    mapparameters.put("field5077_" + rowNumber, "0.00");
                    mapparameters.put("field18632_" + rowNumber, "0.00");
                    mapparameters.put("field35241_" + rowNumber, " 0.00");
                    mapparameters.put("field15241_" + rowNumber, " 0.0000000000");
                    mapparameters.put("field40837_" + rowNumber, "");
                    mapparameters.put("field8043_" + rowNumber, "42000");
                    mapparameters.put("field18685_" + rowNumber, "0.000");
                    mapparameters.put("field18800_" + rowNumber, " 0.0");
                    mapparameters.put("field18658_" + rowNumber, "0.0");
                    mapparameters.put("field27887_" + rowNumber, "0.0");
                    mapparameters.put("field27888_" + rowNumber, "0.0");
                    mapparameters.put("field18807_" + rowNumber, "0.0");
                    mapparameters.put("field18655_" + rowNumber, "0.0");
                    mapparameters.put("field8045_" + rowNumber, "0.000");
                    mapparameters.put("field18684_" + rowNumber, "0.000");
                    mapparameters.put("field18716_" + rowNumber, "0.00");
                    mapparameters.put("field5078_" + rowNumber, "0.0");
                    mapparameters.put("field18888_" + rowNumber, "0.00");
                    mapparameters.put("field21887_" + rowNumber, "0.00");
                    mapparameters.put("field5071_" + rowNumber, "");
                    mapparameters.put("field18736_" + rowNumber, "");
                    mapparameters.put("field18740_" + rowNumber, "");
                    mapparameters.put("field18747_" + rowNumber, "");
                    mapparameters.put("field18753_" + rowNumber, "");
                    mapparameters.put("field18759_" + rowNumber, "");
                    mapparameters.put("field27913_" + rowNumber, "");
                    mapparameters.put("field18763_" + rowNumber, "");
                    mapparameters.put("field18767_" + rowNumber, "");
                    mapparameters.put("field22601_" + rowNumber, "");
                    mapparameters.put("field32759_" + rowNumber, "");
                    mapparameters.put("field31089_" + rowNumber, "");
                    mapparameters.put("field22602_" + rowNumber, "");
                    mapparameters.put("field20664_" + rowNumber, grnList.get(i).getRequiredQuanity());
                    mapparameters.put("field40852_" + rowNumber, "");
                    mapparameters.put("field40853_" + rowNumber, "");
                    mapparameters.put("field40854_" + rowNumber, "0.0");
                    mapparameters.put("field15303_"+ rowNumber, grnList.get(i).getPrNo());
                    mapparameters.put("field5068_"+ rowNumber, poNumber); //PO
                    mapparameters.put("field5070_"+ rowNumber, grnList.get(i).getItemDesc());
                    mapparameters.put("field5069_"+ rowNumber, grnList.get(i).getItemGroup());
                    mapparameters.put("field36084_"+ rowNumber, grnList.get(i).getIteamCode());
                    mapparameters.put("field5072_"+ rowNumber, grnList.get(i).getItemBrand());
                    mapparameters.put("field5074_" + rowNumber, grnList.get(i).getUnit());

                    mapparameters.put("field21313_"+ rowNumber, grnList.get(i).getOpen());
                    mapparameters.put("field5073_"+ rowNumber, grnList.get(i).getApprovedQunity());

                    mapparameters.put("field6712_"+ rowNumber, grnList.get(i).getAsOnPoBal());
                    mapparameters.put("field11544_"+ rowNumber, grnList.get(i).getChallanQty());
                    mapparameters.put("field5079_"+ rowNumber, grnList.get(i).getRequiredQuanity());

                    mapparameters.put("field21310_"+ rowNumber, grnList.get(i).getBlanceQtyAllowed());// allowed
                    mapparameters.put("field42286_"+ rowNumber,grnList.get(i).getCurrentStockMatrialLedger());
                    mapparameters.put("field33387_"+ rowNumber, "");
                    mapparameters.put("field31213_"+ rowNumber, grnList.get(i).getCurentBlanceqtey());// Current Balnce qunatey
                    mapparameters.put("field40826_"+ rowNumber, godownName);  //godown
                    mapparameters.put("field40593_"+ rowNumber, godownCode);   //godown Code

                    contentRows = contentRows + rowNumber + ",";
                }

                mapparameters.put("contentrows5040", contentRows);

                Log.e("", "---- callSaveDListStringRequest mapParamters -----");
                Log.e("", mapparameters.toString());

                Log.e("", "---- *** ----");
                Log.d("Alex", "Alex: ");
                return mapparameters;
            }

        });
    }

    /**
     * Saves the existing record (reportId) with its rows, then moves it to the next workflow state
     * named in the given button's onclick text. Rows carry the row ids from the pending fetch, and
     * the total comes from totalChallanQty. The state change is a second request, SAVE_USER_LIST,
     * whose reply reloads the record.
     */
    private void callSaveDListAPIdd(DynamicButton dynamicButton) {
        mWaiting = ProgressDialog.show(getActivity(), "", "Saving Details ...", false);

        // The POST body comes from getParams below; the URL carries the session and the list of
        // header keys being edited.
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=SaveData&globalvar=0&moduleconditions=&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&id=421&editids=34120/5021/5022/5025/10699/7480/5023/5026/5035/5036/5049/5038/6707/11547/5040/32885/12529/34720/34721/34722/6641/20173/5057/11542/11546/41950/&valuestring=null";

        // Sent on the fragment's own queue, so stopping it in onDestroy also halts a save still
        // waiting to be sent.
        getRequestQueue().add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    Log.e("RESPONSE", "callSaveDListStringRequest" + response);

                    try {
                        // Parses onclick: the text after "SaveNextState" with "(" and ");"
                        // removed, split on commas. E.g.
                        // "SaveNextState('12','N','3','4','','7','0');" gives
                        // "'12','N','3','4','','7','0'"; nextState is "12" (between the first
                        // quotes) and stateId is 7, or 0 when that part is empty. Fewer than seven
                        // parts throws, and only the dialog is dismissed.
                        String onClick = dynamicButton.getOnClick();
                        String substring = "";
                        if (onClick.indexOf("SaveNextState") > -1) {
                            substring = onClick.split("SaveNextState")[1].replace("(", "").replace(");", "");
                        } else {
                            substring = onClick;
                        }

                        String[] split = substring.split(",");
                        String nextState = split[0].split("'")[1];
                        String nextStateName = split[1].replaceAll("'", "");
                        String requestId = split[2].replaceAll("'", "");
                        String parentUserId = split[3].replaceAll("'", "");
                        String nextMandatory = split[4].replaceAll("'", "");
                        int stateId = (("".equals(split[5].replaceAll("'", ""))) ? 0 : Integer.parseInt(split[5].replaceAll("'", "")));
                        String pendingNext = split[6].replaceAll("'", "");


                        // The state change names the record by reportId and sends nextState and
                        // stateId joined by "@j@".
                        String saveNext = prefManager.getClientServerUrl() + "SaveFormField.do?" +
                                "actn=SaveDynamicStatePending&editids=state/stateownerid/&jvals=" + nextState + "@j@" + stateId + "@j@&" +
                                "formid=" + FORM_ID + "&selectedids=" + reportId + "&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() +
                                "&json=true&type=json&modulename=Social%20Apps&ask=COMMAND_NAME_1&mobileform=yes";
                        Log.e("save data", "URL");

                        volleyManager.doUpload(saveNext, "SAVE_USER_LIST", 0, responseListener, null);
                        // The dialog closes once the state request is queued, not when it answers.
                        if (mWaiting != null) {
                            mWaiting.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        if (mWaiting != null) {
                            mWaiting.dismiss();
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();

                    Log.e("callAPI Error Response=", response);
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            // A failed save shows a generic toast; the state change is not attempted.
            @Override
            public void onErrorResponse(VolleyError error) {

                ToastUtil.showToastMessage("Server Error", getActivity());
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }
        }) {

            // Volley calls getParams when it builds the body, so field values are read at send
            // time, not when the request is queued. Keys follow one pattern: header keys
            // "field<id>", and per row "field<id>_<n>" with n from 1; row 0 is a blank template,
            // contentrows5040 lists the rows sent and noofrows5040 gives their count.
            protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                //returning parameters
                HashMap<String, String> mapparameters = new HashMap<>();

                mapparameters.put("matchingFields", "");
                mapparameters.put("formid", FORM_ID);
                mapparameters.put("showformid", "");
                // Every id key carries reportId, whereas the new-record save sends these blank or
                // as 0.
                mapparameters.put("reportid", String.valueOf(reportId));
                mapparameters.put("historyid", String.valueOf(reportId));
                mapparameters.put("gfileids", "");
                mapparameters.put("permission", "");
                mapparameters.put("firststate", "");
                mapparameters.put("username", "");
                mapparameters.put("companysubheading", "");
                mapparameters.put("userid", "");
                mapparameters.put("fieldValue", "");
                mapparameters.put("idselected", String.valueOf(reportId));
                mapparameters.put("idhidden", String.valueOf(reportId));
                mapparameters.put("savelisthidden", "");
                mapparameters.put("changevalues", "");
                mapparameters.put("dcomboeditid", "");
                mapparameters.put("dcombomasterid", "");
                mapparameters.put("fieldid", String.valueOf(reportId));
                mapparameters.put("mandatory", "5022/5025/5023/5026/5049/6707/11547/5040_15303/5040_5068/5040_5072/5040_5074/5040_11544/32885/5040_5069_1/5040_5070_1/5040_5069_2/5040_5070_2/5040_5069_3/5040_5070_3/5040_5069_4/5040_5070_4/5040_5069_5/5040_5070_5/5040_5069/5040_5070/");
                mapparameters.put("mandatorynames", "");
                mapparameters.put("field34120", "");
                mapparameters.put("field5021", etGrnNum.getText().toString());// GRN No
                mapparameters.put("field5022", etGrnDate.getText().toString()); //GRN date
                mapparameters.put("field5025", projectName);  //Project Name
                mapparameters.put("field10699", "");
                mapparameters.put("field5023", companyName);
                mapparameters.put("field5026", SupplierName);//Supplier Name
                mapparameters.put("field5035", "000-00000000");
                mapparameters.put("field5036", "9000000000");
                mapparameters.put("field5049", godownName); //godownName
                mapparameters.put("field42346", godownCode); //godown Code
                mapparameters.put("field5038", "");
                mapparameters.put("field6707", etChallanNumber.getText().toString()); //Challan Number
                mapparameters.put("field30701", etChallanDate.getText().toString());//Challan date
                mapparameters.put("field5052", actv_vehicle_name.getText().toString()); //Vehicle Number
                mapparameters.put("field11547", poNumber);//PO
                // Sum of the rows' challan quantities; with no rows this sends "0.0".
                mapparameters.put("field32885", totalChallanQty()); //Total Received Quanity
                mapparameters.put("field12529", "");
                mapparameters.put("field34720", "YES");
                mapparameters.put("field34721", "");
                mapparameters.put("field34722", "");
                mapparameters.put("statefield", "");
                mapparameters.put("field20173", "");
                mapparameters.put("field5057", "");
                mapparameters.put("field11542", "4");
                mapparameters.put("field11546", "");

                mapparameters.put("fieldids5040", ",id,15303,5068,36427,18694,18699,5069,5070,36084,5072,34122,34123,34124,34125,8998,11544,36176,36175,18598,20174,21313,5073,5074,5079,6712,34514,21310,28558,5076,8044,5075,18796,20201,27092,5077,18632,35241,15241,40592,40837,40826,40593,8043,18685,18800,18658,27887,27888,18807,18655,8045,18684,18716,5078,18888,21887,5071,18736,18740,18747,18753,18759,27913,18763,18767,42286,22601,32759,31089,22602,20664,33387,31213,40852,40853,40854,");
                mapparameters.put("deletedrows5040", "0@@0@@0@@"); // deleted rows
                mapparameters.put("noofrows5040", grnList.size() + "");// rows
                mapparameters.put("searchids5040", ",0,1,1,0,0,0,1,1,1,1,0,0,0,0,0,1,1,1,0,1,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,1,1,0,0,0,1,0,0,0,0,0,0,0,0,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,0,0,0,");
                mapparameters.put("stateids5040", ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
                mapparameters.put("scrollwidth5040", "200");
                mapparameters.put("api", "REST");
                mapparameters.put("islonglist5040","0");
                mapparameters.put("dlistsumfunctions5040","totaldlist(11542,11544,5040,'0.000');totaldlist(32885,5079,5040,'0');");
                mapparameters.put("api","REST");

                // Template row 0
                mapparameters.put("fieldid5040_0" , "0");
                mapparameters.put("field36427_0", "0");
                mapparameters.put("field18694_0","");
                mapparameters.put("field18699_0","");
                mapparameters.put("field34122_0","");
                mapparameters.put("field34123_0","");
                mapparameters.put("field34124_0","");
                mapparameters.put("field34125_0","");
                mapparameters.put("field8998_0","");
                mapparameters.put("field36175_0","");
                mapparameters.put("field18598_0",CommonMethods.getCurrentDate("yyyy-MM-dd"));
                mapparameters.put("field20174_0","");
                mapparameters.put("field34514_0","0.000");
                mapparameters.put("field36176_0","0.000");
                mapparameters.put("field28558_0","0.0");
                mapparameters.put("field5076_0","0.0");
                mapparameters.put("field8044_0","0.0");
                mapparameters.put("field5075_0","0.0");
                mapparameters.put("field18796_0","0.0");//Rate
                mapparameters.put("field20201_0","");
                mapparameters.put("field27092_0","");
                mapparameters.put("field5077_0","0.0");
                mapparameters.put("field18632_0","0.0");
                mapparameters.put("field35241_0"," 0.0");
                mapparameters.put("field15241_0","0.0000");
                mapparameters.put("field40837_0","");
                mapparameters.put("field18685_0","0.000");
                mapparameters.put("field18800_0"," 0.0");
                mapparameters.put("field18658_0","0.0");
                mapparameters.put("field27887_0","0.0");
                mapparameters.put("field27888_0","0.0");
                mapparameters.put("field18807_0","0.0");
                mapparameters.put("field18655_0","0.0");
                mapparameters.put("field8045_0","0.000");
                mapparameters.put("field18684_0","0.000");
                mapparameters.put("field18716_0","0.00");
                mapparameters.put("field5078_0","0.0");
                mapparameters.put("field18888_0","0.00");
                mapparameters.put("field21887_0","0.00");
                mapparameters.put("field5071_0","");
                mapparameters.put("field18736_0","");
                mapparameters.put("field18740_0","");
                mapparameters.put("field18747_0","");
                mapparameters.put("field18753_0","");
                mapparameters.put("field18759_0","");
                mapparameters.put("field27913_0","");
                mapparameters.put("field18763_0","");
                mapparameters.put("field18767_0","");
                mapparameters.put("field22601_0","");
                mapparameters.put("field32759_0","");
                mapparameters.put("field31089_0","");
                mapparameters.put("field22602_0","");
                mapparameters.put("field20664_0","0.000");
                mapparameters.put("field40852_0","");
                mapparameters.put("field40853_0","");
                mapparameters.put("field40854_0","0");
                mapparameters.put("field15303_0","");
                mapparameters.put("field5068_0","");

                mapparameters.put("field5070_0","");
                mapparameters.put("field5069_0","");

                mapparameters.put("field36084_0","");
                mapparameters.put("field5072_0","");
                mapparameters.put("field5074_0","");// Unit

                mapparameters.put("field21313_0","");//OPEN
                mapparameters.put("field5073_0","0.000");//approvedQunaity

                mapparameters.put("field6712_0","0.000");//On Date PO Bal Qty
                mapparameters.put("field11544_0","0.000");//Challan Qty
                mapparameters.put("field5079_0","0.000");//Requird Quanity
                mapparameters.put("field21310_0","0.000");//blanc qunatity allowed
                mapparameters.put("field42286_0","");//Current stock matrial ledger
                mapparameters.put("field33387_0","");
                mapparameters.put("field31213_0"," 0.000");
                mapparameters.put("field40826_0", godownName);
                mapparameters.put("field40593_0", godownCode);


                // contentRows grows as ",1,2,...,"; three rows give ",1,2,3,".
                String contentRows = ",";
                for (int i = 0; i < grnList.size(); i++) {

                    int rowNumber = i + 1;

                    // Row id stored by the pending fetch for the same position.
                    mapparameters.put("fieldid5040_" + rowNumber, grnList.get(i).getDlistID());
                    mapparameters.put("field36427_" + rowNumber, "0");
                    mapparameters.put("field18694_" + rowNumber, "");
                    mapparameters.put("field18699_" + rowNumber, "");
                    mapparameters.put("field34122_" + rowNumber, "");
                    mapparameters.put("field34123_" + rowNumber, "0.00");
                    mapparameters.put("field34124_" + rowNumber, "0.00");
                    mapparameters.put("field34125_" + rowNumber, "");
                    mapparameters.put("field8998_" + rowNumber, "");
                    mapparameters.put("field36175_" + rowNumber, grnList.get(i).getUnit());
                    mapparameters.put("field18598_" + rowNumber, CommonMethods.getCurrentDate("yyyy-MM-dd"));
                    mapparameters.put("field20174_" + rowNumber, "");
                    mapparameters.put("field34514_" + rowNumber, "0.000");
                    // The required quantity is parsed and "00" is appended to its string form: "5"
                    // gives 5.0 and then "5.000", "2.5" gives "2.500". A null or non-numeric
                    // quantity throws out of getParams.
                    mapparameters.put("field36176_" + rowNumber, Double.parseDouble(grnList.get(i).getRequiredQuanity())+"00" );
                    mapparameters.put("field28558_" + rowNumber, grnList.get(i).getBasicRate());
                    mapparameters.put("field5076_" + rowNumber, "0.00");
                    mapparameters.put("field8044_" + rowNumber, "0.00");
                    mapparameters.put("field5075_" + rowNumber, grnList.get(i).getPoRate());
                    mapparameters.put("field18796_" + rowNumber, grnList.get(i).getRate());
                    mapparameters.put("field20201_" + rowNumber, "");
                    mapparameters.put("field27092_" + rowNumber, "");
                    mapparameters.put("field5077_" + rowNumber, "0.00");
                    mapparameters.put("field18632_" + rowNumber, "0.00");
                    mapparameters.put("field35241_" + rowNumber, " 0.00");
                    mapparameters.put("field15241_" + rowNumber, " 0.0000000000");
                    mapparameters.put("field40837_" + rowNumber, "");
                    mapparameters.put("field8043_" + rowNumber, "42000");
                    mapparameters.put("field18685_" + rowNumber, "0.000");
                    mapparameters.put("field18800_" + rowNumber, " 0.0");
                    mapparameters.put("field18658_" + rowNumber, "0.0");
                    mapparameters.put("field27887_" + rowNumber, "0.0");
                    mapparameters.put("field27888_" + rowNumber, "0.0");
                    mapparameters.put("field18807_" + rowNumber, "0.0");
                    mapparameters.put("field18655_" + rowNumber, "0.0");
                    mapparameters.put("field8045_" + rowNumber, "0.000");
                    mapparameters.put("field18684_" + rowNumber, "0.000");
                    mapparameters.put("field18716_" + rowNumber, "0.00");
                    mapparameters.put("field5078_" + rowNumber, "0.0");
                    mapparameters.put("field18888_" + rowNumber, "0.00");
                    mapparameters.put("field21887_" + rowNumber, "0.00");
                    mapparameters.put("field5071_" + rowNumber, "");
                    mapparameters.put("field18736_" + rowNumber, "");
                    mapparameters.put("field18740_" + rowNumber, "");
                    mapparameters.put("field18747_" + rowNumber, "");
                    mapparameters.put("field18753_" + rowNumber, "");
                    mapparameters.put("field18759_" + rowNumber, "");
                    mapparameters.put("field27913_" + rowNumber, "");
                    mapparameters.put("field18763_" + rowNumber, "");
                    mapparameters.put("field18767_" + rowNumber, "");
                    mapparameters.put("field22601_" + rowNumber, "");
                    mapparameters.put("field32759_" + rowNumber, "");
                    mapparameters.put("field31089_" + rowNumber, "");
                    mapparameters.put("field22602_" + rowNumber, "");
                    mapparameters.put("field20664_" + rowNumber, grnList.get(i).getRequiredQuanity());
                    mapparameters.put("field40852_" + rowNumber, "");
                    mapparameters.put("field40853_" + rowNumber, "");
                    mapparameters.put("field40854_" + rowNumber, "0.0");
                    mapparameters.put("field15303_"+ rowNumber, grnList.get(i).getPrNo());
                    mapparameters.put("field5068_"+ rowNumber, poNumber); //PO
                    mapparameters.put("field5070_"+ rowNumber, grnList.get(i).getItemDesc());
                    mapparameters.put("field5069_"+ rowNumber, grnList.get(i).getItemGroup());
                    mapparameters.put("field36084_"+ rowNumber, grnList.get(i).getIteamCode());
                    mapparameters.put("field5072_"+ rowNumber, grnList.get(i).getItemBrand());
                    mapparameters.put("field5074_" + rowNumber, grnList.get(i).getUnit());

                    mapparameters.put("field21313_"+ rowNumber, grnList.get(i).getOpen());
                    mapparameters.put("field5073_"+ rowNumber, grnList.get(i).getApprovedQunity());

                    mapparameters.put("field6712_"+ rowNumber, grnList.get(i).getAsOnPoBal());
                    mapparameters.put("field11544_"+ rowNumber, grnList.get(i).getChallanQty());
                    mapparameters.put("field5079_"+ rowNumber, grnList.get(i).getRequiredQuanity());

                    mapparameters.put("field21310_"+ rowNumber, grnList.get(i).getBlanceQtyAllowed());// allowed
                    mapparameters.put("field42286_"+ rowNumber,grnList.get(i).getCurrentStockMatrialLedger());
                    mapparameters.put("field33387_"+ rowNumber, "");
                    // Godown name and code are repeated on every row as well as in the header.
                    mapparameters.put("field40826_"+ rowNumber, godownName);  //godown
                    mapparameters.put("field40593_"+ rowNumber, godownCode);   //godown Code

                    mapparameters.put("field31213_"+ rowNumber, grnList.get(i).getCurentBlanceqtey());// Current Balnce qunatey


                    contentRows = contentRows + rowNumber + ",";
                }

                mapparameters.put("contentrows5040", contentRows);

                Log.e("", "---- callSaveDListStringRequest mapParamters -----");
                Log.e("", mapparameters.toString());

                Log.e("", "---- *** ----");
                Log.d("TAG", "getParams: ");
                return mapparameters;
            }

        });
    }


    /**
     * Shows the column header and attaches a new adapter over grnList with the checkbox listener.
     */
    private void setRecyclerView() {
        relativeHeaderLayout.setVisibility(View.VISIBLE);
        adapter = new GRNAdapter(grnList, getActivity(), listener);
        LinearLayoutManager mLManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Toggles the row's isSelected flag and redraws, starts the contextual action mode on the
     * first selection, then mirrors the toggle in the adapter's own selection set, which decides
     * when the mode ends.
     */
    private CheckBoxListener listener = new CheckBoxListener() {
        @Override
        public void onCheckBoxClicked(int pos) {

            if (grnList.get(pos).isSelected()) {

                grnList.get(pos).setSelected(false);
            } else {

                grnList.get(pos).setSelected(true);
            }
            // A full redraw, since the flag lives in the row object and no single-item
            // notification is sent.
            adapter.notifyDataSetChanged();

            if (actionMode == null) {
                // The cast requires the host to be an AppCompatActivity.
                actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(actionModeCallback);
            }
            toggleSelection(pos);
        }
    };

    /**
     * Ends the action mode when the adapter reports no selected rows; otherwise it shows the count
     * through R.string.selected_count. actionMode is not null here because the checkbox listener
     * starts it first.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        if (adapter.getSelectedItemCount() == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            String title = getString(R.string.selected_count, adapter.getSelectedItemCount());
            actionMode.setTitle(title);
            actionMode.invalidate();
        }
    }

    /**
     * Contextual mode for deleting the selected rows; its only menu is menu_delete.
     */
    class ActionModeCallback implements ActionMode.Callback {
        private final String TAG = ActionModeCallback.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        /**
         * Returns false: the menu is not changed after creation.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        /**
         * Only menu_delete is handled; it asks for confirmation before the adapter removes the
         * selected rows.
         */
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();

            if (id == R.id.menu_delete) {
                androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                        .setTitle("Delete Entries")
                        .setMessage("Do you really want to delete the entries?")
                        .setIcon(R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Remove from the end so earlier positions stay valid
                                List<Integer> selectedItemPositions = adapter.getSelectedItems();
                                for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                                    adapter.removeData(selectedItemPositions.get(i));
                                }
                                // finish() leads to onDestroyActionMode, which clears the adapter
                                // selection and resets actionMode.
                                actionMode.finish();
                                ToastUtil.showToastMessage("Deleted Successfully", getActivity());

                                dialog.dismiss();

                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                dialog.dismiss();

                                actionMode.finish();
                                adapter.clearSelection();
                            }
                        }).create();

                // The dialog buttons exist only after show(), so their colours are set afterwards.
                dialog.show();
                Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                nbutton.setTextColor(Color.parseColor("#FF1B5AAC"));

                Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                pbutton.setTextColor(Color.parseColor("#FF1B5AAC"));

                return true;
            }
            return false;
        }

        /**
         * Runs however the mode ends, so the adapter's selection is cleared and a later checkbox
         * tap starts a new mode.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.clearSelection();
            actionMode = null;
        }
    }

    /**
     * Fetches field values matched on the project name; projectName is sent unencoded in both
     * fieldValue and matchingFieldValues, followed by "@@" in the latter. The CompannyName branch
     * stores field5023 as companyName and only then requests the item list.
     */
    public void callCompanystApi(String projectName) {
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            String server = prefManager.getClientServerUrl() + "SaveFormField.do?actn=fetchFormField&formid=421" +
                    "&fetchformid=408&fieldid=5025&fieldValue=" + projectName + "&matchingField=Project%20Name&matchingFieldValues=" + projectName + "@@" + "&token=" + prefManager.getAuthToken()
                    + "&cloudcode=" + prefManager.getCloudCode() + "&ask=COMMAND_NAME_1&&random=214&AjaxRequestUniqueId=1604932862623380&type=json&json=true";
            Log.e("CompannyName", maskToken(server));
            volleyManager.doUpload(server, "CompannyName", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    public void callGRNListApi() {

        if (NetworkUtil.isNetworkOnline(getActivity())) {
            mWaiting = ProgressDialog.show(getActivity(), "", "Loading...", false);



            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            System.out.println("Current Date: " + simpleDateFormat.format(date).replace("/","%2F"));

            String jvalues = simpleDateFormat.format(date).replace("/","%2F") + "@j@" + Uri.encode(SupplierName) + "@j@" + Uri.encode(projectName) + "@j@" + Uri.encode(companyName) + "@j@" + Uri.encode(poNumber) + "@j@0@j@@jj@";
            String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=&jcodelist=" + jvalues +
                    "&jidlist= 5040@@5022/5026/5025/5023/11547/id/;&ask=COMMAND_NAME_1&random=7&token=" + prefManager.getAuthToken()
                    + "&cloudcode=" + prefManager.getCloudCode() + "&random=522&AjaxRequestUniqueId=1604932465306334&type=json&json=true";
            Log.e("GRN", maskToken(url));
            volleyManager.doUpload(url, "GRN", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Builds a new adapter over grnList on each call, so any row selection held by the old adapter
     * is dropped; every per-row lookup calls this after its reply so its value appears.
     */
    private void callGrnListAdapter() {

        adapter = new GRNAdapter(grnList, getActivity(), listener);
        LinearLayoutManager mLManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLManager);
        recyclerView.setAdapter(adapter);
    }

    public void callGrnPoFieldApi() {

        String server = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=\n" +
                "&jcodelist=03%2F04%2F2020%2016%3A30@j@@j@@jj@&jidlist=11547@@5022/11547/5026/5025/5023/;" +
                "&filtervalue=&ask=COMMAND_NAME_1&random=1017&AjaxRequestUniqueId=15859116653479&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&type=json";


        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        System.out.println("Current Date: " + simpleDateFormat.format(date));

        String jvalues = simpleDateFormat.format(date);


        // Requests the PO entries with the current time in dd/MM/yyyy HH:mm placed raw in
        // jcodelist. The GRNPO FIELD branch expects a JSON array of strings, puts "Select" first
        // and fills spinner_po_number_.
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=" + jvalues +
                "@j@@j@@jj@&jidlist=44723@@5022/44723/;" +
                "&filtervalue=&ask=COMMAND_NAME_1&random=1017&AjaxRequestUniqueId=15859116653479&token=" + prefManager.getAuthToken()
                + "&cloudcode=" + prefManager.getCloudCode() + "&type=json";

        Log.e("GRNPO FIELD", maskToken(url));
        volleyManager.doUpload(url, "GRNPO FIELD", 0, responseListener, null);
    }

    /**
     * Requests the godown entries for projectName, sent unencoded; the GRNGodown branch expects
     * plain text with entries split by ";;".
     */
    public void callGownNameApi(String projectName) {

        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=@j@" + projectName +
                "@j@@jj@&jidlist=5049@@5049/5025/;" + "&filtervalue=&ask=COMMAND_NAME_1&random=382&AjaxRequestUniqueId=158591175250410&token=" +
                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode();


        Log.e("GRNGodown", maskToken(url));
        volleyManager.doUpload(url, "GRNGodown", 0, responseListener, null);
    }

    /**
     * The vehicle list needs only the session values; its reply fills spinner_vehicle_name with
     * "Select" first.
     */
    public void callVechaleNumber()
    {
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&" +
                "extension=&jcodelist=@jj@" +"&jidlist=5052@@5052/5023/;" +
                "&filtervalue=&ask=COMMAND_NAME_1&random=382&AjaxRequestUniqueId=158591175250410&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode()+"&type=json&json=true";


        Log.e("VechalNumber", maskToken(url));
        volleyManager.doUpload(url, "VechalNumber", 0, responseListener, null);
    }


    /**
     * Single handler for all volleyManager replies, matched on the request code passed to
     * doUpload. The first group is an if/else-if chain and the later groups are separate if
     * blocks, but the codes all differ, so at most one branch runs per reply; a code without a
     * branch is ignored.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        // success is the raw body text. Each branch parses it in its own format (JSON object, JSON
        // array or ";;"-separated text) and catches its own parse errors.
        @Override
        public void onSuccessResponse(String success, String requestCode) {

            // Rebuilds the rows from the first filldlistvalues entry: "rows" gives the count, and
            // "values" holds keys "field<id>_<i>" for i from 1. A missing key throws
            // JSONException, which keeps the rows read so far and dismisses the dialog.
            if (requestCode.equals("GRN")) {
                grnList.clear();
                try {

                    Log.e("GRN", success);
                    Log.e("RESPONSE", success);
                    JSONArray mJArrDetails = new JSONObject(success).getJSONArray("filldlistvalues");
                    JSONObject joj = mJArrDetails.getJSONObject(0);
                    int rows = joj.getInt("rows");
                    JSONObject valuesObject = joj.getJSONObject("values");

                    for (int i = 1; i <= rows; i++) {
                        GoodsReceivedNote mObj = new GoodsReceivedNote();

                        mObj.setItemGroup(valuesObject.getString("field5069_" + i));
                        // "&#34;" in descriptions is turned back into a double quote before
                        // display and save.
                        mObj.setItemDesc(valuesObject.getString("field5070_" + i).replace("&#34;", "\""));
                        mObj.setPrNo(valuesObject.getString("field15303_" + i));
                        mObj.setUnit(valuesObject.getString("field5074_" + i));
                        mObj.setItemBrand(valuesObject.getString("field5072_" + i));
                        mObj.setOpen(valuesObject.getString("field21313_" + i));
                        mObj.setApprovedQunity(valuesObject.getString("field5073_" + i));
                        mObj.setBasicRate(valuesObject.getString("field28558_" + i));
                        mObj.setRate(valuesObject.getString("field18796_" + i));
                        mObj.setPoRate(valuesObject.getString("field5075_" + i));
                        // The allowed balance starts at "0.000"; this reply does not supply it.
                        mObj.setBlanceQtyAllowed("0.000");

                        grnList.add(mObj);
                    }
                    // Item code for each row
                    for (int k = 0; k < grnList.size(); k++) {
                        // Lookup values are the description and group joined by "@j@" with fixed
                        // padding; extension carries "_" and the 1-based row number.
                        String itemCodeJvalues = grnList.get(k).getItemDesc() + "@j@" + grnList.get(k).getItemGroup()
                                + "@j@@jj@@jj@@jj@@j@0.000@j@0.000@j@" + grnList.get(k).getItemGroup()
                                + "@j@" + grnList.get(k).getItemDesc() + "@j@@jj@";
                        String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=_" + (k + 1) +
                                "&jcodelist=" + itemCodeJvalues + "&jidlist=36084@@5070/5069/;" + "6712@@5068/15303/5069/5070/5025/5023/5026/5072/;" +
                                "34514@@5021/5068/15303/5069/5070/5072/;" + "21310@@21313/11544/6712/5069/5070/;&ask=COMMAND_NAME_1&random=495&token=" +
                                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=522&AjaxRequestUniqueId=1604932465306334&type=json&json=true";

                        Log.e("itemCode", maskToken(url));
                        // Copied into an effectively final local so each callback writes to its
                        // own row; replies may arrive in any order.
                        int finalK = k;
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    // Takes the value of the second key in the reply as the item
                                    // code; with fewer than two keys, names().get(1) throws
                                    // JSONException and the row keeps no code.
                                    String key = (String) ((JSONObject) response).names().get(1);
                                    String itemcode = ((JSONObject) response).optString(key);

                                    grnList.get(finalK).setIteamCode(itemcode);
                                    Log.d("itamcode", itemcode);
                                    callGrnListAdapter();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });

                        // Sent on the fragment's own queue, so onDestroy stops lookups still
                        // waiting.
                        getRequestQueue().add(jsonObjectRequest);
                    }


                    // PO balance for each row
                    for (int k = 0; k < grnList.size(); k++) {
                        // PO and PR numbers have "/" replaced by %2F. The sequence of PO, PR,
                        // group and description appears twice, the second time without project,
                        // company and supplier.
                        String poBAlnc = poNumber.replace("/","%2F") + "@j@" + grnList.get(k).getPrNo().replace("/","%2F") + "@j@" + grnList.get(k).getItemGroup() + "@j@"
                                + grnList.get(k).getItemDesc() + "@j@" + projectName + "@j@" + companyName + "@j@" + SupplierName + "@j@-@j@@jj@@j@"
                                + poNumber.replace("/","%2F") + "@j@" + grnList.get(k).getPrNo().replace("/","%2F") + "@j@" + grnList.get(k).getItemGroup() + "@j@"
                                + grnList.get(k).getItemDesc() + "@j@-@j@@jj@";

                        String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=_" + (k + 1) +
                                "&jcodelist=" + poBAlnc + "&jidlist=6712@@5068/15303/5069/5070/5025/5023/5026/5072/;" +
                                "34514@@5021/5068/15303/5069/5070/5072/;&ask=COMMAND_NAME_1&random=406&token=" +
                                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=653&AjaxRequestUniqueId=160498438125432&type=json&json=true";

                        Log.e("itemCode", maskToken(url));
                        int finalK = k;
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    String key = ((JSONObject) response).names().get(1).toString();
                                    String key1 = ((JSONObject) response).names().get(0).toString();
                                    String itemcode = null;
                                    // The balance key may come first or second in the reply;
                                    // whichever of the two contains "field6712_" is used. If
                                    // neither does, the row keeps no balance and the list is not
                                    // redrawn.
                                    if (key.contains("field6712_")) {
                                        key = (String) ((JSONObject) response).names().get(1);
                                        itemcode = ((JSONObject) response).optString(key);
                                        grnList.get(finalK).setAsOnPoBal(itemcode);
                                    } else if (key1.contains("field6712_")) {
                                        key1 = (String) ((JSONObject) response).names().get(0);
                                        itemcode = ((JSONObject) response).optString(key1);
                                        grnList.get(finalK).setAsOnPoBal(itemcode);
                                    }

                                    if (itemcode == null) {
                                        return;
                                    }
                                    Log.d("itamcode", itemcode);
                                    // The current balance is the same value with at most one
                                    // decimal: "12.34" becomes "12.3", and "7.000" becomes "7".
                                    DecimalFormat format = new DecimalFormat("#.#");
                                    grnList.get(finalK).setCurentBlanceqtey(String.valueOf(format.format(Double.parseDouble(itemcode))));
                                    callGrnListAdapter();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });

                        getRequestQueue().add(jsonObjectRequest);
                    }

                    // Current stock for each row
                    for (int k = 0; k < grnList.size(); k++) {
                        String poBAlnc =  "@j@" + grnList.get(k).getItemGroup() + "@j@@jj@" ;


                        String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=_" + (k + 1) +
                                "&jcodelist=" + poBAlnc + "&jidlist=42286@@20174/5069/;&ask=COMMAND_NAME_1&random=607&token=" +
                                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=252&AjaxRequestUniqueId=160500991305523&type=json&json=true";

                        Log.e("itemCode", maskToken(url));
                        int finalK = k;
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    // Uses the value under the first key as the row's current
                                    // stock.
                                    String key = (String) ((JSONObject) response).names().get(0);
                                    String itemcode = ((JSONObject) response).optString(key);

                                    grnList.get(finalK).setCurrentStockMatrialLedger(itemcode);

                                    Log.d("itamcode", itemcode);
                                    callGrnListAdapter();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });

                        getRequestQueue().add(jsonObjectRequest);
                    }

                    for (int k = 0; k < grnList.size(); k++) {
                        String poBAlnc =  "@j@" + grnList.get(k).getItemGroup() + "@j@@jj@" ;


                        String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=_" + (k + 1) +
                                "&jcodelist=" + poBAlnc + "&jidlist=42286@@20174/5069/;&ask=COMMAND_NAME_1&random=607&token=" +
                                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=252&AjaxRequestUniqueId=160500991305523&type=json&json=true";

                        Log.e("itemCode", maskToken(url));
                        int finalK = k;
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    String key = (String) ((JSONObject) response).names().get(0);
                                    String itemcode = ((JSONObject) response).optString(key);

                                    grnList.get(finalK).setCurrentStockMatrialLedger(itemcode);

                                    Log.d("itamcode", itemcode);
                                    callGrnListAdapter();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });

                        getRequestQueue().add(jsonObjectRequest);

                    }
                    // Draws the base rows at once. The per-row replies above arrive later and
                    // redraw as they return, after this dialog is gone.
                    callGrnListAdapter();

                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            } else if (requestCode.equalsIgnoreCase("PENDING_TASK_FETCH")) {

                Log.e("PENDING_TASK_FETCH_RESP", success);
                try {

                    grnList.clear();

                    JSONObject mJObjMain = new JSONObject(success).getJSONObject("fetchFieldValues");
                    JSONArray mJArrDetails = mJObjMain.getJSONArray("nameValues");

                    // One holder for the header values, filled in the loop and then copied into
                    // the fields.
                    mPurReqObj = new GoodsReceivedNote();

                    for (int i = 0; i < mJArrDetails.length(); i++) {

                        JSONObject mJObjInner = mJArrDetails.getJSONObject(i);
                        // Written to the static header fields, so a later save from this screen
                        // reuses them.
                        projectName = (mJObjInner.getString("field5025"));
                        companyName = (mJObjInner.getString("field5023"));
                        SupplierName = (mJObjInner.getString("field5026"));
                        poNumber =mJObjInner.getString("field11547");
                        // The PO appears in the text view shown in pending mode.
                        et_po_number.setText(poNumber);
                        mPurReqObj.setGrnNumber(mJObjInner.getString("field5021"));
                        mPurReqObj.setGrnDate(mJObjInner.getString("field5022"));
                        mPurReqObj.setGodown(mJObjInner.getString("field5049"));
                        mPurReqObj.setChalanDate(mJObjInner.getString("field30701"));
                        mPurReqObj.setChalanNumber(mJObjInner.getString("field6707"));
                        mPurReqObj.setVechalNumber(mJObjInner.getString("field5052"));
                        mPurReqObj.setPoNumber(mJObjInner.getString("field11547"));

                        etGrnNum.setText(mPurReqObj.getGrnNumber());
                        etGrnDate.setText(mPurReqObj.getGrnDate());
                        etChallanNumber.setText(mPurReqObj.getChalanNumber());
                        etChallanDate.setText(mPurReqObj.getChalanDate());
                        actv_vehicle_name.setText(mPurReqObj.getVechalNumber());
                        actv_vehicle_name.setText(mPurReqObj.getVechalNumber());

                        // The godown spinner is limited to the saved godown, so its initial
                        // selection sets godownName and requests that godown's code.
                        godownList.clear();

                        try {
                            godownList.add(mPurReqObj.getGodown());
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                                    R.layout.spinner_item, godownList);
                            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
                            spinnerGodownName.setAdapter(dataAdapter);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        try {

                            // Selects the saved vehicle only if the vehicle list is already loaded
                            // and holds the exact text; the text field set above carries it in any
                            // case.
                            for (int k = 0, l = spinner_vehicle_name.getCount(); k < l; k++) {

                                String o = spinner_vehicle_name.getItemAtPosition(k).toString();

                                if (o.equals(mPurReqObj.getVechalNumber())) {

                                    spinner_vehicle_name.setSelection(k, true);
                                    break;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    JSONObject mJinobj = mJObjMain.getJSONArray("dlistfieldvalues").getJSONObject(0);
                    // Row count is the text before the first "@@" in dlistnoofrows, e.g. "3@@..."
                    // gives 3. A non-number throws here, before any row is read, leaving the list
                    // empty.
                    int rowCount = Integer.parseInt(mJObjMain.getString("dlistnoofrows").split("@@")[0]);


                    // Each key is optional; a missing one leaves that property of the row unset.
                    for (int i = 1; i <= rowCount; i++) {

                        GoodsReceivedNote mObj = new GoodsReceivedNote();

                        if (mJinobj.has("fieldid5040_"+i)) {

                            mObj.setDlistID(mJinobj.getString("fieldid5040_"+i));
                        }

                        if (mJinobj.has("field15303_"+i)) {

                            mObj.setPrNo(mJinobj.getString("field15303_"+i));
                        }

                        if (mJinobj.has("field5068_"+i)) {

                            mObj.setPoNumber(mJinobj.getString("field5068_"+i));
                        }

                        if (mJinobj.has("field5069_"+i)) {

                            mObj.setItemGroup(mJinobj.getString("field5069_"+i));
                        }

                        if (mJinobj.has("field5070_"+i)) {

                            mObj.setItemDesc(mJinobj.getString("field5070_"+i).replace("&#34;","\""));
                        }


                        if (mJinobj.has("field36084_"+i)) {

                            mObj.setIteamCode(mJinobj.getString("field36084_"+i));
                        }

                        if (mJinobj.has("field5072_"+i)) {

                            mObj.setItemBrand(mJinobj.getString("field5072_"+i));
                        }


                        if (mJinobj.has("field5074_"+i)) {

                            mObj.setUnit(mJinobj.getString("field5074_"+i));
                        }


                        if (mJinobj.has("field21313_"+i)) {

                            mObj.setOpen(mJinobj.getString("field21313_"+i));
                        }

                        if (mJinobj.has("field5073_"+i)) {

                            mObj.setApprovedQunity(mJinobj.getString("field5073_"+i));
                        }

                        if (mJinobj.has("field6712_"+i)) {

                            mObj.setAsOnPoBal(mJinobj.getString("field6712_"+i));
                        }

                        if (mJinobj.has("field11544_"+i)) {

                            mObj.setChallanQty(mJinobj.getString("field11544_"+i));
                        }

                        if (mJinobj.has("field5079_"+i)) {

                            mObj.setRequiredQuanity(mJinobj.getString("field5079_"+i));
                        }

                        if (mJinobj.has("field21310_"+i)) {

                            mObj.setBlanceQtyAllowed(mJinobj.getString("field21310_"+i));
                        }

                        if (mJinobj.has("field42286_"+i)) {

                            mObj.setCurrentStockMatrialLedger(mJinobj.getString("field42286_"+i));
                        }

                        if (mJinobj.has("field31213_"+i)) {

                            mObj.setCurentBlanceqtey(mJinobj.getString("field31213_"+i));
                        }

                        if (mJinobj.has("field28558_"+i)) {

                            mObj.setBasicRate(mJinobj.getString("field28558_"+i));
                        }
                        if (mJinobj.has("field18796_"+i)) {

                            mObj.setRate(mJinobj.getString("field18796_"+i));
                        }


                        if (mJinobj.has("field5075_"+i)) {

                            mObj.setPoRate(mJinobj.getString("field5075_"+i));
                        }

                        grnList.add(mObj);

                    }

                    // Redraws before the finally block closes the loading dialog.
                    callGrnListAdapter();

                    if (mWaiting33 != null) {
                        mWaiting33.dismiss();
                    }
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (mWaiting33 != null) {
                        mWaiting33.dismiss();
                    }
                }

            } else if (requestCode.equals("CompannyName")) {
                Log.e("CompannyName", success);
                try {

                    JSONObject js = new JSONObject(success);

                    companyName = js.getString("field5023");

                    callGRNListApi();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (requestCode.equals("GRNGodownCode")) {
                Log.e("CompannyName", success);
                try {

                    JSONObject js = new JSONObject(success);

                    godownCode = js.getString("field42346");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (requestCode.equals("VechalNumber")) {
                // A reply that is not a JSON array is caught, leaving only "Select" in the list
                // while the old adapter stays on screen.
                Log.e("VechalNumber", success);
                vehicleList.clear();
                try {
                    // The placeholder at index 0 gives the spinner a non-vehicle first entry.
                    vehicleList.add("Select");
                    JSONArray jsArr = new JSONArray(success);
                    for (int i = 0; i < jsArr.length(); i++) {
                        String vachelLIst = jsArr.get(i).toString();
                        vehicleList.add(vachelLIst);

                    }


                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_list_item_1, vehicleList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinner_vehicle_name.setAdapter(dataAdapter);

                } catch (Exception e1) {

                    e1.printStackTrace();
                }

            } else if (requestCode.equals("itemCode")) {
                Log.e("itemCode", success);

                try {

                    JSONObject response = new JSONObject(success);


                    String key = (String) response.names().get(1);
                    String q = response.getString(key);
                    Log.d("itamcode", q);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestCode.equals("GRNPO FIELD")) {

                Log.e("GRNPO FIELD", success);

                grnPoList.clear();

                try {
                    // The placeholder at index 0 means the spinner's initial selection is
                    // "Select", which the selection listener skips instead of parsing a real PO.
                    grnPoList.add("Select");
                    JSONArray jsArr = new JSONArray(success);
                    for (int i = 0; i < jsArr.length(); i++) {
                        String grnPoLIst = jsArr.get(i).toString();


                        grnPoList.add(grnPoLIst);
                    }

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_list_item_1, grnPoList);

                    dataAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinner_po_number_.setAdapter(dataAdapter);
                } catch (Exception e1) {

                    e1.printStackTrace();
                }


            }  else if (requestCode.equals("GRNGodown")) {

                godownList.clear();

                try {
                    if (success.isEmpty())
                        return;


                    // Entries are separated by ";;", the godown name is the first "---" part
                    String[] stringPoNO = success.split(";;");


                    for (int i = 0; i < stringPoNO.length; i++) {

                        String[] str = stringPoNO[i].split("---");

                        String rrr = str[0];


                        godownList.add(rrr);


                    }

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                            R.layout.spinner_item, godownList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerGodownName.setAdapter(dataAdapter);
                } catch (Exception e1) {

                    e1.printStackTrace();
                }


            } else if (requestCode.equals("SaveWithDList") || requestCode.equals("SaveWithOutDList")) {

                ToastUtil.showToastMessage(success, getActivity());

                clearFields();
            }

            // Keeps the server buttons for a new record except Print (1), Attach, Import and
            // Search, matched without case; their clicks go to dynamicButtonClickListener, which
            // acts only on save and clear.
            if (requestCode.equals("DYNAMIC BUTTON")) {

                buttonList.clear();

                try {
                    JSONObject jsonObject = new JSONObject(success);
                    // Buttons sit under buttons.permissionbuttons; a button without onclick or
                    // value ends parsing, and the row keeps its previous adapter.
                    JSONObject jsonObject2 = jsonObject.getJSONObject("buttons");
                    JSONArray jsonArray = jsonObject2.getJSONArray("permissionbuttons");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        DynamicButton mDynamicButton = new DynamicButton();
                        JSONObject jsonTemp = jsonArray.getJSONObject(i);

                        mDynamicButton.setOnClick(jsonTemp.getString("onclick"));
                        mDynamicButton.setValue(jsonTemp.getString("value"));
                        if (mDynamicButton.getValue().equalsIgnoreCase("Print (1)")
                                || mDynamicButton.getValue().equalsIgnoreCase("Attach")
                                || mDynamicButton.getValue().equalsIgnoreCase("import")
                                || mDynamicButton.getValue().equalsIgnoreCase("Search")) {
                            continue;
                        }

                        buttonList.add(mDynamicButton);
                    }

                    ButtonAdapter mButtonAdapter = new ButtonAdapter(getActivity(),
                            buttonList, dynamicButtonClickListener);
                    recyclerViewBtns.setAdapter(mButtonAdapter);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Log.e("DYNAMIC BUTTON RESPONSE", success);
            }

            // Builds one entry per user, keeping that user's onclick text for the state change and
            // showing the username; the chosen entry goes through the confirmation into
            // callSaveDListAPIdd.
            if (requestCode.equalsIgnoreCase("USER_LIST")) {

                Log.e("USER_LIST", success);

                try {
                    JSONObject jsonObject = new JSONObject(success);
                    JSONArray userListArray = jsonObject.getJSONArray("userlist");
                    ArrayList<DynamicButton> userList = new ArrayList<>();
                    for (int i = 0; i < userListArray.length(); i++) {
                        DynamicButton objQun = new DynamicButton();
                        JSONObject jsonTemp = userListArray.getJSONObject(i);
                        objQun.setOnClick(jsonTemp.getString("onclick"));
                        objQun.setValue(jsonTemp.getString("username"));
                        userList.add(objQun);
                    }

                    userDailog(userList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // After a state change the reply embeds the record id: the text after
            // "retrievefieldvalues", cut at the first ";", then taken from between the first
            // quotes, so "retrievefieldvalues('57');" gives 57. The record is then reloaded as a
            // pending task with its workflow buttons.
            if (requestCode.equalsIgnoreCase("SAVE_USER_LIST")) {
                Log.e("SAVE_USER_LIST", success);
                try {
                    if (success.contains("<span id=\"retrievejavascript\">retrievefieldvalues")) {
                        String id = success.split("retrievefieldvalues")[1].split(";")[0].split("'")[1];

                        reportId = Integer.parseInt(id);
                        isComingFromPendingTask = true;
                        callPendingTaskFetchDataAPI();
                        callExtraOptionsAPI();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The saved record's workflow buttons replace the save/clear row, and their clicks go
            // to extraDynamicBtnClickListener. A button without onclick or value ends parsing.
            if (requestCode.equalsIgnoreCase("EXTRA_ACTIONS")) {
                extraDynButtonsArrayList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(success);
                    JSONArray actionArray = jsonObject.getJSONObject("buttons").getJSONArray("dynamicbuttons");

                    for (int i = 0; i < actionArray.length(); i++) {
                        DynamicButton objQun = new DynamicButton();
                        JSONObject jsonTemp = actionArray.getJSONObject(i);
                        objQun.setOnClick(jsonTemp.getString("onclick"));
                        objQun.setValue(jsonTemp.getString("value"));
                        extraDynButtonsArrayList.add(objQun);
                    }
                    ExtraDynamicBtnAdapter mExtBtnAdapter = new ExtraDynamicBtnAdapter(getActivity(),
                            extraDynButtonsArrayList, extraDynamicBtnClickListener);
                    recyclerViewBtns.setAdapter(mExtBtnAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only closes both progress dialogs; no message is shown, and the fields stay as they
        // were.
        @Override
        public void onErrorResponse(VolleyError error, String requestCode) {
            if (mWaiting != null) {
                mWaiting.dismiss();
            }
            if (mWaiting33 != null) {
                mWaiting33.dismiss();
            }
        }
    };

    /**
     * Lists the users returned for the next workflow state. Tapping one closes the list and asks
     * for confirmation; the dialog button only dismisses it.
     */
    private void userDailog(ArrayList<DynamicButton> userList) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_listview);
        dialog.setTitle("User List");

        Button dialogButton = (Button) dialog.findViewById(R.id.btndialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final ListView listview = (ListView) dialog.findViewById(R.id.listview);
        listview.setAdapter(new UserAdapter(getActivity(), userList));

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                final String item = "You have clicked : " + userList.get(position);

                conformationDailog(userList.get(position));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Yes saves the record and moves it on, using the chosen entry's onclick text; No only shows a
     * toast. The dialog is not cancellable, so one of the two must be picked.
     */
    private void conformationDailog(DynamicButton dynamicButton) {

        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
        adb.setTitle("Alert ");
        adb.setMessage("Are you sure you want to continue?");
        adb.setCancelable(false);
        adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                callSaveDListAPIPending(dynamicButton);

            }
        });

        adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.showToastMessage("you selected no", getActivity());

                dialog.dismiss();
            }
        });

        final AlertDialog alertDialog = adb.create();
        alertDialog.show();

        // getButton returns the buttons only after show, hence the order.
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextColor(Color.parseColor("#FF1B5AAC"));
        Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setTextColor(Color.parseColor("#FF1B5AAC"));
    }

    private void callApiiteamCode(String itemDesc, String itemGroup, int extension) {
        if (NetworkUtil.isNetworkOnline(getActivity())) {

            String itemCodeJvalues = itemGroup + "@j@" + itemDesc + "@j@@jj@@jj@@jj@@j@0.000@j@0.000@j@" + itemDesc
                    + "@j@" + itemGroup + "@j@@jj@";
            String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=" + extension +
                    "&jcodelist=" + itemCodeJvalues + "&jidlist=36084@@5070/5069/;" + "6712@@5068/15303/5069/5070/5025/5023/5026/5072/;" +
                    "34514@@5021/5068/15303/5069/5070/5072/;" + "21310@@21313/11544/6712/5069/5070/;&ask=COMMAND_NAME_1&random=495&token=" +
                    prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=522&AjaxRequestUniqueId=1604932465306334&type=json&json=true";

            Log.e("itemCode", maskToken(url));
            volleyManager.doUpload(url, "itemCode", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * Parses the workflow button's onclick like the save path (text after SaveNextState, brackets
     * removed, split on commas), but reads the parts as state, request id, state name, owner
     * selection, mandatory, state id, pending, an optional current flag and an optional reference
     * id. E.g. "SaveNextState('5','9','N','TOSELECT','','3','0','1');" gives owner selection
     * TOSELECT, state id 3 and current flag 1; with eight parts the reference id stays 0.
     */
    ExtraDynamicBtnAdapter.ExtraDynamicBtnClickListener extraDynamicBtnClickListener = new ExtraDynamicBtnAdapter.ExtraDynamicBtnClickListener() {
        @Override
        public void onExtraBtnClick(final DynamicButton dynamicButton) {
            Log.e("EXTRA DYNAMICBTNCLICKR", dynamicButton.getValue());

            String onClick = dynamicButton.getOnClick();
            String substring = "";
            if (onClick.indexOf("SaveNextState") > -1) {
                substring = onClick.split("SaveNextState")[1].replace("(", "").replace(");", "");
            } else {
                substring = onClick;
            }

            String[] split = substring.split(",");
            String nextState = split[0].replaceAll("'", "");
            String requestId = split[1].replaceAll("'", "");
            String nextStateName = split[2].replaceAll("'", "");
            String ownerSelection = split[3].replaceAll("'", "");
            String nextMandatory = split[4].replaceAll("'", "");
            // An empty state id counts as 0; any other non-number throws out of the handler.
            int stateId = (("".equals(split[5].replaceAll("'", ""))) ? 0 : Integer.parseInt(split[5].replaceAll("'", "")));
            String pendingNext = split[6].replaceAll("'", "");
            int isCurrent = 0;
            // The eighth part is optional; if it is absent, the index error is caught and the flag
            // stays 0.
            try {
                if (!"".equals(split[7].replaceAll("'", ""))) {
                    isCurrent = (("".equals(split[7])) ? 0 : Integer.parseInt(split[7].replaceAll("'", "")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int refId = 0;
            // A ninth part, when present, must be a number.
            if (split.length == 9) {
                refId = Integer.parseInt(split[8].replaceAll("'", ""));
            }

            // TOSELECT means an owner must be chosen first. For every label except Delete, the
            // owners of the next state are requested and listed by the USER_LIST branch; the three
            // named labels and the catch-all send the same request.
            if (ownerSelection.equals("TOSELECT")) {
                if ("Send to Verification for Approval".equalsIgnoreCase(dynamicButton.getValue())) {
                    String url = prefManager.getClientServerUrl()
                            + "SaveFormField.do?actn=GetStateOwnerButtons&nextState=" + nextState + "&mandatoryids=&nextStatename=" + nextStateName
                            + "&formid=" + FORM_ID + "&reportid=" + reportId + "&token=" + prefManager.getAuthToken()
                            + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&pending=1&ask=COMMAND_NAME_1";
                    Log.e("USER_LIST", maskToken(url));
                    volleyManager.doUpload(url, "USER_LIST", 0, responseListener, null);
                } else if ("Approve To pending Requisition".equalsIgnoreCase(dynamicButton.getValue())) {
                    String url = prefManager.getClientServerUrl()
                            + "SaveFormField.do?actn=GetStateOwnerButtons&nextState=" + nextState + "&mandatoryids=&nextStatename=" + nextStateName
                            + "&formid=" + FORM_ID + "&reportid=" + reportId + "&token=" + prefManager.getAuthToken()
                            + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&pending=1&ask=COMMAND_NAME_1";
                    Log.e("USER_LIST", maskToken(url));
                    volleyManager.doUpload(url, "USER_LIST", 0, responseListener, null);
                } else if ("Back to Verification".equalsIgnoreCase(dynamicButton.getValue())) {
                    String url = prefManager.getClientServerUrl()
                            + "SaveFormField.do?actn=GetStateOwnerButtons&nextState=" + nextState + "&mandatoryids=&nextStatename=" + nextStateName
                            + "&formid=" + FORM_ID + "&reportid=" + reportId + "&token=" + prefManager.getAuthToken()
                            + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&pending=1&ask=COMMAND_NAME_1";
                    Log.e("USER_LIST", maskToken(url));
                    volleyManager.doUpload(url, "USER_LIST", 0, responseListener, null);
                } else if (!"Delete".equalsIgnoreCase(dynamicButton.getValue())) {
                    String url = prefManager.getClientServerUrl()
                            + "SaveFormField.do?actn=GetStateOwnerButtons&nextState=" + nextState + "&mandatoryids=&nextStatename=" + nextStateName
                            + "&formid=" + FORM_ID + "&reportid=" + reportId + "&token=" + prefManager.getAuthToken()
                            + "&cloudcode=" + prefManager.getCloudCode() + "&json=true&type=json&pending=1&ask=COMMAND_NAME_1";
                    Log.e("USER_LIST", maskToken(url));
                    volleyManager.doUpload(url, "USER_LIST", 0, responseListener, null);
                }
            } else {
                // Without owner selection, only these five labels save and advance the record
                // directly; any other label does nothing.
                if ("Reapproved".equalsIgnoreCase(dynamicButton.getValue())) {
                    callSaveDListAPIPending(dynamicButton);
                } else if ("Approved".equalsIgnoreCase(dynamicButton.getValue())) {
                    callSaveDListAPIPending(dynamicButton);
                } else if ("Approve".equalsIgnoreCase(dynamicButton.getValue())) {
                    callSaveDListAPIPending(dynamicButton);
                } else if ("Close PR".equalsIgnoreCase(dynamicButton.getValue())) {
                    callSaveDListAPIPending(dynamicButton);
                } else if ("Return".equalsIgnoreCase(dynamicButton.getValue())) {
                    callSaveDListAPIPending(dynamicButton);
                }
            }
        }
    };

    /**
     * Resets the challan fields, the vehicle, the spinner positions, the PO, the godown and the
     * rows; GRN number and GRN date are kept, and static header values such as projectName are not
     * cleared.
     */
    private void clearFields() {

        etChallanDate.setText("");

        actv_vehicle_name.setText("");
        etChallanNumber.setText("");
        spinner_po_number_.setSelection(0);
        spinnerGodownName.setSelection(0);
        spinner_vehicle_name.setSelection(0);
        poNumber = "";
        godownName = "";
        grnList.clear();
        // The adapter is null until rows have been drawn once.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts on two labels, compared without case: save runs the full save path, and Clear resets
     * the form. Other labels do nothing.
     */
    private ButtonAdapter.DynamicButtonClickListener dynamicButtonClickListener = new ButtonAdapter.DynamicButtonClickListener() {
        @Override
        public void onDynamicButtonClicked(DynamicButton dynamicButton) {
            dynamicButton.getOnClick();
            if (dynamicButton.getValue().equalsIgnoreCase("save")) {

                callSaveDataApi();
            } else if (dynamicButton.getValue().equalsIgnoreCase("Clear")) {

                clearFields();
            }
        }
    };

    /**
     * Entry point for every workflow action that saves and advances the record.
     */
    private void callSaveDListAPIPending(DynamicButton dynamicButton) {
        callSaveDListAPIdd(dynamicButton);
    }

    /**
     * Saves a new record with its rows as multipart form data through Retrofit. Keys follow the
     * same header and per-row pattern as callSaveDListAPIdd, but the record ids are blank or 0 and
     * every row id is "0". The reply's "response" text carries the new record id, after which the
     * form reloads as a pending task.
     */
    private void saveRetrofitApi() {



        mWaiting = ProgressDialog.show(getActivity(), "", "Saving Details ...", false);

        // Field values are captured here, on the UI thread, while the body is built.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        HashMap<String, String> mapparameters = new HashMap<>();

        builder.addFormDataPart("matchingFields", "");
        builder.addFormDataPart("formid", FORM_ID);
        builder.addFormDataPart("showformid", "");
        builder.addFormDataPart("reportid", "");
        builder.addFormDataPart("historyid", "0");
        builder.addFormDataPart("gfileids", "");
        builder.addFormDataPart("permission", "");
        builder.addFormDataPart("firststate", "");
        builder.addFormDataPart("username", "");
        builder.addFormDataPart("companysubheading", "");
        builder.addFormDataPart("userid", "");
        builder.addFormDataPart("fieldValue", "");
        builder.addFormDataPart("idselected", "0");
        builder.addFormDataPart("idhidden", "0");
        builder.addFormDataPart("savelisthidden", "");
        builder.addFormDataPart("changevalues", "");
        builder.addFormDataPart("dcomboeditid", "");
        builder.addFormDataPart("dcombomasterid", "");
        builder.addFormDataPart("fieldid", "0");
        builder.addFormDataPart("mandatory", "5022/5025/5023/5026/5049/6707/11547/5040_15303/5040_5068/5040_5072/5040_5074/5040_11544/32885/5040_5069_1/5040_5070_1/5040_5069_2/5040_5070_2/5040_5069_3/5040_5070_3/5040_5069_4/5040_5070_4/5040_5069_5/5040_5070_5/5040_5069/5040_5070/");
        builder.addFormDataPart("mandatorynames", "");
        builder.addFormDataPart("field34120", "");
        builder.addFormDataPart("field5021", etGrnNum.getText().toString());// GRN No
        builder.addFormDataPart("field5022", etGrnDate.getText().toString()); //GRN date
        builder.addFormDataPart("field5025", projectName);  //Project Name
        builder.addFormDataPart("field10699", "");
        builder.addFormDataPart("field7480", projetCode); //Project code
        builder.addFormDataPart("field5023", companyName);
        builder.addFormDataPart("field5026", SupplierName);//Supplier Name
        builder.addFormDataPart("field5035", "000-00000000");
        builder.addFormDataPart("field5036", "9000000000");
        builder.addFormDataPart("field5049", godownName); //godownName
        builder.addFormDataPart("field42346", godownCode); //godown Code
        builder.addFormDataPart("field5038", "");
        builder.addFormDataPart("field6707", etChallanNumber.getText().toString()); //Challan Number
        builder.addFormDataPart("field30701", etChallanDate.getText().toString());//Challan date
        builder.addFormDataPart("field5052", actv_vehicle_name.getText().toString()); //Vehicle Number
        builder.addFormDataPart("field11547", poNumber);//PO
        builder.addFormDataPart("field12529", "");
        builder.addFormDataPart("field34720", "YES");
        builder.addFormDataPart("field34721", "");
        builder.addFormDataPart("field34722", "");
        builder.addFormDataPart("statefield", "");
        builder.addFormDataPart("field20173", "");
        builder.addFormDataPart("field5057", "");
        builder.addFormDataPart("field11542", "4");
        builder.addFormDataPart("field11546", "");
        builder.addFormDataPart("fieldids5040", ",id,15303,5068,36427,18694,18699,5069,5070,36084,5072,34122,34123,34124,34125,8998,11544,36176,36175,18598,20174,21313,5073,5074,5079,6712,34514,21310,28558,5076,8044,5075,18796,20201,27092,5077,18632,35241,15241,40592,40837,40826,40593,8043,18685,18800,18658,27887,27888,18807,18655,8045,18684,18716,5078,18888,21887,5071,18736,18740,18747,18753,18759,27913,18763,18767,42286,22601,32759,31089,22602,20664,33387,31213,40852,40853,40854,");
        builder.addFormDataPart("deletedrows5040", "0@@0@@0@@"); // deleted rows
        // Row count and contentrows5040 both come from grnList, so they match the row keys added
        // below.
        builder.addFormDataPart("noofrows5040", grnList.size()+"");// rows
        builder.addFormDataPart("searchids5040", ",0,1,1,0,0,0,1,1,1,1,0,0,0,0,0,1,1,1,0,1,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,1,1,0,0,0,1,0,0,0,0,0,0,0,0,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,0,0,0,");
        builder.addFormDataPart("stateids5040", ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
        builder.addFormDataPart("scrollwidth5040", "200");
        builder.addFormDataPart("api", "REST");
        builder.addFormDataPart("islonglist5040","0");
        builder.addFormDataPart("dlistsumfunctions5040","totaldlist(11542,11544,5040,'0.000');totaldlist(32885,5079,5040,'0');");
        builder.addFormDataPart("api","REST");

        // Template row 0
        builder.addFormDataPart("fieldid5040_0" , "0");
        builder.addFormDataPart("field36427_0", "0");
        builder.addFormDataPart("field18694_0","");
        builder.addFormDataPart("field18699_0","");
        builder.addFormDataPart("field34122_0","");
        builder.addFormDataPart("field34123_0","");
        builder.addFormDataPart("field34124_0","");
        builder.addFormDataPart("field34125_0","");
        builder.addFormDataPart("field8998_0","");
        builder.addFormDataPart("field36175_0","");
        builder.addFormDataPart("field18598_0",CommonMethods.getCurrentDate("yyyy-MM-dd"));
        builder.addFormDataPart("field20174_0","");
        builder.addFormDataPart("field34514_0","0.000");
        builder.addFormDataPart("field36176_0","0.000");
        builder.addFormDataPart("field28558_0","0.0");
        builder.addFormDataPart("field5076_0","0.0");
        builder.addFormDataPart("field8044_0","0.0");
        builder.addFormDataPart("field5075_0","0.0");
        builder.addFormDataPart("field18796_0","0.0");//Rate
        builder.addFormDataPart("field20201_0","");
        builder.addFormDataPart("field27092_0","");
        builder.addFormDataPart("field5077_0","0.0");
        builder.addFormDataPart("field18632_0","0.0");
        builder.addFormDataPart("field35241_0"," 0.0");
        builder.addFormDataPart("field15241_0","0.0000");
        builder.addFormDataPart("field40837_0","");
        builder.addFormDataPart("field18685_0","0.000");
        builder.addFormDataPart("field18800_0"," 0.0");
        builder.addFormDataPart("field18658_0","0.0");
        builder.addFormDataPart("field27887_0","0.0");
        builder.addFormDataPart("field27888_0","0.0");
        builder.addFormDataPart("field18807_0","0.0");
        builder.addFormDataPart("field18655_0","0.0");
        builder.addFormDataPart("field8045_0","0.000");
        builder.addFormDataPart("field18684_0","0.000");
        builder.addFormDataPart("field18716_0","0.00");
        builder.addFormDataPart("field5078_0","0.0");
        builder.addFormDataPart("field18888_0","0.00");
        builder.addFormDataPart("field21887_0","0.00");
        builder.addFormDataPart("field5071_0","");
        builder.addFormDataPart("field18736_0","");
        builder.addFormDataPart("field18740_0","");
        builder.addFormDataPart("field18747_0","");
        builder.addFormDataPart("field18753_0","");
        builder.addFormDataPart("field18759_0","");
        builder.addFormDataPart("field27913_0","");
        builder.addFormDataPart("field18763_0","");
        builder.addFormDataPart("field18767_0","");
        builder.addFormDataPart("field22601_0","");
        builder.addFormDataPart("field32759_0","");
        builder.addFormDataPart("field31089_0","");
        builder.addFormDataPart("field22602_0","");
        builder.addFormDataPart("field20664_0","0.000");
        builder.addFormDataPart("field40852_0","");
        builder.addFormDataPart("field40853_0","");
        builder.addFormDataPart("field40854_0","0");
        builder.addFormDataPart("field15303_0","");
        builder.addFormDataPart("field5068_0","");

        builder.addFormDataPart("field5070_0","");
        builder.addFormDataPart("field5069_0","");

        builder.addFormDataPart("field36084_0","");
        builder.addFormDataPart("field5072_0","");
        builder.addFormDataPart("field5074_0","");// Unit

        builder.addFormDataPart("field21313_0","");//OPEN
        builder.addFormDataPart("field5073_0","0.000");//approve

        builder.addFormDataPart("field6712_0","0.000");//On Date PO Bal Qty
        builder.addFormDataPart("field11544_0","0.000");//Challan Qty
        builder.addFormDataPart("field5079_0","0.000");//Requird Quanity
        builder.addFormDataPart("field21310_0","0.000");//blanc qunatity allowed
        builder.addFormDataPart("field42286_0","");//Current stock matrial ledger
        builder.addFormDataPart("field33387_0","");
        builder.addFormDataPart("field31213_0"," 0.000");
        builder.addFormDataPart("field40826_0", "f {5049}");
        builder.addFormDataPart("field40593_0", "f {42346}");


        String contentRows = ",";

        // Sum of challan quantities, sent as the total received quantity
        double requiredQuantity=0;
        // Every row must have a numeric challan quantity here, since parseDouble accepts no null
        // or empty value, unlike totalChallanQty.
        for (int i = 0; i < grnList.size(); i++) {




            // Running total: rows with "2" and "3.5" give 5.5, later sent as "5.5".
            requiredQuantity+=Double.parseDouble(grnList.get(i).getChallanQty());
            int rowNumber = i + 1;

            // Every row id is "0", where the update save sends each row's stored id.
            builder.addFormDataPart("fieldid5040_" + rowNumber, "0");
            builder.addFormDataPart("field36427_" + rowNumber, "0");
            builder.addFormDataPart("field18694_" + rowNumber, "");
            builder.addFormDataPart("field18699_" + rowNumber, "");
            builder.addFormDataPart("field34122_" + rowNumber, "");
            builder.addFormDataPart("field34123_" + rowNumber, "0.00");
            builder.addFormDataPart("field34124_" + rowNumber, "0.00");
            builder.addFormDataPart("field34125_" + rowNumber, "");
            builder.addFormDataPart("field8998_" + rowNumber, "");
            builder.addFormDataPart("field36175_" + rowNumber, grnList.get(i).getUnit());
            builder.addFormDataPart("field18598_" + rowNumber, CommonMethods.getCurrentDate("yyyy-MM-dd"));
            builder.addFormDataPart("field20174_" + rowNumber, "");
            builder.addFormDataPart("field34514_" + rowNumber, "0.000");
            // Same "00" suffix as in the update save: "4" becomes "4.000".
            builder.addFormDataPart("field36176_" + rowNumber, Double.parseDouble(grnList.get(i).getRequiredQuanity())+"00" );
            builder.addFormDataPart("field28558_" + rowNumber, grnList.get(i).getBasicRate());
            builder.addFormDataPart("field5076_" + rowNumber, "0.00");
            builder.addFormDataPart("field8044_" + rowNumber, "0.00");
            builder.addFormDataPart("field5075_" + rowNumber, grnList.get(i).getPoRate());
            builder.addFormDataPart("field18796_" + rowNumber, grnList.get(i).getRate());
            builder.addFormDataPart("field20201_" + rowNumber, "");
            builder.addFormDataPart("field27092_" + rowNumber, "");
            builder.addFormDataPart("field5077_" + rowNumber, "0.00");
            builder.addFormDataPart("field18632_" + rowNumber, "0.00");
            builder.addFormDataPart("field35241_" + rowNumber, " 0.00");
            builder.addFormDataPart("field15241_" + rowNumber, " 0.0000000000");
            builder.addFormDataPart("field40837_" + rowNumber, "");
            builder.addFormDataPart("field8043_" + rowNumber, "42000");
            builder.addFormDataPart("field18685_" + rowNumber, "0.000");
            builder.addFormDataPart("field18800_" + rowNumber, " 0.0");
            builder.addFormDataPart("field18658_" + rowNumber, "0.0");
            builder.addFormDataPart("field27887_" + rowNumber, "0.0");
            builder.addFormDataPart("field27888_" + rowNumber, "0.0");
            builder.addFormDataPart("field18807_" + rowNumber, "0.0");
            builder.addFormDataPart("field18655_" + rowNumber, "0.0");
            builder.addFormDataPart("field8045_" + rowNumber, "0.000");
            builder.addFormDataPart("field18684_" + rowNumber, "0.000");
            builder.addFormDataPart("field18716_" + rowNumber, "0.00");
            builder.addFormDataPart("field5078_" + rowNumber, "0.0");
            builder.addFormDataPart("field18888_" + rowNumber, "0.00");
            builder.addFormDataPart("field21887_" + rowNumber, "0.00");
            builder.addFormDataPart("field5071_" + rowNumber, "");
            builder.addFormDataPart("field18736_" + rowNumber, "");
            builder.addFormDataPart("field18740_" + rowNumber, "");
            builder.addFormDataPart("field18747_" + rowNumber, "");
            builder.addFormDataPart("field18753_" + rowNumber, "");
            builder.addFormDataPart("field18759_" + rowNumber, "");
            builder.addFormDataPart("field27913_" + rowNumber, "");
            builder.addFormDataPart("field18763_" + rowNumber, "");
            builder.addFormDataPart("field18767_" + rowNumber, "");
            builder.addFormDataPart("field22601_" + rowNumber, "");
            builder.addFormDataPart("field32759_" + rowNumber, "");
            builder.addFormDataPart("field31089_" + rowNumber, "");
            builder.addFormDataPart("field22602_" + rowNumber, "");
            builder.addFormDataPart("field20664_" + rowNumber, grnList.get(i).getRequiredQuanity());
            builder.addFormDataPart("field40852_" + rowNumber, "");
            builder.addFormDataPart("field40853_" + rowNumber, "");
            builder.addFormDataPart("field40854_" + rowNumber, "0.0");
            builder.addFormDataPart("field15303_"+ rowNumber, grnList.get(i).getPrNo());
            // The header PO number is repeated on each row.
            builder.addFormDataPart("field5068_"+ rowNumber, poNumber); //PO
            builder.addFormDataPart("field5069_"+ rowNumber, grnList.get(i).getItemGroup());
            builder.addFormDataPart("field5070_"+ rowNumber, grnList.get(i).getItemDesc());
            builder.addFormDataPart("field36084_"+ rowNumber, grnList.get(i).getIteamCode());
            builder.addFormDataPart("field5072_"+ rowNumber, grnList.get(i).getItemBrand());
            builder.addFormDataPart("field5074_" + rowNumber, grnList.get(i).getUnit());

            builder.addFormDataPart("field21313_"+ rowNumber, grnList.get(i).getOpen());
            builder.addFormDataPart("field5073_"+ rowNumber, grnList.get(i).getApprovedQunity());

            builder.addFormDataPart("field6712_"+ rowNumber, grnList.get(i).getAsOnPoBal());
            builder.addFormDataPart("field11544_"+ rowNumber, grnList.get(i).getChallanQty());
            builder.addFormDataPart("field5079_"+ rowNumber, grnList.get(i).getRequiredQuanity());

            builder.addFormDataPart("field21310_"+ rowNumber, grnList.get(i).getBlanceQtyAllowed());// allowed
            builder.addFormDataPart("field42286_"+ rowNumber,grnList.get(i).getCurrentStockMatrialLedger());
            builder.addFormDataPart("field33387_"+ rowNumber, "");
            builder.addFormDataPart("field31213_"+ rowNumber, grnList.get(i).getCurentBlanceqtey());// Current Balnce qunatey
            builder.addFormDataPart("field40826_"+ rowNumber, godownName);  //godown
            builder.addFormDataPart("field40593_"+ rowNumber, godownCode);   //godown Code

            contentRows = contentRows + rowNumber + ",";
        }

        builder.addFormDataPart("contentrows5040", contentRows);

        // Added after the rows, once the sum over all rows is known.
        builder.addFormDataPart("field32885", String.valueOf(requiredQuantity));

        Log.e("", "---- callSaveDListStringRequest mapParamters -----");
        Log.e("", mapparameters.toString());

        Log.e("", "---- *** ----");
        Log.d("Alex", "Alex: ");


        MultipartBody requestBody = builder.build();
        // Retrofit client for the stored server URL; api.save receives the token, cloud code, form
        // id and the list of edited header keys alongside the body.
        Retrofit retrofit = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl());
        Api api = retrofit.create(Api.class);


        Call<ResponseBody> purchaseRequisitionResponseCall = api.save(prefManager.getAuthToken(), prefManager.getCloudCode(), FORM_ID, "34120/5021/5022/5025/10699/7480/5023/5026/5035/5036/5049/5038/6707/11547/5040/32885/12529/34720/34721/34722/6641/20173/5057/11542/11546/41950/", requestBody);
        purchaseRequisitionResponseCall.enqueue(new Callback<ResponseBody>() {
            // Retrofit delivers this on the main thread on Android. A null body, as with an error
            // status, only closes the dialog. A body like {"response":"Saved:123"} gives record id
            // 123 from the part after the first ":"; a reply without it shows the exception text
            // as a toast.
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String success = response.body().string();
                        JSONObject  jsonObject = new JSONObject(success);

                        Log.e("RESPONSE123", "callSaveDListStringRequest" + jsonObject);
                        CommonMethods.showToastMessage(jsonObject.getString("response"), getActivity());

                        reportId = Integer.parseInt(jsonObject.getString("response").split(":")[1]);
                        // From here on the screen is in pending mode: the fetch supplies the row
                        // ids a later save needs, and the extra options replace the buttons.
                        isComingFromPendingTask = true;
                        callPendingTaskFetchDataAPI();
                        callExtraOptionsAPI();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ToastUtil.showToastMessage(ex.toString(), getActivity());
                    }

                }
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }

            // Network or conversion failure: shows a toast and closes the dialog; nothing is
            // retried.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                ToastUtil.showToastMessage("Server Error", getActivity());
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }
        });
    }
}
