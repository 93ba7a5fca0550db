/*
 * Inflates a layout as an overlay in the activity's decor view, starting gone and toggled by
 * visibility. An optional Convert callback receives the view after it is added, and tapping the
 * root hides it while outsideTouchCancelable is true.
 */
package com.gardario.haofangfa.tv.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

open class BaseQuickDecorWindow(
    activity: Activity,
    @LayoutRes layoutResId: Int,
    convert: Convert? = null
) {
    var outsideTouchCancelable = true
    var rootView: View

    init {
        val decorView :FrameLayout = activity.window.decorView as FrameLayout
        rootView = LayoutInflater.from(activity).inflate(layoutResId, decorView, false)
        rootView.visibility = View.GONE
        rootView.setOnClickListener {
            if (outsideTouchCancelable) {
                hide()
            }
        }
        decorView.addView(rootView)
        convert?.convert(rootView)

    }

    open fun show() {
        rootView.visibility = View.VISIBLE
    }

    open fun hide() {
        // Hides with INVISIBLE, unlike the initial GONE; isShowing is false in both cases.
        rootView.visibility = View.INVISIBLE
    }

    fun isShowing() = rootView.visibility == View.VISIBLE

    interface Convert {
        fun convert(view: View)
    }
}
