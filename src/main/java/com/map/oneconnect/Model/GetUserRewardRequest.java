/*
 * Holds the user id for user_reward_check/; getUserReward sends the given request, with its apikey
 * already set, through ApiClient and reports to the callback on the main thread.
 */
package com.map.oneconnect.Model;

import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.RetrofitServices.ApiClient;

/**
 * Body of user_reward_check/: whose points to read.
 */
public class GetUserRewardRequest extends ApiRequest {
    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Posts the request through ApiInterface.getUserRewardPoints; the callback gets the parsed response.
     */
    public void getUserReward(GetUserRewardRequest request, RetrofitCallBack callBack) {
        ApiClient.enqueue(ApiClient.getApiInterface().getUserRewardPoints(request), callBack);
    }
}
