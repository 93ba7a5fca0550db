package com.gardario.haofangfa.tv.utills

import java.security.MessageDigest

object MD5Util {
    /** Lower-case hex MD5 of the text. */
    fun getConfWXmd5(text: String): String {
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
