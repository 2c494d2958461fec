/*
 * Main document picker screen: a tabbed ViewPager whose tabs, pages and listeners all come from
 * DocumentViewModel. DocumentCheckHelper is cleared before the activity is created. The "maxSize"
 * extra, injected in onCreate, is then copied into DocumentCheckHelper in initData. The companion
 * block sets up the shared zFileHelp file selector once, when the class is first loaded. The view
 * model can move the pager through currentPosition and open the check box dialog through its
 * event.
 */
package com.gt.module_document.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseActivity
import com.gt.library_file_select.content.zFileConfig
import com.gt.library_file_select.content.zFileHelp
import com.gt.library_file_select.listener.ZFileTypeListener
import com.gt.module_document.BR
import com.gt.module_document.R
import com.gt.module_document.content.Content
import com.gt.module_document.databinding.ActivityDocumentGtMainBinding
import com.gt.module_document.dsl.showDocumentCheckBox
import com.gt.module_document.helper.DocumentCheckHelper
import com.gt.module_document.listener.MyFileImageListener
import com.gt.module_document.viewmodel.DocumentViewModel

class DocumentGtMainActivity : BaseActivity<ActivityDocumentGtMainBinding, DocumentViewModel>() {

    /**
     * Defaults to 50, is replaced by the "maxSize" Intent extra when one is present, and is handed
     * to DocumentCheckHelper in initData.
     */
    @JvmField
    var maxSize: Int = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate, so nothing left in DocumentCheckHelper from an earlier
        // use carries into this screen's setup.
        DocumentCheckHelper.clearAll()
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    companion object {
        init {
            val help = zFileHelp
                .init(MyFileImageListener())
                .setFileTypeListener(ZFileTypeListener())
            val config = zFileConfig
            config.authority = Content.AUTHORITY
            help.setConfiguration(config)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_document_gt_main

    override fun initData() {
        super.initData()

        DocumentCheckHelper.maxSize = maxSize

        viewModel.initTab()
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
        // Keeps two pages on each side of the current one alive, so switching between nearby tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun initVariableId(): Int = BR.viewModelDocument


    override fun initViewObservable() {
        super.initViewObservable()
        // The view model moves the pager by posting a page index to currentPosition.
        viewModel.currentPosition.observe(this){
            binding.viewPager.currentItem = it
        }
        viewModel.singleLiveEventShowDialog.observe(this) {
            showDocumentCheckBox(this)
        }
    }

}
