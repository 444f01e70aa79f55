/*
 * Shows the activity_main_one layout as a full screen, with no other setup when it is created.
 */
package com.talsalix.filter;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.talsalix.R;

public class MainActivityc extends AppCompatActivity {
    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_one);
    }
}
