package com.gt.library_file_select.listener

import android.content.Context
import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.util.ZFileHelp
import java.io.File

/**
 * Lists the visible entries of one folder, folders first, each group by name. A missing or
 * unreadable folder gives an empty list.
 */
open class ZFileLoadListener {

    open fun getFileList(context: Context?, filePath: String?): MutableList<ZFileBean>? {
        if (filePath.isNullOrEmpty()) return ArrayList()
        val files = File(filePath).listFiles() ?: return ArrayList()
        return files.filter { !it.isHidden }
            .sortedWith(compareBy<File>({ it.isFile }, { it.name.lowercase() }))
            .map {
                ZFileBean(
                    it.name, it.isFile, it.path, ZFileHelp.getFormatFileDate(it),
                    it.lastModified().toString(), ZFileHelp.getFileSize(it.path), it.length(), it.parent
                )
            }.toMutableList()
    }
}
