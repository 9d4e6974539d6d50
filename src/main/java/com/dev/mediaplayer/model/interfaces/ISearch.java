package com.dev.mediaplayer.model.interfaces;

/**
 * Receives each change of the toolbar's search text.
 */
public interface ISearch {
    /**
     * filter is the toolbar's search text at that change.
     */
    void search(String filter);
}
