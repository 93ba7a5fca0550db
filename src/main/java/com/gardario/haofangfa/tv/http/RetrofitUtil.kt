/*
 * Turns a base URL and an interface class into a Retrofit service with Gson and RxJava 2 adapters;
 * one shared instance holds the settings.
 */
package com.gardario.haofangfa.tv.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtil private constructor() {
    /** Extra headers that HttpInterceptor adds to every request. */
    var headerMap: Map<String, String>? = null
    var exceptionInterface: NetExceptionInterface? = NetExceptionProcess()

    /**
     * Builds a new OkHttpClient and Retrofit on every call, so services do not share a client. A
     * base URL with a path must end in a slash, or Retrofit throws.
     */
    fun <T> getInterface(baseUrl: String, cls: Class<T>): T {
        val client = OkHttpClient.Builder().addInterceptor(HttpInterceptor()).build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(cls)
    }

    companion object {
        private val instance = RetrofitUtil()

        fun getInstance(): RetrofitUtil = instance
    }
}
