/*
 * Hosts the file manager's tabbed main screen. Loading the class configures zFileHelp once.
 * onCreate clears earlier document selections and then takes maxSize from the route. initData
 * hands that limit to DocumentCheckHelper, has the view model build its tabs and adapter, wires
 * the ViewPager and tab strip, and selects the first tab. After that the view model drives the
 * screen through observed events: a tab position moves the pager, data source clicks and popup
 * shows rotate the title spinner icon, and a dialog event opens the document check box.
 */
package com.gt.module_file_manager.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.base.BaseActivity
import com.gt.library_file_select.content.zFileConfig
import com.gt.library_file_select.content.zFileHelp
import com.gt.library_file_select.listener.ZFileTypeListener
import com.gt.module_file_manager.BR
import com.gt.module_file_manager.R
import com.gt.module_file_manager.content.Content
import com.gt.module_file_manager.databinding.ActivityFileManagerGtMainBinding
import com.gt.module_file_manager.dsl.showDocumentCheckBox
import com.gt.module_file_manager.helper.DocumentCheckHelper
import com.gt.module_file_manager.listener.MyFileImageListener
import com.gt.module_file_manager.viewmodel.FileManagerViewModel

/**
 * @Description 文件管理主页面入口
 */
class FileManagerGtMainActivity :
    BaseActivity<ActivityFileManagerGtMainBinding, FileManagerViewModel>() {

    /**
     * The init block runs once, when the class is first initialized, so the file library is
     * configured before any instance uses it.
     */
    companion object {
        init {
            zFileHelp.init(MyFileImageListener())
                .setFileTypeListener(ZFileTypeListener())
                .setConfiguration(
                    zFileConfig.apply {
                        setAuthority(Content.AUTHORITY)
                    }
                )
        }
    }

    /**
     * Stays null until initAnimator runs, and the safe calls on it turn any earlier start into a
     * no-op.
     */
    var valueAnimator: ValueAnimator? = null

    @JvmField
    var maxSize = 50

    /*
    * 0 为原始状态
    * 1 为旋转到180度的状态
    * */
    var currentMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that selections still held in DocumentCheckHelper are gone
        // before the screen is built.
        DocumentCheckHelper.clearAll()
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_file_manager_gt_main
    }

    override fun initData() {
        super.initData()
        DocumentCheckHelper.maxSize = maxSize
        viewModel.initTab()
        viewModel.setAdapter(this)
        viewModel.adapter.get()?.let {
            binding.viewPager.adapter = it
        }
        // Keeps two pages on each side of the current one alive while the user swipes.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.viewPager)
        viewModel.currentPosition.value = 0
        initAnimator()
    }

    fun initAnimator() {
        // Each start turns the icon by half a turn. The first run goes from 0 to 180, and
        // onAnimationEnd then sets 180 to 360 for the next run. After that it resets to 0 to 180,
        // since 360 and 0 look the same.
        valueAnimator = ValueAnimator.ofInt(0, 180)
        valueAnimator?.duration = 300
        valueAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            binding.titleBar.iv_title_spinner.rotation = value.toFloat()
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (currentMode == 0) {
                    valueAnimator?.setIntValues(180, 360)
                    currentMode = 1
                } else {
                    valueAnimator?.setIntValues(0, 180)
                    currentMode = 0
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }


    override fun initVariableId(): Int {
        return BR.viewModelFileManager
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.currentPosition.observe(this) {
            binding.viewPager.currentItem = it
        }
        viewModel.dataSourceClickEvent.observe(this) {
            valueAnimator?.start()
            viewModel.openSelectDataSourceView(viewModel.dataSource, context, binding.titleBar)
        }
        viewModel.popUpViewShowEvent.observe(this) {
            valueAnimator?.start()
        }
        viewModel.singleLiveEventShowDialog.observe(this) {
            showDocumentCheckBox(this)
        }
    }
}
