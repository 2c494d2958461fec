/*
 * Backs a screen where the user writes text with AI help and saves it as a Word file on the
 * server. On start it fetches the user's chat sessions, keeps the ID of the one named
 * "AiHelpMeWriteSession" in MMKV, and creates that session if none is flagged as found. Six
 * category boxes are highlighted one at a time; choosing one opens AIWriteITDialog, whose OK
 * result is inserted at the cursor of the input and whose title result is kept for the file name.
 * A prompt can be stored with storeRequest, after which streamEvents is started; text handed to
 * mHandler with what 1 is inserted at the cursor as well. The right title-bar button uploads the
 * text, broadcasts the returned record on the event bus and closes the screen. Every view change
 * goes through binding, so conveyParam must run before any UI method.
 */
package com.gt.intelligent.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gt.base.adapter.CommonReclerviewAdapter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.base.IConveyParam
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.base.utils.APP
import com.gt.base.utils.SkinUtils
import com.gt.base.utils.UiUtil
import com.gt.intelligent.dialog.AIHelpMeWriterWindow
import com.gt.intelligent.dialog.AIWriteITDialog
import com.gt.intelligent.dialog.AiHelpWriterLoadingDialog
import com.gt.intelligent.entity.AIEntity
import com.gt.intelligent.entity.ChatRecord
import com.gt.intelligent.entity.ChatSession
import com.gt.intelligent.model.IntelligentAlMainModel
import com.gt.intelligent.utils.AIUtils
import com.gt.intelligent.utils.IntelligentConfig
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.Result
import com.gt.library.widget.view.AppTitleBar
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_intelligent_ai.BR
import com.gt.module_intelligent_ai.R
import com.gt.module_intelligent_ai.databinding.ActivityAiWriteItMeBinding
import com.gt.xutil.common.MMKVUtils
import com.gt.xutil.common.VariableConfig
import com.gt.xutil.tip.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Implements IConveyParam so the hosting screen can pass in its generated binding, and uses
 * IntelligentAlMainModel, from initModel, as modelNet for every request below.
 */
class AIWriteItForMeViewModel(application: Application) :
    BaseNetViewModel<IntelligentAlMainModel>(application), IConveyParam<ActivityAiWriteItMeBinding> {


    /**
     * Null until conveyParam runs. Highlight and colour methods skip silently while it is null,
     * but InputContent uses !!, so inserting text before conveyParam throws.
     */
    var binding: ActivityAiWriteItMeBinding? = null

    var adapterCompany = CommonReclerviewAdapter<MultiItemViewModel<*>>()

    var observableListCompany: ObservableList<MultiItemViewModel<*>> = ObservableArrayList<MultiItemViewModel<*>>()

    public var obsTitle = ObservableField<String>("")

    //占位图
    var obsIsVisible = ObservableField<Boolean>(true)

    // 左边第二按钮文字
    var obsLeftSecondText = ObservableField<String>("取消")

    // 右边文字
    var obsRightTitle = ObservableField<String>("完成")

    // 右边按钮是否显示
    var obsShowTitleRightText = ObservableField<Boolean>(true)

    // 是否显示左边图片
    var obsShowLeftIcon = ObservableField<Boolean>(false)
    /**
     * The three title-bar colours start unset and are filled in initRequest from the current skin
     * and from R.color.color_back.
     */
    var obsTitleBarLeftColor = ObservableField<Int>()
    var obsTitleBarColor = ObservableField<Int>()
    var obsTitleBarRightTextColor = ObservableField<Int>()
    /**
     * Mirror of the input text kept by obsInputEditTextMonitorCallback. It is set to "" rather
     * than null when the field is empty. wordFielRequest reads it as the file content and, when no
     * title was entered, as the source of the file name.
     */
    var obsInputEditText = ObservableField<String>("")
    /**
     * Holds the message ID from the most recent Message handled by receiveContent.
     */
    var aiMessageID = ObservableField<String>()
    var aiWordFileName = ObservableField<String>()
    /**
     * Stays null until the dialog reports a title through onAIInputTitle. Once set,
     * wordFielRequest builds the file name from it instead of from the input text.
     */
    var aiWordFileTitle = ObservableField<String>()


    /**
     * Inserts content at the cursor of acedInput through insertAtFocusedPosition. Both dialog OK
     * results and streamed text arrive here. Because it calls binding!!, it needs conveyParam to
     * have run first.
     */
    fun InputContent(content: String) {
        val appCompatEditText: AppCompatEditText = binding!!.acedInput
        insertAtFocusedPosition(appCompatEditText, content)
    }

    /**
     * Uses selectionStart as the insertion point. For example, with "abc" and the cursor at 1,
     * inserting "X" gives "aXbc". A cursor at 3, equal to the length, fails the range check and
     * takes the append branch, which gives the same result. A selectionStart of -1, meaning no
     * selection, also appends.
     */
    private fun insertAtFocusedPosition(editText: AppCompatEditText, text: String) {
        val cursorPosition = editText.selectionStart
        val editable = editText.editableText

        // 检查光标位置是否有效（在文本范围内）
        if (cursorPosition >= 0 && cursorPosition < editable.length) {
            // 插入到指定位置
            editable.insert(cursorPosition, text)
        } else {
            // 若光标不在文本范围内，插入到末尾（或处理为其他默认行为）
            editable.append(text)
        }
    }

    //左边第二事件
    var obsOnclickLeftSecondListener = ObservableField<View.OnClickListener>(View.OnClickListener {
        // The second left button closes the screen without uploading anything.
        finish()
    })

    /**
     * Single-shot events. initLiveDataBus re-emits the string from the bus events
     * "ai_assistant_expand_article" and "ai_assistant_embelish_article" through them, after the
     * matching dialog has been opened.
     */
    public var expand_article = SingleLiveEvent<String>()
    public var embelish_article = SingleLiveEvent<String>()

    //顶部标题栏的监听
    var obsOnTitleBarclick = ObservableField<AppTitleBar.OnTitleBarButtonClickListener>(object :
        AppTitleBar.OnTitleBarButtonClickListener {
        // Back on the title bar discards the text and closes the screen.
        override fun onLeftClick(v: View) {
            finish()
        }

        override fun onRightClick(v: View) {
            // The upload runs only when UiUtil.isFastClick() returns true, so repeated taps do not
            // queue several requests.
            if (UiUtil.isFastClick()) {
                //防止发送空内容
                if (obsInputEditText.get() != null) {
                    // Sends the mirrored text as the file content. Name-length checks, the loading
                    // dialog and closing the screen all happen in wordFielRequest.
                    wordFielRequest(obsInputEditText.get()!!)
                } else {
                    ToastUtils.showControlToast("请您输入内容", ToastUtils.ToastType.ERROR)
                }
            }
        }
    })

    /**
     * Bound to the input's text changes. Non-empty text hides the placeholder and is stored. Empty
     * or null text shows the placeholder again and stores "", so the !! reads in wordFielRequest
     * find a string.
     */
    var obsInputEditTextMonitorCallback: BindingCommand<String> =
        BindingCommand<String>({ obsInputEditString: String? ->
            if (!TextUtils.isEmpty(obsInputEditString)) {
                obsIsVisible.set(false)
                obsInputEditText.set(obsInputEditString)
            } else {
                obsIsVisible.set(true)
                obsInputEditText.set("")
            }
        })


    /**
     * Starts streamEvents for a message already stored by storeRequest. The query holds userId
     * (only when modelNet knows it), sessionId and messageId, and the body is empty. customType,
     * messageID and this view model are handed to SentMessStreamCallback, which handles the
     * response.
     */
    private fun sentMessStream(sessionId: String, messageID: String, customType: String) {
        val mHashMap2 = LinkedHashMap<String, String>()
        modelNet.getUserId()?.let { mHashMap2["userId"] = it }
        mHashMap2["sessionId"] = sessionId
        mHashMap2["messageId"] = messageID
        (modelNet as IntelligentAlMainModel).setApiRequest3(
            "api/ai/chat/streamEvents",
            mHashMap2,
            HashMap<String, Any>(),
            SentMessStreamCallback(customType, messageID, this, sessionId)
        )
    }

    /**
     * Binds every list item, whatever its type, to the layout item_ai_write_it under the variable
     * BR.itemViewModel.
     */
    var itemBinding =
        ItemBinding.of { binding: ItemBinding<*>, i: Int, itemViewModel: MultiItemViewModel<*> ->
            binding.set(
                BR.itemViewModel,
                R.layout.item_ai_write_it
            )
        }
    /**
     * Holds the last ChatRecord returned by a successful storeRequest in getUUIDApiRequest.
     */
    var chatRecordEntity = ObservableField<ChatRecord>()
    /**
     * The no-argument Handler constructor attaches to the Looper of the thread that creates the
     * view model. Only what == 1 is handled, routed to receiveContent; any other code is ignored
     * after the superclass call.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    receiveContent(msg)
                }
            }
        }
    }

    /**
     * Expects the message bundle to carry "content" and "messageID". It records the ID in
     * aiMessageID, then inserts the content at the current cursor.
     */
    fun receiveContent(msg: Message) {
        val content = msg.data["content"].toString()
        val messages = msg.data["messageID"].toString()
        aiMessageID.set(messages)
        InputContent(content)
    }

    /**
     * Uploads the text as a Word file. The name comes from aiWordFileTitle when it is set,
     * otherwise from the input text. Either source is cut to at most 49 characters, then cleaned
     * by AIUtils.replaceRegular. The request is sent only if the cleaned name is longer than 4
     * characters; otherwise an error toast is shown and nothing is sent. The session ID is read
     * from AI_ASSISTANT_SESSIONID with "" as the default.
     */
    fun wordFielRequest(content: String) {
        val map = HashMap<String, Any>()
        if (aiWordFileTitle.get() == null) {
            // substring(0, 49) keeps indices 0 to 48. A 60-character text therefore yields a
            // 49-character name, while a text of 49 characters or fewer is used whole.
            val substring = if (obsInputEditText.get()!!.length > 49) {
                obsInputEditText.get()?.substring(0, 49)
            } else {
                obsInputEditText.get()
            }
            val string = AIUtils.replaceRegular(substring) as String
            map.put("fileName", string)
        } else {
            val substring = if (aiWordFileTitle.get()!!.length > 49) {
                aiWordFileTitle.get()?.substring(0, 49)
            } else {
                aiWordFileTitle.get()
            }
            val string = AIUtils.replaceRegular(substring) as String
            map.put("fileName", string)
        }
        map.put("fileContent", content)
        // The length is checked after cleaning. A 6-character title that replaceRegular shrinks to
        // 4 characters is rejected, while one that keeps 5 passes.
        if (map.get("fileName").toString().length > 4) {
            val sessionId =
                MMKVUtils.decode(VariableConfig.AI_ASSISTANT_SESSIONID, "") as String
            val mHashMap2 = LinkedHashMap<String, String>()
            mHashMap2["sessionId"] = sessionId
            //加载Loading
            AiHelpWriterLoadingDialog.showWaitingDialog(activity)
            (modelNet as IntelligentAlMainModel).setApiRequest3(
                "api/ai/file/generateAndUploadWordFile",
                mHashMap2,
                map,
                object : IResponseCallback<ChatRecord>() {
                    override fun onSuccess(
                        tag: String?,
                        baseResponse: Result<ChatRecord>?
                    ) {
                        AiHelpWriterLoadingDialog.dismiss()
                        // Only a response with non-null data posts the record as JSON on
                        // "ai_assistant_word_file_notification" and closes the screen. Success
                        // without data just removes the loading dialog and stays.
                        if (baseResponse != null && baseResponse.data != null) {
                            GTEventBus.post(
                                "ai_assistant_word_file_notification",
                                JSONObject.toJSONString(baseResponse?.data)
                            )
                            finish()
                        }
                    }

                    override fun onFail(
                        tag: String?,
                        baseResponse: Result<ChatRecord>?
                    ) {
                        // On failure it sets AIUtils' edited flag, shows the server's msg as an
                        // error toast and removes the loading dialog, leaving the text in place
                        // for a retry.
                        AIUtils.setEdited1(true)
                        ToastUtils.showControlToast(
                            baseResponse?.msg,
                            ToastUtils.ToastType.ERROR
                        )
                        AiHelpWriterLoadingDialog.dismiss()
                    }
                }

            )
        } else {
            ToastUtils.showControlToast(
                "您的文档标题过短、内容最少请填写四个字！",
                ToastUtils.ToastType.ERROR
            )
        }

    }

    /**
     * Calls requestMessageId with userId (when known), sessionId and messageId in the query and an
     * empty body. The result goes to RequestMessageIdCallback.
     */
    fun requestMessageId(sessionId: String, messageId: String) {
        var map = HashMap<String, Any>()
        val mHashMap2 = LinkedHashMap<String, String>()
        modelNet.getUserId()?.let { mHashMap2["userId"] = it }
        mHashMap2["sessionId"] = sessionId
        mHashMap2["messageId"] = messageId
        (modelNet as IntelligentAlMainModel).setApiRequest3(
            "api/ai/chat/requestMessageId",
            mHashMap2,
            map,
            RequestMessageIdCallback()
        )
    }

    /**
     * Looks up the user's sessions. Each session named "AiHelpMeWriteSession" sets the exists flag
     * in AIUtils and writes its id to AI_HELP_ME_WRITE_SESSIONID. If several match, the last one
     * in the list wins.
     */
    private fun getSessionListApiRequest() {
        val mHashMap2 = LinkedHashMap<String, String>()
        modelNet.getUserId()?.let { mHashMap2["userID"] = it }
        (modelNet as IntelligentAlMainModel).setApiRequest3(
            "api/ai/chat/listChatSessions",
            mHashMap2,
            LinkedHashMap<String, Any>(),
            object : IResponseCallback<List<ChatSession>>() {
                override fun onSuccess(tag: String?, baseResponse: Result<List<ChatSession>>?) {
                    if (baseResponse != null) {
                        val mList = baseResponse.data as List<ChatSession>?
                        if (mList != null) {
                            for (listItem in mList) {
                                if (listItem.sessionName == "AiHelpMeWriteSession") {
                                    AIUtils.isAiHelpSessionIDExistBool(true)
                                    MMKVUtils.encode(
                                        VariableConfig.AI_HELP_ME_WRITE_SESSIONID,
                                        listItem.id
                                    )
                                }
                            }
                        }
                    }
                    // This check runs even when the response or its list is null. If the flag is
                    // not true afterwards, a new session is created. onFail below does nothing, so
                    // a failed lookup creates no session.
                    if (AIUtils.isAiHelpSessionIDExist() == false) {
                        CreateANewSessionApiRequest()
                    }
                }

                override fun onFail(tag: String?, baseResponse: Result<List<ChatSession>>?) {}
            }

        )
    }


    /**
     * Sends userId and sessionName "AiHelpMeWriteSession" in the body, with no query map. Both
     * entries are added only when modelNet returns a user ID, so without one the body is empty.
     * CreateANewSessionApiRequestCallback handles the reply.
     */
    fun CreateANewSessionApiRequest() {
        val mHashMap = LinkedHashMap<String, Any>()
        modelNet.getUserId()?.let {
            mHashMap["userId"] = it
            mHashMap["sessionName"] = "AiHelpMeWriteSession"
        }
        (modelNet as IntelligentAlMainModel).setApiRequest3(
            "api/ai/chat/createChatSession",
            null,
            mHashMap,
            CreateANewSessionApiRequestCallback()
        )
    }

    /**
     * The map is built first, but an empty sessionId returns before any request is made. Otherwise
     * delChatSession is called with the ID as the only query entry and no body.
     */
    fun delChatSessionApiRequest(sessionId: String) {
        val mHashMap = LinkedHashMap<String, String>()

        mHashMap["sessionId"] = sessionId
        if (sessionId.isEmpty()) {
            return
        }
        (modelNet as IntelligentAlMainModel).setApiRequest3(
            "api/ai/chat/delChatSession",
            mHashMap,
            null,
            DelChatSessionApiRequestCallback()
        )
    }

    /**
     * Stores a user prompt, then starts streaming the reply. The body is
     * {"messages":[{"role":"user","content":content}],"model":"wenxin"}, and the session ID comes
     * from AI_HELP_ME_WRITE_SESSIONID. If no ID is stored yet, a session is created instead and
     * this prompt is not sent, so the caller has to call again once the session exists.
     */
    fun getUUIDApiRequest(content: String, customType: String) {
        AiHelpWriterLoadingDialog.showWaitingDialog(activity)
        val mList = JSONArray()
        val mHashMap = HashMap<String, Any>()
        val mJSONObject = JSONObject()
        mJSONObject["role"] = "user"
        mJSONObject["content"] = content
        mList.add(mJSONObject)
        mHashMap["messages"] = mList
        mHashMap.put("model", "wenxin")
        val sessionId =
            MMKVUtils.decode(VariableConfig.AI_HELP_ME_WRITE_SESSIONID, "") as String
        val mHashMap2 = LinkedHashMap<String, String>()
        modelNet.getUserId()?.let { mHashMap2["userId"] = it }
        mHashMap2["sessionId"] = sessionId
        if (sessionId.isEmpty()) {
            CreateANewSessionApiRequest()
        } else {
            (modelNet as IntelligentAlMainModel).setApiRequest3(
                "api/ai/chat/storeRequest",
                mHashMap2,
                mHashMap,
                object : IResponseCallback<ChatRecord>() {
                    // Streaming starts only when both the response and its data are non-null. The
                    // stored record's id becomes the messageId for streamEvents, and customType is
                    // passed through to SentMessStreamCallback.
                    override fun onSuccess(tag: String?, baseResponse: Result<ChatRecord>?) {
                        baseResponse?.let {
                            val chatRecord = baseResponse.data
                            chatRecord?.let {
                                chatRecordEntity.set(baseResponse.data)
                                sentMessStream(sessionId, chatRecord.id, customType)
                            }
                        }
                    }

                    override fun onFail(tag: String?, baseResponse: Result<ChatRecord>?) {
                        // On failure it sets AIUtils' edited flag and removes the loading dialog
                        // shown at the start of this method.
                        AIUtils.setEdited1(true)
                        AiHelpWriterLoadingDialog.dismiss()
                    }
                })
        }
    }


    /**
     * Must run before any method that touches the views. It is the only place binding is assigned.
     */
    override fun conveyParam(meBinding: ActivityAiWriteItMeBinding) {
        binding = meBinding
    }

    override fun initModel(): IntelligentAlMainModel = IntelligentAlMainModel()

    /**
     * Calls super first, then applies the skin colours to the title bar. It ends by starting the
     * session lookup that keeps AI_HELP_ME_WRITE_SESSIONID filled for getUUIDApiRequest.
     */
    override fun initRequest() {
        super.initRequest()
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity))
        obsTitleBarLeftColor.set(ContextCompat.getColor(APP.INSTANCE, R.color.color_back))
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity))
        getSessionListApiRequest()
    }

    /**
     * Two string events from the bus each highlight the "more" box with their own type and open
     * that type's dialog. Only then is the string forwarded to expand_article or embelish_article,
     * so the dialog is already showing when observers receive the text.
     */
    override fun initLiveDataBus(owner: LifecycleOwner?) {
        super.initLiveDataBus(owner)
        GTEventBus.observeBase(
            owner,
            String::class.java,
            "ai_assistant_expand_article"
        ) {
            setLayoutMoreRequest(true, IntelligentConfig.EXPAND)
            expand_article.setValue(it)
        }
        GTEventBus.observeBase(
            owner,
            String::class.java,
            "ai_assistant_embelish_article"
        ) {
            setLayoutMoreRequest(true, IntelligentConfig.EMBELISH)
            embelish_article.setValue(it)
        }
    }

    /**
     * Tapping the document box highlights it and opens its dialog.
     */
    var itemDocumentClick = BindingCommand<Any?>(BindingAction {
        setlayoutDocument(true)
    })

    /**
     * Gives the document box the selected background and all five others the plain one, then swaps
     * icons and text colours. With DialogState false it only restores the look; onCancel uses that
     * so cancelling does not reopen the dialog.
     */
    private fun setlayoutDocument(DialogState: Boolean) {
        binding?.llNew?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llOfficial?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llNotices?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llRequest?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llDocument?.setBackgroundResource(R.drawable.bg_ai_write_it_true)
        binding?.llMore?.setBackgroundResource(R.drawable.bg_ai_write_it)
        setDataCheckClick(IntelligentConfig.DOCUMENT)
        setDataCheckText(IntelligentConfig.DOCUMENT)
        if (DialogState) {
            setDialog(IntelligentConfig.DOCUMENT)
        }
    }

    /**
     * Highlights the "more" box for customType, which is either EXPAND or EMBELISH. Unlike the
     * other box methods, it sets icons and text colours before the backgrounds. The dialog opens
     * only when DialogState is true.
     */
    private fun setLayoutMoreRequest(DialogState: Boolean, customType: String) {
        setDataCheckClick(customType)
        setDataCheckText(customType)
        binding?.llNew?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llOfficial?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llNotices?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llRequest?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llDocument?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llMore?.setBackgroundResource(R.drawable.bg_ai_write_it_true)
        if (DialogState) {
            setDialog(customType)
        }
    }


    /**
     * Tapping the request box highlights it and opens its dialog.
     */
    var itemRequestClick = BindingCommand<Any?>(BindingAction {
        setLayoutRequest(true)
    })

    /**
     * Same selection pattern as setlayoutDocument, with the request box as the selected one.
     */
    private fun setLayoutRequest(DialogState: Boolean) {
        setDataCheckClick(IntelligentConfig.REQUEST)
        setDataCheckText(IntelligentConfig.REQUEST)
        binding?.llNew?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llOfficial?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llNotices?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llRequest?.setBackgroundResource(R.drawable.bg_ai_write_it_true)
        binding?.llDocument?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llMore?.setBackgroundResource(R.drawable.bg_ai_write_it)
        if (DialogState) {
            setDialog(IntelligentConfig.REQUEST)
        }
    }

    /**
     * Tapping the notices box highlights it and opens its dialog.
     */
    var itemNoticeClick = BindingCommand<Any?>(BindingAction {
        setLayoutNoticesClick(true)
    })

    /**
     * Same selection pattern, with the notices box selected.
     */
    private fun setLayoutNoticesClick(DialogState: Boolean) {
        binding?.llNew?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llOfficial?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llNotices?.setBackgroundResource(R.drawable.bg_ai_write_it_true)
        binding?.llRequest?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llDocument?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llMore?.setBackgroundResource(R.drawable.bg_ai_write_it)
        setDataCheckClick(IntelligentConfig.NOTICES)
        setDataCheckText(IntelligentConfig.NOTICES)
        if (DialogState) {
            setDialog(IntelligentConfig.NOTICES)
        }
    }


    /**
     * Tapping the official box highlights it and opens its dialog.
     */
    var itemOfficialClick = BindingCommand<Any?>(BindingAction {
        setLayoutOfficial(true)
    })

    /**
     * Same selection pattern, with the official box selected.
     */
    private fun setLayoutOfficial(DialogState: Boolean) {
        binding?.llNew?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llOfficial?.setBackgroundResource(R.drawable.bg_ai_write_it_true)
        binding?.llNotices?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llRequest?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llDocument?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llMore?.setBackgroundResource(R.drawable.bg_ai_write_it)
        setDataCheckClick(IntelligentConfig.OFFICIAL)
        setDataCheckText(IntelligentConfig.OFFICIAL)
        if (DialogState) {
            setDialog(IntelligentConfig.OFFICIAL)
        }
    }

    /**
     * Tapping the news box highlights it and opens its dialog.
     */
    var itemNewsClick = BindingCommand<Any?>(BindingAction {
        setLayoutNewsClick(true)
    })

    /**
     * Same selection pattern, with the news box selected.
     */
    private fun setLayoutNewsClick(DialogState: Boolean) {
        binding?.llNew?.setBackgroundResource(R.drawable.bg_ai_write_it_true)
        binding?.llOfficial?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llRequest?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llNotices?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llDocument?.setBackgroundResource(R.drawable.bg_ai_write_it)
        binding?.llMore?.setBackgroundResource(R.drawable.bg_ai_write_it)
        setDataCheckClick(IntelligentConfig.NEWS)
        setDataCheckText(IntelligentConfig.NEWS)
        if (DialogState) {
            setDialog(IntelligentConfig.NEWS)
        }
    }


    /**
     * Maps each of the seven known types to a fixed label, which is passed to AIWriteITDialog; any
     * other type gets an empty label. The dialog reports back through four callbacks: its OK text
     * is inserted at the cursor, its title becomes aiWordFileTitle, cancel re-applies the box
     * highlight without reopening, and onAIOptions is ignored.
     */
    private fun setDialog(customType: String) {
        val value: String = if (customType == IntelligentConfig.NEWS) {
            "写新闻"
        } else if (customType == IntelligentConfig.OFFICIAL) {
            "写公函"
        } else if (customType == IntelligentConfig.NOTICES) {
            "写通知"
        } else if (customType == IntelligentConfig.REQUEST) {
            "写请示"
        } else if (customType == IntelligentConfig.DOCUMENT) {
            "写公文"
        } else if (customType == IntelligentConfig.EMBELISH) {
            "内容润色"
        } else if (customType == IntelligentConfig.EXPAND) {
            "内容扩写"
        } else {
            ""
        }

        val aiWriteITDialog = AIWriteITDialog(
            activity,
            value,
            object : AIWriteITDialog.onDialogClickListener {
                override fun onAIOptions(entity: AIEntity?) {

                }

                override fun onAIOk(content: String?) {
                    InputContent(content.toString())
                }

                override fun onAIInputTitle(inputtTitle: String?) {
                    // The title entered here takes priority over the input text when
                    // wordFielRequest builds the file name.
                    aiWordFileTitle.set(inputtTitle)
                }

                override fun onCancel(customType: String?) {
                    // Re-selects the box matching the type the dialog reports, passing false so no
                    // new dialog opens. A type outside the seven listed leaves the highlight
                    // unchanged.
                    if (customType == IntelligentConfig.NEWS) {
                        setLayoutNewsClick(false)
                    } else if (customType == IntelligentConfig.OFFICIAL) {
                        setLayoutOfficial(false)
                    } else if (customType == IntelligentConfig.NOTICES) {
                        setLayoutNoticesClick(false)
                    } else if (customType == IntelligentConfig.REQUEST) {
                        setLayoutRequest(false)
                    } else if (customType == IntelligentConfig.DOCUMENT) {
                        setlayoutDocument(false)
                    } else if (customType == IntelligentConfig.EMBELISH) {
                        setLayoutMoreRequest(false, com.gt.intelligent.utils.IntelligentConfig.EMBELISH)
                    } else if (customType == IntelligentConfig.EXPAND) {
                        setLayoutMoreRequest(false, com.gt.intelligent.utils.IntelligentConfig.EXPAND)
                    }
                }

            })
        // Applies the animation style to this dialog before it is shown.
        aiWriteITDialog.setWindowAnimations(aiWriteITDialog)
        aiWriteITDialog.show()
    }

    /**
     * Acts only when UiUtil.isFastClick(400) returns true. It highlights the "more" box with
     * EXPAND styling but opens no dialog, then shows AIHelpMeWriterWindow anchored to the tapped
     * llMore view.
     */
    var itemMoreClick = BindingCommand<LinearLayout>({ llMore: LinearLayout ->
        if (UiUtil.isFastClick(400)) {
            setLayoutMoreRequest(false, IntelligentConfig.EXPAND)
            AIHelpMeWriterWindow().showWindow(
                activity,
                llMore
            )
        }
    })


    //不同Box图标效果切换
    private fun setDataCheckClick(customType: String) {
        // Chooses one icon set per type. EXPAND and EMBELISH share the "more" set, and an unknown
        // type leaves the icons as they are.
        if (customType == IntelligentConfig.NEWS) {
            setNewsImageView()
        } else if (customType == IntelligentConfig.OFFICIAL) {
            setOfficialImageView()
        } else if (customType == IntelligentConfig.NOTICES) {
            setNoticeImageView()
        } else if (customType == IntelligentConfig.REQUEST) {
            setRequestImageView()
        } else if (customType == IntelligentConfig.DOCUMENT) {
            setDocumentImageView()
        } else if (customType == IntelligentConfig.EXPAND) {
            setMoreImageView()
        } else if (customType == IntelligentConfig.EMBELISH) {
            setMoreImageView()
        }
    }

    /**
     * In each icon method, the selected box gets icon_ai_help_me_write_false and every other box
     * gets icon_ai_help_me_write_true. Here the selected box is "more".
     */
    private fun setMoreImageView() {
        binding?.ivNews?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivOfficial?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivNotices?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivRequest?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivDocument?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivMoreImage?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_false)
    }

    /**
     * Icon set with the document box selected.
     */
    private fun setDocumentImageView() {
        binding?.ivNews?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivOfficial?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivNotices?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivRequest?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivDocument?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_false)
        binding?.ivMoreImage?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
    }

    /**
     * Icon set with the request box selected.
     */
    private fun setRequestImageView() {
        binding?.ivNews?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivOfficial?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivNotices?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivRequest?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_false)
        binding?.ivDocument?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivMoreImage?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
    }

    /**
     * Icon set with the notices box selected.
     */
    private fun setNoticeImageView() {
        binding?.ivNews?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivOfficial?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivNotices?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_false)
        binding?.ivRequest?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivDocument?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivMoreImage?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
    }

    /**
     * Icon set with the news box selected.
     */
    private fun setNewsImageView() {
        binding?.ivNews?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_false)
        binding?.ivOfficial?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivNotices?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivRequest?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivDocument?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivMoreImage?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
    }

    /**
     * Icon set with the official box selected.
     */
    private fun setOfficialImageView() {
        binding?.ivNews?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivOfficial?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_false)
        binding?.ivNotices?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivRequest?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivDocument?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
        binding?.ivMoreImage?.setBackgroundResource(R.mipmap.icon_ai_help_me_write_true)
    }

    //不同Box文字图标切换
    private fun setDataCheckText(customType: String) {
        // Chooses one text-colour set per type, mirroring setDataCheckClick. EXPAND and EMBELISH
        // share the "more" colours, and an unknown type changes nothing.
        if (customType == IntelligentConfig.NEWS) {
            setNewsTextColor()
        } else if (customType == IntelligentConfig.OFFICIAL) {
            setOfficial()
        } else if (customType == IntelligentConfig.NOTICES) {
            setNoticeTextColor()
        } else if (customType == IntelligentConfig.REQUEST) {
            setRequestTextColor()
        } else if (customType == IntelligentConfig.DOCUMENT) {
            setDocumentTextColor()
        } else if (customType == IntelligentConfig.EXPAND) {
            setMoreTextColor()
        } else if (customType == IntelligentConfig.EMBELISH) {
            setMoreTextColor()
        }
    }

    /**
     * In each colour method, the selected box's label gets bg_color_main and all other labels get
     * black, both resolved through the application context. Here the selected label is "more".
     */
    private fun setMoreTextColor() {
        binding?.tvNews?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvOfficial?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvNotices?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvRequest?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvDocument?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvMoreText?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.bg_color_main))
    }

    /**
     * Label colours with the document box selected.
     */
    private fun setDocumentTextColor() {
        binding?.tvNews?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvOfficial?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvNotices?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvRequest?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvDocument?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.bg_color_main))
        binding?.tvMoreText?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
    }

    /**
     * Label colours with the request box selected.
     */
    private fun setRequestTextColor() {
        binding?.tvNews?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvOfficial?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvNotices?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvRequest?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.bg_color_main))
        binding?.tvDocument?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvMoreText?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
    }

    /**
     * Label colours with the notices box selected.
     */
    private fun setNoticeTextColor() {
        binding?.tvNews?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvOfficial?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvNotices?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.bg_color_main))
        binding?.tvRequest?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvDocument?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvMoreText?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
    }

    /**
     * Label colours with the news box selected.
     */
    private fun setNewsTextColor() {
        binding?.tvNews?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.bg_color_main))
        binding?.tvOfficial?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvNotices?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvRequest?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvDocument?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvMoreText?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
    }

    /**
     * Label colours with the official box selected.
     */
    private fun setOfficial() {
        binding?.tvNews?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvOfficial?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.bg_color_main))
        binding?.tvNotices?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvRequest?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvDocument?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
        binding?.tvMoreText?.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.black))
    }

}
