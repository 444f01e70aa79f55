/*
 * Shows a fixed two-row list of goods issue notes in a vertical RecyclerView under an "ENTRIES"
 * toolbar. The rows come from dummyData rather than from any request. The adapter is given no
 * checkbox listener, issue method, code list or date field. The toolbar's back image and the home
 * menu item both leave through onBackPressed.
 */
package com.talsalix.gin;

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
import com.talsalix.model.GoodsIssueNote;

import java.util.ArrayList;

public class GINEntriesList extends AppCompatActivity implements View.OnClickListener {
    RecyclerView recyclerView;

    GINAdapter adapter;
    ImageView imageBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_recyclerview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        imageBack = (ImageView) toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        toolbarTitle.setText("ENTRIES");

        initViews();
    }

    private void initViews() {
        // Only the project name is non-null, as an empty string; dummyData supplies the rows.
        adapter = new GINAdapter(dummyData(), this, null, null, null, "", null);

        recyclerView = findViewById(R.id.rvProjects);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private ArrayList<GoodsIssueNote> dummyData() {
        ArrayList<GoodsIssueNote> ginList = new ArrayList<>();
        // Hard-coded sample rows; the ten strings follow the parameter order of the GoodsIssueNote
        // constructor.
        ginList.add(new GoodsIssueNote("", "", "Building Materials", "River sand", "RM10005", "-", "0.000", "0.000", "8,700.00", "8,650.00"));
        ginList.add(new GoodsIssueNote("", "", "Cement", "OPC 53 grade", "0020001", "-", "0.000", "0.000", "10,409.80", "1,750.00"));
        return ginList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (view == imageBack) {
            onBackPressed();
        }
    }
}
