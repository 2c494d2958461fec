/*
 * Runs the same paged contact search for the chat member picker and fills the search list of
 * IMSelectViewModel with ItemIMSelectViewModel rows. currentPage is reset by a fresh call and
 * advanced by each non-empty response. Each row's editable state comes from whether the person is
 * already in the view model's conversation. Its checked state comes from the caller's
 * IMSelectPersonnerlCallback.
 */
package com.gt.module_cloud_video.viewmodel

import android.text.TextUtils
import com.gt.entites.chat.ConversationSearchAddressBookEntity
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.Result
import com.gt.model.chat.ChatUtils
import com.gt.module_cloud_video.utils.IMSelectPersonnerlCallback
import com.welbefen.kit.internal.common.cache.MXCacheManager

/**
 * Description: 搜索联系人Model
 */
class IMSearchPersonnelModel(
    //初始化选人页面数据
    var selectViewModel: IMSelectViewModel?,
    //搜索文字
    var searchKey: String?,
) {
    //页数
    private var currentPage = 1
    var login_name = MXCacheManager.getInstance().currentUser.login_name

    /**
     * 搜索联系人
     */
    fun requestSearchAddressBookApi(isBool: Boolean, callback: IMSelectPersonnerlCallback) {
        // The page is rewound even when the empty-key check below stops the call.
        if (!isBool) {//如果为false 非加载更多 从第一页开始搜索
            currentPage = 1
        }
        if (TextUtils.isEmpty(searchKey)) {
            return
        }
        val map = HashMap<String, Any?>()
        map["showAll"] = false
        map["keyword"] = searchKey.toString()
        map["pageNo"] = currentPage
        map["rows"] = 20
        // The response is parsed as ConversationSearchAddressBookEntity, and its employees are
        // used directly as row data.
        selectViewModel?.modelNet?.setApiRequest2("API_CODE_IM_CONTACT_SEARCH", map, object : IResponseCallback<ConversationSearchAddressBookEntity>() {
            override fun onSuccess(tag: String, baseResponse: Result<ConversationSearchAddressBookEntity>) {
                selectViewModel?.finishMore(isBool)
                val addressBookEntity = baseResponse.data
                if (addressBookEntity != null) {
                    val employees = addressBookEntity.employees
                    if (employees != null && employees.size != 0) {
                        selectViewModel?.setVisibleEmpty(false)
                        if (employees.size > 0) {
                            if (!isBool) {//如果为false 非加载更多 清空adapter
                                // The old rows stay until a fresh search actually returns results.
                                selectViewModel?.obsParticipansSearchListData?.clear()
                            }
                            currentPage++
                            selectViewModel?.observableFieldIsEnableMore?.set(true)
                        }
                        for (index in employees.indices) {
                            val information = employees[index]
                            val cloudVideoConversationAvatarAndTextViewModel = ItemIMSelectViewModel(selectViewModel);
                            // Item_6 selects this picker's row layout.
                            selectViewModel?.let { cloudVideoConversationAvatarAndTextViewModel.multiItemType(it.Item_6) };
                            // Members already in the conversation are shown as not editable.
                            // Everyone else is explicitly editable again, so an editor value left
                            // over from before is overwritten.
                            val alreadyInChat = ChatUtils.isAlreadyInChat(selectViewModel!!.conversationId, information.id)
                            if (alreadyInChat) {
                                information.editor = false
                            } else {
                                information.editor = true
                            }
                            if (callback != null) {
                                // The checked state is asked of the caller for every row, so
                                // choices made earlier survive paging.
                                information.check = callback.isAlreadyCheck(information)
                            }
                            cloudVideoConversationAvatarAndTextViewModel.setCommonContactName(information)
                            selectViewModel?.obsParticipansSearchListData?.add(cloudVideoConversationAvatarAndTextViewModel)
                        }
                    } else if (isBool) {
                        // An empty next page turns load-more off and keeps the list and the empty
                        // view as they are.
                        selectViewModel?.observableFieldIsEnableMore?.set(false)
                    } else {
                        // Only a fresh search with no results shows the empty message with the key
                        // highlighted.
                        selectViewModel?.setVisibleEmpty(true)
                        selectViewModel?.observableEmptyString?.set("未搜到“<font color='#406CFE'>$searchKey</font>”相关结果")
                    }
                }
            }

            override fun onFail(tag: String, baseResponse: Result<ConversationSearchAddressBookEntity>) {
                selectViewModel?.finishMore(isBool)
                // A failure shows the same message as no results. The list and currentPage are
                // left unchanged.
                selectViewModel?.setVisibleEmpty(true)
                selectViewModel?.observableEmptyString?.set("未搜到“<font color='#406CFE'>$searchKey</font>”相关结果")
            }
        })
    }

}
