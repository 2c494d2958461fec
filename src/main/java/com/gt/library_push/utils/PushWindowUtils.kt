/*
 * Shows a push message as a floating window near the top of an activity and hides it after four
 * seconds or when tapped. One shared instance parses the push JSON in initLayout, creates the
 * window once through PushEasyFloat, caches its views and fills them with the title, relative
 * time, body and optional image. Each call restarts the countdown timer. When it finishes, the
 * timer posts message 100 to the handler, which dismisses the window. Tapping the window forwards
 * the url and posts the same message.
 */
package com.gt.library_push.utils

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.gt.base.config.HttpResourceConfig
import com.gt.base.utils.APP
import com.gt.image.glide.ImageEngine
import com.gt.library_floatview.PushEasyFloat
import com.gt.library_floatview.pushfloatingview.PushFloatingView
import com.gt.library_push.R
import com.gt.library_push.entites.PushWindowEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 窗口工具类
 */

 class PushWindowUtils{
    /**
     * Set by initLayout. showEasyFloat and dismissEasyFloat unwrap it with !!, so initLayout must
     * run before either.
     */
    var mActivity: Activity?=null
    var url:String?=null //推送地址
    var tile:String?=null //推送标题
    /**
     * Relative description from getTimeRange. If parsing throws, it keeps the previous push's
     * value.
     */
    var time:String?=null
    var content:String?=null //内容
    var imagerUrl:String?=null //图片地址
    val bool:Boolean?=null

    /**
     * These views are looked up only when the window is created, then reused while it stays shown.
     */
    var ll_psuh_click:LinearLayout?=null // 整个窗口布局

    var pushTopLayout:RelativeLayout?=null // 图片布局--控制GONE/VISIBLE
    var pushImage:ImageView?=null // 图片
    var pushTitle: TextView?=null // 标题
    var pushTime: TextView?=null



    //悬浮窗显示的最长时间，共4秒钟
    private var countSeconds  = 4

    /**
     * Ticks do nothing. The duration is fixed at 4000 ms when this field is created, so later
     * writes to countSeconds do not change it.
     */
    private val timer = object : CountDownTimer(countSeconds * 1000.toLong(), 1000.toLong()) {
        override fun onTick(millisUntilFinished: Long) {

        }
        override fun onFinish() {
            handler.sendEmptyMessage(100)
        }
    }


    /**
     * A lazily created shared instance, so every push updates the same window, timer and handler.
     */
    companion object {
        private var instance: PushWindowUtils? = null
        private fun getInstance(): PushWindowUtils? { //获取管理类
            if (instance == null) {
                instance = PushWindowUtils()
            }
            return instance
        }
        fun get(): PushWindowUtils { //获取管理类
            return getInstance()!!
        }


    }
     /**
      * Message 100 is the only one handled and means "close the window". Both the timer finish and
      * the tap send it.
      */
     var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {
                    dismissEasyFloat()
                }
            }
        }
    }


     fun initLayout(activity: Activity,string:String){
        mActivity = activity
        // Any failure while parsing or looking up views is swallowed. The timer restart and click
        // binding below still run.
        try {
            val fromObject = JSONObject.parseObject(string,PushWindowEntity::class.java)
           //获取一些数据
            url = fromObject.url //点击跳转的地址
            tile = fromObject.msgTitle // 标题
            try{
                time = getTimeRange(TimeUtlis.getTime(fromObject.timestamp))
            }catch (e:ParseException){
            }

            content = fromObject.body //内容
            imagerUrl=fromObject.msgIcon //图片地址


            // The layout is created only when no floating view exists. Otherwise the cached views
            // are refilled, so a new push replaces the shown content.
            if(PushFloatingView.get().view==null){
                showEasyFloat(R.layout.push_popup_app_window, "", "")

                pushTitle = PushFloatingView.get().view.findViewById(R.id.tv_push_title)
                pushTime = PushFloatingView.get().view.findViewById(R.id.tv_push_time)
                pushImage = PushFloatingView.get().view.findViewById(R.id.iv_push_image)
                pushTopLayout = PushFloatingView.get().view.findViewById(R.id.rl_top_layout)
                ll_psuh_click = PushFloatingView.get().view.findViewById(R.id.ll_psuh_click)
            }


            //当imageurl为空的状态的时候
            if(TextUtils.isEmpty(imagerUrl)){
                pushTopLayout?.visibility = View.GONE
            }else{
                pushTopLayout?.visibility = View.VISIBLE
                ImageEngine.loadRoundImageUrl(pushImage, HttpResourceConfig.getArticleUrlFull(imagerUrl), R.mipmap.icon_push_img)
            }
            // Looked up on every call, unlike the other views, which are cached in fields.
            val pushContent = PushFloatingView.get().view.findViewById<TextView>(R.id.tv_push_content)
            pushTitle?.text = tile
            pushTime?.text = time
            pushContent.text = content
            // The window is created with dragging off and switched on only after its content is
            // set.
            setShowLayout()
        }catch (e:Exception){
        }

        // Cancelling before starting gives each new push the full four seconds.
        timer.cancel()
        countSeconds = 4
        timer.start()
        // A tap stops the countdown, forwards the url only if it is non-empty, then closes the
        // window at once.
        ll_psuh_click?.setOnClickListener {
            countSeconds = 0
            timer.cancel()
            if(!TextUtils.isEmpty(url)){
                PushMessageUtils.setPushData(url)
            }
            handler.sendEmptyMessage(100)
        }

    }




    /**
     * 设置浮层可拖动
     */
    private fun setShowLayout(){
         PushEasyFloat.dragEnable(true) // 拖动可以动

    }
    /**
     * 显示窗口
     */
    private fun showEasyFloat(easyFloatVoice:Int, title:String, coverImage:String) {
        PushEasyFloat.layout(easyFloatVoice).layoutParams(initLayoutParams()).dragEnable(false).setAutoMoveToEdge(true)
            .listener {
            }.show(mActivity!!)
    }




    private fun initLayoutParams(): FrameLayout.LayoutParams {
        //初始化悬浮框显示位置的参数
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.TOP // 显示在顶部
        // Keeps the other margins and sets the top margin to 33dp.
        params.setMargins(params.leftMargin, dip2px(33f), params.rightMargin, params.bottomMargin)
        return params
    }

    //dp转为px
    private fun dip2px(dipValue: Float): Int {
        val scale = APP.INSTANCE.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 33dp at density 3.0 gives 99.5, which truncates
        // to 99.
        return (dipValue * scale + 0.5f).toInt()
    }


     private fun dismissEasyFloat() {
         PushEasyFloat.dismiss(mActivity!!)
    }






    /**
     * 将传入的时间字符串转成为合适的时间描述
     */
     fun getTimeRange(mTime: String?): String {
         // A null input yields an empty description.
         if(mTime==null){
             return ""
         }else{
             val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
             val carDate = Date(System.currentTimeMillis())
             // Formatting and re-parsing the current time drops milliseconds, so both dates have
             // second precision.
             val lastDate = sdf.format(carDate)
             var date: Date = carDate

             try {
                 date = sdf.parse(lastDate)
             } catch (e: ParseException) {
                 e.printStackTrace()
             }
             var carDate2: Date? = null

             try {
                 // An unparseable input is rethrown. initLayout catches it and leaves time
                 // unchanged.
                 carDate2 = sdf.parse(mTime)
             } catch (e: ParseException) {
                 e.printStackTrace()
                 throw e
             }
             // The difference is in whole seconds. A time in the future gives a negative value and
             // falls into "刚刚".
             val diff = ((date.time - carDate2!!.time) / 1000).toInt() // 差值，单位为秒
             if (diff < seconds_of_1minute) {
                 return "刚刚"
             }
             // Example: 600 s gives "10分钟前". Anything from 1800 to 3599 s gives "半小时前".
             if (diff < seconds_of_30minutes) {
                 val minutes = diff / 60
                 return "" + minutes + "分钟前"
             }
             if (diff < seconds_of_1hour) {
                 return "半小时前"
             }
             // Example: 7200 s gives "2小时前". 259200 s divided by 86400 gives "3天前".
             if (diff < seconds_of_1day) {
                 val hours = diff / 3600
                 return "" + hours + "小时前"
             }
             if (diff < seconds_of_7days) {
                 val days = diff / seconds_of_1day
                 return "" + days + "天前"
             }
             // From 7 to 14 days: 864000 divided by 604800 is 1, giving "1周前".
             if (diff >= seconds_of_7days && diff < seconds_of_15days) {
                 val days = diff / seconds_of_7days
                 return ("" + days) + "周前"
             }

             // At 15 days or more, only the date part is shown, reformatted as yyyy-MM-dd. If that
             // parse fails, the original string is returned.
             try {
                 val date1 = SimpleDateFormat("yyyy-MM-dd").parse(mTime)
                 return SimpleDateFormat("yyyy-MM-dd").format(date1)
             } catch (e: ParseException) {
                 e.printStackTrace()
                 return mTime
             }

         }
    }



    /**
     * Thresholds in seconds for getTimeRange: one day is 86400, seven days 604800, fifteen days
     * 1296000.
     */
    private val seconds_of_1minute = 60
    private val seconds_of_30minutes = 30 * 60
    private val seconds_of_1hour = 60 * 60
    private val seconds_of_1day = seconds_of_1hour * 24
    private val seconds_of_7days = seconds_of_1day * 7
    private val seconds_of_15days = seconds_of_1day * 15
    private val seconds_of_30days = seconds_of_1day * 30
    private val seconds_of_6months = seconds_of_30days * 6
    private val seconds_of_1year = seconds_of_30days * 12


}
