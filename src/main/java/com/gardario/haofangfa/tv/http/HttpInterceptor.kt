/*
 * OkHttp interceptor that adds the shared header map from RetrofitUtil's singleton to each
 * request, along with sign, timestamp, token, version and token_source headers. It then proceeds
 * down the chain and logs the url, the headers with the token masked, the POST body and the
 * response. The header map and the UserManager token are read again on every call, so changes
 * reach the next request.
 */
package com.gardario.haofangfa.tv.http

import android.text.TextUtils
import com.gardario.haofangfa.tv.utills.Global
import com.gardario.haofangfa.tv.utills.MD5Util
import com.zallabex.common.manager.UserManager
import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class HttpInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        val headerMap = RetrofitUtil.getInstance().headerMap
        if (headerMap != null && !headerMap.isEmpty()) {
            for ((key, value) in headerMap.entries) {
                builder.addHeader(key, value)
            }
        }
        // Seconds since epoch, not milliseconds. The sign header is computed from this same value,
        // so sign and timestamp always match.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        builder.addHeader("sign", MD5Util.getConfWXmd5(timeStamp))
        builder.addHeader("timestamp", timeStamp)
        builder.addHeader("token", UserManager.getToken())
        builder.addHeader("version",  Global.packageInfo?.versionName)
        builder.addHeader("token_source", "ANDROID_TV_")
        val request = builder.build()
        val response = chain.proceed(request)

        // peekBody copies at most 1 MiB without consuming the stream, so the response returned
        // below can still be read by the caller.
        val responseBody = response.peekBody((1024 * 1024).toLong())
        val jsonLog =
            StringBuilder("url: " + response.request().url().toString() + "\n")
        val headers = response.request().headers()
        if (!TextUtils.isEmpty(headers.toString())) {
            // 日志中隐藏token
            val logHeaders =
                if (headers.get("token") != null) headers.newBuilder().set("token", "***").build() else headers
            jsonLog.append("header: " + logHeaders.toString())
        }
        //获取请求body内容
        var requestBody: String? = null
        if (null != originalRequest.body()) {
            val buffer = Buffer()
            originalRequest.body()!!.writeTo(buffer)
            requestBody = buffer.readUtf8()
        }
        val logUrl = response.request().url().toString()
        // The request body is logged only for POSTs whose url lacks "upload", which keeps upload
        // payloads out of the log.
        if (!logUrl.contains("upload") && !TextUtils.isEmpty(requestBody) && response.request()
                .method() == "POST"
        ) {
            jsonLog.append("requestBody: " + requestBody + "\n")
        }
        jsonLog.append("code: " + response.code() + "\n")
        jsonLog.append("result: " + responseBody.string())
        Logger.i(jsonLog.toString())
        return response
    }
}
