/*
 * Hosts the purchase requisition screen. onCreate sets the layout and toolbar, reads the
 * pending-task flag and report id from the launching intent, and puts a PurchaseReqFormFragment
 * built from them into content_frame_pr. The toolbar's back image and the home menu item both go
 * back.
 */
package com.talsalix.purchase_req;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalix.R;
import com.talsalix.api.Constants;

public class PurchaseReqActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_req);

        initToolbar();

        // Defaults used when the intent has no extras: not from a pending task, and report id 0.
        boolean isFromPendingTask=false;
        int report_id=0;
        if(getIntent().getExtras() != null) {
            Bundle bundle = new Bundle();
            bundle = getIntent().getExtras();
            // Keys absent from the extras also read as false and 0.
            isFromPendingTask = bundle.getBoolean(Constants.EXTRA_FROM_PENDING_TASK);
            report_id = bundle.getInt(Constants.EXTRA_REPORT_ID);
        }

        // Runs only on a fresh start; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            replaceFragment(PurchaseReqFormFragment.newInstance(isFromPendingTask, report_id));
        }
    }

    ImageView imageBack;
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv_toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        imageBack = (ImageView) findViewById(R.id.image_back);

        imageBack.setOnClickListener(this);
        tv_toolbar_title.setText(R.string.title_pur_req);
    }
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame_pr, fragment);
        // commit schedules the replace to run later rather than at once.
        fragmentTransaction.commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
            // Compared by identity with the back image registered in initToolbar.
            if(view==imageBack){
                onBackPressed();
            }
    }
}
