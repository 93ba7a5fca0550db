/*
 * Holds chapters, nested group lists and keys; chapterTotal is stored independently of
 * chapterList's size.
 */
package com.gardario.haofangfa.tv.bean

data class ChapterGroupBean(
    val chapterList: List<Chaptergroup>,
    val chapterTotal: Int,
    val groupList: List<List<Group>>,
    val keyList: List<String>
)
