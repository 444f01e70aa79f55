/*
 * Opens a file either in the app's own viewer, when its name ends in a common image extension, or
 * through an ACTION_VIEW intent on its URL. setContext must run before openFile, because openFile
 * builds the intent with that context and starts the activity from it.
 */
package com.talsalix.form.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talsalix.form.view.FileViewerActivity;
import com.talsalix.util.ToastUtil;

import java.util.Locale;

import javax.inject.Inject;

/** Opens an uploaded file: an image in FileViewerActivity, any other file by its URL in a viewer or download. */
public class FileHelper {

    private Context context;

    @Inject
    public FileHelper() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void openFile(String fileName, String url) {
        Intent intent;
        if (isImage(fileName)) {
            intent = new Intent(context, FileViewerActivity.class);
            intent.putExtra("extra_title", fileName);
            intent.putExtra("extra_url", url);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToastMessage("No Application Found to Open", context);
        }
    }

    /**
     * The check ignores case (lowercased under Locale.ROOT), and a null name becomes "" and so
     * counts as not an image: "Photo.JPG" matches, "scan.pdf" does not.
     */
    static boolean isImage(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        return name.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)$");
    }
}
