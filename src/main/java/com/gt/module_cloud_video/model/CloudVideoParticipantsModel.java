/*
 * Dispatches three API codes to BaseModel.doPost with the parameter map converted by
 * hashMapTojson. Only API_CODE_IM_USERS_INFO uses the doPost overload that takes an extra map,
 * filled with an Authorization entry built from the stored user access token. Unlisted codes send
 * nothing.
 */
package com.gt.module_cloud_video.model;

import com.gt.base.base.BaseModel;
import com.gt.base.utils.APP;
import com.gt.library.net.base.IResponseCallback;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

import java.util.HashMap;

public class CloudVideoParticipantsModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> map, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_IM_USERS_INFO":
                // 该接口需携带用户令牌
                HashMap hashMap = new HashMap();
                // The token is read from MXPreferenceEngine on each such call, e.g. a token "abc"
                // is sent as "Bearer abc".
                String accessToken = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken().getAccess_token();
                hashMap.put("Authorization", "Bearer "+accessToken);
                doPost(apiCode, apiCode, hashMap, this.<String>hashMapTojson(map), callback);
                break;
            // Contact search and meeting push use the overload without the extra Authorization
            // map.
            case "API_CODE_IM_CONTACT_SEARCH":
                doPost(apiCode, apiCode, this.<String>hashMapTojson(map), callback);
                break;

            case "API_CODE_IM_VIDEO_MEETING_PUSH":
                doPost(apiCode, apiCode, this.<String>hashMapTojson(map), callback);
                break;
        }
    }
}
