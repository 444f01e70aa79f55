/*
 * Shows each JSON record as one line of its field values and reports taps by position to the
 * listener. It reads the caller's list directly, so the caller must notify after changing it.
 */
package com.talsalix.vlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talsalix.R;
import com.talsalix.form.helper.FileHelper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** The linked records of a view list (layout item_vlist): a record's values, "|"-separated; a tap opens it. */
public class VlistAdapter extends RecyclerView.Adapter<VlistAdapter.RecordHolder> {

    public interface OnRecordClickListener {
        void onRecordClicked(int position);
    }

    @Inject
    FileHelper fileHelper;

    private final List<JsonObject> records;
    private final OnRecordClickListener listener;

    public VlistAdapter(List<JsonObject> records, OnRecordClickListener listener) {
        this.records = records;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : records.get(position).entrySet()) {
            // Only keys starting with "field" are shown, and JSON nulls are skipped; e.g.
            // {"id":1,"field3":"A","field4":null,"field5":"B"} gives "A | B".
            if (!entry.getKey().startsWith("field") || entry.getValue().isJsonNull()) continue;
            if (text.length() > 0) text.append(" | ");
            // Values appear in the object's key order; a nested object value throws here.
            text.append(entry.getValue().getAsString());
        }
        holder.text.setText(text.toString());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RecordHolder(View itemView) {
            super(itemView);
            // The item layout must contain txt_value.
            text = itemView.findViewById(R.id.txt_value);
            itemView.setOnClickListener(v -> {
                // NO_POSITION occurs while the item is being removed or the list is changing, so
                // such a tap is ignored.
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onRecordClicked(getAdapterPosition());
                }
            });
        }
    }
}
