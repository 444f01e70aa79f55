/*
 * Shows the material request screen with its toolbar title set to Material Request, and the
 * toolbar's back image calls onBackPressed so it acts like the system Back key.
 */
package com.talsalix.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talsalix.R;

public class MaterialRequestForm extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_request_form);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Material Request");
        findViewById(R.id.image_back).setOnClickListener(v -> onBackPressed());
    }
}
