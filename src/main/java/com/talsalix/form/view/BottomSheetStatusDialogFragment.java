/*
 * Shows a bottom sheet that either confirms a status change or lets the user pick a report and
 * then download, share or view it. The caller passes the title and click action as arguments, and
 * sets the print menu JSON, form id, record id, fields and mandatory list through setters before
 * the view is built. initView chooses print or status mode from the title, and checkListAvail
 * turns the print menu into report rows. A row tap stores the report name, type and action and
 * swaps the list for the confirmation panel. The buttons then load the injected PrintHelper from
 * these fields and take its URL, which is queued with DownloadManager, sent as text or opened as a
 * PDF. In status mode, OK passes the title and action to the listener.
 */
package com.talsalix.form.view;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talsalix.R;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.helper.PrintHelper;
import com.talsalix.form.model.Field;
import com.talsalix.pendingtask.BottomSheetPrintAdapter;
import com.talsalix.pendingtask.BottomSheetPrintChildAdapter;
import com.talsalix.pendingtask.PrintListChildClickInterface;
import com.talsalix.pendingtask.PrintListClickInterface;
import com.talsalix.pendingtask.PrintModel;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;
import com.talsalix.util.VolleyErrorUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BottomSheetStatusDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextView txtTitle;
    /**
     * Starts as an empty string, so when no arguments bundle is set initView still works and takes
     * the non-print branch.
     */
    private String title = "";
    Context context;
    /**
     * Action string from the "click" argument; in status mode OK hands it, together with the
     * title, to the listener's changeStatus.
     */
    private String onClick = "";
    private Button btnOk, btnCancel;
    private String formId;
    private String recordId;
    private String reportName;
    private WebView webView;
    private String mandatory;
    private List<Field> fieldList;
    private LinearLayout lvPrintList, llConfirmation;
    private RecyclerView recyclerViewPrint;
    private ArrayList<PrintModel> printList;
    private BottomSheetPrintAdapter bottomSheetPrintAdapter;
    private BottomSheetPrintChildAdapter bottomSheetPrintChildAdapter;
    LinearLayoutManager mLayoutManager;
    private String printMenu;
    private ImageView ivClosePrint;
    private Button ivShare, ivView;
    private String reporttype;
    /**
     * Only the one-argument constructor sets this; with the no-argument constructor it stays null,
     * and OK on a status sheet then only dismisses.
     */
    private StatusBottomSheetClickListener mListener;
    private final int PERMISSION_REQUEST_CODE = 201;
    private SharedPrefManager mPrefManager;
    /**
     * Id returned by DownloadManager.enqueue for the most recent download; stays 0 until a request
     * is queued.
     */
    private long downloadID = 0;
    /**
     * Set to true once the menu text gets past fromJson. Any exception other than
     * JsonParseException while walking the menu sets it back to false, and OK in print mode then
     * shows "No Reports".
     */
    private boolean isFound = false;
    String formState = "";
    /**
     * Action of the chosen report row. It stays null until a row or option is tapped, and the OK,
     * Share and View branches each test for that null before printing.
     */
    private String OnClickPrint;

    /**
     * This field and printHelper are filled by the inject call in onCreateView, so they are null
     * before the view is created.
     */
    @Inject
    RequestQueue requestQueue;

    @Inject
    PrintHelper printHelper;

    public BottomSheetStatusDialogFragment(StatusBottomSheetClickListener mListener) {

        this.mListener = mListener;
    }

    /**
     * The framework uses this constructor when it recreates the fragment, which leaves mListener
     * null.
     */
    public BottomSheetStatusDialogFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before onCreateView runs initView, so the title is ready when
        // the buttons are set up.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("extra_title");
            onClick = args.getString("click");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((App) getActivity().getApplication()).createFormSubComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_status_dialog, container, false);
        initView(view);
        return view;

    }

    private void initView(View view) {

        // Must be assigned before checkListAvail below, which reads the saved form state through
        // it.
        mPrefManager = SharedPrefManager.getInstance();



        txtTitle = view.findViewById(R.id.text_title);
        txtTitle.setText(title);

        btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);

        btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);

        webView = view.findViewById(R.id.webview_file);

        llConfirmation = view.findViewById(R.id.layout_confirmation);
        recyclerViewPrint = view.findViewById(R.id.print_recyleview);
        lvPrintList = view.findViewById(R.id.lv_print);
        printList = new ArrayList<>();
        ivClosePrint = view.findViewById(R.id.iv_close_print);
        ivClosePrint.setOnClickListener(this);
        ivShare = view.findViewById(R.id.btn_share);
        ivShare.setOnClickListener(this);
        ivView = view.findViewById(R.id.btn_view);
        ivView.setOnClickListener(this);

        // The match is case-sensitive ("Print"), while onClick uses a lower-case match. Print mode
        // shows Share, View and the close icon and relabels OK as "Download"; status mode shows
        // only OK and Cancel.
        if (!title.contains("Print")) {
            ivShare.setVisibility(View.GONE);
            ivView.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
            ivClosePrint.setVisibility(View.GONE);
            btnOk.setText("OK");
        } else {
            ivShare.setVisibility(View.VISIBLE);
            ivView.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            ivClosePrint.setVisibility(View.VISIBLE);
            btnOk.setText("Download");
        }
        // Runs in both modes; when the menu parses, it decides whether the report list or the
        // confirmation panel is shown.
        checkListAvail();


    }


    /**
     * Row taps come back through printListClickInterface and taps on a row's extra options through
     * printListChildClickInterface. Both handlers fill the same three fields.
     */
    private void setAdapter() {
        bottomSheetPrintAdapter = new BottomSheetPrintAdapter(getActivity(), printList, printListChildClickInterface);
        recyclerViewPrint.setAdapter(bottomSheetPrintAdapter);
        bottomSheetPrintAdapter.setPrintListClickInterface(printListClickInterface);
        recyclerViewPrint.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewPrint.setLayoutManager(mLayoutManager);
    }


    /**
     * Derives the report type from the row title, testing in order XLS, PDF, DOC: "Sales XLS"
     * gives Excel and "Sales DOC" gives Word. A title containing both XLS and PDF gives Excel. A
     * title with none of these keeps the type the adapter passed in.
     */
    private PrintListClickInterface printListClickInterface = new PrintListClickInterface() {
        @Override
        public void onClickPrintItem(int index, String title, String onclick, String reporttype) {
            Log.e("Clicked", String.valueOf(index));
            if (title.toUpperCase().contains("XLS")) {
                reporttype = "Excel";
            } else if (title.toUpperCase().contains("PDF")) {
                reporttype = "PDF";
            } else if (title.toUpperCase().contains("DOC")) {
                reporttype = "Word";
            }
            setReportName(title);
            setReporttype(reporttype);
            setOnClickPrint(onclick);
            lvPrintList.setVisibility(View.GONE);
            llConfirmation.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Maps the option's type: XLS becomes Excel, DOC becomes Word, and any other value is kept as
     * given.
     */
    private PrintListChildClickInterface printListChildClickInterface = new PrintListChildClickInterface() {
        @Override
        public void onChildClickPrintItem(int index, String title, String reporttype, String onclick) {
            Log.e("Clicked", String.valueOf(index) + "Report Type =>" + reporttype + " Report Name => " + title);
            if (reporttype.equalsIgnoreCase("XLS")) {
                reporttype = "Excel";
            } else if (reporttype.equalsIgnoreCase("DOC")) {
                reporttype = "Word";
            }
            setReportName(title);
            setReporttype(reporttype);
            setOnClickPrint(onclick);
            // View is kept only for PDF, matched in any case, because the View button opens the
            // URL as application/pdf.
            if (reporttype.equalsIgnoreCase("PDF")) {
                ivView.setVisibility(View.VISIBLE);
            } else {
                ivView.setVisibility(View.GONE);
            }
            lvPrintList.setVisibility(View.GONE);
            llConfirmation.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Expects text shaped like
     * {"PrintMenuForm":[{"id","reporttype","title","hideonstates","onclick","extoptions":[...]}]}.
     * A missing key or a null menu throws, which the general catch below handles.
     */
    private void checkListAvail() {
        try {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(getPrintMenu(), JsonObject.class);

            isFound = true;
            JsonArray Jarray = jsonObject.getAsJsonArray("PrintMenuForm");

            for (int i = 0; i < Jarray.size(); i++) {
                JsonObject object = Jarray.get(i).getAsJsonObject();
                String hideonstate = object.get("hideonstates").getAsString();
                // Hiding is a substring test. With hideonstates "3,17", form id "17" hides the
                // row, and so does form id "7", because "3,17" contains "7". The row is also
                // hidden when the saved form state appears in that text.
                if (!hideonstate.contains(getFormId()) && !hideonstate.contains(mPrefManager.getFormState())) {
                    ArrayList<String> itemsListChild = new ArrayList<>();
                    String id = object.get("id").getAsString();
                    String reportType = object.get("reporttype").getAsString();
                    String title = object.get("title").getAsString();
                    String hideOnStates = object.get("hideonstates").getAsString();
                    String onClick = object.get("onclick").getAsString();
                    JsonArray extOption = object.getAsJsonArray("extoptions");
                    // Each extoptions entry becomes one child option string shown under its report
                    // row.
                    for (int j = 0; j < extOption.size(); j++) {
                        itemsListChild.add(extOption.get(j).getAsString());
                    }
                    printList.add(new PrintModel(itemsListChild, reportType, hideOnStates, onClick, id, title));

                    Log.e("Extoptions =>", object.get("title").getAsString() + "=> " + itemsListChild.size());
                }
            }
            // With at least one visible report the list is shown. With none, the sheet goes
            // straight to the confirmation panel, and because OnClickPrint is still null, OK then
            // reports "No Reports".
            if (!printList.isEmpty()) {
                setAdapter();
                lvPrintList.setVisibility(View.VISIBLE);
                llConfirmation.setVisibility(View.GONE);
            } else {
                lvPrintList.setVisibility(View.GONE);
                llConfirmation.setVisibility(View.VISIBLE);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("Crashed in Exception", e.toString());
            isFound = false;
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == btnOk) {
            // Print mode is matched here in any case; any other title is treated as a status
            // change.
            if (title.toLowerCase().contains("print")) {
                if (isFound) {
                    if (getOnClickPrint() != null) {
                        Log.e("Ok Clicked", "in print");
                        printHelper.setContext(getActivity());
                        printHelper.setFormId(getFormId());
                        printHelper.setRecordId(getRecordId());
                        printHelper.setFieldsList(getFieldList());
                        printHelper.setMandatoryFields(getMandatory());
                        printHelper.setTitle(getReportName());
                        printHelper.setReporttype(getReporttype());
                        printHelper.setOnClick(getOnClickPrint());

                        // print() builds the report URL from the values set just above; Share and
                        // View build it the same way.
                        String printUrl = printHelper.print();
                        Log.e("PrintUrl", printUrl);

                        // On Android 10 (Q) and later no storage permission is asked for and the
                        // sheet closes at once. Below Q the download starts only if
                        // WRITE_EXTERNAL_STORAGE is granted. Otherwise the permission is requested
                        // and the sheet stays open, so OK can be tapped again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            downloadReport(printUrl);
                            dismiss();
                        } else {
                            if (!checkPermission()) {
                                requestPermission();

                            } else {
                                downloadReport(printUrl);
                            }
                        }
                    } else {
                        dismiss();
                        ToastUtil.showToastMessage("No Reports", getActivity());
                    }

                } else {
                    dismiss();
                    ToastUtil.showToastMessage("No Reports", getActivity());
                }

            } else {
                // Status mode: the listener gets the title and the "click" action, then the sheet
                // closes whether or not a listener exists.
                Log.e("Ok Clicked", "in change status");
                if (mListener != null) {
                    mListener.changeStatus(title, onClick);
                }
                dismiss();
            }
        }

        // These are separate if statements, not an else chain; each compares the clicked view by
        // identity, so only the matching branch runs.
        if (v == btnCancel) {

            Log.d("TAG", "onClick: cancel");
            dismiss();
        }
        if (v == ivClosePrint) {
            dismiss();
        }
        if (v == ivShare) {
            if (getOnClickPrint() != null) {
                printHelper.setContext(getActivity());
                printHelper.setFormId(getFormId());
                printHelper.setRecordId(getRecordId());
                printHelper.setFieldsList(getFieldList());
                printHelper.setMandatoryFields(getMandatory());
                printHelper.setTitle(getReportName());
                printHelper.setReporttype(getReporttype());
                printHelper.setOnClick(getOnClickPrint());

                String printUrl = printHelper.print();
                Log.e("PrintUrl", printUrl);
                dismiss();
                // The report URL is shared as plain text through the system chooser, not as a
                // file.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, printUrl);
                shareIntent.setType("text/plain");
                Intent chooser = Intent.createChooser(shareIntent, "Share Link");
                startActivity(chooser);
            } else {
                dismiss();
                ToastUtil.showToastMessage("No Reports", getActivity());
            }
        }
        if (v == ivView) {
            if (getOnClickPrint() != null) {
                printHelper.setContext(getActivity());
                printHelper.setFormId(getFormId());
                printHelper.setRecordId(getRecordId());
                printHelper.setFieldsList(getFieldList());
                printHelper.setMandatoryFields(getMandatory());
                printHelper.setTitle(getReportName());
                printHelper.setReporttype(getReporttype());
                printHelper.setOnClick(getOnClickPrint());

                String printUrl = printHelper.print();
                Log.e("PrintUrl", printUrl);
                dismiss();
                // If no installed app can open a PDF, startActivity throws. The catch turns that
                // into a toast.
                try {
                    Intent share = new Intent(Intent.ACTION_VIEW);
                    Uri url = Uri.parse(printUrl);
                    share.setDataAndType(url, "application/pdf");
                    startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToastMessage("No Application Found to Open", context);
                }
            } else {
                dismiss();
                ToastUtil.showToastMessage("No Reports", getActivity());
            }
        }
    }

    /**
     * Fetches the URL with a GET request. A response containing "No Report" is shown as a toast
     * and closes the sheet. Otherwise the action is chosen by onClickButton, "Download", "Share"
     * or "View" in any case, using the same steps as onClick. Errors go to VolleyErrorUtil.
     */
    private void checkPrintAvail(final String URL, final String onClickButton) {
        Log.e("Print Url = >", URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onResponse(String response) {

                try {
                    if (response.contains("No Report")) {
                        dismiss();
                        ToastUtil.showToastMessage(response, getActivity());
                    } else if (onClickButton.equalsIgnoreCase("Download")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            downloadReport(URL);
                            dismiss();
                        } else {
                            if (!checkPermission()) {
                                requestPermission();

                            } else {
                                downloadReport(URL);
                            }
                        }
                    } else if (onClickButton.equalsIgnoreCase("Share")) {
                        dismiss();
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, URL);
                        shareIntent.setType("text/plain");
                        Intent chooser = Intent.createChooser(shareIntent, "Share Link");
                        startActivity(chooser);
                    } else if (onClickButton.equalsIgnoreCase("View")) {
                        dismiss();
                        Intent share = new Intent(Intent.ACTION_VIEW);
                        Uri url = Uri.parse(URL);
                        share.setDataAndType(url, "application/pdf");
                        startActivity(share);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyErrorUtil.showVolleyError(getActivity(), error);

            }
        });

        // With one retry and multiplier 1, Volley grows the timeout by itself: the first try waits
        // 3000 ms and the retry waits 3000 + 3000 × 1 = 6000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                3000, //time in milli second 3 sec
                1,
                1f));


        requestQueue.add(stringRequest);
    }

    /**
     * Passes the URL to whichever app handles ACTION_VIEW for it, with no type set.
     */
    private void openUrl(String URL) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(URL));
        startActivity(intent);
    }

    /**
     * The download goes through the hidden WebView. The listener is set first and the URL is
     * loaded afterwards, so when the server answers with a file, onDownloadStart can pass it to
     * DownloadManager. An empty URL only shows a toast.
     */
    private void downloadReport(String URL) {
        if (!URL.isEmpty()) {
            try {
                ToastUtil.showToastMessage("Downloading File in Background, please wait", context);
                webView.setDownloadListener(new DownloadListener() {
                    @Override
                    public void onDownloadStart(String url, String userAgent,
                                                String contentDisposition, String mimeType,
                                                long contentLength) {

                        DownloadManager.Request request = new DownloadManager.Request(
                                Uri.parse(url));
                        Log.e("Paramas", url + " " + userAgent + " " + contentDisposition + " " + mimeType + " " + contentLength);
                        request.setMimeType(mimeType);
                        //------------------------COOKIE!!------------------------
                        String cookies = CookieManager.getInstance().getCookie(url);
                        // The request carries the WebView's cookies and user agent, so the
                        // download is sent with the same session as the page load.
                        request.addRequestHeader("cookie", cookies);
                        //------------------------COOKIE!!------------------------
                        request.addRequestHeader("User-Agent", userAgent);
                        request.setDescription("Downloading file...");
                        // The file name is taken from the text after "filename=". For example,
                        // attachment; filename="Report 12.pdf" splits into two parts, and the
                        // second becomes Report 12.pdf once the quotes are removed and it is
                        // trimmed. Without "filename=", URLUtil.guessFileName picks the name from
                        // the URL and MIME type.
                        String[] splited = contentDisposition != null ? contentDisposition.split("filename=") : new String[0];
                        Log.e("CONTENT SPILT", splited.toString());
                        final String DownloadedFileName = splited.length > 1
                                ? splited[1].replace("filename=", "").replace("\"", "").trim()
                                : URLUtil.guessFileName(url, contentDisposition, mimeType);

                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // Saves into the public Downloads folder, and the notification stays
                        // visible after the download completes.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, DownloadedFileName);
                        // By the time the WebView calls back, the sheet may already be dismissed.
                        // getContext then falls back to the context from setContext, and if that
                        // is also missing the request is only logged.
                        if (getContext() != null) {
                            DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                            downloadID = dm.enqueue(request);
                            Log.e("Download Id", String.valueOf(downloadID));
                        } else {
                            Log.e("Context", "Not found");
                        }


                    }
                });
                webView.loadUrl(URL);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ToastUtil.showToastMessage("File unavailable", getActivity());
        }
    }


    public String getPrintMenu() {
        return printMenu;
    }

    public void setPrintMenu(String printMenu) {
        this.printMenu = printMenu;
    }


    /**
     * Checks WRITE_EXTERNAL_STORAGE against the host activity; only the download path below
     * Android 10 calls this.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // The request is made on the activity with PERMISSION_REQUEST_CODE, so the activity
        // receives the result.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }


    public List<Field> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<Field> fieldList) {
        this.fieldList = fieldList;
    }

    public String getMandatory() {
        return mandatory;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    Field printField;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    /**
     * Returns the context given to setContext when one is set, otherwise the context the fragment
     * is attached to. downloadReport relies on this to reach DownloadManager.
     */
    @Override
    public Context getContext() {
        return context != null ? context : super.getContext();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getFormState() {
        return formState;
    }

    public void setFormState(String formState) {
        this.formState = formState;
    }

    /**
     * Receives the sheet's title and "click" action when OK is tapped in status mode.
     */
    public interface StatusBottomSheetClickListener {

        void changeStatus(String title, String onclick);
    }

    public String getReporttype() {
        return reporttype;
    }

    public void setReporttype(String reporttype) {
        this.reporttype = reporttype;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the caller's field list when the fragment is destroyed.
        fieldList = null;
    }

    /**
     * Returns null until a report row or option has been tapped.
     */
    public String getOnClickPrint() {
        return OnClickPrint;
    }

    public void setOnClickPrint(String onClickPrint) {
        OnClickPrint = onClickPrint;
    }
}
