/*
 * Sends requests to the AI chat service for a fixed set of endpoint paths. setApiRequest picks the
 * endpoint by its exact path string and adds the signed-in login name where that endpoint needs
 * it. It then hands a fully configured request to the builder from BaseModel, and the result
 * reaches the caller only through the callback. Every request uses the same custom domain, the AI
 * response parser and gateway mode, and is tagged with the unformatted path; the cases differ only
 * in HTTP method and in where the login name goes. The caller's header and param maps are changed
 * in place.
 */
package cn.gt.module_main_ai.model;

import com.gt.base.base.BaseModel;
import com.gt.base.base.IRequestParamAndHeaderParam;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.ParserType;
import com.gt.library.net.base.RequestType;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.HashMap;

public class AiModel extends BaseModel implements IRequestParamAndHeaderParam {
    @Override
    public <T> void setApiRequest(String api, HashMap<String, Object> header, HashMap<String, Object> param, IResponseCallback<T> callBack) {
        // login_name stays the empty string when no user is cached or the user has no current
        // identity. The check is on the identity but the value comes from the account's login
        // name, so whatever that getter returns is what gets sent.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        String login_name = "";
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            login_name = currentUser.getLogin_name();
        }
        // Matching is by exact string, so a path must include its query string as written here,
        // e.g. "/api/ai/v7/meeting/post?env=doctor_prod". A path not listed sends nothing and
        // never invokes the callback, and a null api throws NullPointerException at the switch.
        switch (api) {
            case "/api/ai/v7/doctor/today-patients-v2":
                // For the two patient-list endpoints the login name goes into the caller's param
                // map, so that map must be non-null and mutable.
                param.put("username", login_name);
                // The builder chain sets domain, parser, gateway flag, method, path, tag, headers,
                // params and callback, and only call() dispatches the request. Here the tag equals
                // the path, and the headers are passed as a raw HashMap.
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.GET)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
                break;
            // Same as the list above, but sent as POST.
            case "/api/ai/v7/doctor/history-patients-v2"://历史患者列表
                param.put("username", login_name);
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.POST)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
                break;
            // This and the remaining plain POST cases send the caller's maps exactly as given,
            // with no login name added.
            case "/api/ai/v7/meeting/completeMeeting"://最近会议结束
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.POST)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
                break;
            case "/api/ai/v7/doctorHis/getUserAudio"://获取下载的音频地址
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.POST)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
                break;
            case "/api/ai/v7/meeting/post?env=doctor_prod":
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.POST)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
                break;
            case "/api/ai/v7/doctor/update-patient-name":
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.POST)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
                break;
            case "/api/ai/v7/doctorHis/audioRegister":
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.POST)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
                break;
            // The path is a template whose %s is filled with the visitId param, e.g. visitId 42
            // gives "/api/ai/v7/meeting/detail-by-key-v2/42?env=doctor_prod". A missing visitId
            // becomes the text "null" through String.valueOf. The tag keeps the unformatted
            // template, so every detail request shares one tag, and visitId also stays in the
            // params. The login name goes into the headers, which must therefore be non-null.
            case "/api/ai/v7/meeting/detail-by-key-v2/%s?env=doctor_prod": {//病历数据
                header.put("username", login_name);
                String value = String.valueOf(param.get("visitId"));
                String tmp = String.format(api, value);
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.GET)
                        .setApi(tmp)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
            }
            break;
            // The login name goes into the headers for this GET, not into the params.
            case "/api/ai/v7/doctor/visit-type-list": {//查询就诊类型列表
                header.put("username", login_name);
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.GET)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
            }
            break;
            // Like the earlier POST cases, nothing is added to the caller's maps.
            case "/api/ai/v7/meeting/chat/save": {//保存聊天数据
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.POST)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
            }
            break;
            case "/api/ai/v7/meeting-summary/generate": {//生成摘要
                build().setCustomDomain("https://chat.service.example")
                        .setParser(ParserType.AI_RESPONSE)
                        .isGateway(true)
                        .setRequestType(RequestType.POST)
                        .setApi(api)
                        .setTag(api)
                        .setHeaders((HashMap) header)
                        .setParams(param)
                        .setCallback(callBack)
                        .call();
            }
            break;
        }
    }

    @Override
    public <T> void setApiRequest2(String api, HashMap<String, Object> header, IResponseCallback<T> callBack) {

    }
}
