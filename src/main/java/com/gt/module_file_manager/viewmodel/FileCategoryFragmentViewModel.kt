/*
 * Builds the list of selectable file rows for one file category, taking files from one of three
 * sources chosen by the path argument: a server collection list, chat message files, or a scan of
 * a local directory. Each source turns its entries into a ZFileBean plus a JSONObject of display
 * fields, wraps them in an ItemSelectFileManagerViewModel tagged with the "select" item type, and
 * seeds its checked state from DocumentCheckHelper. Two event bus subscriptions keep the rows'
 * checked state in step with selection changes made elsewhere. Refresh and load-more are switched
 * off, so the list changes only when requestLocalFile runs.
 */
package com.gt.module_file_manager.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.gt.base.base.BaseListViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.base.utils.APP
import com.gt.base.utils.UiUtil
import com.gt.library_file_select.async.ZFileAllAsync
import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.content.getZFileHelp
import com.gt.library_file_select.util.ZFileUtil
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_file_manager.BR
import com.gt.module_file_manager.R
import com.gt.module_file_manager.entity.FileEvent
import com.gt.module_file_manager.helper.DocumentCheckHelper
import com.gt.module_file_manager.listener.MyQWFileListener
import com.gt.module_file_manager.model.FileManagerFragmentModel
import com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerCategoryViewModel
import com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerViewModel
import com.gt.utils.chat.ConversationMessageUtilsFile
import com.gt.xutil.data.DateUtils
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.CollectionObject
import com.welbefen.kit.internal.core.service.CollectionService
import com.welbefen.kit.internal.core.service.WBViewCallBack
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class FileCategoryFragmentViewModel(application: Application) : BaseListViewModel<FileManagerFragmentModel>(application) {

    /**
     * Item type tag set through multiItemType on every row built below. itemBinding compares
     * against it, so a row tagged with any other value gets no layout.
     */
    val ITEM_TYPE_SELECT = "select"
    var hashMapCategory = HashMap<Int, ItemSelectFileManagerCategoryViewModel>()
    /**
     * Read by the "GT_FILE_EVENT" handler, which unchecks entries matching an event's name and
     * path and removes them from this map.
     */
    var hashMapSelect = HashMap<Int, ItemSelectFileManagerViewModel>()

    var headerAdds = ArrayList<String>()

    override fun initModel(): FileManagerFragmentModel {
        return FileManagerFragmentModel()
    }

    /**
     * With pull-to-refresh and load-more disabled, the empty refreshHeader and refreshMore
     * overrides are not expected to do any work; data arrives only through requestLocalFile.
     */
    override fun initRequest() {
        super.initRequest()

        setEnableRefresh(false)
        setEnableMore(false)
    }

    override fun refreshHeader() {

    }

    override fun refreshMore() {

    }

    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)

        // An explicit iterator is used so entries can be removed while the map is walked; removing
        // through the map itself during a for loop would throw ConcurrentModificationException. An
        // entry matches only when both fileName and filePath equal the event's.
        GTEventBus.observe(owner, "GT_FILE_EVENT", FileEvent::class.java, Observer {
            val iterator = hashMapSelect.entries.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (it.fileName == item.value.obsItem.get()?.fileName && it.filePath == item.value.obsItem.get()?.filePath) {
                    // Only matching entries that are currently checked are unchecked and dropped;
                    // a matching unchecked entry stays in the map.
                    if (item.value.isChecked?.get() == true) {
                        item.value.setCheckedDocument(false)
                        iterator.remove()
                    }
                }
            }
        })

        // Copies the event's isChecked onto every visible row whose name and path both match.
        // setCheckedDocument is called only when the row's state differs, so rows already in the
        // target state are left alone. Each list element is cast to
        // ItemSelectFileManagerViewModel, so the list must hold only that type.
        GTEventBus.observe(owner, "GT_FILE_EVENT_SELECT", FileEvent::class.java, Observer {
            if (it.isChecked) {
                observableListData.forEach { itemSelectFile ->
                    if ((itemSelectFile as ItemSelectFileManagerViewModel).obsItem.get()?.fileName == it.fileName) {
                        if (itemSelectFile.obsItem.get()?.filePath == it.filePath) {
                            if (itemSelectFile.isChecked.get() == false) {
                                itemSelectFile.setCheckedDocument(true)
                            }
                        }
                    }
                }
            } else {
                observableListData.forEach { itemSelectFile ->
                    if ((itemSelectFile as ItemSelectFileManagerViewModel).obsItem.get()?.fileName == it.fileName) {
                        if (itemSelectFile.obsItem.get()?.filePath == it.filePath) {
                            if (itemSelectFile.isChecked.get() == true) {
                                itemSelectFile.setCheckedDocument(false)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * item.itemType is cast to String, so every item must carry a String type. Only the "select"
     * type sets a variable and layout.
     */
    var itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, position, item ->
        if ((item.itemType as String) == ITEM_TYPE_SELECT) {
            itemBinding.set(BR.itemSelectFileManagerViewModel, R.layout.item_file_select_filemanager_view)
        }
    }

    /**
     * type picks the extension group and path picks the source: "COLLECTION" and "IM" build rows
     * here and filter them by file name, while any other path is scanned as a directory.
     */
    fun requestLocalFile(type: String, path: String) {
        headerAdds.clear()

        // ss is passed only to the directory scan. For example, "PDF" gives ["pdf"]. "ALL" gives
        // every listed extension. Any unlisted type falls to the last branch and gets the ten
        // non-office extensions.
        var ss = when (type) {
            "XLS" -> arrayOf("xls", "xlsx")
            "DOC" -> arrayOf("doc", "docx")
            "PPT" -> arrayOf("ppt", "pptx")
            "PDF" -> arrayOf("pdf")
            "ALL" -> arrayOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "zip", "rar", "txt", "xml", "png", "jpg", "jpeg", "mp3", "mp4", "html")
            else -> arrayOf("zip", "rar", "txt", "xml", "png", "jpg", "jpeg", "mp3", "mp4", "html")
        }

        // The listener is installed before any of the three sources loads.
        getZFileHelp().setQWFileLoadListener(MyQWFileListener())

        // The collection request is asynchronous, so the old rows stay on screen until success
        // clears them.
        if (path == "COLLECTION") {
            APP.INSTANCE?.let {
                CollectionService().getCollectionList("", -1, object : WBViewCallBack(it) {
                    override fun success(obj: Any?) {
                        // The result is cast unchecked to a list of CollectionObject.
                        var tempList = obj as MutableList<CollectionObject>
                        // On an empty or null result the previous list is cleared and the
                        // empty-state view is shown.
                        observableListData.clear()
                        if (tempList.isNullOrEmpty()) {
                            setLocalEmpty(true, false, UiUtil.getString(R.string.str_empty_file))
                        } else {
                            setVisibleEmpty(false)
                            for (i in tempList.indices) {
                                // Entries whose message_type is not "file" produce no row.
                                if (tempList[i].message_type == "file") {
                                    var zFileBean = ZFileBean()
                                    var localPath = "/storage/emulated/0/Download/welbefen_download/"

                                    var aaa = tempList[i].file_name
                                    zFileBean.isFile = true
                                    zFileBean.fileName = aaa
                                    // The expected download location is the fixed folder plus file
                                    // id plus file name with no separator, e.g. id "12" and name
                                    // "a.pdf" give ".../welbefen_download/12a.pdf".
                                    zFileBean.filePath = localPath + tempList[i].file_id + aaa
                                    zFileBean.downloadUrl = tempList[i].download_url
                                    // file_size and created_at are parsed with toLong, so a
                                    // non-numeric value throws NumberFormatException inside the
                                    // callback.
                                    zFileBean.size = ZFileUtil.getFileSize(tempList[i].file_size.toLong())
                                    // created_at is treated as epoch milliseconds; it feeds both
                                    // the formatted date and the Calendar below.
                                    val longDate = tempList[i].created_at.toLong()
                                    zFileBean.date = DateUtils.formatTime(longDate)

                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = longDate
                                    // Calendar.AM_PM is 0 before noon and 1 from noon, in the
                                    // default time zone. For example, a time of 09:30 gives 0 and
                                    // the first label, while 14:05 gives 1 and the second.
                                    val AM_PM = calendar.get(Calendar.AM_PM)

                                    // This JSON carries the display fields that go with the bean
                                    // into the row view model.
                                    var json = JSONObject()
                                    if (AM_PM == 0) {
                                        json["noon"] = "上午"
                                    } else {
                                        json["noon"] = "下午"
                                    }
                                    json["fileTime"] = DateUtils.formatTimeHHmm(longDate)
                                    json["fileName"] = aaa

                                    zFileBean.originalDate = tempList[i].created_at
                                    json["fileId"] = tempList[i].file_id

                                    // The five listed keys yield a Boolean, but any other type,
                                    // including "ALL", hits the empty branch and yields Unit. That
                                    // is why the check below compares with == true instead of
                                    // using the value directly, and why other types add no
                                    // collection rows.
                                    val isFileType = when (type) {
                                        "PDF" -> {
                                            aaa.accept("pdf")
                                        }
                                        "PPT" -> {
                                            aaa.accept("ppt") || aaa.accept("pptx")
                                        }
                                        "DOC" -> {
                                            aaa.accept("doc") || aaa.accept("docx")
                                        }
                                        "XLS" -> {
                                            aaa.accept("xls") || aaa.accept("xlsx")
                                        }
                                        "其它" -> {
                                            aaa.accept("zip") || aaa.accept("rar") || aaa.accept("txt") || aaa.accept("xml") || aaa.accept("png") || aaa.accept("jpg") || aaa.accept("jpeg") || aaa.accept("mp3") || aaa.accept("mp4") || aaa.accept("html")
                                        }
                                        else -> {
                                        }
                                    }
                                    // i is the index in the whole server list, so skipped entries
                                    // leave gaps. For example, a non-file at 0 and a PDF at 1 give
                                    // the PDF row position 1.
                                    if (isFileType == true) {
                                        var itemSelectFileManager = ItemSelectFileManagerViewModel(i, this@FileCategoryFragmentViewModel, zFileBean, json)
                                        with(itemSelectFileManager) {
                                            multiItemType(ITEM_TYPE_SELECT)
                                            // The initial checked state comes from
                                            // DocumentCheckHelper.checkFile for this bean instead
                                            // of defaulting to unchecked.
                                            setCheckedDocument(DocumentCheckHelper.checkFile(zFileBean))
                                        }
                                        observableListData.add(itemSelectFileManager)
                                    }
                                }
                            }
                        }
                    }

                    // On failure only the base handling runs; the previous rows and empty-state
                    // view are left unchanged.
                    override fun failure(error: MXError) {
                        super.failure(error)
                    }
                })
            }

        } else if (path == "IM") {
            // Unlike the collection branch, this source is read synchronously on the calling
            // thread, so rows are replaced at once.
            observableListData.clear()
            APP.INSTANCE?.let {

                // The !! throws NullPointerException if the utility returns null. Each element is
                // also asserted non-null below.
                var messageFileEntityList = ConversationMessageUtilsFile.get().getAllConversationMessageFiles()!!

                if (messageFileEntityList.size == 0) {
                    // This returns from requestLocalFile itself because let is inline. The list
                    // has already been cleared and the empty-state view is shown.
                    setLocalEmpty(true, false, UiUtil.getString(R.string.str_empty_file))
                    return
                }
                observableListData.clear()
                setVisibleEmpty(false)

                var localPath = "/storage/emulated/0/Download/welbefen_download/"

                for (i in messageFileEntityList.indices) {

                    var aaa = messageFileEntityList[i]!!.fileName

                    var zFileBean = ZFileBean()
                    zFileBean.isFile = true
                    zFileBean.fileName = aaa
                    // The path is built the same way as for collection files: the fixed folder,
                    // then the file id, then the name, with no separator.
                    zFileBean.filePath = localPath + messageFileEntityList[i]!!.fileId + aaa
                    zFileBean.downloadUrl = messageFileEntityList[i]!!.downloadUrl
                    // fileSize is stored as given, whereas the collection branch formats a byte
                    // count with ZFileUtil.getFileSize.
                    zFileBean.size = messageFileEntityList[i]!!.fileSize

                    val longDate = messageFileEntityList[i]!!.createdAt.toLong()
                    zFileBean.date = DateUtils.formatTime(longDate)

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = longDate
                    val AM_PM = calendar.get(Calendar.AM_PM)

                    var json = JSONObject()
                    if (AM_PM == 0) {
                        json["noon"] = "上午"
                    } else {
                        json["noon"] = "下午"
                    }
                    json["fileTime"] = DateUtils.formatTimeHHmm(longDate)

                    // Chat rows carry sender and conversation fields that collection rows do not
                    // have.
                    json["isSelf"] = messageFileEntityList[i]!!.isSelf
                    json["senderName"] = messageFileEntityList[i]!!.senderName
                    json["isMultiUser"] = messageFileEntityList[i]!!.isMultiUser
                    json["conversationName"] = messageFileEntityList[i]!!.conversationName
                    json["fileName"] = aaa
                    json["fileId"] = messageFileEntityList[i]!!.fileId
                    zFileBean.originalDate = messageFileEntityList[i]!!.createdAt

                    // Same name filter as the collection branch. Types other than the five keys
                    // yield Unit, so no chat row is added for them.
                    val isFileType = when (type) {
                        "PDF" -> {
                            aaa.accept("pdf")
                        }
                        "PPT" -> {
                            aaa.accept("ppt") || aaa.accept("pptx")
                        }
                        "DOC" -> {
                            aaa.accept("doc") || aaa.accept("docx")
                        }
                        "XLS" -> {
                            aaa.accept("xls") || aaa.accept("xlsx")
                        }
                        "其它" -> {
                            aaa.accept("zip") || aaa.accept("rar") || aaa.accept("txt") || aaa.accept("xml") || aaa.accept("png") || aaa.accept("jpg") || aaa.accept("jpeg") || aaa.accept("mp3") || aaa.accept("mp4") || aaa.accept("html")
                        }
                        else -> {
                        }
                    }
                    if (isFileType == true) {
                        var itemSelectFileManager = ItemSelectFileManagerViewModel(i, this@FileCategoryFragmentViewModel, zFileBean, json)
                        with(itemSelectFileManager) {
                            multiItemType(ITEM_TYPE_SELECT)
                            setCheckedDocument(DocumentCheckHelper.checkFile(zFileBean))
                        }
                        observableListData.add(itemSelectFileManager)
                    }
                }
            }
        } else {
            // Any other path is handed to ZFileAllAsync as the directory to load, with ss passed
            // to start. The callback clears the list only when results arrive.
            APP.INSTANCE?.let { context ->
                ZFileAllAsync(path, -1, context, "", {
                    observableListData.clear()
                    if (it.isNullOrEmpty()) {
                        setLocalEmpty(true, false, UiUtil.getString(R.string.str_empty_file))
                    } else {
                        setVisibleEmpty(false)
                        for (position in it.indices) {
                            // No accept check is applied here: every bean the scan returns becomes
                            // a row.
                            var zFileBean: ZFileBean = it[position]
                            // Scanned files get an empty JSONObject, so none of the noon, time or
                            // sender fields set for the other sources are present.
                            val json = JSONObject()

                            var itemSelectFileManager = ItemSelectFileManagerViewModel(position, this, zFileBean, json)
                            with(itemSelectFileManager) {
                                multiItemType(ITEM_TYPE_SELECT)
                                setCheckedDocument(DocumentCheckHelper.checkFile(zFileBean))
                            }

                            observableListData.add(itemSelectFileManager)
                        }
                    }
                }).start(ss)
            }
        }
    }

    // True when the name ends with the extension in lower or upper case
    fun String.accept(type: String) = endsWith(type.lowercase(Locale.CHINA)) || endsWith(type.uppercase(Locale.CHINA))
}
