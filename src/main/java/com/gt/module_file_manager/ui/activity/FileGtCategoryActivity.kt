package com.gt.module_file_manager.ui.activity

import android.os.Bundle
import com.gt.base.base.BaseActivity
import com.gt.module_file_manager.BR
import com.gt.module_file_manager.R
import com.gt.module_file_manager.databinding.ActivityFileManagerGtCategoryBinding
import com.gt.module_file_manager.dsl.showDocumentCheckBox
import com.gt.module_file_manager.viewmodel.FileGategoryViewModel

/**
 * The file manager's files of one type (route /filemanagermain/gtFileManagerGtCategoryActivity):
 * one tab per type, DOC to 其它, from the source given as "path" (IM, COLLECTION or the phone's
 * folders), the tab of "type" shown first; "ALL" shows every type on one page.
 */
class FileGtCategoryActivity : BaseActivity<ActivityFileManagerGtCategoryBinding, FileGategoryViewModel>() {
    @JvmField
    var path: String? = null

    @JvmField
    var type: String? = null

    @JvmField
    var title: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_file_manager_gt_category

    override fun initData() {
        super.initData()
        viewModel.obsTitle.set(title)
        viewModel.initTab(title!!, type!!, path!!)
        viewModel.setAdapter(this)
        viewModel.obsPageChangeListener.get()?.let {
            binding.viewPager.addOnPageChangeListener(it)
        }
        viewModel.onTabSelectListener.get()?.let {
            binding.tabLayout.setOnTabSelectListener(it)
        }
        viewModel.adapter.get()?.let {
            binding.viewPager.adapter = it
        }
        binding.tabLayout.setViewPager(binding.viewPager)
        if (type == "ALL") {
            binding.viewPager.currentItem = 0
        } else {
            binding.tabLayout.currentTab = viewModel.getPostion(type!!)
        }
    }

    override fun initVariableId(): Int = BR.viewModelFileCateGory

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.singleLiveEventShowDialog.observe(this) {
            showDocumentCheckBox(this)
        }
    }
}
