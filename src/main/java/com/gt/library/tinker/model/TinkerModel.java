/*
 * Routes requests by path; for the app version check it builds a time-based sign entry and sends
 * the call through doPostNoGateway with the caller's params and callback.
 */
package com.gt.library.tinker.model;

import com.gt.base.base.BaseModel;
import com.gt.base.encode.RSAUtils;
import com.gt.base.utils.KLog;
import com.gt.library.net.base.IResponseCallback;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 热修复 网络接口
 */

public class TinkerModel extends BaseModel {

    /**
     * app 版本检测接口
     */
    @Override
    public <T> void setApiRequest2(String requestUrlPath, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // Only this one path is handled; any other path sends nothing and never calls the
        // callback.
        switch (requestUrlPath) {
            case "/api/v1/app/find_app_client_by_version": { //接口检测更新
                HashMap<String, String> stringHashMap = new HashMap<>();
                long time = System.currentTimeMillis();
                try {
                    // The sign is the current time in milliseconds, RSA-encrypted and then
                    // URL-encoded.
                    String signData = URLEncoder.encode(RSAUtils.encryptWithRSA(String.valueOf(time)));
                    stringHashMap.put("sign", signData);
                } catch (Exception e) {
                    e.printStackTrace();
                    KLog.d("tinker 热修复加密出错》》"+e.getMessage());
                }
                doPostNoGateway("/api/v1/app/find_app_client_by_version", requestUrlPath, params,stringHashMap, callback);
            }
            break;
        }
    }

}
