package com.dev.mediaplayer.utils;

import android.content.Context;

/**
 * Spinner with a message telling what is being loaded.
 */
public class LoadingDialogInfo extends LoadingDialog {

    public LoadingDialogInfo(Context context) {
        super(context);
    }

    public static LoadingDialogInfo show(Context context, CharSequence title, CharSequence message) {
        // This goes through open, so the dialog that is returned is a LoadingDialogInfo.
        return open(new LoadingDialogInfo(context), title, message);
    }
}
