/*
 * Drives a local file-search screen. Text entered in the search bar is emitted through a
 * single-live event, and requestLocalFile then scans device files for that query and fills the
 * shared list with one select-type row per result. Each row starts ticked if DocumentCheckHelper
 * already holds its file, and a "找到N项文件" count is published. Event-bus observers keep the page in
 * step with the rest of the module: a file event unticks the matching row, a number event updates
 * the picked count, and a close event finishes the page. These observers exist only after
 * initLiveDataBus has run with a lifecycle owner.
 */
package com.gt.module_document.viewmodel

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
import com.gt.base.utils.context.APP
import com.gt.base.utils.UiUtil
import com.gt.library.widget.edittext.ClearableEditText
import com.gt.library.widget.search.SearchLayout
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
import com.gt.module_document.viewmodel.item.ItemSearchFileViewModel
import com.gt.xutil.data.DateUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Rows are built as ItemSearchFileViewModel entries in observableListData, inherited from
 * BaseListViewModel, and are bound through itemBindingSearch.
 */
class DocumentSearchViewModel(
    application: Application,
) : BaseListViewModel<DocumentFragmentModel>(application) {
    // ----------------------------- 声明变量 ----------------------------

    val ITEM_TYPE_SELECT = "select"

    /**
     * Rows here are looked up by value, not by key, when a file event arrives. A matching checked
     * row is unticked and its entry removed, so the map only ever shrinks in this class.
     */
    var hashMapSelect = hashMapOf<Int, ItemSearchFileViewModel>()

    // 选择文件数量显示
    val obsSize =
        ObservableField<Int>(DocumentCheckHelper.listFile.size)

    /**
     * Starts true. Nothing in this class changes it afterwards.
     */
    var isShowWindowInput = ObservableField<Boolean>(true)

    /**
     * Holds the result summary text. It is set only when a search callback returns, so it stays
     * empty until the first search finishes.
     */
    var obsSearchResultCount = ObservableField<String>("")

    // ----------------------------- 声明变量 ----------------------------

    // ----------------------------- 生命周期 ----------------------------

    override fun initModel(): DocumentFragmentModel {
        // Each ViewModel gets its own fresh model instance.
        return DocumentFragmentModel()
    }

    override fun initRequest() {
        super.initRequest()

    }
    // ----------------------------- 生命周期 ----------------------------


    // ----------------------------- 接收广播 ----------------------------
    // 选择事件

    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)

        // The event matches a row only when both fileName and filePath equal the row's bean. A
        // file with the same name in another folder is left alone.
        GTEventBus.observe(
            owner,
            "GT_FILE_EVENT",
            FileEvent::class.java
        ) { fileEvent: FileEvent ->
            // 遍历时通过迭代器删除
            val iterator = hashMapSelect.entries.iterator()
            // The explicit iterator lets entries be removed during the loop. Removing through the
            // map itself while iterating would throw ConcurrentModificationException.
            while (iterator.hasNext()) {
                val viewModel = iterator.next().value
                if (fileEvent.fileName == viewModel.obsItem.get()?.fileName && fileEvent.filePath == viewModel.obsItem.get()?.filePath) {
                    // Rows that are already unticked are neither changed nor removed, even when
                    // the file matches.
                    if (viewModel.isChecked?.get() == true) {
                        viewModel.setCheckedDocument(false)
                        // 删除list
                        iterator.remove()
                    }
                }
            }
        }

        // ------------------------- 通知数量 -------------------------
        GTEventBus.observeBase(
            owner,
            Int::class.javaObjectType,
            "NUMBER_CHANGE"
        ) { integer: Int ->
            obsSize.set(integer)
        }

        // ------------------------- 页面关闭 -------------------------
        GTEventBus.observeBase(
            owner,
            Int::class.javaObjectType,
            "GT_FILE_EVENT_CLOSE_PAGE"
        ) { integer: Int? ->
            finish()
        }
    }

    /**
     * Left empty, so pull-to-refresh does nothing on this page.
     */
    override fun refreshHeader() {

    }

    /**
     * Left empty, so load-more does nothing; all results arrive in one callback.
     */
    override fun refreshMore() {

    }
    // ----------------------------- 接收广播 ----------------------------

    val singleLiveEventShowDialog = SingleLiveEvent<Void>()

    /**
     * Carries the non-empty query typed into the search bar. The observing page is expected to
     * pass it on to requestLocalFile.
     */
    val singleLiveEventRequstSearch = SingleLiveEvent<String>()


    // ----------------------------- 查询本地文件 -----------------------------
    fun requestLocalFile(activity: AppCompatActivity, searchContent: String) {
        // The listener is installed on zFileHelp before the scan is created, so it is in place for
        // the whole search.
        zFileHelp.setQWFileLoadListener(MyQWFileListener())

        // The loading dialog stays up while the scan runs and is dismissed first thing in the
        // callback, on both the empty and the non-empty path.
        showDialog(UiUtil.getString(R.string.str_search_local))

        // These four flags record whether a row has already been added for each date band. Both
        // branches of every band build and add an identical row, so the flags do not change what
        // ends up in the list.
        var isToday = false
        var isSevenZi = false
        var isMonth = false
        var isMonthOld = false

        // The query is passed to the scan, and start receives the extension list below. The
        // callback gets either null, an empty list or the found beans.
        ZFileAllAsync("ZFILE_ALL_FILE_PATH", -1, activity, searchContent) { fileBeenC: List<ZFileBean>? ->
            dismissDialog()
            // A null result and an empty list are handled the same way: the empty view is shown
            // and the count reads zero.
            if (fileBeenC.isNullOrEmpty()) {
                setLocalEmpty(
                    true,
                    false,
                    UiUtil.getString(R.string.str_empty_file)
                )

                obsSearchResultCount.set("找到0项文件")
            } else {
                // The list is cleared before refilling, so repeated searches do not pile up rows
                // from earlier queries.
                observableListData.clear()
                setVisibleEmpty(false)

                // Each bean yields exactly one row, whichever date band it falls in. After the
                // loop the list size therefore equals the result count; for example, 3 beans give
                // 3 rows.
                fileBeenC.indices.forEach { i ->
                    val bean = fileBeenC[i]
                    // Bands are tested in order: today, then isNewzt with 7, then isNewzt with 30,
                    // then everything else. The first test that passes decides the branch.
                    if (DateUtils.isToday(bean.date)) {
                        if (!isToday) {
                            // The row keeps its index i in the result list along with a reference
                            // to this ViewModel.
                            val model = ItemSearchFileViewModel(
                                i,
                                this, bean
                            )
                            // The "select" type is what itemBindingSearch maps to the search row
                            // layout; a row without it would get no layout.
                            model.multiItemType(ITEM_TYPE_SELECT)
                            // Restores the tick for files already picked elsewhere, so a new
                            // search does not lose earlier choices.
                            model.setCheckedDocument(
                                DocumentCheckHelper.checkFile(
                                    bean
                                )
                            )
                            observableListData.add(model)

                            isToday = true
                        } else {
                            val model = ItemSearchFileViewModel(
                                i,
                                this, bean
                            )
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(
                                DocumentCheckHelper.checkFile(
                                    bean
                                )
                            )
                            observableListData.add(model)
                        }
                    } else if (DateUtils.isNewzt(bean.date, 7)) {
                        // Same row construction as the today band, reached when the bean is not
                        // from today but isNewzt with 7 returns true.
                        if (!isSevenZi) {
                            val model = ItemSearchFileViewModel(
                                i,
                                this, bean
                            )
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(
                                DocumentCheckHelper.checkFile(
                                    bean
                                )
                            )
                            observableListData.add(model)

                            isSevenZi = true
                        } else {
                            val model = ItemSearchFileViewModel(
                                i,
                                this, bean
                            )
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(
                                DocumentCheckHelper.checkFile(
                                    bean
                                )
                            )
                            observableListData.add(model)
                        }
                    } else if (DateUtils.isNewzt(bean.date, 30)) {
                        // Reached only when both the today test and the 7 test fail, but isNewzt
                        // with 30 returns true.
                        if (!isMonth) {
                            val model = ItemSearchFileViewModel(
                                i,
                                this, bean
                            )
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(
                                DocumentCheckHelper.checkFile(
                                    bean
                                )
                            )
                            observableListData.add(model)

                            isMonth = true
                        } else {
                            val model = ItemSearchFileViewModel(
                                i,
                                this, bean
                            )
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(
                                DocumentCheckHelper.checkFile(
                                    bean
                                )
                            )
                            observableListData.add(model)
                        }
                    } else {
                        // Catch-all band for beans that failed every earlier date test.
                        if (!isMonthOld) {
                            val model = ItemSearchFileViewModel(
                                i,
                                this, bean
                            )
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(
                                DocumentCheckHelper.checkFile(
                                    bean
                                )
                            )
                            observableListData.add(model)

                            isMonthOld = true
                        } else {
                            val model = ItemSearchFileViewModel(
                                i,
                                this, bean
                            )
                            model.multiItemType(ITEM_TYPE_SELECT)
                            model.setCheckedDocument(
                                DocumentCheckHelper.checkFile(
                                    bean
                                )
                            )
                            observableListData.add(model)
                        }
                    }
                }

                // Uses the list size after the loop. With 12 beans found, this reads "找到12项文件".
                obsSearchResultCount.set("找到${observableListData.size}项文件")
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
                "gif",
                "mp3",
                "mp4"
            )
        )
    }
    // ----------------------------- 查询本地文件 -----------------------------

    // ----------------------------------------------------------------

    // 搜索栏显示
    val keyWord = ObservableField<String>("")
    val wordHint = ObservableField<String>("搜索文件")

    /**
     * Clicking the float only fires singleLiveEventShowDialog. Showing the dialog is left to
     * whoever observes that event.
     */
    val onClickDocumentFloatListener: ObservableField<View.OnClickListener> =
        ObservableField(View.OnClickListener {
            singleLiveEventShowDialog.call()
        })

    /**
     * Empty handler, so clearing the search box starts no action here.
     */
    private fun onClickClear() {

    }

    /**
     * Empty handler, so content changes in the box are ignored until a search is submitted.
     */
    private fun onHasData(hasContent: Boolean) {

    }

    var onEnterContentListener: ObservableField<ClearableEditText.OnEnterContentListener> =
        ObservableField(ClearableEditText.OnEnterContentListener { hasContent: Boolean ->
            onHasData(
                hasContent
            )
        })

    var onClearContentListener: ObservableField<ClearableEditText.ClickClearTextContentListener> =
        ObservableField(ClearableEditText.ClickClearTextContentListener { this.onClickClear() })

    var onSearchListener: ObservableField<SearchLayout.OnSearchListener> =
        ObservableField(object : SearchLayout.OnSearchListener {
            // A false flag closes the page, so dismissing the search bar leaves the screen.
            override fun onSearchListener(isShowCancel: Boolean) {
                if (!isShowCancel) {
                    finish()
                }
            }

            override fun onSearchContent(textView: TextView) {
                // TextUtils.isEmpty only rejects null or zero-length text. A query of spaces still
                // passes and triggers a search.
                if (TextUtils.isEmpty(
                        textView.text.toString()
                    )
                ) return
                // 隐藏输入法
                val inputManager: InputMethodManager =
                    APP.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the query is emitted, so it is already closed when
                // the results load.
                inputManager.hideSoftInputFromWindow(
                    textView.windowToken,
                    0
                )
                // setValue must run on the main thread. This callback comes from the TextView,
                // which runs there.
                singleLiveEventRequstSearch.setValue(
                    textView.text.toString()
                )
            }
        })

    // ---------------------------------------------------------------
    var itemBindingSearch: ItemBinding<MultiItemViewModel<*>> =
        ItemBinding.of { itemBinding: ItemBinding<*>, position: Int, item: MultiItemViewModel<*> ->
            when (item.itemType as String) {
                // item.itemType is cast to String before matching. Only "select" sets a variable
                // and layout; any other string leaves the binding unset.
                ITEM_TYPE_SELECT ->
                    itemBinding.set(
                        BR.itemSearchFileViewModel,
                        com.gt.module_document.R.layout.item_file_search_view
                    )
            }
        }

    // ---------------------------------------------------------------

    val onClickRight: ObservableField<View.OnClickListener> = ObservableField(View.OnClickListener {

    })

}
