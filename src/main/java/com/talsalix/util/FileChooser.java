package com.talsalix.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** Lets the user pick a file (any type) and tells its size against the limit for its type. */
public class FileChooser {

    private static final long MAX_FILE_SIZE = 10L * 1024 * 1024;
    private static final long MAX_VIDEO_SIZE = 50L * 1024 * 1024;

    private final Activity activity;

    public FileChooser(Activity activity) {
        this.activity = activity;
    }

    public void chooseFile(int requestCode) {
        activity.startActivityForResult(getIntent(), requestCode);
    }

    /** The chooser of any openable file. */
    public static Intent getIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return Intent.createChooser(intent, "Select File");
    }

    /** The size in bytes of the file that data points at, or 0 when unknown. */
    public long getCalculatedFileSize(Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return 0;
        }
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0) {
                    return cursor.getLong(index);
                }
            }
        }
        return 0;
    }

    public long getMaxFileSize(String mimeType) {
        return mimeType != null && mimeType.startsWith("video") ? MAX_VIDEO_SIZE : MAX_FILE_SIZE;
    }
}
