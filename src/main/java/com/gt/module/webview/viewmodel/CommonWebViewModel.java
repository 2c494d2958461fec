package com.gt.module.webview.viewmodel;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ObservableField;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.library.widget.view.AppMainTitleBar;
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
import com.gt.module.webview.listener.OnMakeIMGroupSelectPlugListener;
import com.gt.module.webview.listener.OnScannerListener;
import com.gt.module.webview.model.CommonWebModel;
import com.gt.module.webview.plugin.GTCommonAPI;
import com.gt.module.webview.util.GTLocalResource;
import com.gt.record.GTWebsocketClientService;
import com.gt.speech.IFlytekEngine;
import com.gt.speech.callback.SpeechCallback;
import com.welbefen.client.location.callBack.OnceLocationCallBack;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;
import org.json.JSONObject;

public class CommonWebViewModel extends BaseNetViewModel<CommonWebModel> {
    /**
     * This is static, so one counter is shared by every instance of this view model and outlives
     * each of them.
     */
    private static int CYCLEINDEX;
    /**
     * Both paths start as null.
     */
    public String originEditImgPath , originSaveImgPath ;

    /**
     * 隐藏标题
     */
    public SingleLiveEvent<Boolean> hideWebTitleEvent = new SingleLiveEvent<>();
    /**
     * 设置标题
     */
    public SingleLiveEvent<String> setWebTitleEvent = new SingleLiveEvent<>();
    public boolean isPerformCustomNavigetor;

    public SingleLiveEvent<String> layerTypeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> reloadInitializeEvent = new SingleLiveEvent<>();
    /**
     * 打开人脸识别事件
     */
    public SingleLiveEvent<JSONObject> openFaceAuthEvent = new SingleLiveEvent<>();
    private ServiceConnection serviceConnection;
    private SpeechCallback speechCallback;
    public IFlytekEngine iFlytekEngine;
    /**
     * 打开扫描二维码的方法
     */
    public SingleLiveEvent<JSONObject> openScannerEvent = new SingleLiveEvent<>();
    /**
     * This field only holds the launcher and is null until assigned. An Activity Result launcher
     * must be registered before its activity or fragment starts.
     */
    public ActivityResultLauncher<Intent> launcherResult;
    /**
     * 编辑图片的文件
     */
    public SingleLiveEvent<File> editImgEvent = new SingleLiveEvent<>();
    /**
     * 开启或关闭 沉浸布局的监听
     */
    public SingleLiveEvent<Boolean> setDefaultImersionBarEvent = new SingleLiveEvent<>();
    public ObservableField<String> obsUserName = new ObservableField<>("");
    /**
     * Unlike obsUserName, these observable fields and the event fields below have no initializer.
     * They stay null until they are assigned, so read them only after setup.
     */
    public ObservableField<Boolean> obsIsHasMsg,obsShowPopUpNotice,obsIsShowLine,obsShowRightClose;
    public ObservableField<String> obsPost, obsWorkState;
    public ObservableField<Integer> obsIconMessageTong,obsTitleBarColor,obsIconRightClose;
    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick;
    public ObservableField<String> obsImage, obsTopImg ;
    public SingleLiveEvent<Boolean> SingleLiveEventWorkState,screenSensorEvent ;
    public SingleLiveEvent<Boolean> obsShowRightCloseEvent;
    public SingleLiveEvent<String> screenorientationEvent ;
    public SingleLiveEvent<Void> reStartAppEvent;

    public OnScannerListener onScannerListener;

    public OnChatConversationListener onChatConversationListener;
    public OnGtEditImgListener onEditImgListener;
    public OnGtPictureSelectListener onPictureSelectListener;
    GTWebsocketClientService gtWebsocketClientService;
    OnceLocationCallBack onceLocationCallBack;
    public OnFaceRecognitionListener onFaceRecognitionListener;

    public AppInfo appInfo;
    public  GTCommonAPI.GTCommonCallBack gtCommonCallBack;

    /**
     *  本地资源的uri scheme前缀
     */
    public static final String localResSchemPub = "gtlocalresources";
    /**
     * This map has no initializer and stays null until it is assigned.
     */
    public HashMap<String, GTLocalResource> localResMap;

    private OnGtFileSelectListener onFileSelectListener;
    private OnGtFileManagerSelectListener onFileManagerSelectListener;
    private OnGtWxInvoiceSelectListener onWxInvoiceSelectListener;
    private OnGetSelectorListener onGetSelectorListener;
    private OnGtCloudFileSelectListener onCloudFileSelectListener;
    private OnMakeIMGroupSelectPlugListener makeListener;
    private OnGtPermissionListener onGtPermissionListener;
    /**
     * volatile makes a call stored on one thread visible to other threads. Checking it and then
     * cancelling reads the field twice and may see two different calls, so copy it to a local
     * first.
     */
    private volatile Call currentFileDownloadCall;
    private String currentAppid;
}
