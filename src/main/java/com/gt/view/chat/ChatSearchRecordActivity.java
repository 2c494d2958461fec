/*
 * Searches the message records of one conversation. initData reads the conversation id and the
 * current identity, loads the earliest message time from the local store, hides the
 * search-by-member entry unless the conversation is multi-user, and hands the id to the view
 * model. It then feeds the search field through a 500 ms debounce, either into
 * viewModel.searchData or into a reset of the list and visibility flags. initViewObservable
 * watches singleLiveLayoutHide to switch between the function-search panel and the result list,
 * repeating the multi-user check each time the panel comes back.
 */
package com.gt.view.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseActivity;
import com.gt.viewmodel.chat.ChatSearchRecordViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivitySearchChatRecordBinding;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.plugin.web.model.MXConversation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ChatSearchRecordActivity extends BaseActivity<ActivitySearchChatRecordBinding , ChatSearchRecordViewModel> {

    /**
     * Earliest message creation time for this conversation and identity, loaded once in initData;
     * this class never reads it afterwards.
     */
    private Calendar calendar;
    private Conversation conversation;

    private int conversationID;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_chat_record;
    }

    @Override
    public int initVariableId() {
        return BR.recordViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        conversationID = getIntent().getIntExtra("Conversation_id" , -999);


        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        // Stays 0 when there is no signed-in user or no current identity, and that 0 is used for
        // both lookups below.
        int identityId = 0;
        if (account != null && account.getCurrentIdentity() != null) {
            identityId = account.getCurrentIdentity().getId();
        }
        calendar = DBStoreHelper.getInstance(ChatSearchRecordActivity.this).getFirstMsgCreatAtTimeById(conversationID,identityId);


        int id = identityId;
        MXConversation mxConversation = MXUIEngine.getInstance().getChatManager().getMXConversation(this, id, conversationID);

        // A conversation that cannot be found is treated like a one-to-one chat, so member search
        // is hidden.
        if (mxConversation == null || !mxConversation.isMultiUser()) {
            binding.mxConversationSearchByMember.setVisibility(View.GONE);
        }

        viewModel.conveyParam(conversationID);

        // debounce waits for 500 ms of quiet, so typing "abc" quickly triggers one search for
        // "abc". debounce emits on a background scheduler, so observeOn moves the work to the main
        // thread before the view-model fields are touched.
        RxTextView.textChanges(binding.search.editextView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(str -> {
                    // The emptiness check runs before trimming, so whitespace-only text still
                    // calls searchData, with an empty string.
                    if (!TextUtils.isEmpty(str)){
                        viewModel.searchData(str.trim());
                    }else {
                        // Clearing the field returns the screen to its start state: the list is
                        // emptied, neither results nor the no-data view is shown, and the function
                        // panel reappears.
                        if (viewModel.observableListRecord != null){
                            viewModel.observableListRecord.clear();
                        }
                        viewModel.recycleViewShow.set(false);
                        viewModel.nodata.set(false);
                        viewModel.viewFunctionSearch.set(true);
                    }

                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.singleLiveLayoutHide.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // false means there are no results to show, so the function-search panel comes
                // back and the list and no-data views are hidden.
                if (!aBoolean){
                    binding.llFunctionSearch.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    viewModel.recycleViewShow.set(false);

                    UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                    int id = 0;
                    if (account != null && account.getCurrentIdentity() != null) {
                        id = account.getCurrentIdentity().getId();
                    }
                    // Identity and conversation are looked up again here rather than cached, so
                    // member search is hidden again each time the panel is shown.
                    MXConversation mxConversation = MXUIEngine.getInstance().getChatManager().getMXConversation(ChatSearchRecordActivity.this, id, conversationID);

                    if (mxConversation == null || !mxConversation.isMultiUser()) {
                        binding.mxConversationSearchByMember.setVisibility(View.GONE);
                    }

                }else {
                    // true shows the result list and hides the function panel.
                    viewModel.recycleViewShow.set(true);
                    binding.llFunctionSearch.setVisibility(View.GONE);
                }
            }
        });
    }
}
