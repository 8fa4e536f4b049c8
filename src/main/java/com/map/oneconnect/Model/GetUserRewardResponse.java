/*
 * Gson fills reward from the reply; it stays null when the key is missing.
 */
package com.map.oneconnect.Model;

/**
 * Answer to user_reward_check/: the user's points as a whole number in text.
 */
public class GetUserRewardResponse extends StatusResponse {
    private String reward;

    public String getReward() {
        return reward;
    }
}
