/*
 * Supplies one edit form per Wbs record to an AdapterView, reusing a previously inflated form when
 * one is passed back. Each form shows the activity code, scheduled quantity, quantity and unit as
 * text. It shows the actual percentage and the secondary task unit and quantity in editable
 * fields. getView passes straight to initView, which fills the form from the record at the
 * requested index.
 */
package com.talsalix.project_sch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.talsalix.R;
import com.talsalix.listener.EditFormListener;
import com.talsalix.model.Wbs;

import java.util.List;

public class WbsFlipperAdapter extends BaseAdapter {

    Context context;
    public List<Wbs> wbsList;
    public EditFormListener listener;

    public WbsFlipperAdapter(Context context, List<Wbs> wbsList, EditFormListener listener) {
        this.context = context;
        this.wbsList = wbsList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return wbsList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        return initView(i, convertView, viewGroup);
    }

    private View initView(final int i, View convertView, ViewGroup viewGroup) {

        Wbs wbs = wbsList.get(i);
        // A recycled form is reused as it is. All seven fields are overwritten below, so no value
        // from the previous record remains.
        if (convertView == null) {
            // With no parent, the layout is inflated without a root. Its root layout params are
            // then not resolved against a parent.
            if (viewGroup == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.form_activity_edit_wbs_rel, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.form_activity_edit_wbs_rel, viewGroup, false);
            }
        }

        // Views are looked up on every call because no holder is stored on the form view.
        final TextView txtActCode = convertView.findViewById(R.id.txt_act_code);
        final TextView txtSchPercent = convertView.findViewById(R.id.txt_sch_percent);
        final TextView txtQty = convertView.findViewById(R.id.txt_qty);
        final TextView txtUnit = convertView.findViewById(R.id.txt_unit);
        final EditText etActPer = convertView.findViewById(R.id.et_act_per);
        final EditText etTaskSecUnit = convertView.findViewById(R.id.et_tas_sec_unit);
        final EditText etTaskSecQty = convertView.findViewById(R.id.et_task_sec_qty);

        txtActCode.setText(wbs.getActivityCode());
        txtSchPercent.setText(wbs.getSchActivityQty());
        txtQty.setText(wbs.getQuantity());
        txtUnit.setText(wbs.getUnit());
        etActPer.setText(wbs.getActPercentage());
        etTaskSecUnit.setText(wbs.getTaskSecUnit());
        etTaskSecQty.setText(wbs.getTaskSecQty());
        return convertView;
    }
}
