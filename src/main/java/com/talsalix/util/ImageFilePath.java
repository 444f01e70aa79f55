/*
 * Static shortcut to FileUtil.getPath for callers holding only a context.
 */
package com.talsalix.util;

import android.content.Context;
import android.net.Uri;

public class ImageFilePath {

    public static String getPath(Context context, Uri uri) {
        return new FileUtil(context).getPath(uri);
    }
}
