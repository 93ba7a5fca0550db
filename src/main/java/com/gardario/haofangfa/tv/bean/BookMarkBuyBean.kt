/*
 * Immutable record with an id, title, image, sort order, type, and creation and update times kept
 * as strings.
 */
package com.gardario.haofangfa.tv.bean

data class BookMarkBuyBean(
    val courseCategoryId: Int,
    val createTime: String,
    val display: Int,
    val id: Int,
    val img: String,
    val sortOrder: Int,
    val title: String,
    val type: Int,
    val updateTime: String
)
