/*
 * Routes the news module's API codes to network calls. Each listed code except the auth path is
 * sent by doPost, with the code passed as both of the first two arguments and the params map
 * converted to JSON. The auth path instead goes through the base request builder: the test flag
 * picks the domain and path, and the raw map is posted with JSON upload turned on. Codes not
 * listed fall through the switch, so no request is made and the callback is never called.
 */
package com.gt.module.news.model;

import com.gt.base.base.BaseModel;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.RequestType;

import java.util.HashMap;

/**
 * 消息主页 Model
 */
public class NewsCenterModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String apicode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        // Matching is by exact string, so a new endpoint needs its own case here or nothing is
        // sent.
        switch (apicode) {
            //清空频道消息接口
            case "API_CODE_PUSHMESSAGE_CLEAN":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            //查询所有消息接口
            case "API_CODE_PUSHMESSAGE_LIST":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            //读取消息接口
            case "API_CODE_PUSHMESSAGE_READ":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            case "API_CODE_GET_FUNCTION_LIST":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            case "API_CODE_USERMESSAGESET_COUNT":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            //认证接口，测试环境与正式环境使用不同的域名
            case "/fs/home/auth": {
                // The test flag decides both the domain and the path: in test the path is the code
                // itself, otherwise it gets a prefix, so "/fs/home/auth" becomes
                // "/fs_home_auth/fs/home/auth".
                boolean isTest = BuildConfigLocal.getInstance().isTest();
                build().setCustomDomain(isTest ? "http://203.0.113.27:60271" : "https://fsservice.example")
                        .setApi(!isTest ? "/fs_home_auth" + apicode : apicode).isUptoJson(true).setParams(params)
                        .setRequestType(RequestType.POST).setCallback(callback).call();
                break;
            }

            //获取弹框和侧滑的icon
            case "API_CODE_WEB_GET_POUP_AND_SLIDE_ICON":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            //获取推送消息打开方式
            case "API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            //查询所有消息频道列表接口
            case "API_CODE_USERMESSAGESET_LIST":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            //全部已读
            case "API_CODE_CLEAN_UNREAD_MESSAGE":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

            //获取消息未读数量
            case "API_CODE_PUSHMESSAGE_MSGCOUNT":
                doPost(apicode, apicode, hashMapTojson(params), callback);
                break;

        }
    }

}
