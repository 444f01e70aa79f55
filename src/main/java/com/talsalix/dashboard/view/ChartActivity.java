/*
 * Shows one chart for a menu item passed in as JSON. onCreate parses the item, derives the chart
 * id from its onClick text and calls loadChart, which either uses the cached definition when
 * offline or requests getapphtmljs, stores a non-empty response in the local database and then
 * calls showChart. showChart parses the stored JSON into a Chart and calls loadValues, which
 * fetches the chart's data and draws, per entry, a label and a bar scaled against the largest
 * value. Every request goes through one Volley queue that is cancelled and stopped in onDestroy.
 */
package com.talsalix.dashboard.view;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.dashboard.model.Chart;
import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.FormHelper;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.util.DateUtil;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.VolleyErrorUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One dashboard chart: its definition from the server (getapphtmljs, cached in the local database as
 * DrilldownBottomSheetFragment does), its values from the chart's data URL, drawn as one labelled bar per entry.
 * Tapping an entry opens its drill-down when the item has one.
 */
public class ChartActivity extends AppCompatActivity {

    private static final String DEBUG_TAG = "ChartActivity";
    private MenuItem menuItem;
    /**
     * The raw JSON is kept beside the parsed item so it can be handed unchanged to the drill-down
     * sheet.
     */
    private String jsonMenuItem;
    /**
     * Comes from Integer.parseInt, so a non-numeric id from FormHelper throws
     * NumberFormatException in onCreate.
     */
    private int chartId;
    private Chart chart;
    private DatabaseManager dbManager;
    private SharedPrefManager prefManager;
    private LinearLayout linearChart;
    /**
     * One queue per activity, so onDestroy can cancel every request still pending.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        // If extra_obj is absent, Gson returns null for a null string and menuItem.getOnClick
        // below throws.
        jsonMenuItem = getIntent().getStringExtra("extra_obj");
        menuItem = new Gson().fromJson(jsonMenuItem, MenuItem.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("extra_title"));
        toolbar.findViewById(R.id.image_back).setOnClickListener(v -> onBackPressed());
        linearChart = findViewById(R.id.linear_chart);

        prefManager = SharedPrefManager.getInstance();
        dbManager = new DatabaseManager(this);
        // The database must be open before loadChart, since the offline branch, the response
        // callback and showChart all read it.
        dbManager.open();
        chartId = Integer.parseInt(FormHelper.getChartId(menuItem.getOnClick()));
        queue = Volley.newRequestQueue(this);
        loadChart();
    }

    @Override
    protected void onDestroy() {
        // The accept-all filter cancels every queued request, so no response callback runs against
        // views of a destroyed activity.
        queue.cancelAll(request -> true);
        queue.stop();
        super.onDestroy();
    }

    private void loadChart() {
        boolean chartExists = dbManager.checkIfFormExists(chartId);
        // Offline, a cached definition is drawn as-is; with no cache there is nothing to draw, so
        // only an alert is shown and no request is made.
        if (!NetworkUtil.isNetworkOnline(this)) {
            if (chartExists) {
                showChart();
            } else {
                DialogHelper.showAlertDialog(this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
            }
            return;
        }
        // With a cached copy the timestamp comes from DateUtil, otherwise a fixed constant is
        // sent; the pattern writes the space as %20 because the string is put into the URL without
        // further encoding.
        String lastlocalstoragetime = chartExists ? DateUtil.getCurrentDate("yyyy-MM-dd%20HH:mm:ss") : "1991-10-03%2011:20:00";
        // Placeholders 1 to 5 take, in order, the server URL, chart id, timestamp, cloud code and
        // auth token.
        String url = String.format("%1$sgetFunction.do?actn=getapphtmljs&chartid=%2$s&lastlocalstoragetime=%3$s&cloudcode=%4$s&token=%5$s&type=json",
                prefManager.getClientServerUrl(), chartId, lastlocalstoragetime, prefManager.getCloudCode(), prefManager.getAuthToken());
        // On a request error only the Volley error is shown and showChart is not called, so even a
        // cached chart is not drawn.
        queue.add(new StringRequest(Request.Method.GET, url, response -> {
            // An empty response leaves the stored definition untouched, and showChart still runs
            // on whatever the database holds.
            if (!response.isEmpty()) {
                // Checked again at response time rather than reusing chartExists, so update or
                // insert follows the database state when the response arrives.
                if (dbManager.checkIfFormExists(chartId)) {
                    dbManager.updateForm(chartId, response);
                } else {
                    dbManager.insertForm(chartId, "", response);
                }
            }
            showChart();
        }, error -> VolleyErrorUtil.showVolleyError(this, error)));
    }

    private void showChart() {
        try {
            // A missing key among the six read below throws JSONException, which the catch turns
            // into an alert instead of a crash.
            JSONObject jsonObject = new JSONObject(dbManager.getFormJson(chartId));
            chart = new Chart();
            chart.setDataUrl(jsonObject.getString("dataurl"));
            chart.setExtraParams(jsonObject.getString("extraparams"));
            chart.setChartType(jsonObject.getString("charttype"));
            chart.setChartTitle(jsonObject.getString("charttitle"));
            chart.setId(jsonObject.getString("id"));
            chart.setmColumnnames(jsonObject.getString("columnnames"));
            ((TextView) findViewById(R.id.textview_title)).setText(chart.getChartTitle());
            // Values can only be fetched after the definition is parsed, since their URL,
            // parameters and column keys come from it.
            loadValues();
        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.showAlertDialog(this, "Error", "Unable to load the chart", false, false);
        }
    }

    private void loadValues() {
        // The character class removes quotes, whitespace and plus signs, then the window.*
        // placeholders are replaced with stored preferences; for example 'window.baseurl' +
        // 'x.do?a=1' becomes window.baseurlx.do?a=1 and then the server URL followed by x.do?a=1.
        String dataUrl = chart.getDataUrl().replaceAll("['\\s+]", "")
                .replace("window.baseurl", prefManager.getClientServerUrl())
                .replace("window.cloudcode", prefManager.getCloudCode())
                .replace("window.token", prefManager.getAuthToken());
        // This full URL, with the extra parameters joined by &, is also what each bar passes to
        // the drill-down.
        final String url = dataUrl + "&" + chart.getExtraParams();
        // Whitespace runs become underscores before splitting, so "Region Name;Total Sales" gives
        // Region_Name and Total_Sales, which must match the keys in the data JSON; fewer than two
        // names makes columns[1] throw inside the response handler, where the catch shows an
        // alert.
        final String[] columns = chart.getmColumnnames().replaceAll("\\s+", "_").split(";");
        Log.e(DEBUG_TAG, "chart data");
        queue.add(new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONArray values = new JSONArray(response);
                // max starts at 0, so negative values never raise it, and a missing or non-numeric
                // value counts as 0 through the optDouble default.
                double max = 0;
                for (int i = 0; i < values.length(); i++) {
                    max = Math.max(max, values.getJSONObject(i).optDouble(columns[1], 0));
                }
                // Old bars are removed only after the max pass succeeds, so a malformed response
                // caught in that pass leaves the previous chart on screen.
                linearChart.removeAllViews();
                for (int i = 0; i < values.length(); i++) {
                    JSONObject entry = values.getJSONObject(i);
                    addBar(entry.optString(columns[0]), entry.optDouble(columns[1], 0), max, url);
                }
            } catch (Exception e) {
                e.printStackTrace();
                DialogHelper.showAlertDialog(this, "Error", "Unable to load the chart data", false, false);
            }
        }, error -> VolleyErrorUtil.showVolleyError(this, error)));
    }

    private void addBar(final String label, double value, double max, final String url) {
        TextView textLabel = new TextView(this);
        // Whole numbers lose their decimal part: 12.0 shows as "12" while 12.5 stays "12.5".
        textLabel.setText(label + " : " + (value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value)));
        linearChart.addView(textLabel);
        TextView bar = new TextView(this);
        bar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Width is value/max of 80% of the screen width: on a 1080 px screen with max 200, a value
        // of 50 gives 1080 × 0.8 × 50 / 200 = 216 px; when max is 0 every bar gets width 0 instead
        // of dividing by zero.
        int width = max > 0 ? (int) (linearChart.getResources().getDisplayMetrics().widthPixels * 0.8 * value / max) : 0;
        bar.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.setHeight(24);
        linearChart.addView(bar);
        // Label and bar both open the drill-down for the entry's label text.
        textLabel.setOnClickListener(v -> openDrillDown(label, url));
        bar.setOnClickListener(v -> openDrillDown(label, url));
    }

    private void openDrillDown(String key, String url) {
        // A menu item with no drill-down chart id makes taps do nothing.
        if (menuItem.getChartIdForDrillDown() == null || menuItem.getChartIdForDrillDown().isEmpty()) {
            return;
        }
        // The bundle carries the menu item JSON, chart title, tapped label, full data URL and
        // extra parameters to the bottom sheet.
        Bundle bundle = new Bundle();
        bundle.putString("extra_obj", jsonMenuItem);
        bundle.putString("drillDownTitle", chart.getChartTitle());
        bundle.putString("extra_key", key);
        bundle.putString("extra_url", url);
        bundle.putString("extra_params", chart.getExtraParams());
        DrilldownBottomSheetFragment fragment = new DrilldownBottomSheetFragment();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "DrilldownBottomSheetFragment");
    }
}
