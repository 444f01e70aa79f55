/*
 * Supplies one inflated form view per Report in its list, for an AdapterView to page through.
 * getCount bounds the pages by the list size, and getView hands off to initView, which reuses or
 * inflates the form layout and fills five text fields from the record.
 */
package com.talsalix.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalix.R;
import com.talsalix.listener.EditFormListener;
import com.talsalix.model.Report;

import java.util.ArrayList;

public class MaterialMonBreakUpFlipperAdapter extends BaseAdapter {
    public EditFormListener listener;
    /**
     * The constructor stores the given list itself, so later changes to that list show up here.
     */
    public ArrayList<Report> reportList;
    Context context;

    public MaterialMonBreakUpFlipperAdapter(Context context, ArrayList<Report> reportList) {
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

        // Looked up before any inflation, so an out-of-range position throws from ArrayList.get.
        Report obj = reportList.get(position);

        // A recycled view is refilled rather than inflated again.
        if (currentView == null) {

            if (parent == null) {
                currentView = LayoutInflater.from(context).inflate(R.layout.form_edit_material_monthy_break_up, null);
            } else {
                // With a parent, inflating without attaching gives the root its layout params and
                // leaves adding it to the host.
                currentView = LayoutInflater.from(context).inflate(R.layout.form_edit_material_monthy_break_up, parent, false);
            }


        }


        TextView txtActName = currentView.findViewById(R.id.txt_act_name);
        TextView txtGrp = currentView.findViewById(R.id.txt_grp);
        TextView txtDesc = currentView.findViewById(R.id.txt_desc);
        TextView txtUnit = currentView.findViewById(R.id.txt_unit);
        TextView txtQty = currentView.findViewById(R.id.txt_qty);


        txtActName.setText(obj.getActivityName());
        txtGrp.setText(obj.getItemGroup());
        txtDesc.setText(obj.getItemDesc());
        txtUnit.setText(obj.getUnit());
        txtQty.setText(obj.getQuantity());

        return currentView;
    }

    @Override
    public Object getItem(int position) {
        // Null for every position; getItemId likewise returns 0 for all.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
