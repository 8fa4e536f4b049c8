/*
 * Shows the stored user's total reward points with a banner ad below. onCreate shows a progress
 * dialog, inflates the layout, binds the points view, requests the reward total for the user held
 * in CurrentUser and loads the ad. Every branch of the reward callback dismisses the dialog.
 */
package com.map.oneconnect.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.map.oneconnect.Constant.Constant;
import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.GetUserRewardRequest;
import com.map.oneconnect.Model.GetUserRewardResponse;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.R;
import com.map.oneconnect.util.Progress;

public class RewardPointsActivity extends AppCompatActivity {
    TextView tvTotal_Points;
    Progress progressBar;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown before setContentView; cancelProgress is the only path that dismisses it.
        showProgress();
        setContentView(R.layout.activity_reward_points);
        Log.d("", "--------------->reward");
        // Binds the view that the reward callback writes into.
        id();
        userRewardPoints();
        adView();
        //Lock To Portrait Mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void id() {
        tvTotal_Points = findViewById(R.id.total_Points);
    }


    public void userRewardPoints() {

        UserDetails userDetails = CurrentUser.getCurrentUser(getApplicationContext());
        // With no stored user, no request is made and no callback runs, so the dialog shown in
        // onCreate is not dismissed here.
        if (userDetails != null) {
            GetUserRewardRequest getUserRewardRequest = new GetUserRewardRequest();
            getUserRewardRequest.setApikey(Constant.API_KEY);
            getUserRewardRequest.setUser_id(userDetails.getUser_id());


            getUserRewardRequest.getUserReward(getUserRewardRequest, new RetrofitCallBack() {
                @Override
                public void onSuccess(int status_code, Object response) {
                    GetUserRewardResponse getUserRewardResponse = (GetUserRewardResponse) response;
                    if (getUserRewardResponse.isStatus()) {

                        // getReward's text goes straight into the view; on a false status the view
                        // keeps its text from the layout.
                        tvTotal_Points.setText(getUserRewardResponse.getReward());
                        cancelProgress();

                    } else {
                        cancelProgress();
                    }
                    Log.d("", "--------------->" + getUserRewardResponse);
                }

                @Override
                public void onFailure(int status_code, Object o) {
                    cancelProgress();
                }
            });

        }
    }
    private void showProgress() {
        // Created on first use and reused, so repeated calls show the same dialog.
        if (progressBar == null)
            progressBar = new Progress(this);
        progressBar.show();
    }

    private void cancelProgress() {
        // The null check covers a dismiss requested before any dialog was created.
        if (progressBar != null)
            progressBar.dismiss();
    }

    public void adView() {
        // The ads SDK is initialized before the AdView below is asked to load.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
