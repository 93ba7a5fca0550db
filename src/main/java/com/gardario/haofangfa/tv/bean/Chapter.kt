/*
 * Immutable record of one course chapter, with image and video paths, duration as a string, and
 * integer play fields.
 */
package com.gardario.haofangfa.tv.bean

data class Chapter(
    val chapterduration: String,
    val chaptername: String,
    val chaptersubtitle: String,
    val courseid: Int,
    val id: Int,
    val imgpath: String,
    val playPlan: Int,
    val playTotal: Int,
    val speakerName: String,
    val videopath: String
)
