/*
 * Shows each user name as a button in a RecyclerView and narrows the shown names with a
 * case-insensitive substring filter. userList is what is displayed, while mFilterList keeps the
 * list the adapter was built with; both start as the same list. Filtering reads mFilterList on a
 * worker thread, then swaps userList on the UI thread and redraws. A button click reports the
 * user's index in mFilterList, not in the filtered view, to the listener.
 */
package com.talsalix.pendingtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.model.User;

import java.util.ArrayList;
import java.util.List;

public class ApproveToPRAdapter extends RecyclerView.Adapter<ApproveToPRAdapter.ViewHolder> implements Filterable {

    Context context;
    List<User> userList;
    /**
     * Not reassigned anywhere in this class, so every filter pass starts from the full list, and
     * clearing the filter restores it.
     */
    List<User> mFilterList;
    ApproveToPRAdapter.GetStateOwnerListener listener;
    ValueFilter valueFilter;

    public interface GetStateOwnerListener {
        public void onGetStateOwnerClick(int position);
    }

    public ApproveToPRAdapter(Context context, List<User> list, ApproveToPRAdapter.GetStateOwnerListener listener) {
        this.context = context;
        this.userList = list;
        this.mFilterList = list;
        this.listener = listener;
    }

    @Override
    public ApproveToPRAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_approvepr, parent, false);
        return new ApproveToPRAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApproveToPRAdapter.ViewHolder holder, int position) {
        String userName = userList.get(position).getUserName();
        holder.btnUser.setText(userName);

        holder.btnUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf maps the shown item back to its place in the full list. For example,
                // with full list [Ann, Bob, Dana] and filter "an" showing [Ann, Dana], tapping
                // Dana reports 2, not 1. If equal users repeat, the first match's index is
                // reported.
                listener.onGetStateOwnerClick(mFilterList.indexOf(userList.get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so the row count follows the last published filter result.
        return userList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Button btnUser;

        public ViewHolder(View itemView) {
            super(itemView);
            btnUser = (Button) itemView.findViewById(R.id.btn_user);
        }
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused after that, so repeated getFilter calls share one
        // filter.
        if (valueFilter == null) {
            valueFilter = new ApproveToPRAdapter.ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                List<User> filterList = new ArrayList<User>();
                for (int i = 0; i < mFilterList.size(); i++) {

                    // Both sides are uppercased, so "an" matches "Dana" because "DANA" contains
                    // "AN".
                    if (mFilterList.get(i).getUserName().toUpperCase()
                            .contains(constraint.toString().toUpperCase())){

                        User mUser = mFilterList.get(i);
                        filterList.add(mUser);
                    }

                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty constraint publishes the full list object itself rather than a
                // copy.
                results.count = mFilterList.size();
                results.values = mFilterList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // The cast holds because performFiltering only ever stores a List<User> in values.
            userList = (List<User>) results.values;
            notifyDataSetChanged();
        }
    }
}
