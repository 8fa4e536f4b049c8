/*
 * Gathers the login fields for user_login/ and sends a filled request through ApiClient; the
 * parsed reply reaches onSuccess, and HTTP or network errors reach onFailure.
 */
package com.map.oneconnect.Model;

import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.RetrofitServices.ApiClient;

/**
 * Body of user_login/: the account's mobile and password, with this install's messaging token.
 */
public class UserLoginRequest extends ApiRequest {
    private String mobile;
    private String password;
    private String token;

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
     * Posts the request through ApiInterface.loginRequest; the callback gets the parsed response.
     */
    public void userLogin(UserLoginRequest request, RetrofitCallBack callBack) {
        // The argument is the JSON body, so its mobile, password, token and apikey must be set on
        // it first.
        ApiClient.enqueue(ApiClient.getApiInterface().loginRequest(request), callBack);
    }
}
