/*
 * Shows the message list of one channel. After route injection fills channelId and title, initData
 * copies both into NewsSpeciallyListViewModel: the title into its observable field, and the id it
 * sends with its list and clear requests.
 */
package com.gt.module.news.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.module.news.BR;
import com.gt.module.news.R;
import com.gt.module.news.databinding.ActivityNewsListBinding;
import com.gt.module.news.viewmodel.NewsSpeciallyListViewModel;

/**
 * 特别消息列表
 */
public class SpeciallyNewsActivity extends BaseActivity<ActivityNewsListBinding, NewsSpeciallyListViewModel> {
    @Autowired(name = "channelId")
    public long channelId;

    @Autowired(name = "title")
    public String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields stay 0 and null until this injection runs, so initData passes route values
        // only if it is called after it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.obsTitle.set(title);
        // A channelId of 0 makes requestApiClearMsg return without sending a request.
        viewModel.channelId = channelId;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_list;
    }

    /**
     * 布局中绑定 ViewModel 的变量 id
     */
    @Override
    public int initVariableId() {
        return BR.viewModelNewsSpeciallyViewmodel;
    }
}
