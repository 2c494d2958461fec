/*
 * Shows documents in five states under a tab strip, with a DocumentViewModel bound to
 * fragment_document. initData links each tab position to a type key, selects the tab for the
 * "type" argument, and asks the view model for the per-type counts and for the list of the
 * starting type. initViewObservable reacts to view model events: it opens an app behind a loading
 * dialog, switches the list's item animator on or off, and rebuilds the tab titles with counts.
 * mTitles and the local mTypes array share one index order, so tab position i means the same state
 * in both.
 */
package com.gt.module_smart_screen.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.BaseFragment;
import com.gt.base.utils.KLog;
import com.gt.module.main_workbench.entites.DocumentTypeEntity;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.databinding.FragmentDocumentBinding;
import com.gt.module_smart_screen.viewmodel.DocumentViewModel;
import com.gt.tablayoutlib.listener.OnTabSelectListener;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.Arrays;
import java.util.List;

/**
 * 公文
 */
public class DocumentFragment extends BaseFragment<FragmentDocumentBinding, DocumentViewModel> {

    /**
     * Only the type goes into the arguments Bundle; the title is set straight on the field, so it
     * is not part of the arguments.
     */
    public static DocumentFragment getInstance(String title, String type) {
        DocumentFragment instance = new DocumentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        instance.setArguments(bundle);
        instance.mTitle = title;
        return instance;
    }

    private String mTitle;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_document;
    }


    @Override
    public int initVariableId() {
        return BR.documentViewmodel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 跳转到应用
        viewModel.onClickToApplication.observe(this, new Observer<AppInfo>() {
            @Override
            public void onChanged(AppInfo appInfo) {
                // The dialog shows no message and can be cancelled, including by a tap outside it;
                // it is passed to launch together with the chosen app.
                final LoadingDailog dialog = new LoadingDailog.Builder(getContext())
                        .setShowMessage(false)
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .createLayout(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
                dialog.show();
                SearchApplicationUtil.getInstance().launch(getActivity(), appInfo, dialog, null);
            }
        });

        // Item点击事件是否需要动画
        viewModel.showItemAnimatorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showAnimator) {
                // The Boolean is unboxed here, so the view model must post non-null values.
                if (showAnimator) {
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                } else {
                    binding.recyclerView.setItemAnimator(null);
                }
            }
        });

        // 在标签标题上显示各类公文数量
        viewModel.documentType.observe(this, new Observer<List<DocumentTypeEntity>>() {
            @Override
            public void onChanged(List<DocumentTypeEntity> entities) {
                if (entities == null){
                    return;
                }
                // A fresh array is built on each update so counts never pile up; for example, an
                // entity of type "pending" with total 3 turns the first title into "待办(3)".
                // Unknown types are skipped, and a repeated type appends a second count.
                mTitles = new String[]{"待办", "待阅", "办理中", "已办结", "已阅"};
                for (DocumentTypeEntity entity : entities){
                    // Entries with a null or empty type cannot be matched and are skipped.
                    if (TextUtils.isEmpty(entity.type)){
                        continue;
                    }
                    if (entity.type.equals("pending")){
                        mTitles[0] = mTitles[0].concat("("+entity.total+")");
                    }else if (entity.type.equals("pendingRead")){
                        mTitles[1] = mTitles[1].concat("("+entity.total+")");
                    }else if (entity.type.equals("donePending")){
                        mTitles[2] = mTitles[2].concat("("+entity.total+")");
                    }else if (entity.type.equals("done")){
                        mTitles[3] = mTitles[3].concat("("+entity.total+")");
                    }else if (entity.type.equals("doneRead")){
                        mTitles[4] = mTitles[4].concat("("+entity.total+")");
                    }
                }
                binding.stlTab.setTabData(mTitles);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.conveyParam(binding);
        // This order must match mTitles, because a tab position indexes both arrays.
        String[] mTypes = {"pending", "pendingRead", "donePending", "done", "doneRead"};
        // The first labels come from the field's default titles, which have no counts yet.
        binding.stlTab.setTabData(mTitles);
        binding.stlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                KLog.d("onTabSelect.position=" + position);
                // The type is set before the request so the view model holds the newly selected
                // type; tab changes request with (false, true), while the first load uses (false,
                // false).
                viewModel.obsType.set(mTypes[position]);
                viewModel.requestWorkbenchApi(false,true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The arguments are non-null only when the fragment was made through getInstance; a
        // missing "type" falls back to "pending".
        String type = getArguments().getString("type", "pending");
        // For example, "done" gives index 3; an unknown type gives -1, so the tab is left alone
        // but obsType below still gets that type.
        int typeIndex = Arrays.asList(mTypes).indexOf(type);
        if (typeIndex >= 0) {
            binding.stlTab.setCurrentTab(typeIndex);
        }
        // 获取待办已阅概要
        viewModel.requestDocumentCountApi();

        // 获取公文详细
        viewModel.obsType.set(type);
        viewModel.requestWorkbenchApi(false,false);
        binding.recyclerView.setItemAnimator(null);
        binding.emptyTipview.setContentHolderTopMargin(0);
    }

    /**
     * Holds the current tab labels; the counts observer swaps in a new array each time.
     */
    String[] mTitles = {"待办", "待阅", "办理中", "已办结", "已阅"};
}
