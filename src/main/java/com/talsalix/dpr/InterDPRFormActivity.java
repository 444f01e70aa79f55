package com.talsalix.dpr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talsalix.R;

/**
 * The DPR entry opened from a sub-project: the DPR filter, whose project and sub-project come
 * prefilled from the ones picked in the project list.
 */
public class InterDPRFormActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framelayout);
        findViewById(R.id.ivToolProfile).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new InteractiveDprFragment()).commit();
        }
    }
}
