/*
 * Fills in a FileSearchActivity's categoryType from the string extra "categoryType" of its launch
 * intent when ARouter injects it. When the intent carries no extras, the field keeps its current
 * value, which is empty by default.
 */
package com.gt.module_file_manager.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the activity's fields.
 */
class `FileSearchActivity$$ARouter$$Autowired`: ISyringe  {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: FileSearchActivity = target as FileSearchActivity
        // Bundle.getString with a default also falls back to that default when the key is missing
        // or maps to null.
        substitute.categoryType = if(substitute.intent.extras == null) substitute.categoryType else substitute.intent.extras!!.getString(
            "categoryType", substitute.categoryType)
    }
}
