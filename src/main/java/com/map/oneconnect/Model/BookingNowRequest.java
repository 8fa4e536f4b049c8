/*
 * Collects a booking's fields through setters and posts a filled request to the app server through
 * ApiClient, whose callback then gets the parsed reply or the error.
 */
package com.map.oneconnect.Model;

import com.map.oneconnect.Interface.RetrofitCallBack;
import com.map.oneconnect.RetrofitServices.ApiClient;

/**
 * Body of user_product_booking/: the product and where to deliver it.
 */
public class BookingNowRequest extends ApiRequest {
    /**
     * Field names are the JSON keys sent, so renaming one changes the body the server sees; a
     * field left unset stays null and Gson leaves it out.
     */
    private String user_id;
    private String product_id;
    private String name;
    private String email;
    private String mobile;
    private String address;
    private String pincode;
    private String upi_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setUpi_id(String upi_id) {
        this.upi_id = upi_id;
    }

    /**
     * Posts the request through ApiInterface.userBooking; the callback gets the parsed response.
     */
    public void userBooking(BookingNowRequest request, RetrofitCallBack callBack) {
        // The request argument, not this instance, is what gets sent, so set its fields and apikey
        // before calling.
        ApiClient.enqueue(ApiClient.getApiInterface().userBooking(request), callBack);
    }
}
