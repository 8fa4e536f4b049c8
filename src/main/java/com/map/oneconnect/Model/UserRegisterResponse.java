/*
 * Gson fills response with the account object; it stays null when the reply carries none.
 */
package com.map.oneconnect.Model;

/**
 * Answer to user_register/ and user_login/: the account, when status is true.
 */
public class UserRegisterResponse extends StatusResponse {
    private UserRegisterModel response;

    public UserRegisterModel getResponse() {
        return response;
    }
}
