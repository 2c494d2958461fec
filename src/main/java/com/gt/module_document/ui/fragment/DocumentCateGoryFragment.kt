/*
 * Shows the local files of one category. newInstance stores title, type and path in the arguments,
 * and initData hands type and path to DocumentCategoryFragmentViewModel.requestLocalFile, which
 * searches and fills the bound list.
 */
package com.gt.module_document.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gt.base.base.BaseFragment
import com.gt.module_document.R
import com.gt.module_document.databinding.FragmentListDocumentCategoryBinding
import com.gt.module_document.viewmodel.DocumentCategoryFragmentViewModel

class DocumentCateGoryFragment : BaseFragment<FragmentListDocumentCategoryBinding, DocumentCategoryFragmentViewModel>() {

    companion object {
        fun newInstance(title: String, type: String, path: String): DocumentCateGoryFragment {
            val newInstance = DocumentCateGoryFragment()
            val bundle: Bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("type", type)
            bundle.putString("path", path)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    override fun initData() {
        super.initData()
        // Nothing is requested when there is no type argument; when there is one, path must also
        // be present or the non-null assertion throws.
        arguments?.getString("type")?.let {
            viewModel.requestLocalFile(it, arguments?.getString("path")!!)
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_list_document_category
    }

    /**
     * Binds the view model to the layout variable viewModelFragment.
     */
    override fun initVariableId(): Int {
        return com.gt.module_document.BR.viewModelFragment
    }
}
