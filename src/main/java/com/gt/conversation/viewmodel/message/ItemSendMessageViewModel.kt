/*
 * Builds the bound display state for one sent text message row in a conversation list. The
 * constructor stores the message, then fills the avatar flags, the rendered text and loading flag,
 * and finally the multi-select checkbox fields. setAvatar and setMessageText both read the stored
 * message, so it must be set before either runs. The numeric send state picks how the body is
 * formatted and whether the loading indicator shows.
 */
package com.gt.conversation.viewmodel.message

import android.app.Activity
import android.graphics.drawable.StateListDrawable

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.conversation.utils.MessageConfig
import com.gt.conversation.utils.TextViewUtils
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.R
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.util.StringUtils

class ItemSendMessageViewModel(
    viewModel: NewConversationViewModel,
    message: ConversationMessage,
    activity: Activity,
    messageList: List<ConversationMessage>,
    isSelectedShow: Boolean
) : MultiItemViewModel<NewConversationViewModel>(viewModel) {

    var mActivity: Activity = activity
    private val obsMessage = ObservableField<ConversationMessage>()
    var obsSecretUserAvatarView = ObservableField<Boolean>()
    var obsUserAvatarView = ObservableField<Boolean>()
    var obsUserAvatarUrl = ObservableField<String>()
    var obsSendText = ObservableField<CharSequence?>()
    var obsSendloading = ObservableField<Boolean>()
    var obsMessageRead = ObservableField<String>()
    var obsMessageReadColor = ObservableField<Int>()
    var obsMessageReadIsVisible = ObservableField<Boolean>()
    var obsCheckedDrawable = ObservableField<StateListDrawable?>()
    var obsCheckedBgResource = ObservableField<Int>(R.drawable.mx_btn_check_im_message_item)
    var obsCheckedShowView = ObservableField<Boolean>()
    var obsCheckedClickView = ObservableField<Boolean>()
    var shakeChange = BindingCommand<Boolean>(BindingAction {
    })

    init {
        // Must come first: setAvatar and setMessageText read obsMessage with !! and would throw on
        // an unset value.
        obsMessage.set(message)
        setAvatar()
        setMessageText()
        setMultipleChoice(isSelectedShow)
    }

    private fun setMultipleChoice(isSelectedShow: Boolean) {
        obsCheckedDrawable.set(TextViewUtils.getInstance()?.setMultipleChoice(mActivity))
        // Once init runs, this replaces the default resource given at the field declaration with
        // 0.
        obsCheckedBgResource.set(0)
        // Visibility and clickability of the checkbox always follow the same flag.
        if (isSelectedShow) {
            obsCheckedShowView.set(true)
            obsCheckedClickView.set(true)
        } else {
            obsCheckedShowView.set(false)
            obsCheckedClickView.set(false)
        }
    }

    private fun setMessageText() {
        val msg = obsMessage.get()!!
        // 0: sent, 1: sending, 2: send failed
        when (msg.messageSendState) {
            // State 0: a notice message gets "@", the all-target string and a space before its
            // HTML-converted body, so a body "hi" renders as "@<target text> hi".
            0 -> {
                val fullMsg: String = msg.body_text
                if ("notice_message" == msg.message_type) {
                    obsSendText.set(
                        TextViewUtils.getInstance()
                            ?.setSendText(mActivity,
                                "@" + mActivity.resources.getString(R.string.mx_target_all) + " " + StringUtils.textToHtml(
                                    fullMsg
                                ), R.color.black, 17f)
                    )
                } else {
                    // A body with a link skips textToHtml and is passed raw to
                    // setSendOrReceiveText with the true flag.
                    if (StringUtils.checkLink(fullMsg)) {
                        //是否有跳转协议
                        obsSendText.set(
                            TextViewUtils.getInstance()?.setSendOrReceiveText(mActivity, fullMsg, true, R.color.black, 17f)
                        )
                    } else {
                        //普通文本信息
                        obsSendText.set(
                            TextViewUtils.getInstance()
                                ?.setSendText(mActivity, StringUtils.textToHtml(fullMsg), R.color.black, 17f)
                        )
                    }
                }
                obsSendloading.set(false)
            }

            // States 1 and 2 render the same parseContent text and differ only in the loading
            // flag; any other state value leaves both text and loading unset.
            1 -> {
                obsSendText.set(
                    TextViewUtils.getInstance()
                        ?.setSendText(mActivity, StringUtils.parseContent(msg.body_text), R.color.black, 17f)
                )
                obsSendloading.set(true)
            }
            2 -> {
                obsSendText.set(
                    TextViewUtils.getInstance()
                        ?.setSendText(mActivity, StringUtils.parseContent(msg.body_text), R.color.black, 17f)
                )
                obsSendloading.set(false)
            }
        }
        if (MessageConfig.isMutiUser) {
        }
    }

    private fun setAvatar() {
        val msg = obsMessage.get()!!
        // In a secret chat no avatar URL is set, and outside one the secret-avatar flag is never
        // set and stays null.
        if (msg.isSecretChat) {
            obsUserAvatarView.set(false)
            obsSecretUserAvatarView.set(true)
        } else {
            obsUserAvatarView.set(true)
            //头像
            val url = MXCacheManager.getInstance().currentUser.currentIdentity.avatar_url
            obsUserAvatarUrl.set(url)
        }
    }

}
