package com.gt.conversation_category.activity

import android.os.Bundle
import com.gt.base.base.BaseActivity
import com.gt.conversation_category.BR
import com.gt.conversation_category.R
import com.gt.conversation_category.databinding.ActivityConversationCategoryBinding
import com.gt.conversation_category.viewmodel.ConversationCategoryViewModel

/** /conversationCategory/conversationCategoryMain: the conversations of one category. */
class ConversationCategoryActivity : BaseActivity<ActivityConversationCategoryBinding, ConversationCategoryViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_conversation_category
    }

    override fun initVariableId(): Int {
        return BR.conversationCategoryViewModel
    }
}
