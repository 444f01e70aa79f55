/*
 * Binds Dependency records to rows that show task id, depends-on task name, type, delay and
 * overlap, with a checkbox on each row. Checkbox clicks are only passed to the CheckBoxListener
 * with the row position; the caller then tracks chosen positions through toggleSelection and
 * clearSelection, which keep them in a SparseBooleanArray. The checked state of a row is drawn
 * from the Dependency's own selected flag, not from that array. Tapping a row opens
 * EditDependencyActivity with the whole list and the tapped position.
 */
package com.talsalix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Dependency;
import com.talsalix.project_sch.EditDependencyActivity;

import java.util.ArrayList;
import java.util.List;

public class DependencyAdapter extends RecyclerView.Adapter<DependencyAdapter.ViewHolder> {

    CheckBoxListener listener;
   public ArrayList<Dependency> dependencyList;
    public Context context;
    /**
     * Holds only selected positions, never false entries, so its size is the selected count.
     */
    private SparseBooleanArray selectedItems;

    public void toggleSelection(int pos) {
        // Example: toggling position 3 twice first adds key 3 and then deletes it, leaving the
        // count where it started.
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        }
        else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void clearSelection() {
        // Both the position array and every Dependency flag are reset, because rows draw their
        // checkbox from the flag.
        selectedItems.clear();
        for(int i=0; i<dependencyList.size();i++){
            if(dependencyList.get(i).isSelected())
                 dependencyList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        dependencyList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        List<Integer> items =
                new ArrayList<>(selectedItems.size());
        // SparseBooleanArray keeps its keys sorted, so positions come back in ascending order.
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_horizontal_dependency,parent,false);
        return new ViewHolder(view);
    }

    public DependencyAdapter(ArrayList<Dependency> dependencyList, Context context, CheckBoxListener checkCallBack)
    {
        this.dependencyList=dependencyList;
        this.context=context;
        this.listener=checkCallBack;
          selectedItems = new SparseBooleanArray();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       final Dependency dependency=dependencyList.get(position);
       holder.txtTaskId.setText(dependency.getTaskId());
       holder.txtTaskName.setText(dependency.getDepsOnTaskName());
       holder.txtDepType.setText(dependency.getDependencyType());
       holder.txtDelay.setText(dependency.getDelay());
       holder.txtOverlap.setText(dependency.getOverlap());
       holder.checkBox.setTag(dependencyList.get(position));


        holder.checkBox.setChecked(dependency.isSelected());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, EditDependencyActivity.class);
                Bundle bundle=new Bundle();
                bundle.putParcelableArrayList("List",dependencyList);
                // position is the index at bind time; the activity receives the full list under
                // "List" and this index under "Position".
                bundle.putInt("Position",position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Removes any checked-change listener left on a recycled checkbox, so selection reaches
        // the caller only through the click listener below.
        holder.checkBox.setOnCheckedChangeListener(null);

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter changes neither the flag nor selectedItems here; the listener gets
                // the bind-time position and decides what to do.
                listener.onCheckBoxClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dependencyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTaskId, txtTaskName, txtDepType, txtDelay, txtOverlap;
        View view;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            txtTaskId = itemView.findViewById(R.id.txt_task_id);
            txtTaskName = itemView.findViewById(R.id.txt_task_name);
            txtDepType = itemView.findViewById(R.id.txt_dep_type);
            txtDelay = itemView.findViewById(R.id.txt_delay);
            txtOverlap = itemView.findViewById(R.id.txt_overlap);
            checkBox=itemView.findViewById(R.id.checkbox_del);
        }
    }
}
