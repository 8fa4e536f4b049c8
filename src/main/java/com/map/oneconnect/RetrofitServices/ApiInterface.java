/*
 * Declares the Retrofit service for the backend: seven POST endpoints, each sending its request
 * model as the JSON body and returning a Call typed to its response model. Retrofit builds the
 * implementation at runtime, and a Call sends nothing until it is executed or enqueued.
 */
package com.map.oneconnect.RetrofitServices;

import com.map.oneconnect.Model.BookingNowRequest;
import com.map.oneconnect.Model.BookingNowResponse;
import com.map.oneconnect.Model.GetAllOrderHistoryRequest;
import com.map.oneconnect.Model.GetAllOrderHistoryResponse;
import com.map.oneconnect.Model.GetAllProductRequest;
import com.map.oneconnect.Model.GetAllProductResponse;
import com.map.oneconnect.Model.GetUserRewardRequest;
import com.map.oneconnect.Model.GetUserRewardResponse;
import com.map.oneconnect.Model.UserLoginRequest;
import com.map.oneconnect.Model.UserRegisterRequest;
import com.map.oneconnect.Model.UserRegisterResponse;
import com.map.oneconnect.Model.UserUpadateRewardPointsResponse;
import com.map.oneconnect.Model.UserUpdateRewardPointsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiInterface {

    @Headers({"Content-Type: application/json"})
    @POST("user_register/")
    Call<UserRegisterResponse> userRegister(@Body UserRegisterRequest request);

    /**
     * Login reuses the registration response type, so both endpoints must answer with the same
     * JSON shape.
     */
    @Headers({"Content-Type: application/json"})
    @POST("user_login/")
    Call<UserRegisterResponse> loginRequest(@Body UserLoginRequest request);

    @Headers({"Content-Type: application/json"})
    @POST("user_reward_check/")
    Call<GetUserRewardResponse> getUserRewardPoints(@Body GetUserRewardRequest request);

    @Headers({"Content-Type: application/json"})
    @POST("user_update_reward/")
    Call<UserUpadateRewardPointsResponse> updateUserRewardPoints(@Body UserUpdateRewardPointsRequest updateRequest);

    /**
     * Reads such as the product list and order history also go out as POST with a body, not as
     * GET.
     */
    @Headers({"Content-Type: application/json"})
    @POST("get_all_products/")
    Call<GetAllProductResponse> getAllProducts(@Body GetAllProductRequest getAllProducts);

    @Headers({"Content-Type: application/json"})
    @POST("user_product_booking/")
    Call<BookingNowResponse> userBooking(@Body BookingNowRequest bookingNowRequest);

    @Headers({"Content-Type: application/json"})
    @POST("get_all_orders/")
    Call<GetAllOrderHistoryResponse> getOrderHistoryDetails(@Body GetAllOrderHistoryRequest request);
}
