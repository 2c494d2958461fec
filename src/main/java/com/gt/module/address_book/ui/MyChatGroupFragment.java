/*
 * Lists the user's chat groups through MyChatGroupViewModel, bound to the layout as
 * mychatGroupViewModel. The fragment reloads the groups over HTTP when the view model's singleLive
 * fires, and refreshes the header when "my_group_refresh" is posted on the event bus.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentMyChatGroupBinding;
import com.gt.module.address_book.viewmodel.MyChatGroupViewModel;

public class MyChatGroupFragment extends BaseFragment<FragmentMyChatGroupBinding, MyChatGroupViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_chat_group;
    }

    @Override
    public int initVariableId() {
        return BR.mychatGroupViewModel;
    }

    @Override
    public void initViewObservable(){
        super.initViewObservable();
        // Observing with the view's lifecycle owner drops this observer when the fragment's view
        // is destroyed, even if the fragment itself lives on. The String value is ignored and the
        // request always passes false.
        viewModel.singleLive.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //..自定义组群，调用http
                viewModel.sendGroupHttp(false);
            }
        });
        // The Boolean payload is not read, so any post on "my_group_refresh" triggers
        // refreshHeader.
        GTEventBus.observeBase(this,Boolean.class,"my_group_refresh", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                //..刷新&刷新完成
                viewModel.refreshHeader();
            }
        });
    }
}
