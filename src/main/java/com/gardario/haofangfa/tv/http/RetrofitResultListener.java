package com.gardario.haofangfa.tv.http;

/**
 * Receives a request's result; on a failure without a fail listener the result is null.
 */
public interface RetrofitResultListener<T> {
    void onResult(T result);
}
