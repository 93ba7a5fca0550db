/*
 * Pairs a play-auth string and a request ID with a nested VideoMeta.
 */
package com.gardario.haofangfa.tv.bean

data class VideoPlayAuthBean(
    val playAuth: String,
    val requestId: String,
    val videoMeta: VideoMeta
)
