/*
 * Copies the launching Intent's "type", "title" and "path" extras into the matching fields of
 * DocumentGtCategoryActivity. If the Intent has no extras bundle, or a key is absent, that field
 * keeps its current value.
 */
package com.gt.module_document.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocumentGtCategoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DocumentGtCategoryActivity
        // target must be a DocumentGtCategoryActivity, or this cast throws ClassCastException.
        substitute.type = if (substitute.getIntent().getExtras() == null
        ) substitute.type else substitute.getIntent()
            .getExtras()!!.getString("type", substitute.type)
        substitute.title = if (substitute.getIntent().getExtras() == null
        ) substitute.title else substitute.getIntent()
            .getExtras()!!.getString("title", substitute.title)
        substitute.path = if (substitute.getIntent().getExtras() == null
        ) substitute.path else substitute.getIntent()
            .getExtras()!!.getString("path", substitute.path)
    }
}
