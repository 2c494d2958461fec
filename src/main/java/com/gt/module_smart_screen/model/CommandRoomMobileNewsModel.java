/*
 * Routes two service-message request codes, the unread query and the mark-as-read update, to the
 * inherited doPost with the params converted to JSON. Any other code is ignored and the callback
 * is never called.
 */
package com.gt.module_smart_screen.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CommandRoomMobileNewsModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> loadView) {
        switch (apiCode){
            case  "API_CODE_QUERYSERVICEMESSAGE"://获取未读的服务消息
                doPost(apiCode,apiCode, hashMapTojson(params), loadView);
                break;
            case  "API_CODE_UPDATESERVICEMESSAGE"://修改服务消息未读为已读
                doPost(apiCode,apiCode, hashMapTojson(params), loadView);
                break;
        }
    }
}
