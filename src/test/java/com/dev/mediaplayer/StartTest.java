/*
 * Starts the app on an empty database, types only a password into the credentials dialog and
 * presses accept, then checks that the user field shows the error text, the password field has
 * none and the dialog stays open.
 */
package com.dev.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dev.mediaplayer.view.fragments.SettingsFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

/**
 * The app's start: MainActivity with an empty database asks for the credentials. Also the
 * README's start command.
 */
public class StartTest extends AppTestBase {

    @Test
    public void startAsksForCredentialsAndRefusesAnEmptyUser() {
        startApp();
        SettingsFragment settings = dialog(mainFragment(), SettingsFragment.TAG, SettingsFragment.class);
        type(settings.requireView(), R.id.txtPassword, "demo1234");
        settings.requireView().findViewById(R.id.btnAccept).performClick();
        idle();

        TextInputLayout user = settings.requireView().findViewById(R.id.textUserLayout);
        TextInputLayout password = settings.requireView().findViewById(R.id.textPasswordLayout);
        // String.valueOf turns the CharSequence error into a String, so assertEquals compares
        // text; a missing error would compare as "null" and fail.
        assertEquals(activity.getString(R.string.label_error), String.valueOf(user.getError()));
        assertNull(password.getError());
        assertTrue(settings.getDialog().isShowing());
    }
}
