/*
 * Immutable value pairing an integer id with a speaker name.
 */
package com.gardario.haofangfa.tv.bean

data class SpeakerEntity(
    val id:Int,
    val speakername:String
)
