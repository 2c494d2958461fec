/*
 * Sends only the clear-unread code, by doPost with the params as JSON. Any other code makes no
 * request and never calls back.
 */
package com.gt.module.news.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

/**
 * 消息主页 Model
 */
public class TitleBarModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String apicode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        switch (apicode) {
            //清空未读消息接口
            case "API_CODE_CLEAN_UNREAD_MESSAGE":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;
        }
    }


}
