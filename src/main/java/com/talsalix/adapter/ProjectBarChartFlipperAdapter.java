/*
 * Binds Report rows to form_edit_project_bar_chart views, showing each activity's name, duration,
 * start and end dates and percent complete as text. getView hands off to initView, which reuses a
 * recycled view when one is passed and inflates a new one otherwise.
 */
package com.talsalix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalix.R;
import com.talsalix.model.Report;

import java.util.ArrayList;

public class ProjectBarChartFlipperAdapter extends BaseAdapter {
    public ArrayList<Report> reportList;
    Context context;

    public ProjectBarChartFlipperAdapter(Context context, ArrayList<Report> reportList) {
        this.context = context;
        this.reportList = reportList;
    }


    @Override
    public int getCount() {
        return reportList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }


    private View initView(final int position, View currentView, ViewGroup parent) {

        Report obj = reportList.get(position);

        if (currentView == null) {

            // The view is inflated without a parent only when none is given. With one, the parent
            // supplies the layout params and attaching is left to the caller.
            if (parent == null) {
                currentView = LayoutInflater.from(context).inflate(R.layout.form_edit_project_bar_chart, null);
            } else {
                currentView = LayoutInflater.from(context).inflate(R.layout.form_edit_project_bar_chart, parent, false);
            }


        }


        TextView txtActName = currentView.findViewById(R.id.txt_act_name);
        TextView txtDuration = currentView.findViewById(R.id.txt_duration);
        // The date fields are looked up as TextView, so the widget the layout uses there only has
        // to extend TextView.
        TextView etStartDate = currentView.findViewById(R.id.et_start_date);
        TextView etEndDate = currentView.findViewById(R.id.et_end_date);
        TextView txtPercentComplete = currentView.findViewById(R.id.txt_percent_complete);


        txtActName.setText(obj.getActivityName());
        txtDuration.setText(obj.getDuration());
        etStartDate.setText(obj.getStartDate());
        etEndDate.setText(obj.getEndDate());
        txtPercentComplete.setText(obj.getPercentcompleted());

        return currentView;
    }

    /**
     * getItem and getItemId are constant, null and 0, so the adapter gives no item identity.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
