package com.gt.library_file_select.listener

/**
 * Names the folders to scan for a file type key such as "ZFILE_ALL_FILE_PATH" or
 * "ZFILE_WECHAT_FILE_PATH". type is the caller's extra selector (-1 for none).
 */
abstract class ZQWFileLoadListener {

    abstract fun getQWFilePath(type: Int, fileType: String): MutableList<String>
}
