/*
 * Backs the document screen: a two-tab pager with the recent and all document lists, a search
 * link, a floating document button and shortcuts that open a category page for each file type.
 * initTab fills the fragment list and setAdapter publishes an adapter that reads it, so both are
 * needed before the pager shows pages. Page swipes and tab reselects write the shared
 * currentPosition. Event-bus messages update the file count or close the page.
 */
package com.gt.module_document.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.base.utils.SkinUtils
import com.gt.library.widget.view.CustomViewPager
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_document.helper.DocumentCheckHelper
import com.gt.module_document.model.DocumentModel
import com.gt.module_document.ui.fragment.AllDocumentFragment
import com.gt.module_document.ui.fragment.RecentlyDocumentFragment
import com.gt.tablayoutlib.listener.OnTabSelectListener

/**
 * 文档页面 ViewModel
 */
class DocumentViewModel(application: Application) : BaseNetViewModel<DocumentModel>(application) {

    val RECENTLY = "最近"

    val ALL = "全部"

    /**
     * Seeded once from DocumentCheckHelper.listFile at construction; after that it changes only
     * through the NUMBER_CHANGE event.
     */
    val obsSize = ObservableField<Int>(DocumentCheckHelper.listFile.size)

    //界面文档按钮监听
    val singleLiveEventShowDialog = SingleLiveEvent<Void>()
    /**
     * The click carries no data; it only fires the single-shot event so an observer on the view
     * side can show the dialog.
     */
    val onClickDocumentFloatListener = ObservableField<View.OnClickListener>(View.OnClickListener { singleLiveEventShowDialog.call() })

    var adapter = ObservableField<FragmentStatePagerAdapter>()
    var viewpager = ObservableField<CustomViewPager>()
    var onSearchclickListener = ObservableField<View.OnClickListener>(View.OnClickListener {
        ARouter.getInstance().build("/document/DocumentSearchActivity").navigation()
    })
    /**
     * Starts at 0, the recent tab. Only page selection and tab reselection change it, because
     * onTabSelect is empty.
     */
    var currentPosition = SingleLiveEvent<Int>().apply { value = 0 }
    var obsPageChangeListener = ObservableField<ViewPager.OnPageChangeListener>(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Swiping to the all-documents page sets 1; swiping back sets 0.
        override fun onPageSelected(position: Int) {
            currentPosition.value = position
        }
    });

    var onTabSelectListener = ObservableField<OnTabSelectListener>(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {

        }

        // Re-posts the index of the tab that is already showing, so observers are notified again
        // even though the page does not change.
        override fun onTabReselect(position: Int) {
            currentPosition.value = position
        }
    })
    var isShowWindowInput = ObservableField<Boolean>(true)
    private val fragments = ArrayList<Fragment>()
    private val tabs = ArrayList<String>().apply {
        add(RECENTLY)
        add(ALL)
    }

    override fun initModel(): DocumentModel {
        return DocumentModel()
    }

    override fun initRequest() {
        super.initRequest()
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity))
    }

    /**
     * LiveDataBus 注册 页面间通信
     */
    override fun initLiveDataBus(lifecycleOwner: LifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner)
        // javaObjectType gives the boxed Integer class, which is the type the bus delivers; the
        // payload becomes the new badge count.
        GTEventBus.observeBase(lifecycleOwner, Int::class.javaObjectType, "NUMBER_CHANGE") {
            obsSize.set(it)
        }

        // The Int payload is ignored, so any value sent on this key finishes the page.
        GTEventBus.observeBase(lifecycleOwner, Int::class.javaObjectType, "GT_FILE_EVENT_CLOSE_PAGE") {
            finish()
        }
    }

    fun setAdapter(lifecycleOwner: LifecycleOwner) {
        // getCount comes from tabs (two entries) while getItem reads fragments, so initTab must
        // have run before the pager asks for a page.
        adapter.set(object : FragmentStatePagerAdapter(getFragmentManagerModel(lifecycleOwner)) {
            override fun getItem(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }
        })
    }

    /**
     * The order must match tabs: index 0 is the recent fragment and index 1 the all fragment, each
     * given its tab title.
     */
    fun initTab() {
        fragments.add(RecentlyDocumentFragment.newInstance(tabs.get(0)))
        fragments.add(AllDocumentFragment.newInstance(tabs.get(1)))
    }

    var obsTitleBarColor = ObservableField<Int>()

    val onClickDOC = BindingCommand<Any>(BindingAction { skipToAcvity("doc") })

    val onClickPPT = BindingCommand<Any>(BindingAction { skipToAcvity("ppt") })

    val onClickXLS = BindingCommand<Any>(BindingAction { skipToAcvity("xls") })

    val onClickPDF = BindingCommand<Any>(BindingAction { skipToAcvity("pdf") })

    val onClickOther = BindingCommand<Any>(BindingAction { skipToAcvity("other") })

    // 打开指定文件类型的分类页面
    fun skipToAcvity(type: String) {
        ARouter.getInstance().build("/document/DocumentGtCategoryActivity")
                .withString("title", "文件管理")
                .withString("type", type)
                .withString("path", "ZFILE_ALL_FILE_PATH")
                .navigation()
    }


    val onClickMobile = BindingCommand<Any>(BindingAction { ARouter.getInstance().build("/document/DocumentMobileActivity").navigation() })

}
