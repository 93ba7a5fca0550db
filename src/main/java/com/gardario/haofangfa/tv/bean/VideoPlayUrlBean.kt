/*
 * Immutable description of one playable stream: its URL, format, definition, size and pixel
 * dimensions.
 */
package com.gardario.haofangfa.tv.bean

data class VideoPlayUrlBean(
    val bitrate: String,
    val creationTime: String,
    val definition: String,
    val duration: String,
    val encrypt: Int,
    val format: String,
    val height: Int,
    val jobId: String,
    val modificationTime: String,
    val narrowBandType: String,
    val playURL: String,
    val preprocessStatus: String,
    val size: Int,
    val specification: String,
    val status: String,
    val streamType: String,
    val width: Int
)
