/*
 * Hosts the message list screen and binds it to CommandRoomMobileNewsViewModel, which loads and
 * refreshes the messages. After each rebuild the view model posts a row index through setData, and
 * the fragment scrolls the list to it. When the fragment is hidden, it asks the view model to mark
 * the shown messages read and posts 0 on SET_NEWS_DOT_EVENT to clear the unread dot.
 */
package com.gt.command_room_mobile.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.base.utils.KLog;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.databinding.FragmentCommandRoomMobileNewsBinding;
import com.gt.command_room_mobile.news.viewmodel.CommandRoomMobileNewsViewModel;
import com.gt.livedatabuslib.GTEventBus;

public class CommandRoomMobileNewsFragment extends BaseFragment<FragmentCommandRoomMobileNewsBinding, CommandRoomMobileNewsViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Builds the fragment with an argument bundle that holds groupsId under the key "type".
     */
    public static CommandRoomMobileNewsFragment getInstance(String devType,String groupsId){
        CommandRoomMobileNewsFragment fragment = new CommandRoomMobileNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",groupsId);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_command_room_mobile_news;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelNews;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model posts adapter.getItemCount() - 1. An empty list gives -1 and no scroll,
        // while 5 rows scroll to index 4.
        viewModel.setData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                try {

                    // The try/catch means a scroll failure is only printed and never stops the
                    // observer.
                    if(position>=0){
                        //刷新完成后移到最新一条消息
                        binding.recyclerView.scrollToPosition(position);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        //去掉刷新时闪屏效果
        binding.recyclerView.setItemAnimator(null);

    }

    @Override
    public void initData() {
        super.initData();

        KLog.d("initData");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to hidden marks messages read; becoming visible does nothing here.
        if(hidden){
            //标记消息已经阅读
            viewModel.readMsg();
            GTEventBus.post("SET_NEWS_DOT_EVENT", 0);

        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

}
