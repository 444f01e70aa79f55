/*
 * Shows the images attached to a record in a list and lets the user add more from a file picker or
 * the camera. onCreate injects dependencies and passes the intent extras to ViewImageViewModel,
 * which starts the fetch. It then builds the toolbar, buttons and adapter, and observes the image
 * list only when a network is available. Picked or captured files go to initAttachFileHelper,
 * which asks for confirmation and uploads on a background thread; the upload callback asks the
 * view model to fetch again, and the observer refreshes the list. currentPhotoPath carries the
 * camera file across the capture round-trip and is saved with the instance state.
 */
package com.talsalix.cleanarch.presentation.dpr;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsalix.R;
import com.talsalix.adapter.ViewDPRImagesAdapter;
import com.talsalix.api.Constants;
import com.talsalix.cleanarch.data.model.dpr.ImageItem;
import com.talsalix.databinding.ActivityViewImagesBinding;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.network.AttachFileHelper;
import com.talsalix.util.FileChooser;
import com.talsalix.util.FileUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ViewDPRImagesActivity extends AppCompatActivity implements ViewDPRImagesAdapter.ImageItemClickListener, View.OnClickListener {

    private static final String TAG = ViewDPRImagesActivity.class.getSimpleName();
    private ActivityViewImagesBinding binding;
    private ViewImageViewModel viewModel;
    private ViewDPRImagesAdapter imageAdapter;
    /**
     * Replaced by the observer with the latest list from the view model; positions from adapter
     * clicks index into it.
     */
    private List<ImageItem> imageList;
    private FileChooser fileChooser;
    private AttachFileHelper attachFileHelper;
    /**
     * Absolute path of the file the camera writes to, set by createImageFile before capture and
     * replaced by the watermarked copy afterwards; null until a capture starts.
     */
    private String currentPhotoPath;

    @Inject
    ViewImageViewModelFactory factory;

    @Inject
    SharedPrefManager prefManager;

    @Inject
    FileHelper fileHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).createDPRSubComponent().inject(this);
        // The activity can be recreated while the camera app is in front, so the pending photo
        // path is restored here for the request 203 result.
        if (savedInstanceState != null)
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_images);

        viewModel = new ViewModelProvider(this, factory).get(ViewImageViewModel.class);
        // Setting the bundle also starts the first image fetch, so the fetch runs even when the
        // network check below fails.
        viewModel.setBundle(getIntent().getExtras());

        // Also wires the buttons and creates the adapter, which the observer below needs to be
        // non-null.
        setToolbarTitle();

        //Proceed to show image if Internet is Available else show message.
        if (!NetworkUtil.isNetworkOnline(this)) {
            showNoInternetImage();
            return;
        }

        // Observed only when online; offline, the no-internet layout stays and the list is never
        // filled.
        viewModel.getImageListLiveData().observe(this, new Observer<List<ImageItem>>() {
            @Override
            public void onChanged(List<ImageItem> imagList) {
                try {
                    if (imagList != null) {
                        imageList = imagList;
                        // The adapter receives the whole list on each change, including refetches
                        // after an upload.
                        imageAdapter.add(imageList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even if the adapter throws, so the progress bar shown during an upload
                    // is still hidden.
                    hideProgressBar();

                    // A null list hides the empty-state layout rather than showing it; only an
                    // empty non-null list counts as no data.
                    if (imagList != null && imagList.isEmpty())
                        showNoDataImage();
                    else
                        hideNoDataImage();
                }
            }
        });
    }

    private void showNoDataImage() {
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        binding.noDataTextView.setText(R.string.no_data);
    }

    private void hideNoDataImage() {
        if (binding.noItemsLayout.getVisibility() == View.VISIBLE)
            binding.noItemsLayout.setVisibility(View.GONE);
    }

    private void showNoInternetImage() {
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        binding.noItemsImage.setImageResource(R.drawable.ic_no_internet);
        binding.noDataTextView.setText(R.string.no_internet_message);
    }

    private void setToolbarTitle() {
        //set the toolbar
        setSupportActionBar(binding.toolbarlayout.toolbar);
        // The title comes from the intent extras and falls back to a fixed label when there are
        // none.
        getSupportActionBar().setTitle(viewModel.getTitle());

        //Show the back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Keeps the setup chain in order: toolbar, then button listeners, then the adapter.
        setFabClickListner();
    }

    private void setFabClickListner() {
        binding.fabUploadImage.setOnClickListener(this);
        binding.fabUploadImageCamera.setOnClickListener(this);
        setRecyclerAdapter();
    }

    private void setRecyclerAdapter() {
        // Starts with an empty list so the adapter exists before any data arrives.
        imageList = new ArrayList<>();
        imageAdapter = new ViewDPRImagesAdapter(imageList);
        binding.recyclerviewImages.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewImages.setAdapter(imageAdapter);
        imageAdapter.setClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the home arrow is handled, and the call still falls through to the superclass
        // afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                //Called on clicking the back arrow
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProgressBar() {
        if (binding.progressbarHor.getVisibility() == View.GONE)
            binding.progressbarHor.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.progressbarHor.setVisibility(View.GONE);
    }

    @Override
    public void onImageItemClicked(int position) {
        // The URL is the server base, the uploads path, the cloud code, the type-dependent folder
        // and the file name; for the type activity this gives
        // uploads/<cloudCode>/Folder587/<fileName> after the base.
        if (imageList != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefManager.getClientServerUrl())
                    .append("uploads/")
                    .append(prefManager.getCloudCode())
                    .append(viewModel.getFolderId())
                    .append(imageList.get(position).getFileName());

            if (Constants.LOG) {
                Log.e("imageUrl", builder.toString());
            }
            // The context is set on every click, before openFile is called.
            fileHelper.setContext(ViewDPRImagesActivity.this);
            fileHelper.openFile(imageList.get(position).getFileName(), builder.toString());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fabUploadImage) {
            // Below Android Q the storage and camera permissions are checked first; when any is
            // missing, the request is made and nothing else happens on this tap.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!checkPermission())
                    requestPermission();
                else
                    proceedToGetImageFile();
            } else
                proceedToGetImageFile();
        }
        if (view.getId() == R.id.fabUploadImageCamera) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!checkPermission())
                    requestPermission();
                else
                    dispatchTakePictureIntent();
            } else
                dispatchTakePictureIntent();
        }
    }

    /**
     * True only when read storage, write storage and camera are all granted.
     */
    private boolean checkPermission() {
        int readStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        return readStoragePermission == PackageManager.PERMISSION_GRANTED
                && writeStoragePermission == PackageManager.PERMISSION_GRANTED
                && cameraPermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Request code 200 asks for the same three permissions that checkPermission tests.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 200);
    }

    private void proceedToGetImageFile() {
        // Kept in a field because onActivityResult uses it to compare the picked file's size with
        // the limit for its MIME type; request code 202 routes the result there.
        fileChooser = new FileChooser(this);
        fileChooser.chooseFile(202);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 202) {
                if (data == null)
                    return;

                Uri uri = data.getData();
                if (uri == null)
                    return;

                String mimeType = getContentResolver().getType(uri);

                // Without the chooser that launched the pick, the size limits can't be read, so
                // the result is dropped.
                if (fileChooser == null)
                    return;

                // Files over the size limit for their MIME type are rejected with a message; the
                // rest are copied and offered for upload.
                if (fileChooser.getCalculatedFileSize(data) > fileChooser.getMaxFileSize(mimeType)) {
                    ToastUtil.showToastMessage(getResources().getString(R.string.select_video_message), this);
                } else {
                    proceedUpload(uri);
                }
            }

            if (requestCode == 203) {
                // On cancel or failure, the empty file created for the camera is deleted so it
                // does not pile up in the pictures folder.
                if (resultCode != RESULT_OK) {
                    if (currentPhotoPath != null)
                        new File(currentPhotoPath).delete();
                    return;
                }
                Log.e("Current Img => ", currentPhotoPath);

                String dateFormateString = "MM.dd.yyyy HH:mm";
                SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormateString);
                String format = dateFormatter.format(new Date());

                Uri selectedImageUri = Uri.fromFile(new File(currentPhotoPath));
                System.out.println("URiHere" + currentPhotoPath);
                // The watermark holds the stored latitude, longitude, elevation and accuracy plus
                // the capture time, one per line; addTextToImage splits on \n, which is the line
                // separator on Android.
                Bitmap mainBitmap = addTextToImage(MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri), "" +
                        "Latitude: " + prefManager.getKeyFormLat() + System.getProperty("line.separator") +
                        "Longitude: " + prefManager.getKeyFormLong() + System.getProperty("line.separator") +
                        "Elevation :" + prefManager.getKeyFormElevation() + System.getProperty("line.separator") +
                        "Accuracy :" + prefManager.getKeyFormAccuracy() + System.getProperty("line.separator") +
                        "Time :" + (format));

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 re-encodes the watermarked bitmap as JPEG before it is written out.
                mainBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // A second temp file in the app's pictures folder receives the watermarked copy.
                File f = File.createTempFile(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()),
                        ".jpg",
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                );
                f.createNewFile();
                try (FileOutputStream fos = new FileOutputStream(f)) {
                    fos.write(baos.toByteArray());
                }

                // From here on the path points at the watermarked file, which is the one that gets
                // attached.
                currentPhotoPath = f.getAbsolutePath();

                if (selectedImageUri == null)
                    return;

                String mimeType = getContentResolver().getType(selectedImageUri);

                // Same route as picked files: build the upload helper and ask the user to confirm.
                initAttachFileHelper(currentPhotoPath);
            }

        } catch (Exception e) {
            // Any failure in either branch, such as decoding or writing the bitmap, ends in a
            // short toast.
            e.printStackTrace();
            Toast.makeText(ViewDPRImagesActivity.this, "Some Error accrued.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the watermark lines in semi-transparent bold black text at the lower left of a mutable
     * copy of src and returns that copy; src itself is not drawn on.
     */
    private Bitmap addTextToImage(Bitmap src, String watermark) {
        Bitmap.Config config = src.getConfig();
        // getConfig can be null for some bitmaps; ARGB_8888 is used then so that copy gets a valid
        // config.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        Bitmap myBitmap = src.copy(config, true);
        Canvas canvas = new Canvas(myBitmap);
        // new antialiased Paint
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        Paint.FontMetrics fm = new Paint.FontMetrics();

        paint.setAlpha(80);

        paint.getFontMetrics(fm);

        // 40 scaled pixels, so the text follows the device density and the user's font scale.
        paint.setTextSize(40 * getResources().getDisplayMetrics().scaledDensity);

        //for text bold
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // text alignment
        paint.setTextAlign(Paint.Align.LEFT);

        //count the lines of the text.
        String yourText = watermark;
        // count is the number of lines, used to lift the block high enough to fit above the bottom
        // edge.
        String[] stringArray = yourText.split("\n");
        int count = 0;
        for (String data : stringArray) {
            ++count;
        }

        Rect textCal = new Rect();
        // The bounds of the whole string measured as one run give roughly a single line's height.
        paint.getTextBounds(watermark, 0, watermark.length(), textCal);

        // start the first line so that the text block sits near the bottom of the bitmap
        int yPos = myBitmap.getHeight() - (textCal.height() * count);
        int xPos = myBitmap.getWidth() / 2;

        paint.breakText(watermark, true, 300f, null);
        // setColor also resets alpha to 255, so alpha 80, about a third opaque, is applied again
        // after it.
        paint.setColor(Color.BLACK);
        paint.setAlpha(80);
        int index = 0;
        String textBreakLine[] = yourText.split("\n");
        for (String breakline : textBreakLine) {
            String token = breakline;
            index = yPos;
            // Each line is drawn 8 pixels from the left edge, and the next baseline moves down by
            // the full line height, descent minus ascent.
            canvas.drawText(token, 8, index, paint);
            yPos = (int) (index + (paint.descent() - paint.ascent()));
        }

        return myBitmap;
    }

    /**
     * Creates an empty, uniquely named JPEG file in the app's external pictures folder and records
     * its path in currentPhotoPath as a side effect, which the request 203 result depends on.
     */
    private File createImageFile() throws IOException {
        //Create an image file name
        String imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = File.createTempFile(imageFileName,
                ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );
        currentPhotoPath = file.getAbsolutePath();
        return file;
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            Toast.makeText(ViewDPRImagesActivity.this, "Some Error accrued.", Toast.LENGTH_SHORT).show();
        }
        // If no file could be created, the camera is not started, since it would have nowhere to
        // write.
        if (photoFile != null) {

            try {
                // The camera app gets a content URI from FileProvider; the authority must match a
                // provider declared for the app, or getUriForFile throws, which is caught below.
                Uri photoURI = FileProvider.getUriForFile(App.getContext(), "com.talsalix.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 203 routes the result to the capture branch of onActivityResult.
                startActivityForResult(takePictureIntent, 203);
            } catch (Exception e) {
                Toast.makeText(ViewDPRImagesActivity.this, "Some Error accrued.", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "dispatchTakePictureIntent: DPR>> " + e.toString());
            }
        }
    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection with a fixed title and
     * parses the location string it returns.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    private void proceedUpload(Uri uri) {
        String file_path = "";
        try {
            FileUtil fileUtil = new FileUtil(this);
            // The chosen content is copied into app storage under userFiles, so the uploader works
            // from a real file path.
            file_path = fileUtil.copyFileToInternalStorage(uri, "userFiles");
            System.out.println("FilePath" + file_path);

            if (Constants.LOG)
                System.out.println("FILE_PATH" + file_path);
            initAttachFileHelper(file_path);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ViewDPRImagesActivity.this, "Some Error accrued.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each attachment builds a fresh helper bound to attachFileListener and tagged with the form
     * id and record id from the intent extras.
     */
    private void initAttachFileHelper(String filepath) {
        //Initializing AttachFileHelper
        attachFileHelper = new AttachFileHelper(this, attachFileListener);
        attachFileHelper.setFileName(filepath);
        attachFileHelper.setFormId(viewModel.getFormId());
        attachFileHelper.setRecordId(viewModel.getId());

        //Finally allows to take user confirmation.
        openAlertDialogForAttachment();
    }

    private void openAlertDialogForAttachment() {
        // Posting to the UI thread lets this be called from any thread; the dialog has to be built
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog alertDialog = new AlertDialog.Builder(ViewDPRImagesActivity.this)
                        .setTitle("Attach")
                        .setMessage("Are you sure you want to continue ?")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                //Start uploading
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        attachFileHelper.setAttachFileClicked(false);
                                        attachFileHelper.uploadFile();
                                    }
                                }).start();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                attachFileHelper.setAttachFileClicked(false);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Initialised with the instance, so it exists before initAttachFileHelper passes it on. After
     * an upload it refetches the list and shows the progress bar on the UI thread, since the
     * callback can arrive on the upload thread; the list observer hides the bar again.
     */
    AttachFileHelper.AttachFileListener attachFileListener = new AttachFileHelper.AttachFileListener() {
        @Override
        public void onFileUpload() {
            viewModel.getImageList();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showProgressBar();
                }
            });
        }
    };

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once observed, mutableLiveData is the repository's LiveData; offline it is still the
        // view model's own empty instance.
        viewModel.mutableLiveData.removeObservers(this);
        // Detaching the adapter and dropping the binding stop the views from being held after
        // destruction.
        binding.recyclerviewImages.setAdapter(null);
        binding = null;
    }
}
