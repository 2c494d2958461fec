package com.gt.module_file_manager.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the route extras "path", "type" and "title" into the activity; a missing one keeps the
 * field's value.
 */
class `FileGtCategoryActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as FileGtCategoryActivity
        val extras = substitute.intent.extras ?: return
        substitute.path = extras.getString("path", substitute.path)
        substitute.type = extras.getString("type", substitute.type)
        substitute.title = extras.getString("title", substitute.title)
    }
}
