/*
 * Backs the all-files screen with two click commands that open other screens through ARouter and
 * an observable flag that decides whether the WeChat folder entry is visible.
 */
package com.gt.module_document.viewmodel

import android.app.Application
import android.os.Build
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.module_document.model.DocumentFragmentModel

class DocumentAllFragmentViewModel(application: Application) :
    BaseNetViewModel<DocumentFragmentModel>(application) {
    //是否显示微信文件夹
    var showWechatFolder: ObservableField<Boolean> = ObservableField<Boolean>(false)

    /**
     * 内部文件点击
     */
    val onCLickInner = BindingCommand<Any>(BindingAction {
        // Navigates to the category screen with the string extras title, type ALL and path
        // ZFILE_APP_FILE_PATH.
        ARouter.getInstance().build("/document/DocumentGtCategoryActivity")
            .withString("title", "内部文件")
            .withString("type", "ALL")
            .withString("path", "ZFILE_APP_FILE_PATH")
            .navigation()
    })

    /**
     * 微信文件点击
     */
    val onCLickWeChat = BindingCommand<Any>(BindingAction {
        ARouter.getInstance().build("/document/DocumentWechatActivity")
            .withString("title", "微信文件")
            .navigation()
    })

    override fun initRequest() {
        super.initRequest()
        // True only on API level 29 or lower: SDK 29 gives true and SDK 30 gives false. The
        // initial value false holds until initRequest runs.
        showWechatFolder.set(Build.VERSION.SDK_INT <= 29)
    }

    override fun initModel(): DocumentFragmentModel {
        return DocumentFragmentModel()
    }
}
