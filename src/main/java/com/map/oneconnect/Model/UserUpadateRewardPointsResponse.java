/*
 * Gson fills reward from the reply, or leaves it null when the key is absent.
 */
package com.map.oneconnect.Model;

/**
 * Answer to user_update_reward/: the user's new total.
 */
public class UserUpadateRewardPointsResponse extends StatusResponse {
    private String reward;

    public String getReward() {
        return reward;
    }
}
