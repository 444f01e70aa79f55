/*
 * Builds a tab strip over the dlist parent fields read from the database and shows the chosen
 * field's rows in a fragment. Tabs are added without selection, and the listener is attached
 * before the first selection. So selecting the tab for extra_field_id, or else the first tab, is
 * what loads the first fragment.
 */
package com.talsalix.vlist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.talsalix.R;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.ActivityTabDlistBinding;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.model.Field;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The detail lists of a vlist record, one tab each (the vlist_dlist_parent fields), each tab showing its rows in
 * VDlistFragment (layout activity_tab_dlist). Extras: extra_field_id, button_array_position, extra_title.
 */
public class TabVDlistActivity extends AppCompatActivity {

    @Inject
    DatabaseManager dbManager;

    ActivityTabDlistBinding binding;
    private final List<Field> dlists = new ArrayList<>();
    private int buttonPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).createFormSubComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_dlist);
        String fieldId = getIntent().getStringExtra("extra_field_id");
        String title = getIntent().getStringExtra("extra_title");
        buttonPosition = getIntent().getIntExtra("button_array_position", -1);
        binding.toolbar.toolbarTitle.setText(title == null ? "" : title);
        binding.toolbar.imageBack.setOnClickListener(v -> onBackPressed());
        // Without the injected database, no tabs are made and no fragment is shown.
        if (dbManager != null) {
            dlists.addAll(dbManager.getVlistDlistParentFields());
        }
        int selected = 0;
        for (int i = 0; i < dlists.size(); i++) {
            // Added unselected, so no selection event fires before the listener exists and the
            // starting tab is chosen below.
            binding.tabs.addTab(binding.tabs.newTab().setText(dlists.get(i).getField_name()), false);
            // A field id that matches no tab, or is missing, leaves the first tab selected.
            if (dlists.get(i).getId().equals(fieldId)) {
                selected = i;
            }
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection replaces the fragment; the tab's position indexes dlists, as tabs
                // were added in list order.
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,
                        VDlistFragment.newInstance(tab.getPosition(), dlists.get(tab.getPosition()).getId())).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (!dlists.isEmpty()) {
            binding.tabs.selectTab(binding.tabs.getTabAt(selected));
        }
    }
}
