/*
 * Drives the categorized document screen, a ViewPager of FileCateGoryFragment pages with a tab
 * strip. initTab decides the tabs and builds one fragment per tab. setAdapter then serves those
 * fragments by position, so initTab must run before the pager asks for pages. Page swipes and tab
 * reselects both write the index to currentPosition. Bus events update the file count or close the
 * screen. The search button opens the search page with the current path as the category.
 */
package com.gt.module_file_manager.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.base.utils.SkinUtils
import com.gt.library.widget.view.CustomViewPager
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_file_manager.helper.DocumentCheckHelper
import com.gt.module_file_manager.model.FileManagerModel
import com.gt.module_file_manager.ui.fragment.FileCateGoryFragment
import com.gt.tablayoutlib.listener.OnTabSelectListener
import java.util.Locale

//分类文件列表
class FileGategoryViewModel(
    application: Application
) :
    BaseNetViewModel<FileManagerModel>
        (application) {
    //标题
    var obsTitle = ObservableField<String>("文件管理")

    //显示tab
    var obsShowTabLayout = ObservableField<Boolean>(true)

    //tab 标题
    var tabs =
        arrayListOf("DOC", "PPT", "XLS", "PDF", "其它")

    //分类索引
    var currentPath: String = "ALL"
    private val fragments = ArrayList<Fragment>()
    /**
     * Maps a lowercase type key to its tab index. For example "pdf" matches "PDF" at index 3, and
     * "other" maps to "其它" at index 4. Unknown keys fall back to 0.
     */
    fun getPostion(tab: String): Int {
        for (i in tabs.indices) {
            // This uses the default-locale lowercase, so the comparison depends on the device
            // locale.
            val promptType = tabs[i].lowercase(Locale.getDefault())
            if (promptType == tab) {
                return i
            }
            if (tab == "other") {
                if (tabs[i] == "其它") {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * The starting value is the size of the helper's list at construction; later values arrive
     * through the NUMBER_CHANGE event.
     */
    val obsSize = ObservableField<Int>(
        DocumentCheckHelper.getListFile().size
    )

    var adapter: ObservableField<FragmentStatePagerAdapter> = ObservableField()

    var viewpager: ObservableField<CustomViewPager> = ObservableField()

    var obsTitleBarColor = ObservableField<Int>()

    var currentPosition = SingleLiveEvent<Int>()

    init {
        // Starts on the first page before any selection has been made.
        currentPosition.value = 0
    }

    override fun initModel(): FileManagerModel {
        return FileManagerModel()
    }

    override fun initRequest() {
        super.initRequest()
        // The bar color is read from the skin settings once, when the request phase runs.
        obsTitleBarColor.set(
            SkinUtils.getSkinTitleBarColor(activity)
        )
    }

    //悬浮按钮弹窗
    val singleLiveEventShowDialog: SingleLiveEvent<Void> = SingleLiveEvent()

    val onClickDocumentFloatListener: ObservableField<View.OnClickListener> =
        ObservableField(
            (View.OnClickListener {
                singleLiveEventShowDialog.call()
            })
        )

    //点击搜索按钮
    val onClickSearchDocumentListener: ObservableField<View.OnClickListener> =
        ObservableField(
            (View.OnClickListener {
                // The current path at click time is passed as categoryType.
                ARouter.getInstance().build("/filemanagermain/gtFileSearchActivity").withString(
                    "categoryType",
                    currentPath
                ).navigation()
            })
        )

    var obsPageChangeListener = ObservableField<ViewPager.OnPageChangeListener>(object :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Publishes the swiped-to page so observers can sync the tab strip.
            currentPosition.value = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    })

    fun setAdapter(owner: LifecycleOwner) {
        // getCount follows tabs while getItem indexes fragments, so the two lists must have the
        // same length.
        adapter.set(object : FragmentStatePagerAdapter(
            getFragmentManagerModel(
                owner
            )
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

    override fun initLiveDataBus(lifecycleOwner: LifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner)
        // Keeps the count badge in step with counts posted elsewhere on the bus.
        GTEventBus.observeBase(
            lifecycleOwner,
            Int::class.javaObjectType,
            "NUMBER_CHANGE"
        ) { t -> obsSize.set(t) }
        // The event's payload is ignored; receiving the event alone closes the screen.
        GTEventBus.observeBase(
            lifecycleOwner,
            Int::class.javaObjectType,
            "GT_FILE_EVENT_CLOSE_PAGE"
        ) { finish() }
    }

    var onTabSelectListener = ObservableField<OnTabSelectListener>(object :
        OnTabSelectListener {
        override fun onTabSelect(position: Int) {
        }

        override fun onTabReselect(position: Int) {
            // Only a reselect is forwarded; a plain tab selection is expected to arrive through
            // onPageSelected.
            currentPosition.value = position
        }
    })

    /**
     * With type "ALL", the five tabs are replaced by a single "ALL" page and the tab strip is
     * hidden. Fragments are appended, not replaced, so each call adds pages.
     */
    fun initTab(title: String, type: String, path: String) {
        currentPath = path
        if (type == "ALL") {
            tabs = arrayListOf("ALL")
            obsShowTabLayout.set(false)
        }
        for (s in tabs) {
            // Each page gets the tab label as its type, which FileCateGoryFragment passes to
            // requestLocalFile.
            fragments.add(FileCateGoryFragment.newInstance(title, s, path))
        }
    }

    var isShowWindowInput = ObservableField<Boolean>(true)


}
