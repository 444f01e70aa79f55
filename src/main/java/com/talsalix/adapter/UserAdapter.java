/*
 * Shows each DynamicButton of the list as one row of the platform simple_list_item_1 layout, with
 * the button's getValue as its text. getItem returns that button and getItemId returns its
 * position.
 */
package com.talsalix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalix.dynamicbutton.model.DynamicButton;

import java.util.ArrayList;

/**
 * Lists the users offered for the next workflow state (one row per user, showing the user name).
 */
public class UserAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<DynamicButton> userList;

    public UserAdapter(Context context, ArrayList<DynamicButton> userList) {
        this.context = context;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused and only its text is replaced, since the layout has no other
        // field.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(userList.get(position).getValue());
        return view;
    }
}
