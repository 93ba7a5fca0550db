/*
 * Converts between dp and px using the display density, and reads the screen size in pixels.
 */
package com.gardario.haofangfa.tv.utills

import android.content.Context

object ScreenUtils {
    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5 px.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        return (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
