/*
 * Generic holder pairing a records list of T with integer count fields and a search flag.
 */
package com.gardario.haofangfa.tv.bean

data class CommonBean<T>(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
