/*
 * Fills the observable fields for one sent file message in the chat list: the user's own avatar, a
 * file icon, the display name and a size label. The constructor computes everything once, reading
 * fields from the given message. It also marks the message read through ConversationUtils. The
 * order of the calls matters: the icon is chosen before setFileName can strip ".zip" from the
 * message's name, so a zipped folder still gets the icon for a .zip file.
 */
package com.gt.conversation.viewmodel.message

import android.app.Activity
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.conversation.R
import com.gt.conversation.utils.ConversationUtils
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.util.FileUtils
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.im.assist.ConversationMessageSender
import com.welbefen.kit.internal.upload.UploadFileWrapper
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility

class ItemSendFileViewModel(viewModel: NewConversationViewModel, message: ConversationMessage, activity: Activity, messageList: List<ConversationMessage>) : MultiItemViewModel<NewConversationViewModel>(viewModel) {
    /**
     * 头像
     */
    var obsUserAvatarUrl: ObservableField<String> = ObservableField();
    var obsfileIcon = ObservableField<Int>()//文件图标

    var obsfileName = ObservableField<String>()//文件名称

    var obsfileSize = ObservableField<String>()//文件大小

    var mActivity: Activity = activity


    init {
        // The avatar is the current user's own, because this item shows outgoing messages. If
        // ConversationUtils.getInstance() returns null, the field is set to null.
        obsUserAvatarUrl.set(ConversationUtils.getInstance()?.getOneSelfUserAvatar())
        //设置文件图标
        setFileIcon(message)
        //设置文件名称
        setFileName(message)
        //设置文件大小
        setFileSize(message)
        //设置请求UI为已读
        setUnreadMessage(message)
        //设置发送文件的状态
        setSendFileStatus(message)
        Log.e("[position]", "position" + viewModel.observableListChat.indexOf(this))

        Log.e("[position]", "viewModel.observableListChat" +viewModel.observableListChat.size)
    }

    private fun setUnreadMessage(item: ConversationMessage) {
        ConversationUtils.getInstance()?.setMessageUnread(item, mActivity)
    }

    private fun setSendFileStatus(item: ConversationMessage) {
        if (item.messageSendState == 1) {
            //发送中
            val currentUploadingFileWrapper = ConversationMessageSender.getInstance().uploadingFileMap[item
                    .message_id] as UploadFileWrapper?
        }

    }

    /**
     * 设置发送文件的大小
     * @param item
     */
    private fun setFileSize(item: ConversationMessage) {
        // The raw size is converted to Double and formatted into a readable label by
        // WBSysUtils.getFileSize.
        obsfileSize.set(WBSysUtils.getFileSize(item.size.toDouble()))
    }

    /**
     * 设置发送的文件名称
     * @param item
     */
    private fun setFileName(item: ConversationMessage) {
        // Only folder messages are renamed. A trailing ".zip" is cut off, so "docs.zip" (length 8)
        // becomes "docs" (substring 0 to 4). The shortened name is written back into item.name, so
        // any later code reading this message sees the name without ".zip".
        if (item.content_type != null && TextUtils.equals("folder", item.content_type)) {
            if (item.name.endsWith(".zip")) {
                item.name = item.name.substring(0, item.name.length - 4)
                obsfileName.set(item.name)
            } else {
                obsfileName.set(item.name)
            }
        } else {
            obsfileName.set(item.name)
        }
    }

    /**
     * 设置发送文件的图标
     * @param item
     */
    private fun setFileIcon(item: ConversationMessage) {
        // The MIME type is guessed from the name's extension and mapped to an icon. A null or
        // empty name falls back to the generic file drawable.
        if (!TextUtils.isEmpty(item.name)) {
            val mime = MimeUtility.getMimeTypeByExtension(item.name)
            val getFileIconByContentType = FileUtils.getFileIconByContentType(mime)
            obsfileIcon.set(getFileIconByContentType)
        } else {
            obsfileIcon.set(R.drawable.mx_file_file_90x90)
        }
    }

}
