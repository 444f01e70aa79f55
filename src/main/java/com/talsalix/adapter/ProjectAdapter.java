/*
 * Gives auto-complete suggestions by asking the server on each filter pass rather than filtering a
 * fixed list. performFiltering runs off the main thread. It calls fetch, keeps the entries that
 * contain the typed text in any letter case, and returns a copy of them. publishResults then
 * replaces the adapter's contents on the main thread. Subclasses change only fetch, as
 * VechalAdapter does, and inherit the rest.
 */
package com.talsalix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsalix.R;
import com.talsalix.util.MobileField;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for the GRN purchase-order field: the server's open POs ("PO --- project --- supplier") that match the typed text.
 */
public class ProjectAdapter extends ArrayAdapter<String> {

    int resource, textViewResourceId;
    Context context;
    public AutoCompleteTextView actv_project_name;
    public List<String> suggestions;
    public List<String> items;
    public List<String> tempItems;

    public ProjectAdapter(Context context, int resource, int textViewResourceId, List<String> objects, AutoCompleteTextView actv_project_name) {
        super(context, resource, textViewResourceId, objects);
        // items is the same list object given to the superclass, so the clear and add calls in
        // publishResults change it too. getView therefore reads the current suggestions from it.
        items = objects;
        tempItems = new ArrayList<String>(objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.suggestions = new ArrayList<String>();
        this.actv_project_name = actv_project_name;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.item_customer_list_adapter, parent, false);
        }
        String item = items.get(position);
        TextView textView = (TextView) v.findViewById(R.id.tv_user_name);
        if (item != null && textView != null) {
            textView.setText(item);
        }
        return v;
    }

    /** The server lists the POs open at this moment whose text matches what is typed (GRN PO field 44723). */
    protected List<String> fetch() {
        return MobileField.checkadcombo(context, "", "", "", actv_project_name);
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint == null) {
                return new FilterResults();
            }
            try {
                suggestions.clear();
                tempItems = fetch();
                for (String name : tempItems) {
                    // Matching is a case-insensitive substring test. For example, typed "abc"
                    // keeps "PO-7 --- ABC Tower --- Sup" and drops any entry without that text. A
                    // null entry from fetch throws and ends in the catch.
                    if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(name);
                    }
                }
                FilterResults filterResults = new FilterResults();
                // The results get a copy because suggestions is cleared and refilled on the next
                // pass.
                filterResults.values = new ArrayList<>(suggestions);
                filterResults.count = suggestions.size();
                return filterResults;
            } catch (Exception e) {
                // Any failure, including a null list from fetch, is logged and treated as no
                // matches.
                Log.d("ProjectAdapter", "EXCEPTION " + e);
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Zero matches leave the current suggestions in place rather than emptying the list.
            if (results != null && results.count > 0) {
                List<String> filterList = (List<String>) results.values;
                clear();
                for (String object : filterList) {
                    add(object);
                }
                notifyDataSetChanged();
            }
        }
    };
}
