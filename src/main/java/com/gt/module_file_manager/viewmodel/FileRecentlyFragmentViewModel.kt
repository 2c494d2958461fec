/*
 * Builds the rows of a recent-files list from one of three sources, picked by the path argument:
 * the collection service ("COLLECTION"), files attached to conversation messages ("IM"), or a scan
 * of a local directory. Each source is turned into ZFileBean objects. Each bean is wrapped in an
 * ItemSelectFileManagerViewModel tagged "select", which itemBinding maps to a single row layout,
 * and DocumentCheckHelper sets the row's starting check state. Two event-bus listeners then keep
 * check states in step with select events from elsewhere, matching rows by file name plus file
 * path. Refresh and load-more are switched off, so within this class rows are added only by
 * requestLocalFile.
 */
package com.gt.module_file_manager.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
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
import com.gt.module_file_manager.model.FileManagerModel
import com.gt.module_file_manager.ui.fragment.RecentlyFileFragment
import com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerViewModel
import com.gt.utils.chat.ConversationMessageUtilsFile
import com.gt.xutil.data.DateUtils
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.CollectionObject
import com.welbefen.kit.internal.core.service.CollectionService
import com.welbefen.kit.internal.core.service.WBViewCallBack
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.Calendar

class FileRecentlyFragmentViewModel(application:Application) : BaseListViewModel<FileManagerModel>(application) {


    /**
     * Each row gets this tag through multiItemType, and itemBinding compares against it. The two
     * must stay equal, or rows get no layout binding.
     */
    val ITEM_TYPE_SELECT = "select"
    /**
     * Selected rows keyed by Int. This class never adds to the map; its GT_FILE_EVENT handler only
     * removes entries from it.
     */
    var hashMapSelect: HashMap<Int, ItemSelectFileManagerViewModel> = HashMap()
    /**
     * Picks the binding variable and layout from the row's item type. The cast fails if
     * getItemType returns anything other than a String, and any tag other than "select" leaves the
     * binding unset.
     */
    var itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding, _, item ->
        val itemType: String = item.getItemType() as String
        when (itemType) {
            ITEM_TYPE_SELECT -> itemBinding.set(BR.itemSelectFileManagerViewModel,
                R.layout.item_file_select_filemanager_view)
        }
    }
    /**
     * Cleared at the start of every requestLocalFile call; nothing in this class adds to it.
     */
    var headerAdds: ArrayList<String> = arrayListOf()

    override fun initModel(): FileManagerModel = FileManagerModel()

    override fun initRequest() {
        super.initRequest()
        // With both refresh and load-more disabled, the empty refreshMore and refreshHeader
        // overrides below are not expected to run from user gestures.
        setEnableRefresh(false)
        setEnableMore(false)
    }

    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)
        //监听事件
        GTEventBus.observe(owner, "GT_FILE_EVENT_SELECT", FileEvent::class.java) {
            if (it.isChecked) {
                observableListData.forEach { listItem ->
                    val indexedValue = listItem as ItemSelectFileManagerViewModel
                    // Name and path must both match. Collection and IM paths are built from file
                    // id plus name, so two files with the same name but different ids stay
                    // separate rows.
                    if (indexedValue.obsItem.get()?.fileName == it.fileName && indexedValue.obsItem.get()?.filePath == it.filePath) {
                        if (indexedValue.isChecked.get() == false) {
                            indexedValue.setCheckedDocument(true)
                        }
                    }
                }
            } else {
                observableListData.forEach { listItem ->
                    val indexedValue = listItem as ItemSelectFileManagerViewModel
                    if (indexedValue.obsItem.get()?.fileName == it.fileName && indexedValue.obsItem.get()?.filePath == it.filePath) {
                        if (indexedValue.isChecked.get() == true) {
                            indexedValue.setCheckedDocument(false)
                        }
                    }

                }
            }
        }
        // Uncheck the matching selected item and drop it from the selection
        GTEventBus.observe(owner, "GT_FILE_EVENT", FileEvent::class.java) {
            // An explicit iterator lets matching entries be removed during the walk; calling
            // hashMapSelect.remove inside a for-each over a HashMap would throw
            // ConcurrentModificationException.
            val iterator = hashMapSelect.entries.iterator()
            while (iterator.hasNext()) {
                val (_, item) = iterator.next()
                if (it.fileName == item.obsItem.get()?.fileName && it.filePath == item.obsItem.get()?.filePath) {
                    // Only a matching entry that is currently checked is unchecked and dropped; a
                    // matching unchecked entry stays in the map.
                    if (item.isChecked?.get() == true) {
                        item.setCheckedDocument(false)
                        iterator.remove()
                    }
                }
            }
        }
    }

    override fun refreshMore() {
    }

    override fun refreshHeader() {
    }


    /**
     * path is either the sentinel "COLLECTION" or "IM", or a directory to scan. The fragment is
     * used only for its activity, so if the activity is null the collection and scan branches load
     * nothing.
     */
    fun requestLocalFile(context: RecentlyFileFragment, path: String) {

        headerAdds.clear()
        // A new MyQWFileListener is registered on the shared helper on every call.
        getZFileHelp().setQWFileLoadListener(MyQWFileListener())

        if (path == "COLLECTION") {
            context.activity?.let {
                val collectionService = CollectionService()
                // The collection request is started on a new thread, and its success callback
                // clears and refills observableListData.
                val thread = Thread(Runnable {
                    collectionService.getCollectionList("", -1, object : WBViewCallBack(APP.INSTANCE) {
                        override fun success(obj: Any) {
                            val listCollection = obj as List<CollectionObject>
                            // An empty result leaves the current rows and empty-state view
                            // unchanged; unlike the local-scan branch, no empty message is set.
                            if (!listCollection.isEmpty()) {
                                observableListData.clear()
                                setVisibleEmpty(false)
                                // Only entries whose message_type is "file" become rows. The index
                                // handed to each row is its position in the full list, so entries
                                // [file, text, file] give rows indexed 0 and 2.
                                for (i in 0..(listCollection.size - 1)) {
                                    if (listCollection[i].message_type == "file") {
                                        val bean = ZFileBean()
                                        bean.isFile = true
                                        bean.fileName = listCollection[i].file_name
                                        var path = "/storage/emulated/0/Download/welbefen_download"
                                        // The file id and name are joined with no separator, e.g.
                                        // id "42" and "a.pdf" give ".../welbefen_download/42a.pdf".
                                        // The select events and DocumentCheckHelper compare
                                        // against this path.
                                        path += "/${listCollection[i].file_id}${listCollection[i].file_name}"
                                        bean.filePath = path
                                        bean.downloadUrl = listCollection[i].download_url
                                        // file_size is converted to a display string with
                                        // getFileSize, whereas the IM branch copies fileSize as it
                                        // is.
                                        bean.size = ZFileUtil.getFileSize(listCollection[i].file_size.toLong())
                                        // created_at is read as epoch milliseconds, since the same
                                        // value feeds both the formatters and
                                        // Calendar.timeInMillis.
                                        val times = listCollection[i].created_at.toLong()
                                        val time = DateUtils.formatTime(times)
                                        bean.date = time
                                        val c = Calendar.getInstance()
                                        c.timeInMillis = times
                                        // AM_PM is 0 (Calendar.AM) for times before noon in the
                                        // default time zone and 1 after, and this picks which
                                        // "noon" label goes into extra.
                                        val time_i = c.get(Calendar.AM_PM)
                                        val extra = JSONObject()
                                        if (time_i == 0) {
                                            extra.put("noon", "上午")

                                        } else {
                                            extra.put("noon", "下午")
                                        }
                                        extra.put("fileTime", DateUtils.formatTimeHHmm(times))
                                        extra.put("fileName", listCollection[i].file_name)
                                        bean.originalDate = listCollection[i].created_at
                                        extra.put("fileId", listCollection[i].file_id)
                                        val itemModel =
                                            ItemSelectFileManagerViewModel(i,
                                                this@FileRecentlyFragmentViewModel, bean, extra)
                                        itemModel.multiItemType(ITEM_TYPE_SELECT)

                                        // A rebuilt row takes its check state from
                                        // DocumentCheckHelper for this bean rather than always
                                        // starting unchecked.
                                        var check = DocumentCheckHelper.checkFile(bean)
                                        itemModel.setCheckedDocument(check)

                                        observableListData.add(itemModel)
                                    }
                                }
                            }

                        }

                        override fun failure(error: MXError) {
                            super.failure(error)
                        }

                    })
                })
                thread.start()
            }


        } else if (path == "IM") {
            // This clear runs before the activity check, so for "IM" the list is emptied even when
            // the activity is null.
            observableListData.clear()
            context.activity?.let {
                // The `!!` requires a non-null list; a null result throws NullPointerException
                // here.
                val listConversationMessageFiles =
                    ConversationMessageUtilsFile.get().getAllConversationMessageFiles()!!
                // No message files means an early return, leaving the list empty but the
                // empty-state visibility unchanged.
                if (listConversationMessageFiles.size == 0) return
                observableListData.clear()
                setVisibleEmpty(false)
                // Every message file becomes a row, so indexes run 0 to n-1 with no gaps. Each
                // element is also dereferenced with `!!` and must be non-null.
                for (i in 0..(listConversationMessageFiles.size - 1)) {
                    val bean = ZFileBean()
                    bean.isFile = true
                    bean.fileName = listConversationMessageFiles[i]!!.fileName
                    var path = "/storage/emulated/0/Download/welbefen_download"
                    path += "/${listConversationMessageFiles[i]!!.fileId}${listConversationMessageFiles[i]!!.fileName}"
                    bean.filePath = path
                    bean.downloadUrl = listConversationMessageFiles[i]!!.downloadUrl
                    bean.size = listConversationMessageFiles[i]!!.fileSize
                    val times =
                        listConversationMessageFiles[i]!!.createdAt.toLong()
                    val time = DateUtils.formatTime(times)
                    bean.date = time
                    val c = Calendar.getInstance()
                    c.timeInMillis = times
                    val time_i = c.get(Calendar.AM_PM)
                    val extra = JSONObject()
                    if (time_i == 0) {
                        extra.put("noon", "上午")

                    } else {
                        extra.put("noon", "下午")
                    }
                    extra.put("fileTime",
                        DateUtils.formatTimeHHmm(times))

                    // IM rows carry conversation details (isSelf, senderName, isMultiUser,
                    // conversationName) in extra, which collection rows do not have.
                    extra.put("isSelf", listConversationMessageFiles[i]!!.isSelf)
                    extra.put("senderName", listConversationMessageFiles[i]!!.senderName)
                    extra.put("isMultiUser", listConversationMessageFiles[i]!!.isMultiUser)
                    extra.put("conversationName",
                        listConversationMessageFiles[i]!!.conversationName)
                    extra.put("fileName", listConversationMessageFiles[i]!!.fileName)
                    extra.put("fileId", listConversationMessageFiles[i]!!.fileId)
                    bean.originalDate = listConversationMessageFiles[i]!!.createdAt

                    val itemModel =
                        ItemSelectFileManagerViewModel(i,
                            this, bean, extra)
                    itemModel.multiItemType(ITEM_TYPE_SELECT)
                    var check = DocumentCheckHelper.checkFile(bean)
                    itemModel.setCheckedDocument(check)

                    observableListData.add(itemModel)
                }
            }

        } else {

            context.activity?.let {
                // The callback receives the scanned beans and rebuilds the list, reusing each bean
                // as it is instead of building a new one.
                val task = ZFileAllAsync(path, -1, it, "") { listBeans ->
                    observableListData.clear()
                    // A null or empty scan result shows the empty state with the str_empty_file
                    // message.
                    if (listBeans.isNullOrEmpty()) {
                        setLocalEmpty(true, false, UiUtil.getString(R.string.str_empty_file))
                    } else {
                        setVisibleEmpty(false)

                        for (i in listBeans.indices) {
                            val bean = listBeans[i]
                            // Local-file rows get an empty extra, with no time, noon label or file
                            // id.
                            val extra = JSONObject()

                            val itemModel =
                                ItemSelectFileManagerViewModel(i,
                                    this@FileRecentlyFragmentViewModel, bean, extra)
                            itemModel.multiItemType(ITEM_TYPE_SELECT)
                            var check = DocumentCheckHelper.checkFile(bean)
                            itemModel.setCheckedDocument(check)
                            observableListData.add(itemModel)
                        }
                    }
                }

                // The extension list is handed to task.start, which begins the scan whose result
                // arrives in the callback above.
                val params =
                    arrayOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "zip", "rar",
                        "txt",
                        "apk", "xml", "png", "jpg", "jpeg", "mp3", "mp4")
                task.start(params)
            }
        }

    }

}
