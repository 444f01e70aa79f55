/*
 * Shows the material monthly break-up. On start it loads project names into the first spinner.
 * Each project selection, including the one Spinner makes automatically once its adapter is set,
 * requests that project's sub-projects and replaces the second spinner's adapter. The material
 * table always shows three rows built in code, whatever project is chosen. Both server responses
 * go to one listener keyed by a type tag, and tapping a row opens EditMaterialMonthlyBreakUp with
 * the whole list and the tapped position.
 */
package com.talsalix.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.activities.EditMaterialMonthlyBreakUp;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.model.Project;
import com.talsalix.model.Report;
import com.talsalix.model.SubProject;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Material monthly break-up report: project and sub-project (from the server) and the month's material rows,
 * written in like the other report screens. A row opens EditMaterialMonthlyBreakUp.
 */
public class MaterialMonBreakupActivity extends AppCompatActivity {

    private Spinner spinnerProjName, spinnerSubProj;
    /**
     * Spinner positions index straight into these lists because each adapter wraps the list
     * itself; onItemSelected depends on that.
     */
    private final List<Project> projectList = new ArrayList<>();
    private final List<SubProject> subProjectList = new ArrayList<>();
    /**
     * Replaced once, before the adapter is built; the adapter keeps that instance for the
     * activity's whole life.
     */
    private ArrayList<Report> reportList = new ArrayList<>();
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_mon_breakup);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        ImageView imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(v -> onBackPressed());
        textView.setText("MATERIAL MONTHLY BREAK UP");

        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);
        spinnerProjName = findViewById(R.id.spinner_project_name);
        spinnerSubProj = findViewById(R.id.spinner_sub_proj);

        if (NetworkUtil.isNetworkOnline(this)) {
            String url = String.format(Constants.URL_PROJECT_NAME, prefManager.getClientServerUrl(), prefManager.getCloudCode(), prefManager.getAuthToken());
            // Method 0 is Volley's GET. The listener set below is already in place when the
            // response arrives, since Volley delivers responses on the main thread after onCreate
            // returns.
            volleyManager.doUpload(url, "PROJNAME", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        // Once an adapter with items is set, Spinner selects position 0 on its own and calls this
        // method, so the first project's sub-projects load without a tap; an empty project list
        // triggers no request.
        spinnerProjName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String url = String.format(Constants.URL_SUB_PROJECT, prefManager.getClientServerUrl(),
                        Uri.encode(projectList.get(position).getProjectName()), prefManager.getCloudCode(), prefManager.getAuthToken());
                volleyManager.doUpload(url, "SUBPROJECT", 0, responseListener, null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.header_layout).setVisibility(View.VISIBLE);
        // The table is filled from the local rows before the adapter is built; no server call
        // changes it.
        reportList = dummyData();
        RecyclerView recyclerView = findViewById(R.id.rvProjects);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new MaterialMonBreakupAdapter(reportList, this));
    }

    /**
     * Three fixed rows, built through row() with the pending-PR constructor of Report.
     */
    private ArrayList<Report> dummyData() {
        ArrayList<Report> list = new ArrayList<>();
        list.add(row("PL - Excavation", "Cement", "OPC 53 Grade Cement", "bag", "120.00"));
        list.add(row("PL - Excavation", "TMT Steel Bar", "TMT Steel Bar 12mm", "ton", "4.50"));
        list.add(row("PL Soiling below Foundation", "Sand", "River Sand", "cum", "35.00"));
        return list;
    }

    private Report row(String activityName, String group, String desc, String unit, String quantity) {
        // "" is passed for PR number, PR date, quotation and indent quantities, so those fields
        // travel through the parcel as empty strings rather than null. For example, ("PL Soiling
        // below Foundation", "Sand", "River Sand", "cum", "35.00") gives group Sand, unit cum and
        // quantity 35.00.
        Report report = new Report("", "", group, desc, unit, "", "", quantity);
        // That constructor takes no activity name, so it is set afterwards through the only row
        // setter Report has.
        report.setActivityName(activityName);
        return report;
    }

    private final VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String result, String type) {
            try {
                // Both responses must be top-level JSON arrays; anything else throws
                // JSONException, which is only printed.
                JSONArray jsonArray = new JSONArray(result);
                if (type.equals("PROJNAME")) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // projectList is not cleared before adding, so a repeated project response
                        // would append duplicates; onCreate requests it only once.
                        projectList.add(new Project(object.getString("ID"), object.getString("PROJECTNAME")));
                    }
                    ArrayAdapter<Project> adapter = new ArrayAdapter<>(MaterialMonBreakupActivity.this, R.layout.spinner_item, projectList);
                    adapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerProjName.setAdapter(adapter);
                } else if (type.equals("SUBPROJECT")) {
                    // Cleared because each project selection replaces the previous project's
                    // sub-projects, and a new adapter is built over the refilled list.
                    subProjectList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        subProjectList.add(new SubProject(object.getString("ID"), object.getString("SUBPROJECTNAME")));
                    }
                    ArrayAdapter<SubProject> adapter = new ArrayAdapter<>(MaterialMonBreakupActivity.this, R.layout.spinner_item, subProjectList);
                    adapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerSubProj.setAdapter(adapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String type) {
            // A failed project or sub-project request only logs; the spinner stays as it was.
            Log.e("ERROR", String.valueOf(error.getMessage()));
        }
    };

    /**
     * Static, so the adapter holds no hidden reference to the activity, only the context it is
     * given.
     */
    static class MaterialMonBreakupAdapter extends RecyclerView.Adapter<MaterialMonBreakupAdapter.ViewHolder> {
        private final ArrayList<Report> reportList;
        private final Context context;

        MaterialMonBreakupAdapter(ArrayList<Report> reportList, Context context) {
            // Keeps the activity's list reference, so the row count and the list passed to the
            // viewer come from that same instance.
            this.reportList = reportList;
            this.context = context;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtActName, txtGrp, txtDesc, txtUnit, txtQty;

            ViewHolder(View itemView) {
                super(itemView);
                txtActName = itemView.findViewById(R.id.txt_act_name);
                txtGrp = itemView.findViewById(R.id.txt_grp);
                txtDesc = itemView.findViewById(R.id.txt_desc);
                txtUnit = itemView.findViewById(R.id.txt_unit);
                txtQty = itemView.findViewById(R.id.txt_qty);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent but not attached, so the row gets RecyclerView layout params
            // while RecyclerView adds it itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horizontal_material_monthly_breakup, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Report model = reportList.get(position);
            holder.txtActName.setText(model.getActivityName());
            holder.txtGrp.setText(model.getItemGroup());
            holder.txtDesc.setText(model.getItemDesc());
            holder.txtUnit.setText(model.getUnit());
            holder.txtQty.setText(model.getQuantity());
            // The listener is set on every bind because holders are reused; position is the bound
            // one, and the list never changes after creation.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, EditMaterialMonthlyBreakUp.class);
                Bundle bundle = new Bundle();
                // The whole list and the tapped index travel under "List" and "Position". Intent
                // extras are parceled, so the viewer works on copies and its edits never reach
                // this list.
                bundle.putParcelableArrayList("List", reportList);
                bundle.putInt("Position", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Always 3 here, the number of rows dummyData builds.
            return reportList.size();
        }
    }
}
