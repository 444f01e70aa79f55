package com.talsalix.project_sch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talsalix.R;

/** The project schedule opened from Update Progress: the same screen as the drawer's schedule item. */
public class ProjectScheduleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framelayout);
        findViewById(R.id.ivToolProfile).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new ProjectScheduleFragment()).commit();
        }
    }
}
