/*
 * Lists print entries in a bottom sheet, each row showing a PrintModel title. A row with more than
 * one extra option gets an arrow and, when tapped, expands or collapses an inline child list
 * backed by BottomSheetPrintChildAdapter. Taps in that child list go to the child click interface
 * passed to the constructor. A row with one extra option or none reports the tap straight to
 * printListClickInterface, which is set separately and must be present before such a tap. All
 * child lists share one view pool.
 */
package com.talsalix.pendingtask;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

import java.util.ArrayList;

public class BottomSheetPrintAdapter extends RecyclerView.Adapter<BottomSheetPrintAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PrintModel> printListArray;
    /**
     * Set only through setPrintListClickInterface; unlike the child interface, it is not a
     * constructor argument.
     */
    private PrintListClickInterface printListClickInterface;
    private PrintListChildClickInterface printListChildClickInterface;

    public void setPrintListClickInterface(PrintListClickInterface printListClickInterface) {
        this.printListClickInterface = printListClickInterface;
    }

    /**
     * Shared by every expanded child list so their row views can be reused across parent rows.
     */
    private RecyclerView.RecycledViewPool viewPool
            = new RecyclerView.RecycledViewPool();

    public BottomSheetPrintAdapter(Context context, ArrayList<PrintModel> printListArray, PrintListChildClickInterface printListChildClickInterface) {
        this.context = context;
        this.printListArray = printListArray;
        this.printListChildClickInterface = printListChildClickInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_print_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvItem.setText(printListArray.get(holder.getAdapterPosition()).getTitle());

        // The arrow marks rows that expand; with one option or none, the row acts directly when
        // tapped.
        if (printListArray.get(position).getExtoptions().size() > 1) {
            holder.ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.ivMore.setVisibility(View.GONE);
        }

        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: extoptions ["X", "Y"] toggles a two-row child list; ["X"] sends "X" to
                // the callback; an empty list sends getReporttype() instead.
                if (printListArray.get(position).getExtoptions().size() > 1) {
                    if (holder.rvChild.getVisibility() == View.VISIBLE) {
                        holder.rvChild.setVisibility(View.GONE);
                        holder.ivMore.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down));
                    } else {
                        holder.rvChild.setVisibility(View.VISIBLE);
                        holder.ivMore.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up));
                    }
                    // A new layout manager and child adapter are built on each tap, when
                    // collapsing as well as when expanding, so the child list is rebuilt from the
                    // current model.
                    LinearLayoutManager layoutManager
                            = new LinearLayoutManager(
                            holder.rvChild.getContext(),
                            RecyclerView.VERTICAL,
                            false);
                    // Prefetches as many child rows as there are options.
                    layoutManager
                            .setInitialPrefetchItemCount(
                                    printListArray.get(position).getExtoptions().size());

                    BottomSheetPrintChildAdapter childAdapter = new BottomSheetPrintChildAdapter(printListArray.get(position), context);

                    holder.rvChild.setLayoutManager(layoutManager);
                    // Child taps skip this adapter and go to the constructor's child interface.
                    childAdapter.setPrintListChildClickInterface(printListChildClickInterface);
                    holder.rvChild.setAdapter(childAdapter);
                    // Use the method to set RecycledViewPool
                    holder.rvChild
                            .setRecycledViewPool(viewPool);

                } else {
                    Log.e("Clicked in adpater", String.valueOf(holder.getAdapterPosition()));
                    // Passes the position, the title, the parent's onclick value and a print type,
                    // which is the single extra option or, when there are none, the report type.
                    printListClickInterface.onClickPrintItem(holder.getAdapterPosition(), printListArray.get(holder.getAdapterPosition()).getTitle(), printListArray.get(position).getOnclick(), printListArray.get(position).getExtoptions().isEmpty() ? printListArray.get(position).getReporttype() : printListArray.get(position).getExtoptions().get(0));

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return printListArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvChild;
        private TextView tvItem;
        private ImageView ivMore;
        private LinearLayout lvItem;

        public ViewHolder(View itemView) {
            super(itemView);

            tvItem = itemView.findViewById(R.id.tv_print_item);
            ivMore = itemView.findViewById(R.id.iv_more);
            rvChild = itemView.findViewById(R.id.rv_child);
            lvItem = itemView.findViewById(R.id.lv_Item);
        }
    }


}
