/*
 * Offers the choice between logging in and registering. Each button opens Login_activity or
 * Register_activity on top of this screen, which stays on the back stack beneath it.
 */
package com.map.oneconnect.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.map.oneconnect.R;

public class Login_optional_activity extends AppCompatActivity {

    Button btlogin, btregister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_optional_activity);

        id();
        btlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Login_optional_activity.this, Login_activity.class);
                startActivity(intent);
            }
        });

        btregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Login_optional_activity.this, Register_activity.class);
                startActivity(intent);
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void id() {
        btlogin = findViewById(R.id.btMainlogin);
        btregister = findViewById(R.id.btMainregister);
    }

    /**
     * Back closes this chooser and every activity below it in the task with the same affinity.
     * Back from here therefore leaves the app instead of reaching an earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }
}
