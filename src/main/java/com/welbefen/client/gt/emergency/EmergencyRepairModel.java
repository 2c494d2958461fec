/*
 * Sends a token and parameters as a POST to a fixed device-update path through BaseModel's
 * no-gateway post, and results reach the given callback.
 */
package com.welbefen.client.gt.emergency;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class EmergencyRepairModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String token, HashMap<String, Object> params, IResponseCallback<T> callback) {
        doPostNoGateway("/api/v1/device/update", token, params, callback);
    }
}
