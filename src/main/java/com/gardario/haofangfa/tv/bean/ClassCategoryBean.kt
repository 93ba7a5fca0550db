/*
 * Holds one immutable record of twelve non-null values, keeping both prices as strings, with no
 * logic of its own.
 */
package com.gardario.haofangfa.tv.bean

data class ClassCategoryBean(
    val activityFlag: Int,
    val chapterCount: Int,
    val courseType: Int,
    val goodActivityPrice: String,
    val goodDesc: String,
    val goodId: Int,
    val goodImgUrl: String,
    val goodName: String,
    val goodOrignalPrice: String,
    val goodType: Int,
    val saleNum: Int,
    val speakers: String
)
