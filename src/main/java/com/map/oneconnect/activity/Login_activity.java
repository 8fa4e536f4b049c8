/*
 * Signs a user in by mobile number and password. The login button first fetches the Firebase
 * instance-id token, and only inside that success callback checks the fields and sends a
 * UserLoginRequest carrying the token. A true status saves the returned user through CurrentUser
 * and opens MainActivity; otherwise the server's message is shown. onCreate also warns when the
 * device is offline and, on Android 6.0 and later, asks for runtime permissions.
 */
package com.map.oneconnect.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.map.oneconnect.Constant.Constant;
import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.Model.UserLoginRequest;
import com.map.oneconnect.Model.UserRegisterModel;
import com.map.oneconnect.Model.UserRegisterResponse;
import com.map.oneconnect.R;

public class Login_activity extends AppCompatActivity {

    EditText edmobile, edpassword;
    Button btlogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_activity);

        // Views must be bound before the click listener below uses btlogin.
        id();
        btlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginClicked();
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        checkInternetConnection();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests exist only from API 23 (M). The result comes back with
            // request code 100, which this class does not handle.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE}, 100);
        }
    }

    public void id() {
        edmobile = findViewById(R.id.edloginMobile);
        edpassword = findViewById(R.id.edloginPassword);
        btlogin = findViewById(R.id.btlogin);
    }

    /**
     * Only a success listener is attached, so if the token fetch fails, nothing visible happens.
     * The fields are checked in order, so an empty mobile is reported first: with both fields
     * empty, only "Enter Mobile" shows.
     */
    public void loginClicked() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String token = instanceIdResult.getToken();
                if (TextUtils.isEmpty(edmobile.getText().toString())) {
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.login_layout), "Enter Mobile", Snackbar.LENGTH_SHORT);
                    // setDuration(5000) overrides LENGTH_SHORT, so the snackbar stays for five
                    // seconds.
                    snackbar.setDuration(5000);
                    snackbar.show();
                } else if (TextUtils.isEmpty(edpassword.getText().toString())) {
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.login_layout), "Enter Password", Snackbar.LENGTH_SHORT);
                    snackbar.setDuration(5000);
                    snackbar.show();
                } else {
                    final UserLoginRequest loginRequest = new UserLoginRequest();
                    loginRequest.setApikey(Constant.API_KEY);
                    loginRequest.setMobile(edmobile.getText().toString());
                    loginRequest.setPassword(edpassword.getText().toString());
                    loginRequest.setToken(token);
                    loginRequest.userLogin(loginRequest, new RetrofitCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Object response) {
                            // The response is cast back from Object, and its user model is read
                            // before the status is checked.
                            UserRegisterResponse registerResponse = (UserRegisterResponse) response;
                            UserRegisterModel registerModel = registerResponse.getResponse();
                            // Both branches save the returned model as the current user and open
                            // MainActivity. Whether a user was already saved only decides whether
                            // the success toast appears, and this screen is not finished after
                            // login.
                            if (registerResponse.isStatus()) {
                                UserDetails savedUser = CurrentUser.getCurrentUser(getApplicationContext());
                                if (savedUser != null) {
                                    CurrentUser.save(registerModel, getApplicationContext());
                                    Intent intent = new Intent(Login_activity.this, MainActivity.class);
                                    startActivity(intent);
                                    Toast.makeText(getApplicationContext(), "Login Sucessfully", Toast.LENGTH_SHORT).show();
                                    Log.d("Verified", "--------------->LoginSuccess and UserDetail Saved");
                                } else {
                                    CurrentUser.save(registerModel, getApplicationContext());
                                    Intent intent = new Intent(Login_activity.this, MainActivity.class);
                                    startActivity(intent);
                                    Log.d("Verified", "--------------->LoginSuccess");
                                }
                            } else {
                                // When the status is false, the server's own message text is
                                // shown.
                                Toast.makeText(Login_activity.this, registerResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        // A failed request leaves the user on this screen with a message.
                        @Override
                        public void onFailure(int errorCode, Object error) {
                            Toast.makeText(Login_activity.this, "Login failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    private void checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Same offline rule as the splash screen: the device counts as offline only when neither
        // mobile nor Wi-Fi reports CONNECTED, and a type that it lacks counts as not connected.
        if ((mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED) && (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED)) {
            // LENGTH_INDEFINITE is replaced by setDuration(5000), so the warning disappears after
            // five seconds.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.login_layout), "No Internet Connection", Snackbar.LENGTH_INDEFINITE);
            snackbar.setDuration(5000);
            snackbar.show();
        }

    }
}
