/*
 * Conversation-selection model whose setApiRequest2 override has an empty body, so it never calls
 * the callback.
 */
package com.welbefen.kit.internal.im.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class ConversationSelectedModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String tag, HashMap<String, Object> map, IResponseCallback<T> callBack) {
    }
}
