/*
 * View model for the settings of a conversation with an account owner identified by "person_id".
 * On start it asks the server for the owner's details and subscription state. It also sets the
 * notification switch from the conversation stored locally for that owner. When the switch command
 * fires, it finds a conversation from the cached field, the local database or a server request.
 * switchNotify then writes the switch value locally and sends it to the server. ocuOwner is filled
 * in asynchronously, and the command does nothing until it is set.
 */
package com.gt.viewmodel.chat

import android.app.Application
import androidx.databinding.ObservableField
import com.gt.base.base.BaseNetViewModel
import com.gt.base.binding.command.BindingCommand
import com.gt.model.chat.ConversationCategorySettingModel
import com.gt.xutil.tip.ToastUtils
import com.welbefen.kit.R
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.core.MXContext
import com.welbefen.kit.internal.core.service.ConversationService
import com.welbefen.kit.internal.core.service.WBViewCallBack

class ConversationCategorySettingViewModel(application: Application):BaseNetViewModel<ConversationCategorySettingModel>(application) {
    override fun initModel(): ConversationCategorySettingModel {
        return ConversationCategorySettingModel()
    }

    internal var isSubscribed: Boolean = false
    private var mOrgConversation: Conversation? = null
    private var ocuConversation: Conversation? = null
    internal var ocuOwner: ConversationOCUOwner? = null
    /**
     * -999 is the value used when the intent has no "person_id"; it is also passed as the
     * getIntExtra default.
     */
    internal var ocuOwnerID = -999
    var boolNewNotication: ObservableField<Boolean> = ObservableField()
    override fun initRequest() {
        super.initRequest()
        ocuOwnerID = activity.intent.getIntExtra("person_id", -999)
        mOrgConversation = activity.intent.getSerializableExtra("setting_org_conversation") as Conversation?
        val conversationService = ConversationService()
        conversationService.requestOCUOwnerDetail(
            ocuOwnerID,
            MXCacheManager.getInstance().currentUser.currentIdentity.id,
            object : WBViewCallBack(this.activity) {

                override fun success(responseResult: Any) {
                    super.success(responseResult)
                    // ocuOwner and isSubscribed are set only on success; after a failure they keep
                    // their defaults, and the switch command returns early.
                    ocuOwner = responseResult as ConversationOCUOwner?
                    isSubscribed = ConversationService().checkOcuSubscribed(
                        this@ConversationCategorySettingViewModel.activity,
                        MXCacheManager.getInstance().currentUser.currentIdentity.id, ocuOwnerID
                    )
                    // The owner counts as subscribed if either the local check or the server's
                    // isFollowing flag is true; a null response makes the !! throw.
                    isSubscribed = isSubscribed || ocuOwner!!.isFollowing
                }

                override fun failure(error: MXError) {
                    super.failure(error)
                }
            })
        // ocuConversation is assigned only here, and the database lookup takes the id as a string,
        // so 42 becomes "42". If nothing is stored, the switch defaults to on.
        if (ocuConversation == null) {
            ocuConversation = DBStoreHelper.getInstance(this@ConversationCategorySettingViewModel.activity)
                .queryConversationByOcuId("" + ocuOwnerID, MXAPI.getInstance(activity).currentUser().id)
            if (ocuConversation != null) {
               boolNewNotication.set(ocuConversation!!.isNotify)
            }else {
               boolNewNotication.set(true)
            }
        }
    }

    var messageNoticationChange: BindingCommand<Boolean> = BindingCommand<Boolean>({ aBoolean ->
        if (!WBSysUtils.isNetworkConnected(activity)) {
            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET)
            return@BindingCommand
        }
        if (ocuConversation == null) {

            // Until the owner details have loaded, there is no public_person_id to search by, so
            // the change is dropped.
            if (ocuOwner == null) return@BindingCommand
            // Lookup order: the local conversation with the owner's public_person_id first, and
            // only if none is stored, a server request that shows a progress dialog.
            val conversation = DBStoreHelper.getInstance(activity.baseContext).queryConversationByInterlocutor(
                ocuOwner!!.public_person_id, MXAPI.getInstance(activity).currentUser().id, null, false)
            if (conversation != null) {
                switchNotify(conversation)
            } else {
                val service = ConversationService()
                service.requestConversationByOcu(ocuOwner!!.public_person_id, object : WBViewCallBack(
                    activity,
                    false,
                    activity.resources.getString(R.string.mx_warning_dialog_title),
                    activity.resources.getString(R.string.mx_warning_dialog_in_progress)
                ) {
                    override fun success(responseResult: Any) {
                        val conversation1 = responseResult as Conversation
                        switchNotify(conversation1)
                    }

                    override fun failure(error: MXError) {
                        super.failure(error)
                    }
                })
            }
        } else {
            switchNotify(ocuConversation!!)
        }
    })

    /**
     * 切换消息免打扰
     *
     * @param conversation
     */
    internal fun switchNotify(conversation: Conversation) {
        // The value comes from boolNewNotication, not from the command's argument, and is sent as
        // the string "true" or "false".
        val isNotify = boolNewNotication.get().toString()
        // A bare Conversation carries only the id, the user id and the notify flag into
        // updateConversationNotify.
        val con = Conversation()
        con.setConversation_id(conversation.getConversation_id())
        con.setCurrent_user_id(conversation.getCurrent_user_id())
        con.setNotify(isNotify)
        DBStoreHelper.getInstance(activity).updateConversationNotify(con)
        // The local write and the refresh mark happen before the server call and are not undone if
        // that call fails.
        MXContext.getInstance().saveConversationRefreshMark()
        conversation.setNotify(isNotify)

        val service = ConversationService()
        service.syncConversationNotifyToServer(
            isNotify,
            conversation.getConversation_id(),
            WBViewCallBack(activity)
        )
    }
}
