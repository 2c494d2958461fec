/*
 * Builds a sheet dialog anchored to the bottom of the screen, showing a title made from a phone
 * number, a vertical list of action strings and a cancel view. Builder collects the values, and
 * create inflates the layout, fills the title and list, and sizes the window.
 * TextDetectionNumberAdapter renders each action as a row. Tapping a row dismisses the dialog,
 * then hands that row's string to OnItemClickListener. The cancel view only dismisses the dialog.
 */
package com.gt.library.widget.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gt.library.widget.R
import com.gt.xutil.common.OnMultiClickListener

/**
 *文字识别电话号码弹框
 */
class ChatTextDetectionNumberDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    /**
     * Chained setters each return this, and nothing is built until create is called.
     */
    class Builder(private val context: Context) {

        /**
         * When empty, the title keeps whatever text the layout defines.
         */
        private var phoneNumber : String=""
        /**
         * Must be set before create, because create dereferences it with !!; an empty list leaves
         * the RecyclerView without an adapter.
         */
        private var listAction: List<String>? = null
        /**
         * Optional; when null, tapping a row still dismisses the dialog but reports nothing.
         */
        private var onItemClickListener: OnItemClickListener? = null
        /**
         * Fraction of the display height; 0 keeps the window's default height, while 0.5 on a
         * 2000-pixel-tall display gives 1000 pixels.
         */
        private var heightOffSize :Float = 0f

        fun setPhoneNumber(phoneNumber: String): Builder{
            this.phoneNumber = phoneNumber
            return this
        }

        fun setListAction(listAction: List<String>): Builder {
            this.listAction = listAction
            return this
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener): Builder {
            this.onItemClickListener = onItemClickListener
            return this
        }

        /**
         * The context must be an Activity, because the window manager is taken from it by a cast
         * further down.
         */
        fun create(): ChatTextDetectionNumberDialog {
            val dialog = ChatTextDetectionNumberDialog(context, R.style.ActionSheetDialogStyle)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.chat_text_detection_type_dialog, null)

            dialog.addContentView(dialogView, ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            if(!TextUtils.isEmpty(phoneNumber)){
                // The title is the number followed directly by the
                // chat_text_detection_number_append string resource.
                val builder = StringBuffer().append(phoneNumber)
                builder.append(context.resources.getText(R.string.chat_text_detection_number_append))

                val tv_dialog_title = dialogView.findViewById<TextView>(R.id.tv_dialog_title)
                tv_dialog_title.text = builder.toString()
            }

            if (!listAction!!.isEmpty()) {
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                val mRecyclerView = dialogView.findViewById<RecyclerView>(R.id.mRecyclerView)
                mRecyclerView.layoutManager = linearLayoutManager
                // The adapter gets the dialog so each row can close it before reporting the tap.
                mRecyclerView.adapter = TextDetectionNumberAdapter(context, listAction!!, dialog, onItemClickListener)
            }

            val cancle = dialogView.findViewById<TextView>(R.id.cancel)
            // Cancel only closes the dialog and never calls the item listener.
            cancle.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View) {
                    dialog.dismiss()
                }
            })

            dialog.setContentView(dialogView)
            dialog.setCanceledOnTouchOutside(true)

            //设置窗口大小及显示位置
            val dialogWindow = dialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            //内容显示铺满底部
            val wm = (context as Activity).windowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            // The window width is set to the full display width in pixels, so the sheet spans the
            // screen from edge to edge.
            val d = metrics.widthPixels
            val lp = dialogWindow.attributes
            lp.width = d
            if (heightOffSize != 0f) {
                lp.height = (metrics.heightPixels * heightOffSize).toInt()
            }
            // The modified attributes must be assigned back for the new width and height to take
            // effect.
            dialogWindow.attributes = lp
            return dialog
        }
    }

    /**
     * One row per string in phone, which holds the action list passed from the builder.
     */
    class TextDetectionNumberAdapter(private val context: Context, private val phone: List<String>,
                                 private val dialog: ChatTextDetectionNumberDialog, private val onItemClickListener: OnItemClickListener?) : RecyclerView.Adapter<TextDetectionNumberAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_text_detection_number, parent, false)
            val viewHolder = ViewHolder(view)
            // The listener is attached once per holder and reads adapterPosition when tapped, so
            // the reported item is the one bound at that moment rather than at creation.
            viewHolder.textView.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View) {
                    // The dialog is closed before the callback runs, so the listener sees it
                    // already dismissed.
                    dialog.dismiss()
                    val position = viewHolder.adapterPosition
                    onItemClickListener?.onItemClickListener(phone[position])
                }
            })
            return viewHolder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.textView.text = phone[position]
        }

        override fun getItemCount(): Int {
            return phone.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var textView: TextView = itemView.findViewById(R.id.tv_action)
        }
    }

    /**
     * Receives the text of the tapped row.
     */
    interface OnItemClickListener {
        fun onItemClickListener(item: String)
    }
}
