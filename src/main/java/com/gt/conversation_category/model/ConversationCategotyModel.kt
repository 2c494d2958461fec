/*
 * Overrides the base model's request hook with an empty body, so every tag, parameter map and
 * callback is ignored.
 */
package com.gt.conversation_category.model

import com.gt.base.base.BaseModel
import com.gt.library.net.base.IResponseCallback
import java.util.HashMap

class ConversationCategotyModel: BaseModel() {
    override fun <T : Any?> setApiRequest2(tag: String?, param: HashMap<String, Any>?, iResponseCallback: IResponseCallback<T>?) {
    }

}
