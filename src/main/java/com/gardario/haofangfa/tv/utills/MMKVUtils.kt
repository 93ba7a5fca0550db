/*
 * Stores, reads and removes strings in the default MMKV instance, which TvApplication initialises
 * at startup.
 */
package com.gardario.haofangfa.tv.utills

import com.tencent.mmkv.MMKV

object MMKVUtils {
    fun encode(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }

    /** A missing key gives "". */
    fun decodeString(key: String): String? = MMKV.defaultMMKV().decodeString(key, "")

    fun removeKey(key: String) {
        MMKV.defaultMMKV().removeValueForKey(key)
    }
}
