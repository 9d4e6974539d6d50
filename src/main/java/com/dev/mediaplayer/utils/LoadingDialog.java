/*
 * A modal, indeterminate spinner that the user cannot cancel. open sets its title and message and
 * shows it, so a subclass's show can build its own type and get it back typed.
 */
package com.dev.mediaplayer.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Modal spinner shown while an operation runs.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog show(Context context, CharSequence title, CharSequence message) {
        return open(new LoadingDialog(context), title, message);
    }

    protected static <T extends LoadingDialog> T open(T dialog, CharSequence title, CharSequence message) {
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
