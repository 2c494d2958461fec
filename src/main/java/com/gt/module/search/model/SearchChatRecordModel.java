/*
 * Same empty override as the record-item model: no request is made and the callback is never
 * invoked.
 */
package com.gt.module.search.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class SearchChatRecordModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String code, HashMap<String, Object> hashMap,IResponseCallback<T> callback) {

    }
}
