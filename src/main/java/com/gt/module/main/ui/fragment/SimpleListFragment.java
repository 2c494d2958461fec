/*
 * Data-binding fragment that inflates fragment_simple and binds a SimpleListViewModel through the
 * simpleViewModel variable; a static factory builds it with a title.
 */
package com.gt.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.module.main.BR;
import com.gt.module.main.R;
import com.gt.module.main.databinding.FragmentSimpleBinding;
import com.gt.module.main.viewmodel.SimpleListViewModel;

public class SimpleListFragment  extends BaseFragment<FragmentSimpleBinding, SimpleListViewModel> {
    /**
     * Set only by getInstance as a plain field, not through fragment arguments.
     */
    private String mTitle;

    public static SimpleListFragment getInstance(String title) {
        SimpleListFragment fragment = new SimpleListFragment();
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after the base onCreate, and this class declares no Autowired fields of
        // its own.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_simple;
    }

    @Override
    public int initVariableId() {
        // The id has to match the simpleViewModel variable declared in the layout for the view
        // model to be bound.
        return BR.simpleViewModel;
    }


}
