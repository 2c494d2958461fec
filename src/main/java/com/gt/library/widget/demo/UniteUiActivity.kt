/*
 * Demo entry screen that loads the main layout and makes one button open CustomViewGroupActivity.
 */
package com.gt.library.widget.demo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gt.library.widget.R
import com.gt.library.widget.button.GtButton

/**
 * 组件功能演示入口
 */
class UniteUiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unite_main)
        // The view with this id must exist in activity_unite_main and be a GtButton, or this typed
        // lookup fails at startup.
        findViewById<GtButton>(R.id.gt_click_to_combination).setOnClickListener {
            CustomViewGroupActivity.skipToActivity(this)
        }
    }

}
