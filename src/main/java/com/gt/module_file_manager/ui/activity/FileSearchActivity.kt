/*
 * Runs the file search screen. After super.onCreate, ARouter sets categoryType from the route.
 * initData opens the soft keyboard on the search field and colors the cancel text, and onDestroy
 * hides the keyboard again. The activity answers events raised by the view model: a dialog event
 * opens the document check box, and each search request runs searchCategory with categoryType and
 * the value the event carries.
 */
package com.gt.module_file_manager.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseActivity
import com.gt.module_file_manager.BR
import com.gt.module_file_manager.R
import com.gt.module_file_manager.databinding.ActivityListFileSearchBinding
import com.gt.module_file_manager.dsl.showDocumentCheckBox
import com.gt.module_file_manager.viewmodel.FileSearchViewModel
import com.gt.xutil.system.KeyboardUtils

class FileSearchActivity : BaseActivity<ActivityListFileSearchBinding, FileSearchViewModel>() {

    /**
     * A plain field so the route injector can assign it directly; it stays empty when the route
     * passes no category.
     */
    @JvmField
    var categoryType = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_file_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        super.initData()
        KeyboardUtils.showSoftInput(binding.search.editextView)
        binding.search.tvCancel.setTextColor(
            ContextCompat.getColor(
                this,
                com.gt.library.widget.R.color.search_cancel_color
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModelFileSearch
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.singleLiveEventShowDialog.observe(this) {
            showDocumentCheckBox(this)
        }
        viewModel.singleLiveEventRequstSearch.observe(this) {
            viewModel.searchCategory(this, categoryType, it)
        }
    }
}
