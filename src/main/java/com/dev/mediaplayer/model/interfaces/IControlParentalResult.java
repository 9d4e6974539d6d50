package com.dev.mediaplayer.model.interfaces;

/**
 * What a correct key opens: the protected list, or the settings.
 */
public interface IControlParentalResult {
    /**
     * Runs after a correct key when the protected list was asked for.
     */
    void showList();

    /**
     * Runs after a correct key when the settings were asked for.
     */
    void showConfig();
}
