package com.gt.library_file_select.util

import java.io.File

object ZFileHelp {

    /**
     * The lower-case extension of a file name or path ("a/B.PDF" gives "pdf"), or "" when there
     * is none.
     */
    @JvmStatic
    fun getFileTypeBySuffix(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val name = path.substring(path.lastIndexOf('/') + 1)
        val dot = name.lastIndexOf('.')
        return if (dot < 0 || dot == name.length - 1) "" else name.substring(dot + 1).lowercase()
    }

    /**
     * The readable size of the file at path.
     */
    @JvmStatic
    fun getFileSize(path: String): String = ZFileUtil.getFileSize(File(path).length())

    /**
     * The file's modification time, formatted.
     */
    @JvmStatic
    fun getFormatFileDate(file: File): String = ZFileOtherUtil.getFormatFileDate(file.lastModified())
}
