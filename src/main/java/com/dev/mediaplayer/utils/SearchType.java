package com.dev.mediaplayer.utils;

/**
 * Scope of a search: every track, one main category, one category or the series.
 */
public enum SearchType {
    /**
     * These values are the numbers callers pass as searchType to TrackRepository.getSearchTracks.
     */
    ALL(1),
    MAINCATEGORY(2),
    CATEGORY(3),
    SERIES(4);

    private final int value;

    SearchType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
