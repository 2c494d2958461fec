package com.gt.library_file_select.util

import android.util.Log

/**
 * Log lines of the file-select library, under one tag.
 */
object ZFileLog {

    private const val TAG = "ZFileManager"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
