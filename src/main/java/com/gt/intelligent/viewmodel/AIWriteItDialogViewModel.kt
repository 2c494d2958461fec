/*
 * Drives an AI writing dialog. It seeds an editable prompt from the chosen option and sends it to
 * a chat backend. The generated text streams back into observable fields bound to the layout, and
 * the user can stop, extend, regenerate or accept it. A round starts in getUUIDApiRequest, whose
 * stored record feeds sentMessStream; each streamed chunk goes through mHandler to receiveContent,
 * and the end marker switches the buttons and calls requestMessageId. Handlers move the layout
 * between editing, generating and finished states through statusBotton, while the AIUtils edited
 * flag is cleared at round start and set again on every failure or on completion.
 */
package com.gt.intelligent.viewmodel

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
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
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.binding.command.BindingConsumer
import com.gt.base.utils.APP
import com.gt.intelligent.dialog.AIWriteITDialog
import com.gt.intelligent.entity.ChatRecord
import com.gt.intelligent.model.IntelligentAlMainModel
import com.gt.intelligent.utils.AIUtils
import com.gt.intelligent.utils.IntelligentConfig
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.MessageTextStream
import com.gt.library.net.base.Result
import com.gt.module_intelligent_ai.BR
import com.gt.module_intelligent_ai.R
import com.gt.module_intelligent_ai.databinding.AiWriteItDialogBinding
import com.gt.xutil.common.MMKVUtils
import com.gt.xutil.common.VariableConfig
import com.gt.xutil.tip.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * dialog receives the results through its click listener and is dismissed by the finish and accept
 * handlers; ai_options is the option label that picks the prompt template and the config value
 * returned on finish.
 */
class AIWriteItDialogViewModel(dialog: AIWriteITDialog, ai_options: String?, application: Application) :
    BaseNetViewModel<IntelligentAlMainModel>(application), IConveyParam<AiWriteItDialogBinding> {
    /**
     * Stays null until conveyParam runs; the editing branch of onClickAiStop dereferences it with
     * !!, so the dialog must convey the binding before the stop button can be pressed.
     */
    var binding: AiWriteItDialogBinding? = null
    /**
     * Text captured when keep-writing is pressed; receiveContent puts it in front of every chunk
     * of an expand stream.
     */
    var expandTextContent: String? = null
    /**
     * Chooses what the stop button does: true returns to editing, false sends a stop. It is set
     * true when a stream reports its end and false when keep-writing or regenerate starts a round.
     */
    var isAiStopBool: Boolean = false
    /**
     * Read and toggled only by onClickOptions, which uses its value before the toggle for the
     * generated area and after the toggle for the list.
     */
    var isOptionsBool: Boolean = false

    /**
     * 完全自定义的ConveyParam interface
     */
    override fun conveyParam(mBinding: AiWriteItDialogBinding?) {
        binding = mBinding
    }

    override fun initModel(): IntelligentAlMainModel {
        return IntelligentAlMainModel()
    }

    var adapterCompany: CommonReclerviewAdapter<MultiItemViewModel<*>> = CommonReclerviewAdapter<MultiItemViewModel<*>>()
    var observableListCompany: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()

    fun setIsOptionsBool(isOptionsBool: Boolean) {//判断是否展开。
        this.isOptionsBool = isOptionsBool
    }

    /**
     * The option label; onClickFinsh maps it to an IntelligentConfig value when the dialog closes.
     */
    var obsOptionsText: ObservableField<String> = ObservableField("")
    /**
     * Filled by receiveContent with generated text; a non-empty value enables keep-writing and
     * regenerate and brings up the bottom buttons.
     */
    var obsTextContent: ObservableField<String> = ObservableField("")//EditText内容。

    //文本字数限制
    var obsTextRestrictSize: ObservableField<String> = ObservableField("")

    //正在加载生成是否可见。
    var obsBindIsVisibleAiLoadWriting: ObservableField<Boolean> = ObservableField(false)

    //需要AI进行帮助。
    var obsBindIsVisibleAiGenerated: ObservableField<Boolean> = ObservableField(true)

    //编辑中下方按钮。
    var obsBindIsVisibleBottomButtonLayout: ObservableField<Boolean> = ObservableField(false)

    //下方三个按钮重新生成和展开。是否可显示
    var obsIsVisibleRegenerateButton: ObservableField<Boolean> = ObservableField(false)

    //录音按钮
    var obsIsVisibleAiStart: ObservableField<Boolean> = ObservableField(true)

    //请求焦点editFocus
    var obsIsBoolRequestFocus: ObservableField<Boolean> = ObservableField(true)

    //适配器显示页面是否可见。
    var obsIsVisibleRecyclerView: ObservableField<Boolean> = ObservableField(false)

    //按钮图片资源
    var obsStopImageResource: ObservableField<Int> = ObservableField()
    /**
     * Start icon for a non-empty prompt, edit icon for an empty one, switched by the text watcher
     * and statusBotton.
     */
    var obsStartImageResource: ObservableField<Int> = ObservableField()

    //Ai暂停键是否隐藏。
    var obsIsVisibleAiStop: ObservableField<Boolean> = ObservableField(false)

    /**
     * The prompt; init and setInputEditTextContent fill it from a template, the text watcher
     * writes edits back, and start and regenerate send it.
     */
    var obsInputEditText: ObservableField<String> = ObservableField()
    /**
     * Id of the message whose stream is being received; CustomTypeRequest sends it as messageId.
     */
    var aiMessageID: ObservableField<String> = ObservableField()

    //编辑框是否可用
    var obsIsInputEditTextEnabled: ObservableField<Boolean> = ObservableField(true)

    //是否编辑过
    var obsHasEditedIt: ObservableField<Boolean> = ObservableField(false)

    init {
        obsTextRestrictSize.set("0/200")
        obsOptionsText.set(ai_options)
        // Unknown labels match no branch and leave the field null, which the next check turns into
        // an empty prompt.
        when (ai_options) {
            "写公函" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[公函]")
            }

            "写公文" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[公文]")
            }

            "写新闻" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[新闻]")
            }

            "写请示" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[请示]")
            }

            "写通知" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[通知]")
            }

            "内容扩写" -> {
                obsInputEditText.set("请帮我对[主题]进行内容扩写")
            }

            "内容润色" -> {
                obsInputEditText.set("请帮我对[主题]进行内容润色")
            }

            else -> {

            }
        }
        if (obsInputEditText.get() == null) {
            obsInputEditText.set("")
        }
        // The counter shows the template's length, so "请帮我对[主题]进行内容扩写" gives "14/200"; the 200
        // appears only in this string here.
        obsTextRestrictSize.set("${obsInputEditText.get()!!.length}/200")
        // Initial editing state: start shown with the start icon, stop hidden, input enabled.
        obsStartImageResource.set(R.mipmap.icon_ai_start_edit)
        obsIsVisibleAiStart.set(true)
        obsIsVisibleAiStop.set(false)
        obsIsInputEditTextEnabled.set(true)
    }

    //编辑框监听
    var obsInputEditTextMonitorCallback: BindingCommand<String> = BindingCommand(BindingConsumer<String> { content ->
        if (!TextUtils.isEmpty(content)) {
            // The text is written back, so the start button sends what the box shows.
            obsInputEditText.set(content)
            obsStartImageResource.set(R.mipmap.icon_ai_start_edit)
            obsTextRestrictSize.set("${content.length}/200")
        } else {
            obsInputEditText.set(content)
            // Both branches write the text and the counter; only the icon differs, so clearing the
            // box shows the edit icon and "0/200".
            obsStartImageResource.set(R.mipmap.icon_ai_edit_img)
            obsTextRestrictSize.set("${content.length}/200")
        }
    })
    /**
     * Maps the option label to a config value and hands it to the listener's onCancel; a label
     * outside the seven gives "".
     */
    var onClickFinsh: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        var content = ""
        content = when (obsOptionsText.get()) {
            "写公函" -> {
                IntelligentConfig.OFFICIAL
            }

            "写公文" -> {
                IntelligentConfig.DOCUMENT
            }

            "写新闻" -> {
                IntelligentConfig.NEWS

            }

            "写请示" -> {
                IntelligentConfig.REQUEST
            }

            "写通知" -> {
                IntelligentConfig.NOTICES
            }

            "内容扩写" -> {
                IntelligentConfig.EXPAND
            }

            "内容润色" -> {
                IntelligentConfig.EMBELISH
            }
            else -> ""
        }
        // The listener is called before dismiss so it still receives the value while the dialog is
        // open.
        dialog.getClickListener().onCancel(content)
        dialog.dismiss()
    })
    var onClickAiStop: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (isAiStopBool) {//true 变为录音
            // Back to editing: focus and keyboard return, and statusBotton hides stop and shows
            // start, enables input, and hides the loader and bottom buttons.
            binding?.acedInput?.setFocusable(true)
            binding?.acedInput?.requestFocus()
            AIUtils.showKeyboard(binding!!.acedInput, APP.INSTANCE)
            statusBotton(false, true, true, true, true, false, false, false)
        } else {//暂停AI
            // aiMessageID is cleared when a round starts and set in receiveContent, so a stop is
            // sent only after a chunk of the current stream has arrived. CustomTypeRequest reads it with !!.
            if (!aiMessageID.get().isNullOrEmpty()) {
                // Stop state: stop stays visible with the edit icon, start is hidden, input
                // disabled, loader hidden, the keep-writing row shown and regenerate hidden.
                statusBotton(true, false, false, true, false, false, true, false)
                if (ChatRecordEntity.get() != null) {
                    CustomTypeRequest(ChatRecordEntity.get()!!, "stop")
                }
            } else if (AIUtils.isEdited() != true) {
                // The round is still running and nothing of it has arrived: nothing to stop yet.
                return@BindingAction
            }
        }
        // The flag flips unless a running round had nothing to stop; after a failed round the
        // next press returns to editing.
        isAiStopBool = !isAiStopBool
    })
    /**
     * Generating state: stop shown with the pause icon, start hidden, input disabled, loader
     * visible, bottom buttons hidden; the list is closed before the prompt is sent as a "send"
     * round.
     */
    var onClickAiStart: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        //开启ai帮助
        statusBotton(true, true, false, true, false, true, false, false) //AI配置。
        obsIsVisibleRecyclerView.set(false) //适配器页面
        obsBindIsVisibleAiGenerated.set(true)

        //ai接口
        getUUIDApiRequest("${obsInputEditText.get()}", "send")
    })
    /**
     * Runs posted to the handler of the current thread; while the loader is visible it only shows
     * a toast.
     */
    var onClickOptions: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        Handler().post(Runnable {
            if (obsBindIsVisibleAiLoadWriting.get() != true) {
                // The generated area takes the flag before the toggle and the list takes it after,
                // so the two stay opposite: with false the area hides and the list opens.
                obsBindIsVisibleAiGenerated.set(isOptionsBool) //AI配置。
                //编辑框有文字。
                if (obsTextContent.get() != null) {
                    if (obsTextContent.get()!!.isNotEmpty()) {
                        setBottomLayout(isOptionsBool, isOptionsBool)
                    }
                }
                isOptionsBool = !isOptionsBool
                obsIsVisibleRecyclerView.set(isOptionsBool) //适配器页面
            } else {
                ToastUtils.showControlToast("Ai 正在帮你生成内容、请稍后选择！", ToastUtils.ToastType.SUCCESS)
            }
        })
    })
    /**
     * The layout switch is posted while the request is sent at once; the request goes out only
     * when generated text exists.
     */
    var onClickKeepWriting: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        Handler().post(Runnable {
            statusBotton(true, true, false, true, false, true, false, false) //AI配置。
        })
        if (obsTextContent.get() != null) {
            if (obsTextContent.get()!!.isNotEmpty()) {
                // Captured so each expand chunk is appended to the current text rather than
                // replacing it.
                expandTextContent = obsTextContent.get().toString()
                isAiStopBool = false
                getUUIDApiRequest("根据在此立意上 范围内扩展（圆形结构）:" + obsTextContent.get(), "expand")
            }
        }
    })
    /**
     * Resends the prompt, not the generated text, with type "embelish"; its chunks carry arg2 = 1
     * and replace the displayed text.
     */
    var onClickRegenerate: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        Handler().post(Runnable {
            statusBotton(true, true, false, true, false, true, false, false) //AI配置。
        })
        if (obsTextContent.get() != null) {
            if (obsTextContent.get()!!.isNotEmpty()) {
                isAiStopBool = false
                getUUIDApiRequest("${obsInputEditText.get()}", "embelish")
            }
        }
    })
    /**
     * Accepting passes the generated text through onAIOk and the prompt through onAIInputTitle,
     * then dismisses, all on a posted runnable.
     */
    var onClickTextContent: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        Handler().post(Runnable {
            obsIsInputEditTextEnabled.set(true)
            dialog.getClickListener().onAIOk("${obsTextContent.get()}")
            dialog.getClickListener().onAIInputTitle("${obsInputEditText.get()}")
            dialog.dismiss()
        })
    })
    //条目布局
    var itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of(OnItemBind<MultiItemViewModel<*>> { itemBinding, position, item -> itemBinding[BR.itemViewModel] = R.layout.item_ai_write_it })
    /**
     * Last record returned by the store or custom request; the stop request is built from it.
     */
    var ChatRecordEntity: ObservableField<ChatRecord> = ObservableField()

    /**
     * 设置输入的内容
     */
    fun setInputEditTextContent(OptionsText: String) {
        // Uses the same templates as init but changes neither the counter nor the option text; an
        // unknown label keeps the current prompt.
        when (OptionsText) {
            "写公函" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[公函]")
            }

            "写公文" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[公文]")
            }

            "写新闻" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[新闻]")
            }

            "写请示" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[请示]")
            }

            "写通知" -> {
                obsInputEditText.set("帮我生成一篇关于[主题]的[通知]")
            }

            "内容扩写" -> {
                obsInputEditText.set("请帮我对[主题]进行内容扩写")
            }

            "内容润色" -> {
                obsInputEditText.set("请帮我对[主题]进行内容润色")
            }

            else -> {

            }
        }
        // A null text counts as length 0, so the buttons appear only when generated text exists.
        if (obsTextContent.get()?.length?:0 > 0) {
            // 底部动效按钮
            setBottomLayout(true, true)
        }
    }

    /**
     *底部状态变化。
     */
    fun statusBotton(
        isStop: Boolean, isStopImage: Boolean, isStart: Boolean, isStartImage: Boolean, isEditTextEnabled: Boolean, isLoadWriting: Boolean, isKeepWriting: Boolean, isRegenerateButton: Boolean
    ) {
        // Callers pass all eight flags by position; each writes one field, and the two image flags
        // choose pause or edit for stop and start or edit for start.
        obsIsVisibleAiStop.set(isStop) //暂停按钮隐藏。
        if (isStopImage) {
            obsStopImageResource.set(R.mipmap.icon_ai_pause)
        } else {
            obsStopImageResource.set(R.mipmap.icon_ai_edit)
        }
        obsIsVisibleAiStart.set(isStart)
        if (isStartImage) {
            obsStartImageResource.set(R.mipmap.icon_ai_start_edit)
        } else {
            obsStartImageResource.set(R.mipmap.icon_ai_edit_img)
        }
        obsIsInputEditTextEnabled.set(isEditTextEnabled)
        obsBindIsVisibleAiLoadWriting.set(isLoadWriting) //ai加载框。
        obsBindIsVisibleBottomButtonLayout.set(isKeepWriting) //ai底部按钮。展开
        obsIsVisibleRegenerateButton.set(isRegenerateButton) //ai底部按钮。重新生成
    }

    /** * 底部动效按钮 * @param isKeepWriting  //展开 * @param isRegenerateButton  //重新生成 */
    fun setBottomLayout(isKeepWriting: Boolean, isRegenerateButton: Boolean) {
        obsBindIsVisibleBottomButtonLayout.set(isKeepWriting) //AI按钮。展开
        obsIsVisibleRegenerateButton.set(isRegenerateButton) //AI按钮。重新生成
    }

    /**
     *进行调用uuid的请求。
     */
    fun getUUIDApiRequest(content: String, customType: String) {
        // False marks a round in progress; onClickAiStop reads this flag, and every onFail below
        // sets it back to true.
        AIUtils.setEdited1(false)
        aiMessageID.set(null)
        // Body sent: {"messages":[{"role":"user","content":content}],"model":"wenxin"}.
        val array = JSONArray()
        val requestParameter: HashMap<String, Any> = HashMap()
        val jsonObject = JSONObject()
        jsonObject["role"] = "user"
        jsonObject["content"] = content
        //创建JsonArray，添加JsonObject对象
        array.add(jsonObject)
        requestParameter["messages"] = array
        requestParameter["model"] = "wenxin"
        //创建地址参数列表
        val urlParams: LinkedHashMap<String, String> = LinkedHashMap()
        // Session id comes from MMKV with "" as default; userId is added only when the model
        // returns one.
        val sessionId = MMKVUtils.decode(VariableConfig.AI_HELP_ME_WRITE_SESSIONID, "") as String
        modelNet.getUserId()?.let { urlParams.put("userId", it) }
        urlParams["sessionId"] = sessionId
        // On success the returned record is kept and its session and message ids start the stream,
        // with customType passed along so expand rounds are marked.
        modelNet.setApiRequest3(
            "api/ai/chat/storeRequest",
            urlParams,
            requestParameter,
            object : IResponseCallback<ChatRecord?>() {
                override fun onFail(tag: String, baseResponse: Result<ChatRecord?>?) {
                    AIUtils.setEdited1(true)
                }

                override fun onSuccess(tag: String?, baseResponse: Result<ChatRecord?>?) {
                    baseResponse?.let {
                        it.data?.let { data ->
                            ChatRecordEntity.set(baseResponse?.data)
                            sentMessStream(data.sessionId, data.id, customType)
                        }
                    }
                }
            }
        )
    }

    /**
     *
     * 实现流式输出。
     */
    fun sentMessStream(sessionId: String, messageID: String, customType: String) {
        // The stream is addressed by query parameters only; the body is an empty map.
        val urlParams: LinkedHashMap<String, String> = LinkedHashMap()
        modelNet.getUserId()?.let { urlParams.put("userId", it) }
        urlParams["sessionId"] = sessionId
        urlParams["messageId"] = messageID
        modelNet.setApiRequest3(
            "api/ai/chat/streamEvents",
            urlParams,
            HashMap<String, Any>(),
            object : IResponseCallback<MessageTextStream?>() {
                override fun onFail(tag: String, baseResponse: Result<MessageTextStream?>?) {
                    AIUtils.setEdited1(true)
                }

                // Each success callback is handled as one event: either a content chunk or the end
                // marker.
                override fun onSuccess(tag: String?, baseResponse: Result<MessageTextStream?>?) {
                    baseResponse?.let {
                        it.result?.data?.let { data ->
                            val msg = Message()
                            val bun = Bundle()
                            if (!data.isExit) {
                                if (data.typSuccessContent!!.isNotEmpty()) {
                                    bun.putString("content", data.typSuccessContent)
                                    bun.putString("messageID", messageID)
                                    msg.data = bun
                                    msg.arg2 = 1
                                    if (customType == "expand") {
                                        msg.arg2 = 2
                                    }
                                    msg.what = 1
                                    mHandler.sendMessage(msg)
                                }
                            } else {
                                // At the end marker the next stop press returns to editing. Stop
                                // shows the edit icon, start is hidden, input disabled, the loader
                                // hidden and both bottom buttons shown; the message is then
                                // fetched by id.
                                isAiStopBool = true
                                statusBotton(true, false, false, true, false, false, true, true) //AI配置。
                                requestMessageId(sessionId, messageID)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 进行内容的接受
     */
    fun receiveContent(msg: Message) {
        // Both keys are always put by sentMessStream; setting aiMessageID here is what lets
        // onClickAiStop send a stop.
        val content: String = msg.data["content"].toString()
        val messageID: String = msg.data["messageID"].toString()
        aiMessageID.set(messageID)
        // With captured text "AB", chunk "C" shows "ABC" and the next chunk "CD" shows "ABCD",
        // since each chunk is added to the captured text, not to the shown one.
        if (msg.arg2 == 2) {
            // If the captured text is null or empty, expand chunks are not shown.
            if (expandTextContent != null) {
                if (expandTextContent!!.isNotEmpty()) {
                    val allContent = expandTextContent + content
                    obsTextContent.set(allContent)
                }
            }
        } else {
            obsTextContent.set(content)
        }
        // Posted so the scroll runs after the view has laid out the new text.
        binding?.slvLayout?.post { binding?.slvLayout?.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     *流式输出结束后的消息请求
     */
    fun requestMessageId(sessionId: String, messageId: String) {
        // Sent with an empty body; success ignores the returned data and sets the edited flag,
        // which ends the round.
        val requestParameter: HashMap<String, Any> = HashMap()
        //创建地址参数列表
        val urlParams: LinkedHashMap<String, String> = LinkedHashMap()
        modelNet.getUserId()?.let { urlParams.put("userId", it) }
        urlParams["sessionId"] = sessionId
        urlParams["messageId"] = messageId
        modelNet.setApiRequest3(
            "api/ai/chat/requestMessageId",
            urlParams,
            requestParameter,
            object : IResponseCallback<ChatRecord?>() {
                override fun onFail(tag: String, baseResponse: Result<ChatRecord?>?) {
                    AIUtils.setEdited1(true)
                }

                override fun onSuccess(tag: String?, baseResponse: Result<ChatRecord?>?) {
                    baseResponse?.data
                    AIUtils.setEdited1(true)
                }
            })
    }

    /**
     *进行custom调用
     */
    fun CustomTypeRequest(chatRecordEntity: ChatRecord, customType: String) {
        // Builds the body with org.json instead of fastjson, using the stored record's content as
        // the user message.
        val array = org.json.JSONArray()
        val requestParameter: HashMap<String, Any> = HashMap()
        val jsonObject = org.json.JSONObject()
        jsonObject.put("role", "user")
        jsonObject.put("content", chatRecordEntity.content)
        array.put(jsonObject)
        requestParameter["messages"] = array
        val urlParams: LinkedHashMap<String, String> = LinkedHashMap()
        modelNet.getUserId()?.let { urlParams.put("userId", it) }
        urlParams["sessionId"] = chatRecordEntity.sessionId
        // messageId comes from aiMessageID, so the caller must ensure it is set; onClickAiStop
        // checks this first.
        urlParams["messageId"] = aiMessageID.get()!!
        urlParams["customType"] = customType
        modelNet.setApiRequest3(
            "api/ai/chat/customRequest",
            urlParams,
            requestParameter,
            object : IResponseCallback<ChatRecord?>() {
                override fun onFail(tag: String, baseResponse: Result<ChatRecord?>?) {
                    AIUtils.setEdited1(true)
                }

                override fun onSuccess(tag: String?, baseResponse: Result<ChatRecord?>?) {
                    // A stop returns nothing to stream; any other type starts a new stream from
                    // the returned record, like getUUIDApiRequest.
                    if (customType != "stop") {
                        baseResponse?.let {
                            it.data?.let { data ->
                                ChatRecordEntity.set(baseResponse?.data)
                                sentMessStream(data.sessionId, data.id, customType)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Exposed as a plain Java field; the Handler is bound to the looper of the thread that builds
     * the view model.
     */
    @JvmField
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what = 1 is handled; other messages are ignored.
            when (msg.what) {
                1 -> receiveContent(msg)
            }
        }
    }
}
