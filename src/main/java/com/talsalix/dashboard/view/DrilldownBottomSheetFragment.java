/*
 * Shows a bottom sheet table of drill-down rows for one clicked chart value. After the view is
 * created, loadForm decides whether to fetch the chart's form definition from the server or use
 * the copy cached in the local database. A fetched definition is saved there first, so
 * getDataForDrillDown always reads it back from the database. That parsed definition supplies the
 * data URL and column list used by drillDownAPI, whose response becomes header cells plus one map
 * per row for the adapter. The database and preferences are set up in onCreateView, before
 * onViewCreated starts loading.
 */
package com.talsalix.dashboard.view;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.dashboard.controller.DrilldownAdapter;
import com.talsalix.dashboard.model.Chart;
import com.talsalix.database.DatabaseManager;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.util.DateUtil;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.PixelUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.VolleyErrorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Expects arguments before it is shown: a JSON-serialised MenuItem under extra_obj, plus the
 * clicked key, title, URL and extra parameters. Without arguments dashboardObj stays null, and the
 * NullPointerException from loadForm is only printed by its catch.
 */
public class DrilldownBottomSheetFragment extends BottomSheetDialogFragment {

  /**
   * Shared by reference with the adapter. It is final and only cleared and refilled, so
   * notifyDataSetChanged in callAdapter sees new rows without a new adapter.
   */
  private final List<LinkedHashMap<String, String>> mDrilldownList = new ArrayList<>();
  private String DEBUG_TAG = "DrilldownBottomSheetFragment";
  private String jsonMyObject;
  private MenuItem dashboardObj;
  private DatabaseManager mDbManager;
  private Chart mChartObj;
  /**
   * mKey is the clicked value, shown as the title and sent in the click value. mChartUrl starts as
   * the argument URL, but drillDownAPI overwrites it with the resolved data URL.
   */
  private String mKey = "", mChartUrl = "", mDrillDownTitle = "", drillDownExtraParams = "";
  private RecyclerView mRecyclerView;
  private DrilldownAdapter adapter;
  private LinearLayout headerLinearLayout;
  private TextView txtTitle;
  private TableRow row;
  private SharedPrefManager mPrefManager;
  /**
   * Column names taken from the first response row; showHeader turns each one into a header cell.
   */
  private List<String> headerList;
  /**
   * Created lazily by getRequestQueue and released in onDestroy.
   */
  private RequestQueue mRequestQueue;

  public DrilldownBottomSheetFragment() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing key makes getString return null, which replaces the empty-string defaults of these
    // fields.
    if (getArguments() != null) {
      this.jsonMyObject = getArguments().getString("extra_obj");
      dashboardObj = new Gson().fromJson(this.jsonMyObject, MenuItem.class);
      Log.d("TAG", "onCreate: menuItem >> " + new Gson().toJson(dashboardObj));
      mDrillDownTitle = getArguments().getString("drillDownTitle");
      mKey = getArguments().getString("extra_key");
      mChartUrl = getArguments().getString("extra_url");
      drillDownExtraParams = getArguments().getString("extra_params");
    }
  }

  private void initTableLayout(View view) {
    headerList=new ArrayList<>();
    headerLinearLayout = view.findViewById(R.id.headerlinearlayout);
    txtTitle = view.findViewById(R.id.title);
    txtTitle.setText(mKey);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_drilldown_bottom_sheet, container, false);
    // The database is opened here, before onViewCreated calls loadForm, which needs mDbManager to
    // be ready.
    initDatabase();
    initSharedPref();
    return view;
  }

  private void initDatabase() {
    mDbManager = new DatabaseManager(getActivity());
    mDbManager.open();
  }

  private void initSharedPref() {
    mPrefManager = SharedPrefManager.getInstance();
  }

  @Override
  public void onDestroy() {
    // Stopping the queue and dropping the reference means a later getRequestQueue call builds a
    // fresh queue instead of reusing a stopped one.
    if (mRequestQueue != null) {
      mRequestQueue.stop();
      mRequestQueue = null;
    }
    super.onDestroy();
  }

  private RequestQueue getRequestQueue() {
    if (mRequestQueue == null)
      mRequestQueue = Volley.newRequestQueue(getActivity());
    return mRequestQueue;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The recycler and header views are bound before loadForm, because the response callbacks
    // write into them.
    initRecyclerView(view);
    initTableLayout(view);
    loadForm();
  }

  private void initRecyclerView(View view) {
    mRecyclerView = view.findViewById(R.id.recyclerview);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
  }

  private void loadForm() {
    try {
      Log.d("TAG", "loadForm: >> " + dashboardObj.getChartIdForDrillDown());
      boolean formExists = false;
      // An empty chart id skips the cache lookup, so formExists stays false. A non-numeric id
      // makes parseInt throw, and the outer catch only prints it.
      if (!dashboardObj.getChartIdForDrillDown().equalsIgnoreCase("")) {
        formExists = mDbManager.checkIfFormExists(Integer.parseInt(dashboardObj.getChartIdForDrillDown()));

      }
      // Offline, a cached form is enough to continue to the data request. With no cache, the user
      // only sees the no-connection alert.
      if (!NetworkUtil.isNetworkOnline(getActivity())) {
        if (formExists) {
          getDataForDrillDown(dashboardObj.getChartIdForDrillDown());
        } else {
          DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
      } else {
        String lastlocalstoragetime = "";
        // The timestamp sent to the server is a fixed constant when nothing is cached, and the
        // current time otherwise. The %20 is the URL-encoded space between the date and the time.
        if (!formExists)
          lastlocalstoragetime = "1991-10-03%2011:20:00";
        else
          lastlocalstoragetime = DateUtil.getCurrentDate("yyyy-MM-dd%20HH:mm:ss");
        Log.d("TAG>> Devika", "loadForm: 1>> " + dashboardObj.getTitle().toString());
        // The positional arguments are base URL, chart id, timestamp, cloud code and token.
        // getFunction.do is appended to the base URL directly, with no separator added.
        String FORM_URL = String.format("%1$sgetFunction.do?actn=getapphtmljs&chartid=%2$s&lastlocalstoragetime=%3$s&cloudcode=%4$s&token=%5$s&type=json",
                mPrefManager.getClientServerUrl(), dashboardObj.getChartIdForDrillDown(), lastlocalstoragetime, mPrefManager.getCloudCode(), mPrefManager.getAuthToken());
        callFormFieldApi(FORM_URL);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  private void callFormFieldApi(String URL) {
    Log.e(DEBUG_TAG, "callFormFieldApi");
    RequestQueue queue = getRequestQueue();
    StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
            new Response.Listener<String>() {
              @Override
              public void onResponse(String response) {
                Log.e(DEBUG_TAG, "Response=" + response);

                // An empty body is not stored, but the cached form is still read below, so an
                // earlier saved definition is used when nothing new arrives.
                if (!response.isEmpty() && !dashboardObj.getChartIdForDrillDown().isEmpty()) {
                  // Update-or-insert keeps a single stored form per chart id.
                  if (mDbManager.checkIfFormExists(Integer.parseInt(dashboardObj.getChartIdForDrillDown()))) {
                    mDbManager.updateForm(Integer.parseInt(dashboardObj.getChartIdForDrillDown()), response);
                  } else {
                    mDbManager.insertForm(Integer.parseInt(dashboardObj.getChartIdForDrillDown()), "", response);
                  }
                }
                getDataForDrillDown(dashboardObj.getChartIdForDrillDown());
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                // The error is shown only while the fragment is attached, since getActivity
                // returns null after detach.
                if (getActivity() != null)
                  VolleyErrorUtil.showVolleyError(getActivity(), error);

              }
            });
    queue.add(stringRequest);
  }


  private void getDataForDrillDown(String mDrillDownId) {
    try {
      // The definition is read back from the database rather than from the response, so the online
      // and offline paths share one parse. A missing key makes getString or getInt throw, and the
      // catch shows a generic error dialog.
      String jsonDrillDown = mDbManager.getFormJson(Integer.parseInt(mDrillDownId));
      Log.d("TAG", "getDataForDrillDown: devika >>" + new Gson().toJson(jsonDrillDown));
      mChartObj = new Chart();
      JSONObject jsonObject = new JSONObject(jsonDrillDown);
      mChartObj.setDataUrl(jsonObject.getString("dataurl"));
      mChartObj.setFilter(jsonObject.getString("filter"));
      mChartObj.setExtraParams(jsonObject.getString("extraparams"));
      mChartObj.setBlocks(jsonObject.getInt("blocks"));
      mChartObj.setChartType(jsonObject.getString("charttype"));
      mChartObj.setMobileBlocks(jsonObject.getInt("mobileblocks"));
      mChartObj.setChartTitle(jsonObject.getString("charttitle"));
      mChartObj.setJson(jsonObject.getString("json"));
      mChartObj.setId(jsonObject.getString("id"));
      mChartObj.setmColumnnames(jsonObject.getString("columnnames"));
      drillDownAPI();
    } catch (Exception e) {
      e.printStackTrace();
      if (getActivity() != null)
        DialogHelper.showAlertDialog(getActivity(), "Error", "Unable to load data. Please try again", false, false);
    }
  }

  private void drillDownAPI() {
    // Cleared first so that a repeated call does not append to earlier rows.
    mDrilldownList.clear();
    SharedPrefManager mPrefManager = SharedPrefManager.getInstance();
    // The character class removes every single quote, whitespace character and plus sign. So
    // window.baseurl + 'getData.do' collapses to window.baseurlgetData.do before the placeholders
    // below are substituted.
    mChartUrl = mChartObj.getDataUrl().replaceAll("['\\s+]", "");
    // Each window.* placeholder is replaced with the matching stored preference value.
    mChartUrl = mChartUrl.replace("window.baseurl", mPrefManager.getClientServerUrl());
    mChartUrl = mChartUrl.replace("window.cloudcode", mPrefManager.getCloudCode());
    mChartUrl = mChartUrl.replace("window.token", mPrefManager.getAuthToken());

    Log.e("mDrillDownTitle", mChartObj.getId());
    // An id prefixed with Dashboard keeps only the part after the first ___, so Dashboard___42
    // gives 42; any other id is used whole. This local shadows the field of the same name.
    String mDrillDownTitle = mChartObj.getId().toString().startsWith("Dashboard") ? mChartObj.getId().split("___")[1] : mChartObj.getId().toString();
    // The key is URL-encoded, so key North Zone with id 42 yields &clickvalue=42@@North%20Zone@j@.
    String click_value = "&clickvalue=" + mDrillDownTitle + "@@" + Uri.encode(mKey) + "@j@";
    // The final URL is the data URL, then &, then the chart's extra parameters, then the click
    // value.
    String drillDownUrl = mChartUrl + "&" + mChartObj.getExtraParams() + click_value;
    // Names are separated by semicolons. Each run of whitespace becomes one underscore so the
    // names match the response keys, as in Order Date;Total giving Order_Date and Total.
    String[] mColumnName = mChartObj.getmColumnnames().split(";");
    for (int n = 0; n < mColumnName.length; n++) {
      String columnName = mColumnName[n];
      Log.d("TAG", "onResponse: " + columnName);
      if (columnName.toString().contains(" ")) {
        String s1 = columnName.replaceAll("\\s+", "_");
        Log.d("TAG", "onResponse: " + s1);
        mColumnName[n] = s1;
      }
      Log.d("TAG", "onResponse: " + mColumnName[n]);
    }
    Log.e(DEBUG_TAG, "drillDownAPI");

    RequestQueue queue = getRequestQueue();
    StringRequest stringRequest = new StringRequest(Request.Method.GET, drillDownUrl,
            new Response.Listener<String>() {
              @Override
              public void onResponse(String response) {
                Log.e(DEBUG_TAG, "Response=" + response);
                try {
                  // The response must be a JSON array of objects. Anything else throws and ends in
                  // the error dialog.
                  JSONArray mDrillDownArray = new JSONArray(response);
                  for (int i = 0; i < mDrillDownArray.length(); i++) {
                    JSONObject jsonObject = mDrillDownArray.getJSONObject(i);
                    LinkedHashMap<String, String> drillDownItem = new LinkedHashMap<>();
                    Log.d("TAG", "onResponse: jsonObject >> " + new Gson().toJson(jsonObject));
                    // Keep only the configured columns, in their configured order
                    JSONObject reorderedJson = new JSONObject();
                    for (String s : mColumnName) {
                      // A configured column absent from a row is skipped, so a row can hold fewer
                      // entries than the column list.
                      if (jsonObject.has(s)) {
                        reorderedJson.put(s, jsonObject.get(s));
                        Log.d("TAG", "onResponse: iside if>> " + s);
                      }
                    }
                    Log.d("TAG", "onResponse: reorderedJson >> " + new Gson().toJson(reorderedJson));
                    Iterator<String> iterator = reorderedJson.keys();
                    while (iterator.hasNext()) {
                      String key = iterator.next();
                      // Header names come from the first row only; later rows add no headers.
                      if(i==0)
                        headerList.add(key);
                      // optString converts each value to its string form for the row map.
                      drillDownItem.put(key, reorderedJson.optString(key));
                    }
                    mDrilldownList.add(drillDownItem);
                  }
                  // Headers are drawn before the adapter is attached or refreshed.
                  showHeader();
                  callAdapter();
                } catch (Exception e) {
                  e.printStackTrace();
                  if (getActivity() != null)
                    DialogHelper.showAlertDialog(getActivity(), "Error", "Unable to load data. Please try again", false, false);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (getActivity() != null)
                  VolleyErrorUtil.showVolleyError(getActivity(), error);

              }
            });
    queue.add(stringRequest);

  }

  /**
   * The first call creates the adapter over the shared list. Later calls only notify it, because
   * the list object itself never changes.
   */
  private void callAdapter() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    } else {
      adapter = new DrilldownAdapter(getActivity(), mDrilldownList);
      mRecyclerView.setAdapter(adapter);
      // The view cache is sized to the row count, so every row view can stay cached instead of
      // being rebound while scrolling.
      mRecyclerView.setItemViewCacheSize(mDrilldownList.size());
    }
  }

  /**
   * Appends one 150dp-wide cell per header name to the header row's existing children, centred and
   * styled with the table's cell background.
   */
  private void showHeader() {
    for(int i=0;i<headerList.size();i++){
      TextView textView=new TextView(getActivity());
      textView.setText(headerList.get(i));
      textView.setPadding(12,12,12,12);
      textView.setWidth(PixelUtil.convertDpToPixel(getActivity(),150));
      textView.setTextSize(16);
      textView.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.font_semi_bold));
      textView.setTextColor(getResources().getColor(R.color.black));
      textView.setBackground(getResources().getDrawable(R.drawable.cell_shape));
      textView.setGravity(Gravity.CENTER);
      textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
      headerLinearLayout.addView(textView);
    }
  }
}
