/*
 * Screen for the mobile file browser that binds DocumentMobileViewModel to the layout and links
 * the breadcrumb bar to folder navigation. Tapping a breadcrumb tab finds the crumb with the same
 * path in the view model's zFileBeansBreadCrumbs and reopens that folder through setFileData. Back
 * steps up one crumb to the parent folder, and closes the screen once only the root crumb is left.
 */
package com.gt.module_document.ui.activity;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.library.widget.view.BreadCrumbsView;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.module_document.BR;
import com.gt.module_document.R;
import com.gt.module_document.databinding.ActivityListDocumentMobileBinding;
import com.gt.module_document.viewmodel.DocumentMobileViewModel;

public class DocumentGtMobileActivity extends BaseActivity<ActivityListDocumentMobileBinding, DocumentMobileViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list_document_mobile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelMobile;
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the binding to the view model, which adds breadcrumb tabs through it in
        // setFileData.
        viewModel.conveyParam(binding);
        binding.breadCrumbs.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onActivated(BreadCrumbsView.Tab item) {
                if (viewModel.zFileBeansBreadCrumbs != null && !viewModel.zFileBeansBreadCrumbs.isEmpty()) {
                    ZFileBean zFileBeanTemp = null;
                    // There is no break, so if several crumbs share the tab's path, the last one
                    // wins; an unmatched path changes nothing.
                    for (ZFileBean zFileBean : viewModel.zFileBeansBreadCrumbs) {
                        if (zFileBean.getFilePath().equals(item.getValue())) {
                            zFileBeanTemp = zFileBean;
                        }
                    }
                    if (zFileBeanTemp != null) {
                        // The instance taken from the crumb list is passed in, so setFileData
                        // finds it and cuts off the crumbs after it.
                        viewModel.setFileData(zFileBeanTemp);
                    }
                }
            }
            @Override
            public void onAdded(BreadCrumbsView.Tab item) {
            }
            @Override
            public void onRemoved(BreadCrumbsView.Tab item) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (viewModel.zFileBeansBreadCrumbs != null && viewModel.zFileBeansBreadCrumbs.size() > 1) {
            // The second-to-last crumb is the parent folder: with crumbs [root, A, B], size 3
            // gives index 1, which is A; setFileData(A) then cuts the list to [root, A].
            ZFileBean zFileBean = viewModel.zFileBeansBreadCrumbs.get(viewModel.zFileBeansBreadCrumbs.size() - 2);
            binding.breadCrumbs.selectAt(viewModel.zFileBeansBreadCrumbs.size()- 2);
            viewModel.setFileData(zFileBean);
        }else{
            // Only the root crumb is left, or none, so there is no folder to go up to.
            finish();
        }
    }
}
