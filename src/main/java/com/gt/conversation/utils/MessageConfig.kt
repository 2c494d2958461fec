/*
 * Message-type keys and mutable chat flags kept in one companion object, shared across the
 * process. The conversation screen writes isMutiUser and isOCUConversation from the opened
 * Conversation, and the binding adapters read isMutiUser and isGroupChatCreator. So the flags
 * describe only the most recently opened conversation.
 */
package com.gt.conversation.utils

class MessageConfig {
    companion object {
        // 转发接收消息
        const val receiveForward = "receiveForward"

        //转发发送消息
        const val sendForward = "sendForward"

        // 发送文本消息
        const val sendtext = "sendText"

        // 接受文本消息
        const val receiveText = "receviceText"

        // 接受语音消息
        const val receiveVoice = "receiveVoice"

        // 接受图片消息
        const val receiveImage = "receiveImage"

        // 发送文件消息
        const val sendFile = "sendFile"

        // 接收文件消息
        const val receiveFile = "receiveFile"

        const val systemText = "systemText"


        // 群聊的人数是否为多人
        var isMutiUser = false;

        // 是否为创建者
        var isGroupChatCreator = false


        /**
         * This is true when the opened conversation's ocu_id is above zero.
         */
        var isOCUConversation = false

        // 单聊对象
        var directToUserId = -999;

        // 群聊人数(不包括已经发送的人)
        var personCountExcludeSent = 0;
    }
}
