/*
 * Holds one CachePerson in an observable field for a row in a group manager list. The row reads
 * the person from obsCachePerson, which is set once at construction.
 */
package com.gt.viewmodel.chat.setting

import android.app.Activity

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.welbefen.kit.internal.common.bean.cache.CachePerson

class ItemAdminGroupManagerViewModel(conversationSettingGroupManagerViewModel: ConversationSettingGroupManagerViewModel,cachePerson: CachePerson,activity: Activity) : MultiItemViewModel<ConversationSettingCheckPersonViewModel>() {
    var obsCachePerson = ObservableField<CachePerson>()

    init {
        obsCachePerson.set(cachePerson)
    }



}
