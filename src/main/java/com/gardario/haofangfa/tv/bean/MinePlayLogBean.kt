/*
 * Holds a Chapter object, three Int fields and a String playtime.
 */
package com.gardario.haofangfa.tv.bean

data class MinePlayLogBean(
    val chapter: Chapter,
    val chapterid: Int,
    val courseid: Int,
    val id: Int,
    val playtime: String
)
