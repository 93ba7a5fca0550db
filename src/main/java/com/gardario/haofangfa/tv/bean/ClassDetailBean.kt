/*
 * Holds one immutable record of twenty-nine values, keeping prices and some ids as strings, with
 * no logic of its own.
 */
package com.gardario.haofangfa.tv.bean

/**
 * Equality, hashCode and copy derive from every property; none is nullable or defaulted, so each
 * must be supplied when constructing.
 */
data class ClassDetailBean(
    val activityprice: String,
    val allowRecharge: Int,
    val bookmarkNum: Int,
    val chapterCount: Int,
    val chaptercount: Int,
    val coursecategoryid: String,
    val coursedesc: String,
    val coursedetails: String,
    val courseduration: String,
    val courseimgurl: String,
    val coursename: String,
    val coursesalenumber: Int,
    val coursestatus: Int,
    val coursetype: Int,
    val createtime: String,
    val id: Int,
    val isCardBuy: Int,
    val isWxGroup: Int,
    val needCardNumber: Int,
    val newflag: Int,
    val onlineFlag: Int,
    val ordernum: Int,
    val orignalprice: String,
    val purchaseInstructions: String,
    val speakerName: String,
    val speakerid: String,
    val vipFlag: Int,
    val vipPriceFlag: Int,
    val wxGroupInfo: String
)
