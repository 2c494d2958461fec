/*
 * setApiRequest2 has an empty body, so no request is ever sent.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MyChatGroupModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
    }
}
