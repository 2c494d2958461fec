/*
 * Drives a file manager screen with three pager pages (recent, all phone files, cloud documents)
 * and a popup for choosing a data source. The construction-time `init` block fills `tabs`,
 * `initTab` builds the matching fragments and `setAdapter` exposes them by the same index, so
 * `initTab` must run before the pager asks for a page. `initRequest` sets up the four data sources
 * and the file-type shortcut grid, and it sets the first value of `obsDataSource`. A popup
 * selection then switches the page, the visibility flags and `obsDataSource`, which `skipToAcvity`
 * forwards as the route's "path". `initLiveDataBus` ties event-bus keys to the selected-file
 * count, to closing the page and to exporting the selected files as JSON.
 */
package com.gt.module_file_manager.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gt.base.adapter.CommonReclerviewAdapter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.base.utils.SkinUtils
import com.gt.library.widget.view.AppFileManagerTitleBar
import com.gt.library.widget.view.CustomViewPager
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_file_manager.BR
import com.gt.module_file_manager.R
import com.gt.module_file_manager.entity.DataSource
import com.gt.module_file_manager.helper.DocumentCheckHelper
import com.gt.module_file_manager.model.FileManagerModel
import com.gt.module_file_manager.ui.fragment.GTFileWebFragment
import com.gt.module_file_manager.ui.fragment.MobileFileFragment
import com.gt.module_file_manager.ui.fragment.RecentlyFileFragment
import com.gt.module_file_manager.viewmodel.item.ItemTabFileViewModel
import com.gt.module_file_manager.widget.SelectTopPopupView
import com.gt.tablayoutlib.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.File
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FileManagerViewModel(application: Application) :
    BaseNetViewModel<FileManagerModel>(application) {


    //文件解析监听事件 文件数量
    val obsSize: ObservableField<Int> = ObservableField(DocumentCheckHelper.getListFile().size)
    //tab有几页
    private val fragments = ArrayList<Fragment>()
    /**
     * Index order is the page order: 0 recent, 1 all, 2 cloud. `fragments` and `getPageTitle` use
     * the same index, so the two lists must stay aligned.
     */
    private val tabs = ArrayList<String>()
    val RECENTLY = "最近"
    val ALL = "全部"
    val WEB = "云文档"


    /**
     * Runs at construction, so `tabs[0]` and `tabs[1]` already exist when `initTab` reads them.
     */
    init {
        tabs.add(RECENTLY);
        tabs.add(ALL);
        tabs.add(WEB);

    }

    override fun initModel(): FileManagerModel {
        return FileManagerModel()
    }


    /**
     * Assigned first in `initRequest` and then by popup selections. Reading it earlier, as
     * `skipToAcvity` does, throws UninitializedPropertyAccessException.
     */
    lateinit var obsDataSource: String

    /**
     * Does nothing when `dataSources` is null. Otherwise `context` and `baseView` must be
     * non-null, because both are dereferenced with `!!`.
     */
    fun openSelectDataSourceView(
        dataSources: ArrayList<DataSource>?,
        context: Context?,
        baseView: View?,
    ) {
        if (dataSources != null) {
            val popup = SelectTopPopupView(context!!, dataSources)
            val builder = XPopup.Builder(context)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        super.onShow(popupView)

                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                    }

                    // Fires `popUpViewShowEvent` as the popup starts closing, so observers hear of
                    // it whether the close came from a selection, a cancel or XPopup itself.
                    override fun beforeDismiss(popupView: BasePopupView?) {

                        super.beforeDismiss(popupView)
                        popUpViewShowEvent.call()
                    }


                })
            // Anchors the popup to `baseView` and shows it. The click listener below is attached
            // afterwards and only runs on a later user tap.
            builder.atView(baseView!!)
                .asCustom(popup).show()
            popup.setOnClickListener(object : SelectTopPopupView.OnClickListener {
                // Maps `item.type` to a page. Type 3 goes to page 1 with search shown, type 2 to
                // page 2 with the toolbar, search and float hidden, and 0 or 1 to page 0. For
                // example, type 1 sets `currentPosition` to 0 and calls
                // `requestFile("COLLECTION")`.
                override fun onComplete(view: View?, item: DataSource?) {
                    // Set before the null check, so a null item clears the category that the
                    // search click later reads.
                    currentItemCategory.set(item)
                    popup.dismiss()
                    if (item != null) {
                        obsTitle.set(item.title)
                        if (item.type == 3) {
                            currentPosition.value= 1
                            showCollapsingToolbar.set(false)
                            showSearchbar.set(true)
                            showFileFloat.set(true)
                            // `fragments[1]` needs `initTab` to have filled the list. An empty
                            // list throws IndexOutOfBoundsException here, which the type check
                            // does not prevent.
                            if (fragments[1] is MobileFileFragment) {
                                val mobilefragment = fragments[1] as MobileFileFragment

                                mobilefragment.resetBreadCrumbs()
                            }
                            // These strings equal the path values given to the matching DataSource
                            // entries in `initRequest`.
                            obsDataSource = "ZFILE_ALL_FILE_PATH"
                        } else if (item.type == 2) {
                            currentPosition.value= 2
                            showCollapsingToolbar.set(false)
                            showSearchbar.set(false)
                            showFileFloat.set(false)
                            obsDataSource = "ONLINE_DOC"
                        } else {
                            showFileFloat.set(true)
                            showCollapsingToolbar.set(true)
                            showSearchbar.set(true)

                            currentPosition.value= 0

                            // A type outside 0 to 3 still lands on page 0 with every flag shown,
                            // but it leaves `obsDataSource` and the fragment unchanged.
                            if (item.type == 0) {
                                if (fragments[0] is RecentlyFileFragment) {
                                    val recentlyfragment = fragments[0] as RecentlyFileFragment
                                    // `obsDataSource` changes only when page 0 really holds a
                                    // RecentlyFileFragment.
                                    recentlyfragment.requestFile("IM");
                                    obsDataSource = "IM"
                                }

                            } else if (item.type == 1) {
                                if (fragments[0] is RecentlyFileFragment) {
                                    val recentlyfragment = fragments[0] as RecentlyFileFragment
                                    recentlyfragment.requestFile("COLLECTION");
                                    obsDataSource = "COLLECTION"
                                }

                            }


                        }
                    }


                }

                override fun onCancel(view: View?) {
                    popup.dismiss()
                }


            })
        }
    }


    /**
     * `getCount` reports `tabs.size` (3) while `getItem` reads `fragments`, so `initTab` must have
     * added at least three fragments before the pager requests a page.
     */
    fun setAdapter(lifecycleOwner: LifecycleOwner) {
        adapter.set(object :
            FragmentStatePagerAdapter(
                getFragmentManagerModel(lifecycleOwner)
            ) {

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position]
            }

        })
    }

    /**
     * Appends without clearing and in the same order as `tabs`. A second call adds three more
     * fragments that the adapter never reaches, because `getCount` stays at 3.
     */
    fun initTab() {
        fragments.add(RecentlyFileFragment.newInstance(tabs[0]));
        fragments.add(MobileFileFragment.newInstance(tabs[1]));
        fragments.add(GTFileWebFragment.getInstance("gt_mobile_cloud_document_03"));
    }

    val dataSource = ArrayList<DataSource>()
    val singleLiveEventShowDialog: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * A floating-button click only raises `singleLiveEventShowDialog`; the observing view decides
     * what dialog to show.
     */
    val onClickDocumentFloatListener = ObservableField<View.OnClickListener>(View.OnClickListener {
        singleLiveEventShowDialog.call()
    })

    var adapter = ObservableField<FragmentStatePagerAdapter>()

    var viewpager = ObservableField<CustomViewPager>()

    //当前选择 分类
    val currentItemCategory = ObservableField<DataSource>()

    /**
     * Passes the selected category's path as "categoryType". Before `initRequest` sets a category,
     * that value is null.
     */
    var onSearchclickListener = ObservableField<View.OnClickListener?>(View.OnClickListener {

        ARouter.getInstance()
            .build("/filemanagermain/gtFileSearchActivity")
            .withString("categoryType", currentItemCategory.get()?.path)
            .navigation()
    })


    /**
     * Appends the four sources without clearing, so a repeated call duplicates them. Their type
     * numbers 0 to 3 and their paths are the values the popup branches on. Only the first entry
     * passes true as the third argument.
     */
    override fun initRequest() {
        super.initRequest()
        dataSource.add(
            DataSource(
                R.mipmap.icon_filemanager_datasource_im,
                "即时通的文件",
                true,
                0,
                "IM"
            )
        );
        dataSource.add(
            DataSource(
                R.mipmap.icon_filemanager_datasource_collect,
                "收藏中的文件",
                false,
                1,
                "COLLECTION"
            )
        );
        dataSource.add(
            DataSource(
                R.mipmap.icon_filemanager_datasource_cloud,
                "通用云文档",
                false,
                2,
                "ONLINE_DOC"
            )
        );
        dataSource.add(
            DataSource(
                R.mipmap.icon_filemanager_datasource_mobile,
                "手机文件",
                false,
                3,
                "ZFILE_ALL_FILE_PATH"
            )
        );

        // The title and category start at the first (IM) entry, which agrees with `obsDataSource`
        // being set to "IM" below.
        obsTitle.set(dataSource.get(0).title)

        currentItemCategory.set(dataSource[0])

        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity))

        //分类
        observableListData.clear()
        // These keys are the same strings the `onClick*` commands pass to `skipToAcvity` as
        // "type".
        val listCategory: MutableList<String> = ArrayList()
        listCategory.add("doc")
        listCategory.add("ppt")
        listCategory.add("xls")
        listCategory.add("pdf")
        listCategory.add("other")
        obsDataSource = "IM"
        val entityMenu =
            ItemTabFileViewModel.setMenuEntity(activity, listCategory)
        // Each menu entity is wrapped and tagged FILE_SELECT, so `itemBinding` gives it the
        // `item_tab_file_select` layout.
        for (i in entityMenu.indices) {
            val itemViewModel = ItemTabFileViewModel(this, entityMenu.get(i))
            itemViewModel.multiItemType(FILE_SELECT)
            observableListData.add(itemViewModel)
        }
    }

    /**
     * Starts at 0, the recent page. It is written by popup selections, page swipes and tab
     * reselects, so the view can follow the active page.
     */
    var currentPosition: SingleLiveEvent<Int> = SingleLiveEvent<Int>().apply { value = 0 }
    var dataSourceClickEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    var dataSourceChangeEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>().apply { value = 0 }
    var popUpViewShowEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    var showCollapsingToolbar = ObservableField<Boolean>(true)
    var showSearchbar = ObservableField<Boolean>(true)
    var showFileFloat = ObservableField<Boolean>(true)

    /**
     * Only `onPageSelected` acts; it mirrors the swiped-to index into `currentPosition`.
     */
    var obsPageChangeListener: ObservableField<ViewPager.OnPageChangeListener> =
        ObservableField(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentPosition.value = position
            }
        })

    /**
     * A first tab tap does nothing here. Only a reselect writes `currentPosition`.
     */
    var onTabSelectListener = ObservableField<OnTabSelectListener?>(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
        }

        override fun onTabReselect(position: Int) {
            currentPosition.value = position
        }
    })

    /**
     * The left button closes the screen. A title tap raises `dataSourceClickEvent`, which the view
     * can answer by opening the data-source popup.
     */
    var onTitleBarListener = ObservableField<AppFileManagerTitleBar.OnTitleBarMainButtonClickListener?>(object :
        AppFileManagerTitleBar.OnTitleBarMainButtonClickListener {
        override fun onLeftClick(v: View?) {
            finish()
        }

        override fun onTitleClick(v: View?) {
            dataSourceClickEvent.call()
        }
    })

    var isShowWindowInput = ObservableField<Boolean>(true)

    //标题内容
    var obsTitle = ObservableField<String>("")

    var obsTitleBarColor = ObservableField<Int>()

    /**
     * Sends the file-type key together with the current source. For example, after the phone-files
     * source is chosen, `onClickPDF` navigates with type "pdf" and path "ZFILE_ALL_FILE_PATH".
     */
    fun skipToAcvity(type: String) {
        ARouter.getInstance()
            .build("/filemanagermain/gtFileManagerGtCategoryActivity")
            .withString("title", "文件管理")
            .withString("type", type)
            .withString("path", obsDataSource)
            .navigation()
    }

    val onClickDOC: BindingCommand<Any> =
        BindingCommand(BindingAction {
            skipToAcvity("doc")
        })

    val onClickPPT: BindingCommand<Any> = BindingCommand(BindingAction {
        skipToAcvity("ppt")
    })

    val onClickXLS: BindingCommand<Any> = BindingCommand(BindingAction {
        skipToAcvity("xls")
    })

    val onClickPDF: BindingCommand<Any> = BindingCommand(BindingAction {
        skipToAcvity("pdf")
    })

    val onClickOther: BindingCommand<Any> = BindingCommand(BindingAction {
        skipToAcvity("other")
    })

    /**
     * Opens a separate route with no extras, independent of the selected source.
     */
    val onClickMobile: BindingCommand<Any> = BindingCommand(BindingAction {
        ARouter.getInstance()
            .build("/document/DocumentMobileActivity")
            .navigation()
    })

    /**
     * 快捷文件管理 recycleview 适配器
     */
    var fileAdapter = CommonReclerviewAdapter<MultiItemViewModel<*>>()

    /*****************************
     * 分类
     */    //list集合
    var observableListData: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()
    /**
     * The same key is given to `multiItemType` in `initRequest` and matched in `itemBinding`. Both
     * must stay equal, or the item gets no layout.
     */
    val FILE_SELECT = "file_select"

    //条目样式布局
    var itemBinding: ItemBinding<MultiItemViewModel<*>> =
        ItemBinding.of<MultiItemViewModel<*>> { itemBinding: ItemBinding<*>, position: Int, item: MultiItemViewModel<*> ->
            // 这里的 viewType 就是 MultiItemViewModel 中定义的 multiItemType() 传入的参数 FILE_SELECT
            when (item.getItemType() as String) {
                // Items tagged with any other type match no branch, so no layout is bound for
                // them.
                FILE_SELECT -> {
                    itemBinding[BR.itemViewModel] = R.layout.item_tab_file_select
                }
            }
        }

    /**
     * Every subscription is tied to `owner`'s lifecycle. The call order follows `super` so that
     * the base class's subscriptions are registered first.
     */
    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)
        // Keeps the selected-file count in step with DocumentCheckHelper.getListFile(), whose size gave
        // the initial value.
        GTEventBus.observeBase(owner, Int::class.javaObjectType, "NUMBER_CHANGE") {
            obsSize.set(it)
        }
        // Any Int posted on this key closes the screen, whatever its value.
        GTEventBus.observeBase(owner, Int::class.javaObjectType, "GT_FILE_EVENT_CLOSE_PAGE") {
            finish()
        }
        // Sends every entry of DocumentCheckHelper.getListFile() as
        // {"file":[{fileType,name,size,fileId,date,localUrl}]} in one string event. An empty list
        // posts {"file":[]}. The incoming Int payload is ignored.
        GTEventBus.observeBase(owner, Int::class.javaObjectType, "GT_FILE_EVENT_POST_CLOUDFILE") {
            val jsonObject = JSONObject()
            var jsonArray = JSONArray()
            for (item in DocumentCheckHelper.getListFile()) {
                // Positional destructuring takes the 1st, 3rd, 4th, 6th, 10th and 11th components
                // of the list item. Reordering that type's properties would silently change which
                // fields are sent.
                val (title, _, fileUrl, date, _, size, _, _, _, fileType, fileId) = item
                val inside = JSONObject()
                inside.put("fileType", fileType)
                inside.put("name", title)
                // Prefers the real on-disk length when the local file exists. For example, a
                // stored size of 0 with an existing 2048-byte file sends 2048; an empty or missing
                // path falls back to the stored size.
                if (!TextUtils.isEmpty(fileUrl)) {
                    if (File(fileUrl).exists()) {
                        inside.put("size", File(fileUrl).length())
                    } else {
                        inside.put("size", size)
                    }
                } else {
                    inside.put("size", size)
                }
                inside.put("fileId", fileId)
                inside.put("date", date)
                inside.put("localUrl", fileUrl)
                jsonArray.add(inside);
            }
            jsonObject["file"] = jsonArray
            // The JSON is posted as a string, not as an object, on the reply key.
            GTEventBus.post("GT_FILE_EVENT_SENDTO_CLOUDFILE", jsonObject.toString())
        }
    }
}
