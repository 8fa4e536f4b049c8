/*
 * Implemented by callers and passed to ApiClient.enqueue, which calls exactly one of these per
 * request.
 */
package com.map.oneconnect.Interface;

/**
 * Receives the outcome of one app-server request on the main thread. onSuccess gets the parsed
 * body; onFailure gets the HTTP code (0 when no response came) and the error.
 */
public interface RetrofitCallBack {
    void onSuccess(int statusCode, Object response);

    void onFailure(int errorCode, Object error);
}
