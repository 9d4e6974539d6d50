package com.dev.mediaplayer.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {
    /**
     * Number of columns of columnWidthDp that fit the screen's width, at least one.
     */
    public static int calculateNoOfColumns(Context context, float columnWidthDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // This converts pixels to dp. For example, 1080 px at density 3.0 is 360 dp.
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        // The result is rounded to the nearest whole number. For example, 360 dp with 144 dp
        // columns gives 2.5 + 0.5, so 3 columns, each narrower than asked.
        return Math.max(1, (int) (screenWidthDp / columnWidthDp + 0.5));
    }
}
