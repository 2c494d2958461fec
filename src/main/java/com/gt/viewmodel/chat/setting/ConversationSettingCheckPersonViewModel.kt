/*
 * Shows the administrators of a group conversation passed in through an Intent, and hands the list
 * back when the title bar's right button is pressed. conveyParam must run first: it fills
 * checkPersonList and the conversation, then calls setCacheData. setCacheData turns each person
 * into an item view model in observableListData, which itemBinding renders with one fixed layout.
 * The right button serializes checkPersonList to JSON and posts it on GTEventBus before closing
 * the activity.
 */
package com.gt.viewmodel.chat.setting

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gt.base.adapter.CommonReclerviewAdapter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.base.IConveyParam
import com.gt.base.base.MultiItemViewModel
import com.gt.library.widget.view.AppTitleBar
import com.gt.livedatabuslib.GTEventBus
import com.gt.model.chat.setting.ConversationSettingCheckPersonModel
import com.welbefen.kit.BR
import com.welbefen.kit.R
import com.welbefen.kit.internal.common.bean.cache.CachePerson
import com.welbefen.kit.internal.common.bean.im.Conversation
import me.tatarka.bindingcollectionadapter2.ItemBinding

//查看管理员
class ConversationSettingCheckPersonViewModel(application: Application) :
    BaseNetViewModel<ConversationSettingCheckPersonModel>(application), IConveyParam<Intent> {
    //当前的群会话
    var obsConversation: ObservableField<Conversation> = ObservableField<Conversation>()

    //当前的群会话的管理员
    var checkPersonList: MutableList<CachePerson> = arrayListOf()

    //适配器  绑定数据 用于双向绑定
    var observableListData: ObservableList<MultiItemViewModel<*>> =
        ObservableArrayList<MultiItemViewModel<*>>()

    //管理员列表的adapter
    var adapterCheckPerson: CommonReclerviewAdapter<MultiItemViewModel<*>> = CommonReclerviewAdapter()


    //绑定返回键与右侧按钮
    var obsOnTitleBarClick: ObservableField<AppTitleBar.OnTitleBarButtonClickListener> =
        ObservableField(
            object : AppTitleBar.OnTitleBarButtonClickListener {
                override fun onLeftClick(v: View) {
                    // Closes without posting anything, so no list is handed back.
                    activity.finish()
                }

                // Sends checkPersonList as it stands at click time, including any change made to
                // it since conveyParam, and posts before finishing.
                override fun onRightClick(v: View) {

                    //回传管理员列表
                    GTEventBus.post("adminstratorsList", JSONObject.toJSONString(checkPersonList))
                    activity.finish()

                }
            }
        )


    /**
     * Every item gets the same binding variable and layout, whatever its concrete
     * MultiItemViewModel type.
     */
    var itemBinding: ItemBinding<MultiItemViewModel<*>> =
        ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, _ ->
            itemBinding.set(
                BR.checkPersonViewModel,
                R.layout.item_check_administrators_layout
            )
        }


    override fun conveyParam(intent: Intent?) {
        try {
            // The "adminList" extra must be a JSON array of CachePerson objects; if parsing
            // throws, the earlier list stays and nothing below runs.
            checkPersonList = JSONArray.parseArray(
                intent?.getStringExtra("adminList"),
                CachePerson::class.java
            )
            // A missing or wrongly typed extra makes this cast throw; checkPersonList is already
            // replaced by then, but setCacheData is skipped and the exception is silently
            // swallowed.
            obsConversation.set(intent?.getSerializableExtra("conversation_key") as Conversation)

            setCacheData()
        } catch (e: Exception) {
        }

    }


    override fun initModel(): ConversationSettingCheckPersonModel {
        return ConversationSettingCheckPersonModel()
    }

    //设置缓存数据
    fun setCacheData() {
        // Appends one item per person in list order without clearing observableListData, so a
        // second call shows everyone twice.
        var size = checkPersonList.size
        for (i in 0 until size) {
            var checkPersonViewModel =
                ItemCheckPersonViewModel(this, checkPersonList.get(i), activity)
            observableListData.add(checkPersonViewModel)
        }
    }
}
