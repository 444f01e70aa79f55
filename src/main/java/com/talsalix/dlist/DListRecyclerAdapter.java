/*
 * Renders each DlistRowItem as a horizontal strip of TextViews, built at bind time from the row's
 * JSON cell array. Cells whose mType is "hidden" are skipped, so the remaining cells line up with
 * the header widths passed in widthList. Row taps and checkbox taps are forwarded by adapter
 * position to the two listener interfaces. A separate SparseBooleanArray tracks the selected
 * positions for the host's action mode. Each row's own isSelected flag only drives the checked
 * state of its checkbox.
 */
package com.talsalix.dlist;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talsalix.R;
import com.talsalix.util.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of a detail list's rows (layout item_dlist): a delete checkbox, then one cell per shown column, as wide
 * as its header. A tap on a row opens it; a tap on the checkbox goes to the CheckBoxListener.
 */
public class DListRecyclerAdapter extends RecyclerView.Adapter<DListRecyclerAdapter.RowViewHolder> {

    /**
     * Receives the adapter position of the tapped checkbox; the host decides whether that row may
     * be selected at all.
     */
    public interface CheckBoxListener {
        void onCheckBoxClicked(int position);
    }

    /**
     * Set after construction through setDlistRecyclerAdapterListener; receives the position of a
     * tapped row.
     */
    public interface DlistRecyclerAdapterListener {
        void onRowItemClicked(int position);
    }

    private final Activity activity;
    /**
     * Widths in dp, kept as strings, one per shown column in header order. They are parsed with
     * Integer.parseInt at bind time, so each entry must be a decimal integer.
     */
    private final List<String> widthList;
    private final List<DlistRowItem> rows;
    private final String fieldId;
    private final int buttonPosition;
    private final int itemPosition;
    private final CheckBoxListener checkBoxListener;
    private final boolean isVlist;
    /**
     * Keys are the selected positions; SparseBooleanArray keeps its keys sorted, which is what
     * gives getSelectedItems its ascending order.
     */
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();
    private DlistRecyclerAdapterListener dlistRecyclerAdapterListener;

    public DListRecyclerAdapter(Activity activity, List<String> widthList, List<DlistRowItem> rows, String fieldId, int buttonPosition,
                                int itemPosition, CheckBoxListener checkBoxListener, boolean isVlist) {
        this.activity = activity;
        this.widthList = widthList;
        this.rows = rows;
        this.fieldId = fieldId;
        this.buttonPosition = buttonPosition;
        this.itemPosition = itemPosition;
        this.checkBoxListener = checkBoxListener;
        this.isVlist = isVlist;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dlist, parent, false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        DlistRowItem row = rows.get(position);
        holder.checkBox.setChecked(row.isSelected());
        // Holders are recycled, so the cells of the previously bound row are cleared before the
        // new ones are added.
        holder.cells.removeAllViews();
        // Counts only the cells that are shown, so a hidden cell does not use up a width entry.
        int column = 0;
        for (JsonElement element : row.getDlistArray()) {
            JsonObject cell = element.getAsJsonObject();
            // A hidden cell is skipped without advancing column, matching the header, which also
            // leaves hidden columns out.
            if ("hidden".equalsIgnoreCase(text(cell, "mType"))) {
                continue;
            }
            TextView textView = new TextView(activity);
            textView.setText(text(cell, "mValue"));
            textView.setPadding(20, 20, 20, 20);
            textView.setMaxLines(1);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.cell_shape);
            // A column past the end of widthList falls back to 105 dp. For example, with widthList
            // ["165"] the first shown cell is 165 dp wide and the second 105 dp; an empty
            // widthList makes every cell 105 dp.
            int width = column < widthList.size() ? Integer.parseInt(widthList.get(column)) : 105;
            textView.setLayoutParams(new LinearLayout.LayoutParams(PixelUtil.convertDpToPixel(activity, width),
                    LinearLayout.LayoutParams.MATCH_PARENT));
            holder.cells.addView(textView);
            column++;
        }
    }

    /**
     * Returns "" when the key is absent or holds JSON null, so a cell without mType or mValue
     * shows blank instead of throwing.
     */
    private static String text(JsonObject cell, String key) {
        JsonElement value = cell.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    class RowViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final LinearLayout cells;

        RowViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox_del);
            cells = itemView.findViewById(R.id.d_layout);
            checkBox.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION while the holder is being removed or the data
                // is pending a layout; taps in that window are dropped.
                if (checkBoxListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    checkBoxListener.onCheckBoxClicked(getAdapterPosition());
                }
            });
            itemView.setOnClickListener(v -> {
                if (dlistRecyclerAdapterListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    dlistRecyclerAdapterListener.onRowItemClicked(getAdapterPosition());
                }
            });
        }
    }

    public void setDlistRecyclerAdapterListener(DlistRecyclerAdapterListener listener) {
        this.dlistRecyclerAdapterListener = listener;
    }

    /**
     * Flips the membership of position and rebinds only that row.
     */
    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /** The selected row positions, in ascending order. */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    /**
     * Rebinds every row after clearing; the rows' own isSelected flags are left as they are, and
     * the checkbox states are taken from those flags.
     */
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }
}
