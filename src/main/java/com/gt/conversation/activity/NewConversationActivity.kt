/*
 * Opens one conversation: initData takes the Conversation passed in the intent, copies its
 * multi-user and OCU flags into the shared MessageConfig state, then hands the conversation to the
 * view model to load its messages. initViewObservable wires the send button, which passes the same
 * conversation and the typed text to the view model. The click handler reads mConversation, so it
 * relies on initData having set it first.
 */
package com.gt.conversation.activity

import android.os.Bundle
import com.gt.base.base.BaseActivity
import com.gt.conversation.BR
import com.gt.conversation.R
import com.gt.conversation.config.ConversationConfig
import com.gt.conversation.databinding.ActivityNewConversationBinding
import com.gt.conversation.utils.MessageConfig
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.internal.common.bean.im.Conversation

class NewConversationActivity :
    BaseActivity<ActivityNewConversationBinding, NewConversationViewModel>() {

    /**
     * This is lateinit and is set only in initData. Reading it earlier throws.
     */
    private lateinit var mConversation: Conversation
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_conversation
    }

    override fun initVariableId(): Int {
        return BR.conversationViewModel
    }


    override fun initData() {
        super.initData()
        // The cast throws if the extra is missing or is not a Conversation, so callers must put
        // one under this key.
        mConversation = intent.getSerializableExtra(ConversationConfig.CONVERSATION_KEY) as Conversation
        // For a secret chat, MessageConfig.isMutiUser keeps the value left by the last
        // conversation that set it.
        if (!mConversation.isSecretChat) {
            // 密聊暂无群聊一说，只有普通会话才设置多人标记
            MessageConfig.isMutiUser = mConversation.isMultiUser
        }
        // Any ocu_id above zero sets the flag. For example, ocu_id 0 gives false.
        MessageConfig.isOCUConversation = mConversation.ocu_id > 0


        viewModel.loadMessageList(mConversation)
        viewModel.conveyParam(mConversation)

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The send button hands the typed text on to the view model.
        binding.messageSendBtn.setOnClickListener {
            viewModel.sendText(mConversation, binding.messageContentEt.text.toString())
            // The text is read into a string before the field is cleared, so the send gets the
            // text that was typed.
            binding.messageContentEt.setText("")
        }
    }
}
