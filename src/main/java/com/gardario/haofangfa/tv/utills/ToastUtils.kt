/*
 * Shows messages through one shared Toast: show() skips empty text and reuses the cached toast
 * unless it is on screen, then sets duration, gravity, offset and text before showing it.
 */
package com.gardario.haofangfa.tv.utills

import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

object ToastUtils {
    /**
     * Kept across calls and replaced whenever a call finds its view visible; a null view means the
     * old toast is reused.
     */
    private var toast: Toast? = null

    @JvmOverloads
    fun show(msg: String?, isCenter: Boolean = false, duration: Int = Toast.LENGTH_SHORT) {
        if (TextUtils.isEmpty(msg)) return
        val application = Global.application
        if (toast == null) {
            toast = Toast.makeText(application.applicationContext, msg, duration)
        } else if (toast!!.view != null && toast!!.view!!.isShown) {
            toast = Toast.makeText(application.applicationContext, msg, duration)
        }
        if (toast == null || duration != toast!!.duration) {
            toast?.setDuration(duration)
        }
        // The vertical offset is a tenth of the screen height, e.g. 108 px on a screen 1080 px
        // tall.
        toast?.setGravity(if (isCenter) Gravity.CENTER else Gravity.BOTTOM, 0, ScreenUtils.getScreenHeight(application) / 10)
        toast?.setText(msg)
        toast?.show()
    }
}
