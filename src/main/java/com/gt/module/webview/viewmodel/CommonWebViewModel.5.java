package com.gt.module.webview.viewmodel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.databinding.ObservableField;
import com.alibaba.fastjson.JSONArray;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.lx5webviewlib.view.GTWebview;
import com.gt.module.webview.R;
import com.gt.module.webview.jsbridge.ResponseHandler;
import com.gt.module.webview.model.CommonWebModel;
import com.gt.speech.callback.SpeechCallback;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.client.location.LocationHelp;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebViewModel extends BaseNetViewModel<CommonWebModel> {
    private SpeechCallback speechCallback;

    // 隐藏web页标题
    public SingleLiveEvent<Boolean> hideWebTitleEvent = new SingleLiveEvent<>();
    // 恢复默认的isDarkFont
    public SingleLiveEvent<Boolean> setDefaultImersionBarEvent = new SingleLiveEvent<>();
    //标题栏
    public ObservableField<String> obsUserName = new ObservableField<>("");// 用户名称
    public ObservableField<String> obsWorkState; // 工作状态
    public ObservableField<Integer> obsIconMessageTong; // 消息/校友通
    public SingleLiveEvent<Boolean> SingleLiveEventWorkState;
    //是否开启重力加速度传感器（横竖自动切换）
    public SingleLiveEvent<Boolean> screenSensorEvent;
    //设置web页屏幕是否横竖屏
    public SingleLiveEvent<String> screenorientationEvent;
    //是否开启web页的右上角的关闭按钮，点击时关闭web页
    public ObservableField<Boolean> obsShowRightClose;
    public SingleLiveEvent<Boolean> obsShowRightCloseEvent;
    private String currentAppid;

    /**
     * 发送AJAX请求
     *
     * @param data            数据
     * @param headers         是否使用data中的headers
     * @param callbackContext 回调
     */
    private boolean invokeAjaxRequest(
            JSONObject data,
            boolean headers,
            boolean repeatSubmitted,
            ResponseHandler<String> callbackContext) throws JSONException {
        if (data != null) {
            String type = data.optString("type");
            String url = data.optString("url");
            long time = data.optLong("timeout", 18000);
            boolean flagParams = true;
            boolean jsonParams = false;
            boolean stringParams = false;
            String contentType = null;
            String requestDataString = null;
            List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
            TreeMap<String, String> headersMap = new TreeMap<String, String>();
            if (headers) {
                JSONObject headersData = data.optJSONObject("headers");
                if (headersData != null) {
                    for (Iterator<String> i = headersData.keys(); i.hasNext(); ) {
                        String nextValue = i.next();
                        String l = headersData.getString(nextValue);
                        if ("Accept".equals(nextValue) && l.contains("application/json")) {
                            flagParams = false;
                        }
                        if ("Content-Type".equals(nextValue) && l.contains("application/json")) {
                            jsonParams = true;
                            contentType = l;
                        }
                        if ("Content-Type".equals(nextValue) && l.contains("text")) {
                            stringParams = true;
                            contentType = l;
                        }
                        headersMap.put(nextValue, l);
                    }
                }
            }
            JSONObject requestData = null;
            if (!stringParams && !jsonParams) {
                if (data.has("data")) {
                    try {
                        requestData = data.getJSONObject("data");
                    } catch (JSONException e) {
                        if (data.has("dataType") &&
                                "json".equals(data.getString("dataType"))) {
                            requestDataString = data.getString("data");
                        } else {
                            requestData = new JSONObject(data.getString("data"));
                        }
                    }
                }
            } else {
                if (data.has("data")) {
                    requestDataString = data.getString("data");
                }
            }
            if (requestData != null) {
                for (Iterator<String> i = requestData.keys(); i.hasNext(); ) {
                    String nextValue = i.next();
                    String l = requestData.getString(nextValue);
                    if (flagParams) {
                        List<NameValuePair> split = appendSplitValues(nextValue, l);
                        if (split != null && !split.isEmpty()) {
                            for (NameValuePair nameValuePair : split) {
                                urlParams.add(nameValuePair);
                            }
                        } else {
                            BasicNameValuePair nameValuePair = new BasicNameValuePair(nextValue, l);
                            urlParams.add(nameValuePair);
                        }
                    } else {
                        BasicNameValuePair nameValuePair = new BasicNameValuePair(nextValue, l);
                        urlParams.add(nameValuePair);
                    }
                }
            }
            if (type != null && !"".equals(type) && url != null && !"".equals(url)) {
                MXHttpRequestInfo httpRequest = new MXHttpRequestInfo();
                httpRequest.setContentType(contentType);
                httpRequest.setMethod(type.toUpperCase());
                httpRequest.setRequestUrl(url);
                httpRequest.setParams(urlParams);
                httpRequest.setParamsStr(requestDataString);
                httpRequest.setHeaders(headersMap);
                httpRequest.setAjax(true);
                //设置网络超时时间
                httpRequest.setReadTimeout(time);
                MXInternalService.getInstance(context).invokeRequest(httpRequest, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String result) {
                        KLog.d("ajax.result1>" + result);
                        com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                        jsonObject.put("data", result);
                        callbackContext.complete(jsonObject.toJSONString());
                        KLog.d("ajax.result2>" + jsonObject.toJSONString());
                    }

                    @Override
                    public void onFailure(MXError error) {
                        com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(4002);
                        callbackContext.complete(jsonObject.toJSONString());
                    }
                });
            }
            return true;
        }
        return true;
    }


    /**
     * 发送AJAX请求，返回结果中的长数字转为字符串
     *
     * @param data            数据
     * @param headers         是否使用data中的headers
     * @param callbackContext 回调
     */
    private boolean invokeGtAjaxRequest(
            JSONObject data,
            boolean headers,
            boolean repeatSubmitted,
            ResponseHandler<String> callbackContext) throws JSONException {
        if (data != null) {
            String type = data.optString("type");
            String url = data.optString("url");
            long time = data.optLong("timeout", 18000);
            boolean flagParams = true;
            boolean jsonParams = false;
            boolean stringParams = false;
            String contentType = null;
            String requestDataString = null;
            List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
            TreeMap<String, String> headersMap = new TreeMap<String, String>();
            if (headers) {
                JSONObject headersData = data.optJSONObject("headers");
                if (headersData != null) {
                    for (Iterator<String> i = headersData.keys(); i.hasNext(); ) {
                        String nextValue = i.next();
                        String l = headersData.getString(nextValue);
                        if ("Accept".equals(nextValue) && l.contains("application/json")) {
                            flagParams = false;
                        }
                        if ("Content-Type".equals(nextValue) && l.contains("application/json")) {
                            jsonParams = true;
                            contentType = l;
                        }
                        if ("Content-Type".equals(nextValue) && l.contains("text")) {
                            stringParams = true;
                            contentType = l;
                        }
                        headersMap.put(nextValue, l);
                    }
                }
            }
            JSONObject requestData = null;
            if (!stringParams && !jsonParams) {
                if (data.has("data")) {
                    try {
                        requestData = data.getJSONObject("data");
                    } catch (JSONException e) {
                        if (data.has("dataType") &&
                                "json".equals(data.getString("dataType"))) {
                            requestDataString = data.getString("data");
                        } else {
                            requestData = new JSONObject(data.getString("data"));
                        }
                    }
                }
            } else {
                if (data.has("data")) {
                    requestDataString = data.getString("data");
                }
            }
            if (requestData != null) {
                for (Iterator<String> i = requestData.keys(); i.hasNext(); ) {
                    String nextValue = i.next();
                    String l = requestData.getString(nextValue);
                    if (flagParams) {
                        List<NameValuePair> split = appendSplitValues(nextValue, l);
                        if (split != null && !split.isEmpty()) {
                            for (NameValuePair nameValuePair : split) {
                                urlParams.add(nameValuePair);
                            }
                        } else {
                            BasicNameValuePair nameValuePair = new BasicNameValuePair(nextValue, l);
                            urlParams.add(nameValuePair);
                        }
                    } else {
                        BasicNameValuePair nameValuePair = new BasicNameValuePair(nextValue, l);
                        urlParams.add(nameValuePair);
                    }
                }
            }
            if (type != null && !"".equals(type) && url != null && !"".equals(url)) {
                MXHttpRequestInfo httpRequest = new MXHttpRequestInfo();
                httpRequest.setContentType(contentType);
                httpRequest.setMethod(type.toUpperCase());
                httpRequest.setRequestUrl(url);
                httpRequest.setParams(urlParams);
                httpRequest.setParamsStr(requestDataString);
                httpRequest.setHeaders(headersMap);
                httpRequest.setAjax(true);
                //设置网络超时时间
                httpRequest.setReadTimeout(time);
                MXInternalService.getInstance(context).invokeRequest(httpRequest, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            String data = object.getString("data");
                            // 给14位及以上的数字加上引号
                            String reslut1 = data.replaceAll("(:[^-'\"\\d]*)(-?\\d{14,}+)([^'\"]*[,|}])", "$1\"$2\"$3");
                            com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                            jsonObject.put("data", reslut1);
                            callbackContext.complete(jsonObject.toJSONString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(4002);
                        callbackContext.complete(jsonObject.toJSONString());
                    }
                });
            }
            return true;
        }
        return true;
    }



    private List<NameValuePair> appendSplitValues(String key, String value) {

        List<NameValuePair> list = new ArrayList<>();
        try {
            if ((value.startsWith("[") && value.endsWith("]"))) {
                JSONArray valueAry = (JSONArray) JSONArray.parse(value);
                for (Object val2 : valueAry) {
                    BasicNameValuePair basicNameValuePair = new BasicNameValuePair(key, (String) val2);
                    list.add(basicNameValuePair);
                }

                return list;
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning",e);

        }

        return list;
    }

    /**
     * 初始化标题栏的数据
     */
    public void initTitleBarData() {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return;
        }
        showFutureSpaceIcon();
        UserIdentity currentIdentity = user.getCurrentIdentity();
        obsUserName.set(currentIdentity.getName());
        String decode = (String) MMKVUtils.decode("Persons_Image_Work", "");
        setStatus(decode);

    }

    /**
     * 显示消息/校友通
     */
    private void showFutureSpaceIcon() {
        boolean isVisibleXiaotong = (Boolean) MMKVUtils.decode("isVisibleXiaotong", false);
        if (isVisibleXiaotong) {
            obsIconMessageTong.set(R.mipmap.navbar_icon_message_gtong);
        } else {
            obsIconMessageTong.set(R.mipmap.navbar_icon_message);
        }
    }


    /**
     * 当切换工作状态时，触发
     */
    protected void setStatus (String workFlag) {
        obsWorkState.set(workFlag);
        if (workFlag.equals("00")) {
            SingleLiveEventWorkState.setValue(false);
        } else {
            SingleLiveEventWorkState.setValue(true);
        }
    }

    /**
     * 处理webview接收的相关参数
     */
    public void handleWebViewLayout(String url, AppPluginConfig pluginData, View turnView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String hideTitle = UrlUtils.getParam(url, "hideTitle");
        String sensor = UrlUtils.getParam(url, "sOrientation");
        //是否显示右上角的关闭按钮
        String rightClose = UrlUtils.getParam(url, "getRightclose");
        if (!TextUtils.isEmpty(rightClose) && rightClose.equals("1")) {
            obsShowRightClose.set(true);
            obsShowRightCloseEvent.setValue(true);
        } else {
            obsShowRightClose.set(false);
            obsShowRightCloseEvent.setValue(false);
        }

        if (!TextUtils.isEmpty(sensor) && sensor.equals("1")) {
            //开启重力加速度
            screenSensorEvent.setValue(true);
        } else {
            screenSensorEvent.setValue(false);
        }
        //恢复默认imersionbar
        setDefaultImersionBarEvent.call();

        if (hideTitle != null && hideTitle.equals("0")) {
            hideWebTitleEvent.setValue(true);
        } else {
            hideWebTitleEvent.setValue(false);
        }


        String screenOrientation = UrlUtils.getParam(url, "screenOrientation");
        if (!TextUtils.isEmpty(screenOrientation)) {
            screenorientationEvent.setValue(screenOrientation);
        }

        //根据应用中心的配置来设置横竖屏和此title
        if (pluginData != null) {
            if (pluginData.isHideWebViewTitle()) {
                hideWebTitleEvent.setValue(true);
            } else {
                hideWebTitleEvent.setValue(false);
            }
            if (pluginData.isScreenSensor()) {
                screenSensorEvent.setValue(true);
            } else {
                screenSensorEvent.setValue(false);
            }
        }
    }

    /**
     * 错误码和提示
     * 0：成功
     * 1：失败
     * 1002：参数错误
     * 1003：无登录用户
     * 1004：无权限
     */
    public com.alibaba.fastjson.JSONObject getBaseResult(int code) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("code", code);
        switch (code) {
            case 0:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_ok));
                break;
            case 1:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_ok));
                break;
            case 1002:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_1002));
                break;
            case 1003:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_1003));
                break;
            case 1004:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_1004));
                break;
            case 4005:
                jsonObject.put("message", context.getString(R.string.common_conversation_exist));
                break;
            case 4001:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail));
                break;
            case 4002:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_net_error));
                break;
            case 4003:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_param_error));
                break;
            case 4004:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_permisson_error));
                break;
        }
        return jsonObject;
    }

    /**
     * 显示位置服务未开启dialog
     */
    private void showGpsDialog(final Activity activity) {
        MXDialog.Builder builder = (MXDialog.Builder) new MXDialog.Builder(activity)
                .setMessage(activity.getString(com.welbefen.client.R.string.location_gps_enable_message))
                .setNegativeButton(activity.getString(com.welbefen.client.R.string.cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(activity.getString(com.welbefen.client.R.string.title_setting),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                activity.startActivityForResult(intent, LocationHelp.REQUEST_CODE_LOCATION_SETTINGS);
                            }
                        });
        builder.create();
        builder.setCancelable(false);
        builder.show();
    }


    public void setCurrentAppid(String currentAppid) {
        this.currentAppid = currentAppid;
    }

    /**
     * 语音识别回调，结果发送到webview
     */
    public void initAsrUtil(Activity mactivite,GTWebview gtWebview){
        speechCallback = new SpeechCallback() {
            @Override
            public void onEngineInited() {
                Log.e("======onEngineInited：","火山引擎初始化]");
            }

            @Override
            public void onEngineInitFailed(int errorCode, String s) {
                if (gtWebview!=null){
                    GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onError,s);
                }
            }

            @Override
            public void onBeginOfSpeech() {
                Log.e("======onEngineStarted：","启动识别");
                if (gtWebview!=null){
                    GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onBeginOfSpeech,new JSONObject().toString());
                }

            }

            @Override
            public void onEndOfSpeech() {
                Log.e("======onEngineStopped：","停止识别");
                if (gtWebview!=null){
                    GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onEndOfSpeech,new JSONObject().toString());

                }
            }

            @Override
            public void onResult(String s, boolean b) {
                if (gtWebview!=null){
                    JSONObject result = new JSONObject();
                    try {
                        result.put("result",s);
                        result.put("isLast",b);
                        GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onResult,result.toString());
                    }catch (Exception e){

                    }

                }
            }

            @Override
            public void onCallBack(String s, boolean b) {
                if (b){
                    if (gtWebview!=null){
                        GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onEndOfSpeech,new JSONObject().toString());

                        JSONObject result = new JSONObject();
                        try {
                            result.put("code",0);
                            result.put("message","服务正常");
                            GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onError,result.toString());
                        }catch (Exception e){

                        }
                    }
                }
            }

            @Override
            public void onError(String s) {
                if (gtWebview!=null){
                    GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onError,s);
                }
            }
        };
    }

}
