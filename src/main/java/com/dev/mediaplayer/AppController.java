/*
 * Sets up process-wide state when the application starts: it keeps a static handle to itself,
 * gives MediaPlayerDatabase the application context, and logs RxJava errors instead of letting
 * them escalate.
 */
package com.dev.mediaplayer;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class AppController extends Application {

    public static final String LogName = "MediaPlayer";
    public static AlertDialog alertDialog;
    private static AppController mInstance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        MediaPlayerDatabase.context = this;
        // Replaces RxJava's default handler, which rethrows undeliverable errors; String.valueOf
        // turns a null message into "null".
        RxJavaPlugins.setErrorHandler(e -> Log.w(AppController.LogName, String.valueOf(e.getMessage())));
    }
}
