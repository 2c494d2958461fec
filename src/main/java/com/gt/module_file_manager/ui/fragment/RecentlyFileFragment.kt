/*
 * Shows the recently received files. On first load it requests files with the fixed key "IM", and
 * a parent can switch the list to another path through requestFile. Both calls pass the fragment
 * to the view model together with the key.
 */
package com.gt.module_file_manager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gt.base.base.BaseFragment
import com.gt.module_file_manager.BR
import com.gt.module_file_manager.R
import com.gt.module_file_manager.databinding.FragmentListFileRecentlyBinding
import com.gt.module_file_manager.viewmodel.FileRecentlyFragmentViewModel

class RecentlyFileFragment :
    BaseFragment<FragmentListFileRecentlyBinding, FileRecentlyFragmentViewModel>() {
    companion object {
        fun newInstance(title: String): RecentlyFileFragment {
            val recentlyFileFragment = RecentlyFileFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            recentlyFileFragment.arguments = bundle
            return recentlyFileFragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_list_file_recently
    }

    override fun initData() {
        super.initData()
        // The default source loaded before any other path is chosen.
        viewModel.requestLocalFile(this, "IM")
    }

    override fun initVariableId(): Int {
        return BR.viewModelRecentlyFragment
    }

    /**
     * A null path throws here, so callers must pass a value.
     */
    fun requestFile(path: String?) {
        viewModel.requestLocalFile(this, path!!)
    }


}
