/*
 * Shows an article list for one account. getInstance stores a title and an id in the fragment
 * arguments, and initData copies both into the list view model before calling requestApi(false).
 */
package com.gt.module.communicationsignal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gt.base.base.BaseFragment;
import com.gt.module.communicationsignal.BR;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.databinding.FragmentListCommunicationsignalBinding;
import com.gt.module.communicationsignal.viewmodel.CommunicationSignalListViewModel;

/**
 * @description: 新闻传播文章列表页面
 */
public class CommunicationSignalFragment extends BaseFragment<FragmentListCommunicationsignalBinding, CommunicationSignalListViewModel> {
    /**
     * Both values go into the argument Bundle rather than into fields, so the framework can
     * recreate the fragment with them.
     */
    public static CommunicationSignalFragment getInstance(String type, String id) {
        CommunicationSignalFragment fragment = new CommunicationSignalFragment();
        Bundle args = new Bundle();
        args.putString("title", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_list_communicationsignal;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodelCommunicationsignal;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on arguments set through getInstance; without them getArguments returns null and
        // this line throws. Both values must reach the view model before the request runs.
        viewModel.title = getArguments().getString("title");
        viewModel.id = getArguments().getString("id");
        viewModel.requestApi(false);
    }
}
