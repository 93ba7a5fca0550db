/*
 * Holds a version string, its integer code and an integer enforcement value.
 */
package com.gardario.haofangfa.tv.bean

data class VersionBean(
    var version: String,
    var versionCode: Int,
    var enforcement: Int
)
