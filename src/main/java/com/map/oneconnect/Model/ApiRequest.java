/*
 * Base of every request body; Gson writes apikey alongside each subclass's fields.
 */
package com.map.oneconnect.Model;

/**
 * Fields that every request to the app server carries.
 */
public class ApiRequest {
    private String apikey;

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }
}
