/*
 * Shows a list of files in a RecyclerView, one row per FileModel with an underlined blue file
 * name, its upload time and its user name. Tapping a row joins the client server URL from
 * SharedPrefManager with the file's link and hands the result to FileHelper to open. The
 * constructor only receives the pref manager and the helper, so setFileList must be called before
 * the adapter is attached or addAll is used, and setContext before any row is tapped.
 */
package com.talsalix.form.controller;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.model.FileModel;
import com.talsalix.util.SharedPrefManager;

import java.util.List;

import javax.inject.Inject;

public class ViewFileAdapter extends RecyclerView.Adapter<ViewFileAdapter.ViewHolder> {
    /**
     * Null until setFileList is called; the adapter keeps the caller's list reference, so addAll
     * changes that same list.
     */
    private List<FileModel> fileList;
    private SharedPrefManager prefManager;
    /**
     * Not injected; set through setContext and passed to FileHelper on each click.
     */
    private Context context;
    private FileHelper fileHelper;

    @Inject
    public ViewFileAdapter(SharedPrefManager prefManager, FileHelper fileHelper) {
        this.prefManager = prefManager;
        this.fileHelper = fileHelper;
    }


    public List<FileModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileModel> fileList) {
        this.fileList = fileList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * ADDING LIST ITEMS TO THE EXISTING ITEM LIST
     */
    public void addAll(List<FileModel> files) {
        // Appends after the current items and then redraws every row, not only the new ones.
        fileList.addAll(files);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so the lookup stays inside
        // the list.
        holder.bind(fileList.get(position));
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtFileName;
        TextView txtUserName;
        TextView txtUploadTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtFileName = itemView.findViewById(R.id.file_name);
            txtUserName = itemView.findViewById(R.id.user_name);
            txtUploadTime = itemView.findViewById(R.id.upload_time);
        }


        private void bind(FileModel fileItem) {
            // The HTML font and underline tags make the name look like a link, hinting that the
            // row can be tapped.
            txtFileName.setText(Html.fromHtml("<font color=#0000EE>  <u>" +fileItem.getFileName()+ "</u>  </font>"));
            txtUploadTime.setText(fileItem.getUploadTime());
            txtUserName.setText(fileItem.getUserName());

            // A new listener is set on each bind, so a recycled row always opens the file it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plain concatenation with no separator added: a base of "base/" and a link of
                    // "docs/a.pdf" give "base/docs/a.pdf".
                    String url = prefManager.getClientServerUrl() + fileItem.getFileNameLink();
                    // The helper is shared, so the adapter's current context is handed to it just
                    // before opening.
                    fileHelper.setContext(getContext());
                    fileHelper.openFile(fileItem.getFileName(), url);
                }
            });

        }
    }
}
