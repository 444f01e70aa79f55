/*
 * Builds the dashboard screen inside NavigationActivity. It retitles that activity's toolbar,
 * hides its count badge, sets its profile image, then fills a three-column grid with menu tiles. A
 * tapped tile starts ChartActivity with the menu item as JSON under extra_obj and the shortened
 * title under extra_title. The fragment must be hosted by NavigationActivity, since the cast in
 * onCreateView fails otherwise.
 */
package com.talsalix.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.dashboard.view.ChartActivity;
import com.google.gson.reflect.TypeToken;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;

/**
 * The dashboard: the menu's dashboard items as tiles; a tile opens its chart in ChartActivity.
 * Given the menu list (bottom bar) it shows the children of its "Dashboard" root; without it (drawer) it reads
 * the dashboard items that MenuHelper saved (SharedPrefManager.getDashboardMenu).
 */
public class DashboardFragment extends Fragment {

    private ArrayList<MenuItem> menuList = new ArrayList<>();

    /**
     * The platform re-creates fragments through this constructor, which leaves menuList empty, so
     * the saved dashboard menu is used after re-creation.
     */
    public DashboardFragment() {
        // Required empty public constructor
    }

    public DashboardFragment(ArrayList<MenuItem> menuList) {
        this.menuList = menuList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_fragment, container, false);
        NavigationActivity navigationActivity = (NavigationActivity) requireActivity();
        navigationActivity.binding.appBarContainer.toolbarTitle.setText(R.string.title_dashboard);
        navigationActivity.binding.appBarContainer.llCount.setVisibility(View.INVISIBLE);
        navigationActivity.binding.appBarContainer.ivToolProfile.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.app_pmlogo_1028x1028));

        RecyclerView recyclerView = view.findViewById(R.id.rvDashboardMenu);
        // The grid has three columns stacked vertically, so seven items fill rows of 3, 3 and 1
        // tiles.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new DashboardAdapter(getActivity(), dashboardItems(), (item, position, title) -> {
            Intent intent = new Intent(getActivity(), ChartActivity.class);
            intent.putExtra("extra_obj", new Gson().toJson(item));
            intent.putExtra("extra_title", title);
            startActivity(intent);
        }));
        return view;
    }

    private ArrayList<MenuItem> dashboardItems() {
        for (MenuItem item : menuList) {
            // Only a root titled "dashboard", in any letter case, with a non-null child list is
            // used, and its children are returned as they are, not copied.
            if (item.getTitle().equalsIgnoreCase("dashboard") && item.getListHeader() != null) {
                return item.getListHeader();
            }
        }
        ArrayList<MenuItem> items = new Gson().fromJson(SharedPrefManager.getInstance().getDashboardMenu(),
                new TypeToken<ArrayList<MenuItem>>() {}.getType());
        // When nothing is saved, Gson yields null and an empty grid is shown instead of a crash.
        return items == null ? new ArrayList<>() : items;
    }
}
