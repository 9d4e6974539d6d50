// Stand-in for the image-picker library com.github.dhaval2404.imagepicker (ImagePicker), which no
// registry serves. Only what the app calls: ImagePicker.with(activity).createIntent(onResult), giving
// a plain system "pick an image" Intent to the caller, who launches it.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Builds an Intent that picks one image (any openable image/* document) and hands it to onResult. */
        public void createIntent(Function1<? super Intent, Unit> onResult) {
            // No camera, crop or compression, unlike the library's own picker activity.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            onResult.invoke(intent);
        }
    }
}
