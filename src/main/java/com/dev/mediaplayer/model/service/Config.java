package com.dev.mediaplayer.model.service;

/**
 * Server settings. BASE_URL is the Xtream Codes server, without a trailing slash; the system
 * property mediaplayer.base_url sets it, and runs and tests point it at a server on this machine.
 */
public class Config {
    /**
     * The field is not final, so tests can assign it. Service compares against it on every
     * getInstance.
     */
    public static String BASE_URL = System.getProperty("mediaplayer.base_url", "http://localhost:8080");
}
