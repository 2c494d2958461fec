/*
 * Small Android extension helpers: SDK-gated blocks, dp/sp conversion, click wiring, tagged
 * logging, resource strings, Chinese weekday names, and URL/Uri parsing.
 */
package com.welbefen.kit.internal.person.password

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.Date

/**
 * 仅在系统版本不低于指定 API 级别时执行
 */
infix inline fun <T> T.supportsM(block: () -> Unit) = run { if (Build.VERSION.SDK_INT >= 23) block.invoke() }
/**
 * The receiver is ignored and the result is always Unit; the block runs only on API 24 or higher.
 */
infix inline fun <T> T.supportsN(block: () -> Unit) = run { if (Build.VERSION.SDK_INT >= 24) block() }
infix inline fun <T> T.supportsL(block: () -> Unit) = run { if (Build.VERSION.SDK_INT >= 21) block() }


/**
 * SP转换
 */
fun Context.sp2px(sp: Int) = Utils.sp2px(sp, this.resources.displayMetrics)

/**
 * DP转PX
 */
fun Context.dp2px(dp: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.resources.displayMetrics)

/**
 * The Float overload delegates to Utils, while the Int overload uses TypedValue directly.
 */
fun Context.dp2px(dp: Float) = Utils.dp2px(dp, this.resources.displayMetrics)

/**
 * Without JvmName this would clash on the JVM with the Context.dp2px(Int) extension, which
 * compiles to the same static signature.
 */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Int) = context.dp2px(dp)

/**
 * 事件相关
 */
fun View.onClick(block: (view: View) -> Unit) = this.setOnClickListener { block(it) }


/**
 * Each read returns a new Calendar set to the current time, whatever the receiver.
 */
val Any.eCalendar: Calendar
    get() = Calendar.getInstance()

val View.ctx: Context
    get() = context

/**
 * An anonymous receiver has an empty simpleName, so the prefix can be blank.
 */
infix fun Any.logi(msg: Any) {
    Log.i("日志", "${this.javaClass.simpleName} --- $msg")
}



infix fun Context.obtainString(resId: Int): String = this.resources.getString(resId)

val Date.weekStr: String
    get() {
        var ca = Calendar.getInstance()
        ca.time = this
        // Uses the default time zone. For example, a Date falling on Calendar.MONDAY gives 星期一.
        return when(ca.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> ""
        }
    }

/**
 * 当前取本地系统时间
 */
val Any.netTime
        get() = System.currentTimeMillis()


@Throws(MalformedURLException::class)
fun String.toUrl():URL = URL(this)

fun String.toUri() = Uri.parse(this)

fun Activity.hideEmptyPage(emptyPage: ViewGroup) {
    // GONE also removes the view from layout space, unlike INVISIBLE.
    emptyPage.visibility = View.GONE
}
