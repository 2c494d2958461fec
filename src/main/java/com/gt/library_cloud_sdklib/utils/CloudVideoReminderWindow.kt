/*
 * Shows a reminder popup below an image view: showWindow inflates the popup layout, sizes it to
 * wrap its content, makes it focusable and dismissible by outside taps, then drops it down shifted
 * left by the dp_24 dimension and 16 pixels up.
 */
package com.gt.library_cloud_sdklib.utils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.gt.library_cloud_sdklib.R

class CloudVideoReminderWindow : PopupWindow(){

    fun showWindow(mActivity: Activity?, view: ImageView?){
        val popupView = LayoutInflater.from(mActivity).inflate(R.layout.layout_reminder_popup,null)
        contentView = popupView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()

        val offset = mActivity!!.resources.getDimensionPixelSize(R.dimen.dp_24)

        showAsDropDown(view, -offset, -16, Gravity.LEFT)
    }
}
