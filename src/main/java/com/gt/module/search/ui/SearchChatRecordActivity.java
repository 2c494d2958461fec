/*
 * Opens a search over either conversations or message records, chosen by an intent extra. initData
 * builds a SearchParamEntity from the keyword and type extras and passes it to the view model. It
 * then registers a touch callback that hides the keyboard whenever a finger lifts outside the
 * search bar.
 */
package com.gt.module.search.ui;

import android.os.Bundle;
import android.view.MotionEvent;

import com.gt.base.base.BaseActivity;
import com.gt.base.base.EventManager;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.inputnumber.SoftInputUtils;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.databinding.ActivitySearchChatRecordConversationBinding;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.chat.SearchChatRecordViewModel;

public class SearchChatRecordActivity extends BaseActivity<ActivitySearchChatRecordConversationBinding,
        SearchChatRecordViewModel> {

    public static final String CONVERSATION_SEARCH_CONDITION_KEY = "conversation_search";//关键字

    public static final String CONVERSATION_SEARCH_TYPE_KEY = "conversation_search_type";//搜索类型
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_chat_record_conversation;
    }


    @Override
    public int initVariableId() {
        return BR.searchChatViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            String condition = getIntent().getStringExtra(CONVERSATION_SEARCH_CONDITION_KEY);
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setSearchKey(condition);
            // Type 2 selects message-record search. Any other value, including the default 0 when
            // the extra is missing, selects conversation search, and the raw number is also stored
            // as the record type.
            int type = getIntent().getIntExtra(CONVERSATION_SEARCH_TYPE_KEY,0);
            searchParamEntity.setSearchRecordType(type);
            if (type==2){
                searchParamEntity.setType(SearchType.SEARCH_MESSAGE_RECORD);
            }else {
                searchParamEntity.setType(SearchType.SEARCH_CONVERSATION);
            }

            viewModel.conveyParam(searchParamEntity);
        }
        // Registered outside the intent check, so keyboard hiding works whether or not parameters
        // were passed.
        EventManager.getEventManger().setCallBackEvent(new EventManager.CallBackEvent() {
            @Override
            public void updateEvent(MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (!UiUtil.inRangeOfView(binding.search, e)) {
                        SoftInputUtils.hideSoftInput(SearchChatRecordActivity.this);
                    }
                }
            }
        });
    }
}
