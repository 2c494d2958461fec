/*
 * Searches local storage in the background for files with the extensions passed to start, and
 * lists each as a selectable row grouped by age: today, within 7 days, within 30 days, and older.
 * Only the first file in each age group gets a marker via setType1, so the row layout can show a
 * header for that group. Two event-bus channels keep check state in step with other screens:
 * "GT_FILE_EVENT_SELECT" checks or unchecks matching rows, and "GT_FILE_EVENT" unchecks rows held
 * in hashMapSelect. Refresh and load-more are turned off, and within this class rows are added
 * only by requestLocalFile.
 */
package com.gt.module_document.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.gt.base.base.BaseListViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.base.utils.UiUtil
import com.gt.library_file_select.async.ZFileAllAsync
import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.content.zFileHelp
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_document.BR
import com.gt.module_document.R
import com.gt.module_document.entity.FileEvent
import com.gt.module_document.helper.DocumentCheckHelper
import com.gt.module_document.listener.MyQWFileListener
import com.gt.module_document.model.DocumentFragmentModel
import com.gt.module_document.ui.fragment.RecentlyDocumentFragment
import com.gt.module_document.viewmodel.item.ItemSelectFileViewModel
import com.gt.xutil.data.DateUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DocumentRecentlyFragmentViewModel(application: Application) :
    BaseListViewModel<DocumentFragmentModel>(application) {


    //类型
    val ITEM_TYPE_SELECT = "select"

    /**
     * Rows keyed by Int. This class never inserts into the map; it only walks it in the
     * GT_FILE_EVENT handler and removes each row it unchecks.
     */
    var hashMapSelect: HashMap<Int, ItemSelectFileViewModel> = HashMap()

    /**
     * itemViewModel
     */
    var itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of(
        { itemBinding, position, item ->
            when (item.itemType as String) {
                // Every row built in requestLocalFile is tagged with this type, so all rows bind
                // item_file_select_view through the itemSelectViewModel variable. An itemType that
                // is not a String would fail the cast above.
                ITEM_TYPE_SELECT -> {
                    itemBinding.set(
                        BR.itemSelectViewModel,
                        R.layout.item_file_select_view
                    )
                }
            }
        }
    )


    override fun initModel(): DocumentFragmentModel {
        return DocumentFragmentModel()
    }

    /**
     * Both switches are off, which is why refreshHeader and refreshMore below are left empty.
     */
    override fun initRequest() {
        super.initRequest()
        //value = true 可以刷新, value = false 禁止刷新
        setEnableRefresh(false)
        //value = true 可以加载更多, value = false 禁止加载更多
        setEnableMore(false)
    }

    override fun refreshHeader() {

    }

    override fun refreshMore() {

    }

    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)
        // A row matches only when both file name and path equal the event's, so same-named files
        // in different folders stay apart. Each row is cast to ItemSelectFileViewModel, which
        // holds for every row this class builds.
        GTEventBus.observe(
            owner,
            "GT_FILE_EVENT_SELECT",
            FileEvent::class.java
        ) {

                if (it.isChecked) {
                    for (data in observableListData) {
                        if ((data as ItemSelectFileViewModel).obsItem.get()?.fileName == it.fileName) {

                            // The isChecked guard skips rows already in the wanted state, so a
                            // repeated event for the same file triggers no further
                            // setCheckedDocument call.
                            if ((data.obsItem.get()?.filePath == it.filePath) && (data.isChecked.get() == false)) {
                                data.setCheckedDocument(true)
                            }
                        }
                    }
                } else {
                    for (data in observableListData) {
                        if ((data as ItemSelectFileViewModel).obsItem.get()?.fileName == it.fileName) {
                            // Mirror of the checked branch: only rows that are currently checked
                            // are set back to unchecked.
                            if ((data.obsItem.get()?.filePath == it.filePath) && (data.isChecked.get() == true)) {
                                data.setCheckedDocument(false)
                            }
                        }
                    }
                }

        }

        // Uses an explicit iterator so entries can be removed while looping; removing through the
        // map itself inside a for loop would throw ConcurrentModificationException.
        GTEventBus.observe(owner, "GT_FILE_EVENT", FileEvent::class.java) {
            val iterator = hashMapSelect.entries.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                if ((it.fileName == data.value.obsItem.get()?.fileName) && (it.filePath == data.value.obsItem.get()?.filePath) && (data.value.isChecked
                        ?.get() == true)
                ) {
                    data.value.setCheckedDocument(false)
                    // Once unchecked, the row leaves the map, so a second event for the same file
                    // finds nothing to do.
                    iterator.remove()
                }
            }
        }


    }

    /**
     * 请求文档数据
     */
    fun requestLocalFile(context: RecentlyDocumentFragment) {

        //设置获取本地文件数据监听
        zFileHelp.setQWFileLoadListener(MyQWFileListener())

        // Shown before the async search starts; the result callback dismisses it first thing, on
        // both the empty and the non-empty path.
        showDialog(UiUtil.getString(R.string.str_search_local))
        //记录1天的头部
        var isHeader1 = false
        //记录7天的头部
        var isHeader7 = false
        //记录一个月的头部
        var isHeader30 = false
        //大于一个的头部
        var isHeaderMoreOne = false
        // If the fragment has no activity, no search is started.
        context.activity?.let {
            // The callback receives the found files, or null; the extension array passed to start
            // limits which files are returned.
            ZFileAllAsync("ZFILE_ALL_FILE_PATH", -1, it, "") { filst: List<ZFileBean>? ->
                //隐藏dialog
                dismissDialog()
                // Null and empty results are treated alike: the empty view is shown with the
                // no-file message, and the list is left as it was.
                if (filst == null || filst.isEmpty()) {
                    setLocalEmpty(true, false, UiUtil.getString(R.string.str_empty_file))

                } else {
                    // observableListData is not cleared here, so a second call appends its rows
                    // after any existing ones; the header flags are local, though, so each call
                    // marks its own first rows again.
                    setVisibleEmpty(false)
                    // Buckets are tested in order (today, 7 days, 30 days, otherwise older), so
                    // each file lands in the first one that matches. A header flag flips on the
                    // first file of its bucket in list order. Example: files dated today, today, 3
                    // days ago and 40 days ago get type1 values 4, none, 1 and 3; no row gets 2.
                    filst.forEachIndexed { index, value: ZFileBean ->

                        //1天以内
                        if (DateUtils.isToday(value.date)) {
                            //添加界面布局数据
                            if (!isHeader1) {
                                isHeader1 = true
                                // The index is the file's position in the result list. Because
                                // every file adds exactly one row, it equals the row's position
                                // among the rows added by this call.
                                val item = ItemSelectFileViewModel(index, this, value)
                                item.multiItemType(ITEM_TYPE_SELECT)
                                // The initial check state comes from
                                // DocumentCheckHelper.checkFile, so a file that is already chosen
                                // shows up checked.
                                item.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        value
                                    )
                                )
                                // Marker 4 is given only to the first file dated today.
                                item.setType1(4)
                                observableListData.add(item)
                            } else {
                                val item = ItemSelectFileViewModel(index, this, value)
                                item.multiItemType(ITEM_TYPE_SELECT)
                                item.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        value
                                    )
                                )
                                observableListData.add(item)

                            }
                        } else if (DateUtils.isNewzt(value.date, 7)) {
                            if (!isHeader7) {
                                isHeader7 = true
                                val item = ItemSelectFileViewModel(index, this, value)
                                item.multiItemType(ITEM_TYPE_SELECT)
                                item.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        value
                                    )
                                )
                                // Marker 1 is given only to the first file in the 7-day bucket.
                                item.setType1(1)
                                observableListData.add(item)
                            } else {
                                val item = ItemSelectFileViewModel(index, this, value)
                                item.multiItemType(ITEM_TYPE_SELECT)
                                item.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        value
                                    )
                                )
                                observableListData.add(item)
                            }

                        } else if (DateUtils.isNewzt(value.date, 30)) {
                            if (!isHeader30) {
                                isHeader30 = true
                                val item = ItemSelectFileViewModel(index, this, value)
                                item.multiItemType(ITEM_TYPE_SELECT)
                                item.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        value
                                    )
                                )
                                // Marker 2 is given only to the first file in the 30-day bucket.
                                item.setType1(2)
                                observableListData.add(item)
                            } else {
                                val item = ItemSelectFileViewModel(index, this, value)
                                item.multiItemType(ITEM_TYPE_SELECT)
                                item.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        value
                                    )
                                )
                                observableListData.add(item)
                            }

                        } else {
                            // Files that matched none of the date checks above.
                            if (!isHeaderMoreOne) {
                                isHeaderMoreOne = true
                                val item = ItemSelectFileViewModel(index, this, value)
                                item.multiItemType(ITEM_TYPE_SELECT)
                                item.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        value
                                    )
                                )
                                // Marker 3 is given only to the first file in the oldest bucket.
                                item.setType1(3)
                                observableListData.add(item)
                            } else {
                                val item = ItemSelectFileViewModel(index, this, value)
                                item.multiItemType(ITEM_TYPE_SELECT)
                                item.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        value
                                    )
                                )
                                observableListData.add(item)
                            }
                        }

                    }
                }

            }.start(
                arrayOf(
                    "doc",
                    "docx",
                    "xls",
                    "xlsx",
                    "ppt",
                    "pptx",
                    "pdf",
                    "zip",
                    "rar",
                    "txt",
                    "apk",
                    "xml",
                    "png",
                    "jpg",
                    "jpeg",
                    "mp3",
                    "mp4"
                )
            )
        }
    }
}
