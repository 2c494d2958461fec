/*
 * Routes network requests by API code: the two group codes listed are posted with their parameters
 * converted to JSON, and the result goes to the supplied callback. Any other code falls through
 * the switch, so no request is sent and the callback is never called.
 */
package com.welbefen.kit.internal.im.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class UpperLimitModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> orderedParams, IResponseCallback<T> iResponseCallback) {

        switch (apiCode) { // 根据接口type调用对应接口
            case "API_CODE_OPERATION_OPERATION_FORWARD?path=group_getgroupdetail": // 获取群详情
                doPost("API_CODE_OPERATION_OPERATION_FORWARD?path=group_getgroupdetail", apiCode, hashMapTojson(orderedParams), iResponseCallback);
                break;
            case "API_CODE_OPERATION_OPERATION_FORWARD?path=group_addrv":
                doPost("API_CODE_OPERATION_OPERATION_FORWARD?path=group_addrv", apiCode, hashMapTojson(orderedParams), iResponseCallback);
                break;

        }
    }
}
