/*
 * Backs one row of a category file list that is grouped by date. The constructor chooses the type
 * icon from the suffix, resets the row to unchecked, and decides whether this row shows a date
 * header. Header state lives in the parent's headerAdds, so the rows must be built in list order
 * for the first row of each day to get the title. onClickItem opens files of supported types.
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
import com.gt.module_file_manager.R
import com.gt.module_file_manager.util.TimeHelp
import com.gt.module_file_manager.viewmodel.FileCategoryFragmentViewModel
import com.gt.xutil.data.DateUtils

class ItemSelectFileManagerCategoryViewModel(postion:Int,viewModel: FileCategoryFragmentViewModel,file: ZFileBean) : MultiItemViewModel<FileCategoryFragmentViewModel>(viewModel) {
    val obsItem = ObservableField<ZFileBean>()
    var obsTitle: ObservableField<String> = ObservableField("")//标题
    var isChecked: ObservableField<Boolean> = ObservableField(false)//是否选中
    //图片资源
    val obsImage = ObservableField<Int>()
    //选中
    val obsFileSelected = ObservableField<Int>()
    init {
        //默认值
        obsImage.set(R.mipmap.icon_other_doc)
        obsFileSelected.set(R.mipmap.icon_file_no_selected)
        // Called with the default false, so every new row starts unchecked with the unselected
        // icon.
        setCheckedDocument()
        setTitle(file)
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
                // Accepts the icon types plus the listed image and text types. Any other suffix
                // shows a tip and stops before opening.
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
    })

    fun setTitle(file: ZFileBean) {
        // The first row whose formatted date is not yet in headerAdds shows that date as its title
        // and records it. Later rows with the same formatted date get an empty title. Example:
        // files A and B from the same day, built A then B, give A the date and B an empty string.
        // Building the rows again without emptying headerAdds leaves every title empty.
        if (!viewModel.headerAdds.contains(TimeHelp.format(DateUtils.StrToDate(file.date,"")))){
            obsTitle.set(TimeHelp.format(DateUtils.StrToDate(file.date,"")))
            viewModel.headerAdds.add(TimeHelp.format(DateUtils.StrToDate(file.date,"")))
        }else{
            obsTitle.set("")
        }
    }
}
