/*
 * Binds a list of Report rows to form_edit_pending_po_for_grn views, one view per purchase order,
 * and fills ten text fields from that row's getters. getView hands off to initView, which reuses a
 * recycled view when one is passed and inflates a new one otherwise. The list is held by reference
 * in a public field, so a change to it shows only after the adapter is notified.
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

public class PendingPoForGrnFlipperAdapter extends BaseAdapter {
    public ArrayList<Report> reportList;
    Context context;

    public PendingPoForGrnFlipperAdapter(Context context, ArrayList<Report> reportList) {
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

            // With no parent, the layout is inflated without one, so its root layout params are
            // dropped. With a parent, the layout is inflated against it but not attached, because
            // the list view attaches the returned view itself.
            if (parent == null) {
                currentView = LayoutInflater.from(context).inflate(R.layout.form_edit_pending_po_for_grn, null);
            } else {
                currentView = LayoutInflater.from(context).inflate(R.layout.form_edit_pending_po_for_grn, parent, false);
            }


        }


        TextView txtPoNo = currentView.findViewById(R.id.txt_po_no);
        TextView txtPoDate = currentView.findViewById(R.id.txt_po_date);
        TextView txtSuppName = currentView.findViewById(R.id.txt_supp_name);
        TextView txtProjName = currentView.findViewById(R.id.txt_proj_name);
        TextView txtItemGroup = currentView.findViewById(R.id.txt_item_group);
        TextView txtItemDesc = currentView.findViewById(R.id.txt_item_desc);
        TextView txtUnit = currentView.findViewById(R.id.txt_unit);
        TextView txtAppQty = currentView.findViewById(R.id.txt_app_qty);
        TextView txtRecQty = currentView.findViewById(R.id.txt_rec_qty);
        TextView txtBalQty = currentView.findViewById(R.id.txt_bal_qty);


        txtPoNo.setText(obj.getPoNo());
        txtPoDate.setText(obj.getPoDate());
        txtSuppName.setText(obj.getSupplier());
        txtProjName.setText(obj.getProjectName());
        txtItemGroup.setText(obj.getItemGroup());
        txtItemDesc.setText(obj.getItemDesc());
        txtUnit.setText(obj.getUnit());
        txtAppQty.setText(obj.getPoQty());
        txtRecQty.setText(obj.getReceivedQty());
        txtBalQty.setText(obj.getBalanceQty());

        return currentView;
    }

    /**
     * getItem and getItemId return null and 0 for every position, so callers that need a row read
     * reportList directly.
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
