/*
 * Shows chat-record search results inside one conversation. initData passes the conversation id
 * and the first key from the intent to the view model, then looks up the conversation to build the
 * label in the search bar. It then wires the search box so that each pause in typing either runs a
 * search through the view model or empties its result list. The conversation name is kept in a
 * field because the text-change subscriber strips it from every query.
 */
package com.gt.module.search.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.databinding.ActivityNewChatRecordResultBinding;
import com.gt.module.search.viewmodel.chat.NewChatRecordResultViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 搜索聊天记录结果页面
 */
public class NewChatRecordResultActivity extends BaseActivity<ActivityNewChatRecordResultBinding, NewChatRecordResultViewModel> {
    /**
     * Filled in initData with the conversation name, or with the other user's name when that is
     * empty, and removed from each typed query.
     */
    String conversationName = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_chat_record_result;
    }


    @Override
    public int initVariableId() {
        return BR.resultViewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        initSkinColor();
        JSONObject jsonObject = new JSONObject();
        // The view model and the conversation lookup below both read the same id extra, and both
        // get 0 when it is absent.
        jsonObject.put("conversationId", getIntent().getIntExtra("conversationId", 0));
        jsonObject.put("searchKey", getIntent().getStringExtra("searchKey"));
        viewModel.conveyParam(jsonObject);

        final Conversation conversation = MXUIEngine.getInstance().getChatManager().getConversationById(this, getIntent().getIntExtra("conversationId", 0));
        // A non-empty conversation name wins. Otherwise the interlocutor name is used, and a null
        // one becomes an empty string, so the later String.replace call never gets a null target.
        if (TextUtils.isEmpty(conversation.getConversation_name())) {
            conversationName = conversation.getInterlocutor_user_name() == null ? "" : conversation.getInterlocutor_user_name();
        } else {
            conversationName = conversation.getConversation_name();
        }
        // Only the plain text of the highlighted builder reaches the label, so the label shows the
        // conversation name itself.
        SpannableStringBuilder builder = StringUtils.matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, com.gt.res.R.color.tv_color_main), conversationName, conversationName);
        binding.search.setSearchLabelContent(builder.toString());
        //输入变化后搜索聊天记录
        RxTextView.textChanges(binding.search.editextView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // textChanges also emits the current text on subscription, so this runs
                        // once when the page opens. Later it fires once per 500 ms pause: typing
                        // "abc" quickly gives a single call with "abc". observeOn is needed
                        // because debounce delivers on a background scheduler and this code
                        // touches views.
                        WindowUtils.hideSoftInput(binding.search.editextView);
                        if (!TextUtils.isEmpty(s)) {
                            // With the conversation name "Team", the input "Team hello" becomes "
                            // hello" and "hello" is searched, while "Team" alone leaves nothing
                            // and takes the clearing branch. The emptiness check comes before
                            // trimming, so a leftover " " reaches searchData as an empty string.
                            final String newKey = s.replace(conversationName, "");
                            if (!TextUtils.isEmpty(newKey)) {
                                // The query has the conversation name removed, along with the
                                // surrounding whitespace.
                                viewModel.searchData(newKey.trim());
                            } else {
                                // A blank or name-only query empties the result list and raises
                                // isNoDataShow, which puts the page into its empty state.
                                if (viewModel.obsRecordResultListData != null) {
                                    viewModel.obsRecordResultListData.clear();
                                }
                                viewModel.isNoDataShow.set(true);
                            }
                        } else {
                            if (viewModel.obsRecordResultListData != null) {
                                viewModel.obsRecordResultListData.clear();
                            }
                            viewModel.isNoDataShow.set(true);
                        }
                    }
                });
    }

    //换肤
    private void initSkinColor() {
        // Gives the search bar the skin background and tints its cancel text with the skin
        // title-bar colour.
        binding.search.setBackGroundSkin(this);
        binding.search.setTvCancelColor(SkinUtils.getSkinTitleBarColor(this));
    }
}
