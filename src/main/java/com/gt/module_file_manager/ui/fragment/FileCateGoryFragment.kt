/*
 * Hosts one file-category list page. It reads the category type and the folder path from its
 * arguments and asks its view model to load the matching local files. The layout and the binding
 * variable are supplied to the base fragment through the two overrides.
 */
package com.gt.module_file_manager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gt.base.base.BaseFragment
import com.gt.module_file_manager.BR
import com.gt.module_file_manager.R
import com.gt.module_file_manager.databinding.FragmentListFileCategoryBinding
import com.gt.module_file_manager.viewmodel.FileCategoryFragmentViewModel

class FileCateGoryFragment :
    BaseFragment<FragmentListFileCategoryBinding, FileCategoryFragmentViewModel>() {
    companion object {
        /**
         * Packs the title, type and path into the argument bundle, so initData can read them back
         * after the fragment is created.
         */
        fun newInstance(title: String, type: String, path: String): FileCateGoryFragment {
            val localFileFragment = FileCateGoryFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("type", type)
            bundle.putString("path", path)
            localFileFragment.arguments = bundle
            return localFileFragment
        }
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            val type = it.getString("type")
            type?.let {
                // The load runs only when a type is present; a missing path then throws on the
                // non-null assertion.
                viewModel.requestLocalFile(type, arguments?.getString("path")!!)
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_list_file_category
    }

    override fun initVariableId(): Int {
        return BR.viewModelFileCategoryFragment
    }


}
