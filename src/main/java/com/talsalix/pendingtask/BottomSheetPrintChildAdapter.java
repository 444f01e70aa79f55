/*
 * Lists the extra options of one PrintModel as tappable rows and reports the chosen option,
 * together with the model's title and onclick value, through PrintListChildClickInterface.
 */
package com.talsalix.pendingtask;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

public class BottomSheetPrintChildAdapter extends RecyclerView.Adapter<BottomSheetPrintChildAdapter.ViewHolder> {
    PrintModel printModel;
    Context context;
    /**
     * Set after construction through setPrintListChildClickInterface; it must be set before any
     * row is tapped, because onClick calls it without a null check.
     */
    private PrintListChildClickInterface printListChildClickInterface;

    public BottomSheetPrintChildAdapter(PrintModel printModel, Context context) {
        this.printModel = printModel;
        this.context = context;
    }

    public void setPrintListChildClickInterface(PrintListChildClickInterface printListChildClickInterface) {
        this.printListChildClickInterface = printListChildClickInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_print_child_item, parent, false);
        return new BottomSheetPrintChildAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row count and text both come from getExtoptions(), so position indexes that list
        // directly.
        holder.tvItem.setText(printModel.getExtoptions().get(position));

        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Clicked in adpater", String.valueOf(holder.getAdapterPosition()));
                // The receiver gets the option text itself, not just its index, along with the
                // parent's title and onclick value.
                printListChildClickInterface.onChildClickPrintItem(holder.getAdapterPosition(), printModel.getTitle(), printModel.getExtoptions().get(position), printModel.getOnclick());
            }
        });
    }

    @Override

    public int getItemCount() {
        // A model with no extra options gives an empty list.
        return printModel.getExtoptions().size();
    }

    public interface OnChildClickListener {
        void onChildClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);

            tvItem = itemView.findViewById(R.id.tv_print_item);
        }
    }
}
