package com.gt.library_file_select.content

import java.io.Serializable

/**
 * One file (or folder) row. date is the formatted modification time, originalDate the raw
 * milliseconds as text, size the readable size and originaSize the byte count. Two beans with the
 * same fields are equal, which the bread-crumb trail relies on.
 */
data class ZFileBean(
    var fileName: String = "",
    var isFile: Boolean = true,
    var filePath: String = "",
    var date: String = "",
    var originalDate: String = "",
    var size: String = "",
    var originaSize: Long = 0L,
    var parent: String? = "",
    var fileType: Int = 0,
    var fileId: String = "",
    var downloadUrl: String = ""
) : Serializable
