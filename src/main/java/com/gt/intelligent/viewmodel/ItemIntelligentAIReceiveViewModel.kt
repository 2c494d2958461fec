/*
 * Backs one AI reply bubble in the assistant chat list, exposing its text, visibility flags and
 * the document-button label as observable fields for data binding. The constructor takes the
 * parent chat view model, the reply text and an optional ChatRecord. Copy and share read obsData.
 * Expand, polish, rewrite and stop hand the current record and a mode string to the parent's
 * CustomTypeRequest. The document actions build a .docx path under external storage, check it with
 * isInsideFolder, then download it, open it through a FileProvider, or fetch a fresh access token
 * before opening a web preview.
 */
package com.gt.intelligent.viewmodel

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.core.content.FileProvider
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.gt.base.adapter.CommonReclerviewAdapter
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.utils.APP
import com.gt.base.utils.UiUtil
import com.gt.base.webview.GTWebviewUtils
import com.gt.intelligent.dialog.AIFeedBackDialog
import com.gt.intelligent.dialog.AIHelpMeWriterMeunWindow
import com.gt.intelligent.entity.ChatRecord
import com.gt.intelligent.utils.AIUtils
import com.gt.intelligent.utils.DownloadUtil
import com.gt.intelligent.utils.IntelligentConfig
import com.gt.module.logdata.GTRecordEventManager
import com.gt.module_intelligent_ai.BR
import com.gt.module_intelligent_ai.R
import com.gt.xutil.tip.ToastUtils
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.core.concurrent.ThreadPoolManager
import com.welbefen.kit.internal.common.bean.FilePO
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine
import com.welbefen.kit.internal.core.downloader.DownloadTask
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener
import com.welbefen.kit.internal.core.service.WBUserService
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.utils.logutils.MXLog

import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * One chat-list entry for an assistant reply; the record used by every action lives in
 * chatRecordEntity and can be replaced after construction through setMessageIdEntityData.
 */
class ItemIntelligentAIReceiveViewModel(mViewModel: IntelligentAlMainViewModel, content: String, chatRecord: ChatRecord?) : MultiItemViewModel<IntelligentAlMainViewModel>(){

    /**
     * These annotations give the property the Java accessor names getViewModel and setViewModel;
     * the init block assigns the inherited viewModel, not this property.
     */
    @get:JvmName("getViewModel")
    @set:JvmName("setViewModel")
    var mainViewModel:IntelligentAlMainViewModel ?= null
    var reminderAdapter: CommonReclerviewAdapter<MultiItemViewModel<*>> = CommonReclerviewAdapter<MultiItemViewModel<*>>()
    val reminderList: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()
    /**
     * Every reminder item inflates item_ai_reminder_text and receives the item through the
     * itemAiReminderViewModel binding variable, whatever its position.
     */
    var itemReminderLayout: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding: ItemBinding<*>, position: Int, item: MultiItemViewModel<*> ->
        itemBinding.set(BR.itemAiReminderViewModel, R.layout.item_ai_reminder_text);
    }

    /**
     * Reply text shown in the bubble; copy and share read it at click time, so later set calls
     * change what they use.
     */
    var obsData:ObservableField<String> = ObservableField("")
    /**
     * This flag and the next are kept opposite by HideAndShow, so exactly one of the two button
     * rows is visible.
     */
    var obsBindIsVisibleExtendLayout : ObservableField<Boolean> = ObservableField(true)
    var obsBindIsVisibleStopGeneratelayout : ObservableField<Boolean> = ObservableField(false)
    var chatRecordEntity = ObservableField<ChatRecord>()
    /**
     * Document button label; it stays empty until setMessageIdEntityData sees a share file name,
     * and it decides whether onClickDownloadWord downloads or opens.
     */
    var obsDownLoadOrLookDocument = ObservableField("")
    var activity: Activity? = null
    /**
     * Message id the stop request targets; onclickStop dereferences it with !!, so setMessageId
     * must run before stop is tapped.
     */
    val sendMessageId = ObservableField<String>()

    init {
        viewModel = mViewModel
        // The activity is captured once here and later owns the feedback dialogs and the
        // long-press menu window.
        activity = mViewModel.activity

        // A null record leaves chatRecordEntity empty, and getIsBool then makes every record-based
        // action do nothing.
        if(chatRecord !=null){
            chatRecordEntity.set(chatRecord)
        }
        obsData.set(content)
    }

    // 显示隐藏重新生成 终止
    fun HideAndShow(isBool: Boolean) {
        // true shows the follow-up actions and hides stop (generation finished); false shows only
        // stop while generation runs.
        if (isBool) {
            obsBindIsVisibleExtendLayout.set(true)
            obsBindIsVisibleStopGeneratelayout.set(false)
        } else {
            obsBindIsVisibleExtendLayout.set(false)
            obsBindIsVisibleStopGeneratelayout.set(true)
        }
    }

    fun setMessageIdEntityData(entity : ChatRecord){
        chatRecordEntity.set(entity)

        // The label is only chosen when a share file name exists; otherwise the previous label is
        // kept.
        if(chatRecordEntity.get()?.share?.fileName != null){
            var fileUrlName = chatRecordEntity.get()?.share?.fileName + ".docx"
            var savPath = Environment.getExternalStorageDirectory().absolutePath + "/ai/"

            var file = File(savPath + fileUrlName)
            // The label becomes the view label only when the name stays inside the ai folder and
            // the file is already on disk. For example, fileName "report" checks
            // <external>/ai/report.docx.
            if (isInsideFolder(savPath, fileUrlName) && file.exists()) {
                obsDownLoadOrLookDocument.set("查看文档")
            } else {
                obsDownLoadOrLookDocument.set("下载文档")
            }
        }
    }

    fun setMessageId(messageID : String){
        sendMessageId.set(messageID)
    }

    /**
     * Gate for the record-based actions: returns true only when AIUtils reports the edited state
     * and a record is set. When not edited it shows a warning toast; when edited but with no
     * record it returns false silently.
     */
    fun getIsBool() : Boolean?{
        var boolIS = false
        if (AIUtils.isEdited() == true) {
            if (chatRecordEntity.get() != null) {
                boolIS = true
            }
        } else {
            ToastUtils.showControlToast(APP.INSTANCE.getString(com.gt.res.R.string.ai_warning_text),ToastUtils.ToastType.SUCCESS,true)
        }
        return boolIS
    }

    //复制
    var onclickCopy: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        val clipboard = APP.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", obsData.get())
        clipboard.setPrimaryClip(clip)
        ToastUtils.showControlToast("内容已复制成功！", ToastUtils.ToastType.SUCCESS)
    })

    //扩写
    var onclickExpandWrite: BindingCommand<*> = BindingCommand<Any>(BindingAction {

        // Sets the global mode and clears the edited flag before sending, so getIsBool blocks
        // other actions until AIUtils reports edited again.
        if(getIsBool() == true){
            IntelligentConfig.STATE = "expand"
            AIUtils.setEdited1(false)
            val map = ConcurrentHashMap<String, String>()
            map["systemCode"] = "intelligent_ai_assistant"
            map["systemName"] = "智能AI助手"
            map["eventType"] = "aiassistantsexpandanarticle"
            GTRecordEventManager.instance(APP.INSTANCE)
                .build
                .setSource("intelligent_ai_assistant")
                .setOpType("aiassistantsexpandanarticle")
                .sethashMapParam(map)
                .call()

            // Expand targets the record's own id; the !! calls are covered by getIsBool, which has
            // already confirmed a record.
            mViewModel.CustomTypeRequest(chatRecordEntity.get()!!,"expand","正在为相关内容进行扩写",chatRecordEntity.get()!!.id)
        }
    })

    //润色
    var onclickPolish: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if(getIsBool() == true){
            IntelligentConfig.STATE = "embelish"
            AIUtils.setEdited1(false)
            val map = ConcurrentHashMap<String, String>()
            map["systemCode"] = "intelligent_ai_assistant"
            map["systemName"] = "智能AI助手"
            map["eventType"] = "aiassistantsregenerate"
            GTRecordEventManager.instance(APP.INSTANCE)
                .build
                .setSource("intelligent_ai_assistant")
                .setOpType("aiassistantsregenerate")
                .sethashMapParam(map)
                .call()

            // Polish also targets the record's own id, with mode "embelish".
            mViewModel.CustomTypeRequest(chatRecordEntity.get()!!,"embelish","正在为相关内容进行润色",chatRecordEntity.get()!!.id)
        }
    })

    //重写
    var onclickRewrite: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if(getIsBool() == true){
            // Rewrite only runs for a record with a parentId and sends that parentId rather than
            // the record id, so the parent message is the one regenerated.
            if(chatRecordEntity.get()!!.parentId != null){
                IntelligentConfig.STATE = "regenerate"
                AIUtils.setEdited1(false)
                val map = ConcurrentHashMap<String, String>()
                map["systemCode"] = "intelligent_ai_assistant"
                map["systemName"] = "智能AI助手"
                map["eventType"] = "aiassistantspolish"
                GTRecordEventManager.instance(APP.INSTANCE)
                    .build
                    .setSource("intelligent_ai_assistant")
                    .setOpType("aiassistantspolish")
                    .sethashMapParam(map)
                    .call()

                mViewModel.CustomTypeRequest(chatRecordEntity.get()!!,"regenerate","正在重新生成内容",chatRecordEntity.get()!!.parentId)
            }
        }
    })

    //分享
    var onclickShare: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // The body is posted to the current thread's Looper and only runs when UiUtil.isFastClick
        // returns true; the reply text is shared into a new chat task.
        Handler().post {
            if (UiUtil.isFastClick()) {
                val map = ConcurrentHashMap<String, String>()
                map["systemCode"] = "intelligent_ai_assistant"
                map["systemName"] = "智能AI助手"
                map["eventType"] = "aiassistantsshare"
                GTRecordEventManager.instance(APP.INSTANCE)
                    .build
                    .setSource("intelligent_ai_assistant")
                    .setOpType("aiassistantsshare")
                    .sethashMapParam(map)
                    .call()

                MXAPI.getInstance(APP.INSTANCE).shareTextToChatForNewTask(APP.INSTANCE, obsData.get()!!)
            }
        }
    })

    //终止
    var onclickStop: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // The stop flag is cleared before the request, so further taps show the "stopping" toast
        // instead of sending another stop request.
        if (AIUtils.isStop() == true) {
            AIUtils.setIsStopBool(false)

            if (chatRecordEntity.get() != null) {
                IntelligentConfig.STATE = "stop"
                AIUtils.setEdited1(false)
                mViewModel.CustomTypeRequest(chatRecordEntity.get()!!,"stop","正在停止内容生成中",sendMessageId.get()!!)
            }
        } else {
            ToastUtils.showControlToast("正在停止中、请稍后！", ToastUtils.ToastType.SUCCESS, true)
        }
    })

    // 下载文档
    var onClickShareWord: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Download without changing the label; the last argument to downFile is false here, unlike
        // onClickDownloadWord. An absent share fileName turns into the text "null" through string
        // concatenation, giving "null.docx".
        if (getIsBool() == true) {
            var appUrl = IntelligentConfig.baseUrl2 + chatRecordEntity.get()?.share?.download
            var fileUrlName = chatRecordEntity.get()?.share?.fileName + ".docx"
            var savPath = Environment.getExternalStorageDirectory().absolutePath + "/ai/"

            val dirFirstFolder = File(savPath)
            // The ai folder is created on demand so downFile has a target directory.
            if (!dirFirstFolder.exists()) {
                dirFirstFolder.mkdirs()
            }
            // 调用下载方法
            if (isInsideFolder(savPath, fileUrlName)) {
                DownloadUtil.downFile(appUrl,savPath,fileUrlName,false)
            }
        }

    })

    // 下载文档
    var onClickDownloadWord: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (getIsBool() == true) {

            // The label doubles as state: the download label starts a download, and any other
            // value tries to open the local file.
            if(obsDownLoadOrLookDocument.get() == "下载文档"){
                var appUrl = IntelligentConfig.baseUrl2 + chatRecordEntity.get()?.share?.download
                var fileUrlName = chatRecordEntity.get()?.share?.fileName + ".docx"
                var savPath = Environment.getExternalStorageDirectory().absolutePath + "/ai/"

                val dirFirstFolder = File(savPath)
                if (!dirFirstFolder.exists()) {
                    dirFirstFolder.mkdirs()
                }

                if (isInsideFolder(savPath, fileUrlName)) {
                    // The label switches to view before the download runs, so it does not depend
                    // on the download succeeding; the open branch sets it back if the file is
                    // missing.
                    obsDownLoadOrLookDocument.set("查看文档")
                    // 调用下载方法
                    DownloadUtil.downFile(appUrl,savPath,fileUrlName,true)
                }
            }else{
                try {
                    val fileName= chatRecordEntity.get()?.share?.fileName + ".docx"
                    val fileDir = Environment.getExternalStorageDirectory().absolutePath + "/ai/"

                    // A name that escapes the folder makes require throw IllegalArgumentException,
                    // which the catch below turns into the failure toast.
                    require(isInsideFolder(fileDir, fileName))
                    val file = File(fileDir + fileName)
                    if (!file.exists()) {
                        obsDownLoadOrLookDocument.set("下载文档")
                        return@BindingAction
                    }
                    // 取得文件的MimeType
                    val intent = Intent()
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Intent.ACTION_VIEW

                    // The authority packageName + ".provider" must match a FileProvider declared
                    // in the manifest, or getUriForFile throws and the catch shows the toast.
                    val contentUri: Uri = FileProvider.getUriForFile(
                        APP.INSTANCE,
                        APP.INSTANCE.packageName + ".provider",
                        file
                    )
                    // The MIME type comes from the content resolver so the viewer app can pick a
                    // handler for the .docx.
                    intent.setDataAndType(contentUri, APP.INSTANCE.getContentResolver().getType(contentUri))
                    APP.INSTANCE.startActivity(intent)

                    Intent.createChooser(intent, "请选择对应的软件打开该附件！")
                } catch (e: java.lang.Exception) {
                    // Catches both a missing viewer app (ActivityNotFoundException) and the path
                    // check failure above.
                    ToastUtils.toast("文件类型可能不匹配或找不到打开该文件类型的程序，打开失败")
                }
            }
        }
    })

    /**
     * Opens the preview URL in the web view after refreshing the access token; nothing happens
     * when no user is cached.
     */
    var onClickPreviewWord: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (getIsBool() == true) {
             var appUrl = IntelligentConfig.baseUrl2 + chatRecordEntity.get()?.share?.preview
             val user = MXCacheManager.getInstance().getCurrentUser()
                if (user != null) {
                    // The current token is saved so the failure poll can tell when a new one has
                    // been stored.
                    val oldMToken = MXPreferenceEngine.getInstance(APP.INSTANCE).userToken
                    if (oldMToken != null) {
                        oldToken = oldMToken.getAccess_token()
                        }
                    // The token request is keyed by the user's login name (the last argument
                    // below).
                    val userService = WBUserService()
                    userService.getAccessToken(object : WBViewCallBack(APP.INSTANCE) {
                       override fun success(obj: Any) {
                             super.success(obj)
                           // On success the preview opens right away, with no token comparison.
                           GTWebviewUtils.enterToWebviewActivity(appUrl, true, false)
                           }

                       override fun failure(error: MXError) {
                            super.failure(error)
                            // On failure the token store is polled every 200 ms, starting after
                            // 100 ms. Polling stops once a new token appears or a later failure
                            // starts a new poll. The run body executes on the Timer's own thread.
                            timer?.cancel()
                            timer = Timer()
                            // 轮询新的令牌，取到后打开预览
                            timer!!.schedule(object : TimerTask() {
                               override fun run() {
                                   val mToken = MXPreferenceEngine.getInstance(context).userToken
                                   if (mToken != null) {
                                       val token = mToken.getAccess_token()
                                       if (!TextUtils.isEmpty(token) && oldToken != token) {
                                            timer?.cancel()
                                            GTWebviewUtils.enterToWebviewActivity(appUrl, true, false)
                                            }
                                      }
                                    }
                                }, 100, 200)
                            }
                    }, user.getLogin_name())
            }
        }
    })
    /**
     * Access token seen before the last refresh request; the poll compares against it.
     */
    @JvmField
    internal var oldToken: String? = null
    /**
     * Timer of the current failure poll, shared so a new failure or a found token can cancel it.
     */
    @JvmField
    internal var timer: Timer? = null

    var onGiveLikeClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // The feedback dialog's cancel and confirm callbacks are empty, so showing it triggers no
        // request from this class.
        val mWaitingDialog = AIFeedBackDialog(activity, object : AIFeedBackDialog.onDialogClickListener {
            override fun onCancel() {
            }

            override fun onAIFeedbackOk(content: String?) {
            }
        })
        mWaitingDialog.setWindowAnimations(mWaitingDialog)
        mWaitingDialog.show()
    })

    /**
     * Same dialog as the like button, with the same empty callbacks.
     */
    var onUnLikeClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        val mWaitingDialog = AIFeedBackDialog(activity, object : AIFeedBackDialog.onDialogClickListener {
            override fun onCancel() {
            }

            override fun onAIFeedbackOk(content: String?) {
            }
        })
        mWaitingDialog.setWindowAnimations(mWaitingDialog)
        mWaitingDialog.show()
    })

    //长按对象
    fun onLongClickChecked(view: View): Boolean {
        if (getIsBool() == true) {
            //菜单弹窗
            val indexOf = (viewModel as IntelligentAlMainViewModel).obsContentAssistantList.indexOf(this)
            if (indexOf < 0) {
                return true
            }
            val mWaitingDialog = AIHelpMeWriterMeunWindow()
            mWaitingDialog.showWindow(
                activity, view, "left",
                indexOf, chatRecordEntity.get()!!
            )
        }
        // Always returns true so the long press counts as handled even when no menu is shown.
        return true
    }

    fun content() {

    }

    /**
     * Canonicalises both paths, which resolves ".." and symlinks, then requires the target to sit
     * strictly under the folder. For example, folder "/s/ai/" with "a.docx" gives "/s/ai/a.docx",
     * which is true, and with "../a.docx" gives "/s/a.docx", which is false. Any I/O error counts
     * as outside.
     */
    private fun isInsideFolder(folder: String, name: String): Boolean {
        return try {
            val base = File(folder).canonicalFile
            val target = File(base, name).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the absolute path of the cache folder chosen by getFileCacheDir, creating it if it
     * is missing.
     */
    private fun getFileDir(
        context: Context,
        name: String
    ): String {//创建一个文件夹
        val cacheDir = File(getFileCacheDir(context, name))
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir.absolutePath
    }

    /**
     * Prefers the app-specific external files directory named by appid when external storage is
     * mounted and that directory exists or can be made; otherwise it falls back to internal cache.
     */
    private fun getFileCacheDir(
        context: Context,
        appid: String
    ): String {//在决定是否可以利用SD Card的情况下，获取插入SD Card的外部储存系统的路径（绝对路径），没有就用默认的
        var cachePath = ""
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val appCacheDir = context.getExternalFilesDir(appid)
            cachePath =
                if (appCacheDir != null && (appCacheDir.exists() || appCacheDir.mkdirs())) {
                    appCacheDir.absolutePath
                } else {
                    context.cacheDir.absolutePath
                }
        } else {
            cachePath = context.cacheDir.absolutePath
        }
        return cachePath
    }

    /**
     * Runs a DownloadTask for filePO, forwarding start, progress and completion to filePO.listener
     * when one is set.
     */
    fun startDownload(filePO: FilePO, path: String?, mContext: Context?) {
        val listener: DownloadTaskListener = object : DownloadTaskListener {
            override fun updateProcess(task: DownloadTask) {
                if (filePO.listener != null) {
                    filePO.listener.progress(task.downloadSize, task.totalSize)
                }
            }

            override fun finishDownload(task: DownloadTask) {
                if (filePO.listener != null) {
                    filePO.listener.completed()
                }
            }

            // Cancellation is ignored, so filePO.listener gets no callback for it.
            override fun cancelDownload(task: DownloadTask) {}
            override fun errorDownload(
                task: DownloadTask,
                error: MXError
            ) {
                // Errors are only toasted, and only when they carry a message; filePO.listener is
                // not told about them.
                if (error.message != null) ToastUtils.toast(
                    error.message,
                    ToastUtils.ToastType.ERROR
                )
            }

            override fun preDownload(task: DownloadTask) {
                if (filePO.listener != null) {
                    filePO.listener.start()
                }
            }

            // The task's timeout comes from the FilePO.
            override fun timeout(): Long {
                return filePO.timeout()
            }
        }
        try {
            val downLoadTask = DownloadTask(mContext, filePO, path, listener)
            // On API 11 and later the task runs on the global scheduled thread pool with no
            // arguments; earlier versions use the default execute().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) downLoadTask.executeOnExecutor(
                ThreadPoolManager.getGlobalScheduledThreadPool(),
                *arrayOf()
            ) else downLoadTask.execute()
        } catch (e: Exception) {
            // Failures while creating or starting the task are only logged; no listener callback
            // fires.
            MXLog.e("mx_app_warning", e)
        }
    }
}
