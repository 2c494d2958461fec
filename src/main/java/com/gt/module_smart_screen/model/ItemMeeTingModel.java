/*
 * Dispatches request codes for slide images, personal to-do items, the mobile theme path and a
 * family-list endpoint to the inherited doPost as JSON. Unmatched codes send nothing and get no
 * callback.
 */
package com.gt.module_smart_screen.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class ItemMeeTingModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> loadView) {
        // The first three cases fall through to one shared post. Some codes are a path or a full
        // address rather than an API_CODE name, and each is passed through unchanged as apiCode.
        switch (apiCode){
            case "API_CODE_GETAPPSTORESLIDE":/* 轮播图*/
            case "API_CODE_16008486376574150000"://轮播图
                case  "API_CODE_FINDPERSONALWORKS"://代办事展示
                    doPost(apiCode,apiCode, hashMapTojson(params), loadView);
                    break;
            case "/api/v1/getMobileTheme"://获取融合应用公共配置接口
                doPost(apiCode,apiCode, hashMapTojson(params), loadView);
                break;
            case "http://family-service.example/api/getFamilyList/":
                doPost(apiCode,apiCode, hashMapTojson(params), loadView);
                break;
        }
    }
}
