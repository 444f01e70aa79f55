/*
 * Shows each DynamicButton in a RecyclerView as a Button whose caption is the button's value. A
 * tap on the row is reported to an ExtraDynamicBtnClickListener together with the matching
 * DynamicButton. The adapter keeps the list reference it was given, so later changes to that list
 * show up once the RecyclerView is notified.
 */
package com.talsalix.purchase_req;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.dynamicbutton.model.DynamicButton;

import java.util.List;

public class ExtraDynamicBtnAdapter extends RecyclerView.Adapter<ExtraDynamicBtnAdapter.ViewHolder> {

    private List<DynamicButton> dynamicButtonList;
    private Context context;
    private ExtraDynamicBtnClickListener listener;

    public ExtraDynamicBtnAdapter(Context context,List<DynamicButton> dynamicButtonList, ExtraDynamicBtnClickListener listener){
        // A null list is rejected here so that getItemCount and onBindViewHolder can read the list
        // without checks.
        if (dynamicButtonList == null) {
            throw new IllegalArgumentException("list must not be null");
        }
        this.context = context;
        this.dynamicButtonList = dynamicButtonList;
        this.listener = listener;
    }
    /**
     * Each row is inflated from item_button without attaching it, leaving attachment to the
     * RecyclerView.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_button, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The entry is captured in a final local so the click handler reports the item that was
        // bound here. A rebind replaces the handler.
        final DynamicButton option = dynamicButtonList.get(position);
        String caption = option.getValue();
        holder.button.setText(caption);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraDynamicBtnAdapter.this.listener.onExtraBtnClick(option);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return dynamicButtonList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Button button;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            button = (Button)itemView.findViewById(R.id.button);
        }
    }
    /**
     * Callback through which the adapter hands the tapped DynamicButton to the screen that owns
     * it.
     */
    public interface ExtraDynamicBtnClickListener {
        void onExtraBtnClick(DynamicButton dynamicButton);
    }
}
