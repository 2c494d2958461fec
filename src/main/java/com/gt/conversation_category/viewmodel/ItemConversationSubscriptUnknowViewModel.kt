package com.gt.conversation_category.viewmodel

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.conversation_category.R
import com.gt.conversation_category.utils.CommonBindUtils
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.common.util.ImageUtil

class ItemConversationSubscriptUnknowViewModel : MultiItemViewModel<ConversationSubscriptCardViewModel> {

    var obsConversationBgDrawable = ObservableField<Drawable>()
    var conversationBgColorDrawable = ObservableField<Drawable>()
    var conversationHeadAvatar = ObservableField<String>()
    var conversationName = ObservableField<String>()
    var conversationNameTextColor = ObservableField<Int>()
    var obsConversation = ObservableField<Conversation>()
    var obsTitle = ObservableField<String>()

    constructor(mActivity: Activity, conversationMessage: ConversationMessage, conversationId: Int) {
        val userAccount = MXCacheManager.getInstance().currentUser
        val conversation = DBStoreHelper.getInstance(mActivity).queryConversationByID(conversationId, userAccount.currentIdentity.id)
        obsConversation.set(conversation)

        if (conversation.conversation_name.isNullOrEmpty()) {
            conversationName.set(conversation.interlocutor_user_name)
        } else {
            conversationName.set(conversation.conversation_name)
        }
        conversationNameTextColor.set(R.color.tv_dy_blue)
        val colors = intArrayOf(Color.parseColor("#E6F1FF"), Color.parseColor("#FDFEFF"))
        obsConversationBgDrawable.set(CommonBindUtils.gradientDrawableBackground(mActivity, colors))

        if (conversation.avatar_url.isNullOrEmpty()) {
            val conversationOCUOwnerList = DBStoreHelper.getInstance(mActivity).queryAllConversationOCUOwnerList(MXCacheManager.getInstance().currentUser.currentIdentity.id)
            var conversationOCUOwner: ConversationOCUOwner? = null
            for (con in conversationOCUOwnerList) {
                if (conversation.creator_id == con.public_person_id)
                {
                    conversationOCUOwner = con
                    break
                }
            }
            if(conversationOCUOwner == null){
                obsTitle.set(mActivity.getResources().getString(com.welbefen.kit.R.string.mx_message_not_support_viewing))
                return
            }
            conversationHeadAvatar.set(ImageUtil.assembleUrlByUid(conversationOCUOwner.avatar_url, userAccount.currentIdentity.id))
        } else {
            conversationHeadAvatar.set(ImageUtil.assembleUrlByUid(conversation.avatar_url, userAccount.currentIdentity.id))
        }
        obsTitle.set(mActivity.getResources().getString(com.welbefen.kit.R.string.mx_message_not_support_viewing))
    }
}
