/*
 * Lists image items in a RecyclerView, one simple_list_item_1 row per item showing its file name,
 * and reports taps to an optional listener. add swaps the whole content of the list given at
 * construction and redraws every row.
 */
package com.talsalix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.cleanarch.data.model.dpr.ImageItem;

import java.util.List;

public class ViewDPRImagesAdapter extends RecyclerView.Adapter<ViewDPRImagesAdapter.ViewHolder> {

    private final List<ImageItem> imageList;
    private ImageItemClickListener clickListener;

    public interface ImageItemClickListener {
        void onImageItemClicked(int position);
    }

    public ViewDPRImagesAdapter(List<ImageItem> imageList) {
        this.imageList = imageList;
    }

    public void setClickListener(ImageItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is cleared first, which empties the caller's list object too. Passing that same
     * list here leaves nothing to show.
     */
    public void add(List<ImageItem> items) {
        imageList.clear();
        imageList.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtFileName.setText(imageList.get(position).getFileName());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at tap time, not at bind time, so it stays correct after
                // rows move. It is NO_POSITION (-1) while the row is being removed.
                clickListener.onImageItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtFileName;

        ViewHolder(View itemView) {
            super(itemView);
            txtFileName = itemView.findViewById(android.R.id.text1);
        }
    }
}
