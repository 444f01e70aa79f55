/*
 * Backs an autocomplete field with DelayType entries, shown and matched by their delay time text.
 * The ArrayAdapter's displayed list is the constructor's list, and tempItems is a separate full
 * copy. Each filter pass scans that copy and refills the displayed list. addAll keeps the two in
 * step when new entries arrive.
 */
package com.talsalix.dpr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;

import com.talsalix.R;
import com.talsalix.cleanarch.data.model.dpr.DelayType;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteDelayAdapter extends ArrayAdapter<DelayType> {
    /**
     * names is the very list handed to the ArrayAdapter superclass, so the adapter's clear() and
     * add() calls change it too.
     */
    List<DelayType> names, tempItems, suggestions;
    Context context;
    int layoutResourceId;

    public AutoCompleteDelayAdapter(Context context, int resource, List<DelayType> names) {
        super(context, resource, names);
        this.names = names;
        this.context = context;
        this.layoutResourceId = resource;
        // filtering works on this copy of the current items
        tempItems = new ArrayList<>(names);
        suggestions = new ArrayList<>();
    }

    public void addAll(List<DelayType> collection) {
        // The search copy is rebuilt before the shown list is refilled. Otherwise filtering would
        // still look at the old entries.
        tempItems = new ArrayList<>(collection);
        this.names.clear();
        this.names.addAll(tempItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public DelayType getItem(int position) {
        // After a filter pass names holds only matches, so a position indexes the narrowed list.
        return names.get(position);
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(layoutResourceId, parent, false);
            }

            DelayType person = getItem(position);

            AppCompatTextView txtRespPerson = convertView.findViewById(R.id.tv_resp_person);

            // The delay time string is what the row displays. A failure while binding is printed,
            // and the view is still returned.
            txtRespPerson.setText(person.getDelay_time());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a suggestion writes its delay time text into the field.
            return ((DelayType) resultValue).getDelay_time();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                List<DelayType> suggestions = new ArrayList<>();
                for (DelayType name : tempItems) {
                    // Both sides are lowercased before the substring check, so typing "Hr" keeps
                    // an entry "2 hrs": "2 hrs" contains "hr".
                    if (name.getDelay_time().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(name);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // With no constraint the result is empty with count 0, which publishResults skips.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<DelayType> c = (ArrayList<DelayType>) results.values;
            // A pass with zero matches keeps the currently listed entries rather than showing
            // none.
            if (results != null && results.count > 0) {
                clear();
                for (DelayType name : c) {
                    add(name);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
