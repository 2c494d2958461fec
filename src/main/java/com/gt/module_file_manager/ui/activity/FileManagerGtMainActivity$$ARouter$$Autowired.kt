/*
 * Fills in a FileManagerGtMainActivity's maxSize from the int extra "maxSize" of its launch intent
 * when ARouter injects it. Without that extra the field keeps its current value, which is 50 by
 * default.
 */
package com.gt.module_file_manager.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the activity's fields.
 */
class `FileManagerGtMainActivity$$ARouter$$Autowired`: ISyringe  {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails here with a ClassCastException.
        val substitute: FileManagerGtMainActivity = target as FileManagerGtMainActivity
        substitute.maxSize = substitute.intent.getIntExtra("maxSize", substitute.maxSize)
    }
}
