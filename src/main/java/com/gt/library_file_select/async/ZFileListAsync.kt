/*
 * Lists one directory through ZFileAsync's start(filePath): doingWork passes the soft-held context
 * and the path to zFileHelp.fileLoadListener.getFileList.
 */
package com.gt.library_file_select.async

import android.content.Context

import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.content.zFileHelp

class ZFileListAsync(context: Context,block: (List<ZFileBean>?) -> Unit) : ZFileAsync(context,block) {

    override fun doingWork(filePath: String): List<ZFileBean>? {
        return  zFileHelp.fileLoadListener.getFileList(getContext(), filePath)
    }

}
