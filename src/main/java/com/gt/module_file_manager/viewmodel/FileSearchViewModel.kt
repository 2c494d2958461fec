/*
 * Searches for files in three sources (local storage, files sent in chat conversations, and saved
 * collection entries) and turns each hit into a list item view model shown through a two-layout
 * ItemBinding. searchCategory picks the source by a category string and rebuilds
 * observableListData; the local and collection searches fill it asynchronously in callbacks. Items
 * that DocumentCheckHelper reports as already chosen are shown checked. Checked chat and
 * collection items are also kept in hashMapSelectFile. Event-bus observers keep checked state, the
 * chosen-file count and page closing in step with other screens.
 */
package com.gt.module_file_manager.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.gt.base.base.BaseListViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.base.utils.APP
import com.gt.base.utils.UiUtil
import com.gt.entites.chat.MessageFileEntity
import com.gt.library.widget.edittext.ClearableEditText
import com.gt.library.widget.search.SearchLayout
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
import com.gt.module_file_manager.viewmodel.item.ItemSearchFileManagerViewModel
import com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerViewModel
import com.gt.utils.chat.ConversationMessageUtilsFile
import com.gt.xutil.data.DateUtils
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.CollectionObject
import com.welbefen.kit.internal.core.service.CollectionService
import com.welbefen.kit.internal.core.service.WBViewCallBack

import java.util.Calendar
import java.util.HashMap

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 搜索文件
 *
 */
class FileSearchViewModel(application: Application):
    BaseListViewModel<FileManagerFragmentModel>(application) {
    //所选文件项
    //选择项
    var hashMapSelect = HashMap<Int,ItemSearchFileManagerViewModel>()
    //IM与收藏中所选文件项
    var hashMapSelectFile = HashMap<Int,ItemSelectFileManagerViewModel>()
    /**
     * Emptied at the start of every requestLocalFile call.
     */
    var headerAdds= arrayListOf<String>()
    /**
     * Starts at the size of DocumentCheckHelper's current list, then follows each "NUMBER_CHANGE"
     * bus value.
     */
    val obsSize = ObservableField<Int>(DocumentCheckHelper.getListFile().size )
    var isShowWindowInput= ObservableField(true)
    /**
     * Result summary text. For example, three local hits give "找到3项文件", and every empty case sets
     * "找到0项文件".
     */
    var obsSearchResultCount = ObservableField<String>("")
    /**
     * Carries no payload. The only thing that fires it is the float button's click listener.
     */
    val singleLiveEventShowDialog = SingleLiveEvent<Void>()
    /**
     * Holds the search text from onSearchContent, posted only after the keyboard has been hidden.
     */
    val singleLiveEventRequstSearch = SingleLiveEvent<String>()
    //关键词
    val keyWord: ObservableField<String> = ObservableField("")
    val wordHint: ObservableField<String> = ObservableField("搜索文件")
    val onClickDocumentFloatListener: ObservableField<View.OnClickListener> = ObservableField(View.OnClickListener {
        singleLiveEventShowDialog.call()
    })
    var onEnterContentListener: ObservableField<ClearableEditText.OnEnterContentListener> = ObservableField(
        ClearableEditText.OnEnterContentListener {
            onHasData(it)
        })
    var onClearContentListener: ObservableField<ClearableEditText.ClickClearTextContentListener> = ObservableField(
        ClearableEditText.ClickClearTextContentListener {
            onClickClear()
        })
    var onSearchListener: ObservableField<SearchLayout.OnSearchListener> = ObservableField(object :
        SearchLayout.OnSearchListener {
        // A false flag means the cancel control is no longer shown, and in that case the whole
        // page is finished.
        override fun onSearchListener(isShowCancel: Boolean) {
            if (isShowCancel.not()) {
                finish()
            }
        }
        // Blank text is ignored. Otherwise the keyboard is closed through the application-wide
        // InputMethodManager with the field's window token before the text is handed on.
        override fun onSearchContent(textView: TextView) {
            if (TextUtils.isEmpty(textView.text.toString())) {
                return
            }
            val imm =
                APP.INSTANCE.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textView.windowToken, 0)
            singleLiveEventRequstSearch.value = textView.text.toString()
        }
    })

    /**
     * These are the itemType tags that itemBindingSearch switches on, so every list item must be
     * tagged with one of them through multiItemType.
     */
    val ITEM_TYPE_SELECT = "select"
    val ITEM_TYPE_SELECT_COLLECT_IM = "item_type_select_collect_im"
    //观察类型
    var itemBindingSearch: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, position, item ->
        // 通过item的类型, 动态设置Item加载的布局
        when (item.itemType as String) {
            // Local search results bind to the search-item variable and layout.
            ITEM_TYPE_SELECT -> {
                itemBinding.set(BR.itemSearchFileManagerViewModel, R.layout.item_filemanager_search_view)
            }
            // Chat and collection results bind to the select-item variable and layout.
            ITEM_TYPE_SELECT_COLLECT_IM->{
                itemBinding.set(BR.itemSelectFileManagerViewModel, R.layout.item_file_select_filemanager_view)
            }
        }
    }

    val onClickRight: ObservableField<View.OnClickListener> = ObservableField(View.OnClickListener {
    })

    /**
     * 初始化模型
     * @return FileManagerFragmentModel
     */
    override fun initModel(): FileManagerFragmentModel {
        // A new model is created each time the base class asks for one.
        return FileManagerFragmentModel()
    }

    override fun initRequest() {
        super.initRequest()

    }

    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)
        // When another screen reports a file event, any item in either map whose name and path
        // both equal the event's is unchecked and dropped. The entries are removed through the
        // iterator so the map can be changed while it is being walked.
        GTEventBus.observe(owner,"GT_FILE_EVENT",FileEvent::class.java){
            it.let { result ->
                val iteratorSelect = hashMapSelect.entries.iterator()
                while (iteratorSelect.hasNext()){
                    val entryS = iteratorSelect.next()
                    val valueS = entryS.value
                    // A null obsItem makes the comparison fail unless the event's field is also
                    // null.
                    if (result.fileName == valueS.obsItem.get()?.fileName
                        && result.filePath == valueS.obsItem.get()?.filePath){
                        // A null isChecked field counts as unchecked, so such items stay in the
                        // map.
                        if (valueS.isChecked?.get() == true) {
                            //从集合中移除
                            valueS.setCheckedDocument(false)
                            iteratorSelect.remove()
                        }
                    }
                }

                // The same unchecking pass runs over the chat and collection selections.
                val iterator = hashMapSelectFile.entries.iterator()
                while (iterator.hasNext()){
                    val entry = iterator.next()
                    val value = entry.value
                    if (result.fileName == value.obsItem.get()?.fileName
                        && result.filePath == value.obsItem.get()?.filePath){
                        if (value.isChecked.get() == true) {
                            value.setCheckedDocument(false)
                            iterator.remove()
                        }
                    }
                }
            }
        }
        // javaObjectType gives the boxed Integer class, which is the type the bus delivers values
        // as.
        GTEventBus.observeBase(owner,Int::class.javaObjectType,"NUMBER_CHANGE"){
            obsSize.set(it)
        }

        // The received number is ignored, so any close event ends the page.
        GTEventBus.observeBase(owner,Int::class.javaObjectType,"GT_FILE_EVENT_CLOSE_PAGE"){
            finish()
        }
    }

    /**
     * Paging is not used here. Each search replaces the whole list instead.
     */
    override fun refreshHeader() {

    }

    override fun refreshMore() {

    }

    private fun onClickClear() {
    }

    private fun onHasData(isCancelShow: Boolean) {
    }

    /**
     * 查询本地的文件
     *
     * @param searchContent
     */
    fun requestLocalFile(activity: AppCompatActivity,searchContent:String) {

        headerAdds.clear()
        // The file helper gets its load listener before the scan starts.
        getZFileHelp().setQWFileLoadListener(MyQWFileListener())
        // The progress dialog is closed at the start of the scan callback, whatever the scan
        // returns.
        showDialog(UiUtil.getString(R.string.str_search_local))
        // The scan runs with the search text and the activity. Its callback builds the list from
        // the matching file beans, and start is called with eighteen extension strings.
        ZFileAllAsync("ZFILE_ALL_FILE_PATH",-1,activity,searchContent) {zFileBeans ->
            dismissDialog()
            // A null or empty result clears observableListData and shows the empty view and a
            // zero count.
            if (zFileBeans.isNullOrEmpty()){
                observableListData.clear()
                setLocalEmpty(
                    true,
                    false,
                    UiUtil.getString(R.string.str_empty_file)
                )
                obsSearchResultCount.set("找到0项文件")
            } else {
                observableListData.clear()
                setVisibleEmpty(false)
                // The index within zFileBeans becomes the item's position. checkFile decides
                // whether the item appears ticked.
                zFileBeans.forEachIndexed{ index,it ->
                    val item = ItemSearchFileManagerViewModel(index,this, it)
                    item.multiItemType(ITEM_TYPE_SELECT)
                    item.setCheckedDocument(DocumentCheckHelper.checkFile(it))
                    observableListData.add(item)
                }
                // The count comes from the rebuilt list, so it equals the number of beans
                // returned.
                obsSearchResultCount.set("找到" + observableListData.size + "项文件")
            }
        }.start(arrayOf("doc","docx","xls","xlsx","ppt","pptx","pdf","zip","rar","txt","apk","xml",
                "png","jpg","jpeg","gif","mp3","mp4"))

    }

    /**
     * 搜索分类
     *
     * @param activity
     * @param categoryType
     * @param content
     */
    fun searchCategory(
        activity: AppCompatActivity,
        categoryType: String,
        content: String
    ) {
        // "ONLINE_DOC" and any unrecognised category leave the list as it was.
        when (categoryType) {

            "ZFILE_ALL_FILE_PATH" -> {

                //查询本地的文件
                requestLocalFile(activity,content)
            }
            "ONLINE_DOC" -> {
            }
            "IM" -> {
                observableListData.clear()
                // The non-null assertion throws if the utility returns null, and every element is
                // asserted non-null again below.
                val list: List<MessageFileEntity?> =
                    ConversationMessageUtilsFile.get().getAllConversationMessageFiles()!!
                // With no IM files the list is already cleared and the empty view is shown.
                if (list.size == 0) {
                    setLocalEmpty(
                        true,
                        false,
                        UiUtil.getString(R.string.str_empty_file)
                    )
                    obsSearchResultCount.set("找到0项文件")
                    return
                }
                observableListData.clear()
                setVisibleEmpty(false)
                // i is the index in the full message list, not among the matches. For example,
                // hits at 2 and 5 become items at positions 2 and 5 and map keys 2 and 5.
                for (i in list.indices) {
                    // The match is a case-sensitive substring test, so empty content matches every
                    // file.
                    if (list[i]!!.fileName.contains(content)) {
                        val fileBean = ZFileBean()
                        fileBean.isFile = true
                        fileBean.fileName = list[i]!!.fileName
                        // The id and the name are joined with no separator. For example, fileId
                        // "42" and "a.pdf" give ".../welbefen_download/42a.pdf".
                        fileBean.filePath =
                            "/storage/emulated/0/Download/welbefen_download/" + list[i]!!.fileId + list[i]!!.fileName
                        fileBean.downloadUrl = list[i]!!.downloadUrl
                        fileBean.size = list[i]!!.fileSize
                        // The value is used as epoch milliseconds, both for formatting and for the
                        // Calendar below.
                        val date: Long = java.lang.Long.valueOf(list[i]!!.createdAt)
                        val formatTime = DateUtils.formatTime(date)
                        fileBean.date = formatTime
                        val calendar =
                            Calendar.getInstance()
                        calendar.timeInMillis = date
                        val i1 =
                            calendar[Calendar.AM_PM]
                        // This object carries the display fields (sender, conversation, time of
                        // day) that are passed to the item view model alongside the bean.
                        val jsonObject =
                            com.alibaba.fastjson.JSONObject()
                        if (i1 == 0) {
                            jsonObject["noon"] = "上午"
                        } else {
                            jsonObject["noon"] = "下午"
                        }
                        jsonObject["fileTime"] = DateUtils.formatTimeHHmm(date)
                        jsonObject["isSelf"] = list[i]!!.isSelf
                        jsonObject["senderName"] = list[i]!!.senderName
                        jsonObject["isMultiUser"] = list[i]!!.isMultiUser
                        jsonObject["conversationName"] = list[i]!!.conversationName
                        jsonObject["fileName"] = list[i]!!.fileName
                        jsonObject["fileId"] = list[i]!!.fileId
                        // The raw creation time is kept next to the formatted date string.
                        fileBean.originalDate = list[i]!!.createdAt
                        val item = ItemSelectFileManagerViewModel(
                            i,
                            this,
                            fileBean,
                            jsonObject
                        )
                        item.multiItemType(ITEM_TYPE_SELECT_COLLECT_IM)
                        val isChecked =
                            DocumentCheckHelper.checkFile(fileBean)
                        item.setCheckedDocument(isChecked)
                        //满足条件的需要加入记录集合
                        if (isChecked) {
                            hashMapSelectFile[i] = item
                        }
                        observableListData.add(item)

                    }
                }
            }
            "COLLECTION" -> {

                //收藏
                val collectionService =
                    CollectionService()
                // The list request is asynchronous, and the result list is rebuilt only inside
                // success.
                collectionService
                    .getCollectionList("", -1, object : WBViewCallBack(APP.INSTANCE) {
                        override fun success(obj: Any) {
                            // The cast is unchecked, so a list of another element type fails only
                            // when an element is read.
                            val list: List<CollectionObject> =
                                obj as List<CollectionObject>
                            // An empty collection list clears the results and shows the empty view.
                            if (list.isNotEmpty()) {
                                observableListData.clear()
                                setVisibleEmpty(false)
                                for (i in list.indices) {
                                    // Only entries whose message_type is "file" are considered.
                                    // Other kinds are skipped even when their names match.
                                    if (list[i].message_type == "file") {
                                        if (list[i].file_name.contains(content)) {
                                            val fileBean = ZFileBean()
                                            fileBean.isFile = true
                                            fileBean.fileName = list[i].file_name
                                            fileBean.filePath =
                                                "/storage/emulated/0/Download/welbefen_download/" + list[i].file_id + list[i].file_name
                                            fileBean.downloadUrl = list[i].download_url
                                            // Collection sizes arrive as raw numbers and are
                                            // formatted here, whereas chat sizes are used exactly
                                            // as stored.
                                            fileBean.size = ZFileUtil.getFileSize(list[i].file_size.toLong())
                                            val date: Long = java.lang.Long.valueOf(list[i].created_at)
                                            val formatTime = DateUtils.formatTime(date)
                                            fileBean.date = formatTime
                                            val calendar =
                                                Calendar.getInstance()
                                            calendar.timeInMillis = date
                                            val i1 =
                                                calendar[Calendar.AM_PM]
                                            val jsonObject =
                                                com.alibaba.fastjson.JSONObject()
                                            if (i1 == 0) {
                                                jsonObject["noon"] = "上午"
                                            } else {
                                                jsonObject["noon"] = "下午"
                                            }
                                            jsonObject["fileTime"] = DateUtils.formatTimeHHmm(date)
                                            jsonObject["fileName"] = list[i].file_name
                                            fileBean.originalDate = list[i].created_at
                                            jsonObject["fileId"] = list[i].file_id
                                            val item =
                                                ItemSelectFileManagerViewModel(
                                                    i,
                                                    this@FileSearchViewModel,
                                                    fileBean,
                                                    jsonObject
                                                )
                                            item.multiItemType(ITEM_TYPE_SELECT_COLLECT_IM)
                                            val isChecked =
                                                DocumentCheckHelper.checkFile(fileBean)
                                            item.setCheckedDocument(isChecked)
                                            //满足条件的需要加入记录集合
                                            if (isChecked) {
                                                // As in the chat branch, checked items go into
                                                // hashMapSelectFile under their index in the
                                                // collection list.
                                                hashMapSelectFile[i] = item
                                            }
                                            observableListData.add(item)


                                        }
                                    }
                                }
                            } else {
                                observableListData.clear()
                                setLocalEmpty(
                                    true,
                                    false,
                                    UiUtil.getString(R.string.str_empty_file)
                                )
                                obsSearchResultCount.set("找到0项文件")
                            }
                        }

                        // A failed request only runs the base handling, so the list and the count
                        // keep their previous contents.
                        override fun failure(error: MXError) {
                            super.failure(error)
                        }
                    })
            }
        }
    }

}
