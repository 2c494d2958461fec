/*
 * Shows a list of article albums for one category code, using a data-bound layout and
 * CommunicationSignalGroupListViewModel. The fragment is created through newInstance or an ARouter
 * route. onCreate has ARouter fill categoryCode from the arguments, and initParam then hands the
 * code to the view model, which issues the request. The instance is retained across configuration
 * changes.
 */
package com.gt.module.communicationsignal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.module.communicationsignal.BR;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.databinding.FragmentCommunicationsignalgrouplistBinding;
import com.gt.module.communicationsignal.viewmodel.CommunicationSignalGroupListViewModel;

/**
 * Describe：文章专辑列表
 */
public class CommunicationSignalGroupFragment extends BaseFragment<FragmentCommunicationsignalgrouplistBinding
        , CommunicationSignalGroupListViewModel> {
    @Autowired(name = "categoryCode")
    public String categoryCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so categoryCode already holds the argument value
        // when the base class setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        //添加数据保存
        setRetainInstance(true);
    }


    /**
     * Also stores tagid and tagName, but this class reads only categoryCode back.
     */
    public static CommunicationSignalGroupFragment newInstance(String tagid, String tagName, String categoryCode) {
        CommunicationSignalGroupFragment fragment = new CommunicationSignalGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryCode", categoryCode);
        bundle.putString("tagid", tagid);
        bundle.putString("tagName", tagName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CommunicationSignalGroupFragment newInstance(String categoryCode) {
        CommunicationSignalGroupFragment fragment = new CommunicationSignalGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryCode", categoryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        //判断是跳转还是直接new出来的
        if (getArguments() != null) {
            String s = getArguments().getString("categoryCode");
            if (s != null) {
                coveyParam(s);
            }
        } else {
            coveyParam(categoryCode);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Removing the item animator means list updates show without change animations.
        binding.recyclerView.setItemAnimator(null);
    }

    public void coveyParam(String param) {
        viewModel.conveyParam(param);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_communicationsignalgrouplist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelGroup;
    }
}
