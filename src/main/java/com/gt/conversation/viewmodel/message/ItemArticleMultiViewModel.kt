package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应多条图文消息
 */
class ItemArticleMultiViewModel {
}
