/*
 * Thin fragment that supplies the category list layout and the binding variable for
 * NewsCategoryListViewModel. initParam and initData only call through to the base class.
 */
package com.gt.module.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.module.news.BR;
import com.gt.module.news.R;
import com.gt.module.news.databinding.FragmentNewsCenterBinding;
import com.gt.module.news.viewmodel.NewsCategoryListViewModel;

/**
 * 新闻系统消息
 */
public class GTNewsCategoryListFragment extends BaseFragment<FragmentNewsCenterBinding, NewsCategoryListViewModel> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so route fields are set before the base class's
        // creation code runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment object across configuration changes, so the
        // activity's lookup by tag finds the same one.
        setRetainInstance(true);
    }

    public static GTNewsCategoryListFragment newInstance() {
        GTNewsCategoryListFragment gtNewsCenterFragment = new GTNewsCategoryListFragment();
        return gtNewsCenterFragment;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_center;
    }

    /**
     * 布局中绑定 ViewModel 的变量 id
     */
    @Override
    public int initVariableId() {
        return BR.viewModelNewsCenterist;
    }


}
