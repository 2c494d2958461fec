/*
 * Sends the department-to-user-id request: the params map is serialized to JSON and posted under
 * the request type code. Any other request type is ignored and its callback is never called.
 */
package com.gt.model.chat;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class GetUseridsOfDepartModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String requestType, HashMap<String, Object> params, IResponseCallback<T> msgCallBack) {
        String string;
        switch (requestType) {
            case "API_CODE_IM_IDS_BY_DEPT_ID":
                string = hashMapTojson(params);
                doPost(requestType, requestType, string, msgCallBack);
                break;
        }
    }
}
