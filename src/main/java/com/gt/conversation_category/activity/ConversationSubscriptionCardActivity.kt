package com.gt.conversation_category.activity

import android.os.Bundle
import com.gt.base.base.BaseActivity
import com.gt.conversation_category.BR
import com.gt.conversation_category.R
import com.gt.conversation_category.databinding.ActivityConversationSubscriptCardBinding
import com.gt.conversation_category.viewmodel.ConversationSubscriptCardViewModel

/** /conversationCategory/converationSubscriptionCard: the subscription cards of one category. */
class ConversationSubscriptionCardActivity : BaseActivity<ActivityConversationSubscriptCardBinding, ConversationSubscriptCardViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_conversation_subscript_card
    }

    override fun initVariableId(): Int {
        return BR.subcriptCardViewModel
    }
}
