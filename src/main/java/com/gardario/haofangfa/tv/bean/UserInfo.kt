/*
 * Immutable user profile holding VIP dates, study counters, contact details and account
 * identifiers.
 */
package com.gardario.haofangfa.tv.bean

/**
 * Every field is non-nullable with no default, so all twenty-three values must be supplied, and
 * equality compares them all.
 */
data class UserInfo(
    val blackflag: Int,
    val bookmark: Int,
    val chapterCardNum: Int,
    val commenmanager: Int,
    val createtime: String,
    val headimage: String,
    val identity: String,
    val isLive: Int,
    val score: Int,
    val status: Int,
    val studyDays: Int,
    val studyTime: Int,
    val telephone: String,
    val thumbimg: String,
    val userid: Int,
    val username: String,
    val vipCardNum: Int,
    val vipEndTime: String,
    val vipStartTime: String,
    val vipType: Int,
    val wxheadimage: String,
    val wxnikename: String,
    val wxopenid: String
)
