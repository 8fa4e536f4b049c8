/*
 * Shows the contact screen: binds the mail text view and loads a banner ad into the layout's
 * AdView.
 */
package com.map.oneconnect.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.map.oneconnect.R;

public class ContactActivity extends AppCompatActivity {

    TextView tvmail;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        tvmail = findViewById(R.id.tvMail);

        adView();
    }
    /**
     * Mobile Ads is initialized before the ad loads, and the request uses the default builder with
     * no targeting.
     */
    public void adView() {
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

    }


}
