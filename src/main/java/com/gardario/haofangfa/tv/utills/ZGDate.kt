package com.gardario.haofangfa.tv.utills

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ZGDate {
    /**
     * Formats in GMT, so a duration in ms reads as itself: 65000 with "mm:ss" gives "01:05".
     */
    fun formatLongDate(time: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date(time))
    }
}
