/*
 * Opens the chat-record search page: the overrides supply the layout and binding variable, and
 * initData wraps the keyword extra in a SearchParamEntity for the view model. A missing keyword
 * extra leaves the key null.
 */
package com.gt.module.search.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.databinding.ActivityNewSearchChatRecordBinding;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.viewmodel.chat.NewSearchRecordViewModel;

public class NewSearchChatRecordActivity extends BaseActivity<ActivityNewSearchChatRecordBinding, NewSearchRecordViewModel> {

    /**
     * Intent extra key for the keyword; its string value is the same as the keyword key in
     * SearchChatRecordActivity.
     */
    public static final String CONVERSATION_SEARCH_CONDITION_KEY = "conversation_search";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_search_chat_record;
    }


    @Override
    public int initVariableId() {
        return BR.newSearchRecordModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            String condition = getIntent().getStringExtra(CONVERSATION_SEARCH_CONDITION_KEY);
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setSearchKey(condition);
            viewModel.conveyParam(searchParamEntity);
        }
    }
}
