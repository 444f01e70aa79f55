/*
 * Builds one tab per dlist field that the database returns for the chart id, and shows the picked
 * tab's rows by swapping a DlistFragment into content_frame. onCreate injects the dependencies and
 * reads the extras into buttonPosition and chartId, then initTabs fills the shared dlists list and
 * adds the tabs. The tab listener calls showDlist, which uses dlists and chartId. Because the tabs
 * are added in list order, a tab's position is also its index in dlists.
 */
package com.talsalix.dlist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.talsalix.R;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.ActivityTabDlistBinding;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.model.Field;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The detail lists of a form field, one tab each (the form's dlist_parent fields), each tab showing its rows in
 * DlistFragment. Extras: extra_field_id (the dlist shown first, "field&lt;span&gt;"), button_array_position,
 * extra_title and extra_chart_id (the form's id, whose dlists are the tabs, kept on the rows).
 */
public class TabDlistActivity extends AppCompatActivity {

    @Inject
    DatabaseManager dbManager;
    @Inject
    SharedPrefManager sharedPrefManager;

    ActivityTabDlistBinding binding;
    private final List<Field> dlists = new ArrayList<>();
    private int buttonPosition = -1;
    /**
     * Stays "0" unless extra_chart_id is present and non-empty.
     */
    private String chartId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).createFormSubComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_dlist);
        String fieldId = getIntent().getStringExtra("extra_field_id");
        String title = getIntent().getStringExtra("extra_title");
        buttonPosition = getIntent().getIntExtra("button_array_position", -1);
        String formId = getIntent().getStringExtra("extra_chart_id");
        if (formId != null && !formId.isEmpty()) {
            chartId = formId;
        }
        binding.toolbar.toolbarTitle.setText(title == null ? "" : title);
        binding.toolbar.imageBack.setOnClickListener(v -> onBackPressed());
        // A missing field id becomes "", so the equals and isEmpty calls in initTabs never see
        // null.
        initTabs(fieldId == null ? "" : fieldId);
    }

    private void initTabs(String fieldId) {
        // Without a dbManager the list stays empty, and the single-fragment branch below is taken.
        if (dbManager != null) {
            dlists.addAll(dbManager.getDlistParentFields(chartId));
        }
        int selected = 0;
        for (int i = 0; i < dlists.size(); i++) {
            Field dlist = dlists.get(i);
            // Tabs are added unselected, and the listener is attached only afterwards, so showing
            // a tab waits until selectTab runs below.
            binding.tabs.addTab(binding.tabs.newTab().setText(dlist.getField_name()), false);
            // The last match wins, and with no match the first tab is used. For example, with ids
            // field3 and field7 and a fieldId of field7, selected becomes 1.
            if (dlist.getId().equals(fieldId)) {
                selected = i;
            }
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDlist(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (!dlists.isEmpty()) {
            // Selecting the tab after the listener is attached is what fires onTabSelected and
            // shows the first fragment.
            binding.tabs.selectTab(binding.tabs.getTabAt(selected));
        } else if (!fieldId.isEmpty()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, DlistFragment.newInstance(buttonPosition, fieldId, chartId)).commit();
        }
    }

    private void showDlist(int position) {
        String fieldId = dlists.get(position).getId();
        // The larger of the extra and the tab index is passed on. A buttonPosition of -1 with tab
        // 2 gives 2, and 5 with tab 2 gives 5. Using replace keeps a single fragment in the frame.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, DlistFragment.newInstance(Math.max(buttonPosition, position), fieldId, chartId))
                .commit();
    }
}
