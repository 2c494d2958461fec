/*
 * Its setApiRequest2 override has an empty body, so the callback passed to it is never invoked.
 */
package com.gt.conversation.model

import com.gt.base.base.BaseModel
import com.gt.library.net.base.IResponseCallback

class NewConversationModel : BaseModel() {

    override fun <T> setApiRequest2(
        tag: String,
        param: HashMap<String, Any>,
        iResponseCallback: IResponseCallback<T>
    ) {

    }

}
