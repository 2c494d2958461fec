package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应接收到的单插件消息
 */
class ItemReceivePluginViewModel {
}
