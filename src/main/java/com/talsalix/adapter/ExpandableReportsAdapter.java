/*
 * Shows reports as an expandable list in which groups are Report items and each group's children
 * come from the map keyed by that group; every accessor logs its result at error level. Group rows
 * show only an expand arrow, whose visibility and direction follow the child count and the
 * expanded state. Child rows show a task name, a delay and a trimmed progress percentage. Each
 * group bind reinstalls an expand listener that uses lastExpandedPosition to keep a single group
 * open.
 */
package com.talsalix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalix.R;
import com.talsalix.model.Activity;
import com.talsalix.model.Report;

import java.util.HashMap;
import java.util.List;

public class ExpandableReportsAdapter extends BaseExpandableListAdapter {

    Context context;
    private List<Report> listDataGroup;
    /**
     * getChildrenCount and getChild read the child list with no null check, so every group needs
     * an entry in this map.
     */
    private HashMap<Report, List<Report>> listDataChild;
    private LayoutInflater inflater;
    private ExpandableListView expandableListView;

    public ExpandableReportsAdapter(Context context, List<Report> listDataGroup, HashMap<Report, List<Report>> listDataChild, ExpandableListView expandableListView) {
        this.context = context;
        this.listDataGroup = listDataGroup;
        this.listDataChild = listDataChild;
        this.inflater = LayoutInflater.from(context);
        this.expandableListView = expandableListView;
    }

    @Override
    public int getGroupCount() {
        Log.e("getGroupCount", String.valueOf(listDataGroup.size()));
        return listDataGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Log.e("getChildrenCount", String.valueOf(listDataChild.get(listDataGroup.get(groupPosition)).size()));
        return listDataChild.get(listDataGroup.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        Log.e("getGroup", String.valueOf(listDataGroup.get(groupPosition)));
        return listDataGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Log.e("getChild", String.valueOf(listDataChild.get(listDataGroup.get(groupPosition)).get(childPosition)));
        return listDataChild.get(listDataGroup.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        Log.e("getGroupId", String.valueOf(groupPosition));
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Logs the group position but returns only the child position, so child ids repeat across
        // groups.
        Log.e("getChildId", String.valueOf(groupPosition));
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Last expanded group position, -1 until a group expands; read and updated by the listener set
     * in getGroupView.
     */
    int lastExpandedPosition = -1;
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        final Report group = (Report) getGroup(groupPosition);

        // Reuses a recycled row when one is given; otherwise inflates the same activity row layout
        // as the DPR adapter, with no parent.
        if (view == null)
            view = inflater.inflate(R.layout.item_activity, null);

        TextView txtActNm = (TextView) view.findViewById(R.id.txt_act_nm);
        TextView txtActCd = (TextView) view.findViewById(R.id.txt_act_cd);
        TextView txtActProgress = (TextView) view.findViewById(R.id.txt_act_progress);
        TextView txtADelay = (TextView) view.findViewById(R.id.txt_a_delay);

        RelativeLayout rlViewImages = (RelativeLayout) view.findViewById(R.id.rl_view_images);
        RelativeLayout rlUpdateProgress = (RelativeLayout) view.findViewById(R.id.rl_update_progress);

        ImageView imgIndicator = (ImageView) view.findViewById(R.id.img_indicator);

        // With no children the arrow is hidden; otherwise it points up while expanded and down
        // while collapsed.
        if (getChildrenCount(groupPosition) == 0) {
            imgIndicator.setVisibility(View.GONE);
        } else {
            imgIndicator.setVisibility(View.VISIBLE);
            imgIndicator.setImageResource(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }

        // Set again on every group bind, replacing the previous listener; expanding group 2 after
        // group 0 collapses group 0 and selects group 2.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                    expandableListView.collapseGroup(lastExpandedPosition);
                    expandableListView.setSelectedGroup(groupPosition);
                }
                lastExpandedPosition = groupPosition;
            }
        });

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // The child is read as an Activity to reach its task name, delay and progress fields.
        final Activity child = (Activity) getChild(groupPosition, childPosition);

        if (view == null) {
            view = inflater.inflate(R.layout.item_subactivity, null);
        }

        TextView txtTNm = (TextView) view.findViewById(R.id.txt_t_nm);
        TextView txtSbDly = (TextView) view.findViewById(R.id.txt_sb_dly);
        TextView txtSubProgress = (TextView) view.findViewById(R.id.txt_sub_progress);

        RelativeLayout rlViewImages = (RelativeLayout) view.findViewById(R.id.rl_view_images);
        RelativeLayout rlUpdateProgress = (RelativeLayout) view.findViewById(R.id.rl_update_progress);

        txtTNm.setText(child.getTaskName());
        // The delay is embedded as is, so 5 becomes 'Delay - 5 days'.
        txtSbDly.setText("Delay - " + child.getSubActDelay() + " days");

        try {
            String subActProgress = child.getSubActProgress();
            // Keeps only the whole-number part, so '33.3' shows '33%'. Any exception, such as a
            // null progress or a '.' value whose split is empty, leaves the percentage blank
            // rather than showing 0%.
            if (subActProgress.contains(".")) {
                String[] ss = subActProgress.split("\\.");
                txtSubProgress.setText(ss[0] + "%");
            } else {
                txtSubProgress.setText(subActProgress + "%");
            }
        } catch (Exception e) {
            txtSubProgress.setText("");
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable so the list can deliver child clicks.
        return true;
    }
}
