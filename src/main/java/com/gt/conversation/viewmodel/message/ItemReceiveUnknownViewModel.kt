package com.gt.conversation.viewmodel.message

/**
 * 接受到的未知类型消息item
 */
class ItemReceiveUnknownViewModel {

}
