/*
 * A fun interface, so a lambda can implement it; msg may be null.
 */
package com.gardario.haofangfa.tv.http

fun interface RetroFitResultFailListener {
    fun onResultFail(msg: String?)
}
