/*
 * Serves a header list and a header-to-children map to an ExpandableListView. Its constructor also
 * installs that view's group and child click handlers, so the data and the routing of taps are set
 * up together. Missing data becomes empty: a null list or map is replaced by an empty one, and a
 * header with no map entry counts as having no children. Groups that have children are left to the
 * view to expand and collapse; every other tap is consumed and passed to the listener.
 */
package com.talsalix.menu.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talsalix.R;
import com.talsalix.menu.model.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A sub-menu: its items are the groups, their own items (listDataChild) the children. A tap on a
 * child, or on a group without children, goes to the ExpandableItemClickListener.
 */
public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    private final Activity activity;
    private final ArrayList<MenuItem> listDataHeader;
    /**
     * Keyed by MenuItem, which keeps Object's equals and hashCode, so the keys must be the very
     * objects held in listDataHeader.
     */
    private final HashMap<MenuItem, List<MenuItem>> listDataChild;

    public ExpandableMenuAdapter(Activity activity, ArrayList<MenuItem> listDataHeader,
                                 HashMap<MenuItem, List<MenuItem>> listDataChild,
                                 ExpandableListView expListView, ExpandableItemClickListener listener) {
        this.activity = activity;
        this.listDataHeader = listDataHeader != null ? listDataHeader : new ArrayList<>();
        this.listDataChild = listDataChild != null ? listDataChild : new HashMap<>();
        // The constructor sets the click handlers but not the adapter; the caller still has to
        // attach this adapter to the view.
        expListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (getChildrenCount(groupPosition) == 0) {
                listener.onExpandableItemClick(getGroup(groupPosition));
                // true consumes the tap, so the view does not try to expand a group with nothing
                // in it.
                return true;
            }
            // false lets ExpandableListView run its own expand or collapse for this group.
            return false;
        });
        expListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            listener.onExpandableItemClick(getChild(groupPosition, childPosition));
            return true;
        });
    }

    private List<MenuItem> children(int groupPosition) {
        List<MenuItem> list = listDataChild.get(listDataHeader.get(groupPosition));
        // A header absent from the map yields the shared empty list. For example, a leaf entry
        // gets 0 children, so its tap goes to the listener.
        return list != null ? list : Collections.emptyList();
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public MenuItem getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public MenuItem getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups because each group starts at 0. hasStableIds returns
        // false, so the view does not rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Rows are recycled and only the title is rebound, so any other change made to a row view
        // would carry over to the next group shown in it.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_menu_parent, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.menu_item_title)).setText(getGroup(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_menu_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_child_item)).setText(getChild(groupPosition, childPosition).getTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Keeps child rows enabled so their taps reach the child click handler set in the
        // constructor.
        return true;
    }
}
