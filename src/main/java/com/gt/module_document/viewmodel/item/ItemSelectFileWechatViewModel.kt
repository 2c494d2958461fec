/*
 * Backs one row of a file list: it picks an icon from the file extension, shows a group heading,
 * opens the file when the row is clicked, and toggles selection when the check control is clicked.
 * Selection lives in isChecked and is mirrored by the icon in obsFileSelected. Toggling through
 * onClickCheck also updates DocumentCheckHelper and the parent view model's hashMapSelect under
 * postion. setCheckedDocument changes only the row's own fields. The file and its icon are set
 * once in init.
 */
package com.gt.module_document.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.binding.command.BindingConsumer
import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.util.ZFileHelp
import com.gt.library_file_select.util.ZFileUtil
import com.gt.module_document.R
import com.gt.module_document.helper.DocumentCheckHelper
import com.gt.module_document.viewmodel.DocumentWechatViewModel

class ItemSelectFileWechatViewModel(postion: Int,  viewModel: DocumentWechatViewModel, file: ZFileBean) : MultiItemViewModel<DocumentWechatViewModel>(viewModel) {

    val obsItem: ObservableField<ZFileBean> = ObservableField()
    var obsTitle: ObservableField<String> = ObservableField("")
    val obsImage: ObservableField<Int>
    val obsFileSelected: ObservableField<Int>
    val onClickItem: BindingCommand<View>
    val onClickCheck: BindingCommand<Any>
    var isChecked: ObservableField<Boolean> = ObservableField(false)
    var type = 0

    /**
     * Unlike onClickCheck, this does not touch DocumentCheckHelper or hashMapSelect, so it only
     * changes what the row shows.
     */
    fun setCheckedDocument(isCheck: Boolean) {
        isChecked.set(isCheck)
        if (isChecked.get() == true) {
            obsFileSelected.set(R.mipmap.icon_file_selected)
        } else {
            obsFileSelected.set(R.mipmap.icon_file_no_selected)
        }
    }

    /**
     * 根据分组类型设置标题
     */
    fun setType1(type1: Int) {
        // Any other value still stores type but leaves the previous title; for example, 4 sets the
        // today label and 0 clears the title.
        type = type1
        when (type1) {
            0 -> obsTitle.set("")
            1 -> obsTitle.set("七天内")
            2 -> obsTitle.set("一个月")
            3 -> obsTitle.set("更早")
            4 -> obsTitle.set("今天")
        }
    }

    init {
        obsImage = ObservableField<Int>(R.mipmap.icon_other_doc)
        obsFileSelected = ObservableField(R.mipmap.icon_file_no_selected)

        // isChecked is created as false just above, so this step gives every new row the
        // unselected icon.
        isChecked.get()?.let {
            setCheckedDocument(it)
        }

        // Each pair of extensions shares one icon; any other suffix keeps the generic icon set
        // just above.
        val fileType = ZFileHelp.getFileTypeBySuffix(file.filePath)
        when (fileType) {
            "doc", "docx" -> {
                obsImage.set(R.mipmap.icon_word_doc)
            }
            "ppt", "pptx" -> {
                obsImage.set(R.mipmap.icon_ppt_doc)
            }
            "xls", "xlsx" -> {
                obsImage.set(R.mipmap.icon_xls_doc)
            }
            "pdf" -> {
                obsImage.set(R.mipmap.icon_pdf_doc)
            }
            else -> {
                obsImage.set(R.mipmap.icon_other_doc)
            }
        }

        obsItem.set(file)
        onClickItem = BindingCommand(BindingConsumer {
            // The empty branches list the types that may reach ZFileUtil.openFile; any other type
            // shows the cannot-open message and returns before opening.
            obsItem.get()?.let { item ->
                when (ZFileHelp.getFileTypeBySuffix(file.filePath)) {
                    "doc" -> {
                    }
                    "docx" -> {
                    }
                    "ppt" -> {
                    }
                    "pptx" -> {
                    }
                    "xls" -> {
                    }
                    "xlsx" -> {
                    }
                    "pdf" -> {
                    }
                    "jpg", "png", "jpeg" -> {
                    }
                    "txt" -> {
                    }
                    else -> {
                        viewModel.showMsg(viewModel.activity.getString(R.string.str_unopen_file_tip))
                        return@BindingConsumer
                    }
                }
                // it is the clicked View delivered by the BindingConsumer.
                ZFileUtil.openFile(item.filePath, it)
            }
        })
        //选择
        onClickCheck = BindingCommand<Any>(BindingAction {
            // The state is flipped first, then the code branches on the new value: becoming
            // checked adds the file and records this row under postion, and becoming unchecked
            // drops the row entry and removes the file.
            isChecked.set(!isChecked.get()!!)
            if (isChecked.get()!!) {
                obsFileSelected.set(R.mipmap.icon_file_selected)
                DocumentCheckHelper.addFile(file)
                viewModel.hashMapSelect[postion] = this
            } else {
                obsFileSelected.set(R.mipmap.icon_file_no_selected)
                if (viewModel.hashMapSelect.containsKey(postion)) {
                    viewModel.hashMapSelect.remove(postion)
                }
                DocumentCheckHelper.removeFile(file)
            }
        })
    }
}
