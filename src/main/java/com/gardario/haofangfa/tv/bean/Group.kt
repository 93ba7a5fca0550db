/*
 * Immutable record pairing two Int fields with a String name.
 */
package com.gardario.haofangfa.tv.bean

data class Group(
    val chapterType: Int,
    val id: Int,
    val name: String
)
