/*
 * Formats durations as clock strings. stringForTime takes milliseconds, and secToTime takes
 * seconds and caps the result at 99:59:59. Both leave out the hour field when the duration is
 * under one hour.
 */
package com.gt.library_voice.utils

import java.util.Formatter
import java.util.Locale

class VoiceDataUtils {

    //转换成时间
    fun stringForTime(timeMs: Int): String {
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        // Integer division drops the leftover milliseconds, so 3725999 ms becomes 3725 s, which
        // formats as 1:02:05 with the hour unpadded.
        val totalSeconds = timeMs / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        formatBuilder.setLength(0)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    fun secToTime(time: Int): String {
        var timeStr: String
        val hour: Int
        var minute: Int
        val second: Int
        // Zero or negative input gives "00:00".
        if (time <= 0)
            return "00:00"
        else {
            minute = time / 60
            if (minute < 60) {
                second = time % 60
                timeStr = unitFormat(minute) + ":" + unitFormat(second)
            } else {
                hour = minute / 60
                // 360000 seconds gives 100 hours, so the capped value is returned.
                if (hour > 99)
                    return "99:59:59"
                minute %= 60
                // This matches time % 60: 3725 gives hour 1 and minute 2, so second is 5 and the
                // result is "01:02:05".
                second = time - hour * 3600 - minute * 60
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
            }
        }
        return timeStr
    }

    private fun unitFormat(i: Int): String {
        var retStr: String? = null
        // Only 0 to 9 get a leading zero; negative and larger values are left as they are.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i)
        else
            retStr = "" + i
        return retStr
    }
}
