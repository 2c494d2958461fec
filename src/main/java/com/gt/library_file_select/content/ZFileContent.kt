package com.gt.library_file_select.content

import com.gt.library_file_select.listener.DefaultQWFileListener
import com.gt.library_file_select.listener.ZFileLoadListener
import com.gt.library_file_select.listener.ZQWFileLoadListener

/**
 * The listeners the file-select screens and the async loaders share: fileLoadListener lists one
 * folder, qWFileLoadListener names the folders scanned for a file type.
 */
class ZFileManageHelp {

    var fileLoadListener: ZFileLoadListener = ZFileLoadListener()

    var qWFileLoadListener: ZQWFileLoadListener = DefaultQWFileListener()

    fun setQWFileLoadListener(listener: ZQWFileLoadListener): ZFileManageHelp {
        qWFileLoadListener = listener
        return this
    }
}

val zFileHelp = ZFileManageHelp()

fun getZFileHelp() = zFileHelp
