/*
 * Builds one Retrofit ApiInterface on first use and funnels every call through enqueue, which
 * turns Retrofit's outcome into one RetrofitCallBack call. Each Retrofit callback is posted to the
 * main looper before it runs.
 */
package com.map.oneconnect.RetrofitServices;

import android.os.Handler;
import android.os.Looper;

import com.map.oneconnect.Constant.Constant;
import com.map.oneconnect.Interface.RetrofitCallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Bodies are JSON through Gson, and callbacks run on the main
 * thread so that they may touch views.
 */
public class ApiClient {

    private static ApiInterface apiInterface;

    /**
     * Synchronized, so two threads asking at once still build only one client; later calls return
     * the cached one.
     */
    public static synchronized ApiInterface getApiInterface() {
        if (apiInterface == null) {
            apiInterface = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }

    /**
     * Sends the call and hands a parsed body to onSuccess. An HTTP error, an empty body or no
     * answer at all goes to onFailure.
     */
    public static <T> void enqueue(Call<T> call, final RetrofitCallBack callBack) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 204 reply counts as successful but has a null body, so it goes to
                // onFailure(204, message) rather than to onSuccess.
                if (response.isSuccessful() && response.body() != null) {
                    callBack.onSuccess(response.code(), response.body());
                } else {
                    callBack.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // No HTTP code exists here, so 0 marks the failure, and the Throwable itself is
                // handed on as the error.
                callBack.onFailure(0, t);
            }
        });
    }
}
