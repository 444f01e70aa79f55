/*
 * Supplies project-name suggestions to an AutoCompleteTextView. On each filter pass it reloads the
 * candidates from MobileField, using the field's current text and the jidlist and jcodelist
 * values. performFiltering keeps the candidates that contain the typed text regardless of case,
 * and publishResults replaces the adapter's contents with them for getView to render.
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

import com.talsalix.R;
import com.talsalix.util.MobileField;

import java.util.ArrayList;
import java.util.List;

public class GINToProjectAdapter extends ArrayAdapter<String> {
    Context context;
    int resource, textViewResourceId;
    /**
     * items is the list handed to ArrayAdapter as its backing store, so clear and add in
     * publishResults change this same list; tempItems starts as a copy but is replaced by every
     * lookup.
     */
    public List<String> items, tempItems, suggestions;
    public AutoCompleteTextView actv_project_name;
    public String jcodelist,jidlist;
    public GINToProjectAdapter(Context context, int resource, int textViewResourceId, List<String> items, AutoCompleteTextView actv_project_name, String jcodelist, String jidlist) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        tempItems = new ArrayList<String>(items);
        suggestions = new ArrayList<String>();
        this.actv_project_name= actv_project_name;
        this.jcodelist= jcodelist;
        this.jidlist= jidlist;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses a recycled row when given one; otherwise inflates the item layout with the
        // parent's layout params, without attaching it.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_customer_list_adapter, parent, false);

        }
        try {

            // Reads from the backing list, so rows always show the suggestions most recently
            // published.
            String projectName = items.get(position);
            if (projectName != null) {
                TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);


                if (tvUserName != null) {

                    tvUserName.setText(projectName);
                }
            }
        }catch (Exception e){e.printStackTrace();}

        return view;
    }
    @Override
    public Filter getFilter() {
        return nameFilter;
    }
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Suggestions are already plain strings, so the chosen one goes into the text field
            // unchanged.
            return (String) resultValue;
        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {


            // Runs on the filter's worker thread; a null constraint skips the lookup and returns
            // empty results, which leaves the current list as it is.
            if (constraint != null) {


                suggestions = new ArrayList<String>();
                try {
                    String user_name=actv_project_name.getText().toString();
                    tempItems= MobileField.checkadcomboretrieveDComboList(context,
                            jidlist,user_name,jcodelist,actv_project_name);
                    for (String name : tempItems) {
                        // Case-insensitive substring match: typing 'ab' keeps 'Lab Block' and
                        // 'Cabin' but not 'Road'.
                        if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(name);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;



                } catch (Exception e) {
                    // If the lookup or the matching throws, the exception is logged and empty
                    // results are returned instead.
                    Log.d("HUS", "EXCEPTION " + e);
                }



            }
            return new FilterResults();
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<String> filterListUser = (ArrayList<String>) results.values;
            // Only non-empty results replace the list, so a search with no matches keeps the
            // previous suggestions on screen.
            if (results != null && results.count > 0) {
                clear();
                for (String projectName : filterListUser) {

                    add(projectName);
                    notifyDataSetChanged();
                }

            }
        }
    };

}
