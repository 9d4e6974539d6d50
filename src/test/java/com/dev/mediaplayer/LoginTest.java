/*
 * Tests the login flow and the catalogue refresh against a local HTTP server, checking both what
 * the screen shows and what is stored in the database. A successful login stores settings, the
 * user and 14 tracks, and shows the five main categories. A wrong password and an unreachable port
 * store nothing and leave the grid empty. The refresh tests either rewrite the catalogue file the
 * server reads or delete the stored user, then confirm the refresh dialog and check the result.
 */
package com.dev.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.entity.M3uTrack;
import com.dev.mediaplayer.model.entity.Settings;

import com.dev.mediaplayer.model.service.Config;
import com.dev.mediaplayer.viewmodel.MainViewModel;

import org.junit.Test;

import java.net.ServerSocket;

import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

/**
 * Log in and download, and refresh, against the Xtream Codes stand-in.
 */
public class LoginTest extends AppTestBase {

    @Test
    public void loginStoresCatalogueAndShowsMainCategories() {
        startLoggedIn();

        // Five tiles: the three stream types, the adult group and the menu catalogue.
        assertEquals(5, rowCount(R.id.rvGroups));
        for (String name : new String[]{"TV en vivo", "Películas", "Series", "Adultos", "Menú"})
            assertTrue(name, findRow(list(R.id.rvGroups), name) != null);
        assertEquals(View.VISIBLE, current().requireView().findViewById(R.id.floatingActionButtonRefresh).getVisibility());
        Settings settings = db(() -> MediaPlayerDatabase.getInstance().settingsDao().getUnique());
        assertTrue(settings.getFileLoadded());
        // The last update time must have been set, so it is above zero.
        assertTrue(settings.getLastFileUpdate() > 0);
        assertEquals("demo", db(() -> MediaPlayerDatabase.getInstance().userDao().getUnique()).getUserName());
        // 5 live, 6 movies and 3 series; the adult ones belong to main category 5.
        assertEquals(14, (int) db(() -> MediaPlayerDatabase.getInstance().m3uTrackDao().getAll().size()));
        // Only the name text is given and the other three arguments are null; the first track
        // matching "Pasión" is expected to be the adult movie.
        M3uTrack adult = db(() -> MediaPlayerDatabase.getInstance().m3uTrackDao().search("Pasión", null, null, null).get(0));
        assertEquals(5, adult.getMainGroupId());
    }

    @Test
    public void wrongPasswordShowsTheFailureAndLoadsNothing() throws Exception {
        startApp();
        enterCredentials("demo", "otra");
        waitForMessage("Usuario o contraseña incorrectos");
        // Marking the settings as not loaded afterwards does not turn the failure into a success.
        MainViewModel model = new ViewModelProvider(mainFragment()).get(MainViewModel.class);
        // settle lets pending work run for a while first, so a success value posted late would
        // already be visible to the check below.
        settle(30);
        // assertNotEquals against Boolean.TRUE accepts both false and null, because the live data
        // may never have been given a value.
        assertNotEquals(Boolean.TRUE, model.getOnSuccess().getValue());

        assertNull(db(() -> MediaPlayerDatabase.getInstance().settingsDao().getUnique()));
        assertNull(db(() -> MediaPlayerDatabase.getInstance().userDao().getUnique()));
        assertEquals(0, rowCount(R.id.rvGroups));
    }

    @Test
    public void unreachableServerShowsTheFailureAndLoadsNothing() throws Exception {
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so connections to it are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Config.BASE_URL = "http://127.0.0.1:" + closedPort;
        try {
            startApp();
            enterCredentials("demo", "demo1234");
            // The message is matched only by the port number it contains, because the rest of the
            // wording comes from the network error.
            waitUntil("failure message", () -> shownMessage() != null && shownMessage().contains(String.valueOf(closedPort)));
        } finally {
            // Config.BASE_URL is static, so it is put back even when the wait fails; otherwise the
            // closed port would carry over into later tests.
            Config.BASE_URL = server.baseUrl();
        }
        assertNull(db(() -> MediaPlayerDatabase.getInstance().settingsDao().getUnique()));
        assertEquals(0, rowCount(R.id.rvGroups));
    }

    @Test
    public void refreshDownloadsTheServersNewCatalogue() throws Exception {
        startLoggedIn();
        // The server sends this file, so renaming one track here changes what the next download
        // returns.
        String data = new String(Files.readAllBytes(catalog), StandardCharsets.UTF_8);
        Files.write(catalog, data.replace("Cocina con Sabor", "Cocina Regional").getBytes(StandardCharsets.UTF_8));

        current().requireView().findViewById(R.id.floatingActionButtonRefresh).performClick();
        waitForMessage(activity.getString(R.string.update_list_message));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Polled because the refresh runs after the dialog is confirmed. The old name must also be
        // gone, which shows the catalogue was replaced and not merged.
        waitUntil("new track", () -> !db(() -> MediaPlayerDatabase.getInstance().m3uTrackDao().search("Cocina Regional", null, null, null)).isEmpty());
        assertTrue(db(() -> MediaPlayerDatabase.getInstance().m3uTrackDao().search("Cocina con Sabor", null, null, null)).isEmpty());
    }

    @Test
    public void refreshWithoutStoredUserShowsTheMessage() {
        startLoggedIn();
        // Only the user row is removed; the settings stay stored, so the home screen and its
        // refresh button are still available.
        db(() -> {
            MediaPlayerDatabase.getInstance().userDao().deleteAll();
            return null;
        });

        current().requireView().findViewById(R.id.floatingActionButtonRefresh).performClick();
        waitForMessage(activity.getString(R.string.update_list_message));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        waitForMessage("No existen datos de usuario");
    }
}
