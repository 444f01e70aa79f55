/*
 * Shows a list of DynamicButton items as one Button per row, each labelled with the item's value,
 * and reports a tap on any row to the DynamicButtonClickListener given at construction. The
 * constructor keeps the caller's list reference rather than a copy, so the caller must call the
 * notify methods itself after changing that list.
 */
package com.talsalix.global;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.dynamicbutton.model.DynamicButton;

import java.util.List;

public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ViewHolder>{

    private Context context;
    private List<DynamicButton> dynamicButtonList;
    DynamicButtonClickListener listener;

    public ButtonAdapter(Context context, List<DynamicButton> list, DynamicButtonClickListener listener) {
        this.context = context;
        this.dynamicButtonList = list;
        this.listener = listener;
    }

    @Override
    public ButtonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(context).inflate(R.layout.item_button, parent, false);
        ViewHolder vh = new ViewHolder(v); // pass the view to View Holder
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        Button button;

        public ViewHolder(View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.button);
        }
    }

    @Override
    public void onBindViewHolder(ButtonAdapter.ViewHolder holder, int position) {
        // Declared final so the click callback below can capture the item bound at this position.
        // A recycled holder gets a new listener on each bind, so a tap always reports the item
        // currently shown.
        final DynamicButton dynamicButton = dynamicButtonList.get(position);

        holder.button.setText(dynamicButton.getValue());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDynamicButtonClicked(dynamicButton);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly, so it changes as soon as that list
        // changes.
        return dynamicButtonList.size();
    }

    public interface DynamicButtonClickListener{
        public void onDynamicButtonClicked(DynamicButton dynamicButton);
    }
}
