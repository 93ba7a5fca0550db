/*
 * Immutable record of seven Int fields and three Strings; data-class equality compares all ten
 * together.
 */
package com.gardario.haofangfa.tv.bean

data class MyBuyedBean(
    val chapterCount: Int,
    val chapterCountShowType: Int,
    val chapterUpdateCount: Int,
    val goodsId: Int,
    val goodsSort: Int,
    val imgurl: String,
    val learningTimes: Int,
    val name: String,
    val sort: Int,
    val speakerName: String
)
