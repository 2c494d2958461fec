package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应单插件消息
 */
class ItemAlonePluginViewModel {
}
