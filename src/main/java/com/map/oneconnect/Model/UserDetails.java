/*
 * Gson writes this for CurrentUser and reads it from replies, so field names must match the
 * server's JSON keys and stay stable for saved data.
 */
package com.map.oneconnect.Model;

/**
 * The signed-in user as the app keeps it; see CurrentUser.
 */
public class UserDetails {
    private String user_id;
    private String name;
    private String email;
    private String mobile;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }
}
