/*
 * Runs the goods issue note screen: on creation it clears the shared row list, reads the
 * pending-task arguments and, when online, asks for the project list and, for a pending task, the
 * saved record. Spinner picks chain further lookups: a project loads its sub-projects and godowns,
 * and a sub-project loads the activity codes, whose arrival rebuilds the row adapter. Every Volley
 * reply reaches one listener that routes on the request tag. Rows come back from AddGinDList
 * through onActivityResult. Save posts the header and all rows as one multipart request. Attach
 * uploads a picked file only once reportId is non-zero, which the arguments or a save reply set.
 */
package com.talsalix.gin;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.MultipartUtility;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.endpoint.Api;
import com.talsalix.endpoint.RetrofitClientInstance;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.GoodsIssueNote;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.FileUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The goods issue note form: header (GIN no/date, project, sub-project, godown, issue method, activity codes),
 * its rows in GINAdapter, Add (AddGinDList for its result), Attach and Save as the GRN form does them.
 * The rows live in the static ginList, which GINAdapter and GinFlipperAdapter read and edit.
 */
public class GINFragment extends Fragment implements View.OnClickListener {

    /**
     * Public static flag. onResume rebuilds the adapter only while it is true, and onCreateView
     * sets it back to false for each new screen.
     */
    public static boolean resumed = false;
    /**
     * Static, so it outlives this fragment; onCreateView and fillFromRecord clear it. The row at
     * index i is sent with the suffix _(i+1) on save, and adapter positions index straight into
     * it.
     */
    public static ArrayList<GoodsIssueNote> ginList = new ArrayList<>();

    // GIN form (the GRN form is 421); its header fields are 5091-5104, its rows d-list 5110
    private final String FORM_ID = "422";
    /**
     * AddGinDList must also answer with result code 300 for a row to be taken, see
     * onActivityResult.
     */
    private static final int REQUEST_ADD_ROW = 300;
    private static final int REQUEST_FILE = 202;

    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    private DatePickerDialogFragment dialogFragment;
    private EditText etGinNumber, etGinDate;
    private Spinner spinnerProject, spinnerSubProject, spinnerGodown, spinnerIssueMethod, spinnerMasterActCode;
    private LinearLayout llFromGrnLayout;
    private Button btnAdd, btnSave, btnAttach;
    private RecyclerView recyclerView;
    private GINAdapter adapter;
    private ProgressDialog mWaiting;

    /**
     * Each list backs its spinner's adapter, so a spinner position is also an index here.
     * Projects, sub-projects and activity codes start with a "Select" placeholder; godowns have
     * none.
     */
    private final List<String> projectList = new ArrayList<>();
    private final List<String> subProjectList = new ArrayList<>();
    private final List<String> godownList = new ArrayList<>();
    private final List<String> mastActCodeList = new ArrayList<>();

    /**
     * reportId stays 0 until the arguments or a save reply give one, and 0 blocks attachments.
     * filePath is set just before the upload thread reads it.
     */
    private boolean isComingFromPendingTask;
    private int reportId;
    private String filePath;

    /**
     * The flags go into the arguments bundle rather than fields, so onCreateView can read them
     * back after the fragment is recreated.
     */
    public static GINFragment newInstance(boolean isComingFromPendingTask, int reportId) {
        GINFragment fragment = new GINFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.EXTRA_FROM_PENDING_TASK, isComingFromPendingTask);
        bundle.putInt(Constants.EXTRA_REPORT_ID, reportId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared row list is emptied before anything loads, so rows left by an earlier GIN
        // screen never show in this one.
        View view = inflater.inflate(R.layout.fragment_gin, container, false);
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());
        resumed = false;
        ginList.clear();
        if (getArguments() != null) {
            isComingFromPendingTask = getArguments().getBoolean(Constants.EXTRA_FROM_PENDING_TASK);
            reportId = getArguments().getInt(Constants.EXTRA_REPORT_ID);
        }
        initViews(view);

        // monthOfYear is zero-based, as Calendar.set expects, so it is passed on unchanged. The
        // text uses the same day/month/year layout as the date that initViews fills in.
        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = GregorianCalendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                etGinDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()));
            }
        }, null, null, getActivity());

        // Offline, only the alert shows: no lookup runs and the project spinner stays empty. The
        // project and pending-record requests are independent and may answer in either order.
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            callProjectApi();
            if (isComingFromPendingTask) {
                callPendingTaskFetchDataAPI();
            }
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!",
                    "Please check your internet connection and try again", false, false);
        }
        return view;
    }

    private void initViews(View view) {
        etGinNumber = view.findViewById(R.id.et_gin_number);
        etGinDate = view.findViewById(R.id.et_gin_date);
        // Defaults to today's date so the required GIN date check passes without opening the
        // picker.
        etGinDate.setText(CommonMethods.getCurrentDate());
        etGinDate.setOnClickListener(this);
        spinnerProject = view.findViewById(R.id.spinner_project_name);
        spinnerSubProject = view.findViewById(R.id.spinner_sub_proj);
        spinnerGodown = view.findViewById(R.id.spinner_godown_name);
        spinnerIssueMethod = view.findViewById(R.id.spin_issue_method);
        spinnerMasterActCode = view.findViewById(R.id.spinner_master_actcode);
        llFromGrnLayout = view.findViewById(R.id.from_grn_layout);
        btnAdd = view.findViewById(R.id.btn_add);
        btnSave = view.findViewById(R.id.btn_save);
        btnAttach = view.findViewById(R.id.btn_attach);
        btnAdd.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnAttach.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.rv_gin_entries);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        spinnerIssueMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Only the "Manual" issue method shows the from-GRN layout. The adapter is rebuilt
                // on every pick because GINAdapter is given the selected method when it is built.
                llFromGrnLayout.setVisibility("Manual".equals(parent.getSelectedItem().toString()) ? View.VISIBLE : View.GONE);
                setAdapter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerProject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is the "Select" placeholder, so it starts no lookups. After
                // fillFromRecord the spinner holds a single entry at position 0, so a loaded
                // record never triggers these calls.
                if (position > 0) {
                    String project = projectList.get(position);
                    callSubProjectApi(project);
                    callGodownApi(project);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerSubProject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Fires on every pick, the placeholder included. selected() then sends an empty
                // sub-project segment.
                callActivityCodeApi();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Maps both a missing selection and the "Select" placeholder to "", so callers test isEmpty():
     * "Select" gives "", while "Site A" gives "Site A".
     */
    private String selected(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        return item == null || "Select".equals(item.toString()) ? "" : item.toString();
    }

    private void callProjectApi() {
        String url = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(),
                prefManager.getCloudCode(), prefManager.getAuthToken());
        // The tag is the only thing that tells responseListener which branch parses this reply.
        volleyManager.doUpload(url, "PROJNAME", 0, responseListener, null);
    }

    private void callSubProjectApi(String project) {
        String url = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(),
                Uri.encode(project), prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(url, "SUBPROJECT", 0, responseListener, null);
    }

    private void callGodownApi(String project) {
        // The project goes in encoded between the @j@ markers of jcodelist. This reply is plain
        // text, not JSON, and the GINGodown branch parses it.
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=@j@" + Uri.encode(project) +
                "@j@@jj@&jidlist=5049@@5049/5025/;" + "&filtervalue=&ask=COMMAND_NAME_1&token=" +
                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode();
        volleyManager.doUpload(url, "GINGodown", 0, responseListener, null);
    }

    private void callActivityCodeApi() {
        // Project and sub-project are each URI-encoded into their own @j@ segment; an unselected
        // value leaves its segment empty, e.g. "@j@P@j@@j@@j@@jj@" with only project P chosen.
        String jCodeList = "@j@" + Uri.encode(selected(spinnerProject)) + "@j@" + Uri.encode(selected(spinnerSubProject)) + "@j@@j@@jj@";
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=&jcodelist=" + jCodeList
                + "&jidlist=32761@@32761/5103/6769/36120/;&filtervalue=&ask=COMMAND_NAME_1&token=" + prefManager.getAuthToken()
                + "&cloudcode=" + prefManager.getCloudCode() + "&type=json&json=true";
        volleyManager.doUpload(url, "ACTIVITYCODE", 0, responseListener, null);
    }

    private void callPendingTaskFetchDataAPI() {
        String url = String.format(Constants.URL_PENDING_TASK_FETCH_DATA, prefManager.getClientServerUrl(), FORM_ID, reportId,
                prefManager.getCloudCode(), prefManager.getAuthToken());
        volleyManager.doUpload(url, "PENDING_TASK_FETCH", 0, responseListener, null);
    }

    private void fillSpinner(Spinner spinner, List<String> list) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_text);
        spinner.setAdapter(dataAdapter);
    }

    private final VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String tag) {
            // A reply can arrive after the fragment has left its activity, so the views are not
            // touched then.
            if (getActivity() == null) return;
            try {
                if (tag.equals("PROJNAME")) {
                    projectList.clear();
                    projectList.add("Select");
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        projectList.add(array.getJSONObject(i).getString("PROJECTNAME"));
                    }
                    fillSpinner(spinnerProject, projectList);
                } else if (tag.equals("SUBPROJECT")) {
                    subProjectList.clear();
                    subProjectList.add("Select");
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        subProjectList.add(array.getJSONObject(i).getString("SUBPROJECTNAME"));
                    }
                    fillSpinner(spinnerSubProject, subProjectList);
                } else if (tag.equals("GINGodown")) {
                    godownList.clear();
                    // Entries are split on ";;" and only the text before "---" is kept:
                    // "G1---a;;G2---b" gives [G1, G2]. An empty reply leaves the spinner empty,
                    // and no placeholder is added, so the first godown is preselected.
                    if (!response.isEmpty()) {
                        for (String entry : response.split(";;")) {
                            godownList.add(entry.split("---")[0].trim());
                        }
                    }
                    fillSpinner(spinnerGodown, godownList);
                } else if (tag.equals("ACTIVITYCODE")) {
                    mastActCodeList.clear();
                    mastActCodeList.add("Select");
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        // Each array element is a string cut at "---" like a godown entry.
                        // setAdapter follows so the rows are rebuilt with the new code list.
                        mastActCodeList.add(array.getString(i).split("---")[0].trim());
                    }
                    fillSpinner(spinnerMasterActCode, mastActCodeList);
                    setAdapter();
                } else if (tag.equals("PENDING_TASK_FETCH")) {
                    fillFromRecord(new JSONObject(response).getJSONObject("fetchFieldValues"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToastMessage("Please try again!", getActivity());
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String tag) {
        }
    };

    /**
     * The header comes from the first nameValues object. The project spinner is cut to that one
     * saved value, so no other project can be picked for a loaded record. Throws to the listener's
     * catch when a key is missing or the row count is not a number.
     */
    private void fillFromRecord(JSONObject record) throws Exception {
        JSONObject header = record.getJSONArray("nameValues").getJSONObject(0);
        etGinNumber.setText(header.optString("field5091"));
        etGinDate.setText(header.optString("field5092"));
        List<String> one = new ArrayList<>();
        one.add(header.optString("field5103"));
        fillSpinner(spinnerProject, one);
        ginList.clear();
        // dlistnoofrows reads as "<count>@@..."; "2@@x" gives rows 1 and 2. Their values are
        // looked up under field<id>_1 and field<id>_2 in the first dlistfieldvalues object, with
        // optString giving "" for a missing key.
        int rows = Integer.parseInt(record.getString("dlistnoofrows").split("@@")[0]);
        JSONObject values = record.getJSONArray("dlistfieldvalues").getJSONObject(0);
        for (int i = 1; i <= rows; i++) {
            GoodsIssueNote row = new GoodsIssueNote();
            row.setActivityCode(values.optString("field32761_" + i));
            row.setItemGroup(values.optString("field10188_" + i));
            row.setItemDesc(values.optString("field5111_" + i));
            row.setItemCode(values.optString("field36085_" + i));
            row.setUnit(values.optString("field5113_" + i));
            row.setIssueQuantity(values.optString("field11596_" + i));
            row.setGrnBalance(values.optString("field11509_" + i));
            row.setAsertID(values.optString("field41978_" + i));
            ginList.add(row);
        }
        setAdapter();
    }

    /**
     * A new GINAdapter is built on each call with the current issue method, activity codes,
     * project and date field. Callers therefore call this after any of those change, rather than
     * notifying the old adapter.
     */
    private void setAdapter() {
        adapter = new GINAdapter(ginList, getActivity(), listener, selected(spinnerIssueMethod), mastActCodeList,
                selected(spinnerProject), etGinDate);
        recyclerView.setAdapter(adapter);
    }

    private final CheckBoxListener listener = new CheckBoxListener() {
        @Override
        public void onCheckBoxClicked(int position) {
            // The model flag and the adapter's own selection are both toggled, so the two stay in
            // step for the same position.
            ginList.get(position).setSelected(!ginList.get(position).isSelected());
            adapter.toggleSelection(position);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            setAdapter();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == etGinDate) {
            // Skips a second show while the picker is already added, so a quick double tap does
            // not add the same dialog fragment twice.
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getChildFragmentManager(), "Date");
        } else if (view == btnAdd) {
            Intent intent = new Intent(getActivity(), AddGinDList.class);
            // Passes the next row number as text: with 3 rows the extra is "4".
            intent.putExtra("ginList", String.valueOf(ginList.size() + 1));
            intent.putExtra("projectName", selected(spinnerProject));
            intent.putExtra("subProjectName", selected(spinnerSubProject));
            intent.putExtra("godownName", selected(spinnerGodown));
            startActivityForResult(intent, REQUEST_ADD_ROW);
        } else if (view == btnAttach) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "ChooseFile"), REQUEST_FILE);
        } else if (view == btnSave) {
            if (hasValidatedFormFields()) {
                saveRetrofitApi();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and a result code of 300 must match. A reply without a "result2"
        // row adds nothing.
        if (requestCode == REQUEST_ADD_ROW && resultCode == 300 && data != null) {
            GoodsIssueNote row = data.getParcelableExtra("result2");
            if (row != null) {
                ginList.add(row);
                setAdapter();
            }
        } else if (requestCode == REQUEST_FILE && data != null && data.getData() != null) {
            // The path is resolved at pick time, before the confirmation dialog. The upload itself
            // runs on its own thread and only when a report id exists.
            filePath = new FileUtil(getActivity()).getPath(data.getData());
            new AlertDialog.Builder(getActivity()).setTitle("Attach").setMessage("Are you sure you want to continue ?")
                    .setPositiveButton("Ok", (dialog, which) -> {
                        if (reportId == 0) {
                            ToastUtil.showToastMessage("You must select a record before uploading attachment", getActivity());
                        } else {
                            new Thread(this::callAttachFileAPI).start();
                        }
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss()).show();
        }
    }

    private void callAttachFileAPI() {
        // Positional arguments fill in the server URL, form id, report id, token and cloud code,
        // in that order.
        String url = String.format("%1$sfilesaveupload.do?actn=upload&formid=%2$s&reportid=%3$s&token=%4$s&cloudcode=%5$s&type=json",
                prefManager.getClientServerUrl(), FORM_ID, reportId, prefManager.getAuthToken(), prefManager.getCloudCode());
        String message;
        try {
            MultipartUtility multipart = new MultipartUtility(url, "UTF-8");
            multipart.addFilePart("theFile", new File(filePath));
            multipart.addFormField("movement", "Outward");
            multipart.addFormField("bUpload", "submit");
            // Success is decided by a substring match on the reply text; any other reply, or any
            // exception, ends in the retry message.
            message = multipart.finish().toString().contains("File Sucessfully Uploaded")
                    ? "File Successfully Uploaded" : "Please try again!";
        } catch (Exception ex) {
            ex.printStackTrace();
            message = "Please try again!";
        }
        final String text = message;
        // The upload may finish after the fragment has left its activity. Then no toast is posted,
        // since the toast has to run on the UI thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> ToastUtil.showToastMessage(text, getActivity()));
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and stops. Sub-project, godown and
     * issue method are not required here.
     */
    private boolean hasValidatedFormFields() {
        if (CommonMethods.isEmpty(etGinDate)) {
            CommonMethods.showToastMessage("GIN Date Required", getActivity());
            return false;
        } else if (selected(spinnerProject).isEmpty()) {
            CommonMethods.showToastMessage("Please select Project Name", getActivity());
            return false;
        } else if (ginList.isEmpty()) {
            CommonMethods.showToastMessage("Please add GIN entries", getActivity());
            return false;
        }
        return true;
    }

    private void saveRetrofitApi() {
        // The progress dialog is stored so both the success and failure callbacks can dismiss it.
        mWaiting = ProgressDialog.show(getActivity(), "", "Saving Details ...", false);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("formid", FORM_ID);
        builder.addFormDataPart("field5091", etGinNumber.getText().toString());
        builder.addFormDataPart("field5092", etGinDate.getText().toString());
        builder.addFormDataPart("field5103", selected(spinnerProject));
        builder.addFormDataPart("field6769", selected(spinnerSubProject));
        builder.addFormDataPart("field5104", selected(spinnerGodown));
        builder.addFormDataPart("field39428", selected(spinnerIssueMethod));
        // noofrows5110 is the row count. Each row is numbered from 1 and sent with
        // fieldid5110_<row> as "0". contentRows grows to ",1,2,3," for three rows.
        builder.addFormDataPart("noofrows5110", String.valueOf(ginList.size()));
        String contentRows = ",";
        for (int i = 0; i < ginList.size(); i++) {
            int row = i + 1;
            GoodsIssueNote gin = ginList.get(i);
            builder.addFormDataPart("fieldid5110_" + row, "0");
            builder.addFormDataPart("field32761_" + row, String.valueOf(gin.getActivityCode()));
            builder.addFormDataPart("field10188_" + row, String.valueOf(gin.getItemGroup()));
            builder.addFormDataPart("field5111_" + row, String.valueOf(gin.getItemDesc()));
            builder.addFormDataPart("field36085_" + row, String.valueOf(gin.getItemCode()));
            builder.addFormDataPart("field5113_" + row, String.valueOf(gin.getUnit()));
            builder.addFormDataPart("field11596_" + row, String.valueOf(gin.getIssueQuantity()));
            builder.addFormDataPart("field11509_" + row, String.valueOf(gin.getGrnBalance()));
            builder.addFormDataPart("field41978_" + row, gin.getAsertID() == null ? "" : gin.getAsertID());
            contentRows = contentRows + row + ",";
        }
        builder.addFormDataPart("contentrows5110", contentRows);

        Api api = RetrofitClientInstance.getRetrofitInstance(prefManager.getClientServerUrl()).create(Api.class);
        // The "/"-terminated id list names every header field sent above plus the 5110 row block.
        api.save(prefManager.getAuthToken(), prefManager.getCloudCode(), FORM_ID,
                "5091/5092/5103/6769/5104/39428/5110/", builder.build()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        // The reply's "response" text is shown as is, and the part after its first
                        // ":" becomes reportId: "Saved:1234" gives 1234, which then allows
                        // attachments. A reply without a number is only logged, and reportId keeps
                        // its old value.
                        String text = new JSONObject(response.body().string()).getString("response");
                        CommonMethods.showToastMessage(text, getActivity());
                        reportId = Integer.parseInt(text.split(":")[1]);
                    }
                } catch (Exception ex) {
                    Log.e("GIN SAVE", ex.toString());
                }
                // The dialog is dismissed whether the parse succeeded or not, so it never stays
                // open after a reply.
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures only toast. The form and its rows stay as they were, so Save
                // can be pressed again.
                ToastUtil.showToastMessage("Server Error", getActivity());
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }
        });
    }
}
