package com.dev.mediaplayer.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the permissions that are not granted yet, then runs onGranted when all of them are
 * granted, or onDenied otherwise. Of the storage permissions it asks only for the one that the
 * running version has: READ_MEDIA_IMAGES from API 33, WRITE_EXTERNAL_STORAGE before. It registers
 * its request with the activity or fragment, so it must be created before that one is started.
 */
public class PermissionRequestUtil {
    private final ActivityResultLauncher<String[]> launcher;
    private final Context context;
    private Function0<Unit> onGranted;
    private Function0<Unit> onDenied;

    public PermissionRequestUtil(ComponentActivity activity) {
        this(activity, activity);
    }

    public PermissionRequestUtil(Fragment fragment) {
        // requireContext throws unless the fragment is already attached.
        this(fragment, fragment.requireContext());
    }

    private PermissionRequestUtil(ActivityResultCaller caller, Context context) {
        this.context = context;
        // Registration must happen before the caller is started, which is why this runs in the
        // constructor.
        launcher = caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    public void verifyPermissions(String[] permissions, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // The storage permission that does not belong to this API level is skipped. For
            // example, on API 34 WRITE_EXTERNAL_STORAGE is never asked for.
            if (permission.equals(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES))
                continue;
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        // When nothing is missing, onGranted runs at once on this call and no request is launched.
        if (missing.isEmpty()) {
            onGranted.invoke();
            return;
        }
        // The callbacks are kept for onResult. A later call replaces them.
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        launcher.launch(missing.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result) {
        // A single refused permission runs onDenied. The result only holds the permissions that
        // were asked for.
        if (result.containsValue(false))
            onDenied.invoke();
        else
            onGranted.invoke();
    }
}
