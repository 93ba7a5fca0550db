/*
 * Default NetExceptionInterface that always prints network failures. It shows toasts for either
 * kind of failure only when isToast is true and the call runs on the main thread, and otherwise
 * stays silent.
 */
package com.gardario.haofangfa.tv.http

import android.os.Looper
import com.gardario.haofangfa.tv.utills.ToastUtils

/**
 * 网络通用异常处理
 */
class NetExceptionProcess : NetExceptionInterface {


    override fun onNetFail(e: Throwable, isToast: Boolean) {
        e.printStackTrace()

        //弹窗
        if (Looper.getMainLooper().thread.id == Thread.currentThread().id && isToast) {//必须在主线程
            // Substrings of the message choose the text. A null message falls through to the
            // generic toast with the exception's string.
            if (e.message?.contains("Failed to connect") == true) {
                ToastUtils.show("无法连接服务器，请检查网络")
            } else if (e.message?.contains("timeout") == true) {
                ToastUtils.show("请求超时，请稍后再试")
            } else {
                ToastUtils.show("请求异常 = $e")
            }
        }
    }

    override fun onCodeFail(code: Int, errorMsg: String?, isToast: Boolean ) {
        //弹窗
        if (Looper.getMainLooper().thread.id == Thread.currentThread().id && isToast){//必须在主线程
            ToastUtils.show(errorMsg)
        }
    }
}
