/*
 * Group manager screen that binds its layout to ConversationSettingGroupManagerViewModel under
 * groupManagerViewModel. The only data it passes on is the Conversation from the
 * "conversation_key" extra, which goes to the view model once the base setup has finished.
 */
package com.gt.view.chat.setting

import android.os.Bundle
import com.gt.base.base.BaseActivity
import com.gt.viewmodel.chat.setting.ConversationSettingGroupManagerViewModel
import com.welbefen.kit.BR
import com.welbefen.kit.R
import com.welbefen.kit.databinding.ActivityConversationGroupManagerBinding
import com.welbefen.kit.internal.common.bean.im.Conversation

class ConversationSettingGroupManagerActivity : BaseActivity<ActivityConversationGroupManagerBinding, ConversationSettingGroupManagerViewModel>() {

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_conversation_group_manager
    }

    override fun initVariableId(): Int {
        return BR.groupManagerViewModel
    }

    override fun initData() {
        super.initData()
        // A missing "conversation_key" extra makes this non-null cast throw before the view model
        // gets any data.
        viewModel.conveyParam(intent.getSerializableExtra("conversation_key") as Conversation)
    }
}
