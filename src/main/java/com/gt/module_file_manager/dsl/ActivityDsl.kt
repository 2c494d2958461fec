/*
 * Shows the dialog of selected files, passing it DocumentCheckHelper's own backing list. When the
 * dialog reports a file from its bottom view, three steps run in order: a GT_FILE_EVENT is posted,
 * the file is deselected through removeFile, and GT_FILE_EVENT_POST_CLOUDFILE is posted with 0.
 */
package com.gt.module_file_manager.dsl

import androidx.appcompat.app.AppCompatActivity
import com.gt.library_file_select.content.ZFileBean
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_file_manager.entity.FileEvent
import com.gt.module_file_manager.helper.DocumentCheckHelper
import com.gt.module_file_manager.widget.FileManagerBoxDialog

fun showDocumentCheckBox(activity: AppCompatActivity) {
    val listFile = DocumentCheckHelper.getListFile()
    val fileManagerBoxDialog = FileManagerBoxDialog(activity, listFile)

    fileManagerBoxDialog.setOnBottomViewInterface { zFileBean: ZFileBean ->
        GTEventBus.post(
            "GT_FILE_EVENT",
            FileEvent(
                zFileBean.fileName,
                zFileBean.filePath,
                zFileBean.date
            )
        )
        DocumentCheckHelper.removeFile(zFileBean)
        GTEventBus.post("GT_FILE_EVENT_POST_CLOUDFILE", 0);
    }
    fileManagerBoxDialog.show()
}
