/*
 * Supplies autocomplete suggestions for an AutoCompleteTextView by asking MobileField for a list
 * built from the typed text, a project name and a date, then keeping the entries that contain the
 * typed text. The filter returned by getFilter replaces the adapter's contents through clear and
 * add, and getView renders whatever items then holds. The date given to the constructor is parsed
 * on every filtering pass in day/month/year hour:minute form.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssertIdAdapter extends ArrayAdapter<String> {

    int resource, textViewResourceId;
    Context context;
    public AutoCompleteTextView actv_project_name;
    public List<String> suggestions;
    public List<String> items;
    public List<String> tempItems;
    private String projectName;
    private String gindate;

    public AssertIdAdapter(Context context, int resource, int textViewResourceId, List<String> objects, AutoCompleteTextView actv_project_name,String projectname,
                           String date) {
        super(context, resource, textViewResourceId, objects);
        // items is the same list handed to the superclass, so the clear and add calls in
        // publishResults change what getView reads through it.
        items = objects;
        // tempItems starts as a copy but is replaced on every filtering pass by the list fetched
        // from MobileField.
        tempItems = new ArrayList<String>(objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.suggestions = new ArrayList<String>();
        this.actv_project_name = actv_project_name;
        this.projectName=projectname;
        this.gindate=date;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row layout is fixed here, so the resource and textViewResourceId passed to the
            // constructor play no part in inflation.
            v = vi.inflate(R.layout.item_customer_list_adapter, parent, false);
        }
        try {
            String customer = items.get(position);
            if (customer != null) {
                TextView textView = (TextView) v.findViewById(R.id.tv_user_name);
                if (textView != null) {
                    textView.setText(customer);
                }
            }
        } catch (Exception e) {
            // Any failure while binding is printed, and the view is returned as it stands.
            e.printStackTrace();
        }
        return v;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * performFiltering runs on the Filter's worker thread, and its results are applied on the UI
     * thread in publishResults.
     */
    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            try {
                if (constraint != null) {
                    List<String> suggestions = new ArrayList<String>();
                    SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // A gindate that does not match the pattern throws ParseException, which is
                    // caught below, and the filter then returns empty results.
                    Date date = originalFormat.parse(gindate);
                    System.out.println(targetFormat.format(date));

                   Date currentDate=new Date();
                    SimpleDateFormat df= new SimpleDateFormat("dd/MM/yyyy");


                    // The query joins the field's full current text, the project name and the date
                    // with its time of day dropped, using fixed separators; the fetch uses this
                    // text rather than the constraint alone.
                    String spinnerSelectedQryStr = actv_project_name.getText().toString() + "@j@@j@" + projectName + "@j@" + (targetFormat.format(date)) + "@j@@jj@";
                    String masterName = actv_project_name.getText().toString();

                    tempItems = MobileField.checkadcomboretrieveDComboList(context, "41978@@41978/36119/5103/5092/;", masterName, spinnerSelectedQryStr, actv_project_name);
                    for (String name : tempItems) {
                        // Matching is a case-insensitive substring test: typing "ab" keeps an
                        // entry such as "CAB-12".
                        if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {

                            suggestions.add(name);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();

                    return filterResults;
                } else {
                    return new FilterResults();
                }
            } catch (Exception e) {
                Log.d("HUS", "EXCEPTION " + e);
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<String> filterList = (ArrayList<String>) results.values;
            // With no matches the adapter is left unchanged, so the previous suggestions stay in
            // place instead of an empty list.
            if (results != null && results.count > 0) {
                clear();
                for (String object : filterList) {
                    add(object);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
