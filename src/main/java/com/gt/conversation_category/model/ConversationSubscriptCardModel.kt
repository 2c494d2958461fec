/*
 * Extends BaseModel with an empty setApiRequest2, so a request for any tag sends nothing and
 * leaves the callback uncalled.
 */
package com.gt.conversation_category.model

import com.gt.base.base.BaseModel
import com.gt.library.net.base.IResponseCallback
import java.util.HashMap

class ConversationSubscriptCardModel: BaseModel() {


    override fun <T : Any?> setApiRequest2(tag: String?, param: HashMap<String, Any>?, iResponseCallback: IResponseCallback<T>?) {

    }

}
