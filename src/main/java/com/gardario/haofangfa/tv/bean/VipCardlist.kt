/*
 * Carries a card's text, string prices and counts together with its course info list.
 */
package com.gardario.haofangfa.tv.bean

/**
 * Equality compares every listed property.
 */
data class VipCardlist(
    val carddesc: String,
    val cardimg: String,
    val cardname: String,
    val cardorignalprice: String,
    val cardprice: String,
    val cardsalenumber: Int,
    val chapterCount: Int,
    val courseInfoList: List<CourseInfo>,
    val id: Int,
    val teachers: String,
    val vipPriceFlag: Int
)
