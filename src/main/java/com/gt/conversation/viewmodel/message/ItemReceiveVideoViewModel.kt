package com.gt.conversation.viewmodel.message

/**
 * 接受到的视频消息item
 */
class ItemReceiveVideoViewModel {

}
