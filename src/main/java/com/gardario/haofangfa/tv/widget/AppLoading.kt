/*
 * A full-window loading indicator: a spinning image above a status text, laid over an activity
 * through BaseQuickDecorWindow with the app_loading layout. While isLocked is true, show and hide
 * both return at once, so the indicator stays as it is.
 */
package com.gardario.haofangfa.tv.widget

import android.app.Activity
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.base.BaseQuickDecorWindow

/**
 * android 加载等待页
 *
 */
class AppLoading(activity: Activity) :
    BaseQuickDecorWindow(activity, R.layout.app_loading) {
    private val loadingText: TextView = rootView.findViewById(R.id.loading_text)
    private val loadingImg: ImageView = rootView.findViewById(R.id.loading_img)
    private val animation: Animation =
        AnimationUtils.loadAnimation(activity, R.anim.app_loading_roatate)

    var isLocked = false

    fun show(text: String?) {
        if (isLocked) {
            return
        }
        // Null or empty text is ignored, so show(null) neither opens nor closes the window; only
        // hide dismisses it.
        if (TextUtils.isEmpty(text)) {
            return
        }
        // The rotation starts only when the base window reports it is not showing; a repeat call
        // while visible just swaps the text.
        if (!isShowing()) {
            loadingImg.startAnimation(animation)
            super.show()
        }
        loadingText.text = text
    }

    override fun hide() {
        if (isLocked) {
            return
        }
        loadingImg.clearAnimation()
        super.hide()
    }
}
