/*
 * Validates strings with regex extension functions and formats doubles; each check compiles its
 * pattern again on every call.
 */
package com.gardario.haofangfa.tv.utills

import java.util.regex.Pattern

/** 是否是手机号*/
fun String.isPhone():Boolean{
    // matches() needs the whole string to fit, so exactly 11 digits pass: 12345678901 does,
    // 1234567890 does not.
    return Pattern.compile("[0-9]\\d{10}\$").matcher(this).matches()
}

/** 是否是邮箱*/
fun String.isEmail():Boolean{
    return Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$").matcher(this).matches()
}

object StringUtils {
    /** Drops trailing zeros and the dot: 19.9 gives "19.9", 20.0 gives "20". */
    fun subZeroAndDot(value: Double): String {
        return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
    }
}
