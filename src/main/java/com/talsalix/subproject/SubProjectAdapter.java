/*
 * Binds a list of Project records to sub-project rows in a RecyclerView and opens a details screen
 * when a row is tapped. The adapter keeps the caller's list reference rather than a copy, so
 * changes to that list appear on the next bind or notify. Row views are inflated into ViewHolders
 * that cache their TextViews. A tap stores the sub-project name in the shared preferences
 * singleton, then passes the row's fields as Intent extras to SubProjectDetails.
 */
package com.talsalix.subproject;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.model.Project;
import com.talsalix.util.SharedPrefManager;

import java.util.List;

public class SubProjectAdapter extends RecyclerView.Adapter<SubProjectAdapter.ViewHolder> {
    public Context context;

    public List<Project> projectList;
    SharedPrefManager prefManager;

    public SubProjectAdapter(List<Project> projectList, Context context) {
        this.projectList = projectList;
        this.context = context;
        prefManager =  SharedPrefManager.getInstance();
    }

    @Override
    public SubProjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub_project, parent, false);
        SubProjectAdapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SubProjectAdapter.ViewHolder holder, final int position) {
        final Project project = projectList.get(position);
        Log.e("getsub",project.getsubProject());
        holder.txtProjectName.setText(project.getsubProject());
        holder.txtStartDate.setText(project.getProjectStartDate());
        holder.txtEndDate.setText(project.getProjectEndDate());
        // Progress is a fixed "10%" label, and the same literal is sent as STATUS below so the
        // list and the details screen agree.
        holder.txtProgress.setText("10%");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen name is kept in preferences as well as sent in the Intent extra.
                prefManager.setSubProjectName(project.getsubProject());
                // These extra keys are the ones SubProjectDetails reads; renaming a key on only
                // one side leaves that field null on the details screen.
                Intent intent = new Intent(context, SubProjectDetails.class);
                intent.putExtra("SUB_PROJECT_NAME", project.getsubProject());
                intent.putExtra("PROJECT_START_DATE", project.getProjectStartDate());
                intent.putExtra("PROJECT_END_DATE", project.getProjectEndDate());
                intent.putExtra("STATUS", "10%");
                intent.putExtra("PROJECT_MANAGER", project.getProjectManager());
                // Uses the Context passed to the constructor; Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context, and it
                // is not set here, so an Activity context is expected.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on every call, so items added to that list count once
        // the adapter is notified.
        return projectList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProjectName;
        TextView txtStartDate;
        TextView txtEndDate;
        TextView txtProgress;
        TextView txtProjectManager;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder so onBindViewHolder can reuse the views when
            // rows are recycled.
            txtProjectName = (TextView) itemView.findViewById(R.id.txt_project_name);
            txtStartDate = (TextView) itemView.findViewById(R.id.txt_start_date);
            txtEndDate = (TextView)itemView.findViewById(R.id.txt_end_date);
            txtProgress = (TextView)itemView.findViewById(R.id.txt_status);


        }
    }
}
