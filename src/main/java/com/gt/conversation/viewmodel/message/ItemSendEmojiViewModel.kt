package com.gt.conversation.viewmodel.message

/**
 * 发送表情item
 */
class ItemSendEmojiViewModel {
}
