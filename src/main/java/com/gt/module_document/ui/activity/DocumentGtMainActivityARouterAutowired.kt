/*
 * Reads the "maxSize" int extra from the launching Intent into DocumentGtMainActivity.maxSize.
 * When the extra is missing, the field keeps its current value, which is 50 by default.
 */
package com.gt.module_document.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocumentGtMainActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DocumentGtMainActivity
        substitute.maxSize = substitute.getIntent().getIntExtra(
            "maxSize", substitute.maxSize
        )
    }
}
