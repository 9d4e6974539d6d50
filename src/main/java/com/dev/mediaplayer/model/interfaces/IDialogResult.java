package com.dev.mediaplayer.model.interfaces;

/**
 * Buttons of a confirmation message.
 */
public interface IDialogResult {
    /**
     * The lower-case "c" in btnOkclick is part of the name; implementers must match it exactly.
     */
    void btnOkclick();

    void btnCancelClick();
}
