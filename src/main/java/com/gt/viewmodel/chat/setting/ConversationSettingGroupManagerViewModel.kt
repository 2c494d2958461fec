/*
 * Lists a group conversation's administrators, leaving out the creator, and opens a bottom sheet
 * that routes to the add or delete administrator screen. conveyParam stores the conversation and
 * calls refreshData. refreshData splits the comma-separated admin_users, looks up each ID in the
 * person cache and appends one item view model per admin. On a "manager_refresh" event the list is
 * cleared, the conversation is reloaded from the database and refreshData runs again, so
 * obsConversation must already be set when that event arrives.
 */
package com.gt.viewmodel.chat.setting

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseListViewModel
import com.gt.base.base.IConveyParam
import com.gt.base.base.MultiItemViewModel
import com.gt.library.widget.dialog.BottomSheetDialog
import com.gt.livedatabuslib.GTEventBus
import com.gt.model.chat.setting.ConversationSettingGroupManagerModel
import com.welbefen.kit.BR
import com.welbefen.kit.R
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import me.tatarka.bindingcollectionadapter2.ItemBinding

//群管理员
class ConversationSettingGroupManagerViewModel(application: Application) :
    BaseListViewModel<ConversationSettingGroupManagerModel>(application),
    IConveyParam<Conversation> {
    //适配器绑定数据集 -- 双向绑定
    var observableManagerListData: ObservableList<MultiItemViewModel<*>> =
        ObservableArrayList<MultiItemViewModel<*>>()

    //当前会话
    var obsConversation: ObservableField<Conversation> = ObservableField<Conversation>()

    override fun initModel(): ConversationSettingGroupManagerModel {
        return ConversationSettingGroupManagerModel()
    }


    //绑定类型
    var itemBinding: ItemBinding<MultiItemViewModel<*>> =
        ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, _ ->
            itemBinding.set(
                BR.itemGroupManagerViewModel,
                R.layout.item_administrators_manager
            )
        }

    //接收当前会话
    override fun conveyParam(mConversation: Conversation?) {
        // The conversation is set before refreshData, and any exception from it is caught and
        // logged. A failure can leave a partly filled list.
        try {
            obsConversation.set(mConversation)
            refreshData()
        } catch (e: Exception) {
            Log.e("GroupManagerViewModel", "conveyParam failed", e)
        }

    }

    //刷新管理员列表
    fun refreshData() {
        var testPerson = obsConversation.get()?.admin_users

        // Throws if the conversation or its admin_users is null; conveyParam catches and logs
        // this, but the manager_refresh handler does not.
        var datas = testPerson?.split(",")!!

        var size = datas.size
        // Example: admin_users "u1,u2,u3" with creator_id "u2" gives rows for u1 and u3, in that
        // order.
        for (i in 0 until size) {
            var cachePerson = MXPersonCacheHolder.getInstance()
                .getCachePersonByID(activity, datas.get(i))

            //群主不在此列
            if (obsConversation.get()!!.creator_id != cachePerson.personID) {
                var model = ItemAdminGroupManagerViewModel(this, cachePerson, activity)
                // Appends only, so callers must clear observableManagerListData first or rows
                // repeat, as the manager_refresh handler does.
                observableManagerListData.add(model)
            }
        }
    }

    //标题栏按钮点击：添加或删除管理员
    val obsOnTitleBarOnclick =
        ObservableField<View.OnClickListener>(View.OnClickListener {
            // Both sheet items navigate to the same route and differ only in adminStatus: 0 adds,
            // 1 deletes. Both pass the current conversation under "conversation_key", the key
            // ConversationSettingCheckPersonViewModel reads.
            BottomSheetDialog(activity)
                .init()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDefaultItemStyle(BottomSheetDialog.SheetItemTextStyle("#000000", 16))
                .setBottomBtnStyle(BottomSheetDialog.SheetItemTextStyle("#000000", 18))

                .addSheetItem(
                    "添加管理员"
                ) { which ->
                    ARouter.getInstance()
                        .build("/conversationSetting/addOrDeleteAdministrators")
                        .withInt("adminStatus", 0)
                        .withSerializable("conversation_key", obsConversation.get())
                        .navigation()
                }
                .addSheetItem(
                    "删除管理员", BottomSheetDialog.SheetItemTextStyle(
                        "#FFF55449"
                    )
                ) { which ->
                    ARouter.getInstance()
                        .build("/conversationSetting/addOrDeleteAdministrators")
                        .withInt("adminStatus", 1)
                        .withSerializable("conversation_key", obsConversation.get())
                        .navigation()
                }
                .show()
        })

    override fun initLiveDataBus(owner: LifecycleOwner?) {
        super.initLiveDataBus(owner)
        // The Boolean payload is ignored; any post on "manager_refresh" rebuilds the whole list.
        GTEventBus.observeBase<Boolean>(
            owner,
            Boolean::class.java,
            "manager_refresh",
            { event ->
                observableManagerListData.clear()
                // The !! on the identity ID and on the current conversation throw if either is
                // missing, and nothing in this handler catches that.
                var currentIdentity =
                    MXCacheManager.getInstance().getCurrentUser()?.getCurrentIdentity()

                // Reloading by conversation_id means admin_users reflects what is stored now, not
                // the copy first passed to conveyParam.
                obsConversation.set(
                    DBStoreHelper.getInstance(activity).queryConversationByID(
                        obsConversation.get()!!.conversation_id,
                        currentIdentity?.id!!
                    )
                )
                // Must come after the clear and the reload, or stale rows stay and refreshData
                // reads the old admin_users.
                refreshData()
            }
        )
    }

    /**
     * Both list refresh hooks are empty; in this class the list changes only through refreshData.
     */
    override fun refreshHeader() {

    }

    override fun refreshMore() {

    }


}
