/*
 * Shows users in a RecyclerView and supports a name search. userList is what is on screen, and
 * mFilterList keeps the full list given to the constructor. The filter searches mFilterList and
 * publishes its result back into userList, then redraws. Each row binds its User and the shared
 * click listener through data binding.
 */
package com.talsalix.cleanarch.presentation.readonlyform;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.cleanarch.data.model.readonlyform.User;
import com.talsalix.databinding.ItemUserBinding;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserListHolder> implements Filterable {
    private List<User> userList;
    private UserClickListener clickListener;
    private ValueFilter valueFilter;
    /**
     * Starts as the same list object as userList; only userList is replaced by filtering, so the
     * full list survives every search.
     */
    private List<User> mFilterList;

    public UserListAdapter(List<User> userList, UserClickListener clickListener) {
        this.userList = userList;
        this.clickListener = clickListener;
        this.mFilterList = userList;
    }

    @Override
    public UserListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user, parent, false);
        return new UserListHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserListHolder holder, int position) {
        holder.bind(userList.get(position), clickListener);
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused for every later search.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Null or empty text restores the full list.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<User> tempList = new ArrayList<>();
                // search content in user list
                for (int i = 0; i < mFilterList.size(); i++) {
                    // Case-insensitive substring match on the username, e.g. "an" matches "Dana".
                    if (mFilterList.get(i).getUsername().toUpperCase().contains(constraint.toString().toUpperCase())) {
                        tempList.add(mFilterList.get(i));
                    }
                }
                results.count = tempList.size();
                results.values = tempList;
            } else {
                results.count = mFilterList.size();
                results.values = mFilterList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Swaps in the filtered list before redrawing, so item count and binding follow the
            // search result.
            userList = (List<User>) results.values;
            Log.e("BottomSheetAdapter", "publishResults called");
            notifyDataSetChanged();
        }

    }

    public static class UserListHolder extends RecyclerView.ViewHolder {
        private final ItemUserBinding binding;

        public UserListHolder(ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(User user, UserClickListener clickListener) {
            binding.btnUser.setText(user.getUsername());
            binding.setUser(user);
            binding.setClickListener(clickListener);
            // Applies the bindings now, so a recycled row shows its new user straight away instead
            // of on the next frame.
            binding.executePendingBindings();
        }
    }
}
