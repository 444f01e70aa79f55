/*
 * Shows the project screen: a three-column grid of menu tiles taken from the locally cached menu
 * JSON, and below it a searchable list of projects loaded from the server. onCreateView fixes the
 * order of steps: the database is opened before the tiles are read from it, and the preferences
 * and network helpers are set up before the project request uses them. The server response is
 * parsed into projectList. ProjAdapter holds that same list, so the search filter and redraws work
 * on the parsed data. The search box and project list stay hidden until callAdapter reveals them
 * after a successful parse.
 */
package com.talsalix.project;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.dashboard.DashboardAdapter;
import com.talsalix.dashboard.view.ChartActivity;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.FragmentProjectsBinding;
import com.talsalix.dpr.InteractiveDprFragment;
import com.talsalix.form.helper.FormHelper;
import com.talsalix.form.view.FormFragment;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.model.Project;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectsFragment extends Fragment {

    DashboardAdapter adapter;
    ArrayList<MenuItem> list = new ArrayList<>();

    FragmentProjectsBinding binding;
    NavigationActivity navigationActivity;

    public ProjectsFragment(ArrayList<MenuItem> list1) {
        Log.d("TAG", "ProjectsFragment: " + list1);
    }

    public ProjectsFragment() {
        // Required empty public constructor
    }

    /**
     * ProjAdapter gets this same list instance in setRecyclerView, so the response listener fills
     * it in place and then tells the adapter to redraw.
     */
    private List<Project> projectList = new ArrayList<>();
    private ProjectAdapter projAdapter;
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    private ProgressDialog mWaiting;
    private DatabaseManager dbManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_projects, container, false);
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is a NavigationActivity, whose binding supplies the shared toolbar.
        navigationActivity = (NavigationActivity) requireActivity();
        setToolbar();
         dbManager = new DatabaseManager(getActivity());
        // The database must be open before setData, which reads the cached menu through
        // getFormJson(0).
        dbManager.open();
        setData();
        // initViews sets prefManager and volleyManager, so it must run before callProjectAPI,
        // because projectsAPI builds its URL and sends its request through them.
        initViews(binding.getRoot());
        callProjectAPI();
        return binding.getRoot();
    }

    /**
     * Switches the host activity's toolbar to this screen's logo and title. It also hides the
     * search box and project list until callAdapter shows them.
     */
    private void setToolbar() {
        navigationActivity.binding.appBarContainer.ivToolProfile.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.app_pmlogo_1028x1028));
        navigationActivity.binding.appBarContainer.toolbarTitle.setText(R.string.title_project);
        binding.rvProjectMenu.setVisibility(View.VISIBLE);
        binding.searchBox.llSearch.setVisibility(View.GONE);
        binding.recyclerView.rlRecyclerView.setVisibility(View.GONE);
        navigationActivity.binding.appBarContainer.llCount.setVisibility(View.INVISIBLE);
    }
  private void setData() {
      binding.rvProjectMenu.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
      String cMenu = dbManager.getFormJson(0);

      JSONObject menuFile;
      try {
          // No menu cached yet: no tiles
          menuFile = new JSONObject(cMenu.isEmpty() ? "{\"PrintMenu\":[]}" : cMenu);
          // getJSONArray throws if the cached menu has no "PrintMenu" key, and the catch below
          // turns that into a crash.
          JSONArray printMenuArr = menuFile.getJSONArray("PrintMenu");
          for (int i = 0; i < printMenuArr.length(); i++) {
              JSONObject jsonObject = printMenuArr.getJSONObject(i);
              // The match ignores case: "Project-Budget" becomes "project-budget" and is kept,
              // while "Projects" has no hyphen and is skipped.
              if (jsonObject.getString("title").toLowerCase().contains("project-")) {
                  // Gson maps the matching JSON object's fields onto a MenuItem, which becomes one
                  // tile in the grid.
                  MenuItem item = new Gson().fromJson(jsonObject.toString(), MenuItem.class);

                  list.add(item);
              }

          }
      } catch (JSONException e) {
          // Malformed cached menu JSON is rethrown unchecked, so the view is never created.
          throw new RuntimeException(e);
      }
      adapter = new DashboardAdapter(getActivity(), list, new DashboardAdapter.OnClick() {
          @Override
          public void onClick(MenuItem item, int position, String title) {

              Log.d("TAG", "onClick: Project Fragment-->" + item);
              if (item == null)
                  return;

              String chartId = "";
              // A chart id is extracted only when the item has a non-empty click action. Otherwise
              // the destination receives an empty string.
              if (!item.getOnClick().equals("")) {
                  chartId = FormHelper.getChartId(item.getOnClick());
              }
              Bundle bundle = new Bundle();
              bundle.putString("extra_title", item.getTitle());
              bundle.putString("extra_chart_id", chartId);

              // Routing is case-insensitive. A showName containing "dashboard" opens ChartActivity
              // with the whole item serialized as JSON, and the bundle built above is not used.
              // Any other item swaps a fragment into the content frame.
              if (item.getShowName().toLowerCase().contains("dashboard")) {
                  Intent mIntent = new Intent(getActivity(), ChartActivity.class);
                  mIntent.putExtra("extra_obj", new Gson().toJson(item));
                  mIntent.putExtra("extra_title", item.getTitle());
                  getActivity().startActivity(mIntent);
              } else {
                  Fragment fragment;
                  // Titles containing "dpr" open the interactive DPR screen, and everything else
                  // opens the generic form. Both receive the title and chart id through the
                  // bundle.
                  if (item.getTitle().toLowerCase().contains("dpr")) {
                      fragment = new InteractiveDprFragment();
                  } else {
                      fragment = new FormFragment();
                  }
                  Log.d("TAG", "onClick: Project Fragment-->" + fragment);
                  fragment.setArguments(bundle);
                  // replace removes this fragment from content_frame. Because the transaction is
                  // not added to the back stack, Back does not return here through the fragment
                  // manager.
                  getParentFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();

              }

          }
      });
      binding.rvProjectMenu.setAdapter(adapter);
  }


    /**
     * Initialize Views
     */

    private void initViews(View view) {
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(getActivity());

        setToolbar();
        setRecyclerView(view);
        setEditText(view);

    }

    private void callProjectAPI() {
        // A request is sent only when the network is up. Otherwise an alert is shown, and
        // callAdapter never runs, so the search box and list stay hidden.
        if (NetworkUtil.isNetworkOnline(getActivity())) {
            projectsAPI();
        } else {
            DialogHelper.showAlertDialog(getActivity(), "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }


    private void setRecyclerView(View view) {

        binding.recyclerView.rvProjects.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is bound to projectList itself rather than a copy, so entries appended later
        // appear after notifyDataSetChanged.
        projAdapter = new ProjectAdapter(projectList, getActivity());
        binding.recyclerView.rvProjects.setAdapter(projAdapter);
    }

    private void setEditText(View view) {
        binding.searchBox.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke passes the whole current text to the adapter's Filter. Android
                // filters run asynchronously, so results arrive after the call returns.
                projAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Expects the body to be a JSON array of objects, each with "ID" and "PROJECTNAME" strings.
     * Every path dismisses the loading dialog.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String requestTag) {
            try {
                // A parse error stops the loop. Entries already appended stay in projectList, but
                // callAdapter is skipped, so they are not shown.
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Project project = new Project();
                    JSONObject mData = jsonArray.getJSONObject(i);
                    project.setprojectId(mData.getString("ID"));
                    project.setProjectName(mData.getString("PROJECTNAME"));
                    project.setProjectStartDate("03/03/2020");
                    project.setProjectEndDate("03/03/2020");
                    project.setProjectManager("Alex Morgan");
                    // Appends to whatever projectList already holds. It does not replace the
                    // contents.
                    projectList.add(project);

                }
                callAdapter();
                // The null check covers a response that arrives without the dialog having been
                // created by projectsAPI.
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                if (mWaiting != null) {
                    mWaiting.dismiss();
                }
            }
            // Runs after both the success and the parse-failure paths, logging the raw body.
            Log.e("PROJ_NAME_RESPONSE", response);
        }

        @Override
        public void onErrorResponse(VolleyError error, String requestTag) {
            // On a network or server error, only the dialog is dismissed, and the list area stays
            // hidden.
            if (mWaiting != null) {
                mWaiting.dismiss();
            }
        }
    };

    //Get projects name from server
    public void projectsAPI() {
        // The dialog is shown before the request and closed by whichever listener callback runs.
        mWaiting = ProgressDialog.show(getActivity(), "", "Loading...", false);
        // Fills Constants.URL_PROJECT_NAME with the server URL, cloud code and auth token in that
        // order, so the pattern's three placeholders must follow that order.
        String url = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(), prefManager.getCloudCode(), prefManager.getAuthToken());
        // The request is tagged "PROJNAME", and its result goes to responseListener.
        volleyManager.doUpload(url, "PROJNAME", 0, responseListener, null);
    }

    /**
     * Reveals the search box and list. An empty result shows the no-items view and skips the
     * redraw.
     */
    private void callAdapter() {
        binding.searchBox.llSearch.setVisibility(View.VISIBLE);
        binding.recyclerView.rlRecyclerView.setVisibility(View.VISIBLE);
        if (projectList.isEmpty()) {
            binding.recyclerView.noItemsView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.noItemsView.setVisibility(View.GONE);
            projAdapter.notifyDataSetChanged();
        }
    }


}
