package com.gt.conversation.viewmodel.message

/**
 * @description
 * @VM响应当前为占位消息
 */
class ItemBigPlaceViewModel {
}
