/*
 * Lists report titles in a RecyclerView. Tapping a row starts the screen matching the report's
 * numeric id: PendingPrReportActivity, ProjectBarChartActivity, MaterialMonBreakupActivity or
 * PendingPoForGRNActivity.
 */
package com.talsalix.report;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.model.Report;

import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.ViewHolder> {
    public List<Report> reportList;
    public Context context;


    /**
     * Keeps the given list as is; rows are read from it on every bind and count.
     */
    public ReportsAdapter( List<Report> mlist, Context context) {

        this.reportList = mlist;
        this.context = context;

    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtReportTitle;
         public ViewHolder(View itemView) {
            super(itemView);
            txtReportTitle = (TextView)itemView.findViewById(R.id.txt_report);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report,parent,false);
        ViewHolder  viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Report model  = reportList.get(position);
        // Only the title is shown; the id is read when the row is tapped.
        holder.txtReportTitle.setText(model.getReportTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // Ids 1 to 4 match the entries built in ReportsFragment; for example, id 2 opens
                // the project bar chart screen.
                switch (model.getId()){
                    case 1:
                        intent = new Intent(context, PendingPrReportActivity.class);
                        break;
                    case 2:
                        intent = new Intent(context, ProjectBarChartActivity.class);
                        break;
                    case 3:
                        intent = new Intent(context, MaterialMonBreakupActivity.class);
                        break;
                    case 4:
                        intent = new Intent(context, PendingPoForGRNActivity.class);
                        break;
                }
                // The intent is built inside the click handler, so the screen is chosen from the
                // model bound at that moment.
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

}
