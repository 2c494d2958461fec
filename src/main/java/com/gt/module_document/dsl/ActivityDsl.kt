/*
 * Opens a dialog listing the currently selected files; the bottom-view callback posts a file event
 * for the tapped entry, then deselects it.
 */
package com.gt.module_document.dsl

import androidx.appcompat.app.AppCompatActivity
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_document.entity.FileEvent
import com.gt.module_document.helper.DocumentCheckHelper
import com.gt.module_document.widget.DocumentBoxDialog

/**
 * 显示已选文件对话框
 */
fun showDocumentCheckBox(activity: AppCompatActivity) {
        val docDialog = DocumentBoxDialog(activity, DocumentCheckHelper.listFile)
        docDialog.setOnBottomViewInterface {
            GTEventBus.post("GT_FILE_EVENT",
                FileEvent(
                    it.fileName,
                    it.filePath,
                    it.date
                )
            )
            // Deselecting afterwards also posts its own file and count events.
            DocumentCheckHelper.removeFile(it)
        }
        docDialog.show()
    }
