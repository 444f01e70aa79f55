/*
 * Sets up a screen that lists sub-projects in a vertical scrolling list. onCreate inflates the
 * layout, fetches the shared preference and Volley request singletons through initViews, then
 * gives the list a top-to-bottom linear layout manager.
 */
package com.talsalix.subproject;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.util.SharedPrefManager;

public class SubProjectActivity extends AppCompatActivity {
    SharedPrefManager prefManager;
    VolleyApiCallManager volleyManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_project);
       // Runs once for each activity creation and stores both singletons in fields; the Volley
       // manager is handed this activity as its context.
       initViews();
        RecyclerView rvSubProjects = (RecyclerView) findViewById(R.id.rvSubProjects);
        // VERTICAL with reverseLayout false places rows top to bottom in list order.
        rvSubProjects.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }
    private void initViews() {
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);

    }


    /**
     * Receives either the raw response string or the VolleyError, each paired with the URL of its
     * request, so one listener can serve several endpoints.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String result, String url) {

        }

        @Override
        public void onErrorResponse(VolleyError error, String url) {

        }
    };
}
