/*
 * Supplies a RecyclerView with one row per entry of a list of MyPojo values. Each row is inflated
 * from the item_file_attach layout, and a private holder keeps its name, date and contact views.
 */
package com.talsalix.attach;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

import java.util.List;

public class AttachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean isTeam;
    private List<MyPojo> employeeModelList;
    private Activity activity;

    public AttachAdapter(Activity activity, List<MyPojo> employeeModelList, boolean isTeam) {
        this.activity = activity;
        this.employeeModelList = employeeModelList;
        this.isTeam = isTeam;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against the RecyclerView, and
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_file_attach, parent, false);
        // The holder looks up its child views once, when the row is inflated, rather than on every
        // bind.
        return new VContentInfoHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The list is kept by reference from the constructor, so the count tracks whatever the
        // caller's list holds when the RecyclerView asks.
        return employeeModelList.size();
    }

    private class VContentInfoHolder extends RecyclerView.ViewHolder {

        private TextView tv_user_name, tv_user_date;
        private LinearLayout ll_contact;

        public VContentInfoHolder(@NonNull View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_user_date = itemView.findViewById(R.id.tv_user_date);
            ll_contact = itemView.findViewById(R.id.ll_contact);
        }
    }
}
