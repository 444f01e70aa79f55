/*
 * Shows a fixed set of four purchase requisition entries in a vertical RecyclerView under a
 * toolbar titled "ENTRIES". onCreate sets the layout, wires the toolbar's back image, and then
 * initViews fills the list from dummyData through a PurchaseReqEntriesAdapter. The back image and
 * the home menu item both close the screen through onBackPressed.
 */
package com.talsalix.purchase_req;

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
import com.talsalix.model.PurchaseRequisition;

import java.util.ArrayList;

public class PurchaseReqEntriesList extends AppCompatActivity implements View.OnClickListener {
    RecyclerView recyclerView;
    PurchaseReqEntriesAdapter adapter;
    ImageView imageBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_recyclerview);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        TextView tvtoolbrTitle =  toolbar.findViewById(R.id.toolbar_title);
        imageBack=toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        tvtoolbrTitle.setText("ENTRIES");
        initViews();
    }

    private void initViews(){
        recyclerView = (RecyclerView)findViewById(R.id.rvProjects);
        // Passes no checkbox listener and false for the pending-task flag. Row taps still open the
        // editor, because that handler needs only the context.
        adapter = new PurchaseReqEntriesAdapter(dummyData(), PurchaseReqEntriesList.this,null,false);
        // Vertical and not reversed, so the first record appears at the top.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(PurchaseReqEntriesList.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds four records that share every argument except the second one, the activity name text,
     * and returns them in that order.
     */
    private ArrayList<PurchaseRequisition> dummyData() {
        ArrayList<PurchaseRequisition> purList = new ArrayList<>();
        PurchaseRequisition p1 = new PurchaseRequisition("SH1-Wing A-ALL-AL.4",
                "Fourth Floor Aluminium work", "BuM0005", "Building Material",
                "Ventilator & Ventilator Frame", "",
                "12.000", "0.000", "0.000",
                "12", "", "0.000","0.00",false);
        purList.add(p1);
        PurchaseRequisition p2 = new PurchaseRequisition("SH1-Wing A-ALL-AL.4",
                "Second Floor layout & Plumbing work", "BuM0005", "Building Material",
                "Ventilator & Ventilator Frame", "",
                "12.000", "0.000", "0.000",
                "12", "", "0.000","0.00",false);
        purList.add(p2);
        PurchaseRequisition p3 = new PurchaseRequisition("SH1-Wing A-ALL-AL.4",
                "First Floor layout & Plumbing work", "BuM0005", "Building Material",
                "Ventilator & Ventilator Frame", "",
                "12.000", "0.000", "0.000",
                "12", "", "0.000","0.00",false);
        purList.add(p3);
        PurchaseRequisition p4 = new PurchaseRequisition("SH1-Wing A-ALL-AL.4",
                "Second Floor Painting work", "BuM0005", "Building Material",
                "Ventilator & Ventilator Frame", "",
                "12.000", "0.000", "0.000",
                "12", "", "0.000","0.00",false);
        purList.add(p4);
     return purList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id belongs to the action bar's up button. Super is still called afterwards for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Compares by reference, because the only view this activity listens to is the back image.
        if(v==imageBack){
            onBackPressed();
        }
    }
}
