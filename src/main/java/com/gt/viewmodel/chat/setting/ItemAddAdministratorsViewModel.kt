/*
 * Builds the view state for one selectable person row when adding group administrators. At
 * construction it picks a leader, admin or blank label from the conversation, and a check icon
 * from the person's status. Taps switch the row between status 1 and status 2. Each switch updates
 * the parent view model's tempCheckList and posts the whole list as JSON on the
 * "add_adminstrators" bus event. All rows share the same parent, so the 10-administrator cap
 * counts picks made in every row.
 */
package com.gt.viewmodel.chat.setting

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSONObject
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.utils.context.APP
import com.gt.livedatabuslib.GTEventBus
import com.gt.xutil.tip.ToastUtils
import com.welbefen.kit.R
import com.welbefen.kit.internal.common.bean.cache.CachePerson
import com.welbefen.kit.internal.common.bean.im.Conversation

class ItemAddAdministratorsViewModel(addAdminViewModel: ConversationSettingAddAdministratorsViewModel,cachePerson: CachePerson,conversation: Conversation) : MultiItemViewModel<ConversationSettingAddAdministratorsViewModel>() {
    var obsCachePerson = ObservableField<CachePerson>()
    var checkIcon = ObservableField<Int>()
    var obsLabelDrawable = ObservableField<Drawable>()
    var obsLabelTextColor = ObservableField<Int>()
    var obsLabel = ObservableField<String>()
    var mConversation: Conversation = conversation
    var itemOnclickPerson : BindingCommand<*>
    var checkList = mutableListOf<Int>()

    init {
        // Only assigns the parent when none is set yet; both toggle methods read tempCheckList and
        // groupAdminSize through it.
        if (viewModel == null) {
            viewModel = addAdminViewModel
        }
        //如果是群主加上群主标签
        if (cachePerson.personID == mConversation.creator_id) {
            obsLabel.set(APP.getString(R.string.chat_manager_group_leader))
            obsLabelDrawable.set(ContextCompat.getDrawable(APP as Context,R.drawable.bg_group_leader_round_shape))
            obsLabelTextColor.set(ContextCompat.getColor(APP as Context, R.color.chat_group_leader_text_color))
        } else {
        //如果是管理员加上管理员标签
            if (mConversation.admin_users.split(",").any { it.trim() == cachePerson.personID.toString() }) {
                obsLabel.set(APP.getString(R.string.chat_manager_group_admin))
                obsLabelDrawable.set(ContextCompat.getDrawable(APP as Context,R.drawable.bg_group_admin_round_shape))
                obsLabelTextColor.set(ContextCompat.getColor(APP as Context, R.color.chat_group_admin_text_color))
            } else {
                // People who are neither leader nor admin get an empty label on a white background
                // in white text.
                obsLabel.set("")
                obsLabelDrawable.set(ContextCompat.getDrawable(APP as Context,R.drawable.bg_group_admin_white_shape))
                obsLabelTextColor.set(ContextCompat.getColor(APP as Context, R.color.white))
            }
        }

        // Status 0 leaves checkIcon unset, so no icon is bound for that row.
        when (cachePerson.isCheckStatus) {
            //0默认显示 1未选中 2选中 3已选中
            0 -> {
            }
            1 -> checkIcon.set(R.mipmap.ic_no_checked_chart_group)

            2 -> checkIcon.set(R.mipmap.ic_checked_chart_goup)

            3 -> checkIcon.set(R.mipmap.ic_already_checked_chart)

        }
        obsCachePerson.set(cachePerson)
        itemOnclickPerson = BindingCommand<Any>(BindingAction {
            // Only statuses 1 and 2 toggle; taps on rows in status 0 or 3 do nothing.
            when (obsCachePerson.get()!!.isCheckStatus) {
                1 -> {
                    setCheckStatus()
                }
                2 -> {
                    setUnCheckStatus()
                }

            }
        })
    }

    /**
     * 设置成选中状态
     */
    private fun setCheckStatus() {
        // Current admins plus pending picks must stay under 10: with 8 admins and 2 picks, 8 + 2 =
        // 10, so the pick is refused and nothing changes.
        if (viewModel.groupAdminSize + viewModel.tempCheckList.size >= 10){
            ToastUtils.toast("最大限制为10个管理员")
            return
        }
        checkIcon.set(R.mipmap.ic_checked_chart_goup)
        obsCachePerson.get()!!.isCheckStatus = 2
        obsCachePerson.set(obsCachePerson.get())
        // checkList is rebuilt from the IDs in tempCheckList on every pick, so a person already in
        // the list is not added twice.
        checkList.clear()
        for (i in 0 until viewModel.tempCheckList.size) {
            checkList.add(viewModel.tempCheckList[i].personID)
        }
        if (!checkList.contains(obsCachePerson.get()!!.personID)) {
            viewModel.tempCheckList.add(obsCachePerson.get()!!)
        }
        // Listeners receive the full pending list, not just this one change.
        GTEventBus.post("add_adminstrators",
            JSONObject.toJSONString(viewModel.tempCheckList))

    }

    /**
     * 设置成未选中状态
     */
    private fun setUnCheckStatus() {
        checkIcon.set(R.mipmap.ic_no_checked_chart_group)
        obsCachePerson.get()!!.isCheckStatus = 1
        obsCachePerson.set(obsCachePerson.get())
        // Removes only the first entry with this ID; the break ends the loop right after removeAt,
        // before any shifted index is read.
        for (i in 0 until viewModel.tempCheckList.size) {
            if (viewModel.tempCheckList[i].personID == obsCachePerson.get()!!.personID) {
                viewModel.tempCheckList.removeAt(i)
                break
            }
        }
        GTEventBus.post("add_adminstrators",
            JSONObject.toJSONString(viewModel.tempCheckList))
    }


}
