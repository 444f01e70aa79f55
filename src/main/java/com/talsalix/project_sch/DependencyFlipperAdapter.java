/*
 * Supplies an AdapterViewFlipper with one edit page per Dependency. The count follows the list
 * size. Each page is the dependency edit layout filled with the record's task id, task name,
 * dependency type, overlap and delay.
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
import com.talsalix.model.Dependency;

import java.util.List;

public class DependencyFlipperAdapter extends BaseAdapter {

    Context context;
    public List<Dependency> dependencyList;
    public EditFormListener listener;

    public DependencyFlipperAdapter(Context context, List<Dependency> dependencyList, EditFormListener listener) {
        this.context = context;
        this.dependencyList = dependencyList;
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return dependencyList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        Dependency dependency = dependencyList.get(position);

        // A recycled view is reused as it is. A new one is inflated against the parent without
        // attaching, so the flipper can add it itself. With no parent, the layout root's
        // parameters are not applied.
        if (convertView == null) {
            if (parent == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.form_activity_edit_dependency, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.form_activity_edit_dependency, parent, false);
            }
        }
        TextView txtTaskId = convertView.findViewById(R.id.txt_task_id);
        TextView txtTaskName = convertView.findViewById(R.id.txt_task_name);
        EditText etDependencyType = convertView.findViewById(R.id.et_dep_type);
        EditText etOverlap = convertView.findViewById(R.id.et_overlap);
        EditText etDelay = convertView.findViewById(R.id.et_delay);

        // Every field is rewritten on each call, so a reused view shows the record at this
        // position, not the previous one.
        txtTaskId.setText(dependency.getTaskId());
        txtTaskName.setText(dependency.getDepsOnTaskName());
        etDependencyType.setText(dependency.getDependencyType());
        etOverlap.setText(dependency.getOverlap());
        etDelay.setText(dependency.getDelay());

        return convertView;
    }
}
