/*
 * Writes info-level Logcat messages under one fixed tag.
 */
package com.gardario.haofangfa.tv.utills

import android.util.Log

object L {
    private const val TAG = "haofangfa"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
