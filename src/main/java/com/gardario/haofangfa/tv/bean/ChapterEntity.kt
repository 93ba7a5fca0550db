/*
 * Immutable chapter record of text fields and integer flags; as a data class, its generated
 * equality, hashCode and copy cover all twenty-five properties.
 */
package com.gardario.haofangfa.tv.bean

data class ChapterEntity(
    val androidPlayType: Int,
    val chapterdesc: String,
    val chapterduration: String,
    val chaptername: String,
    val chapternumber: String,
    val chapterorignalprice: String,
    val chapterprice: String,
    val chaptersalenumber: Int,
    val chapterstatus: Int,
    val chaptersubtitle: String,
    val chaptertype: Int,
    val courseid: Int,
    val h5PlayType: Int,
    val id: Int,
    val imgpath: String,
    val isPlayBack: Int,
    val onlineFlag: Int,
    val onlineStatus: Int,
    val ordernum: Int,
    val playPlan: Int,
    val playTotal: Int,
    val playType: Int,
    val videoId: String,
    val videopath: String,
    val vipFlag: Int
)
