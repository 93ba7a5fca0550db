/*
 * Holds one card record with its prices, counts and linked course relations.
 */
package com.gardario.haofangfa.tv.bean

/**
 * Prices and createtime are strings; no property is nullable.
 */
data class VipCardEntity(
    val cardCourseRelationList: List<CardCourseRelation>,
    val carddesc: String,
    val cardimg: String,
    val cardname: String,
    val cardorignalprice: String,
    val cardprice: String,
    val cardsalenumber: Int,
    val cardstatus: Int,
    val cardtype: String,
    val chapterCount: Int,
    val createtime: String,
    val id: Int,
    val teachers: String,
    val vipPriceFlag: Int
)
