/*
 * Runs the AI assistant chat screen: an observable list of item view models, such as the welcome,
 * user, reply, error, document and loading items, is bound to layouts by each item's type string.
 * On the first request it finds or creates the session named "defaultSession", stores its id in
 * MMKV and loads history; pull-to-refresh puts the next older page in front of what is shown.
 * Sending a question stores it through storeRequest, adds the user item and a loading item, then
 * calls streamEvents. Stream text goes through mHandler to replace the last reply item, and an
 * exit result triggers requestMessageId to finish the reply. The SingleLiveEvents tell the view
 * where to scroll, and AIUtils flags are reset on the completion and failure paths.
 */
package com.gt.intelligent.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gt.base.adapter.CommonReclerviewAdapter
import com.gt.base.base.BaseListViewModel
import com.gt.base.base.IConveyParam
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.base.utils.APP
import com.gt.intelligent.entity.ChatRecord
import com.gt.intelligent.entity.ChatSession
import com.gt.intelligent.model.IntelligentAlMainModel
import com.gt.intelligent.utils.AIUtils
import com.gt.intelligent.utils.IntelligentConfig
import com.gt.intelligent.view.AiSettingListFunctionPopMenu
import com.gt.library.net.base.Data
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.MessageTextStream
import com.gt.library.net.base.Result
import com.gt.livedatabuslib.GTEventBus
import com.gt.module.logdata.GTRecordEventManager
import com.gt.module_intelligent_ai.BR
import com.gt.module_intelligent_ai.R
import com.gt.module_intelligent_ai.databinding.ActivityIntelligentAiMainBinding
import com.gt.xutil.common.MMKVUtils
import com.gt.xutil.common.VariableConfig
import com.gt.xutil.tip.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements IConveyParam so the host activity can pass its data binding in. Every request casts
 * modelNet, the model created by initModel, to IntelligentAlMainModel.
 */
class IntelligentAlMainViewModel(application: Application) :
    BaseListViewModel<IntelligentAlMainModel>(application), IConveyParam<ActivityIntelligentAiMainBinding> {

    /**
     * Stays null until conveyParam runs; it is read only through safe calls.
     */
    var binding: ActivityIntelligentAiMainBinding? = null

    /**
     * The user item most recently added by addItemIntelligentAISendViewModel; the storeRequest
     * callback reads it to attach the stored record and log the send event.
     */
    var itemAiSendViewModel: ItemIntelligentAISendViewModel? = null

    /**
     * The reply item built by receiveContent for the latest stream text. requestMessageId checks
     * it for null to choose between finishing this item and just removing a trailing loading item.
     */
    var itemViewModel: ItemIntelligentAIReceiveViewModel? = null

    /**
     * Fired with call() after list appends, so the view scrolls to the last item.
     */
    val singleLiveEventScrollTolast: SingleLiveEvent<Void> =
        SingleLiveEvent<Void>() //滑动到底部事件

    /**
     * Set to true when an assistant, error or document item from history is added during a
     * non-refresh load.
     */
    val singleLiveEventHistory: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>() //滑动到底部事件

    var localBool = true


    /**
     * Carries the position of an item just removed by the delete notification in initLiveDataBus.
     */
    var rollSpecifiedLocationEvent: SingleLiveEvent<Int> =
        SingleLiveEvent<Int>()// 滚动到指定的多个位置
    /**
     * Carries the index the view should scroll to after pull-to-refresh puts an older page in
     * front of the list (see the end of getHistoryMessageListRequest).
     */
    var refreshLocationEvent: SingleLiveEvent<Int> =
        SingleLiveEvent<Int>()// 滚动到指定的多个位置


    // 初始欢迎提示item
    val itemIntelligentAIReceiveViewModelInit = ItemIntelligentAIReceiveViewModel(
        this@IntelligentAlMainViewModel,
        " 嗨，欢迎来到智慧通用-智能AI助手。很开心与您相遇，我是您的智能AI助手，您有任何问题可以问我哦!",
        ChatRecord()
    )

    init {
        // Initializers run in declaration order, so the welcome item exists and is tagged "hello"
        // before obsContentAssistantList adds it below. The "hello" tag selects the init layout
        // and lets refreshHeader and the history loader find and remove it.
        itemIntelligentAIReceiveViewModelInit.multiItemType("hello")
    }


    var adapterContentAssistant = CommonReclerviewAdapter<MultiItemViewModel<*>>()

    /**
     * During pull-to-refresh this holds the items that were on screen while the older page is
     * built alone; they are then appended back after that page.
     */
    val chatRecordList: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()//临时缓存记录

    /**
     * The displayed list, oldest first. Its first item is read by getHistoryMessageListRequest to
     * find the record id where the next older page must end.
     */
    val obsContentAssistantList: ObservableList<MultiItemViewModel<*>> =
        ObservableArrayList<MultiItemViewModel<*>>().apply {
            add(itemIntelligentAIReceiveViewModelInit)
        }//展示记录

    /**
     * Maps each item's type string to a binding variable and layout. The cast means every item
     * type must be a String, and the same strings are compared throughout this class, so renaming
     * a type means changing every comparison too.
     */
    var itemBindingAssistant = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, position, item ->
        when (item.getItemType() as String) {
            "hello" -> {
                itemBinding.set(
                    BR.receiveInitViewModel,
                    R.layout.item_intelligent_ai_receive_type_init
                )
            }
            "user" -> {
                itemBinding.set(
                    BR.sendViewModel,
                    R.layout.item_intelligent_ai_send
                )
            }

            "assistant" -> {
                itemBinding.set(
                    BR.receiveViewModel,
                    R.layout.item_intelligent_ai_receive
                )
            }
            "system" -> {
                itemBinding.set(
                    BR.systemViewModel,
                    R.layout.item_intelligent_ai_receive_type_system
                )
            }
            "assistantWord" -> {
                itemBinding.set(
                    BR.wordViewModel,
                    R.layout.item_intelligent_ai_word_layout
                )
            }

            "reminder" -> {
                itemBinding.set(
                    BR.reminderViewModel,
                    R.layout.item_intelligent_ai_receive_reminder
                )
            }
            "loading" -> {
                itemBinding.set(
                    BR.aiprogressViewModel,
                    R.layout.item_intelligent_ai_receive_type_write_polish
                )
            }

            "exceptionError" -> {
                itemBinding.set(
                    BR.exceptionErrorViewModel,
                    R.layout.item_intelligent_ai_exception_error
                )
            }
        }
    }


    /**
     * Starts at 2; initRequest emits 2 and each onclickSwitch flips it.
     */
    private var switchState = 2  // 侧边栏 =1              切换   =2

    /**
     * Toggles between 1 and 2 and publishes the new value: starting from 2, the first tap emits 1
     * and the second emits 2. switchAssistantEvent is declared later but is read only when the
     * command runs, after construction.
     */
    var onclickSwitch = BindingCommand<Any>(BindingAction {

        switchState = if (switchState == 1) {
            2
        } else {
            1
        }
        switchAssistantEvent.setValue(switchState)

    })
    var switchAssistantEvent: SingleLiveEvent<Int> =
        SingleLiveEvent<Int>() //点击侧边栏


    /**
     * Called by the host with the screen binding; onclickSetting uses its ivSetting view.
     */
    override fun conveyParam(mBinding: ActivityIntelligentAiMainBinding?) {
        binding = mBinding
    }

    /**
     * Supplies the model held in modelNet; every request in this class casts modelNet back to this
     * type.
     */
    override fun initModel(): IntelligentAlMainModel {
        return IntelligentAlMainModel()
    }


    /**
     * Built with the no-argument Handler, so it runs on the Looper of the thread that constructs
     * the view model. what 1 carries a stream bundle with content, messageID and exceptionError
     * for receiveContent; what 2 only scrolls to the end. Stream results are posted here so list
     * changes happen on that thread.
     */
    @SuppressLint("HandlerLeak")
    @JvmField
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> { //接收服务器返回的数据
                    receiveContent(msg)
                }
                2 -> {
                    sendMessageDelayed()
                }
                else -> {}
            }
        }
    }

    /**
     * The record of the latest storeRequest or customRequest; receiveContent copies it into each
     * reply item it builds.
     */
    var chatRecordEntity: ObservableField<ChatRecord> = ObservableField()

    /**
     * Closes the host activity.
     */
    var onclickGoBack = BindingCommand<Any>(BindingAction {
        activity.finish()
    })

    /**
     * Opens the settings popup anchored to the ivSetting view of the conveyed binding.
     */
    var onclickSetting = BindingCommand<Any>(BindingAction {
        val menu = AiSettingListFunctionPopMenu(activity)
        menu.showPopupWindow(binding?.ivSetting)
    })


    /**
     * Load-more does nothing; older pages come only from refreshHeader.
     */
    override fun refreshMore() {

    }

    //下拉刷新
    override fun refreshHeader() {
        // The welcome item is removed before fetching so that index 0 is a real record whose id
        // marks where the older page ends. When it is the only item it stays, and the history
        // request is sent with the "null" record id.
        if (obsContentAssistantList.size > 1) {
            if (obsContentAssistantList[0].getItemType() as String == "hello") {
                obsContentAssistantList.remove(obsContentAssistantList[0])
            }
        }
        // true selects refresh mode, in which the fetched page is placed in front of the current
        // items.
        getSessionListApiRequest(true)
    }


    //网络请求
    override fun initRequest() {
        super.initRequest()
        // false selects append mode: history is added after the current items and the list scrolls
        // to the end.
        getSessionListApiRequest(false)
        // Resets the side panel state the view sees to 2, the same starting value as switchState.
        switchAssistantEvent.setValue(2);
    }


    /**
     * 获取会话id
     * @param type boolean
     */
    private fun getSessionListApiRequest(type: Boolean) {
        // Query parameters for listing sessions; the user id is added only when the model returns
        // one.
        val param = LinkedHashMap<String, String>()
        val userUUID=modelNet.getUserId()
        if(userUUID!=null){
            param["userID"]=userUUID
        }
        (modelNet as IntelligentAlMainModel
                ).setApiRequest3(
            "api/ai/chat/listChatSessions",
            param,
            LinkedHashMap<String, Any>(),
            object : IResponseCallback<List<ChatSession>>() {

                // Takes the first session named "defaultSession", saves its id in MMKV under
                // AI_ASSISTANT_SESSIONID (getUUIDApiRequest reads it from there), and loads its
                // history in the caller's mode. If the list is non-empty but has no such session,
                // no history is loaded and no session is created.
                override fun onSuccess(tag: String?, baseResponse: Result<List<ChatSession>>?) {

                    val list: List<ChatSession>? = baseResponse?.data as List<ChatSession>?
                    if (!list.isNullOrEmpty()) {
                        for (item in list) {
                            // 判断会话名称为 defaultSession 是否存在
                            if (item.sessionName == "defaultSession") {
                                MMKVUtils.encode(VariableConfig.AI_ASSISTANT_SESSIONID, item.id)
                                getHistoryMessageListRequest(item.id, type)
                                break
                            }
                        }
                    } else {
                        // A null or empty session list leads to creating the default session.
                        createSessionApiRequest()
                    }


                }

                // A failed session lookup is ignored; no history is loaded.
                override fun onFail(tag: String?, baseResponse: Result<List<ChatSession>>?) {

                }
            })
    }


    /**
     * 创建会话ID
     */
    fun createSessionApiRequest() {
        // The body gets userId and sessionName only when a user id exists; otherwise an empty body
        // is posted.
        val map = LinkedHashMap<String, Any>()
        val userUUID=modelNet.getUserId()
        if(userUUID!=null){
            map["userId"] =userUUID
            map["sessionName"] = "defaultSession"
        }


        (modelNet as IntelligentAlMainModel)
            .setApiRequest3(
                "api/ai/chat/createChatSession",
                null,
                map,
                object : IResponseCallback<ChatSession>() {

                    override fun onSuccess(
                        tag: String?,
                        baseResponse: Result<ChatSession>?
                    ) {
                        val playMap: ChatSession? = baseResponse?.data
                        if (playMap != null) {
                            // The new session id is saved under the same MMKV key that
                            // getSessionListApiRequest uses, then its history is loaded in append
                            // mode.
                            MMKVUtils.encode(VariableConfig.AI_ASSISTANT_SESSIONID, playMap.id)

                            getHistoryMessageListRequest(playMap.id,false)

                        }
                    }

                    override fun onFail(
                        tag: String?,
                        baseResponse: Result<ChatSession>?
                    ) {
                            // Makes the same AIUtils.setEdited1(true) call as the send and stream
                            // failure paths.
                            AIUtils.setEdited1(true)
                    }
                })
    }


    //获取聊天记录 chatrecordId=null默认最新的聊天记录id
    private fun getReceiveChatId(): String {
        //assistant助手 user用户
        var chatrecordIdString = "null"
        // Precondition: the first item must be an ItemIntelligentAIReceiveViewModel, since the
        // cast runs before any type check. getHistoryMessageListRequest calls this only when the
        // first item's type is assistant, error, exceptionError or assistantWord.
        val itemViewModel = obsContentAssistantList[0] as ItemIntelligentAIReceiveViewModel
        // For an assistant or document item on top, its record id is the paging anchor; an unset
        // record leaves the "null" string.
        if (obsContentAssistantList[0].getItemType() as String == "assistant"
            || obsContentAssistantList[0].getItemType() as String == "assistantWord") { //助手

            if (itemViewModel.chatRecordEntity.get() != null) {
                val chatRecordEntitys = itemViewModel.chatRecordEntity.get()
                chatrecordIdString = chatRecordEntitys!!.id
            }

            return chatrecordIdString
        } else if (obsContentAssistantList[0].getItemType() as String == "hello") {
            if (obsContentAssistantList.size > 1) {
                if (obsContentAssistantList[1].getItemType() == "user") { //用户
                    val itemAiSendViewModel = obsContentAssistantList[1] as ItemIntelligentAISendViewModel
                    if (itemAiSendViewModel.chatRecordEntity.get() != null) {
                        val chatRecordEntitys = itemAiSendViewModel.chatRecordEntity.get()
                        chatrecordIdString = chatRecordEntitys!!.id
                    }

                    return chatrecordIdString
                }
                if (obsContentAssistantList[1].getItemType() == "assistant"
                    || obsContentAssistantList[1].getItemType() == "error"
                    || obsContentAssistantList[1].getItemType() == "assistantWord"
                    ) { //助手
                    val itemViewModel = obsContentAssistantList[1] as ItemIntelligentAIReceiveViewModel
                    if (itemViewModel.chatRecordEntity.get() != null) {
                        val chatRecordEntitys = itemViewModel.chatRecordEntity.get()
                        chatrecordIdString = chatRecordEntitys!!.id
                    }

                    return chatrecordIdString
                }
            }
        }
        // error and exceptionError items use the record of the top item cast at the start of this
        // method.
        if (obsContentAssistantList[0].getItemType() as String == "error") {
            if (itemViewModel.chatRecordEntity.get() != null) {
                val chatRecordEntitys = itemViewModel.chatRecordEntity.get()
                chatrecordIdString = chatRecordEntitys!!.id
            }

            return chatrecordIdString
        }else if (obsContentAssistantList[0].getItemType() as String == "exceptionError") {
            if (itemViewModel.chatRecordEntity.get() != null) {
                val chatRecordEntitys = itemViewModel.chatRecordEntity.get()
                chatrecordIdString = chatRecordEntitys!!.id
            }

            return chatrecordIdString
        }
        // Any other top item type yields the "null" string.
        return chatrecordIdString


    }


    //获取聊天记录 chatrecordId=null默认最新的聊天记录id
    private fun getSendChatId(): String {
        //assistant助手 user用户
        var chatrecordIdString1 = "null"
        // Precondition: the first item must be an ItemIntelligentAISendViewModel; the caller
        // invokes this only when that item's type is "user".
        val itemAiSendViewModel = obsContentAssistantList[0] as ItemIntelligentAISendViewModel
        if (obsContentAssistantList[0].getItemType() as String == "user") { //用户

            if (itemAiSendViewModel.chatRecordEntity.get() != null) {
                val chatRecordEntitys = itemAiSendViewModel.chatRecordEntity.get()
                chatrecordIdString1 = chatRecordEntitys!!.id
            }

            return chatrecordIdString1
        }
        return chatrecordIdString1
    }

    // 分页查询 老数据
    private fun getHistoryMessageListRequest(sessionID: String, type: Boolean) {

        // Stays "null" when the list is empty or the top item is the welcome item or of another
        // type, so no record anchor is sent.
        var chatrecordIdString = "null"
        if (obsContentAssistantList.size > 0) {
            // Picks the id reader by the top item's type; getItemType returns a value that is
            // compared to strings directly here.
            val item_type = obsContentAssistantList[0].getItemType()

            if (item_type == "user") { //用户
                chatrecordIdString = getSendChatId()
            } else if (item_type == "assistant") { //助手
                chatrecordIdString = getReceiveChatId()
            } else if (item_type == "error") { //助手
                chatrecordIdString = getReceiveChatId()
            } else if (item_type == "exceptionError") { //助手
                chatrecordIdString = getReceiveChatId()
            } else if (item_type == "assistantWord") { //助手
                chatrecordIdString = getReceiveChatId()
            } else if (item_type == "hello") { //助手
            }
        }




        val param = LinkedHashMap<String, String>()
        param["sessionID"] = sessionID
        // Example: with a user item on top whose record id is abc, the page requested ends at abc.
        param["chatrecordId"] = chatrecordIdString

        (modelNet as IntelligentAlMainModel).setApiRequest3(
            "api/ai/chat/findRecentChatRecords",
            param,
            HashMap<String, Any>(),
            object : IResponseCallback<List<ChatRecord>>() {

                // A result whose code is non-zero shows its "message" field, when present, as an
                // error toast, and the list is left unchanged.
                override fun onSuccess(tag: String?, baseResponse: Result<List<ChatRecord>>?) {
                    val result = baseResponse?.result
                    val code = result?.code
                    val data = result?.data

                    // code != 0 视为错误
                   if (result != null && code != 0) {
                        data?.let {
                            val jsonData = JSONObject.parseObject(JSONObject.toJSONString(it))
                            if (jsonData.containsKey("message")) {
                                ToastUtils.showControlToast(jsonData.getString("message"), ToastUtils.ToastType.ERROR,true);
                            }
                        }
                        return  // 终止进一步处理
                    }


                   baseResponse?.data?.let {

                       // The records arrive oldest first and are appended in that order.
                       val chatRecord2s: List<ChatRecord> = it as List<ChatRecord>;

                       // Once a non-empty page arrives, the first "hello" item found is removed so
                       // the welcome text is not mixed with history; break stops the loop after
                       // the list shrinks.
                       if (!chatRecord2s.isEmpty() && obsContentAssistantList.size > 0) {
                           //删除hello提示
                           for (i in 0 until obsContentAssistantList.size) {
                               if (obsContentAssistantList[i].getItemType() as String == "hello") {
                                   obsContentAssistantList.remove(obsContentAssistantList[i])
                                   break
                               }
                           }
                       }






                       // Refresh mode sets the current items aside so the older page is built
                       // alone and merged back at the end. Example: 5 items shown and a page of 3
                       // gives 3 new items followed by the 5 old ones. The merge counts these
                       // items, so it relies on this callback running on the main thread, where
                       // runOnUiThread runs its block at once.
                       if (type) {
                           chatRecordList.clear()
                           chatRecordList.addAll(obsContentAssistantList)
                           obsContentAssistantList.clear()
                       }
                       //遍历列表
                       for (chatRecords in chatRecord2s) {
                           // Only "chat" records and "share" records from the system role become
                           // items; other types are skipped.
                           if (chatRecords.type == "chat") {
                               // History user items pass true as the second argument, while a live
                               // question passes false in addItemIntelligentAISendViewModel.
                               if (chatRecords.role=="user"){ //用户发送的聊天记录
                                   activity.runOnUiThread {
                                       val sendcontent = chatRecords.content;
                                       val itemViewModel = ItemIntelligentAISendViewModel(
                                           this@IntelligentAlMainViewModel,
                                           true,
                                           sendcontent,
                                           chatRecords
                                       )
                                       // Attaches the record to the item as well as passing it to
                                       // the constructor, matching the live send path.
                                       itemViewModel
                                           .setSendMessageEntityData(
                                               chatRecords
                                           )
                                       itemViewModel.multiItemType("user")
                                       if (type) {
                                           obsContentAssistantList.add(itemViewModel)
                                       } else {
                                           obsContentAssistantList.add(itemViewModel)
                                       }

                                   }

                               }else if (chatRecords.role=="assistant"&& chatRecords.content.isNotEmpty()){ //接收助手返回的聊天记录
                                   // Assistant records with empty content are skipped.
                                   activity.runOnUiThread {
                                       val content = chatRecords.getContent();
                                       val itemViewModel = ItemIntelligentAIReceiveViewModel(
                                           this@IntelligentAlMainViewModel,
                                           content,
                                           chatRecords
                                       )
                                       itemViewModel
                                           .setMessageIdEntityData(
                                               chatRecords
                                           )

                                       itemViewModel.multiItemType("assistant")
                                       if (type) {
                                           obsContentAssistantList.add(itemViewModel)
                                       } else {
                                           obsContentAssistantList.add(itemViewModel)
                                           // Only append mode signals singleLiveEventHistory;
                                           // refresh mode reports a position through
                                           // refreshLocationEvent instead.
                                           singleLiveEventHistory.setValue(true);
                                       }

                                   }

                               }else if (chatRecords.role=="error"&& chatRecords.content.isNotEmpty()){ //助手返回错误的聊天记录。

                                   // Removes the "event:error" and "id:error" markers and turns
                                   // escaped text into real line breaks. The literal
                                   // backslash-n-backslash-t is replaced before the plain
                                   // backslash-n, or a stray backslash-t would be left behind:
                                   // "a\n\tb" as stored text becomes a line break followed by four
                                   // spaces before b.
                                   activity.runOnUiThread {
                                       val errormsg = chatRecords
                                           .content
                                           .replace("event:error", "")
                                           .replace("id:error", "")
                                           .replace("\\n\\t", "\n    ")
                                           .replace("\\n", "\n")
                                           .replace("<br/>", "\n");

                                       // Each pair of U+2002 en spaces becomes a line break.
                                       val regex = Regex("\u2002\u2002")
                                       val errormsg2 = errormsg.replace(regex,"\n")

                                       val itemViewModel =
                                           ItemIntelligentAIReceiveViewModel(
                                               this@IntelligentAlMainViewModel,
                                               errormsg2,
                                               chatRecords
                                           )
                                       itemViewModel.setMessageIdEntityData(
                                           chatRecords
                                       )

                                       // Error records use the exceptionError layout, not the
                                       // assistant one.
                                       itemViewModel.multiItemType("exceptionError")
                                       if (type) {
                                           obsContentAssistantList.add(itemViewModel)
                                       } else {
                                           obsContentAssistantList.add(itemViewModel)
                                           singleLiveEventHistory.setValue(true);
                                       }
                                   }
                               }
                           }else if (chatRecords.type == "share" && chatRecords.role == "system" && chatRecords.share != null) { //分享文件
                               // The record is shown only when its download path, with this prefix
                               // removed, is not the text "null". Example:
                               // "/api/ai/file/download/null" is skipped, while
                               // "/api/ai/file/download/abc" is shown.
                               val todayUrl ="/api/ai/file/download/"
                               val  downLoadUrl= chatRecords.share.download
                               if (downLoadUrl.replace(todayUrl,"") != "null") {
                                   activity.runOnUiThread {
                                       val content= "已为您生成 1 份文档《"+chatRecords.share.fileName+"》，您可以："
                                       val itemIntelligentAIReceiveViewModel = ItemIntelligentAIReceiveViewModel(
                                           this@IntelligentAlMainViewModel,
                                           content,
                                           chatRecords
                                       )

                                       itemIntelligentAIReceiveViewModel.setMessageIdEntityData(chatRecords);

                                       // Document items use the assistantWord layout; the live
                                       // document notification in initLiveDataBus builds the same
                                       // item.
                                       itemIntelligentAIReceiveViewModel.multiItemType("assistantWord");
                                       obsContentAssistantList.add(itemIntelligentAIReceiveViewModel)
                                       if (!type) {
                                           singleLiveEventHistory.setValue(true);
                                       }
                                   }
                               }
                           }

                       }

                       // Append mode scrolls to the newest item; refresh mode reports a target
                       // index and merges the old items back.
                       if (!type) {
                           singleLiveEventScrollTolast.call();
                       } else {
                           if(chatRecordList.size>0){
                               // With saved items, the target is the page size, which is the index
                               // of the first old item after the merge. Example: a page of 3 gives
                               // index 3.
                               refreshLocationEvent.setValue(obsContentAssistantList.size)
                           }else{
                               if(obsContentAssistantList.size>0){
                                   // With nothing saved, the target is the last new item.
                                   refreshLocationEvent.setValue(obsContentAssistantList.size-1)
                               }


                           }
                           // chatRecordList is not emptied here; it is cleared at the start of the
                           // next refresh.
                           obsContentAssistantList.addAll(chatRecordList); //合并数据

                       }


                       if (obsContentAssistantList.size <= 0) {
                           // When no items remain after the load and merge, the welcome item is
                           // shown again.
                           obsContentAssistantList.add(itemIntelligentAIReceiveViewModelInit); //添加ai提示item
                       }


                   }
                }

                // A failed history request leaves the list unchanged.
                override fun onFail(tag: String?, baseResponse: Result<List<ChatRecord>>?) {
                }
            })
    }




    // 提交用户提问
    fun getUUIDApiRequest(content:String) {
        // The body holds one user message plus the fixed history and model values, sent as they
        // are.
        val model = JSONArray()
        val map = java.util.HashMap<String, Any>()
        val jsonObject = JSONObject()
        jsonObject["role"] = "user"
        jsonObject["content"] = content;
        model.add(jsonObject)
        map["messages"] = model
        map["history"] = 3500
        map["model"] = "wenxin"
        val param = LinkedHashMap<String, String>()
        // The session id saved by the session requests is read from MMKV, so a session must have
        // been loaded or created first.
        val sessionUUID=MMKVUtils.decode(VariableConfig.AI_ASSISTANT_SESSIONID, "") as String
        val userUUID=modelNet.getUserId()
        if(userUUID!=null){
            param["userId"]=userUUID
        }
        param["sessionId"]=sessionUUID

        (modelNet as IntelligentAlMainModel).setApiRequest3(
            "api/ai/chat/storeRequest",
            param,
            map,
            object : IResponseCallback<ChatRecord>() {

                // Error results are handled as in the history request: the message is shown as a
                // toast and nothing is added.
                override fun onSuccess(tag: String?, baseResponse: Result<ChatRecord>?) {
                    val result = baseResponse?.result
                    val code = result?.code
                    val data = (result as Data<*>?)?.data // the service's answer as it came: JSON (an error message), no ChatRecord

                    // code != 0 视为错误
                    if (result != null && code != 0) {
                        data?.let {
                            val jsonData = JSONObject.parseObject(JSONObject.toJSONString(it))
                            if (jsonData.containsKey("message")) {
                                ToastUtils.showControlToast(jsonData.getString("message"), ToastUtils.ToastType.ERROR,true);
                            }
                        }
                        return  // 终止进一步处理
                    }
                    // Set to false while the answer is generated; each terminal path below sets it
                    // back to true.
                    AIUtils.setEdited1(false)
                    // The loading item is only queued by loadingItem. When this callback runs on
                    // the main thread, the user item added just below lands first and the loading
                    // item follows it.
                    loadingItem("send","内容生成中请稍后！")
                    baseResponse?.data?.let { record ->
                            val sessionId =  record.sessionId
                            val messageId = record.id
                                // Adds the question to the list and keeps it in
                                // itemAiSendViewModel for the block below.
                                addItemIntelligentAISendViewModel(content, record)

                                    itemAiSendViewModel?.let {
                                        val map = ConcurrentHashMap<String, String>()
                                        map["systemCode"] = "intelligent_ai_assistant"
                                        map["systemName"] = "智能AI助手"
                                        map["eventType"] = "aiassistantssendmessages"
                                        // Records an analytics event with fixed source, operation
                                        // type and parameters for each sent question.
                                        GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("intelligent_ai_assistant")
                                            .setOpType("aiassistantssendmessages").sethashMapParam(map).call()


                                        itemAiSendViewModel?.setSendMessageEntityData(record)

                                        //滚动到匹配内容
                                        singleLiveEventScrollTolast.call();
                                    }

                                // receiveContent attaches this record to every reply item built
                                // for the stream.
                                chatRecordEntity.set(record)

                                // "send" is not "stop", so sentMessStream acts on the stream
                                // results.
                                sentMessStream(sessionId, messageId, "send"); // 最后一个参数是自定义参数
                        }

                }

                // Failure sets the flag back and shows the response message, when there is one, as
                // an error toast.
                override fun onFail(tag: String?, baseResponse: Result<ChatRecord>?) {
                    AIUtils.setEdited1(true)
                    if (baseResponse != null) {
                        baseResponse.code;
                        baseResponse.msg;
                        ToastUtils.showControlToast(baseResponse.msg, ToastUtils.ToastType.ERROR,true);
                    }

                }
            })
    }


    //流式输出
    private fun sentMessStream(sessionId: String, messageID: String, customType: String) {

        // The stream is keyed by user, session and the message id of the stored request.
        var param = LinkedHashMap<String, String>()
        val userUUID=modelNet.getUserId()
        if(userUUID!=null){
            param["userId"]=userUUID
        }
        param["sessionId"]=sessionId
        param["messageId"]=messageID

        (modelNet as IntelligentAlMainModel).setApiRequest3(
            "api/ai/chat/streamEvents",
            param,
            HashMap<String, Any>(),
            object : IResponseCallback<MessageTextStream>() {

                // With customType "stop" the result is ignored. Otherwise, a result that has not
                // exited and has text is handed to mHandler, and an exited result leads to
                // requestMessageId for the final record.
                override fun onSuccess(tag: String?, baseResponse: Result<MessageTextStream>?) {
                    val messageTextStream = baseResponse?.getResult()?.data
                    messageTextStream?.let {
                        val contentBuilder = messageTextStream.typSuccessContent
                        val isExit = messageTextStream.isExit
                        val isMsg = messageTextStream.isMsg
                        val exceptionError = messageTextStream.exceptionError
                        if (customType != "stop") {
                            if (!messageTextStream.isExit) {
                                // Requires typSuccessContent to be non-null whenever isExit is
                                // false; empty text posts nothing.
                                if (messageTextStream.typSuccessContent!!.isNotEmpty()) {
                                    // 当isExit为false且有内容时的处理
                                    val bundle = Bundle()
                                    bundle.putString("content", messageTextStream.typSuccessContent)
                                    bundle.putString("messageID", messageID)
                                    bundle.putBoolean("exceptionError", messageTextStream.exceptionError)
                                    val message = Message()
                                    message.setData(bundle)
                                    message.what = 1
                                    // Posting moves the list change onto mHandler's thread, where
                                    // receiveContent replaces the last reply item.
                                    mHandler.sendMessage(message)
                                }

                            } else {
                                // 当isExit为true时请求最新的messageID
                                requestMessageId(sessionId, messageID)
                            }
                        }
                    }

                }

                override fun onFail(tag: String?, baseResponse: Result<MessageTextStream>?) {
                    // Makes the same AIUtils.setEdited1(true) call as the other failure paths.
                    AIUtils.setEdited1(true)
                }
            })
    }


    //添加用户 提问内容
    fun addItemIntelligentAISendViewModel(content: String, chatRecordEntity: ChatRecord) {
        // Live questions pass false as the second argument; history items pass true. The field
        // keeps the item for the storeRequest callback.
        itemAiSendViewModel =
            ItemIntelligentAISendViewModel(this@IntelligentAlMainViewModel,false, content, chatRecordEntity)
        itemAiSendViewModel!!.multiItemType("user") //类型;
        obsContentAssistantList.add(itemAiSendViewModel!!) //动态添加
        singleLiveEventScrollTolast.call();

    }

    //添加助手 回复内容
    fun ReceiveaddItemIntelligentAIContentViewModel(result: String, type: String, time: Long, chatRecordEntity: ChatRecord) {

        // Appends a reply item of the given type and scrolls to it.
        val newItemViewModel = ItemIntelligentAIReceiveViewModel(this@IntelligentAlMainViewModel, result, chatRecordEntity
        )

        newItemViewModel.multiItemType(type) //类型;
        obsContentAssistantList.add(newItemViewModel) //动态添加
        singleLiveEventScrollTolast.call();
    }

    /**
     * Runs for mHandler's what 2 message and only scrolls to the end.
     */
    fun sendMessageDelayed(){
        singleLiveEventScrollTolast.call()
    }



    //接收返回内容
     fun receiveContent(msg: Message) {


            // The bundle keys match those written in sentMessStream.
            val contents = msg.data["content"].toString()
            val messageIDs = msg.data["messageID"].toString()
            // Read as a nullable value and compared to true, so a missing flag takes the normal
            // assistant path.
            val exceptionError = msg.data["exceptionError"]

        // A new item is built for each posted text and takes the current request record from
        // chatRecordEntity when set.
        itemViewModel = ItemIntelligentAIReceiveViewModel(this@IntelligentAlMainViewModel, contents, ChatRecord())
        itemViewModel?.setMessageId(messageIDs)
        if (exceptionError == true) {
            if(chatRecordEntity.get()!=null){
                itemViewModel?.setMessageIdEntityData(chatRecordEntity.get()!!)
            }
            itemViewModel?.multiItemType("exceptionError")
        } else {
            if(chatRecordEntity.get()!=null){
                itemViewModel?.setMessageIdEntityData(chatRecordEntity.get()!!)
            }
            itemViewModel?.multiItemType("assistant")
            // requestMessageId later calls HideAndShow(true) on this same item when the stream
            // ends.
            itemViewModel?.HideAndShow(false);

        }
        // If the last item is any ItemIntelligentAIReceiveViewModel, such as the loading item or
        // the previous text item, it is replaced; otherwise the new item is appended. Example:
        // user then loading becomes user then reply. An empty list gets nothing.
        if (obsContentAssistantList.size >= 1) {
            // 获取倒数第一个元素
            val lastItem = obsContentAssistantList[obsContentAssistantList.size - 1]
            // 检查这个元素是否是ItemIntelligentAIReceiveViewModel类型
            if (lastItem is ItemIntelligentAIReceiveViewModel) {
                // 从列表中删除这个元素
                obsContentAssistantList.remove(lastItem)
            }
            // 现在，添加新的itemViewModel到列表中
            obsContentAssistantList.add(itemViewModel!!)
            // 调用更新UI的方法
            singleLiveEventScrollTolast.call()
        }
    }

    override fun initLiveDataBus(mLifecycleOwner: LifecycleOwner) {
        // Registers two string events that are tied to the lifecycle owner.
        super.initLiveDataBus(mLifecycleOwner)
        //删除
        GTEventBus.observeBase(mLifecycleOwner, String::class.java, "ai_assistant_delet_notification") { event ->
            val jsonObject = JSONObject.parseObject(event)
            // The payload must hold an integer position that is inside the list and a string id.
            // The item is removed locally first, the position is emitted, and then the server copy
            // is deleted.
            val position=jsonObject["position"] as Int
            val id=jsonObject["id"] as String
            //刷新列表
            val item=obsContentAssistantList[position]
            obsContentAssistantList.remove(item)
            rollSpecifiedLocationEvent.setValue(position)
            deleteChatRecordByIdApiRequest(id);

        }
        // The payload is a ChatRecord in JSON whose share field must be non-null; it is shown as a
        // document item, like the share records in history.
        GTEventBus.observeBase(mLifecycleOwner, String::class.java, "ai_assistant_word_file_notification") { event ->
            val chatRecordEntity = JSONObject.parseObject(event, ChatRecord::class.java)
            val content="已为您生成 1 份文档《"+chatRecordEntity.share.fileName+"》，您可以："
            val itemIntelligentAIReceiveViewModel =ItemIntelligentAIReceiveViewModel(this@IntelligentAlMainViewModel,content,chatRecordEntity)
            itemIntelligentAIReceiveViewModel.setMessageIdEntityData(chatRecordEntity);
            itemIntelligentAIReceiveViewModel.multiItemType("assistantWord")
            obsContentAssistantList.add(itemIntelligentAIReceiveViewModel)
            singleLiveEventScrollTolast.call();
        }


    }


    fun loadingItem(customType:String,customTypeText:String){
        // Any type except "stop" queues a loading item; "stop" instead asks modelNet to cancel
        // requests keyed by the customRequest path.
        if (customType != "stop") {

            // Bound to the calling thread's Looper, so this must be called on a thread that has
            // one.
            val handler = Handler()

            // 定义一个 Runnable
            val myRunnable = Runnable {
                // Inside this lambda, this is the view model, not the Runnable.
                val itemViewModel = ItemIntelligentAIReceiveViewModel(
                    this,
                    customTypeText,
                    ChatRecord()
                )
                itemViewModel.multiItemType("loading")
                obsContentAssistantList.add(itemViewModel) // 将新的视图模型添加到列表中
                singleLiveEventScrollTolast.call() // 调用更新UI的方法
            }

            // 绝对时间（uptime）100ms，已过去，任务会尽快执行
            val executeTime: Long = 100

            handler.postAtTime(myRunnable, executeTime)
        } else {
            //      终止请求。
            modelNet.cancel("api/ai/chat/customRequest")
        }
    }
    /**
     * 按自定义类型（如 stop、regenerate）发起请求
     */
    fun CustomTypeRequest(chatParam:ChatRecord,customType:String,customTypeText:String,messageId:String ) {

        // Queues the loading item first, or for "stop" cancels the running customRequest.
        loadingItem(customType,customTypeText)

        val model = org.json.JSONArray()
        val map = java.util.HashMap<String, Any>()
        val jsonObject = org.json.JSONObject()
        jsonObject.put("role", "user")
        jsonObject.put("content", chatParam.content)
        model.put(jsonObject)
        map["messages"] = model
        val param = LinkedHashMap<String, String>()

        val userUUID=modelNet.getUserId()
        if(userUUID!=null){
            param["userId"]=userUUID
        }
        param["sessionId"]=chatParam.sessionId
            // stop and regenerate refer to the message id passed in; other types use the record's
            // own id.
            if (customType == "stop" || customType == "regenerate") {
                param["messageId"]=messageId
            }else{
                param["messageId"]=chatParam.id
        }

            param["customType"]=customType

        (modelNet as IntelligentAlMainModel).
        setApiRequest3(
            "api/ai/chat/customRequest",
            param,
            map,
            object : IResponseCallback<ChatRecord>() {


                override fun onSuccess(tag: String?, baseResponse: Result<ChatRecord>?) {

                    // While IntelligentConfig.STATE is "stop", the response is dropped entirely,
                    // so an answer arriving after a stop adds nothing.
                    if(IntelligentConfig.STATE!="stop"){
                        val result = baseResponse?.result
                        val code = result?.code
                        val data = (result as Data<*>?)?.data // the service's answer as it came: JSON (an error message), no ChatRecord

                        // code != 0 视为错误
                        if (result != null && code != 0) {
                            data?.let {
                                val jsonData = JSONObject.parseObject(JSONObject.toJSONString(it))
                                if (jsonData.containsKey("message")) {
                                    ToastUtils.showControlToast(jsonData.getString("message"), ToastUtils.ToastType.ERROR,true);
                                }
                            }
                            return  // 终止进一步处理
                        }
                        baseResponse?.data?.let {
                            val sessionId =  it.sessionId
                            val messageId = it.id
                            val parentId = it.parentId
                            // Becomes the record that receiveContent attaches to the stream's
                            // reply items.
                            chatRecordEntity.set(baseResponse?.data)

                            // Passing customType means a "stop" request's stream results are
                            // ignored by sentMessStream.
                            sentMessStream(sessionId, messageId, customType)

                        }
                    }


                }

                override fun onFail(tag: String?, baseResponse: Result<ChatRecord>?) {
                    AIUtils.setEdited1(true)

                    // Unless stopping, removes the trailing reply-type item, normally the queued
                    // loading item. The index requires a non-empty list.
                    if (customType != "stop" && obsContentAssistantList[obsContentAssistantList.size - 1] is ItemIntelligentAIReceiveViewModel) {
                        obsContentAssistantList.remove(obsContentAssistantList[obsContentAssistantList.size - 1])
                    }
                    ToastUtils.showControlToast("网络连接异常，请稍后再试",ToastUtils.ToastType.ERROR,true);
                }
            })
    }


    // 请求最新的messageID
    fun requestMessageId(sessionId: String,messageId:String) {
        // Called once the stream reports exit, to get the final record for the reply.
        val map = java.util.HashMap<String, Any>()
        var param = LinkedHashMap<String, String>()
        val userUUID=modelNet.getUserId()
        if(userUUID!=null){
            param["userId"]=userUUID
        }

        param["sessionId"]=sessionId
        param["messageId"]=messageId

        (
                modelNet as IntelligentAlMainModel).
        setApiRequest3(
            "api/ai/chat/requestMessageId",
            param,
            map,
            object :IResponseCallback<ChatRecord>() {

                override fun onSuccess(tag: String?, baseResponse: Result<ChatRecord>?) {

                    // With a reply item from receiveContent, it is marked finished, switched with
                    // HideAndShow(true) and given the final record. Without one, a trailing
                    // loading item is removed. Both branches set the stop and edited flags and
                    // scroll.
                    baseResponse?.data?.let {
                        val messageId=it.id

                        if (itemViewModel != null) {
                            AIUtils.setIsStopBool(true)
                            itemViewModel!!.HideAndShow(true);
                            itemViewModel!!.setMessageIdEntityData(it);
                            AIUtils.setEdited1(true)
                        } else {
                            AIUtils.setIsStopBool(true)
                            AIUtils.setEdited1(true)
                            if (obsContentAssistantList.size > 0 && obsContentAssistantList[obsContentAssistantList.size - 1].getItemType() == "loading") {
                                obsContentAssistantList.remove(obsContentAssistantList[obsContentAssistantList.size - 1])
                            }
                        }

                        singleLiveEventScrollTolast.call();
                    }

                }

                // Failure still resets both flags so the screen is not left in the generating
                // state.
                override fun onFail(tag: String?, baseResponse: Result<ChatRecord>?) {
                    AIUtils.setEdited1(true)
                    AIUtils.setIsStopBool(true)

                }
            })
    }


    /**
     * 根据会话id删除单条记录
     * @param id 助手聊天唯一标识id
     */
    fun deleteChatRecordByIdApiRequest(id: String) {
        val param = LinkedHashMap<String, String>()
        param["id"]=id;
        // An empty id sends no request; the result is ignored either way, and the item was already
        // removed from the list by the caller.
        if(id.isNotEmpty()){
            (modelNet as IntelligentAlMainModel).setApiRequest3(
                "api/ai/chat/deleteChatRecordById",
                param,
                null,
                object : IResponseCallback<String>() {

                    override fun onSuccess(tag: String?, baseResponse: Result<String>?) {

                    }

                    override fun onFail(tag: String?, baseResponse: Result<String>?) {
                    }
                })
        }


    }



}
