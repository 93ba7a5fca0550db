/*
 * Immutable video metadata; unlike the play-URL bean, duration here is a Double.
 */
package com.gardario.haofangfa.tv.bean

data class VideoMeta(
    val coverURL: String,
    val duration: Double,
    val status: String,
    val title: String,
    val videoId: String
)
