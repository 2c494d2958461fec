package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应分享链接
 */
class ItemReceiveShareLinkViewModel {
}
