/*
 * Routes contact API requests. Each listed API code is posted with its request map converted to
 * JSON, and the code is passed twice to doPost.
 */
package com.gt.command_room_mobile.contacts.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CommandRoomMobileContactsModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> loginCallBack) {
        switch (apiCode) {
            case "API_CODE_QUERYFREQUENTCONTACTS"://常用联系人查询
            case "API_CODE_UPDATEFREQUENTCONTACTS"://修改常用联系人
            case "API_CODE_DELETEFREQUENTCONTACTS"://删除常用联系人
            case "API_CODE_SAVEFREQUENTCONTACTS"://保存常用联系人
            case "API_CODE_UPDATESORT"://常用联系人修改排序
            case "mc_queryUsers"://查询内部联系人
                doPost(apiCode, apiCode, hashMapTojson(map), loginCallBack);
                break;
            // Unlisted codes fall through here with no request, and the callback is not passed on.
            default:
                break;
        }
    }


}
