package com.gt.library_file_select.listener

import com.gt.library_file_select.util.ZFileHelp

/**
 * Decides a file's type from its path; the default is the lower-case extension.
 */
open class ZFileTypeListener {

    open fun getFileType(filePath: String): String = ZFileHelp.getFileTypeBySuffix(filePath)
}
