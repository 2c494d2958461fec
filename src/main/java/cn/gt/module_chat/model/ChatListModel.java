package cn.gt.module_chat.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

/**
 * The messages tab's model: the conversations come from the kit's store, so no gateway request is
 * made here and the callback is never called.
 */
public class ChatListModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String tag, HashMap<String, Object> param, IResponseCallback<T> iResponseCallback) {
    }
}
