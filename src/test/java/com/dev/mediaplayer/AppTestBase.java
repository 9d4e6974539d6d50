/*
 * Base of the Robolectric tests that drive the app through MainActivity against XtreamStubServer.
 * The server and its catalogue file are static: they start once and every subclass shares them,
 * while the catalogue is copied again for each test class. The helpers step the paused main looper
 * in short slices while background work runs, wait on UI conditions up to a deadline, and find
 * screens, dialogs and list rows from what is on screen.
 */
package com.dev.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.dev.mediaplayer.model.service.Config;
import com.dev.mediaplayer.stubs.XtreamStubServer;
import com.dev.mediaplayer.view.activities.MainActivity;
import com.dev.mediaplayer.view.activities.PlayActivity;
import com.dev.mediaplayer.view.fragments.MainFragment;
import com.dev.mediaplayer.view.fragments.SettingsFragment;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Starts the Xtream Codes stand-in once, on a copy of its catalogue that tests may change, and
 * drives the app from MainActivity as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so every subclass in one run reuses the same server and catalogue file.
     */
    protected static XtreamStubServer server;
    protected static Path catalog;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            catalog = Files.createTempFile("catalog", ".json");
            server = XtreamStubServer.start(0, catalog);
        }
        // Copied again before every test class, so changes one class makes to the catalogue do not
        // reach the next. Pointing Config.BASE_URL at the server makes Service build a client for
        // it on its next use.
        Files.copy(Paths.get("stubs/xtream/catalog.json"), catalog, StandardCopyOption.REPLACE_EXISTING);
        Config.BASE_URL = server.baseUrl();
    }

    /** Runs Room work off the main thread, where Room allows it. */
    protected static <T> T db(Callable<T> work) {
        // Each call gets a fresh single thread, and get blocks until the work ends. Any failure,
        // including one thrown by the work itself, comes back wrapped in a RuntimeException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            executor.shutdown();
        }
    }

    /** Presses a button of the newest dialog. */
    protected void pressDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Lets the main looper run what the click posted.
        idle();
    }

    protected static void setAutoTime(boolean on) {
        // 1 turns the global AUTO_TIME setting on, and 0 turns it off.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, on ? 1 : 0);
    }

    /** Turns automatic time on, as the app asks, and starts MainActivity. */
    protected MainActivity startApp() {
        setAutoTime(true);
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected void idle() {
        // Moves the paused looper's clock ahead 20 ms and runs every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper for the given number of short steps while background work goes on. */
    protected void settle(int steps) throws InterruptedException {
        // Each step runs 20 ms of looper time, then sleeps 10 ms of real time so background
        // threads can progress.
        for (int i = 0; i < steps; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is 15 seconds of wall time. The condition is checked once more after it, so
        // the assertion fails only if the condition still does not hold.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_activity);
    }

    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        // A non-null view means the fragment has created its view, not only been attached.
        waitUntil(type.getSimpleName(), () -> type.isInstance(current()) && current().getView() != null);
        return type.cast(current());
    }

    protected MainFragment mainFragment() {
        return waitForScreen(MainFragment.class);
    }

    protected <T extends DialogFragment> T dialog(Fragment parent, String tag, Class<T> type) {
        // Looks up the tag in the parent's child fragment manager and also waits for the dialog's
        // view.
        waitUntil(tag, () -> parent.getChildFragmentManager().findFragmentByTag(tag) != null
                && parent.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return type.cast(parent.getChildFragmentManager().findFragmentByTag(tag));
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Fills the credentials dialog that the home screen opens and presses Aceptar. */
    protected void enterCredentials(String user, String password) {
        SettingsFragment settings = dialog(mainFragment(), SettingsFragment.TAG, SettingsFragment.class);
        type(settings.requireView(), R.id.txtUser, user);
        type(settings.requireView(), R.id.txtPassword, password);
        // Returns right after the click, and callers wait for whatever it leads to.
        settings.requireView().findViewById(R.id.btnAccept).performClick();
    }

    /** Starts the app and logs in with the stand-in's demo user, until the home grid is filled. */
    protected MainActivity startLoggedIn() {
        startApp();
        enterCredentials("demo", "demo1234");
        // The home grid counts as filled once the rvGroups adapter has at least one item.
        waitUntil("main categories", () -> rowCount(R.id.rvGroups) > 0);
        return activity;
    }

    protected RecyclerView list(int id) {
        return current().requireView().findViewById(id);
    }

    protected int rowCount(int id) {
        RecyclerView list = list(id);
        // A list without an adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks the row of the list that shows the text, once it is laid out. */
    protected void clickRow(int listId, String text) {
        waitUntil("row " + text, () -> findRow(list(listId), text) != null);
        findRow(list(listId), text).performClick();
        idle();
    }

    protected static View findRow(RecyclerView list, String text) {
        // Measuring and laying out at 1080 by 20000 pixels makes the RecyclerView create its row
        // views without a window. Only the rows laid out within that height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text))
                return list.getChildAt(i);
        }
        return null;
    }

    protected static boolean hasText(View view, String text) {
        // Matches a TextView only when its whole text equals the given text, searching child views
        // depth first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text))
                    return true;
            }
        }
        return false;
    }

    /** The message of the newest dialog that is showing, or null. */
    protected static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog or when the latest one has been dismissed.
        if (dialog == null || !dialog.isShowing())
            return null;
        // android.R.id.message is where an AlertDialog shows its message, and a dialog without it
        // gives null.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected void waitForMessage(String text) {
        waitUntil("message " + text, () -> text.equals(shownMessage()));
    }

    /** Starts the PlayActivity that the app asked for and gives the URI its player plays. */
    protected String played() throws Exception {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next
        // activity the app started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the app's own intent, so it plays what the app asked for.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // The player is a private field read by reflection, and its current item's URI is what
        // gets played.
        Field player = PlayActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        return ((ExoPlayer) player.get(play)).getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
