/*
 * Full-screen dialog using the DialogActivityTheme style. onCreate shows the loading layout, and
 * init centres the window and stretches it to the display's pixel width and height. The member
 * function TipsDialog swaps in another layout and runs init again, and setCanceledOnTouchOutside
 * also stores its flag in the cancel field.
 */
package com.gt.library_cloud_sdklib.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater

import com.gt.library_cloud_sdklib.R

class TipsDialog(activity: Activity) : Dialog(activity, R.style.DialogActivityTheme) {

    private var cancel = false

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.cloud_dialog_loading, null))
        init(0)
    }


    /**
     * An ordinary member function that shares the class name; it does not construct a dialog.
     */
    fun TipsDialog(type: Int, layoutId: Int) {
        setContentView(layoutId)
        init(type)
    }


    fun init(type: Int) {
        val window = window!!
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        val dm = context.resources
            .displayMetrics
        lp.width = dm.widthPixels
        lp.height = dm.heightPixels
        window.attributes = lp
    }


    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)

    }


    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        this.cancel = cancel
    }


}
