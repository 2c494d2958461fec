/*
 * Shows a popup menu for one chat message, with copy and delete actions. showWindow inflates the
 * layout and shows the left or right section depending on type. It then wires the buttons,
 * measures the content, and places the popup below the anchor view with a top arrow, or above it
 * with a bottom arrow, depending on the space left on screen. Copy puts entity.content on the
 * system clipboard. Both delete buttons post the same event carrying the position and entity id as
 * a JSON string, and leave the actual removal to the listener. Every action dismisses the window.
 */
package com.gt.intelligent.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.gt.base.utils.APP
import com.gt.intelligent.constant.MessageRoleType
import com.gt.intelligent.entity.ChatRecord
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_intelligent_ai.R
import com.gt.xutil.display.ScreenUtils
import com.gt.xutil.tip.ToastUtils
import com.lihang.ShadowLayout

/**
 * @Description "Ai帮我写作"消息菜单窗口
 */
class AIHelpMeWriterMeunWindow : PopupWindow() {
    /**
     * type is expected to be MessageRoleType.left or right; any other value leaves both sections
     * as the layout defines them, and in the below-anchor case nothing is shown, because neither
     * showAsDropDown call runs.
     */
    fun showWindow(mActivity: Activity?, view: View?, type: String, position: Int, entity: ChatRecord) {
        val inflater = LayoutInflater.from(mActivity)
        //Ai帮我写作消息菜单（复制、删除）
        val contentView: View = inflater.inflate(R.layout.layout_ai_assistant_delet_window, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        val sl_layout = contentView.findViewById<ShadowLayout>(R.id.sl_layout)
        val rl_left_layout = contentView.findViewById<RelativeLayout>(R.id.rl_left_layout)
        val rl_right_layout = contentView.findViewById<RelativeLayout>(R.id.rl_right_layout)
        val tv_ai_help_write_copy = contentView.findViewById<TextView>(R.id.tv_ai_help_write_copy)
        val tv_ai_help_write_delete = contentView.findViewById<TextView>(R.id.tv_ai_help_write_delete)
        val tv_left_delete = contentView.findViewById<TextView>(R.id.tv_left_delete)
        val iv_top_triangle = contentView.findViewById<ImageView>(R.id.iv_top_triangle)
        val iv_bottom_triangle = contentView.findViewById<ImageView>(R.id.iv_bottom_triangle)
        if (type == MessageRoleType.left) {
            rl_left_layout.visibility = View.VISIBLE
            rl_right_layout.visibility = View.GONE
        }
        if (type == MessageRoleType.right) {
            rl_right_layout.visibility = View.VISIBLE
            rl_left_layout.visibility = View.GONE
        }
        tv_ai_help_write_copy.setOnClickListener {
            //复制功能
            val clipboard = APP.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is fixed; only entity.content is copied, as plain text.
            val clip = ClipData.newPlainText("Label", entity.content)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showControlToast("内容已复制成功！", ToastUtils.ToastType.SUCCESS)
            dismiss()
        }
        tv_ai_help_write_delete.setOnClickListener {
            //删除
            val jsonObject: JSONObject = JSONObject()
            // The payload is a JSON object with two keys; for position 3 it holds position 3 and
            // the entity's id, so the listener can remove both the list row and the stored record.
            jsonObject.put("position", position)
            jsonObject.put("id", entity.id)
            GTEventBus.post("ai_assistant_delet_notification", jsonObject.toJSONString())
            dismiss()
        }
        // This button sends exactly the same event key and payload as tv_ai_help_write_delete, so
        // both sections delete in the same way.
        tv_left_delete.setOnClickListener {
            //删除
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("position", position)
            jsonObject.put("id", entity.id)
            GTEventBus.post("ai_assistant_delet_notification", jsonObject.toJSONString())
            dismiss()
        }
        update()
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, and
        // popHeight and measuredWidth below depend on this.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val screenHeight =
            ScreenUtils.getScreenHeight()
        // The dp_283 reserve appears on both sides of the placement test, so it effectively counts
        // twice against the free space below the anchor.
        val dimensionPixelSize = mActivity!!.resources.getDimensionPixelSize(R.dimen.dp_283)
        val popHeight = contentView.measuredHeight
        val measuredWidth = contentView.measuredWidth
        //获取需要在其上方显示的控件的位置信息
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        //在控件下方或上方显示PopupWindow，底部留出dp_283的高度
        val trans = view!!.height + 0
        //如果底部距离不能满足显示的高度 就显示在上方
        if (screenHeight - dimensionPixelSize - location[1] - trans > popHeight + dimensionPixelSize) {
            // Example with pixel values: screen 2000, reserve 500, anchor top 600, anchor height
            // 200, popup 150. Then 2000-500-600-200=700, which is more than 150+500=650, so the
            // popup goes below the anchor with its top arrow showing.
            sl_layout.setShadowHiddenTop(true)
            sl_layout.setShadowHiddenBottom(false)
            iv_top_triangle.visibility = View.VISIBLE
            iv_bottom_triangle.visibility = View.GONE
            if (type == MessageRoleType.left) {
                // The x offset is a quarter of the anchor width: for a width of 400 the popup
                // shifts +100 for left messages and -100 for right ones. A y of -6 makes it
                // overlap the anchor by 6px.
                showAsDropDown(view, 0 + view.width / 2 / 2, -6)
            }
            if (type == MessageRoleType.right) {
                showAsDropDown(view, 0 - view.width / 2 / 2, -6)
            }
        } else {
            sl_layout.setShadowHiddenTop(false)
            sl_layout.setShadowHiddenBottom(true)
            iv_top_triangle.visibility = View.GONE
            // Above-anchor example: anchor x 100, width 400, popup width 200 gives
            // x=100+200-100=200, which centres the popup. y=location[1]-popHeight+6 lets its
            // bottom overlap the anchor's top by 6px.
            iv_bottom_triangle.visibility = View.VISIBLE
            //底部距离不够 就显示在上方
            showAtLocation(
                view,
                Gravity.NO_GRAVITY,  //x轴位置计算： 控件在屏幕的位置+控件宽的一半-弹窗宽的一半
                0 + (location[0] + view.width / 2) - measuredWidth / 2,
                location[1] - popHeight + 6
            )
        }
    }
}
