package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应接收到的emoji表情消息
 */
class ItemReceiveEmojiViewModel {
}
