/*
 * Carries only the inherited apikey; getAllProduct sends the given request through ApiClient and
 * reports through the callback.
 */
package com.map.oneconnect.Model;

import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.RetrofitServices.ApiClient;

/**
 * Body of get_all_products/.
 */
public class GetAllProductRequest extends ApiRequest {

    /**
     * Posts the request through ApiInterface.getAllProducts; the callback gets the parsed response.
     */
    public void getAllProduct(GetAllProductRequest request, RetrofitCallBack callBack) {
        ApiClient.enqueue(ApiClient.getApiInterface().getAllProducts(request), callBack);
    }
}
