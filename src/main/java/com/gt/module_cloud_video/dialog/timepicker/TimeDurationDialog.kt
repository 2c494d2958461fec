/*
 * Bottom-anchored dialog that lets the user pick an hour (0–23) and a minute (0–59) on two
 * non-cyclic wheels. A Builder collects the starting positions and the listener; create() then
 * inflates the layout, fills both wheels, wires the OK button and stretches the window to the
 * screen width. Confirming dismisses the dialog and hands the selected texts to the listener.
 */
package com.gt.module_cloud_video.dialog.timepicker

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.gt.library.widget.dialog.BaseDialog
import com.gt.module_cloud_video.R
import com.gt.xutil.common.OnMultiClickListener
import com.pl.wheelview.WheelView

/**
 * 设置时间间隔的dialog
 */
class TimeDurationDialog constructor(context: Context?, themeResId: Int) : BaseDialog(context, themeResId) {

    /**
     * 选择item接口
     */
    interface OnItemClickListener {
        /**
         * 选择的时间
         * @param hour
         * @param minutes
         */
        fun onItemClickListener(hour: String?, minutes: String?)
    }

    /**
     * Holds the initial wheel positions (hour 1, minute 0 unless changed) and the listener until
     * create() runs; each setter returns this so calls can be chained.
     */
    class Builder(private val context: Context) {
        /**
         * 最终选择的接口返回
         */
        private var onItemClickListener: OnItemClickListener? = null

        /**
         * 设置小时
         */
        private var hour = 1

        /**
         * 设置分钟
         */
        private var minute = 0

        /**
         * 设置小时转圈
         * @param hours
         * @return
         */
        fun hourSet(hours: Int): Builder {
            // Used as the hour wheel's default index; since the wheel lists 0..23 in order, index
            // 5 preselects "5". The minute wheel follows the same rule over 0..59.
            hour = hours
            return this
        }

        /**
         * 设置分钟自动转圈
         * @param minutes
         */
        fun minutesSet(minutes: Int): Builder {
            minute = minutes
            return this
        }

        /**
         * 设置最终选择的接口方法
         * @param onItemClickListener
         */
        fun setOnItemClickListener(onItemClickListener: OnItemClickListener): Builder {
            // Must be set before the user taps OK, because the click handler dereferences it with
            // !!.
            this.onItemClickListener = onItemClickListener
            return this
        }

        /**
         * 创建dialog
         * @return
         */
        fun create(): TimeDurationDialog {
            val dialog = TimeDurationDialog(context, R.style.ActionSheetDialogStyle)
            val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.dialog_cloud_video_duration, null)
            dialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            val hour: WheelView = view.findViewById(R.id.wheelviewHour)
            val minute: WheelView = view.findViewById(R.id.wheelviewMinute)

            val listHour: MutableList<String> = ArrayList()
            // Labels are plain numbers with no zero padding, so the listener later gets strings
            // such as "7", not "07".
            for (i in 0..23) {
                listHour.add("$i")
            }
            hour.setData(listHour as ArrayList<String>)
            hour.setDefault(this.hour)
            hour.setCyclic(false)

            val listMinute: MutableList<String> = ArrayList()
            for (i in 0..59) {
                listMinute.add("$i")
            }
            minute.setData(listMinute as ArrayList<String>)
            minute.setDefault(this.minute)
            minute.setCyclic(false)

            val tvOk: TextView = view.findViewById(R.id.tvOk)
            // On OK the dialog is dismissed first, then the listener receives the selected texts,
            // e.g. "2" and "30" for 2 h 30 min.
            tvOk.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View) {
                    //隐藏dialog
                    dialog.dismiss()

                    //选择的值
                    onItemClickListener!!.onItemClickListener(hour.getSelectedText(), minute.selectedText)
                }
            })

            //设置页面
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)
            //设置下往上划
            val window = dialog.window!!
            window.setGravity(Gravity.BOTTOM)

            //设置宽度
            val wm: WindowManager = (context as Activity).windowManager
            // The width is read through the Activity's window manager, so the Builder's context
            // must be an Activity or the cast above throws; on a 1080-pixel-wide display lp.width
            // becomes 1080.
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            val width: Int = metrics.widthPixels
            val lp = window.attributes
            lp.width = width
            window.setAttributes(lp)

            return dialog
        }
    }
}
