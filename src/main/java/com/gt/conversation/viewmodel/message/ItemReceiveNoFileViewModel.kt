package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应接收的不支持消息
 */
class ItemReceiveNoFileViewModel {
}
