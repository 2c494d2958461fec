/*
 * Shows a two-item popup above an anchor view. Tapping an item posts an embellish or expand event
 * with a fixed text label and then dismisses the popup. After wiring the clicks, showWindow
 * measures the content and centres it horizontally over the anchor, with its bottom edge on the
 * anchor's top.
 */
package com.gt.intelligent.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.gt.livedatabuslib.GTEventBus
import com.gt.module_intelligent_ai.R

/**
 * @Description "Ai帮我写作"菜单窗口
 */
class AIHelpMeWriterWindow : PopupWindow() {
    fun showWindow(mActivity: Activity?, view: View?) {
        val inflater = LayoutInflater.from(mActivity)
        //Ai帮我写作菜单
        val meunView: View = inflater.inflate(R.layout.layout_ai_help_me_writer_window, null)
        setContentView(meunView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        meunView.findViewById<TextView>(R.id.tv_ai_help_write_embelish)
            .setOnClickListener(View.OnClickListener {
                //内容润色
                GTEventBus.post("ai_assistant_embelish_article", "内容润色")
                dismiss()
            })
        //内容扩展
        meunView.findViewById<TextView>(R.id.tv_ai_help_write_expand)
            .setOnClickListener(View.OnClickListener {
                //内容扩写
                GTEventBus.post("ai_assistant_expand_article", "内容扩写")
                dismiss()
            })
        update()
        //计算窗口宽高
        meunView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The popup size has to come from measure because it is needed to compute the position
        // before the window is shown.
        val popHeight = meunView.measuredHeight
        val measuredWidth = meunView.measuredWidth
        //获取需要在其上方显示的控件的位置信息
        val location = IntArray(2)
        // Example: an anchor at x 300, y 900 with width 200, and a popup 160 wide and 80 tall,
        // gives x=300+100-80=320 and y=900-80=820. If view is null, location stays 0,0 and the
        // half-width falls back to 0.
        view?.getLocationOnScreen(location)
        //在控件上方显示PopupWindow
        showAtLocation(
            view,
            Gravity.NO_GRAVITY,  //x轴位置计算： 控件在屏幕的位置+控件宽的一半-弹窗宽的一半
            0 + (location[0] + (view?.width?.div(2) ?: 0)) - measuredWidth / 2,
            location[1] - popHeight
        )
    }
}
