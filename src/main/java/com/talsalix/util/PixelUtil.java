/*
 * Converts dp to pixels by screen density, rounded, e.g. 10 dp at density 1.5 gives 15.
 */
package com.talsalix.util;

import android.content.Context;

public class PixelUtil {

    public static int convertDpToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
