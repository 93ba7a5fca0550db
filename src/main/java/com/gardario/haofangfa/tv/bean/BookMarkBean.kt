/*
 * Immutable record of one bookmarked course: course text, image URLs, prices kept as strings, and
 * counts and flags as integers, all non-null.
 */
package com.gardario.haofangfa.tv.bean

data class BookMarkBean(
    val activityprice: String,
    val belongFlag: Int,
    val bookmarkNum: Int,
    val chapterCount: Int,
    val chaptercount: Int,
    val courseSmallImgUrl: String,
    val coursedesc: String,
    val courseimgurl: String,
    val coursename: String,
    val id: Int,
    val orignalprice: String,
    val speakerName: String,
    val speakerid: String,
    val time: Int,
    val vipPriceFlag: Int
)
