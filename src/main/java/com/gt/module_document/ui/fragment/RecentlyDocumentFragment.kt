/*
 * Hosts a document list backed by DocumentRecentlyFragmentViewModel: newInstance stores a title
 * argument, and once BaseFragment calls initData the fragment asks the view model to load local
 * files.
 */
package com.gt.module_document.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gt.base.base.BaseFragment
import com.gt.module_document.R
import com.gt.module_document.databinding.FragmentListDocumentRecentlyBinding
import com.gt.module_document.viewmodel.DocumentRecentlyFragmentViewModel

class RecentlyDocumentFragment : BaseFragment<FragmentListDocumentRecentlyBinding, DocumentRecentlyFragmentViewModel>() {

    companion object {
        fun newInstance(title: String): RecentlyDocumentFragment {
            val newInstance = RecentlyDocumentFragment()
            val bundle: Bundle = Bundle()
            bundle.putString("title", title)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    override fun initData() {
        // super.initData runs first so the base setup is finished before the load starts; the
        // fragment passes itself as the argument.
        super.initData()
        viewModel.requestLocalFile(this);
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_list_document_recently
    }

    /**
     * The view model is bound to the layout variable viewModelFragment, the same name the category
     * fragment uses.
     */
    override fun initVariableId(): Int {
        return com.gt.module_document.BR.viewModelFragment
    }
}
