/*
 * Keeps the process-wide list of selected files, matched by path plus name, and announces each
 * change on the event bus: the new count, plus a selected or deselected file event, except that
 * clearing posts only the count.
 */
package com.gt.module_document.helper

import com.gt.library_file_select.content.ZFileBean
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_document.entity.FileEvent
import com.gt.xutil.tip.ToastUtils

object DocumentCheckHelper {

    var zfiles = ArrayList<ZFileBean>()

    var maxSize = 50

    /**
     * Read-only view of the same list, not a copy, so it reflects later adds and removals.
     */
    val listFile: List<ZFileBean>
           get() = zfiles
    /**
     * 添加一个文件
     */
    fun addFile(zfile: ZFileBean) {
        // A duplicate shows a warning toast and returns without posting anything.
        for (bean in zfiles) {
            if (bean.filePath == zfile.filePath && bean.fileName == zfile.fileName) {
                ToastUtils.showControlToast("您已选择此文件", ToastUtils.ToastType.WARNING)
                return
            }
        }
        zfiles.add(zfile)
        GTEventBus.post("NUMBER_CHANGE", zfiles.size)
        GTEventBus.post("GT_FILE_EVENT_SELECT",
            FileEvent(zfile.fileName,
                zfile.filePath, zfile.date, true)
        )
    }

    /**
     * 删除一个文件
     */
    fun removeFile(zfile: ZFileBean) {
        // Removing from an empty list or a file not present posts nothing.
        if (zfiles.size > 0) {
            var removeItem :ZFileBean? = null
            for (bean in zfiles) {
                if (bean.filePath == zfile.filePath && bean.fileName == zfile.fileName) {
                    removeItem = bean
                    break
                }
            }
            if (removeItem == null) {
                return
            }
            // The stored bean is removed, but the events carry the argument's fields.
            zfiles.remove(removeItem)
            GTEventBus.post("GT_FILE_EVENT",
                FileEvent(zfile.fileName,
                    zfile.filePath, zfile.date)
            )
            GTEventBus.post("NUMBER_CHANGE", zfiles.size)
            GTEventBus.post("GT_FILE_EVENT_SELECT",
                FileEvent(zfile.fileName,
                    zfile.filePath, zfile.date, false)
            )
        }
    }

    /**
     * 判断文件是否被选中
     */
    fun checkFile(zfile: ZFileBean): Boolean {
        for (bean in zfiles) {
            if (bean.filePath == zfile.filePath && bean.fileName == zfile.fileName) {
                return true
            }
        }
        return false
    }

    /**
     * No per-file deselection events are sent.
     */
    fun clearAll() {
        zfiles.clear()
        GTEventBus.post("NUMBER_CHANGE", zfiles.size)
    }

}
