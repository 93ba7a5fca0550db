package com.gardario.haofangfa.tv.http

/**
* 用于实现公共异常处理，如网络连接异常、code错误码回调接口
 */
interface NetExceptionInterface {

    /**
     * 网络异常
     * @param e
     * @param isToast 是否弹窗显示
     */
    fun onNetFail(e: Throwable, isToast: Boolean)

    /**
     * code错误码
     * @param code
     * @param isToast 是否弹窗显示
     */
    fun onCodeFail(code: Int, errorMsg: String?, isToast: Boolean)
}
