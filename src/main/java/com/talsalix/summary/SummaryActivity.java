/*
 * Fetches one summary from the server and shows it as plain text. onCreate sets the toolbar title,
 * takes the summary query id from extra_click and builds a GET URL from it, the record and form
 * ids and the stored server address, cloud code and token, then queues the request with Volley. On
 * success, showSummary turns a JSON array of objects into "key : value" lines. If the response has
 * another shape, it shows the raw response text instead; request errors go to VolleyErrorUtil.
 */
package com.talsalix.summary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.ChartSummaryBinding;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.VolleyErrorUtil;

import java.util.Map;

import javax.inject.Inject;

/**
 * A record's summary (layout chart_summary): the rows of the summary query that the form's summary field names
 * in its onclicksummary (getsqljsondata for that id, with the record id as its value), one "name : value" a line.
 * Extras: extra_title, Constants.EXTRA_FORM_ID, record_id, extra_click.
 */
public class SummaryActivity extends AppCompatActivity {

    @Inject
    RequestQueue queue;
    @Inject
    SharedPrefManager mPrefManager;
    @Inject
    DatabaseManager dbManager;
    @Inject
    FileHelper fileHelper;

    private ChartSummaryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).createFormSubComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.chart_summary);
        Bundle extras = getIntent().getExtras();
        // Falls back to the chart_summary string when no title extra was sent.
        binding.toolbar.toolbarTitle.setText(extras.getString("extra_title", getString(R.string.chart_summary)));
        binding.toolbar.imageBack.setOnClickListener(v -> onBackPressed());
        // Keeps only the digits of the click text: "summary(42)" gives "42", and a missing extra
        // gives an empty id.
        String summaryId = extras.getString("extra_click", "").replaceAll("[^0-9]", "");
        // Absent record and form ids become empty parameters; the server address from preferences
        // already supplies the base path before getFunction.do.
        String url = String.format("%1$sgetFunction.do?actn=getsqljsondata&sqlfieldid=%2$s&valuestring=%3$s&formid=%4$s&cloudcode=%5$s&token=%6$s&type=json",
                mPrefManager.getClientServerUrl(), summaryId, extras.getString("record_id", ""),
                extras.getString(Constants.EXTRA_FORM_ID, ""), mPrefManager.getCloudCode(), mPrefManager.getAuthToken());
        // Volley delivers both callbacks on the main thread, so showSummary can touch the views
        // directly.
        queue.add(new StringRequest(Request.Method.GET, url, this::showSummary,
                error -> VolleyErrorUtil.showVolleyError(this, error)));
    }

    /**
     * Given [{"a":1,"b":null}], this builds "a : 1\nb : \n", which trim reduces to "a : 1\nb :".
     * Nested arrays or objects appear as their JSON text.
     */
    private void showSummary(String response) {
        StringBuilder text = new StringBuilder();
        try {
            for (JsonElement row : JsonParser.parseString(response).getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> entry : row.getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    text.append(entry.getKey()).append(" : ")
                            .append(value.isJsonPrimitive() ? value.getAsString() : value.isJsonNull() ? "" : value.toString())
                            .append("\n");
                }
            }
        } catch (RuntimeException e) {
            // Parsing fails on the first row or value that is not the expected shape, so partly
            // built text is discarded and the raw response is shown instead.
            text.setLength(0);
            text.append(response);
        }
        binding.txtDetails.setText(text.toString().trim());
    }
}
