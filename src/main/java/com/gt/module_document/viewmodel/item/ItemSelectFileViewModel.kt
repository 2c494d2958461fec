/*
 * Backs one file row in the list of DocumentRecentlyFragmentViewModel, with the same flow as the
 * other file rows. Init clears the check, chooses an icon by file type and stores the file.
 * Clicking the row opens supported types or shows a tip through the parent, and the check command
 * updates the icon, DocumentCheckHelper and the parent's hashMapSelect together. setType1 assigns
 * a group title, and setCheckedDocument sets the checked flag and icon alone.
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
import com.gt.module_document.viewmodel.DocumentRecentlyFragmentViewModel

class ItemSelectFileViewModel(
    postion: Int,
    viewModel: DocumentRecentlyFragmentViewModel,
    file: ZFileBean
) :
    MultiItemViewModel<DocumentRecentlyFragmentViewModel>(viewModel) {
    /**
     * Source of the path for onClickItem; if it were empty the click would do nothing.
     */
    val obsItem = ObservableField<ZFileBean>()
    var type = 0
    var obsTitle = ObservableField<String>("")
    var isChecked = ObservableField<Boolean>(false)
    val obsImage = ObservableField<Int>(R.mipmap.icon_other_doc)
    val obsFileSelected = ObservableField<Int>(R.mipmap.icon_file_no_selected)

    init {
        // Ignores any earlier selection in DocumentCheckHelper, so a rebuilt row always shows as
        // unchecked.
        setCheckedDocument(false)
        // Only doc, ppt, xls and pdf families get their own icon; every other type, including ones
        // the click can open, keeps the generic icon.
        when (ZFileHelp.getFileTypeBySuffix(file.filePath)) {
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
            else -> {//其他
                obsImage.set(R.mipmap.icon_other_doc)
            }
        }
        obsItem.set(file)
    }

    //打开文件，不支持的类型给出提示
    val onClickItem: BindingCommand<View> = BindingCommand(BindingConsumer {
        val ZFile = obsItem.get()
        if (ZFile != null) {
            when (ZFileHelp.getFileTypeBySuffix(file.filePath)) {
                "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "pdf",
                "jpg", "jpeg", "png" -> {
                    ZFileUtil.openFile(ZFile.filePath, it)
                }
                else -> viewModel.showMsg(viewModel.activity.getString(R.string.str_unopen_file_tip))
            }
        }
    })

    val onClickCheck = BindingCommand<Any>(BindingAction {
        // The flag must be non-null here. After the flip, true adds the file to
        // DocumentCheckHelper and stores this row under postion, and false removes both.
        isChecked.set(!isChecked.get()!!)
        if (isChecked.get() == true) {
            obsFileSelected.set(R.mipmap.icon_file_selected)
            DocumentCheckHelper.addFile(file)
            viewModel.hashMapSelect.put(postion, this)
        } else {
            obsFileSelected.set(R.mipmap.icon_file_no_selected)
            if (viewModel.hashMapSelect.containsKey(postion))
                viewModel.hashMapSelect.remove(postion)
            DocumentCheckHelper.removeFile(file)
        }
    })

    /**
     * Changes no shared state, so calling it with true does not add the file to
     * DocumentCheckHelper or hashMapSelect.
     */
    fun setCheckedDocument(isCheck: Boolean) {
        isChecked.set(isCheck)
        if (isChecked.get() == true)
            obsFileSelected.set(R.mipmap.icon_file_selected)
        else
            obsFileSelected.set(R.mipmap.icon_file_no_selected)
    }

    /**
     * type keeps the raw number even when no title matches. For example, setType1(2) sets "一个月",
     * and setType1(-1) stores -1 with the old title kept.
     */
    fun setType1(type1: Int) {
        type = type1
        when (type1) {
            0 -> obsTitle.set("")
            1 -> obsTitle.set("七天内")
            2 -> obsTitle.set("一个月")
            3 -> obsTitle.set("更早")
            4 -> obsTitle.set("今天")
        }
    }
}
