package com.gt.library_floatview

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.gt.library_floatview.floatingview.EnFloatingView
import com.gt.library_floatview.floatingview.FloatingMagnetView
import com.gt.library_floatview.pushfloatingview.PushFloatingView
import com.gt.library_floatview.floatingview.MagnetViewListener

/**
 * The push / meeting-invite floating window: shown on every resumed activity not in the black list, until
 * dismiss. The view itself lives in PushFloatingView.
 */
object PushEasyFloat : Application.ActivityLifecycleCallbacks {
    private var mLayout = 0 // 悬浮view id
    private var mLayoutParams = getFloatingLayoutParams() // 悬浮view布局params
    private val blackList = mutableListOf<Class<*>>() // 黑名单
    private var dragEnable = true // 是否可以移动
    private var autoMoveToEdge = true // 是否停靠边角
    private var isCloseFloat = true // 是否可以关闭

    private var onRemoveListener: ((view: FloatingMagnetView) -> Unit)? = null // 移除悬浮窗事件
    private var onClickListener: ((view: FloatingMagnetView) -> Unit)? = null // 点击悬浮窗事件

    fun layout(@LayoutRes layout: Int): PushEasyFloat {
        mLayout = layout
        return this
    }

    fun layoutParams(layoutParams: FrameLayout.LayoutParams): PushEasyFloat {
        mLayoutParams = layoutParams
        return this
    }

    /**
     * The float is hidden on these activities.
     */
    fun blackList(blackList: List<Class<*>>): PushEasyFloat {
        this.blackList.addAll(blackList)
        return this
    }

    fun listener(
        onRemoveListener: ((view: View) -> Unit)? = null,
        onClickListener: ((view: View) -> Unit)? = null
    ): PushEasyFloat {
        this.onRemoveListener = onRemoveListener
        this.onClickListener = onClickListener
        return this
    }

    fun dragEnable(dragEnable: Boolean): PushEasyFloat {
        this.dragEnable = dragEnable
        PushFloatingView.get().view?.updateDragState(dragEnable)
        return this
    }

    fun setAutoMoveToEdge(autoMoveToEdge: Boolean): PushEasyFloat {
        this.autoMoveToEdge = autoMoveToEdge
        PushFloatingView.get().view?.setAutoMoveToEdge(autoMoveToEdge)
        return this
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (isActivityInValid(activity)) return
        if (isCloseFloat) initShow(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (isActivityInValid(activity)) return
        PushFloatingView.get().detach(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private fun isActivityInValid(activity: Activity): Boolean {
        return blackList.contains(activity.javaClass)
    }

    private fun getFloatingLayoutParams(): FrameLayout.LayoutParams {
        val flp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        flp.gravity = Gravity.START or Gravity.BOTTOM
        flp.setMargins(0, flp.topMargin, flp.rightMargin, 500)
        return flp
    }

    private fun initShow(activity: Activity) {
        if (null == PushFloatingView.get().view) {
            PushFloatingView.get().customView(EnFloatingView(activity.applicationContext, mLayout))
        }
        val floating = PushFloatingView.get()
        floating.layoutParams(mLayoutParams)
        floating.attach(activity)
        floating.dragEnable(dragEnable)
        floating.view?.setAutoMoveToEdge(autoMoveToEdge)
        floating.listener(object : MagnetViewListener {
            override fun onRemove(magnetView: FloatingMagnetView) {
                onRemoveListener?.invoke(magnetView)
            }

            override fun onClick(magnetView: FloatingMagnetView) {
                onClickListener?.invoke(magnetView)
            }
        })
    }

    fun show(activity: Activity) {
        isCloseFloat = true
        initShow(activity)
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    fun dismiss(activity: Activity) {
        isCloseFloat = false
        PushFloatingView.get().remove()
        PushFloatingView.get().detach(activity)
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }
}
