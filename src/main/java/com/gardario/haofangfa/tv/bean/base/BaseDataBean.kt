/*
 * Pairs an optional generic pageUtils payload with a required integer bookmark.
 */
package com.gardario.haofangfa.tv.bean.base

data class BaseDataBean<T>(
    var pageUtils: T? = null,
    val bookmark: Int,
)
