/*
 * Search screen for local documents. It opens the soft keyboard on the search field at start and
 * hides it on destroy. Search requests arrive from DocumentSearchViewModel as an event and are
 * passed back to its requestLocalFile with this activity. A second event opens the document check
 * box dialog.
 */
package com.gt.module_document.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gt.base.base.BaseActivity
import com.gt.module_document.BR
import com.gt.module_document.R
import com.gt.module_document.databinding.ActivityListDocumentSearchBinding
import com.gt.module_document.dsl.showDocumentCheckBox
import com.gt.module_document.viewmodel.DocumentSearchViewModel
import com.gt.xutil.system.KeyboardUtils

class DocumentSearchActivity : BaseActivity<ActivityListDocumentSearchBinding, DocumentSearchViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_list_document_search

    override fun initData() {
        super.initData()
        KeyboardUtils.showSoftInput(binding.search.editextView)

        binding.search.tvCancel.setTextColor(ContextCompat.getColor(this, com.gt.library.widget.R.color.search_cancel_color))
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun initVariableId(): Int = BR.viewModelSearch

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.singleLiveEventShowDialog.observe(this) {
            showDocumentCheckBox(this)
        }
        // Each emitted value goes straight back to requestLocalFile together with this activity.
        viewModel.singleLiveEventRequstSearch.observe(this){
            viewModel.requestLocalFile(this, it)
        }
    }

}
