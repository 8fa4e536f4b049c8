/*
 * Holds the user id and the points, as text, for user_update_reward/; Gson leaves unset fields out
 * of the JSON.
 */
package com.map.oneconnect.Model;

/**
 * Body of user_update_reward/: points to add to the user's total.
 */
public class UserUpdateRewardPointsRequest extends ApiRequest {
    private String user_id;
    private String reward;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
