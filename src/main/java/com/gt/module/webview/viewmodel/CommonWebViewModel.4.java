package com.gt.module.webview.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.text.TextUtils;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.RequestType;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library_file_select.content.CommonFile;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.appstore.AppStoreModel;
import com.gt.module.logdata.NewGTRecordDataEventManager;
import com.gt.module.webview.jsbridge.ResponseHandler;
import com.gt.module.webview.listener.OnGetSelectorListener;
import com.gt.module.webview.listener.OnGtCloudFileSelectListener;
import com.gt.module.webview.listener.OnGtFileManagerSelectListener;
import com.gt.module.webview.listener.OnGtFileSelectListener;
import com.gt.module.webview.listener.OnGtWxInvoiceSelectListener;
import com.gt.module.webview.listener.OnMakeIMGroupSelectPlugListener;
import com.gt.module.webview.model.CommonWebModel;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebsocketClientService;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model for the common web page. It keeps the JS bridge listeners, whose pending callback
 * contexts receive picker results posted on GTEventBus. It also mirrors shared MainRequestManager
 * results into the observable fields.
 */
public class CommonWebViewModel extends BaseNetViewModel<CommonWebModel> {

    public ObservableField<String> obsImage;
    public ObservableField<Boolean> obsIsHasMsg;
    public ObservableField<Integer> obsTitleBarColor;
    private OnGtFileSelectListener onFileSelectListener;
    private OnGtCloudFileSelectListener onCloudFileSelectListener;
    private OnGtFileManagerSelectListener onFileManagerSelectListener;
    private OnGetSelectorListener onGetSelectorListener;
    private OnMakeIMGroupSelectPlugListener makeListener;

    private OnGtWxInvoiceSelectListener onWxInvoiceSelectListener;

    @Override
    protected void initRequest() {
        super.initRequest();


        // The title bar color comes from the current skin each time requests are initialised.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    @Override
    public CommonWebModel initModel() {
        return new CommonWebModel();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        GTEventBus.observeBase(owner, Boolean.class, "ON_AUDIO_CANCELALL", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBool) {
                if (aBool) {
                    // This expects serviceConnection to be bound by shareCode. Android's
                    // unbindService throws IllegalArgumentException for a connection that is not
                    // bound.
                    activity.unbindService(serviceConnection);
                    GTEventBus.post("notificationManager_cancelAll;", "stop");
                    if (gtWebsocketClientService != null) {
                        // The stop message goes out before closeConnect, while the socket is still
                        // open.
                        gtWebsocketClientService.sendStopMessage();
                        gtWebsocketClientService.closeConnect();
                    }
                    AudioRecordUtils.getInstance().audioRecordStop();
                }
            }
        });

        //选择微信发票
        GTEventBus.observeBase(owner, String.class, "WEBCOMMON_WX_INVOICE", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                // A result is delivered only while a listener holds a pending callback context.
                // Otherwise the event is dropped.
                if (onWxInvoiceSelectListener != null && onWxInvoiceSelectListener.getAsyncCallbackContext() != null) {
                    com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                    jsonObject.put("data", JSONArray.parseArray(jsonStr));
                    onWxInvoiceSelectListener.getAsyncCallbackContext().complete(jsonObject.toJSONString());
                }
            }
        });

        //选择企业
        GTEventBus.observeBase(owner, String.class, "FirmSelectData", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                if (onGetSelectorListener != null && onGetSelectorListener.getAsyncCallbackContext() != null) {
                    com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                    jsonObject.put("data", JSONArray.parseArray(jsonStr));
                    onGetSelectorListener.getAsyncCallbackContext().complete(jsonObject.toJSONString());
                }
            }
        });

        //选择人/群
        GTEventBus.observeBase(owner, String.class, "MakeMeetingData", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                if (null != makeListener && null != makeListener.getAsyncCallbackContext()) {
                    com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                    // The selection is stored as the raw string, not parsed into an array as the
                    // invoice and firm results are.
                    jsonObject.put("data", jsonStr);
                    makeListener.getAsyncCallbackContext().complete(jsonObject.toJSONString());
                }
            }
        });

        //选择文件(多选)
        GTEventBus.observeBase(owner, String.class, "WEBCOMMON_CHOOSE_FILE", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                if (onFileSelectListener == null) {
                    return;
                }
                JSONArray jsonArray = JSONArray.parseArray(jsonStr);
                int size = jsonArray.size();
                // An empty selection ends here without calling the listener.
                if (size == 0) {
                    return;
                }
                String[] strArr = new String[size];
                for (int i = 0; i < size; i++) {
                    strArr[i] = jsonArray.getString(i);
                }
                onFileSelectListener.onFileSelect(strArr, 1);
            }
        });

        //文件管理器选择文件(多选)
        GTEventBus.observeBase(owner, String.class, "WEBCOMMON_CHOOSE_FILE_MANAGER", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                if (onFileManagerSelectListener == null) {
                    return;
                }
                JSONArray jsonArray = JSONArray.parseArray(jsonStr);
                // Unlike WEBCOMMON_CHOOSE_FILE, an empty array still reaches the listener, as an
                // empty list.
                if (jsonArray != null) {
                    List<CommonFile> commonFileList = new ArrayList<>();
                    int size = jsonArray.size();
                    for (int i = 0; i < size; i++) {
                        CommonFile commonFile = jsonArray.getObject(i, CommonFile.class);
                        commonFileList.add(commonFile);
                    }
                    onFileManagerSelectListener.onFileSelect(commonFileList, 1);
                }
            }
        });

        //选择云盘文件(单选)
        GTEventBus.observeBase(owner, String.class, "WEBCOMMON_CHOOSE_CLOUD_FILE", new Observer<String>() {
            @Override
            public void onChanged(String filePah) {
                if (onCloudFileSelectListener == null) {
                    return;
                }
                onCloudFileSelectListener.onFileSelect(filePah);
            }
        });
        MutableLiveData<String> liveData = MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().getMsgCountApiUrl());
        if (liveData != null) {
            liveData.observe(owner, respData -> {
                // TextUtils.isDigitsOnly is true for "", so the empty check is needed. "3" sets
                // the flag true and "0" sets it false, while "-1" or "1.5" are ignored. A digit
                // string above Integer.MAX_VALUE makes parseInt throw.
                if (!TextUtils.isEmpty(respData) && TextUtils.isDigitsOnly(respData)) {
                    //消息
                    int sum = Integer.parseInt(respData);
                    obsIsHasMsg.set(sum > 0);
                }
            });
        }
        MutableLiveData<com.alibaba.fastjson.JSONObject> apiResult = MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200");
        if (apiResult != null) {
            apiResult.observe(owner, new Observer<com.alibaba.fastjson.JSONObject>() {
                @Override
                public void onChanged(com.alibaba.fastjson.JSONObject jsonObject) {

                    // Each field changes only when its key is present, so a partial response keeps
                    // the other value.
                    if (jsonObject.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                        obsImage.set(jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                    }
                    if (jsonObject.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                        setStatus(jsonObject.getString(PersonalConfig.PERSONAL_WORKSTATE));
                    }
                }
            });
        }

        // If getValue returns null, observe throws and the exception is caught here, so it does
        // not escape initLiveDataBus.
        try {

            MutableLiveData<String> futureLiveData = MainRequestManager.getInstance().getValue("/fs/home/auth");
            futureLiveData.observe(owner, resp -> {
                // The response value is not read; every emission refreshes the icon.
                showFutureSpaceIcon();

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 封装记录事件
     */
    public void newGtCommonRecordDataEventManager(ConcurrentHashMap<String, Object> hashMapParam) {
        // The given map is sent as the event's parameters in a single call.
        NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild()
                .sethashMapParam(hashMapParam)
                .call();
    }

    GTWebsocketClientService gtWebsocketClientService;

    private ServiceConnection serviceConnection;

    private void shareCode(ResponseHandler<String> callbackContext, JSONObject args) throws JSONException {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("code", "0");
        jsonObject.put("msg", "开始录音");
        // The page is told code "0" before the service is started, so the reply does not reflect
        // whether the start succeeds.
        callbackContext.complete(jsonObject.toString());
        Intent intent = new Intent(activity, GTWebsocketClientService.class);
        if (args.has("meetingId")) {
            intent.putExtra("meetingId", args.getInt("meetingId"));
        }
        if (args.has("url")) {
            intent.putExtra("url", args.getString("url"));
        }
        intent.putExtra("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
        if (appInfo != null) {
            intent.putExtra("appName", appInfo.getName());
        }
        // From Android 8.0 the service is started with startForegroundService, and the service
        // must then call startForeground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
        GTWebsocketClientService.isBool = true;
        // This binding is the one the ON_AUDIO_CANCELALL handler unbinds.
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void launchUrlApp(Context context, String appId, String redirectUrl, LoadingDailog loadingDailog, ResponseHandler<String> responseHandler, String flag) {

        AppCenterService appCenterService = new AppCenterService();
        String sourceAppid = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
        // Without a stored user token the method returns before querying. The handler gets no
        // reply here, and the dialog is left as it is.
        if (userToken == null) {
            return;
        }

        appCenterService.queryAppCode(new WBViewCallBack(context) {
            @Override
            public void success(Object object) {

                // Only a String result is handled. Any other result completes nothing and leaves
                // the dialog open.
                if (object instanceof String) {

                    if (loadingDailog != null) {
                        loadingDailog.dismiss();
                    }
                    String code = (String) object;
                    String url;
                    if (!redirectUrl.contains("?")) {
                        url = redirectUrl + "?code=" + code;
                    } else {
                        url = redirectUrl + "&code=" + code;
                    }

                    // The page gets its success reply before any navigation, so the reply does not
                    // depend on which page opens next.
                    com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                    responseHandler.complete(jsonObject.toJSONString());
                    String type = UrlUtils.getUrlParamValue(url);
                    // Types "1" and "2" pass the URL through HttpResourceConfig.getArticleUrlFull.
                    // The default branch uses the URL as it is: flag "0" opens with a title and
                    // screenOrientation 1, and any other flag goes through GTWebviewUtils.
                    switch (type) {
                        case "1":
                            ARouter.getInstance().build("/Cordova/WebViewActivity")
                                    .withBoolean("showTitle", false)
                                    .withString("url", HttpResourceConfig.getArticleUrlFull(url)).navigation();
                            break;
                        case "2":
                            ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                    .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                                    .navigation();
                            break;
                        default:
                            if (flag.equals("0")) {
                                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                        .withBoolean("showTitle", true)
                                        .withString("url", url)
                                        .withInt("screenOrientation", 1).navigation();
                            } else {
                                GTWebviewUtils.enterToWebviewActivity(url, false, true);
                            }
                    }
                }
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "CommonWebViewModel.launchUrlApp:3892 appId={},redirectUrl={},errorMsg={}", appId, redirectUrl, error.getMessage());
                com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(4002);
                responseHandler.complete(jsonObject.toJSONString());
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
            }
        }, sourceAppid, userToken.getThird_return_params(), appId);
    }

    private void uploadCommonListFiles(String url, int timeout, HashMap<String, ArrayList<String>> params, HashMap<String, String> headMap, HashMap<String, ArrayList<File>> files, ResponseHandler<String> callbackContext) {
        new AppStoreModel().build()
                .isUptoJson(false)
                .setApi(url)
                .setTimeout(timeout)
                .setHeaders(headMap)
                .setParamsArray(params)
                .setArrayListFiles(files)
                .setRequestType(RequestType.UPLOADFILE)
                .setIHttpCallBack(new IHttpCallBack() {
                    @Override
                    public void onSuccess(String reponse) {
                        // This method does no input checks, and it passes the raw response or the
                        // throwable message on without wrapping.
                        if (callbackContext != null) {
                            callbackContext.complete(reponse);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        if (callbackContext != null) {
                            callbackContext.complete(throwable.getMessage());
                        }
                    }
                }).call();
    }

    private void uploadCommonFiles(String url, HashMap<String, Object> params, HashMap<String, String> headerMap, HashMap<String, File> fileMap, ResponseHandler<String> callbackContext) {
        // Each rejected input answers 4003 and returns before any request is made.
        if (TextUtils.isEmpty(url)) {
            callbackContext.complete(getBaseResult(4003).toJSONString());
            return;
        }
        // Empty params or header maps are accepted; only null is rejected.
        if (params == null || headerMap == null) {
            callbackContext.complete(getBaseResult(4003).toJSONString());
            return;
        }
        // At least one file is required.
        if (fileMap == null || fileMap.isEmpty()) {
            callbackContext.complete(getBaseResult(4003).toJSONString());
            return;
        }
        new AppStoreModel().build()
                .isUptoJson(false)
                .setApi(url)
                .setHeaders(headerMap)
                .setParams(params)
                .setFiles(fileMap)
                .setRequestType(RequestType.UPLOAD)
                .setIHttpCallBack(new IHttpCallBack() {
                    @Override
                    public void onSuccess(String reponse) {
                        KLog.d("uploadCommonFiles.onSuccess>>" + reponse);
                        if (callbackContext != null) {
                            // A successful reply wraps the raw response as "data" under code 0.
                            com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                            jsonObject.put("data", reponse);
                            callbackContext.complete(jsonObject.toJSONString());
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        MXLog.log("error", "CommonWebViewModel.uploadCommonFiles:3960 object={},errorMsg={}", url, throwable.getMessage());
                        if (callbackContext != null) {
                            // A failure reply uses code 4002 with the throwable's toString as
                            // "data".
                            com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(4002);
                            jsonObject.put("data", throwable.toString());
                            callbackContext.complete(jsonObject.toJSONString());
                        }
                    }
                }).call();
    }

}
