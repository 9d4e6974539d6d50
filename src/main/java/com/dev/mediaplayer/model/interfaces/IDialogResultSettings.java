package com.dev.mediaplayer.model.interfaces;

import com.dev.mediaplayer.model.User;

/**
 * Result of the credentials dialog.
 */
public interface IDialogResultSettings {
    /**
     * Receives the model User, not the Room entity.
     */
    void btnOkclick(User user);
}
