package com.gt.library_file_select.listener

import android.os.Environment
import java.io.File
import java.io.FileFilter

/**
 * Default folders on external storage: WeChat and QQ download folders, the app's igt folder,
 * Download and Documents.
 * A key that is none of the known ones is taken as a folder path itself.
 */
open class DefaultQWFileListener : ZQWFileLoadListener() {

    override fun getQWFilePath(type: Int, fileType: String): MutableList<String> {
        val root = Environment.getExternalStorageDirectory().absolutePath
        val wechat = listOf("$root/tencent/MicroMsg/Download", "$root/Android/data/com.tencent.mm/MicroMsg/Download", "$root/Download/WeiXin")
        val qq = listOf("$root/tencent/QQfile_recv", "$root/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv", "$root/Download/QQ")
        val app = listOf("$root/igt", "$root/${Environment.DIRECTORY_DOWNLOADS}", "$root/${Environment.DIRECTORY_DOCUMENTS}")
        return when (fileType) {
            ZFILE_WECHAT_FILE_PATH -> wechat.toMutableList()
            ZFILE_QQ_FILE_PATH -> qq.toMutableList()
            ZFILE_APP_FILE_PATH -> app.toMutableList()
            ZFILE_ALL_FILE_PATH -> (wechat + qq + app).toMutableList()
            else -> mutableListOf(fileType)
        }
    }

    /**
     * Accepts files whose extension (case-insensitive) is in filterArray; folders are left out.
     */
    class MyQWFilter(private val filterArray: Array<String>) : FileFilter {
        override fun accept(file: File): Boolean {
            if (!file.isFile) return false
            val name = file.name.lowercase()
            return filterArray.any { name.endsWith("." + it.lowercase()) }
        }
    }

    companion object {
        const val ZFILE_ALL_FILE_PATH = "ZFILE_ALL_FILE_PATH"
        const val ZFILE_WECHAT_FILE_PATH = "ZFILE_WECHAT_FILE_PATH"
        const val ZFILE_QQ_FILE_PATH = "ZFILE_QQ_FILE_PATH"
        const val ZFILE_APP_FILE_PATH = "ZFILE_APP_FILE_PATH"
    }
}
