/*
 * Course record with prices kept as Strings plus nested flash-sale and speaker objects;
 * courseimgurl, coursename and id are var, so they can be reassigned after construction.
 */
package com.gardario.haofangfa.tv.bean

data class CourseInfoEntity(
    val activityprice: String,
    val chapterCount: Int,
    val chaptercount: Int,
    var courseimgurl: String,  //课程封面图片
    var coursename: String,  //课程名称
    val flashSaleEntity: FlashSaleEntity,
    var id: Int,  //课程id
    val orignalprice: String,
    val speakerEntity: SpeakerEntity,  //老师信息
    val speakerName: String,
    val speakerid: String,
    val vipPriceFlag: Int
)
