package com.map.oneconnect.Constant;

/**
 * Values shared by every request to the app server.
 */
public class Constant {

    /**
     * Key the app server expects in every request body.
     */
    public static final String API_KEY = "map-rewards-app";

    /**
     * Base URL of the app server, ending in a slash. The system property "oneconnect.server"
     * points it at another server; by default it is the server on this machine.
     */
    public static final String BASE_URL = System.getProperty("oneconnect.server", "http://localhost:8080/");
}
