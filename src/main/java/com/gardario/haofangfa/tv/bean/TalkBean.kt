/*
 * Immutable talk record in which only icon and name must be given.
 */
package com.gardario.haofangfa.tv.bean

/**
 * Omitted createTime, id, sort and status stay null, so readers must handle null.
 */
data class TalkBean(
    val createTime: String? = null,
    val icon: String,
    val id: Int?=null,
    val name: String,
    val sort: Int?=null,
    val status: Int?=null
)
