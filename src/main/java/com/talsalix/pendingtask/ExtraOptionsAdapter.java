/*
 * Binds DynamicButton options to rows that show a label and an icon chosen from that label, and
 * forwards a tapped option to OptionClickListener. The list is held by reference, so when a caller
 * appends to it and notifies the adapter, the new rows appear.
 */
package com.talsalix.pendingtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.dynamicbutton.model.DynamicButton;

import java.util.List;

/**
 * Adapter class for setting the list of extra task options in recyclerview
 */

public class ExtraOptionsAdapter extends RecyclerView.Adapter<ExtraOptionsAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's own list, not a copy; the constructor rejects null.
     */
    private List<DynamicButton> options;
    /**
     * Called on every row tap with no null check, so it must be non-null.
     */
    private OptionClickListener listener;

    public interface OptionClickListener {
        void onItemClicked(DynamicButton value);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtOption;
        ImageView imgOption;

        public ViewHolder(View itemView) {
            super(itemView);
            txtOption = itemView.findViewById(R.id.txt_option);
            imgOption = itemView.findViewById(R.id.img_option);
        }
    }

    public ExtraOptionsAdapter(Context context, List<DynamicButton> option_List, OptionClickListener listener) {

        if (option_List == null) {
            throw new IllegalArgumentException("list must not be null");
        }

        this.context = context;
        this.options = option_List;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_extra_option, parent, false);
        return new ExtraOptionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // getValue() must be non-null, because the icon match calls equalsIgnoreCase on it.
        final DynamicButton option = options.get(position);
        String value = option.getValue();
        viewHolder.txtOption.setText(value);

        // Icons follow a case-insensitive exact match on the whole label: "RESCHEDULE" gets the
        // calendar icon, while "Reschedule task" falls through to the generic icon.
        if (value.equalsIgnoreCase("reschedule")) {
            viewHolder.imgOption.setImageResource(R.drawable.ic_calendar_blue);
        } else if (value.equalsIgnoreCase("Delete")) {
            viewHolder.imgOption.setImageResource(R.drawable.ic_delete_red);
        } else if (value.equalsIgnoreCase("back to verification")) {
            viewHolder.imgOption.setImageResource(R.drawable.ic_verification);
        } else if (value.equalsIgnoreCase("approve to pending requisition")) {
            viewHolder.imgOption.setImageResource(R.drawable.ic_approve);
        } else {
            viewHolder.imgOption.setImageResource(R.drawable.ic_other);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the final option captured at bind time, so the click reports the item the
                // row was bound to.
                listener.onItemClicked(option);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size.
        return options.size();
    }
}
