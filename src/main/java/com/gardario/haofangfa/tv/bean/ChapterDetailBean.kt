/*
 * Immutable pairing of an integer access value with one chapter's full record.
 */
package com.gardario.haofangfa.tv.bean

data class ChapterDetailBean(
    val access: Int,
    val chapterEntity: ChapterEntity
)
