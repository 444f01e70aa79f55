/*
 * Shows the signed-in user's pending tasks as a list that loads from the server in pages of 50 and
 * grows as the user scrolls. A search box filters that list through the adapter. Tapping a task
 * opens its detail screen, and returning from it rebuilds the list from page one. On creation the
 * fragment also fetches a list of key/value objects and stores each pair in the preferences. The
 * fields `pageNumber`, `isLoading` and `isLastPage` are shared between the scroll listener and the
 * request callbacks, and `pendingTaskList` is the same list object the adapter displays.
 */
package com.talsalix.pendingtask;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.api.Constants;
import com.talsalix.databinding.FragmentPendingTaskDynamicBinding;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.model.Task;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.PaginationScrollListener;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PendingTaskFragmentDynamic extends Fragment {

    private static final String TAG = PendingTaskFragmentDynamic.class.getName();
    FragmentPendingTaskDynamicBinding binding;
    private SharedPrefManager mPrefManager;
    private List<Task> pendingTaskList;
    private PendingTaskAdapterDynamic mAdapter;
    private PendingTaskFilterAdapter mAdapter2;
    private ProgressDialog mWaiting;
    NavigationActivity navigationActivity;
    /**
     * `pageNumber` is the page most recently requested. It is raised before each scroll load and
     * lowered again when that load fails.
     */
    int pageNumber = 1;
    /**
     * Raised by the scroll listener when it asks for more items. `callAdapter` clears it only once
     * the list has rows.
     */
    private Boolean isLoading = false;
    boolean isLastPage = false;
    int totalItemCount;
    int visibleItemCount;
    int pastVisibleItems;
    LinearLayoutManager mLayoutManager;
    /**
     * A single queue, created on first use and shared by every instance of this fragment.
     */
    private static RequestQueue sRequestQueue;

    private static RequestQueue getRequestQueue() {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(App.getContext());
        }
        return sRequestQueue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_pending_task_dynamic, container, false);
        mAdapter = null;
        pendingTaskList = null;
        mPrefManager = null;
        // Must be set before `initViews`, because `setToolbar` writes to this activity's toolbar
        // views.
        navigationActivity = (NavigationActivity) getActivity();
        initViews(binding.getRoot());
        System.out.println("in PendingTaskFragment");
        // Runs after `initViews` because it reads server settings from `mPrefManager`, which
        // `initViews` assigns.
        callGetChartIdsAPI();
        return binding.getRoot();
    }

    private void initViews(View view) {
        mPrefManager = SharedPrefManager.getInstance();
        Log.d("TAG", "callAdapter: USerID" + mPrefManager.getUserId());
        setToolbar();
        setSearchEditText(view);
        pendingTaskList = new ArrayList<>();
        ArrayList<String> cars = new ArrayList<String>();
        cars.add("abcd");
        cars.add("xyz");
        cars.add("pqr");
        cars.add("test2");
        cars.add("test1");
        cars.add("mnb");
        cars.add("tyu");
        cars.add("jkl");
        cars.add("bgh");

        pendingTaskList = new ArrayList<Task>();


        // The adapter holds this same list object, so rows that `pendingTasksAPI` adds become
        // visible after `notifyDataSetChanged` in `callAdapter`.
        mAdapter = new PendingTaskAdapterDynamic(getActivity(), binding.recyclerview, pendingTaskList, new PendingTaskItemClickListener() {
            @Override
            public void onPendingTaskItemClicked(int position, Task task) {
                Intent intent = new Intent(getActivity(),
                        PendingTaskDetailsActivity.class);
                intent.putExtra(Constants.EXTRA_FORM_ID, task.getFormId());
                Log.d("TAG-Rowan", "onPendingTaskItemClicked: " + task.getFormId());
                intent.putExtra("record_id", task.getRecordId());
                intent.putExtra(Constants.EXTRA_MODULE, task.getModuleName());
                intent.putExtra("userName", task.getUserName());
                intent.putExtra("form_name", task.getFormName());
                // Request code 1010 is matched in `onActivityResult`, which reloads the list.
                startActivityForResult(intent, 1010);
            }
        });

        binding.recyclerview.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.recyclerview.setLayoutManager(mLayoutManager);
        binding.recyclerview.setAdapter(mAdapter);
        // Paging state is reset here because `initViews` runs again after the detail screen
        // returns, and the list must restart at page one.
        pageNumber = 1;
        isLastPage = false;
        isLoading = false;

        // Set the scroll listener
        binding.recyclerview.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {

            @Override
            protected void loadMoreItems() {
                // Set before the delay and reported through `isLoading()`. It stays set when the
                // last page has been reached.
                isLoading = true;
                if (!isLastPage) {
                    // After 200 ms the next page is requested, with no progress dialog and without
                    // clearing the rows already loaded.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNumber++;
                            Log.d("test1", "53s5");
                            callPendingTasksAPI(pageNumber, false, false);
                        }
                    }, 200L);
                }
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // The first page shows the progress dialog and starts from an empty list.
        callPendingTasksAPI(pageNumber, true, true);
    }

    private void setToolbar() {
        String title = getString(R.string.menu_pending_task);
        navigationActivity.binding.appBarContainer.toolbarTitle.setText(title.toUpperCase());
        navigationActivity.binding.appBarContainer.llCount.setVisibility(View.VISIBLE);
        navigationActivity.binding.appBarContainer.ivToolProfile.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.app_pmlogo_1028x1028));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1010:
                // Any return from the detail screen, whatever its result code, rebuilds the
                // adapter and reloads page one.
                initViews(binding.getRoot());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: from resume");
        Log.d("test0", "53s5");
    }

    private void setSearchEditText(View view) {
        binding.searchBox.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // `mAdapter` is null after `onDestroyView`, so filtering is skipped then.
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Without a network connection this returns without any message. The task list handles the
     * offline state separately.
     */
    private void callGetChartIdsAPI() {
        if (!NetworkUtil.isNetworkOnline(getActivity())) {
            return;
        }
        final String URL = String.format("%1$spages/helper.jsp?mobileformlist=yes&cloudcode=%2$s&token=%3$s",
                mPrefManager.getClientServerUrl(),
                mPrefManager.getCloudCode(),
                mPrefManager.getAuthToken());
        RequestQueue requestQueue = getRequestQueue();
        // The auth token is masked before logging
        Log.e("chart ids api url", URL.replaceAll("token=[^&]*", "token=***"));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // Every key of every object is saved as a string. A key repeated across
                    // objects keeps its last value: `[{"a":"1"},{"a":"2"}]` stores `a` = `"2"`.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Store every key/value pair of the object in the preferences
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            final String key = keys.next();

                            Log.d("Tag-Rowan", "onResponse: iterator :- " + key);
                            Log.d("Tag-Rowan", "onResponse: iterator Value:- " + jsonObject.optString(key));
                            mPrefManager.putString(key, jsonObject.optString(key));
                        }
                    }
                } catch (Exception e) {
                    // On a parse failure or request error, the empty-state check runs and any
                    // dialog shown by the first task request is dismissed.
                    callAdapter();
                    e.printStackTrace();
                    hideProgressDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callAdapter();
                hideProgressDialog();
            }
        });
        requestQueue.add(stringRequest);
    }

    private void callAdapter() {
        // A null or empty list shows the "no result" view. Otherwise the view is hidden, the
        // adapter refreshes, and `isLoading` is cleared so scrolling can load again.
        if (pendingTaskList == null || pendingTaskList.isEmpty()) {
            binding.noItemsView.setVisibility(View.VISIBLE);
            binding.noItemTxtMsg.setText(R.string.no_result_found);
            binding.noItemsImg.setImageResource(R.drawable.ic_list);
        } else {
            binding.noItemsView.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            isLoading = false;
        }
    }

    private void setTaskCount(String taskCount) {
        Log.d("TAG", "setTaskCount: " + taskCount);
        navigationActivity.binding.appBarContainer.tvCount.setText(taskCount);
    }

    /**
     * When offline, the no-internet image replaces the list and no request is made.
     */
    private void callPendingTasksAPI(int pageNumber, boolean isProgressShow, boolean isClearList) {
        if (!NetworkUtil.isNetworkOnline(getActivity())) {
            showNoInternetImage();
            return;
        }
        pendingTasksAPI(pageNumber, isProgressShow, isClearList);
    }

    private void showNoInternetImage() {
        binding.noItemsView.setVisibility(View.VISIBLE);
        binding.noItemTxtMsg.setText(R.string.no_internet_title);
        binding.noItemsImg.setImageResource(R.drawable.ic_no_internet);
    }

    private void pendingTasksAPI(int pageNumber, boolean isProgressShow, boolean isClearList) {
        // The list is cleared only together with showing the dialog, which is the case for
        // first-page loads.
        if (isProgressShow) {
            pendingTaskList.clear();
            showProgressDialog();
        }
        // `valuestring` carries the page size 50 and the page number, separated by `@j@`. Page 3
        // gives `50@j@3`.
        final String URL = String.format("%1$sgetFunction.do?actn=getsqljsondata&sqlfieldid=57245&cloudcode=%2$s&ids=recordsize/pagenumber&valuestring=50@j@%3$s&token=%4$s&type=json",
                mPrefManager.getClientServerUrl(),
                mPrefManager.getCloudCode(),
                String.valueOf(pageNumber),
                mPrefManager.getAuthToken());
        // The auth token is masked before logging
        Log.e(TAG, "PENDING TASK URL = " + URL.replaceAll("token=[^&]*", "token=***"));
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // Rows are parsed into a separate list first, so a failure partway through the
                    // array adds nothing to `pendingTaskList`.
                    List<Task> page = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Task pendingtask =
                                new Gson().fromJson(object.toString(), Task.class);
                        page.add(pendingtask);
                    }
                    pendingTaskList.addAll(page);
                    // A page shorter than 50 rows ends paging. For example, 37 rows sets
                    // `isLastPage`. If the final page holds exactly 50 rows, one more request is
                    // made, and it returns fewer rows.
                    if (jsonArray.length() < 50) {
                        isLastPage = true;
                    }
                    hideProgressDialog();
                    Log.d("TAG", "onResponse: PendingTask size::" + jsonArray.length());
                    Log.d("TAG", "onResponse: PendingTask size::" + pendingTaskList.size());
                    // The count shown is the number of rows loaded so far, not a server total.
                    setTaskCount(String.valueOf(pendingTaskList.size()));
                    callAdapter();
                    hideProgressDialog();
                    // For scroll loads the adapter is told through `setLoading`. An empty JSON
                    // array in the response also clears `isLoading` here.
                    if (!isProgressShow) {
                        hideProgressDialog();
                        mAdapter.setLoading();
                        if (response.contains("[]")) {
                            isLoading = false;
                        }
                    }
                } catch (Exception e) {
                    // The parameter shadows the field, so the field is lowered through `this`. If
                    // page 4 fails, `pageNumber` returns to 3 and the next scroll asks for page 4
                    // again.
                    if (pageNumber > 1) {
                        PendingTaskFragmentDynamic.this.pageNumber = pageNumber - 1;
                    }
                    callAdapter();
                    e.printStackTrace();
                    hideProgressDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pageNumber > 1) {
                    PendingTaskFragmentDynamic.this.pageNumber = pageNumber - 1;
                }
                callAdapter();
                hideProgressDialog();
            }
        });
        // Each attempt waits `Constants.TIME_OUT`, with up to 5 retries and Volley's default
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.TIME_OUT,
                5,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    private void showProgressDialog() {
        // Each call replaces the reference, so `hideProgressDialog` dismisses only the most recent
        // dialog.
        mWaiting = ProgressDialog.show(getActivity(), "", "Loading...");
    }

    private void hideProgressDialog() {
        // `mWaiting` stays null until a dialog has been shown, for example when only scroll loads
        // have run.
        if (mWaiting != null)
            mWaiting.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Cleared with the view, so the search watcher's null check stops filtering.
        mAdapter = null;
        pendingTaskList = null;
        mPrefManager = null;
        super.onDestroyView();
    }
}
