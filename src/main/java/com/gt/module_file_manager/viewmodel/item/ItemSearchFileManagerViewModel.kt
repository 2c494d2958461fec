/*
 * Backs one row of the file search results. The constructor picks a type icon from the file suffix
 * and starts the row unchecked. onClickItem opens files of supported types. onClickCheck toggles
 * selection and keeps three things in step: the check icon, the shared DocumentCheckHelper list,
 * and the parent view model's hashMapSelect, which is keyed by the row position. It then posts an
 * event so listeners can react.
 */
package com.gt.module_file_manager.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.binding.command.BindingConsumer
import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.util.ZFileHelp
import com.gt.library_file_select.util.ZFileUtil
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_file_manager.R
import com.gt.module_file_manager.helper.DocumentCheckHelper
import com.gt.module_file_manager.viewmodel.FileSearchViewModel

class ItemSearchFileManagerViewModel(postion:Int,viewModel: FileSearchViewModel,file:ZFileBean) : MultiItemViewModel<FileSearchViewModel>(viewModel) {
    val obsItem = ObservableField<ZFileBean>()
    var type = 0
    var obsTitle: ObservableField<String> = ObservableField("")
    var isChecked: ObservableField<Boolean> = ObservableField(false)
    //图片资源
    val obsImage = ObservableField<Int>()
    //选中
    val obsFileSelected = ObservableField<Int>()
    init {
        //默认值
        obsImage.set(R.mipmap.icon_other_doc)
        obsFileSelected.set(R.mipmap.icon_file_no_selected)
        // isChecked starts as false, so this only sets the unchecked icon again, as the line above
        // already did.
        isChecked.get()?.let { setCheckedDocument(it) }
        // The suffix picks the icon. Any suffix not listed keeps the generic document icon set
        // above.
        when (ZFileHelp.getFileTypeBySuffix(file.filePath)) {
            "pdf"->obsImage.set(R.mipmap.icon_pdf_doc)
            "xls"->obsImage.set(R.mipmap.icon_xls_doc)
            "xlsx"->obsImage.set(R.mipmap.icon_xls_doc)
            "doc"->obsImage.set(R.mipmap.icon_word_doc)
            "docx"->obsImage.set(R.mipmap.icon_word_doc)
            "ppt"->obsImage.set(R.mipmap.icon_ppt_doc)
            "pptx"->obsImage.set(R.mipmap.icon_ppt_doc)
            else->obsImage.set(R.mipmap.icon_other_doc)
        }
        obsItem.set(file)

    }
    /**
     * 设置图片
     */
    fun setCheckedDocument(isCheck: Boolean = false) {
        // The icon is always derived from the flag just stored, so the flag and the icon stay in
        // agreement.
        isChecked.set(isCheck)
        if (isChecked.get() == true) {
            obsFileSelected.set(R.mipmap.icon_file_selected)
        }else{
            obsFileSelected.set(R.mipmap.icon_file_no_selected)
        }
    }

    /**
     * 打开文件
     */
    val onClickItem = BindingCommand<View>(BindingConsumer { view ->
        obsItem.get()?.let {
                // Only the listed suffixes reach openFile. Anything else shows a tip and returns
                // before opening. The suffix comes from the constructor's file, the same object
                // that init stored in obsItem.
                when (ZFileHelp.getFileTypeBySuffix(file.filePath)) {
                    "jpg" -> {}
                    "txt" -> {}
                    "png" -> {}
                    "jpeg" -> {}
                    "pdf" -> {}
                    "xls" -> {}
                    "xlsx" -> {}
                    "doc" -> {}
                    "docx" -> {}
                    "ppt" -> {}
                    "pptx" -> {}
                    else-> {
                        viewModel.showMsg(viewModel.activity.getString(R.string.str_unopen_file_tip))
                        return@BindingConsumer
                    }
                }
                ZFileUtil.openFile(it.filePath, view)
            }
    })

    /**
     * 点击勾选
     */
    val onClickCheck = BindingCommand<Any>(BindingAction {
        // The flag starts false and is only ever set to a Boolean in this class, so the non-null
        // assertion holds here.
        isChecked.set(!isChecked.get()!!)
        if (isChecked.get() == true) {
            obsFileSelected.set(R.mipmap.icon_file_selected)
            DocumentCheckHelper.addFile(file)
            // Registers this row under its position. If another row uses the same position, this
            // entry replaces it.
            viewModel.hashMapSelect.put(postion,this)
            // The event is posted in both branches, so listeners are told about every toggle, on
            // and off.
            GTEventBus.post("GT_FILE_EVENT_POST_CLOUDFILE", 0)
        }else{
            obsFileSelected.set(R.mipmap.icon_file_no_selected)
            if (viewModel.hashMapSelect.containsKey(postion))
                viewModel.hashMapSelect.remove(postion)
            DocumentCheckHelper.removeFile(file)
            GTEventBus.post("GT_FILE_EVENT_POST_CLOUDFILE", 0)

        }
    })
}
