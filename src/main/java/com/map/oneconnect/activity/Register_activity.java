/*
 * Runs the registration form: a button tap first requests the Firebase instance-ID token, and only
 * once it arrives are the name, email, mobile and password fields checked and sent, with the API
 * key and token, as a register request. A positive status saves the returned user through
 * CurrentUser and opens MainActivity; a negative status shows the server's message, and a failed
 * call shows a fixed snackbar. onCreate must bind the views before it attaches the click listener.
 */
package com.map.oneconnect.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.map.oneconnect.Constant.Constant;
import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.UserRegisterModel;
import com.map.oneconnect.Model.UserRegisterRequest;
import com.map.oneconnect.Model.UserRegisterResponse;
import com.map.oneconnect.R;

public class Register_activity extends AppCompatActivity {
    /**
     * These fields are read inside the token callback, so the request carries whatever text they
     * hold when the token arrives, not at the moment of the tap.
     */
    private EditText edname, edemail, edmobile, edpassword;
    private Button btregister;
    String TAG = Register_activity.class.getSimpleName();
    private TextView tvalreadyRegister;
    /**
     * Bound to the same layout_register view that every snackbar looks up again as its anchor.
     */
    ConstraintLayout constraintLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the default Firebase app before registerapi calls
        // FirebaseInstanceId.getInstance(), which needs one to exist.
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity_register_activity);
        // Must follow setContentView, because findViewById searches the inflated layout; called
        // earlier, btregister would be null and the listener below would throw
        // NullPointerException.
        id();

        btregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "---------->registerClick: ");
                // Each tap starts its own token request and, when every field is filled, its own
                // register request.
                registerapi();
            }
        });

        //Lock To Portrait Mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Each field assumes activity_register_activity declares its id with the field's widget type; a
     * mismatch throws ClassCastException here.
     */
    private void id() {
        edname = findViewById(R.id.edname);
        edemail = findViewById(R.id.edemail);
        edmobile = findViewById(R.id.edmobile);
        edpassword = findViewById(R.id.edpassword);
        btregister = findViewById(R.id.btregister);

        constraintLayout = findViewById(R.id.layout_register);


    }


    private void registerapi() {

        // getInstanceId runs asynchronously and only a success listener is attached, so all checks
        // and the request below run on the token's arrival.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String token = instanceIdResult.getToken();
                        Log.d("token", "------------->" + token);


                        // Fields are checked in order name, email, mobile, password, and only the
                        // first empty one is reported. For example, with the name filled and both
                        // email and mobile empty, only "Enter Mail" appears. TextUtils.isEmpty
                        // only tests for zero length, so a value of spaces passes.
                        if (TextUtils.isEmpty(edname.getText().toString())) {
                            // setDuration(5000) replaces LENGTH_SHORT, so each validation message
                            // stays up for five seconds.
                            Snackbar.make(Register_activity.this.findViewById(R.id.layout_register), "Enter Name", Snackbar.LENGTH_SHORT).setDuration(5000).show();
                        } else if (TextUtils.isEmpty(edemail.getText().toString())) {
                            Snackbar.make(Register_activity.this.findViewById(R.id.layout_register), "Enter Mail", Snackbar.LENGTH_SHORT).setDuration(5000).show();
                        } else if (TextUtils.isEmpty(edmobile.getText().toString())) {
                            Snackbar.make(Register_activity.this.findViewById(R.id.layout_register), "Enter MobileNumber", Snackbar.LENGTH_SHORT).setDuration(5000).show();
                        } else if (TextUtils.isEmpty(edpassword.getText().toString())) {
                            Snackbar.make(Register_activity.this.findViewById(R.id.layout_register), "Enter Password", Snackbar.LENGTH_SHORT).setDuration(5000).show();
                        } else {
                            // The request holds the raw field text unchanged, plus the API key and
                            // the token fetched above.
                            UserRegisterRequest userRegisterRequest = new UserRegisterRequest();
                            userRegisterRequest.setApikey(Constant.API_KEY);
                            userRegisterRequest.setName(edname.getText().toString());
                            userRegisterRequest.setEmail(edemail.getText().toString());
                            userRegisterRequest.setMobile(edmobile.getText().toString());
                            userRegisterRequest.setPassword(edpassword.getText().toString());
                            userRegisterRequest.setToken(token);


                            // userRegister receives the request object itself and reports back
                            // through RetrofitCallBack, on success or failure.
                            userRegisterRequest.userRegister(userRegisterRequest, new RetrofitCallBack() {
                                @Override
                                public void onSuccess(int status_code, Object response) {
                                    // The cast requires this callback to deliver a
                                    // UserRegisterResponse; any other type throws
                                    // ClassCastException.
                                    UserRegisterResponse userRegisterResponse = (UserRegisterResponse) response;
                                    UserRegisterModel userRegisterModel = userRegisterResponse.getResponse();



                                    // A false status means the server answered but refused the
                                    // registration, so only its message is shown.
                                    if (userRegisterResponse.isStatus()) {

                                        //Store User Current Data
                                        CurrentUser.save(userRegisterModel, getApplicationContext());
                                        // The user is saved before MainActivity starts, so later
                                        // reads of CurrentUser.getCurrentUser, as in the reward
                                        // screens, find it.
                                        Log.d("response", "-------------->"+userRegisterModel);

                                        // This activity is not finished, so Back from MainActivity
                                        // returns to the filled-in form.
                                        Intent intent = new Intent(Register_activity.this, MainActivity.class);
                                        startActivity(intent);


                                        Toast.makeText(getApplicationContext(), "Register Sucessfully", Toast.LENGTH_SHORT).show();
                                    }else {
                                        // Concatenating with "" means a null message shows as the
                                        // text "null" rather than being passed as null.
                                        Snackbar.make(Register_activity.this.findViewById(R.id.layout_register), "" + userRegisterResponse.getMessage(), Snackbar.LENGTH_SHORT).setDuration(5000).show();

                                    }


                                }
                                @Override
                                public void onFailure(int status_code, Object o) {
                                    // Covers failures where no usable response came back;
                                    // status_code and o are not inspected.
                                    Snackbar.make(Register_activity.this.findViewById(R.id.layout_register), "Register failed", Snackbar.LENGTH_SHORT).setDuration(5000).show();
                                }
                            });
                        }


                    }
                });

    }




    private void buttonClicked(){

    }
}
