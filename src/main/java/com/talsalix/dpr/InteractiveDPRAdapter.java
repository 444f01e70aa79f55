/*
 * Shows one RecyclerView row per Activity entry using the item_activity layout, binding each
 * entry's code, name and delay into three text views. The adapter keeps the caller's list rather
 * than a copy. Changes to that list show up once the caller notifies the adapter.
 */
package com.talsalix.dpr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.model.Activity;

import java.util.List;

public class InteractiveDPRAdapter extends RecyclerView.Adapter<InteractiveDPRAdapter.ViewHolder> {

    private List<Activity> progressList;
    Context context;


    public InteractiveDPRAdapter(List<Activity> progressList, Context context) {
        this.progressList = progressList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InteractiveDPRAdapter.ViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() minus one, so the position
        // indexes progressList directly.
        Activity activity = progressList.get(position);
        holder.txtActCd.setText(activity.getActivityCode());
        holder.txtActNm.setText(activity.getActivityName());
        holder.txtAdly.setText(activity.getActivityDelay());

    }

    @Override
    public int getItemCount() {
        return progressList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSbDly;
        TextView txtTNm;
        TextView txtSbCp;
        TextView txtAcp;
        TextView txtAdly;
        TextView txtActNm;
        TextView txtActCd;

        public ViewHolder(View view) {
            super(view);
            // Each id looked up here has to exist in item_activity, because findViewById returns
            // null for an id the inflated row lacks.
            txtActCd = (TextView) view.findViewById(R.id.txt_act_cd);
            txtActNm = (TextView) view.findViewById(R.id.txt_act_nm);
            txtAdly = (TextView) view.findViewById(R.id.txt_a_delay);
            txtTNm = (TextView) view.findViewById(R.id.txt_t_nm);
            txtSbDly = (TextView) view.findViewById(R.id.txt_sb_dly);
        }
    }
}
