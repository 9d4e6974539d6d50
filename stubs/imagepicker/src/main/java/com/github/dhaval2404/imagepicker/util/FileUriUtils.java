// Stand-in for the image-picker library's com.github.dhaval2404.imagepicker.util.FileUriUtils (a Kotlin
// object, hence INSTANCE). Only getRealPath: a file path for a picked Uri; content Uris are copied into
// the app's cache directory.
package com.github.dhaval2404.imagepicker.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUriUtils {
    public static final FileUriUtils INSTANCE = new FileUriUtils();

    private FileUriUtils() {
    }

    /**
     * "file" (or scheme-less) Uri: its path. "content" Uri: its bytes copied into a new file in the
     * cache directory, keeping the extension given by the display name or the MIME type; that file's
     * path. Null when the Uri cannot be read.
     */
    public String getRealPath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) return null;

        // Always copies the content, never first looking up the provider's own file path as the
        // library does.
        ContentResolver resolver = context.getContentResolver();
        File target = null;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) return null;
            target = File.createTempFile("image_picker_", extension(resolver, uri), context.getCacheDir());
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            if (target != null) target.delete();
            return null;
        }
    }

    /** ".ext" from the display name, else from the MIME type; null (".tmp") when neither gives one. */
    private static String extension(ContentResolver resolver, Uri uri) {
        String ext = null;
        String name = displayName(resolver, uri);
        if (name == null) name = uri.getLastPathSegment();
        if (name != null) {
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && dot < name.length() - 1) ext = name.substring(dot + 1);
        }
        if (ext == null || !ext.matches("[A-Za-z0-9]{1,10}")) {
            ext = null;
            try {
                String mime = resolver.getType(uri);
                if (mime != null) ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            } catch (RuntimeException ignored) {
                // no type known
            }
        }
        return ext == null || ext.isEmpty() ? null : "." + ext.toLowerCase(java.util.Locale.ROOT);
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException ignored) {
            // no provider metadata
        }
        return null;
    }
}
