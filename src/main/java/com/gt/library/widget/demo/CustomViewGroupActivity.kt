/*
 * Demo screen that shows the custom ViewGroup layout; other screens open it only through the
 * companion helper.
 */
package com.gt.library.widget.demo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gt.library.widget.R

/**
 * 自定义ViewGroup的Demo
 */
class CustomViewGroupActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unite_demo_viewgroup)
    }

    companion object {
        /**
         * Starts this screen from the given Activity with an explicit Intent, adding no extras.
         */
        fun skipToActivity(context: Activity) {
            context.startActivity(Intent(context, CustomViewGroupActivity::class.java))
        }
    }
}
