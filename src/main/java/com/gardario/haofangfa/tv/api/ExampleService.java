/*
 * Declares a Retrofit GET on the ExampleUrl.ExampleGet path, emitted as an RxJava Observable of a
 * BaseResBean-wrapped string list.
 */
package com.gardario.haofangfa.tv.api;

import com.gardario.haofangfa.tv.bean.base.BaseResBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;


public interface ExampleService {
    @GET(ExampleUrl.ExampleGet)
    Observable<BaseResBean<List<String>>> doExampleGet();
}
