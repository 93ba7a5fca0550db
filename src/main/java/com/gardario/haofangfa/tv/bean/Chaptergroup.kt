/*
 * Minimal immutable chapter reference carrying only a type, an id and a name.
 */
package com.gardario.haofangfa.tv.bean

data class Chaptergroup(
    val chapterType: Int,
    val id: Int,
    val name: String
)
