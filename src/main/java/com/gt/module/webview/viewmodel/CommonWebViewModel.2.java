package com.gt.module.webview.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.gt.igt.library_selector.basic.PictureSelector;
import cn.gt.igt.library_selector.config.SelectMimeType;
import cn.gt.igt.library_wxshare.ShareUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.been.share.ShareAppEntity;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.callback.GtWebviewCallback;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.config.PushConfig;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.ClipboardUtils;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library_file_select.content.CommonFile;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.appstore.AppStoreModel;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.module.webview.R;
import com.gt.module.webview.jsbridge.ResponseHandler;
import com.gt.module.webview.listener.OnChatConversationListener;
import com.gt.module.webview.listener.OnFaceRecognitionListener;
import com.gt.module.webview.listener.OnGetSelectorListener;
import com.gt.module.webview.listener.OnGtCloudFileSelectListener;
import com.gt.module.webview.listener.OnGtEditImgListener;
import com.gt.module.webview.listener.OnGtFileManagerSelectListener;
import com.gt.module.webview.listener.OnGtFileSelectListener;
import com.gt.module.webview.listener.OnGtPermissionListener;
import com.gt.module.webview.listener.OnGtPictureSelectListener;
import com.gt.module.webview.listener.OnGtWxInvoiceSelectListener;
import com.gt.module.webview.listener.OnScannerListener;
import com.gt.module.webview.model.CommonWebModel;
import com.gt.module.webview.plugin.GTCommonAPI;
import com.gt.module.webview.util.AjaxRequestUtils;
import com.gt.module.webview.util.GTChatConversationUtils;
import com.gt.module.webview.util.GTLocalResource;
import com.gt.module.webview.util.GTWebParamUtils;
import com.gt.module.webview.util.WebViewUtils;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebsocketClientService;
import com.gt.speech.SpeechAsrManager;
import com.gt.speech.callback.SpeechCallback;
import com.gt.utils.app.AppInfoUtils;
import com.gt.utils.chat.ConversationUtils;
import com.gt.utils.chat.MessageCordovaPluginData;
import com.gt.utils.face.GTCommonConfigUtils;
import com.gt.view.JSCallBack;
import com.gt.view.engine.UcropGlideEngine;
import com.gt.viewmodel.CurrentUserPhotoViewModel;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.PhoneToolsUtils;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.net.NetworkUtils;
import com.gt.xutil.system.DeviceUtils;
import com.gt.xutil.system.ThreadPoolManager;
import com.gt.xutil.tip.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.client.location.LocationHelp;
import com.welbefen.client.location.callBack.OnceLocationCallBack;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.LocalResource;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.Luban.Luban;
import com.welbefen.kit.internal.common.util.Luban.OnCompressListener;
import com.welbefen.kit.internal.common.util.Luban.OnMultiCompressListener;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSettingQRCodeActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.person.upgrade.ResourceUtil2;
import com.welbefen.kit.internal.qr.CaptureActivity;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.UtilsKt;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppConfigParser;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.BocFeeSDKUtils;
import com.welbefen.kit.utils.FileDownloadUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebViewModel extends BaseNetViewModel<CommonWebModel> {

    public OnChatConversationListener onChatConversationListener;
    public OnScannerListener onScannerListener;//扫描二维码
    public OnFaceRecognitionListener onFaceRecognitionListener;//人脸识别
    private OnGetSelectorListener onGetSelectorListener;
    private OnGtWxInvoiceSelectListener onWxInvoiceSelectListener;//获取微信发票选择
    private OnGtPermissionListener onGtPermissionListener;//获取录音权限
    private OnGtFileSelectListener onFileSelectListener;
    private OnGtFileManagerSelectListener onFileManagerSelectListener;
    private OnGtCloudFileSelectListener onCloudFileSelectListener;
    public OnGtPictureSelectListener onPictureSelectListener;
    public OnGtEditImgListener onEditImgListener;


    private volatile Call currentFileDownloadCall;

    public SingleLiveEvent<File> editImgEvent = new SingleLiveEvent<>();//编辑图片操作

    private ServiceConnection serviceConnection;

    GTWebsocketClientService gtWebsocketClientService;

    OnceLocationCallBack onceLocationCallBack;

    public String originEditImgPath;
    public String originSaveImgPath;

    public AppInfo appInfo;

    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick;

    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);
    public ObservableField<String> obsPost = new ObservableField<>("主岗");
    public ObservableField<String> obsWorkState = new ObservableField<>("");
    public ObservableField<String> obsImage = new ObservableField<>("");
    public ObservableField<Integer> obsIconMessageTong = new ObservableField<>(R.mipmap.navbar_icon_message);
    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);
    public ObservableField<String> obsTopImg = new ObservableField<>();
    public SingleLiveEvent<Boolean> SingleLiveEventWorkState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> screenSensorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> screenorientationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reStartAppEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> obsIsShowLine = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowRightClose = new ObservableField<>(false);
    public ObservableField<Integer> obsIconRightClose = new ObservableField<>(R.mipmap.icon_gtweb_rightclose);
    public SingleLiveEvent<Boolean> obsShowRightCloseEvent = new SingleLiveEvent<>();
    private String currentAppid = "";
    public HashMap<String, GTLocalResource> localResMap = new HashMap<>();
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public GTCommonAPI.GTCommonCallBack gtCommonCallBack = new GTCommonAPI.GTCommonCallBack() {

        @Override
        public void closeWindow() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.getClass().getName().equalsIgnoreCase("com.gt.module.main.ui.activity.GTMainActivity")) {
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void showWebViewTitle(JSONObject params) {
            if (params == null) {
                return;
            }
            String title = params.optString("title" );
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setWebTitleEvent.setValue(title);
                }
            });
        }

        @Override
        public void setWebViewTitle(JSONObject params) {
            if(params == null){
                return;
            }
            String title = params.optString("title");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setWebTitleEvent.setValue(title);
                }
            });
        }

        @Override
        public void hideWebViewTitle() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideWebTitleEvent.setValue(true);
                }
            });
        }

        @Override
        public void setScreenOrientation(JSONObject params) {
            if (params == null){
                return;
            }
            String sFlag = params.optString("screenOrientation");
            activity.runOnUiThread(() -> {
                if (sFlag.equals("0")) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            });
        }

        @Override
        public void steadyPermission(JSONObject params) {
            if (params == null) {
                return;
            }
            String sFlag = params.optString("steadyPermission");
            activity.runOnUiThread(() -> {
                if (sFlag.equals("1")) {
                    //开启常亮
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }

        @Override
        public void copyToClipboard(JSONObject object, ResponseHandler<String> callbackContext) {

            try {
                if (object.has("textContent")) {
                    ClipboardUtils.copyTextToClipboard(activity, object.getString("textContent"));
                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", "0");
                    object1.put("msg", "复制成功");
                    callbackContext.complete(object1.toString());
                }

            } catch (Exception e) {
                MXLog.log("error","CommonWebViewModel.copyToClipboard:594 object={},errorMsg={}",object.toString(),e.getMessage());
            }
        }

        @Override
        public void shareCustomMessageToIm(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                if (object.has("message_type")) {
                    String message_type = object.getString("message_type");
                    switch (message_type) {
                        case "text_message": {
                            MessageCordovaPluginData.forwardTextMessageType(activity, object);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                MXLog.log("error","CommonWebViewModel.shareCustomMessageToIm:631 object={},errorMsg={}",object.toString(),e.getMessage());
            }
        }

        @Override
        public void startAudioRecord(JSONObject object, ResponseHandler<String> callbackContext) {
            PermissionRequest permissionRequest = new PermissionRequest(activity);
            permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                @Override
                public void onGranted() {

                    try {
                        boolean networkAvailable = NetworkUtil.isNetworkAvailable(APP.INSTANCE);
                        if (!networkAvailable) {
                            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                            object1.put("code", "4001");
                            object1.put("msg", "获取音频失败");
                            callbackContext.complete(object1.toString());
                            return;
                        }
                        UserToken token = MXPreferenceEngine.getInstance(activity).getUserToken();
                        if (null != token) {
                            if (object.has("meetingId")) {
                                shareCode(callbackContext,object);
                            } else if (object.has("url")) {
                                shareCode(callbackContext,object);
                            } else {
                                com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                object1.put("code", "4001");
                                object1.put("msg", "获取音频失败");
                                callbackContext.complete(object1.toString());
                            }
                        } else {
                            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                            object1.put("code", "4001");
                            object1.put("msg", "获取音频失败");
                            callbackContext.complete(object1.toString());
                        }
                    } catch (Exception e) {
                        MXLog.log("error","CommonWebViewModel.startAudioRecord:674 object={},errorMsg={}",object.toString(),e.getMessage());
                    }
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", "4001");
                    object1.put("msg", "获取音频权限失败");
                    callbackContext.complete(object1.toString());
                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", "4001");
                    object1.put("msg", "获取音频权限失败");
                    callbackContext.complete(object1.toString());
                    PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });
        }

        @Override
        public void stopAudioRecord(ResponseHandler<String> callbackContext) {
            activity.unbindService(serviceConnection);
            GTEventBus.post("notificationManager_cancelAll;", "stop");
            if (null != gtWebsocketClientService) {
                gtWebsocketClientService.sendStopMessage();
                gtWebsocketClientService.closeConnect();
            }
            AudioRecordUtils.getInstance().audioRecordStop();
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("code", "0");
            object.put("msg", "音频录制已停止");
            callbackContext.complete(object.toString());
        }

        @Override
        public void openScanner(JSONObject object, ResponseHandler<String> callbackContext) {
            onScannerListener = new OnScannerListener() {
                private ResponseHandler<String> asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public ResponseHandler<String> getAsyncCallbackContext() {
                    return asyncCallbackContext;
                }

                @Override
                public void scannerState(String code) {
                    if (asyncCallbackContext != null) {
                        asyncCallbackContext.complete(code);
                    }
                }
            };

            if (null != onScannerListener) {
                onScannerListener.setAsyncCallbackContext(callbackContext);
            }

            PermissionRequest permissionRequest = new PermissionRequest(activity);
            permissionRequest.requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                @Override
                public void onGranted() {
                    try {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openScannerEvent.setValue(object);
                            }
                        });
                    } catch (Exception e) {
                        MXLog.log("error","CommonWebViewModel.openScanner:765 :{}", e.getMessage());
                    }
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", "4001");
                    object1.put("msg", "获取相机权限失败");
                    callbackContext.complete(object1.toString());
                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", "4001");
                    object1.put("msg", "获取相机权限失败");
                    callbackContext.complete(object1.toString());
                    PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });


        }

        @Override
        public void popupPluginApp(JSONObject object) {
            try {
                if (object == null){
                    ToastUtils.toast("参数错误为空");
                    return;
                }
                if(!object.has("appId")){
                    ToastUtils.toast("appId参数为空");
                    return;
                }
                String appid = object.getString("appId");
                String params = GTWebParamUtils.buildUrlParamsJson(object.getJSONObject("params"));

                AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId(APP.INSTANCE, appid);
                boolean preload = false;
                if (null != appInfo && null != appInfo.getExtend()) {
                    try {
                        JSONObject obj = new JSONObject(appInfo.getExtend());
                        preload = TextUtils.equals("true", obj.optString("preload", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MXLog.log("error","CommonWebViewModel.popupPluginApp:830 :{}", e.getMessage());
                    }
                }
                if (null == appInfo || !preload) {
                    UtilsKt.launchApp(APP.INSTANCE, appid,  params,null);
                    return;
                }
                boolean isAssetApp = AppcenterUtils.isAssetApp(APP.INSTANCE, appid);
                String appBasePath = AppcenterUtils.getWebPluginLaunchBasePath(APP.INSTANCE, appInfo.getApp_id(), isAssetApp);
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                AppConfig appConfig = AppCenterController.getInstance().getAppconfig(APP.INSTANCE
                        , appInfo.getApp_id(), userAccount.getCurrentIdentity().getId());
                if (null == appConfig) {
                    AppConfigParser appConfigParser = new AppConfigParser();
                    appConfig = appConfigParser.parse(APP.INSTANCE, appInfo);
                    if (null == appConfig) {
                        UtilsKt.launchApp(APP.INSTANCE, appid, params,null);
                        return;
                    }
                }

                AppPluginConfig appPluginConfig = appConfig.getAppPluginConfig();
                if (null == appPluginConfig) {
                    AppConfigParser appConfigParser = new AppConfigParser();
                    AppConfig config = appConfigParser.parse(APP.INSTANCE, appInfo);
                    if (null != config) {
                        appPluginConfig = config.getAppPluginConfig();
                    } else
                        appPluginConfig = null;

                    if (null == appPluginConfig) {
                        UtilsKt.launchApp(APP.INSTANCE ,appid, params,null);
                        return;
                    }
                }
                appPluginConfig.setPreload(preload);
                appPluginConfig.setAppBasePath(appBasePath);
                appPluginConfig.setLaunchUrl(appPluginConfig.getLaunchUrl());
                appPluginConfig.setAppID(appid);
                appPluginConfig.setAdditionalParam(appInfo.getAdditionalParam());
                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                        .withBoolean("isNewStyle", preload)
                        .withSerializable("appInfo", appInfo)
                        .withBoolean("showTitle", false)
                        .withString("extParams", params)
                        .withSerializable("appPluginConfig", appPluginConfig)
                        .navigation();
            } catch (JSONException e) {
                e.printStackTrace();
                MXLog.log("error","CommonWebViewModel.popupPluginApp:879 object={},errorMsg={}",object.toString(),e.getMessage());
            }
        }

        @Override
        public void getClientVersion(JSONObject object, ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = new com.alibaba.fastjson.JSONObject();

            int verCode = ResourceUtil2.getTopFiveVerCode(APP.INSTANCE);
            rtnObj.put("code", verCode > 0 ? 0 : -1);
            rtnObj.put("message", "");
            rtnObj.put("data", verCode);
            callbackContext.complete(rtnObj.toJSONString());
        }

        @Override
        public void recordData(JSONObject object, ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = new com.alibaba.fastjson.JSONObject();

            if (object == null) {
                rtnObj.put("code", 4001);
                rtnObj.put("message", "未传递参数");
                callbackContext.complete(rtnObj.toJSONString());
                return;
            }
            ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
            Iterator<String> it = object.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    Object value = object.get(key);
                    if ("eventParamStr".equals(key) || "eventParamNum".equals(key)) {
                        value = com.alibaba.fastjson.JSONObject.parseObject(value.toString());
                    }
                    map.put(key, value);
                } catch (JSONException e) {
                    continue;
                }
            }

            newGtCommonRecordDataEventManager(map);
            rtnObj.put("code", 0);
            callbackContext.complete(rtnObj.toJSONString());
        }

        @Override
        public void openWebviewLayerType() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    layerTypeEvent.setValue("hardware");
                }
            });

        }

        @Override
        public void scanQRCode(JSONObject object, ResponseHandler<String> callbackContext) throws JSONException {

            PermissionRequest permissionRequest = new PermissionRequest(activity);
            permissionRequest.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
                @Override
                public void onGranted() {

                    try {
                        boolean needResult = object.getBoolean("needResult");
                        int type = object.getInt("type");
                        WebManager webManager = MXUIEngine.getInstance().getWebManager();
                        webManager.setScanListener(new WebManager.ScanListener() {
                            @Override
                            public void onScanResult(String code) {
                                if (needResult) {
                                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                    object1.put("code", 0);
                                    object1.put("data", code);
                                    callbackContext.complete(object1.toJSONString());
                                }
                                webManager.setScanListener(null);
                            }

                            @Override
                            public void onScanCancel() {

                                com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                object1.put("code", -1);
                                object1.put("data", "扫描取消");
                                callbackContext.complete(object1.toJSONString());

                                webManager.setScanListener(null);
                            }
                        });
                        CaptureActivity.startJSScanCallbacks(activity, type, needResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MXLog.log("error","CommonWebViewModel.scanQRCode:980 object={},errorMsg={}",object.toString(),e.getMessage());
                    }
                }


                @Override
                public void onDenied(List<String> deniedPermissions) {

                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {

                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", -1);
                    object1.put("data", "未取得相机权限" + deniedPermissions.toString());
                    callbackContext.complete(object1.toJSONString());
                    PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });

        }


        @Override
        public void bocPartyPay(JSONObject object, ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = new com.alibaba.fastjson.JSONObject();
            try {
                if (object == null) {
                    rtnObj.put("code",4001);
                    rtnObj.put("message","未传递参数");
                    callbackContext.complete(rtnObj.toJSONString());
                    return;
                }
                object.put("wxAppId", BuildConfigLocal.getInstance().getWxAppid());
                BocFeeSDKUtils.getToPayFee(context, object.toString(), new JSCallBack.DataCallBack() {
                    @Override
                    public void onSuccess(JSCallBack.Type type, Object data) {
                        rtnObj.put("code",0);
                        rtnObj.put("data",data.toString());
                        callbackContext.complete(rtnObj.toJSONString());
                    }

                    @Override
                    public void onError(JSCallBack.Type type, MXError error) {

                    }
                });
            } catch (JSONException e) {
                MXLog.log("error","CommonWebViewModel.bocPartyPay:1048 object={},errorMsg={}",object.toString(),e.getMessage());
                throw new RuntimeException(e);
            }
        }

        @Override
        public void gtWapp(JSONObject object) {
            if(object == null) {
                ToastUtils.showControlToast("请传递对应小程序参数", ToastUtils.ToastType.ERROR,true);
                return;
            }

            try {
                String appId = BuildConfigLocal.getInstance().getWxAppid(); // 应用AppId
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                if(object.has("userName")){
                    req.userName = object.getString("userName"); // 小程序原始id
                }
                if(object.has("miniProgramType")){
                    req.miniprogramType = object.getInt("miniProgramType"); // 开发版，体验版和正式版
                }
                if(object.has("path")){
                    req.path = object.getString("path"); // 拉起小程序页面的路径
                }
                api.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
                MXLog.log("error","CommonWebViewModel.gtWapp:1080 object={},errorMsg={}",object.toString(),e.getMessage());
            }
        }

        @Override
        public void getScreenOrientation(ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(0);
            com.alibaba.fastjson.JSONObject objData = new com.alibaba.fastjson.JSONObject();
            objData.put("screenOrientation",activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "0":"1");
            rtnObj.put("data",objData);
            callbackContext.complete(rtnObj.toJSONString());
        }

        @Override
        public void isPad(ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(0);
            com.alibaba.fastjson.JSONObject objData = new com.alibaba.fastjson.JSONObject();
            objData.put("isPad",UiUtil.isPad() ? "1":"0");
            rtnObj.put("data",objData);
            callbackContext.complete(rtnObj.toJSONString());
        }

        @Override
        public void isTestEnv(ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(0);
            com.alibaba.fastjson.JSONObject objData = new com.alibaba.fastjson.JSONObject();
            objData.put("isTestEnv",BuildConfigLocal.getInstance().isTest() ? "1":"0");
            rtnObj.put("data",objData);
            callbackContext.complete(rtnObj.toJSONString());
        }

        @Override
        public void getStatusBarHeight(ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(0);
            com.alibaba.fastjson.JSONObject objData = new com.alibaba.fastjson.JSONObject();
            int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
            objData.put("height",statusBarHeight);
            rtnObj.put("data",objData);
            callbackContext.complete(rtnObj.toJSONString());
        }

        @Override
        public void addVideoMeeting(JSONObject params) {
            if(params == null){
                return;
            }
            try {
                if(params.has("mtid")) {
                    params.put(PushConfig.PUSH_MEETINGNUMBER,params.getString("mtid"));
                    GTWebviewUtils.pushJoinMeetingActivity(params.toString());
                    activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override //是否拦截自定义导航
        public void responseCustomNavigator(JSONObject params) {
            CommonWebViewModel.this.isPerformCustomNavigetor = params.optBoolean("intercept");
        }

        @Override
        public void startPluginApp(JSONObject object) {

            if (object == null) {
                return;
            }
            String appId = object.toString();
            MXUIEngine.getInstance().getAppCenterManager().launchAppById(activity, appId, null);

        }

        @Override
        public void openArchiveFile(JSONObject object) {
            if (object == null) {
                return;
            }
            String url = object.optString("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                    .withBoolean("showTitle", false)
                    .withString("url", url)
                    .withInt("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .navigation();
        }

        @Override
        public void openUrlPage(JSONObject params) {

            if (params == null) {
                return;
            }
            String url = params.optString("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }
            String mxLayout = UrlUtils.getUrlParamValue(url);
            switch (mxLayout) {
                case "1":
                    boolean showWebviewTitle = (url == null || !url.contains("mxLayout=0")) ? true : false;
                    ARouter.getInstance().build("/Cordova/WebViewActivity")
                            .withBoolean("showTitle", showWebviewTitle)
                            .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                            .navigation();
                    break;
                default:
                    ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                            .withBoolean("showTitle", false)
                            .withString("url", url)
                            .withInt("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .navigation();
                    break;
            }
        }

        @Override
        public void getSelector(JSONObject object, ResponseHandler<String> callbackContext) {
             ARouter.getInstance().build("/module_cloud_video/CloudVideoSelectActivity")
                    .withInt("type",8)
                     .withString("figureFirmJson",object.toString())
                    .navigation();
            if (null == onGetSelectorListener) {

                CommonWebViewModel.this.onGetSelectorListener = new OnGetSelectorListener() {
                    ResponseHandler<String> asyncCallbackContext;
                    @Override
                    public void onCancel() {
                    }
                    @Override
                    public void onInvoiceSelect(String result) {
                    }
                    @Override
                    public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;
                    }

                    @Override
                    public ResponseHandler<String> getAsyncCallbackContext() {
                        return asyncCallbackContext;
                    }

                };
            }
            if (null != onGetSelectorListener)
                onGetSelectorListener.setAsyncCallbackContext(callbackContext);
        }

        @Override
        public void getSchedule(JSONObject object) {
            ARouter.getInstance().build("/main_workbench/ScheduleHomeActivity")
                    .navigation();
        }

        @Override
        public void openSystemBrowser(JSONObject params) {
            if (params == null) {
                return;
            }
            String url = params.optString("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }
            GTWebviewUtils.EvokeBrowser(url);
        }

        @Override
        public void getLocation(ResponseHandler<String> callbackContext) {
            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            PermissionRequest permissionRequest = new PermissionRequest(topActivity);
            com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
            permissionRequest.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
                @Override
                public void onGranted() {
                    //获取gps定位信息.
                    onceLocationCallBack = new OnceLocationCallBack() {
                        @Override
                        public void onLocationChanged(AMapLocation location) {
                            MXLog.log("web_error","[MXLocation][onLocationChanged] loc :{}",location);
                            if (location == null) {
                                return;
                            }
                            if (location.getErrorCode() == 0) {
                                com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
                                try {
                                    resultJson.put("longitude", location.getLongitude());
                                    resultJson.put("latitude", location.getLatitude());
                                    resultJson.put("cityName", location.getCity());
                                    resultJson.put("adCode", location.getAdCode());
                                    resultJson.put("location", location.getAoiName());
                                } catch (Exception exception) {
                                }
                                rtnObj.put("data", resultJson);
                                callbackContext.complete(rtnObj.toJSONString());
                            } else if (location.getErrorCode() == 7) {
                                //定位错误.
                                MXLog.e("MXLocation", "KEY鉴权失败,请仔细检查key绑定的sha1值与apk签名sha1值是否对应");
                            } else {
                                if (!LocationHelp.isGpsEnable(topActivity)) {
                                    showGpsDialog(topActivity);
                                } else {
                                    //获取gps定位信息.
                                    LocationHelp locationHelp = LocationHelp.getInstance();
                                    locationHelp.getLocationDetailOnce(topActivity, true, onceLocationCallBack);
                                }

                            }
                        }
                    };
                    if (!LocationHelp.isGpsEnable(topActivity)) {
                        showGpsDialog(topActivity);
                    } else {
                        //获取gps定位信息.
                        LocationHelp locationHelp = LocationHelp.getInstance();
                        locationHelp.getLocationDetailOnce(topActivity, false, onceLocationCallBack);
                    }
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    MXLog.log("web_error","[MXLocation][onDenied]");
                    com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(4004);
                    rtnObj.put("message",deniedPermissions.toString());
                    callbackContext.complete(rtnObj.toJSONString());
                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(4004);
                    rtnObj.put("message",deniedPermissions.toString());
                    callbackContext.complete(rtnObj.toJSONString());
                    MXLog.log("web_error","[MXLocation][onShouldShowRationale]");
                    PermissionRequest.showDialog(topActivity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });

        }

        @Override
        public void acquireRecordedPermission(ResponseHandler<String> callbackContext) {

            if (null == onGtPermissionListener) {
                CommonWebViewModel.this.onGtPermissionListener = new OnGtPermissionListener() {
                    ResponseHandler<String> asyncCallbackContext;

                    @Override
                    public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;
                    }

                    @Override
                    public ResponseHandler<String> getAsyncCallbackContext() {
                        return asyncCallbackContext;
                    }
                };
            }
            if (null != onGtPermissionListener)
                CommonWebViewModel.this.onGtPermissionListener.setAsyncCallbackContext(callbackContext);


            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            PermissionRequest permissionRequest = new PermissionRequest(topActivity);
            permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS}, new PermissionListener() {
                @Override
                public void onGranted() {
                    if (null != onGtPermissionListener) {
                        com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
                        rtnObj.put("data", "");
                        onGtPermissionListener.getAsyncCallbackContext().complete(rtnObj.toJSONString());
                    }
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(4001);
                    rtnObj.put("data", "");
                    onGtPermissionListener.getAsyncCallbackContext().complete(rtnObj.toJSONString());
                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(4001);
                    rtnObj.put("data", "");
                    onGtPermissionListener.getAsyncCallbackContext().complete(rtnObj.toJSONString());
                    PermissionRequest.showDialog(topActivity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });

        }

        @Override
        public void getWxInvoice(ResponseHandler<String> callbackContext) {
            AppStoreModel appStoreModel = new AppStoreModel();
            String shaSign = String.valueOf(System.currentTimeMillis() / 1000L);
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("nonce_str", shaSign);
            paramMap.put("time_stamp", shaSign);
            paramMap.put("card_type", "INVOICE");
            appStoreModel.setApiRequest2("API_OPERATION_WEIXIN_GETSHA1SIGNCOMMON", paramMap, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String apiOperactionId, Result<String> result) {
                    if (null != result && null != result.getData()) {
                        String cardExt = result.getData().toString();
                        if (TextUtils.isEmpty(cardExt))
                            return;
                        //调起微信发票选择
                        ShareUtils.getInstance(CommonWebViewModel.this.activity).getInvoice(cardExt, shaSign, "");
                        //设置获取发票结果回调函数
                        if (null == onWxInvoiceSelectListener) {

                            onWxInvoiceSelectListener = new OnGtWxInvoiceSelectListener() {
                                ResponseHandler<String> asyncCallbackContext;

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onInvoiceSelect(String result) {

                                }

                                @Override
                                public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                                    this.asyncCallbackContext = asyncCallbackContext;
                                }

                                @Override
                                public ResponseHandler<String> getAsyncCallbackContext() {
                                    return asyncCallbackContext;
                                }
                            };
                        }
                        if (null != onWxInvoiceSelectListener)
                            onWxInvoiceSelectListener.setAsyncCallbackContext(callbackContext);
                    }
                }

                @Override
                public void onFail(String apiOperactionId, Result<String> result) {


                }
            });
        }

        @Override
        public void getCurrentDeviceInfo(ResponseHandler<String> callbackContext) {
            JSONObject rtnObj = new JSONObject();
            try {
                rtnObj.put("deviceSerial", Build.SERIAL);//设备序列号
                rtnObj.put("deviceId", DeviceInfoUtil.getImei());
                rtnObj.put("deviceName", DeviceInfoUtil.getDeviceName());
                rtnObj.put("deviceType", DeviceInfoUtil.getDeviceName() + " " + DeviceUtils.getDeviceModel());
                rtnObj.put("appVersion", AppUtils.getAppVersionName());
                rtnObj.put("osVersion", DeviceUtils.getSDKVersionName());
                rtnObj.put("netType", NetworkUtils.getNetTypeInt());
                if (context != null && com.gt.module.logdata.utils.NetworkUtil.getIPAddress(context) != null) {
                    rtnObj.put("IP", com.gt.module.logdata.utils.NetworkUtil.getIPAddress(context));
                }
                rtnObj.put("eventId", UUID.randomUUID().toString());
                rtnObj.put("accessFrom", "APP");
                rtnObj.put("eventTime", DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()) + "T"
                        + DateUtils.date2String(new Date(), DateUtils.HHmmssSSS2.get())
                        + DateUtils.getCurrentTimeZone().replace("GMT", "").replace(":", ""));
                if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                    rtnObj.put("fromType", 5);
                } else {
                    rtnObj.put("fromType", 1);
                }

                rtnObj.put("fromSource", 0);
                rtnObj.put("logType", "data");
                rtnObj.put("version", "1.0.1");
                rtnObj.put("clientId", ClientConfig.getClientId());
                rtnObj.put("userName", NetSPUtils.getInstance().getString("LOGIN_USER_NAME_KEY", ""));

                String companyCode = (String) MMKVUtils.decode("switchSecondCompany", "");
                if (TextUtils.isEmpty(companyCode)) {
                    String c = (String) MMKVUtils.decode("currentCompanyCode", "");
                    companyCode = c == null ? "" : c;
                }
                rtnObj.put("companyId", companyCode);
                callbackContext.complete(rtnObj.toString());
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.complete(e.getMessage());
            }
        }

        @Override
        public void chooseImage(JSONObject object, ResponseHandler<String> callbackContext) {
            if (object == null) return;

            // 最大图片选择数量
            int maxSelectNum = object.optInt("count");
            String sourceType = object.optString("type", "album");
            int callBackType = object.optInt("returnType", 0);
            int maxSize = object.optInt("everyMaxSize", 400);
            boolean isOffline = false;
            if (object.has("maxFileSize")) {
                isOffline = true;
                maxSize = object.optInt("maxFileSize");
            }
            boolean isAlbum = false;
            if (!TextUtils.isEmpty(sourceType) && sourceType.equals("album")) {
                isAlbum = true;
            }

            if (null == onPictureSelectListener) {

                boolean finalIsCamera = isOffline;
                CommonWebViewModel.this.onPictureSelectListener = new OnGtPictureSelectListener() {
                    private ResponseHandler<String> asyncCallbackContext;
                    private int maxSize;
                    private int callBackType;

                    @Override
                    public void onImageSelect(String[] paths) {
                        if (this.asyncCallbackContext != null) {
                            if (paths != null) {
                                com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                                JSONArray localIds = new JSONArray();
                                JSONArray localUrls = new JSONArray();
                                List<File> fileList = new ArrayList<>();
                                if (paths != null && paths.length > 0) {
                                    for (int i = 0; i < paths.length; i++) {
                                        String url = paths[i];
                                        if (finalIsCamera) {
                                            File file = new File(url);
                                            fileList.add(file);
                                        } else {
                                            int degree = ImageUtil.getBitmapDegree(url);
                                            if (degree != 0) {
                                                ImageUtil.compressBmpToFile(ImageUtil.rotateBitmapByDegree(BitmapFactory.decodeFile(url), degree), url);
                                            }
                                            if (!TextUtils.isEmpty(url)) {
                                                try {
                                                    String encodePath = MXBase64Util.encodeUrl(url);
                                                    GTLocalResource res = new GTLocalResource();
                                                    res.setUrl(url);
                                                    localResMap.put(encodePath, res);
                                                    localIds.add("gtlocalresources://" + encodePath);
                                                    localUrls.add(url);
                                                } catch (UnsupportedEncodingException e) {
                                                    MXLog.e("mx_app_warning", e);
                                                }
                                            }
                                        }
                                    }
                                    if (finalIsCamera) {
                                        Luban.compress(activity, fileList)
                                                .setMaxSize(maxSize > 0 ? maxSize : 400)
                                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                .putGear(4)
                                                .launch(new OnMultiCompressListener() {
                                                    @Override
                                                    public void onStart() {

                                                    }

                                                    @Override
                                                    public void onSuccess(List<File> fileList) {
                                                        for (File file : fileList) {
                                                            try {
                                                                String path = file.getAbsolutePath();
                                                                String encodePath = MXBase64Util.encodeUrl(path);
                                                                localIds.add("gtlocalresources://" + encodePath);
                                                                localUrls.add(path);
                                                                GTLocalResource resource = new GTLocalResource();
                                                                resource.setUrl(path);
                                                                localResMap.put(encodePath, resource);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        object.put("localIds", localIds);
                                                        object.put("localUrls", localUrls);
                                                        com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
                                                        rtnObj.put("data", object);
                                                        asyncCallbackContext.complete(rtnObj.toJSONString());
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(4001);
                                                        asyncCallbackContext.complete(rtnObj.toJSONString());
                                                    }
                                                });
                                    } else {
                                        object.put("localIds", localIds);
                                        object.put("localUrls", localUrls);
                                        if (null != this.asyncCallbackContext) {
                                            com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
                                            rtnObj.put("data", object);
                                            asyncCallbackContext.complete(rtnObj.toJSONString());
                                        }
                                    }
                                }
                            } else {
                                if (null != this.asyncCallbackContext) {
                                    com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
                                    rtnObj.put("data", "");
                                    asyncCallbackContext.complete(rtnObj.toJSONString());
                                }
                            }
                        }
                    }

                    @Override
                    public void onImageSelectBase64(String[] paths) {
                        if (null != this.asyncCallbackContext && null != paths) {
                            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                            JSONArray localBase64 = new JSONArray();
                            int count = paths.length;
                            for (int i = 0; i < count; i++) {
                                File file = new File(paths[i]);
                                int finalI = i;
                                Luban.compress(activity, file)
                                        .setMaxSize(maxSize > 0 ? maxSize : 200)
                                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                        .putGear(4)
                                        .launch(new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                if (file == null) {
                                                    return;
                                                }
                                                try {
                                                    KLog.d("fileLength>>" + file.length());
                                                    String base64 = FileUtils.encodeBase64File(file);
                                                    localBase64.add(base64);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // 最后一张压缩完成后回调
                                                if (finalI == count - 1) {
                                                    object.put("localBase64", localBase64);
                                                    com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
                                                    rtnObj.put("data", object);
                                                    asyncCallbackContext.complete(rtnObj.toJSONString());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(4001);
                                                asyncCallbackContext.complete(rtnObj.toJSONString());
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;
                    }

                    @Override
                    public void setCallBackType(int callBackType) {
                        this.callBackType = callBackType;
                    }

                    @Override
                    public int getCallBackType() {
                        return callBackType;
                    }

                    @Override
                    public void setMaxSize(int maxSize) {
                        this.maxSize = maxSize;
                    }

                    @Override
                    public int getMaxSize() {
                        return maxSize;
                    }

                };
            }
            if (null != onPictureSelectListener) {
                CommonWebViewModel.this.onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                CommonWebViewModel.this.onPictureSelectListener.setCallBackType(callBackType);
                CommonWebViewModel.this.onPictureSelectListener.setMaxSize(maxSize);
            }
            UcropGlideEngine engine = UcropGlideEngine.createGlideEngine();
            if (isAlbum) {
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(engine)
                        .setSandboxFileEngine(new CurrentUserPhotoViewModel.MeSandboxFileEngine())
                        .setCameraInterceptListener(null)
                        .setInjectLayoutResourceListener(null)
                        .setSelectionMode(maxSelectNum > 1 ? 2 : 1)
                        .setQuerySortOrder("")
                        .isDisplayTimeAxis(true)
                        .isOnlyObtainSandboxDir(false)
                        .isPageStrategy(true)
                        .isOriginalControl(false)
                        .isDisplayCamera(true)
                        .isOpenClickSound(false)
                        .isFastSlidingSelect(true)
                        .isWithSelectVideoImage(true)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(false)
                        .isPreviewAudio(false)
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(true)
                        .setMaxSelectNum(maxSelectNum)
                        .isGif(false)
                        .forResult(CommonWebViewModel.this.launcherResult);
            } else {
                PictureSelector.create(activity)
                        .openCamera(SelectMimeType.ofImage())
                        .setCameraInterceptListener(null)
                        .setSandboxFileEngine(new CurrentUserPhotoViewModel.MeSandboxFileEngine())
                        .isOriginalControl(false)
                        .setOutputAudioDir("")
                        .forResultActivity(CommonWebViewModel.this.launcherResult);
            }
        }

        @Override
        public void gtUploadCommonImg(JSONObject object, ResponseHandler<String> callbackContext) {

            try {
                String uploadUrl = object.optString("url");
                org.json.JSONArray localIds = object.getJSONArray("fileIds");
                org.json.JSONArray uploadKeys = object.getJSONArray("fileKeys");
                JSONObject headerJson = object.getJSONObject("headers");
                JSONObject bodyJson = object.getJSONObject("params");

                HashMap<String, String> headers = new HashMap<String, String>();
                HashMap<String, Object> bodyParams = new HashMap<String, Object>();
                HashMap<String, File> uploadFiles = new HashMap<String, File>();

                if (null != headerJson) {
                    headers = com.alibaba.fastjson.JSONObject.parseObject(headerJson.toString(), HashMap.class);
                }

                if (null != bodyJson) {
                    bodyParams = com.alibaba.fastjson.JSONObject.parseObject(bodyJson.toString(), HashMap.class);
                }

                for (int i = 0; i < localIds.length(); i++) {
                    String fileId = (String) localIds.get(i);
                    String fileKey = (String) uploadKeys.get(i);
                    String path = GTWebParamUtils.getLocalUrlByLocalId(GTWebParamUtils.trimPublicLocalResUrl(fileId));
                    if (path.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                        InputStream aesDecodeMap = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(path); // 解密相机缓存文件
                        com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(GTWebParamUtils.encryptedTempFile(), aesDecodeMap);
                    }
                    File file = new File(path);
                    if (file.exists()) {
                        uploadFiles.put(fileKey, file);
                    }
                }
                uploadCommonFiles(uploadUrl, bodyParams, headers, uploadFiles, callbackContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void uploadFile(JSONObject object, ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = new com.alibaba.fastjson.JSONObject();
            String uploadUrl = object.optString("url");
            boolean networkConnected = NetworkUtil.isNetworkAvailable(context);
            if (TextUtils.isEmpty(uploadUrl)) {
                rtnObj.put("code", 1001);
                rtnObj.put("message", "参数错误");
                rtnObj.put("data", "");
                callbackContext.complete(rtnObj.toJSONString());
                return;
            }
            if (!networkConnected) {
                rtnObj.put("code", 1002);
                rtnObj.put("message", "无网络连接，请检查网络");
                rtnObj.put("data", "");
                callbackContext.complete(rtnObj.toJSONString());
                return;
            }

            try {
                int timeout = object.optInt("timeout", 15);//超时时间
                JSONObject headersJson = object.getJSONObject("headers");
                HashMap<String, String> headers = new HashMap<String, String>();
                if (null != headersJson)
                    headers = com.alibaba.fastjson.JSONObject.parseObject(headersJson.toString(), HashMap.class);
                JSONObject filesJson = object.getJSONObject("files");//文件地址
                HashMap<String, List<File>> uploadFiles = new HashMap<String, List<File>>();

                if (null != filesJson) {
                    Iterator<String> it = filesJson.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        org.json.JSONArray araay = filesJson.getJSONArray(key);
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < araay.length(); i++) {
                            String localPath = (String) araay.get(i);
                            String path = GTWebParamUtils.getLocalUrlByLocalId(GTWebParamUtils.trimPublicLocalResUrl(localPath));
                            if (path.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                                InputStream aesDecodeMap = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(path); // 解密相机缓存文件
                                com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(GTWebParamUtils.encryptedTempFile(), aesDecodeMap);
                            }
                            File file = new File(path);
                            if (file.exists()) {
                                files.add(file);
                            }
                        }
                        uploadFiles.put(key, files);
                    }
                }

                JSONObject bodysJson = object.getJSONObject("data");
                HashMap<String, List<String>> bodys = new HashMap<String, List<String>>();
                if (null != bodysJson) {
                    Iterator<String> it = bodysJson.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        org.json.JSONArray araay = bodysJson.getJSONArray(key);
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < araay.length(); i++) {
                            strings.add(araay.getString(i));
                        }
                        bodys.put(key, strings);
                    }
                }


                uploadCommonListFiles(uploadUrl, timeout, bodys, headers, uploadFiles, callbackContext);
            } catch (JSONException e) {
                e.printStackTrace();
                rtnObj.put("code", 1001);
                rtnObj.put("message", e.getMessage());
                rtnObj.put("data", "");
                callbackContext.complete(rtnObj.toJSONString());
            }

        }

        @Override
        public void chooseCommonFile(JSONObject object, ResponseHandler<String> callbackContext) {
            int maxSize;
            try {
                maxSize = object.optInt("maxSize");
            } catch (Exception e) {
                e.printStackTrace();
                maxSize = 50;
            }
            ARouter.getInstance().build("/document/DocumentGtMainActivity")
                    .withInt("maxSize", maxSize)
                    .navigation();

            if (null == onFileSelectListener) {
                CommonWebViewModel.this.onFileSelectListener = new OnGtFileSelectListener() {
                    private ResponseHandler<String> asyncCallbackContext;
                    @Override
                    public void onFileSelect(String[] paths, int type) {
                        JSONArray fileUrls = new JSONArray();
                        String[] localResourceIds = new String[paths.length];
                        if (paths == null || paths.length <= 0) {
                            return;
                        }
                        try {
                            for (int i = 0; i < paths.length; i++) {
                                String url = paths[i];
                                MXLog.log("web_error", "[MXCommon] [onFileSelect] url {} ", url);

                                // 图片按拍摄角度旋转
                                if (type == 0) {
                                    int degree = ImageUtil.getBitmapDegree(url);
                                    if (degree != 0) {
                                        ImageUtil.compressBmpToFile(ImageUtil.rotateBitmapByDegree(BitmapFactory.decodeFile(url), degree), url);
                                    }
                                }


                                if (!TextUtils.isEmpty(url)) {
                                    try {
                                        File f = new File(url);
                                        if (!f.exists()) {
                                            f.mkdir();
                                        }
                                        long size = f.length();
                                        String path = MXBase64Util.encodeUrl(url);
                                        String mime = null;
                                        String fileName = f.getName();
                                        if (fileName != null && !TextUtils.isEmpty(fileName)) {
                                            mime = MimeUtility.getMimeTypeByExtension(fileName);
                                        }
                                        LocalResource res = new LocalResource();
                                        if (type == 0) {
                                            res.setContentType("");
                                        } else {
                                            res.setContentType(mime);
                                        }
                                        res.setName(fileName);
                                        res.setUrl(path);
                                        localResourceIds[i] = path;

                                        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                                        object.put("localUrl", url);
                                        object.put("name", fileName);
                                        object.put("size", String.valueOf(size));

                                        fileUrls.add(i, object);

                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                            if (asyncCallbackContext != null) {
                                com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
                                rtnObj.put("data", fileUrls);
                                asyncCallbackContext.complete(rtnObj.toJSONString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;

                    }

                };
            }
            if (null != onFileSelectListener)
                onFileSelectListener.setAsyncCallbackContext(callbackContext);
        }

        @Override
        public void openFileManager(JSONObject object, ResponseHandler<String> callbackContext) {
            GTEventBus.post("GTCOMMONWEB_OPEN_FILE_MANAGER", "");
            if (null == onFileManagerSelectListener) {
                CommonWebViewModel.this.onFileManagerSelectListener = new OnGtFileManagerSelectListener() {
                    private ResponseHandler<String> asyncCallbackContext;
                    @Override
                    public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;
                    }


                    @Override
                    public void onFileSelect(List<CommonFile> files, int type) {
                        org.json.JSONArray fileUrls = new org.json.JSONArray();
                        if (files == null || files.size() <= 0) {
                            return;
                        }
                        try {
                            for (int i = 0; i < files.size(); i++) {
                                CommonFile commonFile = files.get(i);
                                String url = commonFile.filePath;

                                try {
                                    String size = String.valueOf(commonFile.originaSize);
                                    if (!TextUtils.isEmpty(url)) {
                                        File f = new File(url);
                                        if (!f.exists()) {
                                            f.mkdir();
                                        }
                                        size = String.valueOf(f.length());
                                    }
                                    JSONObject object = new JSONObject();
                                    object.put("localUrl", commonFile.filePath);
                                    object.put("name", commonFile.fileName);
                                    object.put("size", size);
                                    object.put("fileType", commonFile.fileType);
                                    object.put("fileId", commonFile.fileId);
                                    object.put("date", commonFile.date);
                                    fileUrls.put(i, object);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            if (asyncCallbackContext != null) {
                                com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
                                rtnObj.put("data", fileUrls);
                                asyncCallbackContext.complete(rtnObj.toJSONString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                };
            }
            if (null != onFileManagerSelectListener)
                onFileManagerSelectListener.setAsyncCallbackContext(callbackContext);
        }

        @Override
        public void gtUploadCommonFile(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                String uploadUrl = object.getString("url");
                JSONObject fileIdsJson = object.getJSONObject("fileIds");
                JSONObject headerJson = object.getJSONObject("headers");
                JSONObject bodyJson = object.getJSONObject("params");

                HashMap<String, String> fileIds = new HashMap<String, String>();
                HashMap<String, String> headers = new HashMap<String, String>();
                HashMap<String, Object> bodyParams = new HashMap<String, Object>();
                HashMap<String, File> uploadFiles = new HashMap<String, File>();
                if (null != fileIdsJson) {
                    fileIds = com.alibaba.fastjson.JSONObject.parseObject(fileIdsJson.toString(), HashMap.class);
                }

                if (null != headerJson) {
                    headers = com.alibaba.fastjson.JSONObject.parseObject(headerJson.toString(), HashMap.class);
                }

                if (null != bodyJson) {
                    bodyParams = com.alibaba.fastjson.JSONObject.parseObject(bodyJson.toString(), HashMap.class);
                }

                Iterator<Map.Entry<String, String>> iterator = fileIds.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    uploadFiles.put(entry.getKey(), new File(entry.getValue()));
                }

                uploadCommonFiles(uploadUrl, bodyParams, headers, uploadFiles, callbackContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void chooseGtCloudFile(JSONObject object, ResponseHandler<String> callbackContext) {

            if (null == onCloudFileSelectListener) {
                CommonWebViewModel.this.onCloudFileSelectListener = new OnGtCloudFileSelectListener() {
                    private ResponseHandler<String> asyncCallbackContext;

                    @Override
                    public void onFileSelect(String list) {

                        if (asyncCallbackContext != null) {
                            KLog.d("onCloudFileSelect>>" + list);
                            asyncCallbackContext.complete(list);
                        }
                    }

                    @Override
                    public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;
                    }

                };
            }
            if (null != onCloudFileSelectListener)
                onCloudFileSelectListener.setAsyncCallbackContext(callbackContext);
            try {
                String appId = object.toString();
                MXUIEngine.getInstance().getAppCenterManager().launchAppById(activity, appId, null);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void setGtCloudFile(JSONObject object) {
            if (object == null) {
                return;
            }
            org.json.JSONArray jsonArray = object.optJSONArray("file");
            if (jsonArray == null) {
                return;
            }
            com.alibaba.fastjson.JSONObject rtnObj = CommonWebViewModel.this.getBaseResult(0);
            rtnObj.put("data", jsonArray);
            GTEventBus.post("WEBCOMMON_CHOOSE_CLOUD_FILE", rtnObj.toString());
        }

        @Override
        public void setSelectGtCloudFile(JSONObject object) {
        }

        @Override
        public void onSubmitGtFile(JSONObject object) {
        }

        @Override
        public void sharePicTimeLine(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                String imgStr = object.getString("img");
                if (TextUtils.isEmpty(imgStr)) {
                    //image url is null
                    callbackContext.complete(getBaseResult(4003).toJSONString());
                    return;
                }
                Bitmap bitmap = ImageUtil.base64String2Bitmap(imgStr);
                ShareUtils.getInstance(activity).sharePicForWechatMoments(bitmap);
                //share success
                callbackContext.complete(getBaseResult(0).toJSONString());

            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.complete(getBaseResult(4003).toJSONString());
            }
        }

        @Override
        public void shareToWeChat(JSONObject params, ResponseHandler<String> callbackContext) {

            com.alibaba.fastjson.JSONObject rtnObj = new com.alibaba.fastjson.JSONObject();
            try {
                if (appInfo == null) {
                    rtnObj.put("code", 4001);
                    rtnObj.put("msg", "暂无应用权限");
                    callbackContext.complete(rtnObj.toJSONString());
                    return;
                }
                if (!AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo)) {
                    rtnObj.put("code", -1);
                    rtnObj.put("message", "无extraApi使用权限");
                    callbackContext.complete(rtnObj.toJSONString());
                    return;
                }

                GTWebviewUtils.shareToWeChat(activity, params, new GtWebviewCallback() {
                    @Override
                    public void ok(Object data) {
                        callbackContext.complete(data.toString());
                    }

                    @Override
                    public void error(Object data) {
                        callbackContext.complete(data.toString());
                    }
                });

            } catch (Exception e) {
                rtnObj.put("code", -2);
                rtnObj.put("message", "JSONException:" + e.getMessage());
                callbackContext.complete(rtnObj.toJSONString());
                throw new RuntimeException(e);
            }
        }

        @Override
        public void saveImage(JSONObject object, ResponseHandler<String> callbackContext) {
            com.alibaba.fastjson.JSONObject rtnObj = new com.alibaba.fastjson.JSONObject();
            try {
                if (!WebViewUtils.isValidateJsonMultipleParamsIsEmpty(object, "url", "base64", rtnObj, callbackContext))
                    return;

                if (object.has("url")) {
                    String avatarImg = object.optString("url", "");
                    if (TextUtils.isEmpty(avatarImg)) {
                        rtnObj.put("code", 10011);
                        rtnObj.put("message", "参数未传递:url");
                        callbackContext.complete(rtnObj.toJSONString());
                        return;
                    }
                    ShareUtils.getInstance(activity).DownloadBitmapAndSaveToGallery(avatarImg, new ShareUtils.DownloadCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            rtnObj.put("code", 0);
                            rtnObj.put("message", "成功");
                            callbackContext.complete(rtnObj.toJSONString());

                        }

                        @Override
                        public void onError(Object object) {
                            rtnObj.put("code", 10012);
                            rtnObj.put("message", "参数校验异常:" + object.toString());
                            callbackContext.complete(rtnObj.toJSONString());
                        }
                    });
                } else if (object.has("base64")) {
                    String base64Img = object.optString("base64", "");
                    if (!TextUtils.isEmpty(base64Img)) {
                        String path = com.gt.library.net.utils.FileUtils.getImgPath();
                        ThreadPoolManager.runOnSubThread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = ImageUtil.base64String2Bitmap2(base64Img);
                                File file = ImageUtil.saveBitmap2(bitmap, path + UUID.randomUUID().toString() + ".png");
                                if (file != null) {
                                    Uri uri = Uri.fromFile(file);
                                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                                    rtnObj.put("code", 0);
                                    rtnObj.put("message", "成功");
                                    callbackContext.complete(rtnObj.toJSONString());
                                } else {
                                    rtnObj.put("code", 10012);
                                    rtnObj.put("message", "参数校验异常:文件保存失败");
                                    callbackContext.complete(rtnObj.toJSONString());
                                }
                            }
                        });
                    } else {
                        rtnObj.put("code", 10011);
                        rtnObj.put("message", "参数未传递:base64为空");
                        callbackContext.complete(rtnObj.toJSONString());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                rtnObj.put("code", -2);
                rtnObj.put("message", "Exception:" + e.getMessage().toString());
                callbackContext.complete(rtnObj.toJSONString());
            }
        }

        @Override
        public void startUrlApp(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                String url = object.getString("url");//应用 URL
                String appId = object.getString("appId");
                String isGaetWay = object.getString("isGateway");//1=真 0=假
                String isCordova = object.optString("isCordova", "0");//是否是cordova
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(isGaetWay) || TextUtils.isEmpty(appId)) {
                    callbackContext.complete(getBaseResult(4003).toJSONString());
                } else {

                    if (isGaetWay.equals("0")) {
                        String mxLayout = UrlUtils.getUrlParamValue(url);
                        switch (mxLayout) {
                            case "1":
                                String showWebviewTitleParam = UrlUtils.getParam(url, "mxLayout");
                                boolean showTitle = TextUtils.isEmpty(showWebviewTitleParam) || !showWebviewTitleParam.equals("0");
                                ARouter.getInstance().build("/Cordova/WebViewActivity")
                                        .withBoolean("showTitle", showTitle)
                                        .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                                        .navigation();
                                break;
                            case "2":
                                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                        .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                                        .navigation();
                                break;
                            default:
                                if (isCordova.equals("0")) {
                                    ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                            .withBoolean("showTitle", true)
                                            .withString("url", url)
                                            .withInt("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .navigation();
                                } else {
                                    GTWebviewUtils.enterToWebviewActivity(url, false, true);
                                }

                                break;
                        }

                    } else if (isGaetWay.equals("1")) {
                        launchUrlApp(activity, appId, url, null, callbackContext, isCordova);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void ajax(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                invokeAjaxRequest(object, true, true, callbackContext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void request(JSONObject object, ResponseHandler<String> callbackContext) {
            new AjaxRequestUtils().invokeAjaxNewRequest(context, object, callbackContext);
        }

        @Override
        public void gtAjax(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                invokeGtAjaxRequest(object, true, true, callbackContext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
       public void getAppCode(JSONObject params, ResponseHandler<String> callbackContext) {
            try {
                String appId = params.getString("appId");

                if (TextUtils.isEmpty(appId)) {
                    //parameter is null
                    callbackContext.complete(getBaseResult(4003).toJSONString());
                    return;
                }

                AppCenterService service = new AppCenterService();

                String clientId = ResourceUtil.getConfString(activity, "mx_welbefen_appid");
                UserToken token = MXPreferenceEngine.getInstance(activity).getUserToken();

                if (null == token) {
                    callbackContext.complete(getBaseResult(4003).toJSONString());
                    return;
                }
                service.queryAppCode(new WBViewCallBack(activity) {
                    @Override
                    public void success(Object data) {
                        if (data instanceof String) {
                            String appCode = (String) data;
                            com.alibaba.fastjson.JSONObject result = getBaseResult(0);
                            com.alibaba.fastjson.JSONObject jsonResult = new com.alibaba.fastjson.JSONObject();
                            jsonResult.put("appCode", appCode);
                            result.put("data", jsonResult);
                            callbackContext.complete(result.toJSONString());
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        com.alibaba.fastjson.JSONObject result = getBaseResult(4003);
                        callbackContext.complete(result.toJSONString());
                    }
                }, clientId, token.getThird_return_params(), appId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void getCodeForAuth(JSONObject params, ResponseHandler<String> callbackContext) {
            new AjaxRequestUtils().getCodeForAuth(context, currentAppid, callbackContext);
        }

        @Override
        public void callUpper(JSONObject object) {
            try {
                GTEventBus.post("GTWORKBENCH_WEBVIEW_LOADJS", object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void saveFile(JSONObject object, ResponseHandler<String> callbackContext) {
            try {

                if (!UiUtil.isFastClick(1000L)) {
                    return;
                }

                String url = object.optString("url", "");
                String fileName = object.optString("fileName", "");
                if (!TextUtils.isEmpty(url)) {
                    File download = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
                    if (!download.exists()) {
                        if (!download.mkdirs()) {
                            com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(1002);
                            rtnObj.put("data", "");
                            callbackContext.complete(rtnObj.toJSONString());
                            ToastUtils.showControlToast("文件保存失败", ToastUtils.ToastType.SUCCESS,true);
                            return;
                        }
                    }
                    fileName = FileDownloadUtils.resolveFinalFileName(url, fileName);
                    File file = new File(download, fileName);
                    Call fileDownloadCall = FileDownloadUtils.downloadFile(context, url, file, new FileDownloadUtils.ProgressFileCallback() {
                        @Override
                        public void progress(long count, long current) {
                            JSONObject progressResp = new JSONObject();
                            try {
                                progressResp.put("bytesRead", count);
                                progressResp.put("totalBytes", current);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            GTEventBus.post("notify_file_download_progress", progressResp.toString());

                        }

                        @Override
                        public void success() {
                            com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(0);
                            rtnObj.put("data", file.getAbsolutePath());
                            callbackContext.complete(rtnObj.toJSONString());
                        }

                        @Override
                        public void fail(int responseCode, Exception e) {
                            com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(1002);
                            rtnObj.put("data", "");
                            callbackContext.complete(rtnObj.toJSONString());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    CommonWebViewModel.this.currentFileDownloadCall = fileDownloadCall;
                } else {
                    com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(1003);
                    rtnObj.put("data", "");
                    callbackContext.complete(rtnObj.toJSONString());
                }
            } catch (Exception e) {
                com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(1002);
                rtnObj.put("data", "");
                callbackContext.complete(rtnObj.toJSONString());
            }
        }

        @Override
        public void cancelFileDownload() {
            if (currentFileDownloadCall != null && !currentFileDownloadCall.isCanceled()) {
                currentFileDownloadCall.cancel();
                currentFileDownloadCall = null;
            }
        }

        @Override
        public void saveImg(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                String base64Img = object.optString("base64Img", "");
                if (!TextUtils.isEmpty(base64Img)) {
                    String path = com.gt.library.net.utils.FileUtils.getImgPath();
                    ThreadPoolManager.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = ImageUtil.base64String2Bitmap2(base64Img);
                            File file = ImageUtil.saveBitmap2(bitmap, path + UUID.randomUUID().toString() + ".png");
                            Uri uri = Uri.fromFile(file);
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(0);
                            callbackContext.complete(rtnObj.toJSONString());
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.complete(getBaseResult(4003).toJSONString());
            }
        }

        @Override
        public void editImg(JSONObject params, ResponseHandler<String> callbackContext){
            if (params == null) {
                return;
            }

            if (null == onEditImgListener) {
                CommonWebViewModel.this.onEditImgListener = new OnGtEditImgListener() {
                    private ResponseHandler<String> asyncCallbackContext;
                    @Override
                    public void onEditImgSelect(String str) {
                        asyncCallbackContext.complete(str);
                    }

                    @Override
                    public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;
                    }

                };
            }
            if (null != onEditImgListener) {
                CommonWebViewModel.this.onEditImgListener.setAsyncCallbackContext(callbackContext);
            }

            try {
                String base64Img = params.optString("base64Img", "");
                if (!TextUtils.isEmpty(base64Img)) {
                    String cacheRoot = APP.INSTANCE.getFilesDir().getPath() + "/appcenter_cache/";
                    File file = new File(cacheRoot);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    originEditImgPath = cacheRoot + "tmp";
                    originSaveImgPath = cacheRoot + "tmp1";
                    Luban.compress(ImageUtil.saveBitmap2(ImageUtil.base64String2Bitmap2(base64Img),originEditImgPath), file)
                            .setMaxSize(1024)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .putGear(4)
                            .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                editImgEvent.setValue(file);
                                }
                            });
                        }

                    @Override
                    public void onError(Throwable e) {
                        }
                    });


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void shareToIm(JSONObject params) {
            String type = params.optString("type", "applets_style1");
            String title = params.optString("title", "");
            String description = params.optString("desc", "");
            String url = params.optString("url", "");
            boolean isShowMultiple = params.has("isShowMultiple") ? params.optBoolean("isShowMultiple") : false;
            params.optJSONObject("params");

            if (appInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(appInfo.getApp_id())) {
                return;
            }

            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            int userId = (currentUser != null && currentUser.getCurrentIdentity() != null) ?
                    currentUser.getCurrentIdentity().getId() : 0;
            String appid = appInfo.getApp_id();
            if (params.has("appid")) {
                String appid_ = null;
                try {
                    appid_ = params.getString("appid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(appid_)) appid = appid_;
            }
            AppInfo app = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(userId, appid);
            if (app == null) {
                return;
            }
            ConversationUtils conversationUtils = new ConversationUtils();
            ConcurrentHashMap<String, String> msgBundle = new ConcurrentHashMap<>();
            msgBundle.put("type", type == null ? "" : type);
            msgBundle.put("title", title == null ? "" : title);
            msgBundle.put("description", description == null ? "" : description);
            msgBundle.put("url", url == null ? "" : url);
            msgBundle.put("source", app.getName() == null ? "" : app.getName());
            msgBundle.put("source_icon", app.getAvatar_url() != null ? app.getAvatar_url() : "");

            conversationUtils.getConversationSelect(isShowMultiple, msgBundle);
        }

        @Override
        public void shareAppToIm(JSONObject params) {
            try {
                boolean isShowMultiple = false;
                if (params != null && params.has("showMultiple")) {
                    isShowMultiple = params.optBoolean("showMultiple");
                }
                if (TextUtils.isEmpty(appInfo.getApp_id())) {
                    return;
                }

                UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                int userId = (currentUser != null && currentUser.getCurrentIdentity() != null) ?
                        currentUser.getCurrentIdentity().getId() : 0;
                String appid = appInfo.getApp_id();
                if (params.has("appid")) {
                    String appid_ = null;
                    try {
                        appid_ = params.getString("appid");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(appid_)) {
                        appid = appid_;
                    }
                }


                ShareAppEntity shareAppEntity = com.alibaba.fastjson.JSONObject.parseObject(params.toString(), ShareAppEntity.class);
                shareAppEntity.getMobile().setAppid(appid);
                shareAppEntity.setType("gt_app_message");
                if (TextUtils.isEmpty(shareAppEntity.getMobile().getType())) {
                    shareAppEntity.getMobile().setType("0");
                }

                AppInfo app = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(userId, appid);
                if (app != null) {
                    shareAppEntity.setApp_name(app.getName());
                    shareAppEntity.setApp_icon(app.getAvatar_url());
                    shareAppEntity.getMobile().setIsGateway(app.isUse_gateway() ? "0" : "1");
                }
                ConversationUtils.Companion.get().sendAppMessageForSelect(isShowMultiple, com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void shareAppToImById(JSONObject params, ResponseHandler<String> callbackContext) {

            try {
                JSONObject msgJson = params.optJSONObject("msg");
                String conversationId = params.optString("conversationId", "");
                if (TextUtils.isEmpty(conversationId)) {
                    return;
                }
                if (TextUtils.isEmpty(appInfo.getApp_id())) {
                    return;
                }
                boolean isArray = ConversationUtils.Companion.get().isArray(conversationId);


                UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                int userId = (currentUser != null && currentUser.getCurrentIdentity() != null) ?
                        currentUser.getCurrentIdentity().getId() : 0;
                String appid = appInfo.getApp_id();
                if (params.has("appid")) {
                    String appid_ = null;
                    try {
                        appid_ = params.getString("appid");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(appid_)) {
                        appid = appid_;
                    }
                }
                ShareAppEntity shareAppEntity = com.alibaba.fastjson.JSONObject.parseObject(msgJson.toString(), ShareAppEntity.class);
                shareAppEntity.getMobile().setAppid(appid);
                shareAppEntity.setType("gt_app_message");
                if (TextUtils.isEmpty(shareAppEntity.getMobile().getType())) {
                    shareAppEntity.getMobile().setType("0");
                }
                AppInfo app = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(userId, appid);
                if (app != null) {
                    shareAppEntity.setApp_name(app.getName());
                    shareAppEntity.setApp_icon(app.getAvatar_url());
                    shareAppEntity.getMobile().setIsGateway(app.isUse_gateway() ? "0" : "1");
                }
                com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                if (isArray == true) {
                    JSONArray jsonArray = com.alibaba.fastjson.JSONObject.parseArray(conversationId);
                    for (int i = 0; i < jsonArray.size(); i++) {
                        CYCLEINDEX = 0;
                        ConversationUtils.Companion.get().sendAppLetForMessage(com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity), StringUtils.toInt(jsonArray.get(i).toString()),
                                new ConversationMessageSender.ConversationMessageSendedCallBack() {
                                    @Override
                                    public void onMessageSendFail(MXError error) {
                                        CYCLEINDEX++;
                                        if (CYCLEINDEX == jsonArray.size()) {
                                            object.put("code", 4001);
                                            object.put("msg", "发送失败");
                                            callbackContext.complete(object.toString());
                                        }
                                    }

                                    @Override
                                    public void onNewConversationSuccess(Conversation conversation) {
                                        CYCLEINDEX++;
                                        if (CYCLEINDEX == jsonArray.size()) {
                                            object.put("code", 0);
                                            object.put("msg", "发送成功");
                                            callbackContext.complete(object.toString());
                                        }
                                    }

                                    @Override
                                    public void onMessageReplySuccess(Conversation conversation, ConversationMessage replyMessage) {
                                        CYCLEINDEX++;
                                        if (CYCLEINDEX == jsonArray.size()) {
                                            object.put("code", 0);
                                            object.put("msg", "发送成功");
                                            callbackContext.complete(object.toString());
                                        }
                                    }
                                });
                    }
                } else {
                    ConversationUtils.Companion.get().sendAppLetForMessage(com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity), StringUtils.toInt(conversationId),
                            new ConversationMessageSender.ConversationMessageSendedCallBack() {
                                @Override
                                public void onMessageSendFail(MXError error) {
                                    object.put("code", 4001);
                                    object.put("msg", "发送失败");
                                    callbackContext.complete(object.toString());
                                }

                                @Override
                                public void onNewConversationSuccess(Conversation conversation) {
                                    object.put("code", 0);
                                    object.put("msg", "发送成功");
                                    callbackContext.complete(object.toString());
                                }

                                @Override
                                public void onMessageReplySuccess(Conversation conversation, ConversationMessage replyMessage) {
                                    object.put("code", 0);
                                    object.put("msg", "发送成功");
                                    callbackContext.complete(object.toString());
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void reloadApp() {
            reStartAppEvent.call();
        }

        @Override
        public void reloadInitialize() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reloadInitializeEvent.setValue("reloadInitialize");
                }
            });
        }

        @Override
        public void openVideoPlugin(JSONObject object) {
            if(object!=null){
                ARouter.getInstance().build("/module_video/htmlvideodetails")
                        .withString("videoJson", object.toString())
                        .navigation();
            }
        }

        @Override
        public void openNativeVideoPlugin(JSONObject object) {
            if(object!=null){
                ARouter.getInstance().build("/module_video/htmlvideodetails")
                        .withString("videoJson", object.toString())
                        .navigation();
            }

        }

        @Override
        public void call(JSONObject object) {
            String tel = object.optString("tel", "");
            if (!TextUtils.isEmpty(tel)) {
                PhoneToolsUtils.callPhoneNumber(tel,activity);
            }
        }

        @Override
        public void call(JSONObject object, ResponseHandler<String> callbackContext) {
            String tel = object.optString("tel", "");
            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
            if (!TextUtils.isEmpty(tel)) {
                boolean flag = PhoneToolsUtils.canMakePhoneCall(activity);
                if (flag) {
                    object1.put("code", 0);
                    object1.put("msg", "成功!!");
                    callbackContext.complete(object1.toString());
                    PhoneToolsUtils.callPhoneNumber(tel,activity);
                } else {
                    object1.put("code", 101);
                    object1.put("msg", "设备不支持打电话功能!!");
                    callbackContext.complete(object1.toString());
                }
            } else {
                object1.put("code", 4001);
                object1.put("msg", "号码不能为空!!");
                callbackContext.complete(object1.toString());
            }

        }

        @Override
        public void smsto(JSONObject object, ResponseHandler<String> callbackContext) {
            String tel = object.optString("smsto", "");
            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
            if (!TextUtils.isEmpty(tel)) {
                boolean flag = PhoneToolsUtils.canSendSms(activity);
                if (flag) {
                    object1.put("code", 0);
                    object1.put("msg", "成功!!");
                    callbackContext.complete(object1.toString());
                    PhoneToolsUtils.sendMessage(tel,activity);
                } else {
                    object1.put("code", 102);
                    object1.put("msg", "设备不支持短信功能!!");
                    callbackContext.complete(object1.toString());
                }
            } else {
                object1.put("code", 4001);
                object1.put("msg", "号码不能为空!!");
                callbackContext.complete(object1.toString());
            }
        }

        @Override
        public void beginOfSpeech() {

            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            PermissionRequest permissionRequest = new PermissionRequest(topActivity);
            permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                @Override
                public void onGranted() {
                    SpeechAsrManager.getInstance().configure(topActivity, 0, 60, speechCallback);
                    SpeechAsrManager.getInstance().start();
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {

                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    PermissionRequest.showDialog(topActivity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });

        }

        @Override
        public void beginOfSpeech(JSONObject object) {
            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            PermissionRequest permissionRequest = new PermissionRequest(topActivity);
            permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                @Override
                public void onGranted() {
                    int model = object.optInt("model", 0);
                    int duration = object.optInt("duration", 60);
                    SpeechAsrManager.getInstance().configure(topActivity, model, duration, speechCallback);
                    SpeechAsrManager.getInstance().start();
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {

                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    PermissionRequest.showDialog(topActivity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });

        }

        @Override
        public void endOfSpeech() {
            SpeechAsrManager.getInstance().stop();
        }

        @Override
        public void endOfSpeech(JSONObject object) {
            SpeechAsrManager.getInstance().stop();
        }

        @Override
        public void cancelOfSpeech() {
            SpeechAsrManager.getInstance().cancel();
        }

        @Override
        public void cancelOfSpeech(JSONObject object) {
            SpeechAsrManager.getInstance().cancel();
        }


        @Override
        public void openFaceAuth(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
            onFaceRecognitionListener = new OnFaceRecognitionListener() {
                private ResponseHandler<String> asyncCallbackContext;
                @Override
                public void onFaceRecognitionSuccess(String str) {
                    if (null != asyncCallbackContext) {
                        asyncCallbackContext.complete(str);
                    }
                }

                @Override
                public void onFaceRecognitionFail(String str) {
                    if (null != asyncCallbackContext) {
                        asyncCallbackContext.complete(str);
                    }
                }

                @Override
                public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

            };
            if (null != onFaceRecognitionListener) {
                CommonWebViewModel.this.onFaceRecognitionListener.setAsyncCallbackContext(callbackContext);
            }

            PermissionRequest permissionRequest = new PermissionRequest(activity);
            permissionRequest.requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                @Override
                public void onGranted() {
                    if (appInfo != null) {
                        if (TextUtils.isEmpty(appInfo.getApp_id())) {
                            onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "参数错误", "").toString());
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openFaceAuthEvent.setValue(jsonObject);
                                }
                            });
                        }
                    } else {
                        onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "参数错误", "").toString());
                    }

                }

                @Override
                public void onDenied(List<String> deniedPermissions) {

                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "未取得相机权限", "").toString());
                    PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });
        }

        @Override
        public void chat(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                if (null == onChatConversationListener) {
                    CommonWebViewModel.this.onChatConversationListener = new OnChatConversationListener() {
                        private ResponseHandler<String> asyncCallbackContext;
                        @Override
                        public void onChatConversationSuccess(String str) {
                            if (null != asyncCallbackContext) {
                                asyncCallbackContext.complete(str);
                            }
                        }

                        @Override
                        public void onChatConversationFail(String str) {
                            if (null != asyncCallbackContext) {
                                asyncCallbackContext.complete(str);
                            }
                        }

                        @Override
                        public void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext) {
                            this.asyncCallbackContext = asyncCallbackContext;
                        }

                    };
                }
                if (null != onChatConversationListener)
                    onChatConversationListener.setAsyncCallbackContext(callbackContext);

                if (object.has("loginNames")) {
                    org.json.JSONArray groupArray = object.getJSONArray("loginNames");

                    String[] loginNames = new String[groupArray.length()];
                    for (int i = 0; i < groupArray.length(); i++) {
                        loginNames[i] = groupArray.getString(i);
                    }
                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();

                    if (userAccount != null) {
                        WBUserService wbUserService = new WBUserService();
                        wbUserService.getSyncUserIdsFromLoginnames(new WBViewCallBack(activity) {
                    @Override
                    public void success(Object data) {

                                String[] userids = ConversationUtils.Companion.get().getUserIdsFromLoginNames(loginNames);
                                //根据用户id 查询 人员信息
                                if (null != userids) {
                                    if (userids.length > 0) {
                                        if (loginNames.length == 1) {
                                            List<WBPersonPO> persons = (List<WBPersonPO>) data;
                                            if (persons != null && !persons.isEmpty()) {
                                                WBPersonPO person = persons.get(0);
                                                if (null != person) {
                                                    GTChatConversationUtils.createConversationForGTCommon(CommonWebViewModel.this.activity, person, userAccount, CommonWebViewModel.this.onChatConversationListener);
                                                }
                                            }
                                        } else {
                                            GTChatConversationUtils.createNewMultiConversation(CommonWebViewModel.this.activity, userAccount, CommonWebViewModel.this.onChatConversationListener, userids);
                                        }

                                    }
                                }

                            }
                            @Override
                            public void failure(final MXError error) {
                                if (CommonWebViewModel.this.onChatConversationListener != null) {
                                    com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
                                    data.put("code", error.getErrorCode());
                                    data.put("msg", error.getMessage());
                                    CommonWebViewModel.this.onChatConversationListener.onChatConversationFail(data.toString());
                                }
                                super.failure(error);
                            }
                        }, loginNames);
                    } else {
                        onChatConversationListener.onChatConversationFail(new JSONObject("调用失败").toString());
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void enterChatQRCode(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (null != appInfo) {
                    if (AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo)) {
                        //会话id须大于0
                        int conversationID = object.getInt("conversationID");
                        if (conversationID > 0) {
                            if (MXCacheManager.getInstance().getCurrentUser() == null) {
                                return;
                            }
                            if (MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() == null) {
                                return;
                            }
                            //查询会话信息
                            new ConversationService().getConversationInfo(conversationID,
                                    MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id(),
                                    new WBViewCallBack(context) {
                                        @Override
                                        public void success(Object data) {
                                            if (null != data && data instanceof Conversation) {
                                                Conversation conversation = (Conversation) data;
                                                Intent intent = new Intent(CommonWebViewModel.this.activity, ConversationSettingQRCodeActivity.class);
                                                if (null != conversation) {
                                                    intent.putExtra("conversation", conversation);
                                                    if (conversation.getConversation_name() != null) {
                                                        intent.putExtra("Conversation_name", conversation.getConversation_name());
                                                    } else {
                                                        intent.putExtra("Conversation_name", conversation.getInterlocutor_user_name());
                                                    }
                                                    intent.putExtra("Conversation_avatar", conversation.getAvatar_url());
                                                    intent.putExtra("Conversation_id", conversationID);
                                                    intent.putExtra("conversation_qrcode_plugin", true);
                                                    CommonWebViewModel.this.activity.startActivity(intent);
                                                } else {
                                                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                                    object1.put("code", 4001);
                                                    object1.put("msg", "会话不存在,请稍后重试!!");
                                                    callbackContext.complete(object1.toString());
                                                }
                                            }
                                        }

                                        @Override
                                        public void failure(MXError error) {
                                            super.failure(error);
                                            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                            object1.put("code", error.getErrorCode());
                                            object1.put("msg", error.getMessage());
                                            callbackContext.complete(object1.toString());
                                        }
                                    });

                        }
                    } else {
                        if (callbackContext != null) {
                            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                            object1.put("code", 4001);
                            object1.put("msg", "暂无应用权限");
                            callbackContext.complete(object1.toString());
                        }
                    }

                } else {
                    if (callbackContext != null) {
                        com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                        object1.put("code", 4001);
                        object1.put("msg", "暂无应用权限");
                        callbackContext.complete(object1.toString());
                    }
                }
            } catch (Exception e) {

            }


        }

        @Override
        public void createConversation(JSONObject object, ResponseHandler<String> callbackContext) {
            try {
                AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (null != appInfo) {
                    if (AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo)) {
                        String userNames = "";
                        if (object.has("userNames")) {
                            org.json.JSONArray userarray = object.getJSONArray("userNames");
                            StringBuffer userBuffer = new StringBuffer();
                            for (int i = 0; i < userarray.length(); i++) {
                                Object userId = userarray.get(i);
                                userBuffer.append(userId);
                                userBuffer.append(",");
                            }
                            if (userBuffer.toString().indexOf(",") != -1) {
                                userNames = userBuffer.toString().substring(0, userBuffer.toString().length() - 1);
                            }
                        }
                        String name = "";
                        if (object.has("name")) {
                            name = object.getString("name");
                        }
                        ConversationService conversationService = new ConversationService();
                        conversationService.createNewGroupConversation(userNames, name, new WBViewCallBack(APP.INSTANCE) {
                            @Override
                            public void success(Object data) {
                                super.success(data);
                                Conversation conversation = (Conversation) data;
                                if (null != conversation) {
                                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                    object1.put("code", 0);
                                    object1.put("conversationID", conversation.getConversation_id());
                                    object1.put("msg", "创建成功");
                                    callbackContext.complete(object1.toString());
                                } else {
                                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                    object1.put("code", 4001);
                                    object1.put("msg", "创建群聊会话失败,请稍后重试!!");
                                    callbackContext.complete(object1.toString());
                                }
                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                                com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                object1.put("code", error.getErrorCode());
                                object1.put("msg", error.getMessage());
                                callbackContext.complete(object1.toString());
                            }
                        });
                    } else {
                        if (callbackContext != null) {
                            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                            object1.put("code", 4001);
                            object1.put("msg", "暂无应用权限");
                            callbackContext.complete(object1.toString());
                        }
                    }
                } else {
                    if (callbackContext != null) {
                        com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                        object1.put("code", 4001);
                        object1.put("msg", "暂无应用权限");
                        callbackContext.complete(object1.toString());
                    }
                }
            } catch (Exception e) {

            }


        }

        @Override
        public void addChatConversationMember(JSONObject object, ResponseHandler<String> callbackContext) {
            try {

                AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (null != appInfo) {
                    if (AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo)) {
                        String conversationID;
                        if (object.has("conversationID")) {
                            conversationID = object.getString("conversationID");
                            if (TextUtils.isEmpty(conversationID)) {
                                com.alibaba.fastjson.JSONObject baseResult = getBaseResult(4003);
                                baseResult.put("code", 4003);
                                baseResult.put("msg", "会话id不能空");
                                callbackContext.complete(baseResult.toJSONString());
                                return;
                            }

                            try {
                                int conversation_id = Integer.parseInt(conversationID);
                                ConversationService conversationService = new ConversationService();

                                conversationService.inviteNewPeople(conversation_id, 1,
                                        object,
                                        new WBViewCallBack(activity,
                                                false,
                                                activity.getResources().getString(com.welbefen.kit.R.string.mx_warning_dialog_title),
                                                activity.getResources().getString(com.welbefen.kit.R.string.mx_warning_dialog_in_progress)) {

                                            @Override
                                            public void success(Object data) {
                                                com.alibaba.fastjson.JSONObject rtnObj;
                                                if (null == data) {
                                                    rtnObj = getBaseResult(4001);
                                                    rtnObj.put("code", 4001);
                                                    rtnObj.put("msg", "调用失败");
                                                } else {
                                                    rtnObj = getBaseResult(0);
                                                    rtnObj.put("code", 0);
                                                    rtnObj.put("msg", "添加人员成功");
                                                }
                                                callbackContext.complete(rtnObj.toJSONString());
                                            }

                                            @Override
                                            public void failure(MXError error) {
                                                super.failure(error);
                                                com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(4003);
                                                rtnObj.put("conversationID", conversationID);
                                                rtnObj.put("msg", error.getMessage());
                                                callbackContext.complete(rtnObj.toJSONString());
                                            }
                                        });
                            } catch (Exception e) {
                                com.alibaba.fastjson.JSONObject baseResult = getBaseResult(4003);
                                baseResult.put("code", 4003);
                                baseResult.put("msg", "会话id转换Int类型失败，请传递正确会话Id");
                                callbackContext.complete(baseResult.toJSONString());
                            }

                        }
                    } else {
                        if (callbackContext != null) {
                            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                            object1.put("code", 4001);
                            object1.put("msg", "暂无应用权限");
                            callbackContext.complete(object1.toString());
                        }
                    }
                } else {
                    if (callbackContext != null) {
                        com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                        object1.put("code", 4001);
                        object1.put("msg", "暂无应用权限");
                        callbackContext.complete(object1.toString());
                    }
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void deleteChatConversationMember(JSONObject object, ResponseHandler<String> callbackContext) {
            try {

                AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (null != appInfo) {
                    if (AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo)) {
                        String conversationID;
                        if (object.has("conversationID")) {
                            conversationID = object.getString("conversationID");

                            List<String> userNames = new ArrayList<>();
                            org.json.JSONArray userarray = object.getJSONArray("userNames");
                            for (int i = 0; i < userarray.length(); i++) {
                                String userId = userarray.get(i).toString();
                                userNames.add(userId);
                            }

                            if (TextUtils.isEmpty(conversationID)) {
                                com.alibaba.fastjson.JSONObject baseResult = getBaseResult(4003);
                                baseResult.put("code", 4003);
                                baseResult.put("msg", "会话id不能空");
                                callbackContext.complete(baseResult.toJSONString());
                                return;
                            }

                            try {
                                int conversation_id = Integer.parseInt(conversationID);
                                ConversationService conversationService = new ConversationService();
                                conversationService.deleteUsersFromConversations(conversation_id, 1,
                                        com.welbefen.kit.internal.common.util.StringUtils.listToString(userNames),
                                        new WBViewCallBack(activity) {
                                            @Override
                                            public void success(Object data) {
                                                com.alibaba.fastjson.JSONObject rtnObj;
                                                if (null != data) {
                                                    rtnObj = getBaseResult(0);
                                                    rtnObj.put("code", 0);
                                                    rtnObj.put("msg", "删除人员成功");
                                                } else {
                                                    rtnObj = getBaseResult(4001);
                                                    rtnObj.put("code", 4001);
                                                    rtnObj.put("msg", "删除人员失败");
                                                }
                                                callbackContext.complete(rtnObj.toJSONString());
                                            }

                                            @Override
                                            public void failure(MXError error) {
                                                super.failure(error);
                                                com.alibaba.fastjson.JSONObject rtnObj = getBaseResult(4003);
                                                rtnObj.put("code", error.getErrorCode());
                                                rtnObj.put("msg", error.getMessage());
                                                callbackContext.complete(rtnObj.toJSONString());
                                            }
                                        });
                            } catch (Exception e) {
                                com.alibaba.fastjson.JSONObject baseResult = getBaseResult(4003);
                                baseResult.put("code", 4003);
                                baseResult.put("msg", "会话id转换Int类型失败，请传递正确会话Id");
                                callbackContext.complete(baseResult.toJSONString());
                            }
                        }
                    } else {
                        if (callbackContext != null) {
                            com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                            object1.put("code", 4001);
                            object1.put("msg", "暂无应用权限");
                            callbackContext.complete(object1.toString());
                        }
                    }
                } else {
                    if (callbackContext != null) {
                        com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                        object1.put("code", 4001);
                        object1.put("msg", "暂无应用权限");
                        callbackContext.complete(object1.toString());
                    }
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void enterChatGroupConversation(JSONObject object, ResponseHandler<String> callbackContext) {

            if (!object.has("conversationID")) {
                if (null != callbackContext) {
                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", 1003);
                    object1.put("message", "参数错误");
                    callbackContext.complete(object1.toJSONString());
                }
                return;
            }

            final int conversationID;

            try {
                conversationID = object.getInt("conversationID");
            } catch (NumberFormatException | JSONException e) {
                if (null != callbackContext) {
                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", 1003);
                    object1.put("message", "参数错误");
                    callbackContext.complete(object1.toJSONString());
                }
                return;
            }
            if (MXCacheManager.getInstance().getCurrentUser() == null) {
                return;
            }
            if (MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() == null) {
                return;
            }
            final Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(conversationID,
                    MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
            if (conversation != null) {
                final Intent intent = new Intent(context, ConversationActivity.class);
                WBSysUtils.handleUnreadMessage(context, conversation, intent);
                intent.putExtra("conversation_object", conversation);
                context.startActivity(intent);
                if (null != callbackContext) {
                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                    object1.put("code", 0);
                    object1.put("message", "成功");
                    callbackContext.complete(object1.toJSONString());
                }
            } else {
                ConversationService conversationService = new ConversationService();
                conversationService.getConversationInfo(conversationID,
                        MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id(),
                        new WBViewCallBack(context) {
                            @Override
                            public void success(Object data) {
                                if (null != data && data instanceof Conversation) {
                                    Conversation conversation = (Conversation) data;
                                    final Intent intent = new Intent(context, ConversationActivity.class);
                                    WBSysUtils.handleUnreadMessage(context, conversation, intent);
                                    intent.putExtra("conversation_object", conversation);
                                    context.startActivity(intent);
                                    if (null != callbackContext) {
                                        com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                        object1.put("code", 0);
                                        object1.put("message", "成功");
                                        callbackContext.complete(object1.toJSONString());
                                    }
                                }

                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                                if (null != callbackContext) {
                                    com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
                                    object1.put("code", error.getErrorCode());
                                    object1.put("message", error.getMessage());
                                    callbackContext.complete(object1.toJSONString());
                                }
                            }
                        });
            }
        }

        @Override
        public void bizcloundhome(JSONObject maps, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void bizcloundMeetingEdit(JSONObject maps, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void bizcloundMeetingAdd(JSONObject maps, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void bizcloundMeetingDetail(JSONObject maps, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void bizcloundMeetingAppointment(JSONObject maps, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void makeIMGroupSelectPlug(JSONObject parms, ResponseHandler<String> callbackContext) {

        }

    };


    public ActivityResultLauncher<Intent> launcherResult;
    public boolean isPerformCustomNavigetor;
    private static int CYCLEINDEX;
    public CommonWebViewModel(@NonNull Application application) {
        super(application);

        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                gtWebsocketClientService = ((GTWebsocketClientService.JWebSocketClientBinder) service).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                gtWebsocketClientService = null;
            }
        };

        obsOnclick = new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
            @Override
            public void onPostClick(View v) {

            }

            @Override
            public void onRight(View v) {
                if (CommonWebViewModel.this.obsIconMessageTong.get() == R.mipmap.navbar_icon_message) {
                    ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity")
                            .navigation();
                } else {
                    MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, "{\"appId\":\"gtmobile_futurehome\"}", null);

                    ConcurrentHashMap<String, Object> paramHashMaps = new ConcurrentHashMap<>();
                    paramHashMaps.put("appId", "gtmobile_zhihuixiaoting");
                    paramHashMaps.put("appName", "智慧小通");
                    paramHashMaps.put("themeCode", "pageop0003");
                    paramHashMaps.put("type", "event");

                    GTRecordEventManager.instance(context).getBuild()
                            .setSource("APP").setOpType("click").sethashMapParam(paramHashMaps)
                            .call();
                }
            }

            @Override
            public void onRightThird() {

            }

            @Override
            public void onTitleCompanyTriangle(View v) {

            }

            @Override
            public void onPhotoClick(View v) {
                ARouter.getInstance().build("/personal/center").navigation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onSearchClick(View v) {
                ARouter.getInstance().build("/search_main/default").navigation();
            }
        });

    }


    private SpeechCallback speechCallback;

    public SingleLiveEvent<Boolean> hideWebTitleEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<String> setWebTitleEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent<String> layerTypeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String > reloadInitializeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<JSONObject> openFaceAuthEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<JSONObject> openScannerEvent=new SingleLiveEvent<>();
}
