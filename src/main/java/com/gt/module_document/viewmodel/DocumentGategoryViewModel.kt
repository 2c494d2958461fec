/*
 * Drives a tabbed document-category screen whose pages are created by initTab, one
 * DocumentCateGoryFragment per tab label, and shown through the adapter that setAdapter publishes
 * as an observable for binding. The adapter reads its count from tabs and its pages from
 * fragments, so initTab must run before the pager asks for pages. Page and tab listeners write the
 * selected index into currentPosition. Event-bus messages update the file count shown in obsSize
 * or close the screen.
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
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.base.utils.SkinUtils
import com.gt.library.widget.view.CustomViewPager
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_document.helper.DocumentCheckHelper
import com.gt.module_document.model.DocumentModel
import com.gt.module_document.ui.fragment.DocumentCateGoryFragment
import com.gt.tablayoutlib.listener.OnTabSelectListener

class DocumentGategoryViewModel(application: Application) : BaseNetViewModel<DocumentModel>(application) {
    var obsTitle: ObservableField<String> = ObservableField()
    var obsShowTabLayout: ObservableField<Boolean> = ObservableField(true)

    //tabs
    var tabs: ArrayList<String> = arrayListOf("DOC", "PPT", "XLS", "PDF", "其它")
    private val fragments = ArrayList<Fragment>()

    /**
     * Starts from the size of DocumentCheckHelper.listFile when the view model is built, and is
     * later replaced by values from NUMBER_CHANGE events.
     */
    val obsSize = ObservableField<Int>(DocumentCheckHelper.listFile.size)
    var adapter: ObservableField<FragmentStatePagerAdapter> = ObservableField()
    var viewpager: ObservableField<CustomViewPager> = ObservableField()
    var obsTitleBarColor = ObservableField<Int>()

    var currentPosition = SingleLiveEvent<Int>()

    init {
        obsTitle.set("文件管理")
        currentPosition.value = 0
    }

    /**
     * Compares each label, lowercased, with tab. For example, "pdf" returns 3, and "other" maps to
     * the last label, returning 4. Any string that matches no label also returns 0, the same as
     * "doc".
     */
    fun getPostion(tab:String):Int{
        var position:Int = 0
        for (i in tabs.indices){
            if (tabs.get(i).lowercase() == tab){
                position = i
                break
            }else if (tab == "other" && tabs.get(i) == "其它"){
                position = i
                break
            }
        }
        return position
    }

    //初始化model
    override fun initModel(): DocumentModel {
        return DocumentModel()
    }

    override fun initRequest() {
        super.initRequest()
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity))

    }


    /**
     * getCount uses tabs.size while getItem indexes fragments, so the two lists must have the same
     * length. The fragment manager comes from getFragmentManagerModel(owner).
     */
    fun setAdapter(owner: LifecycleOwner) {
        adapter.set(object : FragmentStatePagerAdapter(getFragmentManagerModel(owner)) {
            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position]
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return tabs.size
            }
        })
    }


    //初始化LiveDataBus
    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)
        // Observation is bound to the owner's lifecycle. Each Int posted under this key becomes
        // the new count.
        GTEventBus.observeBase(owner, Int::class.javaObjectType, "NUMBER_CHANGE") {
            obsSize.set(it)
        }
        // The Int payload is ignored, so any value posted under this key finishes the screen.
        GTEventBus.observeBase(owner, Int::class.javaObjectType, "GT_FILE_EVENT_CLOSE_PAGE") {
            finish()
        }
    }

    /**
     * A one-shot signal with no payload, fired by the floating button listener below.
     */
    val singleLiveEventShowDialog: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * floatButton 点击事件
     */
    val onClickDocumentFloatListener: ObservableField<View.OnClickListener> =
            ObservableField(View.OnClickListener {
                singleLiveEventShowDialog.call()
            })

    val onClickSearchDocumentListener: ObservableField<View.OnClickListener> =
            ObservableField(View.OnClickListener {
                ARouter.getInstance().build("/document/DocumentSearchActivity").navigation()
            })



    /**
     * When type is "ALL", tabs is replaced before the loop, so exactly one fragment is made and
     * the tab bar is hidden. In every case the new fragments are appended to fragments.
     */
    fun initTab(title: String, type: String, path: String) {
        if (type == "ALL") {
            tabs = arrayListOf("ALL")
            obsShowTabLayout.set(false)

        }
        for (item in tabs) {
            val fragment = DocumentCateGoryFragment.newInstance(title, item, path)
            fragments.add(fragment)
        }
    }

    var obsPageChangeListener: ObservableField<ViewPager.OnPageChangeListener> = ObservableField(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Only the pager's selection callback and the tab reselect callback write
            // currentPosition. The other callbacks in both listeners do nothing.
            currentPosition.value = position
        }
    })

    var onTabSelectListener: ObservableField<OnTabSelectListener> = ObservableField(object : OnTabSelectListener {
        override fun onTabReselect(position: Int) {
            currentPosition.value = position
        }

        override fun onTabSelect(position: Int) {

        }
    })

    //是否显示窗口输入
    var isShowWindowInput = ObservableField<Boolean>(true)


}
