package com.dev.mediaplayer.utils;

/**
 * Kind of stream; toString gives the path segment of its URL on the server.
 */
public enum StreamType {
    LIVE("live"),
    MOVIE("movie"),
    SERIES("series");

    private final String path;

    StreamType(String path) {
        this.path = path;
    }

    /**
     * Storage uses name(), not toString, so the database keeps the upper-case names.
     */
    @Override
    public String toString() {
        return path;
    }
}
