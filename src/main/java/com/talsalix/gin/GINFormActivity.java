/*
 * Hosts the goods issue note form. It sets up the toolbar and reads from the intent whether the
 * form was opened from a pending task and which report it belongs to. A GINFragment built from
 * those two values is then placed into content_frame_gin. The back image in the layout leaves
 * through onBackPressed.
 */
package com.talsalix.gin;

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

public class GINFormActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imageBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ginform);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        imageBack = findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        toolbarTitle.setText(R.string.title_gin);
        // These defaults apply when the intent has no extras: not a pending task, with report ID
        // 0. The Bundle getters also return them when a key is missing.
        boolean mIsFromPendingTask = false;
        int mReportID = 0;
        if (getIntent().getExtras() != null) {
            Bundle bundle = new Bundle();
            bundle = getIntent().getExtras();
            mIsFromPendingTask = bundle.getBoolean(Constants.EXTRA_FROM_PENDING_TASK);
            mReportID = bundle.getInt(Constants.EXTRA_REPORT_ID);

        }
        // Runs only on a fresh start; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            replaceFragment(GINFragment.newInstance(mIsFromPendingTask, mReportID));
        }
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the frame before adding the new one.
        fragmentTransaction.replace(R.id.content_frame_gin, fragment);
        fragmentTransaction.commit();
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
