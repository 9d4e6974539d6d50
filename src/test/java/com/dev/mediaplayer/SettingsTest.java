/*
 * Tests the parental key and the settings area, always through MainActivity's screens. Two keys
 * appear: 1122 opens adult content and 2244 opens settings, and each is refused where the other is
 * expected. The visibility tests untick checkboxes, go back and check the home grid, a category
 * list or the stored groups. Other tests log in again from the user settings, or restart the
 * activity with automatic time off and check that search, settings and refresh are blocked. The
 * helpers open settings, reach the live-TV category list, scroll in small steps and go back
 * through the back dispatcher.
 */
package com.dev.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.entity.M3uGroup;
import com.dev.mediaplayer.view.activities.MainActivity;
import com.dev.mediaplayer.view.fragments.CategoriesFragment;
import com.dev.mediaplayer.view.fragments.ControlParentalFragment;
import com.dev.mediaplayer.view.fragments.ItemSettingsFragment;
import com.dev.mediaplayer.view.fragments.MainCategoryConfigFragment;
import com.dev.mediaplayer.view.fragments.MainFragment;
import com.dev.mediaplayer.view.fragments.MainSettingsFragment;
import com.dev.mediaplayer.view.fragments.UserSettingsFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parental key, settings behind their key, main-menu and category visibility, user settings and
 * the automatic-time check, driven from MainActivity.
 */
public class SettingsTest extends AppTestBase {

    @Test
    public void adultCategoryAsksForTheParentalKey() {
        startLoggedIn();
        clickRow(R.id.rvGroups, "Adultos");
        // Turning the device while the key is asked for recreates the activity and its dialogs.
        dialog(mainFragment(), ControlParentalFragment.TAG, ControlParentalFragment.class);
        controller.recreate();
        // recreate builds a new activity instance, so the field is updated; otherwise later
        // lookups would use the old one.
        activity = controller.get();
        clickRow(R.id.rvGroups, "Adultos");
        ControlParentalFragment key = dialog(mainFragment(), ControlParentalFragment.TAG, ControlParentalFragment.class);

        // Accepting with an empty field shows the inline error on the field and no message dialog.
        key.requireView().findViewById(R.id.btnAccept).performClick();
        idle();
        TextInputLayout layout = key.requireView().findViewById(R.id.textAccesskeyLayout);
        assertEquals(activity.getString(R.string.label_error), String.valueOf(layout.getError()));

        enterKey(key, "9999");
        waitForMessage("Clave incorrecta");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After a wrong key, the key dialog stays open and the home screen stays in place, so the
        // user can try again.
        assertTrue(key.getDialog().isShowing());
        assertTrue(current() instanceof MainFragment);

        enterKey(key, "1122");
        waitForScreen(CategoriesFragment.class);
        // Exactly three adult categories are listed once the right key is given.
        waitUntil("adult categories", () -> rowCount(R.id.rvCategories) == 3);
        for (String name : new String[]{"Entretenimiento", "Cine de Acción", "Dramas"})
            assertNotNull(name, findRow(list(R.id.rvCategories), name));
    }

    @Test
    public void settingsOpenOnlyWithTheirKeyAndShowUserTileWithoutUser() {
        startLoggedIn();
        // 1122, the adult key, is refused by settings.
        ControlParentalFragment key = openSettings("1122");
        waitForMessage("Clave incorrecta");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(current() instanceof MainFragment);

        enterKey(key, "2244");
        waitForScreen(MainSettingsFragment.class);
        waitUntil("four tiles", () -> rowCount(R.id.rvSettings) == 4);
        for (String name : new String[]{"Menú principal", "Categorías", "Usuario", "Menú"})
            assertNotNull(name, findRow(list(R.id.rvSettings), name));
        assertEquals("Configuración", String.valueOf(activity.getTitle()));

        back();
        mainFragment();
        db(() -> {
            MediaPlayerDatabase.getInstance().userDao().deleteAll();
            return null;
        });
        // With no stored user, only the Usuario tile is offered, so a user can be entered again.
        enterKey(openSettings(null), "2244");
        waitForScreen(MainSettingsFragment.class);
        waitUntil("user tile", () -> findRow(list(R.id.rvSettings), "Usuario") != null);
        assertEquals(1, rowCount(R.id.rvSettings));
    }

    @Test
    public void hiddenMainCategoryLeavesTheHomeGrid() {
        startLoggedIn();
        enterKey(openSettings(null), "2244");
        waitForScreen(MainSettingsFragment.class);
        clickRow(R.id.rvSettings, "Menú principal");
        waitForScreen(ItemSettingsFragment.class);
        // One checkbox for each of the five main categories, Menú included.
        waitUntil("a checkbox per main category", () -> rowCount(R.id.rvItemsSettings) == 5);
        untick(R.id.rvItemsSettings, "Películas");

        back();
        waitForScreen(MainSettingsFragment.class);
        back();
        mainFragment();
        waitUntil("grid without Películas", () -> findRow(list(R.id.rvGroups), "Películas") == null
                && findRow(list(R.id.rvGroups), "TV en vivo") != null);
        // Four of the five tiles remain.
        assertEquals(4, rowCount(R.id.rvGroups));
    }

    @Test
    public void hiddenCategoryLeavesItsMainCategory() {
        startLoggedIn();
        // TV en vivo has two categories, Noticias and Entretenimiento; hiding Noticias leaves only
        // Entretenimiento.
        openLiveCategorySettings(2);
        untick(R.id.rvItemsSettings, "Noticias");
        back();
        waitForScreen(MainCategoryConfigFragment.class);
        back();
        waitForScreen(MainSettingsFragment.class);
        back();

        mainFragment();
        clickRow(R.id.rvGroups, "TV en vivo");
        waitForScreen(CategoriesFragment.class);
        waitUntil("Entretenimiento", () -> findRow(list(R.id.rvCategories), "Entretenimiento") != null);
        assertNull(findRow(list(R.id.rvCategories), "Noticias"));
        assertEquals(1, rowCount(R.id.rvCategories));
    }

    @Test
    public void untickFarDownALongListSurvivesScrolling() throws Exception {
        String data = new String(Files.readAllBytes(catalog), StandardCharsets.UTF_8);
        // 28 live categories, ids 1001 to 1028 named Canal 01 to Canal 28, are put in front of the
        // existing two, giving the 30 rows expected below.
        StringBuilder more = new StringBuilder("\"live_categories\": [");
        for (int i = 1; i <= 28; i++)
            more.append(String.format("{\"id\": %d, \"name\": \"Canal %02d\"},", 1000 + i, i));
        Files.write(catalog, data.replace("\"live_categories\": [", more).getBytes(StandardCharsets.UTF_8));
        try {
            startLoggedIn();
        } finally {
            // The original text is written back whether or not the login succeeded, so any later
            // download sees the normal catalogue.
            Files.write(catalog, data.getBytes(StandardCharsets.UTF_8));
        }
        openLiveCategorySettings(30);
        RecyclerView list = list(R.id.rvItemsSettings);
        waitUntil("rows at the screen's size", () -> list.getChildCount() > 0);
        // The list must be longer than the screen, or scrolling would never recycle any row.
        assertTrue("list longer than the screen", list.canScrollVertically(1));

        scrollToEnd(list, 1);
        // After scrolling to the end, the last laid-out child is the last row; its name is read
        // from the view, so the order of the rows is not assumed.
        View last = list.getChildAt(list.getChildCount() - 1);
        String name = ((TextView) last.findViewById(R.id.txtItemName)).getText().toString();
        last.findViewById(R.id.checkBox).performClick();
        // Scrolling to the top and back makes the list recycle and rebind its row views before the
        // change is saved, which is what the test's name refers to.
        scrollToEnd(list, -1);
        scrollToEnd(list, 1);
        back();
        waitForScreen(MainCategoryConfigFragment.class);

        List<String> hidden = new ArrayList<>();
        // The live-TV groups are read by main group id 1, and exactly the one unticked group must
        // be stored as hidden.
        for (M3uGroup group : db(() -> MediaPlayerDatabase.getInstance().m3uGroupDao().getByMainGroupId(1))) {
            if (!group.getVisible())
                hidden.add(group.getName());
        }
        assertEquals(Collections.singletonList(name), hidden);
    }

    @Test
    public void userSettingsLogInAgainAndGoBack() {
        startLoggedIn();
        enterKey(openSettings(null), "2244");
        waitForScreen(MainSettingsFragment.class);
        clickRow(R.id.rvSettings, "Usuario");
        UserSettingsFragment user = waitForScreen(UserSettingsFragment.class);
        // The form is filled from the stored user after it opens, so the field is polled.
        waitUntil("stored user", () -> "demo".equals(text(user, R.id.txtUser)));

        type(user.requireView(), R.id.txtUser, "ana");
        type(user.requireView(), R.id.txtPassword, "mala");
        user.requireView().findViewById(R.id.btnAccept).performClick();
        waitForMessage("Usuario o contraseña incorrectos");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // A failed login keeps the user on the form.
        assertTrue(current() instanceof UserSettingsFragment);

        type(user.requireView(), R.id.txtPassword, "clave555");
        user.requireView().findViewById(R.id.btnAccept).performClick();
        waitForScreen(MainSettingsFragment.class);
        // The new name is stored only after the server accepts ana with clave555.
        assertEquals("ana", db(() -> MediaPlayerDatabase.getInstance().userDao().getUnique()).getUserName());
    }

    @Test
    public void manualTimeBlocksSearchSettingsAndRefresh() {
        startLoggedIn();
        // The running activity is torn down so that the new one starts with automatic time already
        // off.
        controller.pause().stop().destroy();
        setAutoTime(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        String message = "La hora y fecha debe ser automática";
        waitForMessage(message);
        waitUntil("main categories", () -> rowCount(R.id.rvGroups) > 0);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.app_bar_search).isVisible());

        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        mainFragment().requireView().findViewById(R.id.floatingActionButton).performClick();
        idle();
        assertEquals(message, shownMessage());
        // The settings button shows the time message again instead of opening the key dialog.
        assertNull(mainFragment().getChildFragmentManager().findFragmentByTag(ControlParentalFragment.TAG));

        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        mainFragment().requireView().findViewById(R.id.floatingActionButtonRefresh).performClick();
        idle();
        assertEquals(message, shownMessage());
        // The refresh button shows the same message and the home screen stays in place.
        assertTrue(current() instanceof MainFragment);

        // Search stays hidden on the other screens too.
        clickRow(R.id.rvGroups, "Películas");
        waitForScreen(CategoriesFragment.class);
        assertFalse(toolbar.getMenu().findItem(R.id.app_bar_search).isVisible());
    }

    /** Presses the settings button of the home screen; with a key, types it and presses Aceptar. */
    private ControlParentalFragment openSettings(String key) {
        mainFragment().requireView().findViewById(R.id.floatingActionButton).performClick();
        ControlParentalFragment dialog = dialog(mainFragment(), ControlParentalFragment.TAG, ControlParentalFragment.class);
        // With null, the dialog is left empty for the caller to fill in.
        if (key != null)
            enterKey(dialog, key);
        return dialog;
    }

    /** Opens settings, then Categorías (without the menu catalogue), then TV en vivo's categories. */
    private void openLiveCategorySettings(int categories) {
        enterKey(openSettings(null), "2244");
        waitForScreen(MainSettingsFragment.class);
        clickRow(R.id.rvSettings, "Categorías");
        waitForScreen(MainCategoryConfigFragment.class);
        // Four rows, because Menú is left out of the category settings.
        waitUntil("main categories", () -> rowCount(R.id.rvGroups) == 4);
        assertNull(findRow(list(R.id.rvGroups), "Menú"));

        clickRow(R.id.rvGroups, "TV en vivo");
        waitForScreen(ItemSettingsFragment.class);
        waitUntil("live categories", () -> rowCount(R.id.rvItemsSettings) == categories);
    }

    /** Drags the list in small steps, as a finger does, until it can't scroll that way. */
    private void scrollToEnd(RecyclerView list, int direction) {
        while (list.canScrollVertically(direction)) {
            // Steps of 40 pixels with idling in between let rows be recycled a few at a time, as
            // during a drag; the loop stops when canScrollVertically reports the edge.
            list.scrollBy(0, direction * 40);
            idle();
        }
    }

    private void enterKey(ControlParentalFragment dialog, String key) {
        type(dialog.requireView(), R.id.txtAccessKey, key);
        dialog.requireView().findViewById(R.id.btnAccept).performClick();
        idle();
    }

    private void untick(int listId, String name) {
        CheckBox box = findRow(list(listId), name).findViewById(R.id.checkBox);
        // The row must start ticked, so the click below hides the item.
        assertTrue(name, box.isChecked());
        box.performClick();
    }

    private void back() {
        // The dispatcher runs the registered back callbacks, as the system back key would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private static String text(UserSettingsFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }
}
