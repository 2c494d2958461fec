package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应通知消息
 */
class ItemNotificationViewModel {
}
