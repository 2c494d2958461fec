/*
 * Settings screen for conversation categories; it only supplies the layout id and the binding
 * variable id for ConversationCategorySettingViewModel to BaseActivity.
 */
package com.gt.view.chat;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.viewmodel.chat.ConversationCategorySettingViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityConversationCategorySettingBinding;

public class ConversationCategorySettingActivity extends BaseActivity<ActivityConversationCategorySettingBinding, ConversationCategorySettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_conversation_category_setting;
    }

    @Override
    public int initVariableId() {
        return BR.settingCategoryViewModel;
    }

}
