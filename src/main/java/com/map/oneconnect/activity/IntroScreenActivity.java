package com.map.oneconnect.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.R;
import com.map.oneconnect.util.Progress;

/**
 * Splash screen. It shows progress, warns when offline and checks Play for an immediate update. It
 * then routes to MainActivity or the login chooser.
 */
public class IntroScreenActivity extends AppCompatActivity {

    /**
     * Routing delay in milliseconds, so 1000 means one second.
     */
    private static int SPLASH_SCREEN_TIME_OUT = 1000;
    UserDetails userDetails;
    Progress progress;
    AppUpdateManager appUpdateManager;
    /**
     * Request code for the update flow. The flow's result comes back to onActivityResult carrying
     * this value.
     */
    public static final int MY_REQUEST_CODE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so these calls stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Progress is shown before the layout is set. checkLogin is the only place that dismisses
        // it.
        showProgress();
        setContentView(R.layout.activity_intro_screen);

        // After the delay, MainActivity is started first for a logged-in user only, so that back
        // from the login chooser can't reach it. checkLogin then starts another activity on top
        // and finishes the splash.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                Intent i = new Intent(IntroScreenActivity.this, MainActivity.class);
                UserDetails user = CurrentUser.getCurrentUser(getApplicationContext());
                if (user != null && !TextUtils.isEmpty(user.getUser_id()))
                    startActivity(i);
                checkLogin();

            }
        }, SPLASH_SCREEN_TIME_OUT);
        checkInternetConnection();
        // If the update-info task fails, no listener runs, and only the delayed routing above
        // takes place.
        updateCheck();

    }

    private void checkLogin() {
        // The splash routes once: a later call, after it has finished, does nothing.
        if (isFinishing())
            return;
        cancelProgress();
        UserDetails userDetails = CurrentUser.getCurrentUser(getApplicationContext());
        // A saved user counts as logged in only with a non-empty user id.
        if (userDetails != null && !TextUtils.isEmpty(userDetails.getUser_id())) {
            Intent mIntent = new Intent(IntroScreenActivity.this, MainActivity.class);
            // CLEAR_TOP removes activities above an existing instance of the target. finish()
            // keeps the splash off the back stack.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        } else {
            Intent mIntent = new Intent(IntroScreenActivity.this, Login_optional_activity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        }
    }

    private void checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // The device counts as offline only when neither mobile nor Wi-Fi reports CONNECTED. A type
        // that the device lacks, such as mobile on a Wi-Fi-only tablet, counts as not connected.
        // Other transports are not checked.
        if ((mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED) && (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED)) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.into_Layout), "No Internet Connection", Snackbar.LENGTH_INDEFINITE);
            // setDuration replaces LENGTH_INDEFINITE, so the bar hides after 5000 ms.
            snackbar.setDuration(5000);
            snackbar.show();
        }

    }

    private void showProgress() {
        // The dialog is created once and reused on later calls.
        if (progress == null)
            progress = new Progress(this);
        progress.show();
    }

    private void cancelProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    private void updateCheck() {
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // The flow starts only for an available update that allows the IMMEDIATE type.
                // Otherwise checkLogin is called again after another delay, and does nothing if the
                // splash has already routed.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                IntroScreenActivity.this,
                                MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    InstallStateUpdatedListener installStateUpdatedListener = state -> {
                    };
                    appUpdateManager.registerListener(installStateUpdatedListener);
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }else{
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                          checkLogin();

                        }
                    }, SPLASH_SCREEN_TIME_OUT);
                }
            }
        });

    }
}
