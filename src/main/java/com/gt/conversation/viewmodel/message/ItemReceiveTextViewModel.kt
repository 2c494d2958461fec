package com.gt.conversation.viewmodel.message

import android.app.Activity
import android.graphics.drawable.StateListDrawable

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.base.utils.KLog
import com.gt.conversation.utils.ConversationUtils
import com.gt.conversation.utils.ReceiveUtils
import com.gt.conversation.utils.TextViewUtils
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.R
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder
import com.welbefen.kit.internal.common.util.StringUtils
import com.welbefen.kit.internal.common.util.SystemDateUtils
import com.welbefen.kit.utils.logutils.MXLog

/**
 * 接受到的文本消息item
 */
class ItemReceiveTextViewModel : MultiItemViewModel<NewConversationViewModel> {

    var obsCharSequence = ObservableField<CharSequence>()

    var obsHeaderView = ObservableField<Boolean>() // 是否显示消息头部（新消息）

    var obsTimeTvView = ObservableField<Boolean>() // 是否显示时间

    var obsUnreadView = ObservableField<Boolean>() // 是否显示未读标识

    var obsUserAvatarView = ObservableField<Boolean>()

    var obsUserAvatarUrl = ObservableField<String>()

    var obsTimeTvData = ObservableField<String>()

    var obsCheckedDrawable = ObservableField<StateListDrawable>()

    var obsCachePersonName = ObservableField<String>()

    lateinit var obsConversationAvatarSecret: ObservableField<Boolean>

    lateinit var obsConversationAvatarSecretbg: ObservableField<Int>
    private val obsMessage = ObservableField<ConversationMessage>()
    lateinit var mActivity: Activity
    var mConversationMessageList: MutableList<ConversationMessage>? = null

    constructor(viewModel: NewConversationViewModel,
                message: ConversationMessage,
                activity: Activity,
                mConversationMessageList: MutableList<ConversationMessage>,
                isSelectedShow: Boolean) : super(viewModel) {
        mActivity = activity
        this.mConversationMessageList = mConversationMessageList
        obsConversationAvatarSecret = ObservableField()
        obsConversationAvatarSecretbg = ObservableField()
        obsMessage.set(message)
        ConversationUtils.getInstance()?.setMultipleChoice(isSelectedShow, activity)
        ReceiveUtils.getInstance()
                ?.markReadMessage(activity, message,
                        viewModel.isNeedSenderName,
                        viewModel.isOCUConversation)

        val person = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, message.sender_id)
        //检测sender是否为空
        ReceiveUtils.getInstance()!!.checkNullSender(mActivity, person, message.sender_id, message.conversation_id)
        person?.let {
            //设置头像及姓名
            if (message.isSecretChat) {
                obsUserAvatarView.set(false)
                obsConversationAvatarSecret.set(true)
                obsConversationAvatarSecretbg.set(R.color.mx_white)

                if (!message.isUnread) {
                    if (message.markReadTime > 0) {
                        KLog.e(1111111)
                    } else {
                        KLog.e(11111112222L)
                    }
                } else {
                    KLog.e(111111122223333L)
                }
            } else {
                obsUserAvatarView.set(false)
                obsUserAvatarUrl.set(person.avatar_url)
            }
            val personName = person.name
            if (personName != null && "" != personName && !message.isSecretChat) {
                obsCachePersonName.set(personName)
            }
        }
        val text = message.body_text
        if ("notice_message" == message.message_type) {
            val targets_all = activity.resources.getString(R.string.mx_target_all)
            obsCharSequence.set("@$targets_all " + StringUtils.textToHtml(text))
        } else if (StringUtils.checkLink(text)) {
            obsCharSequence.set(TextViewUtils.getInstance()
                    ?.setSendOrReceiveText(activity, text, true, R.color.black, 17f))
        } else {
            obsCharSequence.set(TextViewUtils.getInstance()
                    ?.setReceiveText(activity, text, R.color.black, 17f))
        }
        displayMessageDescriptHeader()
        obsUnreadView.set(false)
    }

    /**
     * 是否显示头部及时间
     *
     */
    private fun displayMessageDescriptHeader() {
        var headViewVisible = false
        val displayTime: String
        val conversationMessage = obsMessage.get()
        if (conversationMessage!!.isNewMessageIconShown) {
            headViewVisible = true
        }
        obsHeaderView.set(headViewVisible)
        if (conversationMessage.messageSendState == 0) {
            var messageCreateAt = conversationMessage.created_at
            val messageCreateAtLong = java.lang.Long.parseLong(messageCreateAt)
            val conversationAdapter = viewModel!!
            if (conversationMessage.isSecretChat) {
                val currentMessageIndex = mConversationMessageList?.indexOf(conversationMessage) ?: -1
                if (currentMessageIndex == 0) {
                    obsTimeTvView.set(false)
                } else if (currentMessageIndex == 1) {
                    displayTime = SystemDateUtils.formateTime2(mActivity, messageCreateAtLong)
                    obsTimeTvData.set(displayTime)
                    obsTimeTvView.set(true)
                } else {
                    var lastMessageCreateAtLong: Long = 0
                    try {
                        val lastMessageCreateAt = mConversationMessageList!![currentMessageIndex - 1].created_at
                        lastMessageCreateAtLong = lastMessageCreateAt.toLong()
                    } catch (e: Exception) {
                        MXLog.e("mx_app_warning", e)
                    }

                    if (lastMessageCreateAtLong != 0L && messageCreateAtLong - lastMessageCreateAtLong > 3 * 60 * 1000 || conversationMessage.isNeedTime) {
                        displayTime = SystemDateUtils.formateTime2(mActivity, messageCreateAtLong)
                        obsTimeTvData.set(displayTime)
                        obsTimeTvView.set(true)
                    } else {
                        obsTimeTvView.set(false)
                    }
                }
                KLog.e("obsTimeTvData" + obsTimeTvData.get())
            } else {
                val currentMessageIndex = mConversationMessageList?.indexOf(conversationMessage) ?: -1
                if (currentMessageIndex == 0) {
                    displayTime = SystemDateUtils.formateTime2(mActivity, messageCreateAtLong)
                    obsTimeTvData.set(displayTime)
                    obsTimeTvView.set(true)
                } else {
                    var lastMessageCreateAtLong = java.lang.Long.valueOf(0)
                    try {
                        messageCreateAt = mConversationMessageList!![currentMessageIndex - 1].created_at
                        lastMessageCreateAtLong = java.lang.Long.valueOf(java.lang.Long.parseLong(messageCreateAt))
                    } catch (e: Exception) {
                        // 取不到create_at时间
                    }

                    if (lastMessageCreateAtLong != 0L && messageCreateAtLong - lastMessageCreateAtLong > 3 * 60 * 1000 || conversationMessage.isNeedTime) {
                        displayTime = SystemDateUtils.formateTime2(mActivity, messageCreateAtLong)
                        obsTimeTvData.set(displayTime)
                        obsTimeTvView.set(true)
                    } else {
                        obsTimeTvView.set(false)
                    }
                }
                KLog.e("obsTimeTvData" + obsTimeTvData.get())
            }
        } else {
            obsTimeTvView.set(false)
        }
    }

}
