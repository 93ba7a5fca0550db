package com.gardario.haofangfa.tv.utills

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gardario.haofangfa.tv.constant.URLConstant

object GlideUtil {
    /**
     * A path without a scheme is taken relative to URLConstant.REQUEST_URL_BASE. A null, empty or
     * failing url leaves the placeholder shown.
     */
    fun loadImage(url: String?, view: ImageView, placeholder: Int = 0) {
        val path = if (url.isNullOrEmpty() || url.contains("://")) url else URLConstant.REQUEST_URL_BASE + url
        Glide.with(view).load(path).placeholder(placeholder).into(view)
    }
}
