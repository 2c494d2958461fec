package com.gt.library_file_select.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ZFileOtherUtil {

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm", e.g. 0 gives "1970-01-01 00:00" in UTC.
     */
    @JvmStatic
    fun getFormatFileDate(millis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))
    }
}
