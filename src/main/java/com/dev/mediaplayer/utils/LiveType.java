package com.dev.mediaplayer.utils;

/**
 * Whether a track is a live channel or video on demand (movies and series).
 */
public enum LiveType {
    /**
     * These names are stored in the track table and read back with valueOf.
     */
    LIVE,
    VOD
}
