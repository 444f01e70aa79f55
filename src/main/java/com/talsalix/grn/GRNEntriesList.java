/*
 * Shows a toolbar titled "ENTRIES" above a vertical RecyclerView. The toolbar's back image and the
 * action-bar home item both close the screen through onBackPressed.
 */
package com.talsalix.grn;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

public class GRNEntriesList extends AppCompatActivity implements View.OnClickListener {
    RecyclerView recyclerView;
    ImageView imageBack;
    GRNAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_recyclerview);
        Toolbar toolBar = findViewById(R.id.toolbar);
        TextView txt_toolBar_title = (TextView) toolBar.findViewById(R.id.toolbar_title);
        imageBack = (ImageView) toolBar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        txt_toolBar_title.setText("ENTRIES");
        initViews();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rvProjects);
        // The list is vertical and not reversed, so the first item sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home still falls through to the superclass call below, so the base handling runs after
        // onBackPressed as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == imageBack) {
            // The toolbar's back image gives the same result as the system back button.
            this.onBackPressed();
        }

    }
}
