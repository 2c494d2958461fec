/*
 * Sends the AI service requests used by the medical tab screens: five endpoint paths, matched
 * exactly, each sent through BaseModel's builder with the same domain, AI response parser and
 * gateway mode. Results reach the caller only through the callback. The handling matches AiModel
 * for these paths, except that the record-detail request puts the login name into the params
 * instead of the headers.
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

public class MedicalTabModel extends BaseModel implements IRequestParamAndHeaderParam {
    @Override
    public <T> void setApiRequest(String api, HashMap<String, Object> header, HashMap<String, Object> param, IResponseCallback<T> callBack) {
        // The login name stays empty unless a user with a current identity is cached.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        String login_name = "";
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            login_name = currentUser.getLogin_name();
        }
        // An unlisted path sends nothing and the callback never fires; a null path throws
        // NullPointerException.
        switch (api) {
            // Both patient lists add the login name to the caller's param map, which must be
            // non-null and mutable.
            case "/api/ai/v7/doctor/today-patients-v2":
                param.put("username", login_name);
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
            // visitId is read from params and substituted into %s, e.g. "7" gives
            // ".../detail-by-key-v2/7?env=doctor_prod"; a missing id yields "null". The params,
            // which now also hold username, go out with the GET.
            case "/api/ai/v7/meeting/detail-by-key-v2/%s?env=doctor_prod": {//病历数据
                param.put("username", login_name);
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
            // Only this case puts the login name into the headers.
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
        }
    }

    @Override
    public <T> void setApiRequest2(String api, HashMap<String, Object> header, IResponseCallback<T> callBack) {

    }
}
