/*
 * Tests the menu catalogue, whose images are copied as files into the app's files directory under
 * menucatalog/6 and listed in a RecyclerView. The admin test opens settings with key 2244 and
 * grants every requested runtime permission except WRITE_EXTERNAL_STORAGE. It then answers the
 * image picker through Robolectric's record of activities started for a result, and checks both
 * the list and the stored file count after add, replace, oversize rejection and delete. The viewer
 * test inserts two images through the repository and checks that the D-pad right and left keys
 * move the pager.
 */
package com.dev.mediaplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dev.mediaplayer.model.MenuCatalogModel;
import com.dev.mediaplayer.model.repository.MenuCatalogRepository;
import com.dev.mediaplayer.view.fragments.ControlParentalFragment;
import com.dev.mediaplayer.view.fragments.MainSettingsFragment;
import com.dev.mediaplayer.view.fragments.MenuCatalogFragment;
import com.dev.mediaplayer.view.fragments.MenuCatalogSettingsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Menu catalogue: the admin screen behind the settings key and the viewer of main category 6.
 */
public class MenuCatalogTest extends AppTestBase {

    @Test
    public void adminAddsReplacesRejectsOversizeAndDeletesImages() throws Exception {
        startLoggedIn();
        mainFragment().requireView().findViewById(R.id.floatingActionButton).performClick();
        ControlParentalFragment key = dialog(mainFragment(), ControlParentalFragment.TAG, ControlParentalFragment.class);
        type(key.requireView(), R.id.txtAccessKey, "2244");
        key.requireView().findViewById(R.id.btnAccept).performClick();
        waitForScreen(MainSettingsFragment.class);
        clickRow(R.id.rvSettings, "Menú");
        waitForScreen(MenuCatalogSettingsFragment.class);
        // idle lets the list finish loading, so the zero count below is read after the adapter has
        // been filled.
        idle();
        assertEquals(0, rowCount(R.id.rvMenuCatalog));

        // Add, after the permission request.
        File first = png("first.png", 8, Color.RED);
        current().requireView().findViewById(R.id.floatingAdd).performClick();
        answerPermissionRequest();
        pick(first);
        // The stored path must hold the same bytes as the picked file, and the next lines check
        // that the path lies inside the app's files directory, so the image was copied into app
        // storage.
        waitUntil("added image", () -> items().size() == 1 && sameBytes(items().get(0).getUrl(), first));
        String oldUrl = items().get(0).getUrl();
        assertTrue(oldUrl, oldUrl.startsWith(activity.getFilesDir().getAbsolutePath() + File.separator));
        assertEquals(1, storedFiles());

        // Replace.
        File second = png("second.png", 16, Color.BLUE);
        // If both PNGs had the same bytes, the replace check below could pass without anything
        // being replaced.
        assertFalse(Arrays.equals(Files.readAllBytes(first.toPath()), Files.readAllBytes(second.toPath())));
        row(R.id.imgUpdate).performClick();
        pick(second);
        waitUntil("replaced image", () -> items().size() == 1 && sameBytes(items().get(0).getUrl(), second));
        // Replacing must delete the earlier copy, so the folder still holds exactly one file.
        assertFalse("old file still there", new File(oldUrl).exists());
        assertEquals(1, storedFiles());

        // Over 10 MB: refused.
        File big = new File(activity.getCacheDir(), "big.png");
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            // setLength makes a file of 11 × 1024 × 1024 = 11534336 bytes, above the 10 MB limit,
            // without writing any content.
            raf.setLength(11L * 1024 * 1024);
        }
        current().requireView().findViewById(R.id.floatingAdd).performClick();
        // pick asserts that the picker opened straight away, so this second add does not ask for
        // the permissions again.
        pick(big);
        waitForMessage(activity.getString(R.string.image_size_error_message));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        idle();
        // The refused file changes neither the list nor the stored folder.
        assertEquals(1, rowCount(R.id.rvMenuCatalog));
        assertEquals(1, storedFiles());

        // Delete.
        row(R.id.imgDelete).performClick();
        waitUntil("empty list", () -> rowCount(R.id.rvMenuCatalog) == 0);
        assertEquals(0, storedFiles());
    }

    @Test
    public void viewerPagesThroughTheImagesWithTheDpad() throws Exception {
        startLoggedIn();
        File first = png("a.png", 8, Color.GREEN);
        File second = png("b.png", 12, Color.YELLOW);
        db(() -> {
            new MenuCatalogRepository().createMenuItem(first.getAbsolutePath());
            new MenuCatalogRepository().createMenuItem(second.getAbsolutePath());
            return null;
        });
        clickRow(R.id.rvGroups, "Menú");
        MenuCatalogFragment menu = waitForScreen(MenuCatalogFragment.class);
        ViewPager2 pager = menu.requireView().findViewById(R.id.menuPager);
        // The pager's adapter appears once the images have loaded, so the wait covers both a null
        // adapter and a lower count.
        waitUntil("two pages", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        assertEquals(0, pager.getCurrentItem());

        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        waitUntil("page 1", () -> pager.getCurrentItem() == 1);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        waitUntil("page 0", () -> pager.getCurrentItem() == 0);
    }

    /**
     * Sends the key straight to the activity's onKeyDown rather than to a focused view, then idles
     * so the page change is applied.
     */
    private void press(int keyCode) {
        activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    /** Answers the permission request as a user on SDK 35 can: the system refuses WRITE_EXTERNAL_STORAGE. */
    private void answerPermissionRequest() {
        // Idles first so the permission request queued by the click has been started.
        idle();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric records a permission request as an activity started for a result with
        // ACTION_REQUEST_PERMISSIONS; taking it from the queue here keeps pick from seeing it in
        // place of the picker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.intent.getAction());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            // Each permission starts as denied. Only those other than WRITE_EXTERNAL_STORAGE are
            // granted, on the shadow application as well, so later permission checks agree with
            // the results array.
            results[i] = PackageManager.PERMISSION_DENIED;
            if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                shadowOf(activity.getApplication()).grantPermissions(permission);
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
        }
        // Delivers the results through the activity as the system would, so the app's own callback
        // decides whether to open the picker.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** Answers the image picker that the last click launched with the file. */
    private void pick(File file) {
        idle();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("image picker not launched", started);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        // Returns a file URI as the picker's result, as if the user had chosen that file.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private File png(String name, int size, int color) throws Exception {
        // Each file is a solid square with the given side and colour, written as a PNG into the
        // cache directory.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when it fails; asserting on it keeps a test from picking an
            // empty file.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    private List<MenuCatalogModel> items() {
        // Reads the adapter's current list, which holds the submitted items even before any row is
        // laid out.
        return ((ListAdapter<MenuCatalogModel, ?>) list(R.id.rvMenuCatalog).getAdapter()).getCurrentList();
    }

    /** A button of the first row, once the row is laid out. */
    private View row(int buttonId) {
        RecyclerView list = list(R.id.rvMenuCatalog);
        waitUntil("row", () -> {
            // The findRow result is discarded; only the child count decides when the wait ends.
            findRow(list, "");
            return list.getChildCount() > 0;
        });
        // Only the first row is used; the admin test has at most one image in the list when it
        // calls this.
        return list.getChildAt(0).findViewById(buttonId);
    }

    private int storedFiles() {
        // Counts the files in the folder for main category 6. listFiles returns null when the
        // folder does not exist yet, and that counts as zero.
        File[] files = new File(activity.getFilesDir(), "menucatalog/6").listFiles();
        return files == null ? 0 : files.length;
    }

    private static boolean sameBytes(String path, File expected) {
        try {
            // A missing file counts as different rather than throwing. Any other read error is
            // rethrown unchecked so that it fails the test from inside waitUntil lambdas.
            return new File(path).exists() && Arrays.equals(Files.readAllBytes(new File(path).toPath()), Files.readAllBytes(expected.toPath()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
