/*
 * Turns a request tag into a network call: setApiRequest2 converts the parameter map to JSON and
 * posts it with the caller's callback, but only for the one push-message tag it recognizes.
 */
package com.gt.conversation_category.model

import com.gt.base.base.BaseModel
import com.gt.library.net.base.IResponseCallback
import java.util.HashMap

class ConversationMessageModel : BaseModel() {

    override fun <T : Any?> setApiRequest2(tag: String?, param: HashMap<String, Any>?, iResponseCallback: IResponseCallback<T>?) {
        // Any other tag, null included, matches no branch, so nothing is posted and the callback
        // is not invoked.
        when (tag) {
            "API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS" -> {
                doPost(
                        "API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS",
                        tag,
                        hashMapTojson(param),
                        iResponseCallback
                )
            }
        }
    }
}
