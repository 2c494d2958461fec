/*
 * Network model whose setApiRequest2 body is empty, so any tag passed in returns without a
 * request.
 */
package com.gt.model.chat

import com.gt.base.base.BaseModel
import com.gt.library.net.base.IResponseCallback

class ConversationCategorySettingModel : BaseModel() {

    override fun <T> setApiRequest2(tag: String?, param: HashMap<String, Any>?, iResponseCallback: IResponseCallback<T>?) {

    }
}
