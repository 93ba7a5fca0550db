/*
 * Immutable record of ten fields; equals, hashCode and copy use all ten.
 */
package com.gardario.haofangfa.tv.bean

data class GoodSelectBean(
    val courseCategoryId: Int,
    val createTime: String,
    val display: Int,
    val id: Int,
    val img: String,
    val sortOrder: Int,
    val title: String,
    val type: Int,
    val secondLevelCateType: Int,
    val updateTime: String
)
