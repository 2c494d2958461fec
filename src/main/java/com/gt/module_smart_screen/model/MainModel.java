/*
 * Routes the menu and service-message codes (query, mark read, delete, word list, signature, send
 * text) to a JSON doPost through setApiRequest2. setApiRequest3 sends one code through the doPost
 * overload that also takes URL params, a picture name and a file list. Unlisted codes are ignored
 * with no callback.
 */
package com.gt.module_smart_screen.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MainModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> loadView) {
        switch (apiCode){
            case  "API_CODE_GETMENU"://首页菜单
            case  "API_CODE_QUERYSERVICEMESSAGE"://获取未读的服务消息
            case  "API_CODE_UPDATESERVICEMESSAGE"://修改服务消息未读为已读
            case  "API_CODE_DELETESERVICEMESSAGE"://删除服务消息
            case  "API_CODE_QUERYSERVICECOMMONWORDSLIST"://获取文写词配置
            case  "API_CODE_GETPOST"://签名
            case  "API_CODE_SAVESERVICEMESSAGE"://发送文字消息
                doPost(apiCode,apiCode, hashMapTojson(params), loadView);
                break;
        }
    }

    @Override
    public <T> void setApiRequest3(String apiCode, HashMap<String, String> params, HashMap<String, String> urlParams,
                                   String picName, List<File> files, IResponseCallback<T> loadView) {
        switch (apiCode){
            // This is the only code handled here, and its literal value is the same as apiCode, so
            // both leading doPost arguments match.
            case "API_CODE_16023037770652640000":
                doPost("API_CODE_16023037770652640000",apiCode,params,urlParams,picName,files, loadView);
        }
    }
}
