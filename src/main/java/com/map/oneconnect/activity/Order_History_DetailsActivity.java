/*
 * Lists the saved user's orders horizontally and shows a banner ad. onCreate binds the
 * RecyclerView, then sends a GetAllOrderHistoryRequest with the API key and user id. The callback
 * builds the adapter and attaches it only when the list has entries; otherwise it shows "No
 * Orders". With no saved user, no request is sent.
 */
package com.map.oneconnect.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.map.oneconnect.Constant.Constant;
import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.GetAllOrderHistoryModel;
import com.map.oneconnect.Model.GetAllOrderHistoryRequest;
import com.map.oneconnect.Model.GetAllOrderHistoryResponse;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.R;
import com.map.oneconnect.adapter.OrderHistoryAdapter;

import java.util.List;

public class Order_History_DetailsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Filled from the response, and null until a request succeeds.
     */
    private List<GetAllOrderHistoryModel> models;
    private OrderHistoryAdapter orderHistoryAdapter;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order__history__details);

        ids();
        orderHistoryDetails();
        adView();
    }

    public void ids() {
        recyclerView = findViewById(R.id.recycle_order_history);


    }

    public void orderHistoryDetails() {
        final UserDetails userDetails = CurrentUser.getCurrentUser(getApplicationContext());
        if (userDetails != null) {
            GetAllOrderHistoryRequest historyRequest = new GetAllOrderHistoryRequest();
            historyRequest.setApikey(Constant.API_KEY);
            historyRequest.setUser_id(userDetails.getUser_id());
            historyRequest.getUserOrderHistory(historyRequest, new RetrofitCallBack() {
                @Override
                public void onSuccess(int statusCode, Object response) {
                    GetAllOrderHistoryResponse getAllOrderHistoryResponse = (GetAllOrderHistoryResponse) response;
                    // The response list is used directly and must be non-null, since isEmpty is
                    // called on it.
                    models = getAllOrderHistoryResponse.getResponse();

                    orderHistoryAdapter = new OrderHistoryAdapter(getApplicationContext(), models);
                    if (!models.isEmpty()) {
                        // The layout manager is set only when there are orders: horizontal and not
                        // reversed, so the first order sits at the left.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(Order_History_DetailsActivity.this, RecyclerView.HORIZONTAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(orderHistoryAdapter);
                    } else {
                        Toast.makeText(Order_History_DetailsActivity.this, "No Orders", Toast.LENGTH_SHORT).show();
                    }
                }

                // A failed request leaves the list blank with no message.
                @Override
                public void onFailure(int errorCode, Object error) {

                }
            });
        }
    }
    /**
     * Mobile Ads is initialized, then a default ad request is loaded into the layout's AdView.
     */
    public void adView() {
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

}
