/*
 * Hosts the all-files screen: BaseFragment inflates all_file_select_fragment and binds a
 * DocumentAllFragmentViewModel to it, and newInstance builds instances that carry a title
 * argument.
 */
package com.gt.module_document.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gt.base.base.BaseFragment
import com.gt.module_document.R
import com.gt.module_document.databinding.AllFileSelectFragmentBinding
import com.gt.module_document.viewmodel.DocumentAllFragmentViewModel

class AllDocumentFragment : BaseFragment<AllFileSelectFragmentBinding, DocumentAllFragmentViewModel>() {

    companion object {
        /**
         * Puts the title in the arguments bundle, not a constructor parameter, because Android
         * recreates fragments through the no-argument constructor and restores only their
         * arguments.
         */
        fun newInstance(title: String): AllDocumentFragment {
            val newInstance = AllDocumentFragment()
            val bundle: Bundle = Bundle()
            bundle.putString("title", title)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.all_file_select_fragment
    }

    override fun initVariableId(): Int {
        return com.gt.module_document.BR.viewModelAll
    }
}
