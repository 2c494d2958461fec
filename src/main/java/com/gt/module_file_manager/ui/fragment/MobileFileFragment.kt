/*
 * Shows the phone's folder tree with a breadcrumb bar above it. Each time the view model emits a
 * file through breadCrumbsFileEvent, a tab is added with its name and path. Tapping a tab looks
 * that path up in the view model's breadcrumb list and reloads that folder. resetBreadCrumbs
 * clears the view model's trail and selects the first tab.
 */
package com.gt.module_file_manager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gt.base.base.BaseFragment
import com.gt.library.widget.view.BreadCrumbsView
import com.gt.library_file_select.content.ZFileBean
import com.gt.module_file_manager.BR
import com.gt.module_file_manager.R
import com.gt.module_file_manager.databinding.FragmentListMobileBinding
import com.gt.module_file_manager.viewmodel.FileMobileViewModel

class MobileFileFragment : BaseFragment<FragmentListMobileBinding, FileMobileViewModel>() {

    companion object {
        fun newInstance(title: String): MobileFileFragment {
            val localFileFragment = MobileFileFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            localFileFragment.arguments = bundle
            return localFileFragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_list_mobile
    }


    /**
     * Meant to be called from outside, for example by a parent screen, to return to the root of
     * the trail.
     */
    fun resetBreadCrumbs() {
        viewModel.resetBreadCrumbs()
        binding.breadCrumbs.selectAt(0)
    }


    override fun initVariableId(): Int {
        return BR.viewModelMobile
    }

    override fun initData() {
        super.initData()

        binding.breadCrumbs.setOnTabListener(object : BreadCrumbsView.OnTabListener {

            override fun onActivated(tab: BreadCrumbsView.Tab) {
                // Tabs store only a path string, so the matching ZFileBean is recovered from the
                // view model's list. An empty or null list ends the handler.
                val mZFileBeanTemp: List<ZFileBean>? = viewModel.zFileBeansBreadCrumbs
                if (mZFileBeanTemp.isNullOrEmpty()) return
                var mZFileBean: ZFileBean? = null
                // Every element is checked; if two beans share a path, the last one wins.
                for (i in mZFileBeanTemp) {
                    if (i.filePath == tab.value) {
                        mZFileBean = i
                    }
                }
                if (mZFileBean != null) {
                    viewModel.setFileData(mZFileBean)
                }
            }

            override fun onAdded(tab: BreadCrumbsView.Tab) {
            }

            override fun onRemoved(tab: BreadCrumbsView.Tab) {
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The tab text is the file name and the tab value is the path, which is what onActivated
        // compares against.
        viewModel.breadCrumbsFileEvent.observe(this) { t ->
            binding.breadCrumbs.addTab(t.fileName, t.filePath)
        }
    }

}
