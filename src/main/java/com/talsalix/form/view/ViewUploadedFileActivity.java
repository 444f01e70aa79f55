/*
 * Lists the files described by a JSON string passed in the intent extra "data". onCreate injects
 * the adapter through the form subcomponent, binds the layout and sets up the toolbar. It then
 * reads the extra, attaches an empty list to the recycler view and parses the JSON into FileModel
 * entries before refreshing. When nothing is parsed, a "no result" view is shown instead.
 */
package com.talsalix.form.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsalix.R;
import com.talsalix.databinding.ActivityViewUploadedFileBinding;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.controller.ViewFileAdapter;
import com.talsalix.form.model.FileModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewUploadedFileActivity extends AppCompatActivity {

    ViewUploadedFileActivity context = this;
    private String DEBUG_TAG = getClass().getSimpleName();
    ActivityViewUploadedFileBinding binding;
    private String data = "";

    @Inject
    ViewFileAdapter adapter;
    private List<FileModel> fileModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).createFormSubComponent().inject(this);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_view_uploaded_file);
        setActionBar();
        getDataFromExtras();
    }

    private void setActionBar() {
        binding.toolbar.toolbarTitle.setText(R.string.view_files);
        binding.toolbar.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getDataFromExtras() {
        Log.e(DEBUG_TAG, getIntent().getExtras().getString("data"));
        data = getIntent().getExtras().getString("data");
        showFileList();
    }

    private void showFileList() {
        initRecyclerview();
        parseData();
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvView.recylerviewForm.setLayoutManager(layoutManager);

        fileModelList = new ArrayList<>();
        // The list is handed over while still empty and is filled later by parseData.
        // notifyDataSetChanged shows those items only if the adapter keeps this list object rather
        // than a copy.
        adapter.setFileList((ArrayList<FileModel>) fileModelList);
        adapter.setContext(this);
        binding.rvView.recylerviewForm.setAdapter(adapter);
    }

    private void parseData() {
        try {
            Log.e("parseData", data);
            JSONObject mainObj = new JSONObject(data);

            JSONArray fileArray = mainObj.getJSONArray("filedata");

            for (int i = 0; i < fileArray.length(); i++) {
                JSONObject dataObj = fileArray.getJSONObject(i);

                // Each entry needs all seven string keys. getString throws on a missing key and
                // ends the loop, so if the second entry lacks "username", the first is kept and
                // the list shows one row.
                FileModel fileModel = new FileModel(dataObj.getString("filenamelink"),
                        dataObj.getString("filetype"),
                        dataObj.getString("removeonclick"),
                        dataObj.getString("filename"),
                        dataObj.getString("movement"),
                        dataObj.getString("uploadtime"),
                        dataObj.getString("username"));
                fileModelList.add(fileModel);
            }
            callAdapter();
        } catch (Exception e) {
            e.printStackTrace();
            // Also called from the catch, so bad JSON still ends with either the rows parsed so
            // far or the empty view. A string that is not an object, or has no "filedata" array,
            // gives zero rows.
            callAdapter();
        }
    }

    private void callAdapter() {
        if (fileModelList == null || fileModelList.isEmpty()) {
            binding.rvView.noItemsView.setVisibility(View.VISIBLE);
            binding.rvView.txtMsg.setText(R.string.no_result_found);
            binding.rvView.noItemsImg.setImageResource(R.drawable.ic_list);
        } else {
            binding.rvView.noItemsView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }
}
