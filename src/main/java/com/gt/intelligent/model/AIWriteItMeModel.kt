/*
 * Model whose only override, setApiRequest2, has an empty body, so calls through it send nothing.
 */
package com.gt.intelligent.model

import com.gt.base.base.BaseModel
import com.gt.library.net.base.IResponseCallback

class AIWriteItMeModel : BaseModel(){

    override fun <T : Any> setApiRequest2(
        tag: String?,
        param: HashMap<String, Any>?,
        iResponseCallback: IResponseCallback<T>?
    ) {

    }
}
