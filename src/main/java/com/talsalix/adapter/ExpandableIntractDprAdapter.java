/*
 * Displays daily-progress activities as a two-level expandable list: each group row is an
 * activity, and its child rows are the sub-activities stored in the map under that group object.
 * getGroupView and getChildView bind the texts, trim the completion percentage and attach click
 * handlers. Those handlers open the image viewer or the progress and delay update screens, passing
 * the project, sub-project, work order and date given to the constructor. Each getGroupView call
 * also reinstalls an expand listener on the shared list view, which uses the lastExpandedPosition
 * field to keep one group open at a time.
 */
package com.talsalix.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.talsalix.activities.UpdateProgressActivity;
import com.talsalix.api.Constants;
import com.talsalix.cleanarch.presentation.dpr.ViewDPRImagesActivity;
import com.talsalix.dpr.UpdateDelayActivity;
import com.talsalix.model.Activity;

import java.util.HashMap;
import java.util.List;

public class ExpandableIntractDprAdapter extends BaseExpandableListAdapter {

    Context context;
    private List<Activity> listDataGroup;
    /**
     * Children are looked up with the group object itself as the key, so group entries must match
     * the map's keys by equals and hashCode; a group with no entry counts as having no children.
     */
    private HashMap<Activity, List<Activity>> listDataChild;
    private LayoutInflater inflater;
    private ExpandableListView expandableListView;
    /**
     * These context values are only forwarded as intent extras by the click handlers (date is also
     * logged).
     */
    private String projectName;
    private String workOrderNo;
    private String groupName;
    private String subProjName;
    private String date;

    public ExpandableIntractDprAdapter(Context context, List<Activity> listDataGroup, HashMap<Activity, List<Activity>> listDataChild, ExpandableListView expandableListView, String projectName, String workOrderNo, String groupName, String subProjName, String date) {
        this.context = context;
        this.listDataGroup = listDataGroup;
        this.listDataChild = listDataChild;
        inflater = LayoutInflater.from(context);
        this.expandableListView = expandableListView;
        this.projectName = projectName;
        this.workOrderNo = workOrderNo;
        this.groupName = groupName;
        this.subProjName = subProjName;
        this.date = date;

    }
    @Override
    public int getGroupCount() {
        // A null group list is treated as empty.
        if (listDataGroup == null) {
            return 0;
        }
        return listDataGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group missing from the child map, or mapped to null, has zero children; getGroupView
        // uses this count to choose between the update buttons and the expand arrow.
        if (listDataChild.get(listDataGroup.get(groupPosition)) == null) {
            return 0;
        }
        return listDataChild.get(listDataGroup.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (listDataGroup.get(groupPosition) == null) {
            return -1;
        }
        return listDataGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (listDataChild.get(listDataGroup.get(groupPosition)).get(childPosition) == null) {
            return -1;
        }
        return listDataChild.get(listDataGroup.get(groupPosition)).get(childPosition);

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds reporting false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only unique within a group: the first child of every group gets id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Position of the most recently expanded group, or -1 before any group has expanded; every
     * listener installed in getGroupView reads and writes this one field.
     */
    int lastExpandedPosition = -1;


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        final Activity actObject = (Activity) getGroup(groupPosition);

        // Reuses a recycled row when the list supplies one; a fresh row is inflated with no
        // parent, so the layout's root layout params are not applied.
        if (view == null) {
            view = inflater.inflate(R.layout.item_activity, null);
        }


        TextView imgList = (TextView) view.findViewById(R.id.img_list);
        TextView imgUpdate = (TextView) view.findViewById(R.id.img_update);
        TextView imgUpdateDelay = (TextView) view.findViewById(R.id.img_update_delay);

        imgList.setSelected(true);
        imgUpdate.setSelected(true);
        imgUpdateDelay.setSelected(true);

        TextView txtActNm = (TextView) view.findViewById(R.id.txt_act_nm);
        TextView txtActCd = (TextView) view.findViewById(R.id.txt_act_cd);
        TextView txtActProgress = (TextView) view.findViewById(R.id.txt_act_progress);
        TextView txtADelay = (TextView) view.findViewById(R.id.txt_a_delay);

        RelativeLayout rlViewImages = (RelativeLayout) view.findViewById(R.id.rl_view_images);
        RelativeLayout rlUpdateProgress = (RelativeLayout) view.findViewById(R.id.rl_update_progress);
        RelativeLayout rlUpdateDelay = (RelativeLayout) view.findViewById(R.id.rl_update_delay);

        ImageView imgIndicator = (ImageView) view.findViewById(R.id.img_indicator);

        txtActNm.setText(actObject.getActivityName());
        txtActCd.setText(actObject.getActivityCode());
        // The delay value is embedded verbatim, so 3 becomes 'Delay - 3 days'.
        txtADelay.setText("Delay - "+actObject.getActivityDelay()+" days");

        try {
            String activityCompProgress = actObject.getActivityCompProgress();
            Log.d("TAG-Progress", "getChildView: "+activityCompProgress);
            // Drops the fractional part of the progress string: '45.75' splits on the literal dot
            // into ['45', '75'] and shows '45%', while '60' shows '60%'.
            if (activityCompProgress.contains(".")) {
                String[] ss = activityCompProgress.split("\\.");
                if (ss != null) {
                    txtActProgress.setText(ss[0] + "%");
                }
            } else {
                txtActProgress.setText(activityCompProgress + "%");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            txtActProgress.setText("0%");
            e.printStackTrace();
        }

        // Activities without sub-activities get their own update buttons and no arrow. Activities
        // with children hide those buttons, leaving updates to the child rows, and show an arrow
        // that points up while expanded and down while collapsed.
        if (getChildrenCount(groupPosition) == 0) {
            imgIndicator.setVisibility(View.GONE);
            rlUpdateProgress.setVisibility(View.VISIBLE);
            rlUpdateDelay.setVisibility(View.VISIBLE);
        } else {
            rlUpdateProgress.setVisibility(View.GONE);
            rlUpdateDelay.setVisibility(View.GONE);

            imgIndicator.setVisibility(View.VISIBLE);
            imgIndicator.setImageResource(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }

        // The listener is replaced on every group bind, so only the latest one is active, though
        // all of them share lastExpandedPosition. Expanding group 4 while group 1 was the last
        // expanded collapses group 1 and selects group 4; expanding the same group again just
        // records it.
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

        // Handlers are reattached on each bind so a recycled row acts on the activity it now
        // shows; actObject is final so these anonymous listeners can capture it.
        rlViewImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewDPRImagesActivity.class);
                intent.putExtra("extra_title", actObject.getActivityName());
                // The image screen receives the type under Constants.EXTRA_TYPE together with the
                // activity's own id.
                intent.putExtra(Constants.EXTRA_TYPE, "activity");
                intent.putExtra("id", actObject.getId());

                context.startActivity(intent);
            }
        });

        rlUpdateProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For an activity-level update, the progress screen gets empty subactivity and
                // task id values, and the activity's id as wbsid.
                Intent intent = new Intent(context, UpdateProgressActivity.class);
                intent.putExtra("EXTRA_TITLE", actObject.getActivityName());
                intent.putExtra("EXTRA_TYPE", "activity");
                intent.putExtra("subactivity", "");
                intent.putExtra("activitycode", actObject.getActivityCode());
                intent.putExtra("wbsid", actObject.getId());
                intent.putExtra("projectname", projectName);
                intent.putExtra("subprojectname", subProjName);
                intent.putExtra("workorderno", workOrderNo);
                intent.putExtra("EXTRA_TASK_ID", "");
                intent.putExtra("DPR_Date", date);
                Log.e("Dpr date in Expandable",date);
                context.startActivity(intent);

            }
        });

        rlUpdateDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delay screen gets the same identifying extras as the progress screen, but no
                // work order number or DPR date.
                Intent intent = new Intent(context, UpdateDelayActivity.class);
                intent.putExtra("EXTRA_TITLE", actObject.getActivityName());
                intent.putExtra("EXTRA_TYPE", "activity");
                intent.putExtra("subactivity", "");
                intent.putExtra("activitycode", actObject.getActivityCode());
                intent.putExtra("wbsid", actObject.getId());
                intent.putExtra("projectname", projectName);
                intent.putExtra("subprojectname", subProjName);
                context.startActivity(intent);

            }
        });

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        // Child rows mirror the group row's layout logic but read sub-activity fields from the
        // same Activity model.
        final Activity subActObj = (Activity) getChild(groupPosition,childPosition);

        if (view == null) {
            view = inflater.inflate(R.layout.item_subactivity, null);
        }

        final TextView txtSubActName = (TextView) view.findViewById(R.id.txt_t_nm);
        TextView txtSbDly = (TextView) view.findViewById(R.id.txt_sb_dly);
        TextView txtSubProgress = (TextView) view.findViewById(R.id.txt_sub_progress);

        RelativeLayout rlViewImages = (RelativeLayout) view.findViewById(R.id.rl_view_images);
        RelativeLayout rlUpdateProgress = (RelativeLayout) view.findViewById(R.id.rl_update_progress);
        RelativeLayout rlUpdateDelay = (RelativeLayout) view.findViewById(R.id.rl_update_delay);

        // The label joins task id and task name with a space, for example '3 Excavation'; the
        // update handlers below send this same text as the subactivity extra.
        txtSubActName.setText(subActObj.getTaskId()+" "+subActObj.getTaskName());
        txtSbDly.setText("Delay - " + subActObj.getSubActDelay() + " days");

        // Uses the same progress trimming as the group row: '12.5' shows '12%', and '.' falls back
        // to '0%'.
        try {
            String subActProgress = subActObj.getSubActProgress();
            if (subActProgress.contains(".")) {
                String[] ss = subActProgress.split("\\.");
                if (ss != null) {
                    txtSubProgress.setText(ss[0] + "%");
                }
            } else {
                txtSubProgress.setText(subActProgress + "%");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            txtSubProgress.setText("0%");
        }

        rlViewImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewDPRImagesActivity.class);
                intent.putExtra("extra_title", subActObj.getTaskName());
                // For image viewing, a child passes the lowercase 'subactivity' type and its
                // sub-activity id, whereas the update screens below receive 'subActivity' and a
                // composite wbsid.
                intent.putExtra(Constants.EXTRA_TYPE, "subactivity");
                intent.putExtra("id",subActObj.getSubActivityId());


                context.startActivity(intent);
            }
        });

        rlUpdateProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Combines the parent id and the task id with +, so the update screens receive a
                // per-task identifier rather than the activity id alone.
                String wbsid = subActObj.getId()+subActObj.getTaskId();
                Intent intent = new Intent(context, UpdateProgressActivity.class);
                intent.putExtra("EXTRA_TITLE", subActObj.getTaskName());
                // Sends the displayed label (task id plus task name) here, while EXTRA_TITLE
                // carries the bare task name.
                intent.putExtra("subactivity", txtSubActName.getText().toString());
                intent.putExtra("activitycode", subActObj.getActivityCode());
                intent.putExtra("wbsid", wbsid);
                intent.putExtra("projectname", projectName);
                intent.putExtra("subprojectname", subProjName);
                intent.putExtra("workorderno", workOrderNo);
                intent.putExtra("EXTRA_TYPE", "subActivity");
                intent.putExtra("EXTRA_TASK_ID", subActObj.getTaskId());
                intent.putExtra("DPR_Date", date);
                Log.e("Dpr date in Expandable",date);
                context.startActivity(intent);

            }
        });

        rlUpdateDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same composite wbsid as the progress handler, so both update screens
                // identify the task the same way.
                String wbsid = subActObj.getId()+subActObj.getTaskId();
                Intent intent = new Intent(context, UpdateDelayActivity.class);
                intent.putExtra("EXTRA_TITLE", subActObj.getTaskName());
                intent.putExtra("EXTRA_TYPE", "subActivity");
                intent.putExtra("subactivity", txtSubActName.getText().toString());
                intent.putExtra("activitycode", subActObj.getActivityCode());
                intent.putExtra("wbsid", wbsid);
                intent.putExtra("projectname", projectName);
                intent.putExtra("subprojectname", subProjName);
                context.startActivity(intent);


            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as selectable so the list can deliver child clicks.
        return true;
    }
}
