/*
 * Routes search requests: setApiRequest2 posts only for the tag API_CODE_IM_CONTACT_SEARCH,
 * sending param as JSON and passing the tag as both doPost identifiers; any other or null tag
 * returns silently.
 */
package com.gt.model.chat

import com.gt.base.base.BaseModel
import com.gt.library.net.base.IResponseCallback

class ConversationSearchModel : BaseModel() {

    override fun <T> setApiRequest2(tag: String?, param: HashMap<String, Any>?, iResponseCallback: IResponseCallback<T>?) {
        when (tag) {
            "API_CODE_IM_CONTACT_SEARCH" -> {
                doPost(tag, tag, hashMapTojson(param), iResponseCallback)
            }
        }

    }
}
