/*
 * Routes the two request codes used by the message screen, list query and message update, to a
 * POST whose body is the parameter map turned into JSON; any other code sends nothing.
 */
package com.gt.command_room_mobile.news.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

/**
 * 消息中心
 */
public class CommandRoomMobileNewsModel extends BaseModel {

    public CommandRoomMobileNewsModel(){

    }

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> callback) {
        // Both cases send the same way and differ only in the code passed on.
        switch (apiCode){
            case "API_CODE_QUERYSERVICEMESSAGE"://获取消息列表
                doPost(apiCode, apiCode, hashMapTojson(map), callback);
                break;

            case "API_CODE_UPDATESERVICEMESSAGE"://修改消息
                doPost(apiCode, apiCode, hashMapTojson(map), callback);
                break;

        }
    }


}
