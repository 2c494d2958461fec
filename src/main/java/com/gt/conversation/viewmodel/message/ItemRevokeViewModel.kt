package com.gt.conversation.viewmodel.message

/**
 * 消息被撤回item
 */
class ItemRevokeViewModel {

}
