/*
 * Keeps one app-wide floating video view alive across activities by holding its settings and
 * reattaching it as activities change. The chained setters only store values, and dragEnable and
 * setAutoMoveToEdge also push the value to a view that already exists; initShow reads the stored
 * values, so they must be set before show. show attaches the view to the given activity and
 * registers this object for lifecycle callbacks. From then on, resume attaches and stop detaches,
 * both only for activities where isActivityInValid returns false. dismiss clears isCloseFloat,
 * removes the view and unregisters.
 */
package com.gt.library_floatview.cloudvideo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import com.gt.library_floatview.SourceType
import com.gt.library_floatview.floatingview.FloatingMagnetView
import com.gt.library_floatview.floatingview.MagnetViewListener

object CloudVideoEasyFloat : Application.ActivityLifecycleCallbacks {
    private var mLayout = 0 // 悬浮view id
    private var dataSource: Enum<SourceType>? = null // 公网播放还是局域网播放
    /**
     * Built once when the object initialises, so the default is shared until layoutParams replaces
     * it.
     */
    private var mLayoutParams = getFloatingLayoutParams() // 悬浮view布局params
    /**
     * Entries only accumulate: each blackList call appends, duplicates included, and nothing
     * clears the list.
     */
    private val blackList = mutableListOf<Class<*>>() // 黑名单
    private var dragEnable = true // 是否可以移动
    private var autoMoveToEdge = true // 是否停靠边角
    /**
     * True while the float is meant to be shown; onActivityResumed re-shows only while it is true,
     * and dismiss sets it false.
     */
    private var isCloseFloat = true // 是否可以关闭

    private var onRemoveListener: ((view: FloatingMagnetView) -> Unit)? = null // 移除悬浮窗事件
    private var onClickListener: ((view: FloatingMagnetView) -> Unit)? = null // 点击悬浮窗事件

    /**
     * 1. 布局视图
     */
    fun layout(@LayoutRes layout: Int): CloudVideoEasyFloat {
        mLayout = layout
        return this
    }

    /**
     * 2. 页面数据源 公网播放、局域网播放
     */
    fun DataSource(@NonNull source: Enum<SourceType>): CloudVideoEasyFloat {
        dataSource = source
        return this
    }


    /**
     * 3. 布局参数
     */
    fun layoutParams(layoutParams: FrameLayout.LayoutParams): CloudVideoEasyFloat {
        mLayoutParams = layoutParams
        return this
    }


    /**
     * 4. 默认在屏蔽弹窗Activity上是隐藏的，可以弹窗就显示
     */
    fun blackList(blackList: List<Class<*>>): CloudVideoEasyFloat {
        this.blackList.addAll(blackList)
        return this
    }


    /**
     * 5. 事件监听
     * 添加悬浮窗的点击、移除事件
     */
    fun listener(
        onRemoveListener: ((view: View) -> Unit)? = null,
        onClickListener: ((view: View) -> Unit)? = null
    ): CloudVideoEasyFloat {
        // The View-typed lambdas can be stored in FloatingMagnetView-typed fields because function
        // parameters are contravariant. Passing nothing clears both listeners.
        this.onRemoveListener = onRemoveListener
        this.onClickListener = onClickListener
        return this
    }


    /**
     * 6. 能否拖拽，默认能拖拽
     */
    fun dragEnable(dragEnable: Boolean): CloudVideoEasyFloat {
        this.dragEnable = dragEnable
        // With no view yet, the value is only stored and is applied the next time initShow runs.
        val floatingView = CloudVideoFloatingView.get().getView()
        if (null != floatingView) {
            floatingView.updateDragState(dragEnable)
        }
        return this
    }


    /**
     * 7. 是否允许拖拽
     */
    fun isDragEnable(): Boolean {
        return this.dragEnable
    }


    /**
     * 8. 是否自动贴边，默认会自动贴边
     */
    fun setAutoMoveToEdge(autoMoveToEdge: Boolean): CloudVideoEasyFloat {
        this.autoMoveToEdge = autoMoveToEdge
        // Unlike drag state, this stored value is not read again by initShow, so it reaches only a
        // view that already exists.
        val floatingView = CloudVideoFloatingView.get().getView()
        if (null != floatingView) {
            floatingView.setAutoMoveToEdge(autoMoveToEdge)
        }
        return this
    }


    /**
     * 9. 是否允许贴边
     */
    fun isAutoMoveToEdge(): Boolean {
        return this.autoMoveToEdge
    }


    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {
        if (isActivityInValid(activity)) return
    }

    override fun onActivityStopped(activity: Activity) {
        if (isActivityInValid(activity)) return
        // Detaching on stop frees the view from the leaving activity so the next resumed one can
        // attach it.
        CloudVideoFloatingView.get().detach(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (isActivityInValid(activity)) return
        if (isCloseFloat) initShow(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun isActivityInValid(activity: Activity): Boolean {
        // Matching uses substrings of the class name relative to the package, so any class name
        // containing either text also matches.
        val activityClassName = activity.localClassName
        //屏蔽掉所有的dialog activity
        return !(activityClassName.contains("AddressCheckCrumbActivity") ||
                activityClassName.contains("SelectAddressBookActivity") ||
                blackList.contains(activity.javaClass))
    }


    private fun getFloatingLayoutParams(): FrameLayout.LayoutParams {
        val flp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //设置起始点未知为左下角
        flp.gravity = Gravity.START or Gravity.BOTTOM
        //距底部有一段距离
        flp.setMargins(0, flp.topMargin, flp.rightMargin, 500)
        return flp
    }


    /**
     * 10. 初始化悬浮窗
     */
    private fun initShow(activity: Activity) {
        // The view is created only once, from the first activity and mLayout; later calls reuse
        // it, so a new layout value has no effect until the view is gone.
        if (null == CloudVideoFloatingView.get().getView())
            CloudVideoFloatingView.get().customView(CloudVideoEnFloatingView(activity, mLayout))
        val floating = CloudVideoFloatingView.get()
        floating.layoutParams(mLayoutParams)
        floating.attach(activity)
        floating.dragEnable(dragEnable)
        // Re-registered on every attach; the wrapper reads the listener fields when an event
        // fires, so it always calls the latest lambdas.
        floating.listener(object : MagnetViewListener {
            override fun onRemove(magnetView: FloatingMagnetView) {
                onRemoveListener?.invoke(magnetView)
            }

            override fun onClick(magnetView: FloatingMagnetView) {
                onClickListener?.invoke(magnetView)
            }
        })
    }


    /**
     * 11. 显示悬浮窗
     */
    fun show(activity: Activity) {
        isCloseFloat = true
        initShow(activity)
        val application = activity.application
        application.registerActivityLifecycleCallbacks(this)
    }


    /**
     * 12. 移除悬浮窗
     */
    fun dismiss(activity: Activity) {
        // Cleared first so a resume firing during removal does not attach the view again.
        isCloseFloat = false
        CloudVideoFloatingView.get().remove()
        CloudVideoFloatingView.get().detach(activity)
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }
}
