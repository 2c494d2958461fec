/*
 * Routes the interview module's API calls. setApiRequest2 turns the request map into JSON with
 * hashMapTojson and posts it through doPost, using the code as both the first and second argument,
 * for the five codes listed. Any other code falls through the switch, and no request is sent.
 */
package com.gt.command_room_mobile.main.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CommandRoomMobileInterviewModel extends BaseModel {
    /**
     * 调用接口
     */
    @Override
    public <T> void setApiRequest2(String code, HashMap<String, Object> req, IResponseCallback<T> responseCallback) {
        // Each matched case takes the same path, so a new endpoint needs only another case label.
        switch (code) {
            case "API_CODE_UPDATESERVICEMESSAGE"://修改服务消息是否读
                doPost(code, code, hashMapTojson(req), responseCallback);
                break;
            case "API_CODE_ISSAVE"://查询当前预约人是否存在联系人
                doPost(code, code, hashMapTojson(req), responseCallback);
                break;
            case "API_CODE_SAVEAPPOINTMENT"://添加预约
                doPost(code, code, hashMapTojson(req), responseCallback);
                break;
            case "API_CODE_UPDATEAPPOINTMENT"://修改预约
                doPost(code, code, hashMapTojson(req), responseCallback);
                break;
            case "API_CODE_GETDICTIONARY"://获取预约类型
                doPost(code, code, hashMapTojson(req), responseCallback);
                break;
        }

    }
}
