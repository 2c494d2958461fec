/*
 * Backs one row in a list of picked people and holds that person observably. Its delete command
 * drops the person from the parent's checkPersonList and drops this row from the parent's
 * observableListData.
 */
package com.gt.viewmodel.chat.setting

import android.app.Activity

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.welbefen.kit.internal.common.bean.cache.CachePerson

class ItemCheckPersonViewModel(conversationSettingCheckPersonViewModel: ConversationSettingCheckPersonViewModel,cachePerson: CachePerson,activity: Activity) : MultiItemViewModel<ConversationSettingCheckPersonViewModel>() {
    var obsCachePerson = ObservableField<CachePerson>()
    var itemDeleteOnclickPerson : BindingCommand<*>
    init {
        obsCachePerson.set(cachePerson)
        itemDeleteOnclickPerson = BindingCommand<Any>(BindingAction {
            // If the person is null, this removal is skipped, but the row is still removed from
            // the displayed list.
            obsCachePerson.get()?.let { conversationSettingCheckPersonViewModel.checkPersonList.remove(it) }
            conversationSettingCheckPersonViewModel.observableListData.remove(this)
        })
    }
}
