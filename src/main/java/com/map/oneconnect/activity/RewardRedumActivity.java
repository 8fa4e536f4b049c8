/*
 * Shows the stored user's current points and a grid of products to redeem them for. The reward
 * request for the user held in CurrentUser runs first; only on a positive status does it write the
 * points and start the product request, handing the points text to ProductAdapter with the list.
 * The grid's column count is derived from how many products come back.
 */
package com.map.oneconnect.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.map.oneconnect.Constant.Constant;
import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.GetAllProductModel;
import com.map.oneconnect.Model.GetAllProductRequest;
import com.map.oneconnect.Model.GetAllProductResponse;
import com.map.oneconnect.Model.GetUserRewardRequest;
import com.map.oneconnect.Model.GetUserRewardResponse;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.R;
import com.map.oneconnect.adapter.ProductAdapter;
import com.map.oneconnect.util.Progress;

import java.util.List;

public class RewardRedumActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    private ProductAdapter productAdapter;
    /**
     * Replaced by each product response and handed to the adapter as received.
     */
    List<GetAllProductModel> models;
    TextView tvcurrentPoint;
    Progress progressBar;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up through both chained requests and is dismissed when the product
        // request completes, or when the points don't come.
        showProgress();
        setContentView(R.layout.activity_reward_redum);
        id();
        setRecycleView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        adView();
    }

    public void id() {
        recyclerView = findViewById(R.id.recyclerewardRedum);
        tvcurrentPoint=findViewById(R.id.current_points);
    }

    /**
     * Starts only the points request; the grid itself is built later in getAllProduct, once
     * products arrive.
     */
    public void setRecycleView() {
        Log.d("reward", "-------------->reward");

        UserDetails userDetails = CurrentUser.getCurrentUser(getApplicationContext());
        // With no stored user nothing is requested and the grid stays empty.
        if (userDetails != null) {
            GetUserRewardRequest getUserRewardRequest = new GetUserRewardRequest();
            getUserRewardRequest.setApikey(Constant.API_KEY);
            getUserRewardRequest.setUser_id(userDetails.getUser_id());


            getUserRewardRequest.getUserReward(getUserRewardRequest, new RetrofitCallBack() {
                @Override
                public void onSuccess(int status_code, Object response) {
                    GetUserRewardResponse getUserRewardResponse = (GetUserRewardResponse) response;
                    if (getUserRewardResponse.isStatus()) {
                       tvcurrentPoint.setText(getUserRewardResponse.getReward());
                       // The points stay the server's string and reach ProductAdapter unchanged.
                       String reward_point=getUserRewardResponse.getReward();
                        // Chaining here means the product list is fetched only when the points
                        // came back with a positive status, so the adapter always gets them.
                        getAllProduct(reward_point);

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

    public void getAllProduct(String reward_point) {
        GetAllProductRequest getAllProductRequest = new GetAllProductRequest();
        // The product request carries only the API key, so the same list is requested whatever the
        // user.
        getAllProductRequest.setApikey(Constant.API_KEY);


        getAllProductRequest.getAllProduct(getAllProductRequest, new RetrofitCallBack() {
            @Override
            public void onSuccess(int status_code, Object response) {
                GetAllProductResponse getAllProductResponse = (GetAllProductResponse) response;
                // models.size() below requires getResponse to return a list.
                models = getAllProductResponse.getResponse();
                cancelProgress();


                productAdapter = new ProductAdapter(getApplicationContext(), models, reward_point);

                // At most two columns; a grid needs at least one
                int columns = 2;
                // Worked cases: 1 product gives 1 column, 2 give 2, 5 stay at 2, and 0 products
                // also keep 2, since GridLayoutManager rejects a span count below one.
                if (models.size() <= 2 && models.size() > 0) {
                    columns = models.size();
                }
                // The application context suffices here because the layout manager only needs it
                // for layout work.
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), columns);

                // Setting the layout manager before the adapter lets the first layout pass use the
                // chosen column count.
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(productAdapter);


            }

            @Override
            public void onFailure(int status_code, Object o) {

                cancelProgress();
            }
        });
    }
    private void showProgress() {
        if (progressBar == null)
            progressBar = new Progress(this);
        progressBar.show();
    }

    private void cancelProgress() {
        if (progressBar != null)
            progressBar.dismiss();
    }

    public void adView() {
        // Same ad setup as the points screen: the SDK is initialized before the banner loads.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
