/*
 * Builds a list of local files, grouped by date, in which each row can be checked or unchecked.
 * Files arrive in one of two ways. requestLocalFile scans with ZFileAllAsync and fills the list in
 * its callback. requestLocalFile2 walks one DocumentFile directory and passes the result to
 * setLocalFile on the UI thread. Each row's checked state starts from
 * DocumentCheckHelper.checkFile. After that, GTEventBus events registered in initLiveDataBus keep
 * the state in step. Those events also update the selected count and can close the page.
 * Pull-to-refresh and load-more are turned off.
 */
package com.gt.module_document.viewmodel

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseListViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.base.utils.ConvertUtils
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
import com.gt.module_document.viewmodel.item.ItemSelectFileWechatViewModel
import com.gt.xutil.data.DateUtils
import com.gt.xutil.system.ThreadPoolManager
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DocumentWechatViewModel(application: Application) : BaseListViewModel<DocumentFragmentModel>(application) {

    /**
     * The item type given to every row built here. itemBindingWechat matches on this string to
     * choose the row layout.
     */
    val ITEM_TYPE_SELECT = "select"

    /**
     * Rows kept by an Int key. The GT_FILE_EVENT handler unchecks matching entries and removes
     * them.
     */
    var hashMapSelect = HashMap<Int, ItemSelectFileWechatViewModel>()

    /**
     * The starting value is read once, when the view model is created. After that it changes only
     * through the NUMBER_CHANGE event.
     */
    val obsSize = ObservableField<Int>(DocumentCheckHelper.listFile.size)
    /**
     * This event has no payload. Calling call() only signals that the float button was clicked.
     */
    val singleLiveEventShowDialog = SingleLiveEvent<Void>()

    val onClickDocumentFloatListener = ObservableField<View.OnClickListener>(View.OnClickListener {
       singleLiveEventShowDialog.call()
    })

    override fun initModel(): DocumentFragmentModel {
        return DocumentFragmentModel()
    }

    /**
     * The list is filled on demand by requestLocalFile or setLocalFile, not by paging, so refresh
     * and load-more are disabled. This is why refreshHeader and refreshMore are empty.
     */
    override fun initRequest() {
        super.initRequest()
        setEnableRefresh(false)
        setEnableMore(false)
    }

    /**
     * 初始化LiveDataBus
     */
    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)
        // A file is matched by both fileName and filePath. An explicit iterator is used so that
        // iterator.remove() can drop an entry while the map is being walked; removing from the map
        // directly would throw ConcurrentModificationException.
        GTEventBus.observe(owner, "GT_FILE_EVENT", FileEvent::class.java) {
            //管理页面更新状态
            val iterator = hashMapSelect.entries.iterator()
            while (iterator.hasNext()) {
                val value = iterator.next().value
                // Only entries that are still checked are changed. An entry with a matching file
                // that is already unchecked stays in the map.
                if (it.fileName == value.obsItem.get()?.fileName
                        && it.filePath == value.obsItem.get()?.filePath
                ) {
                    //状态不对 强制更新
                    if (value.isChecked?.get() == true) {
                        value.setCheckedDocument(false)
                        //去掉
                        iterator.remove()
                    }
                }
            }
        }

        //选择文件/状态变更
        GTEventBus.observe(owner, "GT_FILE_EVENT_SELECT", FileEvent::class.java) {
            // The event's isChecked value is copied onto every list row with the same name and
            // path. A row is skipped when it is already in that state, so setCheckedDocument runs
            // only on a real change.
            if (it.isChecked) {
                //选中
                for (value in observableListData) {
                    // This cast holds because every row this class adds is an
                    // ItemSelectFileWechatViewModel. A row of any other type would throw
                    // ClassCastException.
                    val model = (value as ItemSelectFileWechatViewModel)
                    if (model.obsItem.get()?.fileName == it.fileName && model.obsItem.get()?.filePath == it.filePath && model.isChecked.get() == false) {
                        model.setCheckedDocument(true)
                    }
                }
            } else {
                //取消
                for (value in observableListData) {
                    val model = (value as ItemSelectFileWechatViewModel)
                    if (model.obsItem.get()?.fileName == it.fileName && model.obsItem.get()?.filePath == it.filePath && model.isChecked.get() == true) {
                        model.setCheckedDocument(false)
                    }
                }
            }
        }

        //数字变化
        GTEventBus.observeBase(owner, Int::class.javaObjectType, "NUMBER_CHANGE") {
            // The payload is the new count, which is pushed straight to the bound field.
            obsSize.set(it)
        }

        //关闭页面
        GTEventBus.observeBase(owner, Int::class.javaObjectType, "GT_FILE_EVENT_CLOSE_PAGE") {
            // The Int payload is ignored; any post under this key finishes the page.
            finish()
        }

    }

    override fun refreshHeader() {
    }

    override fun refreshMore() {
    }

    /**
     * Only rows whose itemType equals "select" get a variable and layout. The `as String` cast
     * throws if an item's type is not a String.
     */
    var itemBindingWechat = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, i, item ->
        if (item.itemType as String == ITEM_TYPE_SELECT) {
            itemBinding.set(BR.itemSelectWechatViewModel, R.layout.item_file_select_wechat_view)
        }
    }

    val onClickSearchDocumentListener = ObservableField<View.OnClickListener>(View.OnClickListener {
        // This goes to the same search route as onClickRight.
        ARouter.getInstance().build("/document/DocumentSearchActivity").navigation()
    })

    /**
     * 通过 ZFileAllAsync 加载本地文件
     */
    fun requestLocalFile(activity: AppCompatActivity) {
        // The listener is set on the shared zFileHelp before the scan starts, so that this scan
        // uses it.
        zFileHelp.qWFileLoadListener = MyQWFileListener()
        showDialog(UiUtil.getString(R.string.str_search_local))

        // These flags are local to each call, so every scan starts with no headers shown. The
        // first file that falls into a bucket gets a setType1 value, which marks the group's first
        // row. The values are: 4 for today, 1 for the isNewzt(date, 7) bucket, 2 for the
        // isNewzt(date, 30) bucket, and 3 for everything else. Note that threeHeader belongs to
        // the 30 bucket. For example, with files dated today, today and then one that passes only
        // the 7 test, the rows get 4, no value, and 1. Which row carries the header depends on the
        // order the scan returns.
        var oneHeader = false
        var sevenHeader = false
        var threeHeader = false
        var earlierHeader = false

        // This callback both dismisses the loading dialog and builds the rows. Unlike
        // setLocalFile, it does not clear observableListData first, so calling it again appends to
        // the rows already there.
        ZFileAllAsync("ZFILE_WECHAT_FILE_PATH", -1, activity, "") {
            dismissDialog()

            // A null result is treated the same as an empty one and shows the empty-file state.
            if (it.isNullOrEmpty()) {
                setLocalEmpty(true, false, UiUtil.getString(R.string.str_empty_file)
                )
            } else {
                setVisibleEmpty(false)
                for (index in it.indices) {
                    // The tests run in order, so a file dated today never reaches the 7 or 30
                    // checks. A file that passes the 7 check never reaches the 30 check.
                    if (DateUtils.isToday(it[index].date)) {
                        if (!oneHeader) {
                            oneHeader = true
                            // The list index is passed in as the row's position. Each row's
                            // checked state comes from DocumentCheckHelper.
                            val model = ItemSelectFileWechatViewModel(index, this, it[index])
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(DocumentCheckHelper.checkFile(it[index]))
                            model.setType1(4)
                            observableListData.add(model)
                        } else {
                            val model = ItemSelectFileWechatViewModel(index, this, it[index])
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(DocumentCheckHelper.checkFile(it[index]))
                            observableListData.add(model)
                        }
                    } else if (DateUtils.isNewzt(it[index].date, 7)) {
                        if (!sevenHeader) {
                            sevenHeader = true

                            val model = ItemSelectFileWechatViewModel(index, this, it[index])
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(DocumentCheckHelper.checkFile(it[index]))
                            model.setType1(1)
                            observableListData.add(model)
                        } else {
                            val model = ItemSelectFileWechatViewModel(index, this, it[index])
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(DocumentCheckHelper.checkFile(it[index]))
                            observableListData.add(model)
                        }
                    } else if (DateUtils.isNewzt(it[index].date, 30)) {
                        if (!threeHeader) {
                            threeHeader = true

                            val model = ItemSelectFileWechatViewModel(index, this, it[index])
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(DocumentCheckHelper.checkFile(it[index]))
                            model.setType1(2)
                            observableListData.add(model)
                        } else {
                            val model = ItemSelectFileWechatViewModel(index, this, it[index])
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(DocumentCheckHelper.checkFile(it[index]))
                            observableListData.add(model)
                        }
                    } else {
                        if (!earlierHeader) {
                            earlierHeader = true

                            val model = ItemSelectFileWechatViewModel(index, this, it[index])
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(DocumentCheckHelper.checkFile(it[index]))
                            model.setType1(3)
                            observableListData.add(model)
                        } else {
                            val model = ItemSelectFileWechatViewModel(index, this, it[index])
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(DocumentCheckHelper.checkFile(it[index]))
                            observableListData.add(model)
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
    /**
     * This replaces the whole list with rows built from zFileBeanList. It uses the same date
     * grouping and header values as requestLocalFile: 4 for today, 1 for the 7 bucket, 2 for the
     * 30 bucket, 3 for earlier.
     */
    fun setLocalFile(zFileBeanList:ArrayList<ZFileBean>) {
        dismissDialog()
        var sizeTemp = zFileBeanList.size

        // The list is cleared before anything is added, so repeated calls never stack up old rows.
        observableListData.clear()

        // With an empty input the empty state is shown, and the loop below runs zero times.
        if (zFileBeanList.isEmpty()) {
            setLocalEmpty(true, false, UiUtil.getString(R.string.str_empty_file)
            )
        } else {
            setVisibleEmpty(false)
        }
        // Each call starts with fresh flags, so the first match in each bucket gets the header
        // again.
        var oneHeader = false
        var threeHeader = false
        var sevenHeader = false
        var earlierHeader = false

        //按日期分组，每组第一项带分组标题
        for (index in 0 until sizeTemp) {
            if (DateUtils.isToday(zFileBeanList[index].date)) {
                if (!oneHeader) {
                    oneHeader = true
                    val model = ItemSelectFileWechatViewModel(index, this, zFileBeanList[index])
                    model.multiItemType(ITEM_TYPE_SELECT)
                    model.setCheckedDocument(DocumentCheckHelper.checkFile(zFileBeanList[index]))
                    model.setType1(4)
                    observableListData.add(model)
                } else {
                    val model = ItemSelectFileWechatViewModel(index, this, zFileBeanList[index])
                    model.multiItemType(ITEM_TYPE_SELECT)
                    model.setCheckedDocument(DocumentCheckHelper.checkFile(zFileBeanList[index]))
                    observableListData.add(model)
                }
            } else if (DateUtils.isNewzt(zFileBeanList[index].date, 7)) {
                if (!sevenHeader) {
                    sevenHeader = true

                    val model = ItemSelectFileWechatViewModel(index, this, zFileBeanList[index])
                    model.multiItemType(ITEM_TYPE_SELECT)
                    model.setCheckedDocument(DocumentCheckHelper.checkFile(zFileBeanList[index]))
                    model.setType1(1)
                    observableListData.add(model)
                } else {
                    val model = ItemSelectFileWechatViewModel(index, this, zFileBeanList[index])
                    model.multiItemType(ITEM_TYPE_SELECT)
                    model.setCheckedDocument(DocumentCheckHelper.checkFile(zFileBeanList[index]))
                    observableListData.add(model)
                }
            } else if (DateUtils.isNewzt(zFileBeanList[index].date, 30)) {
                if (!threeHeader) {
                    threeHeader = true

                    val model = ItemSelectFileWechatViewModel(index, this, zFileBeanList[index])
                    model.multiItemType(ITEM_TYPE_SELECT)
                    model.setCheckedDocument(DocumentCheckHelper.checkFile(zFileBeanList[index]))
                    model.setType1(2)
                    observableListData.add(model)
                } else {
                    val model = ItemSelectFileWechatViewModel(index, this, zFileBeanList[index])
                    model.multiItemType(ITEM_TYPE_SELECT)
                    model.setCheckedDocument(DocumentCheckHelper.checkFile(zFileBeanList[index]))
                    observableListData.add(model)
                }
            } else {
                if (!earlierHeader) {
                    earlierHeader = true

                    val model = ItemSelectFileWechatViewModel(index, this, zFileBeanList[index])
                    model.multiItemType(ITEM_TYPE_SELECT)
                    model.setCheckedDocument(DocumentCheckHelper.checkFile(zFileBeanList[index]))
                    model.setType1(3)
                    observableListData.add(model)
                } else {
                    val model = ItemSelectFileWechatViewModel(index, this, zFileBeanList[index])
                    model.multiItemType(ITEM_TYPE_SELECT)
                    model.setCheckedDocument(DocumentCheckHelper.checkFile(zFileBeanList[index]))
                    observableListData.add(model)
                }
            }


        }
    }

    /**
     * This opens the same search route as onClickSearchDocumentListener.
     */
    val onClickRight = ObservableField<View.OnClickListener>(View.OnClickListener {
        ARouter.getInstance().build("/document/DocumentSearchActivity").navigation()
    })

    /**
     * Only the direct children of documentFile that are files are added; subdirectories are not
     * visited. New entries are appended to the caller's zFileBeanList, and anything already in
     * that list is kept and shown. setLocalFile changes the bound list, so it is posted to the UI
     * thread. That lets this method be called from another thread.
     */
    fun requestLocalFile2(documentFile: DocumentFile,zFileBeanList:ArrayList<ZFileBean>,path:String){
        showDialog(UiUtil.getString(R.string.str_search_local))

        // If documentFile is not a directory, the dialog is closed and the list is left as it was.
        if (documentFile.isDirectory){
            val files =documentFile.listFiles()
            for (file in files){
                if (file.isFile){
                    val zFileBean = ZFileBean()
                    // The `!!` operator throws NullPointerException if a child reports no name.
                    zFileBean.fileName = file.name!!
                    zFileBean.isFile = true
                    // The path is built by plain concatenation, so `path` must already end with a
                    // separator. For example, "/x/y/" plus "a.pdf" gives "/x/y/a.pdf", while
                    // "/x/y" would give "/x/ya.pdf".
                    zFileBean.filePath =path+ file.name
                    // The size is stored as a formatted text, not as a byte count.
                    zFileBean.size = ConvertUtils.byte2FitMemorySize(file.length())
                    // The last-modified time is converted by formatTime into the date value.
                    // setLocalFile later passes this value to DateUtils to choose the row's group.
                    zFileBean.date = DateUtils.formatTime(file.lastModified())
                    zFileBeanList.add(zFileBean)
                }
            }

            ThreadPoolManager.runOnUiThread {
                setLocalFile(zFileBeanList)
            }

        } else {
            ThreadPoolManager.runOnUiThread {
                dismissDialog()
            }
        }
    }

}
