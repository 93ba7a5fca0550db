package com.gardario.haofangfa.tv.bean

/**
 *  精品课程实体类
 */
data class FineClassBean(
    val activityprice: String,
    val chapterCount: Int,
    val chaptercount: Int,
    val courseSmallImgUrl: String,
    val courseTime: String,
    val coursedesc: String,
    val courseimgurl: String,
    val coursename: String,
    val coursesalenumber: Int,
    val coursetype: Int,
    val id: Int,
    val onlineFlag: Int,
    val onlineStatus: Int,
    val orignalprice: String,
    val speakerName: String,
    val speakerTitle: String,
    val speakerid: String,
    val vipPriceFlag: Int
)
