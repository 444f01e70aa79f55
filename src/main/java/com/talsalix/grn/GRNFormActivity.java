/*
 * Hosts the GRN form layout, whose content_frame_grn container is filled by replaceFragment, and
 * closes through onBackPressed when the back image is tapped.
 */
package com.talsalix.grn;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talsalix.R;
import com.talsalix.api.Constants;

public class GRNFormActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imageBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grnform);
        // The back image is looked up in the activity layout itself, not inside a toolbar as on
        // the other screens.
        imageBack = (ImageView) findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        boolean fromPendingTask = false;
        int reportId = 0;
        if (getIntent().getExtras() != null) {
            Bundle extras = new Bundle();
            extras = getIntent().getExtras();
            fromPendingTask = extras.getBoolean(Constants.EXTRA_FROM_PENDING_TASK);
            reportId = extras.getInt(Constants.EXTRA_REPORT_ID);
        }
        if (savedInstanceState == null) {
            replaceFragment(GrnFormFragment.newInstance(fromPendingTask, reportId));
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void replaceFragment(Fragment fragment) {
        // replace() removes whatever fragment occupies content_frame_grn, and commit() only
        // schedules the change, so the new fragment is not yet attached when this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_grn, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        if (v == imageBack) {
            this.onBackPressed();
        }
    }
}
