package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应单条图文消息
 */
class ItemArticeleViewModel {
}
