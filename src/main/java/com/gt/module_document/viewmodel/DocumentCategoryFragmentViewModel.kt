/*
 * Loads local files of a chosen type into a non-paging list of selectable items grouped by age,
 * and keeps their checked state in step with file events from the event bus. requestLocalFile maps
 * the type to extensions and runs ZFileAllAsync. Its callback builds one
 * ItemSelectFileCategoryViewModel per file and tags the first file of each age group. itemBinding
 * maps those items to their row layout. Two bus observers registered in initLiveDataBus clear or
 * set the check on items whose name and path match an event, and one of them also drops matching
 * entries from hashMapSelect.
 */
package com.gt.module_document.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.gt.base.base.BaseListViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.base.utils.APP
import com.gt.base.utils.UiUtil
import com.gt.library_file_select.async.ZFileAllAsync
import com.gt.library_file_select.content.zFileHelp
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_document.BR
import com.gt.module_document.R
import com.gt.module_document.entity.FileEvent
import com.gt.module_document.helper.DocumentCheckHelper
import com.gt.module_document.listener.MyQWFileListener
import com.gt.module_document.model.DocumentFragmentModel
import com.gt.module_document.viewmodel.item.ItemSelectFileCategoryViewModel
import com.gt.xutil.data.DateUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.HashMap

class DocumentCategoryFragmentViewModel(application: Application) : BaseListViewModel<DocumentFragmentModel>(application) {

    /**
     * Item type tag. itemBinding knows only this value, so every item added to observableListData
     * is tagged with it through multiItemType.
     */
    val ITEM_TYPE_SELECT = "select"

    /**
     * Maps Int keys to selected item view models; the GT_FILE_EVENT observer unchecks and removes
     * entries whose file matches an event.
     */
    public var hashMapSelect: HashMap<Int, ItemSelectFileCategoryViewModel> =
        HashMap<Int, ItemSelectFileCategoryViewModel>()

    /**
     * Chooses the row layout for each item by casting itemType to String. Items tagged select bind
     * to item_file_select_category_view under the itemSelectViewModel variable.
     */
    var itemBinding: ItemBinding<MultiItemViewModel<*>> =
        ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, item ->
            when (item.itemType as String) {
                ITEM_TYPE_SELECT -> itemBinding.set(
                    BR.itemSelectViewModel,
                    R.layout.item_file_select_category_view
                )
            }
        }

    override fun initRequest() {
        super.initRequest()
        //关掉滑到顶部刷新和滑到底部加载更多
        setEnableRefresh(false);
        setEnableMore(false);
    }

    override fun refreshHeader() {
    }

    /**
     * 加载更多
     */
    override fun refreshMore() {
    }

    /**
     * 初始化Model
     */
    override fun initModel(): DocumentFragmentModel {
        return DocumentFragmentModel()
    }

    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)
        // Deselection channel: for each entry in hashMapSelect whose item has the same file name
        // and path as the event and is currently checked, the item is unchecked and the entry
        // removed. Matching entries that are unchecked stay in the map.
        GTEventBus.observe<FileEvent>(
            owner,
            "GT_FILE_EVENT",
            FileEvent::class.java
        ) { fileEvent ->
            val iterator = hashMapSelect.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                var itemSelectFileCategoryViewModel = entry.value
                if (fileEvent.fileName.equals(itemSelectFileCategoryViewModel.obsItem.get()?.fileName) && fileEvent.filePath.equals(
                        itemSelectFileCategoryViewModel.obsItem.get()?.filePath
                    )
                ) {
                    if (itemSelectFileCategoryViewModel.isChecked?.get() == true) {
                        itemSelectFileCategoryViewModel.setCheckedDocument(false)
                        iterator.remove()
                    }
                }
            }
        }
        // Selection channel for the visible rows: when isChecked is true, matching rows are
        // checked; otherwise matching rows are unchecked. hashMapSelect is not touched here.
        GTEventBus.observe<FileEvent>(
            owner,
            "GT_FILE_EVENT_SELECT",
            FileEvent::class.java
        ) { fileEvent ->
            if (fileEvent.isChecked == true) {
                for (item in observableListData) {
                    // The cast assumes observableListData holds only
                    // ItemSelectFileCategoryViewModel, which is the only kind requestLocalFile
                    // adds.
                    val model = item as ItemSelectFileCategoryViewModel
                    if (model.obsItem.get()?.fileName.equals(fileEvent.fileName) && model.obsItem.get()?.filePath.equals(
                            fileEvent.filePath
                        )
                    ) {
                        //如果已经高亮了，则不处理
                        if (model.isChecked.get() == false) {
                            model.setCheckedDocument(true)
                        }
                    }
                }
            } else {
                for (item in observableListData) {
                    val model = item as ItemSelectFileCategoryViewModel
                    if (model.obsItem.get()?.fileName.equals(fileEvent.fileName) && model.obsItem.get()?.filePath.equals(
                            fileEvent.filePath
                        )
                    ) {
                        // Mirrors the check branch: only rows that are currently checked get
                        // unchecked, so a repeated event leaves the row unchanged.
                        if (model.isChecked.get() == true) {
                            model.setCheckedDocument(false)
                        }
                    }
                }
            }

        }
    }

    /**
     * Maps type to a set of file extensions, shows a search dialog and starts ZFileAllAsync on
     * path; the results callback fills observableListData. Any type other than DOC, XLS, PDF, PPT
     * or ALL falls back to the ten non-office extensions. For example, XLS searches xls and xlsx
     * only, while ALL searches all seventeen.
     */
    fun requestLocalFile(type: String, path: String) {
        val isImage: Array<String>
        isImage = when (type) {
            "DOC" -> {
                arrayOf("doc", "docx")
            }
            "XLS" -> {
                arrayOf("xls", "xlsx")
            }
            "PDF" -> {
                arrayOf("pdf")
            }
            "PPT" -> {
                arrayOf("ppt", "pptx")
            }
            "ALL" -> {
                arrayOf(
                    "doc", "docx",
                    "xls", "xlsx",
                    "ppt", "pptx",
                    "pdf",
                    "zip", "rar",
                    "txt", "apk", "xml",
                    "png", "jpg", "jpeg",
                    "mp3", "mp4"
                )
            }
            else -> {
                arrayOf(
                    "zip", "rar",
                    "txt", "apk", "xml",
                    "png", "jpg", "jpeg",
                    "mp3", "mp4"
                )
            }
        }
        // The listener is registered on the shared zFileHelp before start is called below.
        zFileHelp.setQWFileLoadListener(MyQWFileListener())
        showDialog(UiUtil.getString(R.string.str_search_local))
        //将今日、7天内、一个月内、更早的分组标题标出来
        var show1 = false
        var show2 = false
        var show3 = false
        var show4 = false
        // The search runs only when APP.INSTANCE is non-null, because the application is one of
        // its arguments.
        APP.INSTANCE?.let {
            ZFileAllAsync(path, -1, it, "") { paramArrayOfFile ->
                dismissDialog()
                // A null or empty result shows the empty-state view with the no-files text instead
                // of adding items.
                if (paramArrayOfFile.isNullOrEmpty()) {
                    setLocalEmpty(true, false, UiUtil.getString(R.string.str_empty_file))
                } else {
                    setVisibleEmpty(false)
                    // Groups are tested in the order today, then isNewzt with 7, then isNewzt with
                    // 30, then the rest, so each file lands in exactly one group. Example: A and B
                    // are today, C fails isToday but passes isNewzt(date, 7), and D fails both
                    // isNewzt tests. Then A gets setType1(4), B gets no marker, C gets setType1(1)
                    // and D gets setType1(3).
                    for (i in paramArrayOfFile.indices) {
                        // Every branch builds the item the same way: index i as position, this
                        // view model as owner, the select tag, and a checked state from
                        // DocumentCheckHelper.checkFile. Branches differ only in the setType1
                        // marker.
                        var itemSelectFileCategoryViewModel: ItemSelectFileCategoryViewModel?
                        var fileBean = paramArrayOfFile[i]
                        // Markers go on the first matching file in result order, so the marked
                        // items start contiguous groups only when the results arrive sorted by
                        // date.
                        if (DateUtils.isToday(fileBean.date)) {
                            if (!show1) {
                                itemSelectFileCategoryViewModel =
                                    ItemSelectFileCategoryViewModel(i, this@DocumentCategoryFragmentViewModel, fileBean)
                                itemSelectFileCategoryViewModel.multiItemType(ITEM_TYPE_SELECT)
                                itemSelectFileCategoryViewModel.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        fileBean
                                    )
                                )
                                // Marker 4 tags the today group's first file.
                                itemSelectFileCategoryViewModel.setType1(4)
                                observableListData.add(itemSelectFileCategoryViewModel)
                                show1 = true
                            } else {
                                itemSelectFileCategoryViewModel =
                                    ItemSelectFileCategoryViewModel(i, this@DocumentCategoryFragmentViewModel, fileBean)
                                itemSelectFileCategoryViewModel.multiItemType(ITEM_TYPE_SELECT)
                                itemSelectFileCategoryViewModel.setCheckedDocument(
                                    DocumentCheckHelper.checkFile(
                                        fileBean
                                    )
                                )
                                observableListData.add(itemSelectFileCategoryViewModel)
                            }
                        } else {
                            if (DateUtils.isNewzt(fileBean.date, 7)) {
                                if (!show2) {
                                    itemSelectFileCategoryViewModel =
                                        ItemSelectFileCategoryViewModel(i, this@DocumentCategoryFragmentViewModel, fileBean)
                                    itemSelectFileCategoryViewModel.multiItemType(ITEM_TYPE_SELECT)
                                    itemSelectFileCategoryViewModel.setCheckedDocument(
                                        DocumentCheckHelper.checkFile(
                                            fileBean
                                        )
                                    )
                                    // Marker 1 tags the first file that is not today but passes
                                    // isNewzt with 7.
                                    itemSelectFileCategoryViewModel.setType1(1)
                                    observableListData.add(itemSelectFileCategoryViewModel)
                                    show2 = true
                                } else {
                                    itemSelectFileCategoryViewModel =
                                        ItemSelectFileCategoryViewModel(i, this@DocumentCategoryFragmentViewModel, fileBean)
                                    itemSelectFileCategoryViewModel.multiItemType(ITEM_TYPE_SELECT)
                                    itemSelectFileCategoryViewModel.setCheckedDocument(
                                        DocumentCheckHelper.checkFile(
                                            fileBean
                                        )
                                    )
                                    observableListData.add(itemSelectFileCategoryViewModel)
                                }
                            } else {
                                if (DateUtils.isNewzt(fileBean.date, 30)) {
                                    if (!show3) {
                                        itemSelectFileCategoryViewModel =
                                            ItemSelectFileCategoryViewModel(i, this@DocumentCategoryFragmentViewModel, fileBean)
                                        itemSelectFileCategoryViewModel.multiItemType(ITEM_TYPE_SELECT)
                                        itemSelectFileCategoryViewModel.setCheckedDocument(
                                            DocumentCheckHelper.checkFile(
                                                fileBean
                                            )
                                        )
                                        // Marker 2 tags the first file that fails the 7 test but
                                        // passes isNewzt with 30.
                                        itemSelectFileCategoryViewModel.setType1(2)
                                        observableListData.add(itemSelectFileCategoryViewModel)
                                        show3 = true
                                    } else {
                                        itemSelectFileCategoryViewModel =
                                            ItemSelectFileCategoryViewModel(i, this@DocumentCategoryFragmentViewModel, fileBean)
                                        itemSelectFileCategoryViewModel.setCheckedDocument(
                                            DocumentCheckHelper.checkFile(
                                                fileBean
                                            )
                                        )
                                        itemSelectFileCategoryViewModel.multiItemType(ITEM_TYPE_SELECT)
                                        observableListData.add(itemSelectFileCategoryViewModel)
                                    }
                                } else {
                                    // All remaining files fall here, and the first of them gets
                                    // marker 3.
                                    if (!show4) {
                                        itemSelectFileCategoryViewModel =
                                            ItemSelectFileCategoryViewModel(i, this@DocumentCategoryFragmentViewModel, fileBean)
                                        itemSelectFileCategoryViewModel.setCheckedDocument(
                                            DocumentCheckHelper.checkFile(
                                                fileBean
                                            )
                                        )
                                        itemSelectFileCategoryViewModel.multiItemType(ITEM_TYPE_SELECT)
                                        itemSelectFileCategoryViewModel.setType1(3)
                                        observableListData.add(itemSelectFileCategoryViewModel)
                                        show4 = true
                                    } else {
                                        itemSelectFileCategoryViewModel =
                                            ItemSelectFileCategoryViewModel(i, this@DocumentCategoryFragmentViewModel, fileBean)
                                        itemSelectFileCategoryViewModel.setCheckedDocument(
                                            DocumentCheckHelper.checkFile(
                                                fileBean
                                            )
                                        )
                                        itemSelectFileCategoryViewModel.multiItemType(ITEM_TYPE_SELECT)
                                        observableListData.add(itemSelectFileCategoryViewModel)
                                    }
                                }
                            }
                        }
                    }
                }
            }.start(isImage)
        }
    }
}
