/*
 * Logs each OkHttp request's method and URL before passing it down the chain, then the response
 * code, the response's request URL and the elapsed milliseconds once it returns; the response
 * itself is returned unchanged.
 */
package com.zennelio.sbmgeotagging.RetrofitAPI;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.nanoTime();
        Log.d(TAG, "Sending " + request.method() + " " + request.url());

        Response response = chain.proceed(request);

        // Nanoseconds divided by 1,000,000 give whole milliseconds, truncated.
        long tookMs = (System.nanoTime() - startTime) / 1000000L;
        Log.d(TAG, "Received " + response.code() + " for " + response.request().url() + " in " + tookMs + " ms");
        return response;
    }
}
