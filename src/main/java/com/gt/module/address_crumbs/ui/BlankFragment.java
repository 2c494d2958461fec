/*
 * Page shown for each breadcrumb level; it carries launch options from its arguments into its view
 * model and draws a watermark with the cached login name. Its arguments come from one of two
 * factories: the plain one leaves them empty for the caller to fill. The full one always stores
 * conversationId and isCreateChartGroup, and stores searchType only for 5 or 6. initParam reads
 * the arguments back with defaults of 0 and false and copies them to the view model.
 */
package com.gt.module.address_crumbs.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gt.base.base.BaseFragment;
import com.gt.library.widget.view.WaterMarkTextUtil;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.databinding.FragmentBlackLayoutBinding;
import com.gt.module.address_crumbs.viewmodel.BlankFragmentViewModel;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

public class BlankFragment extends BaseFragment<FragmentBlackLayoutBinding,BlankFragmentViewModel> {

    private String obsCloudVideoName;
    private int conversationId;
    private int searchType;

    public static BlankFragment newInstance() {
        BlankFragment fragment = new BlankFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    private boolean isCreateChartGroup;
    /**
     * obsCloudVideoName is stored only for searchType 5 and only when it is non-empty, so other
     * types never pass it on.
     */
    public static BlankFragment newInstance(boolean isCreateChartGroup,int conversationId,String obsCloudVideoName,int searchType,int isPic) {
        BlankFragment fragment = new BlankFragment();
        Bundle args = new Bundle();
        args.putInt("conversationId",conversationId);
        args.putBoolean("isCreateChartGroup",isCreateChartGroup);
        if (searchType == 5){
            if (!TextUtils.isEmpty(obsCloudVideoName)){
                args.putString("obsCloudVideoName",obsCloudVideoName);
            }
            args.putInt("searchType",searchType);
        }
        if(searchType == 6){
            args.putInt("searchType",searchType);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_black_layout;
    }

    @Override
    public int initVariableId() {
        return BR.blankFragmentViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null){
            isCreateChartGroup = bundle.getBoolean("isCreateChartGroup");
            //默认为零
            conversationId = bundle.getInt("conversationId",0);
            searchType = bundle.getInt("searchType",0);
            // Type 5 sets both searchType and the name on the view model, with the name null when
            // absent. Type 6 sets only searchType, and any other value leaves the view model's
            // searchType untouched.
            if (searchType == 5){
                if (bundle.containsKey("obsCloudVideoName")){
                    obsCloudVideoName = bundle.getString("obsCloudVideoName");
                }
                viewModel.searchType = searchType;
                viewModel.obsCloudVideoName = obsCloudVideoName;
            }
            if (searchType == 6){
                viewModel.searchType = searchType;
            }
            viewModel.isCreateChartGroup = isCreateChartGroup;
            viewModel.conversicationId = conversationId;
        }

        // The watermark is drawn even when no arguments were given.
        new WaterMarkTextUtil().setWaterMarkTextBg(binding.curmbLayout,getActivity(), MXCacheManager.getInstance().getLoginName());
    }

    @Override
    public void initData() {
        super.initData();
    }
}
