package com.gardario.haofangfa.tv.http

/**
 * Values of BaseResBean.errCode.
 */
enum class HttpStatusCode(val code: Int) {
    HttpSuccess(0)
}
