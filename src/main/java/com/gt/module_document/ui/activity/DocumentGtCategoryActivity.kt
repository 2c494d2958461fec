/*
 * Shows one document category as tabs over a ViewPager, with the pages, adapter and listeners all
 * supplied by DocumentGategoryViewModel. onCreate injects the route extras into path, type and
 * title. initData then passes them to the view model, wires its listeners and adapter into the
 * views and picks the starting tab. A dialog event from the view model opens the document check
 * box.
 */
package com.gt.module_document.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseActivity
import com.gt.module_document.BR
import com.gt.module_document.R
import com.gt.module_document.databinding.ActivityDocumentGtCategoryBinding
import com.gt.module_document.dsl.showDocumentCheckBox
import com.gt.module_document.viewmodel.DocumentGategoryViewModel

class DocumentGtCategoryActivity : BaseActivity<ActivityDocumentGtCategoryBinding, DocumentGategoryViewModel>() {
    /**
     * Filled from the "path" Intent extra during injection. initData requires it to be non-null,
     * as it does title and type.
     */
    @JvmField
    var path: String? = null

    /**
     * Route extra "type". The value "ALL" opens page 0, and any other value is mapped to a tab
     * index by getPostion.
     */
    @JvmField
    var type: String? = null

    @JvmField
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the Intent extras into path, type and title through the matching ARouter
        // Autowired class.
        ARouter.getInstance().inject(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_document_gt_category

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
        // The adapter must already be on the ViewPager here, so the tab layout has pages to build
        // its tabs from.
        binding.tabLayout.setViewPager(binding.viewPager)
        // The type comparison is case-sensitive, so only the exact string "ALL" skips the
        // getPostion lookup.
        if(type == "ALL") {
            binding.viewPager.currentItem = 0
        } else {
            binding.tabLayout.currentTab = viewModel.getPostion(type!!)
        }
    }

    override fun initVariableId(): Int = BR.viewModelCateGory

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.singleLiveEventShowDialog.observe(this) {
            showDocumentCheckBox(this)
        }
    }


}
