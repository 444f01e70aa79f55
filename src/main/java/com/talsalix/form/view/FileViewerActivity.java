/*
 * Shows one image from a URL passed in the launching intent, with the file name as the toolbar
 * title. onCreate binds the layout and then starts a chain in which each step calls the next:
 * extras are read, the toolbar is set up, the progress bar is looked up and the image load begins.
 * The binding and the fields must therefore be set before the later steps run. Picasso loads into
 * an anonymous Target that shows and hides the progress bar. A default image is used when loading
 * fails or the URL is empty.
 */
package com.talsalix.form.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.databinding.ActivityFileViewerBinding;
import com.talsalix.util.ToastUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class FileViewerActivity extends AppCompatActivity {

    FileViewerActivity context = this;
    ActivityFileViewerBinding binding;
    private ProgressBar progressBar;
    /**
     * Both start empty, so when the intent has no extras the title is blank and displayImage takes
     * its empty-URL branch.
     */
    String fileUrl = "", fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_file_viewer);
        getArguments();
    }

    private void getArguments() {
        Bundle args = getIntent().getExtras();

        if (args != null) {
            fileName = args.getString("extra_title");
            fileUrl = args.getString("extra_url");
        }
        setCustomActionBar(fileName);
    }

    private void setCustomActionBar(String fileName) {
        binding.toolbar.toolbarTitle.setText(fileName);
        binding.toolbar.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initViews();
    }

    private void initViews() {
        // Looked up only after setContentView in onCreate, because the Target callbacks and the
        // empty-URL branch both use it.
        progressBar = findViewById(R.id.progressBar);
        displayImage();
    }

    private void displayImage() {
        try {
            if (!fileUrl.isEmpty()) {
                if (Constants.LOG) {
                    System.out.println(" ImageFileViewerActivity line#58 --- fileUrl => " + fileUrl);
                }
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                        //Set it in the ImageView
                        binding.image.setImageBitmap(bitmap);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        binding.image.setImageResource(R.drawable.default_product_img);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        // Runs before the request starts, so the spinner stays visible until one
                        // of the two callbacks above hides it.
                        progressBar.setVisibility(View.VISIBLE);
                    }
                };
                // Keep a strong reference so the target is not garbage collected during loading
                binding.image.setTag(target);
                Picasso.with(this)
                        .load(fileUrl)
                        .into(target);
            } else {
                // With no URL nothing is requested. The placeholder image and the hidden spinner
                // are set here directly, and a toast reports the problem.
                binding.image.setImageResource(R.drawable.default_product_img);
                progressBar.setVisibility(View.GONE);
                ToastUtil.showToastMessage("Invalid Url", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
