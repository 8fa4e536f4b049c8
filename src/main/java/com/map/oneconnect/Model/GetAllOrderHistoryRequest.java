/*
 * Carries the user id for get_all_orders/ and sends a filled request through ApiClient's shared
 * Retrofit interface.
 */
package com.map.oneconnect.Model;

import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.RetrofitServices.ApiClient;

/**
 * Body of get_all_orders/: whose orders to list.
 */
public class GetAllOrderHistoryRequest extends ApiRequest {
    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Posts the request through ApiInterface.getOrderHistoryDetails; the callback gets the parsed response.
     */
    public void getUserOrderHistory(GetAllOrderHistoryRequest request, RetrofitCallBack callBack) {
        // Both user_id and apikey of the argument must be set first, because unset ones are left
        // out of the JSON.
        ApiClient.enqueue(ApiClient.getApiInterface().getOrderHistoryDetails(request), callBack);
    }
}
