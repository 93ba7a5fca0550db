package com.gardario.haofangfa.tv.bean

/**
 * 课程实体类
 */
data class CourseInfolist(
    val activityprice: String,
    val chapterCount: Int,
    val chaptercount: Int,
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
