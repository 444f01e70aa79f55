/*
 * Turns a uri into a local file path: a file uri gives its own path, and any other uri is streamed
 * through the content resolver into the app's files directory. getPath chooses the route,
 * copyFileToInternalStorage copies, and getFileName supplies the target name.
 */
package com.talsalix.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    private final Context context;

    public FileUtil(Context context) {
        this.context = context;
    }

    // A readable file path for the uri: a file uri as it is, content is copied into the app's files
    public String getPath(Uri uri) {
        // A uri without a scheme is not matched here and goes to the copy.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return copyFileToInternalStorage(uri, "");
    }

    public String copyFileToInternalStorage(Uri uri, String dirName) {
        String name = getFileName(uri);
        // An empty dirName writes straight into the files directory.
        File dir = dirName.isEmpty() ? context.getFilesDir() : new File(context.getFilesDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file of the same name is overwritten.
        File output = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(output)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Read and write failures, including a uri the resolver cannot open, return null, so
            // callers must check the result.
            return null;
        }
        return output.getAbsolutePath();
    }

    private String getFileName(Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) name = cursor.getString(index);
            }
        }
        if (name == null) name = uri.getLastPathSegment();
        if (name == null) name = "file";
        // Keeps only the last path part, e.g. a display name "docs/a.pdf" gives "a.pdf".
        return new File(name).getName();
    }
}
