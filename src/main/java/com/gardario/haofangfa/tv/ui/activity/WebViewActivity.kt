/*
 * Loads the address from the "url" extra in a WebView with JavaScript, a wide viewport and the app
 * cache turned on.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.os.Bundle
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.databinding.ActivityWebViewBinding
import com.gardario.haofangfa.tv.viewmodel.LoginViewmodel

class WebViewActivity : BaseActivity<ActivityWebViewBinding, LoginViewmodel>() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        val link = intent.getStringExtra("url")
        viewBinding.webview?.run {
            val websetting = settings
            //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
            websetting.javaScriptEnabled = true
            websetting.useWideViewPort = true
            websetting.setAppCacheEnabled(true)
            // getStringExtra returns null when the extra is absent, and then no page is loaded.
            if (link != null) {
                loadUrl(link)
            }
        }
    }
}
