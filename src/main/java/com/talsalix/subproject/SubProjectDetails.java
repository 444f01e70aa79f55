/*
 * Shows one sub-project's name, dates and status, all read from Intent extras, and offers three
 * buttons that open the GIN form, purchase request and DPR form screens. onCreate reads the extras
 * first, then finds the views and fills them, so the string fields must be set before the setText
 * calls. Back navigation goes through onBackPressed from either the toolbar home item or a
 * separate back image. The activity serves as the image's own click listener.
 */
package com.talsalix.subproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talsalix.R;
import com.talsalix.dpr.InterDPRFormActivity;
import com.talsalix.gin.GINFormActivity;
import com.talsalix.purchase_req.PurchaseReqActivity;

public class SubProjectDetails extends AppCompatActivity implements View.OnClickListener{
    ImageView imageBack;
    TextView txtProjectName;
    TextView txtStartDate;
    TextView txtEndDate;
    String subProjectName;
    String startDate;
    String endDate;
    /**
     * Starts empty but is overwritten whenever extras exist; Bundle.getString returns null when
     * the key is missing.
     */
    String projectStatus = "";
    String projectMgr;
    TextView txtProgress;
    Button btnGin;
    Button btndpr;
    Button btnPr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_project_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Looked up inside the toolbar; its text is set only when extras are present, otherwise it
        // keeps the layout's text.
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);


        // Without extras every string except projectStatus stays null, and TextView.setText(null)
        // shows empty text, so the screen still opens blank.
        if (getIntent().getExtras() != null) {
            subProjectName = getIntent().getExtras().getString("SUB_PROJECT_NAME");
            startDate = getIntent().getExtras().getString("PROJECT_START_DATE");
            endDate = getIntent().getExtras().getString("PROJECT_END_DATE");
            projectMgr = getIntent().getExtras().getString("PROJECT_MANAGER");
            projectStatus = getIntent().getExtras().getString("STATUS");
            toolbarTitle.setText(subProjectName);
        }

        imageBack = (ImageView) findViewById(R.id.image_back);
        // The activity itself is the listener, and onClick below filters by view identity.
        imageBack.setOnClickListener(this);
        txtProjectName = (TextView) findViewById(R.id.txt_name);
        txtProjectName.setText(subProjectName);
        txtStartDate =(TextView) findViewById(R.id.txt_start_date);
        txtStartDate.setText(startDate);
        txtEndDate = (TextView) findViewById(R.id.txt_end_date);
        txtEndDate.setText(endDate);
        txtProgress = (TextView) findViewById(R.id.txt_status);
        txtProgress.setText(projectStatus);
        btnGin= (Button) findViewById(R.id.btn_gin);
        // Each form screen is started with no extras, so it receives no sub-project data from this
        // screen.
        btnGin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubProjectDetails.this, GINFormActivity.class);
                startActivity(intent);
            }
        });

        btnPr= (Button) findViewById(R.id.btn_pr);
        btnPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubProjectDetails.this, PurchaseReqActivity.class);
                startActivity(intent);
            }
        });

        btndpr= (Button) findViewById(R.id.btn_dpr);
        btndpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubProjectDetails.this, InterDPRFormActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's home/up item; after going back the call still falls
        // through to super.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Compared by reference, and views other than imageBack are ignored.
        if (view == imageBack){
            onBackPressed();
        }

    }
}
