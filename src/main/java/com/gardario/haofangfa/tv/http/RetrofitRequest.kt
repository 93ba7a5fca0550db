/*
 * Subscribes an RxJava Observable on one scheduler and delivers results on another, routing each
 * result to listeners. The five shorter overloads fill in defaults and delegate to the
 * seven-argument request: io for work, the Android main thread for delivery, toasts on, and the
 * handler from RetrofitUtil's singleton. A BaseResBean with a non-success errCode, or a stream
 * error, goes first to the common handler and then to the fail listener, falling back to onResult
 * when there is none.
 */
package com.gardario.haofangfa.tv.http

import com.gardario.haofangfa.tv.bean.base.BaseResBean
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class RetrofitRequest {

    companion object {
        //兼容JAVA静态调用
        @JvmStatic
        fun <T> request(
            observable: Observable<T>?,
            successInterface: RetrofitResultListener<T>?
        ): Disposable? {
            // This form has no fail listener, so non-success replies and errors also reach
            // successInterface.
            return request(
                observable, successInterface, null, true,
                RetrofitUtil.Companion.getInstance().exceptionInterface,
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            )
        }

        /**
         * http请求 不需要过滤code，业务端接收到code自己处理
         * 通用的网络异常、错误码弹窗提示处理都在NetExceptionInterface实现
         * onNext Code success时，数据会回调，业务端要注意处理
         * onError 数据为null，业务端要注意处理
         * 默认在io线程执行，在主线程接收响应结果并回调 封装

         * @param observable 为null时不发起请求，返回null
         * @param isToast    是否弹窗显示
         * @param successInterface  处理请求后续响应结果后续操作
         * @param failInterface   请求出错，重新刷新
         */
        @JvmStatic
        fun <T> request(
            observable: Observable<T>?,
            successInterface: RetrofitResultListener<T>?,
            failInterface: RetroFitResultFailListener?,
            isToast: Boolean,
            failCommonInterface: NetExceptionInterface?,
            subscribeOn: Scheduler,
            observeOn: Scheduler
        ): Disposable? {
            // A null observable makes the whole chain null, so no request is sent and null is
            // returned instead of a Disposable.
            return observable?.subscribeOn(subscribeOn)
                    ?.observeOn(observeOn)?.subscribe({ response ->
                        if (response is BaseResBean<*>) {
                            // Only BaseResBean replies are checked; any other type goes straight
                            // to successInterface in the else branch.
                            val baseResponse: BaseResBean<*> = response//解析code和msg
                            // Only an exact match with HttpSuccess.code counts as success; every
                            // other errCode takes the failure path.
                            if (baseResponse.errCode == HttpStatusCode.HttpSuccess.code) {
                                if (successInterface != null) {
                                    successInterface.onResult(response)
                                }
                            } else {
                                //失败情况，交给公共异常处理
                                failCommonInterface?.onCodeFail(
                                    baseResponse.errCode, baseResponse.msg, isToast
                                )

                                //非严重错误码走业务流程处理
                                if (failInterface != null) {
                                    // The fail listener gets only msg, and successInterface is
                                    // then skipped for this reply.
                                    failInterface.onResultFail(baseResponse.msg)
                                } else {
                                    //不拦截，走随后再处理
                                    if (successInterface != null) {
                                        // The failed reply still reaches onResult, so callers must
                                        // check errCode themselves.
                                        successInterface.onResult(response)
                                    }
                                }
                            }
                        } else {
                            if (successInterface != null) {
                                successInterface.onResult(response)
                            }
                        }
                    }, { t ->
                        //抛出异常，全局处理
                        failCommonInterface?.onNetFail(t, isToast)

                        //业务自行处理异常
                        if (failInterface != null) {
                            // The message may be null; without a fail listener, onResult receives
                            // null, so success listeners must accept null.
                            failInterface.onResultFail(t.message)
                        } else {
                            //不拦截，走随后再处理
                            successInterface?.onResult(null)
                        }
                    })
        }

        /**
         * Adds a fail listener; toasts and the rest keep their defaults.
         */
        @JvmStatic
        fun <T> request(
            observable: Observable<T>?,
            successInterface: RetrofitResultListener<T>?,
            failInterface: RetroFitResultFailListener?
        ): Disposable? {
            return request(
                observable, successInterface, failInterface, true,
                RetrofitUtil.Companion.getInstance().exceptionInterface,
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            )
        }

        /**
         * Adds control over toasting; the common handler still comes from RetrofitUtil.
         */
        @JvmStatic
        fun <T> request(
            observable: Observable<T>?,
            successInterface: RetrofitResultListener<T>?,
            failInterface: RetroFitResultFailListener?,
            isToast: Boolean
        ): Disposable? {
            return request(
                observable, successInterface, failInterface, isToast,
                RetrofitUtil.Companion.getInstance().exceptionInterface,
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            )
        }

        /**
         * The caller supplies the common handler; passing null skips shared failure handling and
         * toasts.
         */
        @JvmStatic
        fun <T> request(
            observable: Observable<T>?,
            successInterface: RetrofitResultListener<T>?,
            failInterface: RetroFitResultFailListener?,
            isToast: Boolean,
            failCommonInterface: NetExceptionInterface?
        ): Disposable? {
            return request(
                observable, successInterface, failInterface, isToast, failCommonInterface,
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            )
        }

        /**
         * The caller picks the work scheduler; delivery stays on the Android main thread.
         */
        @JvmStatic
        fun <T> request(
            observable: Observable<T>?,
            successInterface: RetrofitResultListener<T>?,
            failInterface: RetroFitResultFailListener?,
            isToast: Boolean,
            failCommonInterface: NetExceptionInterface?,
            subscribeOn: Scheduler
        ): Disposable? {
            return request(
                observable, successInterface, failInterface, isToast, failCommonInterface, subscribeOn,
                AndroidSchedulers.mainThread()
            )
        }
    }
}
