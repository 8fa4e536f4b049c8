/*
 * Displays the saved user's name, email and mobile from CurrentUser and loads a banner ad. If no
 * user is saved, a "fail" toast shows and the text views keep their layout text.
 */
package com.map.oneconnect.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.R;

public class ProfileActivity extends AppCompatActivity {

    TextView tvname,tvemail,tvmobileNo;
    String name;
    UserDetails userDetails;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        id();
        profiledetails();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        adView();
    }
    public void id(){
        tvname = findViewById(R.id.tvnameProfile);
        tvemail = findViewById(R.id.tvmail);
        tvmobileNo = findViewById(R.id.tvmobile);

    }

    /**
     * The user is read once from onCreate, so details saved later appear only when this screen is
     * created again.
     */
    public void profiledetails(){
        userDetails = CurrentUser.getCurrentUser(getApplicationContext());
        if (userDetails!= null){
            name = userDetails.getName();
            tvname.setText(name);
            tvemail.setText(userDetails.getEmail());
            tvmobileNo.setText(userDetails.getMobile());
            Log.d("name","----------->name"+name);
            Log.d("email","----------->name"+tvemail);
            Log.d("","----------->name"+tvmobileNo);

        }
        else {
            Toast.makeText(getApplicationContext(),"fail",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Mobile Ads is initialized before the banner loads; the request uses the default builder with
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
