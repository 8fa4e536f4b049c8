/*
 * Collects delivery and payment details for one product and submits a booking. onCreate binds the
 * views, reads the payment type and product id from the launching intent, and wires the confirm
 * button, which stays disabled until the checkbox is ticked. On confirm, getUserbookingNow builds
 * a BookingNowRequest from the saved user and the form fields and sends it. Success opens
 * MainActivity, and failure keeps this screen open with a toast.
 */
package com.map.oneconnect.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.map.oneconnect.Constant.Constant;
import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.Model.BookingNowRequest;
import com.map.oneconnect.Model.BookingNowResponse;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.R;

public class AlertDialogActivity extends AppCompatActivity {
    EditText edfullName, edemail, edmobile, eddelivery, edpincode, edupiId;
    Button btconfirmNow;
    CheckBox checkBox;
    /**
     * Holds the product being booked, taken from the PRODUCT_ID extra; it is null when the extra
     * is absent.
     */
    String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_dialog);


        id();

        Intent intent = getIntent();
        if (intent != null) {
            // The CASH extra must be present, since equals is called on it. The value "cash" shows
            // the UPI field, and any other value hides it.
            String type = intent.getStringExtra("CASH");
            if (type.equals("cash")) {
                edupiId.setVisibility(View.VISIBLE);
            } else {
                edupiId.setVisibility(View.GONE);
            }

            productId = intent.getStringExtra("PRODUCT_ID");

        }

        btconfirmNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserbookingNow();
            }
        });
        // The listener is attached after id() has disabled the button, so the button starts
        // disabled and only ticking the checkbox enables it.
        setCheckBox();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void id() {
        edfullName = findViewById(R.id.edfullname);
        edemail = findViewById(R.id.edemail);
        edmobile = findViewById(R.id.edmobile);
        eddelivery = findViewById(R.id.eddelivery);
        edpincode = findViewById(R.id.edpincode);
        edupiId = findViewById(R.id.edUpi);
        btconfirmNow = findViewById(R.id.confirmNow);
        btconfirmNow.setEnabled(false);
        checkBox = findViewById(R.id.checkBox);

    }

    public void setCheckBox() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    btconfirmNow.setEnabled(true);
                } else {
                    btconfirmNow.setEnabled(false);
                }

            }
        });
    }

    /**
     * Does nothing when no user is saved. Field text is sent as typed, so empty fields go as empty
     * strings, and the UPI text is sent even when its field is hidden.
     */
    public void getUserbookingNow() {
        final UserDetails userDetails = CurrentUser.getCurrentUser(getApplicationContext());
        if (userDetails != null) {
            BookingNowRequest request = new BookingNowRequest();
            request.setApikey(Constant.API_KEY);
            request.setUser_id(userDetails.getUser_id());
            request.setProduct_id(productId);
            request.setName(edfullName.getText().toString());
            request.setEmail(edemail.getText().toString());
            request.setMobile(edmobile.getText().toString());
            request.setAddress(eddelivery.getText().toString());
            request.setPincode(edpincode.getText().toString());
            request.setUpi_id(edupiId.getText().toString());

            // The request object sends itself. The callback gets the response as Object, so it is
            // cast back to BookingNowResponse.
            request.userBooking(request, new RetrofitCallBack() {
                @Override
                public void onSuccess(int statusCode, Object response) {
                    BookingNowResponse nowResponse = (BookingNowResponse) response;
                    // MainActivity is started either way; a non-null response only adds the "Done"
                    // toast. This screen is not finished, so it stays on the back stack.
                    if (nowResponse != null) {
                        Intent intent = new Intent(AlertDialogActivity.this, MainActivity.class);
                        startActivity(intent);
                        Toast.makeText(getApplicationContext(), "Done", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(AlertDialogActivity.this, MainActivity.class);
                        startActivity(intent);
                    }


                }

                // A failed booking shows a message, and this screen stays open.
                @Override
                public void onFailure(int errorCode, Object error) {
                    Toast.makeText(getApplicationContext(), "Booking failed", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

}
