/*
 * Fetches a form's linked records from the server as a JSON array and lists them, reloading after
 * a record screen returns RESULT_OK. The records list is shared with the adapter, so loadRecords
 * refills it in place and then notifies. The request URL takes the field's number, its relation
 * ids and those fields' current values.
 */
package com.talsalix.vlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.ActivityVlistBinding;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.model.Field;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.VolleyErrorUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The records linked to a form's view-list field: getsqljsondata of the field's number, with its vlistrelationids
 * and the main form's values of them. A record opens in VlistFormActivity, Add opens an empty one; both come back
 * here, and the list reloads. Extras: extra_field_id (the vlist field, "field&lt;N&gt;"), extra_title, extra_chart_id
 * (the linked form).
 */
public class VlistActivity extends AppCompatActivity implements VlistAdapter.OnRecordClickListener {

    /**
     * Request code matched in onActivityResult to decide whether to reload.
     */
    static final int REQUEST_RECORD = 307;

    @Inject
    SharedPrefManager mPrefManager;
    @Inject
    DatabaseManager dbManager;
    @Inject
    RequestQueue requestQueue;
    @Inject
    EncodeURIEngine uriEngine;

    ActivityVlistBinding binding;
    /**
     * The adapter holds this same list, so it must be changed in place, never replaced.
     */
    final List<JsonObject> records = new ArrayList<>();
    private VlistAdapter adapter;
    private String fieldId = "";
    private String chartId = "";
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).createFormSubComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vlist);
        // Missing extras become empty strings, so the URL and the extras passed on never carry
        // null.
        fieldId = getIntent().getStringExtra("extra_field_id") == null ? "" : getIntent().getStringExtra("extra_field_id");
        chartId = getIntent().getStringExtra("extra_chart_id") == null ? "" : getIntent().getStringExtra("extra_chart_id");
        title = getIntent().getStringExtra("extra_title") == null ? "" : getIntent().getStringExtra("extra_title");
        binding.toolbar.toolbarTitle.setText(title);
        binding.toolbar.imageBack.setOnClickListener(v -> onBackPressed());
        adapter = new VlistAdapter(records, this);
        binding.recylerviewForm.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerviewForm.setAdapter(adapter);
        binding.fabAdd.setOnClickListener(v -> openRecord(null));
        loadRecords();
    }

    void loadRecords() {
        Field field = dbManager.getField2Object(fieldId);
        // An unknown field id sends empty ids.
        String relationIds = field == null ? "" : field.getVlistRelationIds();
        String valueString = new VlistRelationIdsHelper(dbManager).getValueString(relationIds);
        // The server URL is prepended with nothing between, so it needs its trailing slash. The
        // field number comes from stripping "field", e.g. "field12" gives 12. Only the value
        // string is URL-encoded.
        String url = String.format("%1$sgetFunction.do?actn=getsqljsondata&sqlfieldid=%2$s&cloudcode=%3$s&ids=%4$s&valuestring=%5$s&token=%6$s&type=json",
                mPrefManager.getClientServerUrl(), fieldId.replace("field", ""), mPrefManager.getCloudCode(), relationIds,
                uriEngine.encodeURIComponent(valueString), mPrefManager.getAuthToken());
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // Cleared before parsing, so a reply that is not an array leaves an empty list and
            // shows the no-items view rather than stale rows.
            records.clear();
            try {
                JsonElement json = JsonParser.parseString(response);
                if (json.isJsonArray()) {
                    // A non-object element throws and is caught, keeping the records added before
                    // it.
                    for (JsonElement e : json.getAsJsonArray()) records.add(e.getAsJsonObject());
                }
            } catch (RuntimeException e) {
                if (Constants.LOG) e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            binding.noItemsView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        }, error -> VolleyErrorUtil.showVolleyError(this, error));
        // Timeout and number of tries come from Constants.
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1f));
        requestQueue.add(request);
    }

    @Override
    public void onRecordClicked(int position) {
        // position is an index into records, the list the adapter shows.
        openRecord(records.get(position));
    }

    private void openRecord(JsonObject record) {
        Intent intent = new Intent(this, VlistFormActivity.class);
        intent.putExtra("extra_chart_id", chartId);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_field_id", fieldId);
        // An empty Values extra marks a new record; an existing one is passed as its JSON text.
        intent.putExtra("Values", record == null ? "" : record.toString());
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled record screen leaves the list as it was.
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK) {
            loadRecords();
        }
    }
}
