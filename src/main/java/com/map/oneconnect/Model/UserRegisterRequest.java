/*
 * Gathers registration fields for user_register/ and sends a filled request through ApiClient,
 * which reports back on the main thread.
 */
package com.map.oneconnect.Model;

import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.RetrofitServices.ApiClient;

/**
 * Body of user_register/: the new account's details, with this install's messaging token.
 */
public class UserRegisterRequest extends ApiRequest {
    /**
     * Each field name is the JSON key sent; a field left unset is null and Gson omits it, so the
     * server sees no such key.
     */
    private String name;
    private String email;
    private String mobile;
    private String password;
    private String token;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Posts the request through ApiInterface.userRegister; the callback gets the parsed response.
     */
    public void userRegister(UserRegisterRequest request, RetrofitCallBack callBack) {
        // The argument, not this instance, is serialized.
        ApiClient.enqueue(ApiClient.getApiInterface().userRegister(request), callBack);
    }
}
