/*
 * Keeps the process-wide list of selected files and announces changes on GTEventBus. Two entries
 * count as the same file when both filePath and fileName match; addFile, removeFile and checkFile
 * all use this rule. Each change to the list posts NUMBER_CHANGE with the new count. Adds and
 * single removals also post GT_FILE_EVENT_SELECT carrying true or false.
 */
package com.gt.module_file_manager.helper

import com.gt.library_file_select.content.ZFileBean
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_file_manager.entity.FileEvent

object DocumentCheckHelper {
    /**
     * 已选择的文件列表
     */
    var zfiles = ArrayList<ZFileBean>()

    var maxSize = 50

    fun getListFile(): List<ZFileBean> {
        return zfiles
    }

    /**
     * 选择文件
     */
    fun addFile(zfile: ZFileBean) {
        /**
         * 是否已存在
         */
        for (zBean in zfiles) {
            // A duplicate returns before any event is posted, so adding A, then B, then A again
            // posts NUMBER_CHANGE with 1 and then 2 only.
            if (zBean.filePath == zfile.filePath && zBean.fileName == zfile.fileName) {
                return
            }
        }
        zfiles.add(zfile)
        GTEventBus.post("NUMBER_CHANGE", zfiles.size)
        GTEventBus.post(
            "GT_FILE_EVENT_SELECT",
            FileEvent(
                zfile.fileName,
                zfile.filePath,
                zfile.date, true
            )
        )
    }

    /**
     * 取消选择文件
     */
    fun removeFile(zfile: ZFileBean) {
        if (zfiles.size > 0) {
            for (zBean in zfiles) {
                if (zBean.filePath == zfile.filePath && zBean.fileName == zfile.fileName) {
                    zfiles.remove(zBean)
                    GTEventBus.post(
                        "GT_FILE_EVENT", FileEvent(
                            zfile.fileName,
                            zfile.filePath,
                            zfile.date
                        )
                    )
                    GTEventBus.post("NUMBER_CHANGE", zfiles.size)
                    GTEventBus.post(
                        "GT_FILE_EVENT_SELECT",
                        FileEvent(
                            zfile.fileName,
                            zfile.filePath,
                            zfile.date, false
                        )
                    )
                    // Breaking right after the removal stops the for-each iterator from advancing
                    // over a modified ArrayList, which would throw
                    // ConcurrentModificationException.
                    break
                }
            }
        }
    }

    /**
     * 移除外链接文件
     */
    fun removeCloudFile() {
        if (zfiles.size > 0) {
            for (zBean in zfiles) {
                // Each call removes only the first entry with fileType 1 and posts no
                // GT_FILE_EVENT_SELECT for it.
                if (zBean.fileType == 1) {
                    zfiles.remove(zBean)
                    GTEventBus.post("NUMBER_CHANGE", zfiles.size)
                    break
                }
            }
        }
    }

    /**
     * 是否已经选择该文件
     */
    fun checkFile(zfile: ZFileBean): Boolean {
        for (zBean in zfiles) {
            if (zBean.filePath == zfile.filePath && zBean.fileName == zfile.fileName) {
                return true
            }
        }
        return false
    }

    /**
     * 删除所有选择文件
     */
    fun clearAll() {
        // Posts NUMBER_CHANGE with 0 but no per-file deselection events.
        zfiles.clear()
        GTEventBus.post("NUMBER_CHANGE", zfiles.size)
    }
}
