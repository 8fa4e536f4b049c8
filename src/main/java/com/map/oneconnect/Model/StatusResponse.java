/*
 * Base of every reply model; status is false when the reply omits it, because Gson leaves the
 * primitive at its default.
 */
package com.map.oneconnect.Model;

/**
 * Fields that every app-server response carries: whether the request succeeded, and why not.
 */
public class StatusResponse {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
