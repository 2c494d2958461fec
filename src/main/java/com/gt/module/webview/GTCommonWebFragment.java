/*
 * Hosts a WebView that shows a web app page described by a GTWebParam: it builds the page URL,
 * loads it with login headers and cookies, and reports load failures either by swapping in an
 * empty-tip view or by sending a message to the page. initParam reads the GTWebParam argument and
 * calls initWebview. initWebview first has handleIntentData create the RefreshWebViewViewModel and
 * build the base URL, then handleExtParams appends device and user parameters, and loadUrl either
 * loads the URL directly (gateway mode) or fetches an auth code through launch and appends it;
 * both paths end in loadWebUrl. The fields gtWebFragment, appRealUrl, lastUrl, isError and
 * processWebviewViewModel are shared by these steps and by the reload and refresh handlers.
 * View-model events open native screens (face detection, scanner, image editor, file chooser),
 * whose results come back through onActivityResult or the registered launcher and go to listeners
 * held by the view model.
 */
package com.gt.module.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.gt.igt.library_selector.basic.PictureSelector;
import cn.gt.igt.library_selector.entity.LocalMedia;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.listenter.OnFaceRecognitionListener;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.module.webview.databinding.FragmentGtcommonWebBinding;
import com.gt.module.webview.jsbridge.WebViewJsBridge;
import com.gt.module.webview.model.ProcessPluginState;
import com.gt.module.webview.plugin.GTCommonAPI;
import com.gt.module.webview.util.GTLocalResource;
import com.gt.module.webview.util.GTWebParamUtils;
import com.gt.module.webview.util.TabPositionManager;
import com.gt.module.webview.viewmodel.CommonWebViewModel;
import com.gt.module.webview.viewmodel.RefreshWebViewViewModel;
import com.gt.scanner.model.MNScanConfig;
import com.gt.scanner.ui.ScanPreviewActivity;
import com.gt.utils.face.GTCommonConfigUtils;
import com.gt.view.GTWebParam;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.system.ThreadPoolManager;
import com.gt.xutil.tip.ToastUtils;
import com.dravelin.ivs.easy.app.LiveDetectActivity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.image.edit.IMGEditActivity;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.utils.ResourceUtil;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type arguments bind this fragment to the fragment_gtcommon_web layout binding and to
 * CommonWebViewModel, which the code reaches as binding and viewModel; most event observers and
 * the JS bridge callbacks go through that view model.
 */
public class GTCommonWebFragment extends BaseFragment<FragmentGtcommonWebBinding, CommonWebViewModel> {
    public static final String TAG = "GTCommonWebFragment";

    
    /**
     * Single chrome client created in initWebview; it owns the camera and microphone prompt, the
     * file chooser and the fullscreen custom view, and keeps its own callback for leaving
     * fullscreen.
     */
    private MyWebChromeClient mWebviewChromClient;
    private WebSettings webSettings;
    private WebViewJsBridge mJsBridge;

    /**
     * Page description read from the "WEB_KEY" argument in initParam. loadUrl, reloadUrl,
     * handleIntentData and handleWebViewLayout dereference it directly, so initParam must have run
     * with that argument set. Its isError() flag decides whether failures show the native error
     * view or are only reported to the page.
     */
    private GTWebParam gtWebFragment;

    /**
     * Last value passed to setErrorHandle, even when the error view was not shown; the refresh and
     * reload observers read it to clear the error state, after a network check, before acting.
     */
    private boolean isError;
    /**
     * Pending WebView file-chooser callback stored by onShowFileChooser and answered in
     * onActivityResult under request code 10001; WebView expects one onReceiveValue call per
     * chooser, with null on cancel or failure.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    
    /**
     * Set in onPageFinished to the URL that finished loading while no network was available.
     */
    private String failingUrl;
    private OnWebViewErrorListener errorListener;

    /**
     * h5Params is appended verbatim to the URL before extParams, so it must carry its own
     * separator. extParams is a query string that persists between calls: handleExtParams adds
     * deviceType and username only when that key text is not already present, so rebuilding the
     * URL never duplicates them inside extParams.
     */
    public String h5Params, extParams;
    /**
     * Target of the camera capture chosen in onShowFileChooser; when the chooser returns RESULT_OK
     * with no data intent, onActivityResult treats this URI as the captured photo.
     */
    private Uri imageUri;

    /**
     * URL the fragment treats as the current root page. initWebview, the REFRESH_PLUGIN handler
     * and loadWebUrl overwrite it, and reloadUrl and the restart event fall back to it when the
     * view model holds no rootUrl.
     */
    private String appRealUrl;
    /**
     * URL of the last page that finished loading; in gateway mode a non-empty value lets reloadUrl
     * call WebView.reload() instead of starting a new load.
     */
    private String lastUrl;
    /**
     * True between onShowCustomView and onHideCustomView, while the page shows fullscreen content.
     */
    boolean isOrientationLandscape = false;
    
    /**
     * The listener is called on main-frame load errors, except for media URLs and error code -6.
     * It is also called from loadWebUrl when offline, in that case only if the page's isError()
     * flag is false.
     */
    public void setOnWebViewErrorListener(OnWebViewErrorListener listener){
        this.errorListener = listener;
    }

    /**
     * Receives the failing URL, the WebView error code (or -1 for the offline case in loadWebUrl)
     * and a description.
     */
    public interface OnWebViewErrorListener {
        void onReceivedError(String url, int errorCode, String description);
    }
    

    /**
     * Per-fragment RefreshWebViewViewModel created in handleIntentData. It keeps the root URL and
     * the auth-code outcome, carries refresh and reload events, and sends named messages into the
     * page. loadWebUrl uses it directly, so handleIntentData must have run before any load.
     */
    private RefreshWebViewViewModel processWebviewViewModel;
    /**
     * Fullscreen view handed over by onShowCustomView; while it is non-null, a second request is
     * refused.
     */
    private View mCustomView;
    /**
     * Created once by createActivityResultLauncher and passed to the view model, so bridge calls
     * can start the picture selector and have the result handled here.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_gtcommon_web;
    }

    @Override
    public int initVariableId() {
        return BR.commonFragmentWebViewModel;
    }

    /**
     * Factory that stores the page description under "WEB_KEY"; initParam reads the same key, and
     * putSerializable requires GTWebParam to be Serializable.
     */
    public static GTCommonWebFragment getInstance(GTWebParam gtWebParam) {
        GTCommonWebFragment gtHomePageWebFragment = new GTCommonWebFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("WEB_KEY", gtWebParam);
        gtHomePageWebFragment.setArguments(bundle);
        return gtHomePageWebFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill this fragment's injected fields during creation.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The argument is read before initWebview because nearly every setup step consults
        // gtWebFragment; without arguments the field stays null.
        Bundle arg = getArguments();
        if (null != arg) {
            gtWebFragment = (GTWebParam) arg.getSerializable("WEB_KEY");
        }
        initWebview();
    }

    private void initWebview() {
        // Order matters. handleIntentData creates processWebviewViewModel and yields the base URL,
        // handleWebViewLayout needs gtWebFragment, and handleExtParams then appends h5Params,
        // deviceType and username. This method runs again on reloadInitializeEvent and repeats
        // every step: it creates a new bridge, and it re-adds the processWebviewViewModel
        // observers after handleIntentData removes the old ones.
        String appMainUrl = handleIntentData();
        handleWebViewLayout();
        appRealUrl = handleExtParams(appMainUrl);

        // Exposes GTCommonAPI to page script under the name "GTCommon"; its calls reach the view
        // model through gtCommonCallBack.
        mJsBridge = WebViewJsBridge.newInstance(binding.webview);
        mJsBridge.enableDebugLogging(true);
        mJsBridge.addJsBridgeApiObject(new GTCommonAPI(viewModel.gtCommonCallBack), "GTCommon");
        mWebviewChromClient = new MyWebChromeClient();
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.setWebChromeClient(mWebviewChromClient);

        webSettings = binding.webview.getSettings();

        // LOAD_DEFAULT uses cached resources while they are valid and the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // A scale of 0 leaves the initial zoom to WebView, which, together with the wide viewport
        // and overview mode set below, fits wide pages to the screen width.
        binding.webview.setInitialScale(0);

        // Fixing text zoom at 100 keeps page text from following the system font-size setting.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom is allowed, while setDisplayZoomControls(false) further down hides the
        // on-screen zoom buttons.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // 设置localStorage是否可用
        webSettings.setDomStorageEnabled(true);
        // 设置是否开启数据库存储API权限
        webSettings.setDatabaseEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // 设置缓存路径
        String appCachePath = getActivity().getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        // 设置地理位置数据存储路径
        webSettings.setGeolocationDatabasePath(appCachePath);

        webSettings.setUseWideViewPort(true);
        webSettings.setBlockNetworkImage(false);
        // 缩放至屏幕的大小后，调整布局，充满屏幕
        webSettings.setLoadWithOverviewMode(true);
        binding.webview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // instead of blocking all mixed content; the method exists from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The error view's refresh button goes through reloadUrl, which shows a toast and stops
        // when offline.
        binding.emptyTip.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadUrl();
            }
        });

        // An AppInfo carrying only the app id is stored when the id is non-empty; the
        // face-recognition result handler later reads that id from viewModel.appInfo.
        // setCurrentAppid and initAsrUtil still run when the id is empty.
        if (gtWebFragment != null) {
            if (!TextUtils.isEmpty(gtWebFragment.getAppID())) {
                AppInfo appInfo = new AppInfo();
                appInfo.setApp_id(gtWebFragment.getAppID());
                viewModel.appInfo = appInfo;
            }
            viewModel.setCurrentAppid(gtWebFragment.getAppID());
            viewModel.initAsrUtil(getActivity(), binding.webview);
        }
        // Dispatches on gateway mode; see loadUrl.
        loadUrl(appRealUrl);

        // The null check keeps reruns of initWebview from registering a second launcher with the
        // fragment.
        if (resultLauncher == null) {
            resultLauncher = createActivityResultLauncher();
        }
        viewModel.launcherResult = resultLauncher;
    }

    private void reloadUrl() {
        // When offline, only a toast is shown. Gateway mode reloads the current page if one has
        // finished loading, and otherwise loads the root URL. In the other mode, autoReload loads
        // the root URL. Without autoReload, a successful auth-code fetch plus a current page URL
        // sends "workbenchRefresh" to the page, and anything else loads the root URL. The root URL
        // is the view model's rootUrl, or appRealUrl when that is null. In the non-gateway
        // branches nothing happens if processWebviewViewModel is null.
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
            return;
        }

        if (gtWebFragment.isGateWay()) {
            if(!TextUtils.isEmpty(lastUrl)){
                binding.webview.reload();
            } else if (processWebviewViewModel != null) {
                loadUrl(processWebviewViewModel.rootUrl == null ? appRealUrl : processWebviewViewModel.rootUrl);
            }
        } else {
            if(gtWebFragment.isAutoReload()){
                if(processWebviewViewModel != null){
                    loadUrl(processWebviewViewModel.rootUrl == null ? appRealUrl : processWebviewViewModel.rootUrl);
                }
            } else {
                if (processWebviewViewModel != null) {
                    if(processWebviewViewModel.isRequestCodeSuccess && !TextUtils.isEmpty(binding.webview.getUrl())){
                        processWebviewViewModel.sendMessageToWeb(binding.webview, "workbenchRefresh",
                                new JSONObject().toString());
                    }else{
                        loadUrl(processWebviewViewModel.rootUrl == null ? appRealUrl : processWebviewViewModel.rootUrl);
                    }
                }
            }

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Shows or hides the title bar's work-state area; the Boolean is unboxed, so the event
        // must not carry null.
        viewModel.SingleLiveEventWorkState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isWorkState) {
                if (isWorkState) {
                    binding.appTitlebar.setWorkstateLayoutShow();
                } else {
                    binding.appTitlebar.setWorkstateLayoutHide();
                }
            }
        });
        // Reloads appRealUrl as it stands; handleExtParams is not applied again, so parameters
        // already appended are kept rather than added twice.
        viewModel.reStartAppEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                loadUrl(appRealUrl);
            }
        });
        // The string payload is ignored: any post switches the WebView to a hardware layer, and a
        // failure is swallowed.
        viewModel.layerTypeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    if (binding.webview != null) {
                        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }
                } catch (Exception e) {
                    
                }
            }
        });
        // Runs the whole setup again, including URL building and a fresh load.
        viewModel.reloadInitializeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initWebview();
            }
        });

        // Request code 18 pairs with case 18 of onActivityResult; GTCommonConfigUtils copies
        // options from the page's JSON into the intent.
        viewModel.openFaceAuthEvent.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                try {
                    Intent intent = new Intent(getActivity(), LiveDetectActivity.class);
                    GTCommonConfigUtils.getFaceIntent(jsonObject, intent);
                    startActivityForResult(intent, 18);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The page's JSON is not used: the scanner always starts with a default MNScanConfig under
        // request code 32, which case 32 of onActivityResult answers.
        viewModel.openScannerEvent.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                try {
                    Intent intent = new Intent(getActivity(), ScanPreviewActivity.class);
                    MNScanConfig builder = new MNScanConfig.Builder().builder();
                    intent.putExtra("INTENT_KEY_CONFIG_MODEL", builder);
                    startActivityForResult(intent, 32);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Request code 1 pairs with case 1 of onActivityResult, which base64-encodes the file at
        // viewModel.originSaveImgPath; that same path is passed here as the save path.
        viewModel.editImgEvent.observe(this, new Observer<File>() {
            @Override
            public void onChanged(File file) {
                try {
                    Intent intent = new Intent(getActivity(), IMGEditActivity.class);
                    intent.putExtra("IMAGE_URI", Uri.fromFile(file));
                    intent.putExtra("IMAGE_SAVE_PATH", viewModel.originSaveImgPath);
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    public void setWebViewTitle(String title) {
        binding.appTitlebar.setTitleText(title);
    }

    /**
     * The string is passed straight to WebView.loadUrl, so a "javascript:" URL is evaluated in the
     * current page and anything else navigates.
     */
    public void loadJs(String js) {
        binding.webview.loadUrl(js);
        KLog.d("GTCommonWebFragment", "loadJs.url>>" + js);
    }

    private void loadUrl(String url) {
        // Gateway pages load directly with headers. Other pages go through launch, which first
        // obtains an auth code and appends it before calling loadWebUrl. Either way,
        // processWebviewViewModel.rootUrl and appRealUrl end up set to the URL actually loaded.
        if (gtWebFragment.isGateWay()) {
            KLog.d("GTCommonWebFragment", "isGateWay yes---" + url);

            loadWebUrl(url);

        } else {
            KLog.d("GTCommonWebFragment", "isGateWay no");
            launch(getActivity(), gtWebFragment.getAppID(), url);
        }
    }

    /**
     * 
     * launch minx app. this API will first request the auth code from minx server, then build the url with code.
     * 
     * @param context
     *            current activity
     * @param appCode
     *            target app id
     * @param appUrl
     *            target url (optional)
     */
    public void launch(Context context, String appCode, String appUrl) {
        // Without an app code, or below without a stored user token, the method returns silently:
        // nothing loads and the error view is left as it was.
        if(TextUtils.isEmpty(appCode)){
            return;
        }
        AppCenterService appCenterService = new AppCenterService();
        // The host's own app id is read from a configuration string and sent with the token's
        // third-party return parameters and the target app code.
        String appID = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken currentToken =
                MXPreferenceEngine.getInstance(context).getUserToken();
        if (currentToken == null) {
            return;
        }
        // The query runs asynchronously; success and failure report the outcome through
        // processWebviewViewModel.setCodeSuccess when that view model exists.
        appCenterService.queryAppCode(new WBViewCallBack(context) {

            @Override
            public void success(Object result) {

                // A null result is reported as a failed code fetch but does not show the error
                // view.
                if (null == result) {
                    if (processWebviewViewModel != null) {
                        processWebviewViewModel.setCodeSuccess(false);
                    }
                    return;
                }
                if (processWebviewViewModel != null) {
                    processWebviewViewModel.setCodeSuccess(true);
                }
                // The error view is cleared before the type check, so a non-String result or an
                // empty appUrl clears it without loading anything new.
                setErrorHandle(false);

                if (result instanceof String) {
                    String code = (String) result;

                    if (!TextUtils.isEmpty(appUrl)) {
                        String targetURL = GTWebParamUtils.removeParameter(appUrl, "code");
                        if (!targetURL.contains("?")) {
                            targetURL = targetURL.concat("?code=").concat(code);
                        } else {
                            targetURL = targetURL.concat("&code=").concat(code);
                        }

                        loadWebUrl(targetURL);
                    }
                }
            }

            @Override
            public void failure(MXError error) {
                // Shows the error view, but only when the page's isError() flag allows it, and
                // reports the code fetch as failed.
                setErrorHandle(true);
                if (processWebviewViewModel != null) {
                    processWebviewViewModel.setCodeSuccess(false);
                }
            }
        }, appID, currentToken.getThird_return_params(), appCode);
    }

    /**
     * Matches only the end of the lowercased URL, so "A.MP4" counts while "a.mp4?t=1" does not.
     * Load errors on matching URLs are not turned into the error view.
     */
    private boolean isMediaFile(String url){
        if (TextUtils.isEmpty(url)) return false;
        String[] types = {".mp4", ".avi", ".mov", ".wmv", ".flv", ".mkv", ".jpg", ".jpeg", ".png", ".gif", ".bmp"};
        String lowerUrl = url.toLowerCase();
        try {
            for (String type : types) {
                if (lowerUrl.endsWith(type)) {
                    return true;
                }
            }
        }catch (Exception e){
            return false;
        }

        return false;
    }

    /**
     * Each call records the URL as the root in processWebviewViewModel and appRealUrl, installs a
     * fresh WebViewClient, and loads only when online. Offline, it shows the error view, notifies
     * the listener when the page's isError() flag is false, and shows a toast.
     * processWebviewViewModel must already exist, which handleIntentData ensures.
     */
    public void loadWebUrl(String url) {

        processWebviewViewModel.setRootUrl(url);
        appRealUrl = url;

        binding.webview.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Title-bar visibility is reapplied on every navigation, so the bar follows
                // gtWebFragment again even after fullscreen playback hid it.
                handleWebViewLayout();
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count; iframe errors are ignored. The two blocks below
                // split on the page's isError() flag. When it is true, setErrorHandle shows the
                // native error view. When it is false, setErrorHandle only records the state, and
                // the page receives an "errorCode" message with the url and code. Media URLs and
                // error code -6 skip the first block, including the listener call, but not the
                // page message.
                if (request.isForMainFrame()) {
                    // 是否是为main frame创建的，如果不是，说明是main frame内的iframe框架，一般不用处理
                    if (!isMediaFile(request.getUrl().toString()) && error.getErrorCode() != -6) {
                        ThreadPoolManager.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setErrorHandle(true);
                                if (errorListener != null) {
                                    errorListener.onReceivedError(request.getUrl().toString(),
                                            error.getErrorCode(), error.getDescription().toString());
                                }
                            }
                        });
                    }


                    if (null != gtWebFragment) {
                        if (!gtWebFragment.isError()) {
                            if (processWebviewViewModel != null) {
                                if (null != binding.webview) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("url", request.getUrl().toString());
                                        jsonObject.put("code", error.getErrorCode());
                                        processWebviewViewModel.sendMessageToWeb(binding.webview, "errorCode", jsonObject.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL gets the default handling; otherwise cookies for the URL's custom
                // headers are set before any decision. GTWebviewUtils consumes external links, and
                // the method returns true. A null hit-test result makes the WebView load the URL
                // explicitly and consume it. Otherwise, when the URL differs from the current page
                // and its path equals the configured net URL, it is also loaded explicitly;
                // returning false lets WebView continue the navigation itself.
                if (url == null) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                WebkitCookieUtils.injectCookie(BuildConfigLocal.getInstance().isTest(), TAG, url, MXKit.getInstance().getCustomHeaders(url));

                // 直接开放外部链
                if (GTWebviewUtils.WebViewExternalUrl(view.getContext(), url)) {
                    return true;
                }

                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    KLog.d("shouldOverrideUrlLoading> ori>>" + url);
                    view.loadUrl(url);
                    return true;
                } 
                
                String viewUrl = view.getUrl();
                if (!TextUtils.isEmpty(viewUrl) && !viewUrl.equals(url)) {
                    String path = Uri.parse(url).getPath();
                    String netUrl = BuildConfigLocal.getInstance().getNetUrl();
                    if (path != null && path.equals(netUrl)) {
                        view.loadUrl(url);
                    }
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops every load that hits a certificate error, so such a page is not
                // shown.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Pre-API-23 callback. It has no main-frame check, applies the same media and -6
                // filter, and neither notifies the listener nor messages the page.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (!isMediaFile(failingUrl) && errorCode != -6) {
                    ThreadPoolManager.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setErrorHandle(true);
                        }
                    });
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Cookies are injected again and the bridge script is re-injected after each page,
                // since a newly loaded page starts without script injected into the previous one.
                WebkitCookieUtils.injectCookie(BuildConfigLocal.getInstance().isTest(), TAG, url, MXKit.getInstance().getCustomHeaders(url));
                mJsBridge.injectWebViewJavascript();

                // Recorded here and in the view model, so reloadUrl in gateway mode can reload the
                // page instead of starting a new load.
                lastUrl = url;

                if(processWebviewViewModel != null){
                    processWebviewViewModel.setLastUrl(lastUrl);
                }
                // Only a fully loaded page decides the error view: if offline at that point, it
                // shows the view and records failingUrl; otherwise it clears any error shown
                // earlier.
                if (view.getProgress() == 100) {
                    if (!NetworkUtil.isNetworkAvailable(getContext())) {
                        failingUrl = url;
                        setErrorHandle(true);
                    } else {
                        setErrorHandle(false);
                    }
                }
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    WebResourceResponse response = null;
                    String url = request.getUrl().toString();
                    KLog.i(TAG, "[shouldInterceptRequest]:" + url);

                    String scheme = Uri.parse(url).getScheme();
                    if (scheme.equalsIgnoreCase("gtlocalresources")) {
                        InputStream stream = null;
                        if (viewModel.localResMap != null) {
                            GTLocalResource gtLocalResource = viewModel.localResMap.get(url.replace("gtlocalresources://", ""));
                            if (gtLocalResource != null && !TextUtils.isEmpty(gtLocalResource.getUrl())) {
                                File file = new File(gtLocalResource.getUrl());
                                Uri uri = Uri.fromFile(file);
                                stream = view.getContext().getContentResolver().openInputStream(uri);
                            }
                        }
                        String mime = "application/javascript";
                        String encode = "UTF8";
                        response = new WebResourceResponse(mime, encode, stream);
                    } else {
                        HashMap<String, String> headers = MXKit.getInstance().getCustomHeaders(url);
                        if (headers != null) {
                            String cookie = CookieManager.getInstance().getCookie(url);
                            if (cookie != null) {
                                if (!headers.containsKey("cookie")) {
                                    headers.put("cookie", cookie);
                                } else if (!headers.get("cookie").contains(cookie)) {
                                    headers.put("cookie", cookie);
                                }

                                if (!headers.containsKey("Cookie")) {
                                    headers.put("Cookie", cookie);
                                } else if (!headers.get("Cookie").contains(cookie)) {
                                    headers.put("Cookie", cookie);
                                }
                            }
                        }
                        WebkitCookieUtils.injectCookie(BuildConfigLocal.getInstance().isTest(), TAG, url, MXKit.getInstance().getCustomHeaders(url));
                    }

                    return response;
                } catch (Exception e) {
                    return new WebResourceResponse("text/plain", "UTF-8", null);

                }
            }

            private void injectCookie(String url, HashMap<String, String> headers){
                if (null == CookieManager.getInstance() || headers == null || headers.size() == 0){
                    return;
                }

                for (String key : headers.keySet()) {
                    CookieManager.getInstance().setCookie(url, key + "=" + headers.get(key));
                }
            }
        });

        // The WebViewClient above is installed either way; the load itself happens only with a
        // network.
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            setErrorHandle(false);
            loadMXUrl(appRealUrl);
        } else {
            setErrorHandle(true);
            if(gtWebFragment != null && !gtWebFragment.isError() && errorListener != null){
                errorListener.onReceivedError(gtWebFragment.getWebUrl(),-1,APP.INSTANCE.getString(R.string.net_error));
            }
            ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
        }
    }

    private void loadMXUrl(String url) {
        // Headers added only when both a cached user and a stored token exist: Authorization with
        // a Bearer token when the access token is non-empty, NETWORK-ID from the current identity,
        // and DOMAIN-ID when positive. Tunnel-Use carries the login name when VPN mode is on.
        // Custom headers for the URL are copied last and replace any header with the same key, so
        // a custom "Authorization" wins over the Bearer value.
        Map<String, String> map = new HashMap<String, String>();

        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        UserToken token =
                MXPreferenceEngine.getInstance(binding.webview.getContext()).getUserToken();
        if (userAccount != null && token != null) {
            if (!(token.getAccess_token() == null || "".equals(token.getAccess_token()))) {
                map.put("Authorization", "Bearer " + token.getAccess_token());
            }

            map.put("NETWORK-ID", String.valueOf(userAccount.getCurrentIdentity().getNetwork_id()));

            int domainId = MXKit.getInstance().getCurrentDomainId(binding.webview.getContext());
            if (domainId > 0) {
                map.put("DOMAIN-ID", String.valueOf(domainId));
            }
        }
        if (MXKit.getInstance().getKitConfiguration().isVpnEnable(getContext()) && userAccount != null) {
            map.put("Tunnel-Use", userAccount.getLogin_name());
        }
        HashMap<String, String> header = MXKit.getInstance().getCustomHeaders(url);
        if (null != header && header.size() > 0) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }

        }

        KLog.d("start loadUrl>>>" + url);
        binding.webview.loadUrl(url, map);
    }

    /**
     * Adds MXKit's user-agent string to the given map under "User-Agent".
     */
    protected void addMXUseAgent(HashMap<String, String> map) {
        map.put("User-Agent", MXKit.getInstance().getUseragent());
    }

    /**
     * 处理页面地址，并注册页面刷新相关的监听
     */
    protected String handleIntentData() {
        // One-element array holding the URL being built; only the path-building code at the end of
        // this method changes it.
        final String[] appMainUrl = {gtWebFragment.getWebUrl()};

        // ViewModelProvider scoped to this fragment returns the same instance on every run of
        // initWebview, so existing observers are removed before new ones are added; otherwise a
        // rerun would deliver each event twice.
        processWebviewViewModel = new ViewModelProvider(this).get(RefreshWebViewViewModel.class);
        processWebviewViewModel.setUpgradeWebObserver(this);
        processWebviewViewModel.processPluginStateSingleLiveEvent.removeObservers(getViewLifecycleOwner());
        processWebviewViewModel.refreshEvent.removeObservers(this);
        processWebviewViewModel.reloadUrlEvent.removeObservers(this);
        processWebviewViewModel.processPluginStateSingleLiveEvent.observe(getViewLifecycleOwner(), new Observer<ProcessPluginState>() {
            @Override
            public void onChanged(ProcessPluginState pluginState) {
                // REFRESH_PLUGIN rebuilds the URL from the new weburl with handleExtParams and
                // loads it through loadUrl; REFRESH_PLUGIN_FAIL shows the error view, subject to
                // the page's isError() flag.
                switch (pluginState.refreshPluginType) {
                    case REFRESH_PLUGIN:
                        //重新加载url
                        KLog.d("url>>>>11>>>" + pluginState.weburl);
                        appRealUrl = handleExtParams(pluginState.weburl);

                        KLog.d("url>>>>>22>>" + appRealUrl);
                        loadUrl(appRealUrl);
                        break;
                    case REFRESH_PLUGIN_FAIL:
                        setErrorHandle(true);
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts the view model's processing of the page description; the plugin-state handler
        // above is registered before this call.
        processWebviewViewModel.processWebviewData(gtWebFragment);
        //对小程序或者原生发出刷新指令
        processWebviewViewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (isError) {//如果网络报错时，先刷新报错，在通知web刷新
                    if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                        ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                        return;
                    }
                    setErrorHandle(false);
                }
                // The refresh is a "workbenchRefresh" message to the page with an empty JSON
                // object; the WebView itself does not reload.
                processWebviewViewModel.sendMessageToWeb(binding.webview, "workbenchRefresh", new JSONObject().toString());
            }
        });
        //对小程序或者原生发出重新加载指令
        processWebviewViewModel.reloadUrlEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (isError) {
                    if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                        ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                        return;
                    }
                    setErrorHandle(false);
                }
                // reloadUrl checks the network again and chooses between a reload, a root load and
                // a page refresh.
                reloadUrl();
            }
        });


        if (!TextUtils.isEmpty(appMainUrl[0])) {
            if (!appMainUrl[0].startsWith("http")) {
                boolean startWithSpace =
                        gtWebFragment.getAppPluginConfig() != null && gtWebFragment.getAppPluginConfig().getAppBasePath() != null;
                if (startWithSpace) {
                    boolean endsEquals = gtWebFragment.getAppPluginConfig().getAppBasePath().endsWith("/");
                    if (endsEquals && appMainUrl[0].startsWith("/")) {
                        appMainUrl[0] = appMainUrl[0].replaceFirst("/", "");
                    }

                    if (!hasScheme(appMainUrl[0])) {
                        appMainUrl[0] = gtWebFragment.getAppPluginConfig().getAppBasePath() + appMainUrl[0];
                    }

                    String additionalParam = gtWebFragment.getAppPluginConfig().getAdditionalParam();
                    if (!TextUtils.isEmpty(additionalParam)) {
                        if (appMainUrl[0].indexOf("?") != -1) {
                            appMainUrl[0] = appMainUrl[0] + "&" + additionalParam;
                        } else {
                            appMainUrl[0] = appMainUrl[0] + "?" + additionalParam;
                        }
                    }
                }
            }
        }

        return appMainUrl[0];
    }

    /**
     * 校验url是否是合法的 Url地址
     */
    public boolean hasScheme(String urlStr) {
        boolean flag = false;
        URL url = null;
        try {
            url = new URL(urlStr);
            if (null != url.getProtocol() && !url.getProtocol().isEmpty()) {
                flag = true;
            }
        } catch (MalformedURLException e) {
        }
        return flag;
    }


    private String handleExtParams(String webUrl) {
        if (TextUtils.isEmpty(extParams)) {
            StringBuffer param = new StringBuffer();
            param.append("deviceType=");

            param.append(UiUtil.isPad() ? "pad" : "mobile");
            extParams = param.toString();
        } else {
            if (!extParams.contains("deviceType=")) {
                StringBuffer param = new StringBuffer();
                param.append("&deviceType=");

                param.append(UiUtil.isPad() ? "pad" : "mobile");
                extParams += param.toString();
            }
        }

        if (!extParams.contains("username=")) {// 添加用户名信息
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (null != userAccount) {
                if (null != userAccount.getLogin_name()) {
                    StringBuffer param = new StringBuffer();
                    param.append("&");
                    param.append("username=");
                    param.append(Uri.encode(userAccount.getLogin_name()));
                    extParams += param.toString();
                }
            }
        }


        if(!TextUtils.isEmpty(h5Params)){
            webUrl += h5Params;
        }

        if (extParams != null && !"".equals(extParams) && webUrl != null) {
            if (webUrl.startsWith("http")) {
                if (webUrl.contains("?")) {
                    webUrl += "&" + extParams;
                } else {
                    webUrl += "?" + extParams;
                }
            } else {// 为原生URL拼接参数
                if (!webUrl.contains("#")) {
                    webUrl = webUrl + "#";
                }

                if (webUrl.contains("?")) {
                    webUrl += "&" + extParams;
                } else {
                    webUrl += "?" + extParams;
                }

            }
        }

        return webUrl;
    }


    private void handleWebViewLayout() {
        // Title-bar visibility follows isShowTtitleBar; onPageStarted calls this on every
        // navigation.
        if (gtWebFragment.isShowTtitleBar()) {
            binding.appTitlebar.setVisibility(View.VISIBLE);
        } else {
            binding.appTitlebar.setVisibility(View.GONE);
        }
    }


    /**
     * Chrome client that handles camera and microphone grants, file choosing and fullscreen video;
     * alerts are auto-confirmed, and prompts get WebView's default handling.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // 处理Js视频播放权限和捕获权限
            if (Build.VERSION.SDK_INT >= 21) {
                // The user decides per request: OK grants every resource the page asked for, while
                // Cancel or dismissing the dialog denies, so each request shown is answered.
                new AlertDialog.Builder(getActivity())
                        .setMessage(request.getOrigin() + " 请求使用摄像头或麦克风")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                request.grant(request.getResources());
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                request.deny();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                request.deny();
                            }
                        })
                        .show();
            }
        }

        @Override
        public void onConsoleMessage(String sourceID, int lineNumber, String message) {
            if (Build.VERSION.SDK_INT == 7) {
                super.onConsoleMessage(sourceID, lineNumber, message);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            consoleMessage.message();

            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            // Confirming at once makes alert() return immediately without showing any dialog.
            result.confirm();

            return true;
        }


        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(webView, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true below means this fragment owns filePathCallback. It is answered here
            // with null on denial or a launch failure, or later in onActivityResult under request
            // code 10001. CAMERA and WRITE_EXTERNAL_STORAGE are both requested before any picker
            // opens.
            uploadMessageAboveL = filePathCallback;
            final FragmentActivity activity = getActivity();
            com.welbefen.kit.runtimepermission.PermissionRequest permissionRequest =
                    new com.welbefen.kit.runtimepermission.PermissionRequest(activity);
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permissionRequest.requestPermissions(permissions, new PermissionListener() {
                @Override
                public void onGranted() {

                    // From Android 10 on, the photo target is a new MediaStore row under Pictures;
                    // earlier versions use a time-stamped file path in external Pictures, passed
                    // as a file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "YourAppName");
                        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } else {
                        String pathStr = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES +"/";
                        String format = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString();
                        String fileName = "IMG_" + format + ".jpg";
                        File photoFile = new File(pathStr + fileName);
                        imageUri = Uri.fromFile(photoFile);
                    }
                    Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                    Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intentPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                    boolean isContentType = false;
                    if(fileChooserParams.getAcceptTypes() != null){
                        String[] allType = fileChooserParams.getAcceptTypes();
                        for (int i = 0; i < allType.length; i++) {
                            if(allType[i].contains("file")){
                                isContentType = true;
                            }
                        }
                    }

                    Intent chooserIntent;
                    if(isContentType){
                        Intent intentContent = new Intent(Intent.ACTION_GET_CONTENT);
                        intentContent.setType("*/*");
                        intentContent.addCategory(Intent.CATEGORY_OPENABLE);
                        intentContent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        chooserIntent = Intent.createChooser(intentContent, "请选择");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,new Parcelable[]{intentCamera,intentPhoto});
                    }else {
                        chooserIntent = Intent.createChooser(intentPhoto, "请选择");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,new Parcelable[]{intentCamera});
                    }

                    try {
                        // A RuntimeException, such as no activity able to handle the chooser,
                        // answers the page with null.
                        startActivityForResult(chooserIntent, 10001);
                    } catch (RuntimeException e) {
                        filePathCallback.onReceiveValue(null);
                    }
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    filePathCallback.onReceiveValue(null);
                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    filePathCallback.onReceiveValue(null);
                    com.welbefen.kit.runtimepermission.PermissionRequest.showDialog(activity,
                            com.welbefen.kit.runtimepermission.PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });

            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // super runs first. If a fullscreen view is already showing, the new one is declined
            // by telling its callback it was hidden. Otherwise the view is kept and made visible,
            // the title bar is hidden and the landscape flag is set.
            super.onShowCustomView(view, callback);
            if (null != mCustomView) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;

            binding.appTitlebar.setVisibility(View.GONE);

            isOrientationLandscape = true;
        }

        /**
         * Callback of the current fullscreen view, used by orientationPortrait to tell WebView the
         * view has been closed.
         */
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // 全屏播放退出全屏
            if (mCustomView == null) {
                // Nothing to undo when no fullscreen view is showing.
                return;
            }

            isOrientationLandscape = false;
            orientationPortrait();
        }

        /**
         * Requires mCustomView to be non-null. It hides that view, shows the title bar, clears the
         * field so a new fullscreen request is accepted, and then notifies WebView, ignoring any
         * exception from the callback.
         */
        public void orientationPortrait() {
            mCustomView.setVisibility(View.GONE);
            binding.appTitlebar.setVisibility(View.VISIBLE);

            mCustomView = null;
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
                
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }


    }


    public void setErrorHandle(Boolean error) {
        // Passing an empty message makes showVisible fall back to the default network-error text.
        setErrorHandle(error, "");
    }

    public void setErrorHandle(Boolean error, String msg) {
        // The flag is always stored, but the error view only appears when there is no page
        // description or its isError() flag is true. With the flag false, the WebView stays
        // visible, and only the "errorCode" message sent by onReceivedError informs the page.
        // Clearing always hides the error view and shows the WebView again.
        isError = error;
        if (error) {
            if (null == gtWebFragment || gtWebFragment.isError()) {
                showVisible(msg);
            }
        } else {
            hideGone();
        }
    }

    public void showVisible(String msg) {
        // Swaps the WebView for the empty-tip view. The text is msg when non-empty and the
        // net_error string otherwise, and the refresh action label is set; its click goes to
        // reloadUrl.
        binding.emptyTip.setVisibility(View.VISIBLE);
        binding.webview.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            binding.emptyTip.setEmptyInfo(msg);
        } else {
            binding.emptyTip.setEmptyInfo(R.string.net_error);
        }

        binding.emptyTip.setTipRefreshTv(APP.INSTANCE.getResources().getString(R.string.txt_news_state));
        binding.webview.setHorizontalScrollBarEnabled(true); // 设置此项以显示水平滚动条。
        binding.webview.setVerticalScrollBarEnabled(true);
    }

    private void hideGone() {
        binding.emptyTip.setVisibility(View.GONE);
        binding.webview.setVisibility(View.VISIBLE);
    }

    public ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Only RESULT_OK is handled. Each selected item contributes its real path, or its plain
        // path when the real path is empty. The array goes to the view model's picture listener as
        // paths when callBackType is 0, or through onImageSelectBase64 when it is 1; other types
        // are ignored. An empty list shows a toast, and a null list does nothing.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            if (selectList == null) return;
                            if (selectList.size() > 0) {
                                String[] paths = new String[selectList.size()];
                                for (int i = 0; i < paths.length; i++) {
                                    LocalMedia media = selectList.get(i);
                                    paths[i] = media.getRealPath();
                                    if (TextUtils.isEmpty(paths[i])) {
                                        paths[i] = media.getPath();
                                    }
                                }
                                if (viewModel.onPictureSelectListener != null) {
                                    if (viewModel.onPictureSelectListener.getCallBackType() == 0) {
                                        viewModel.onPictureSelectListener.onImageSelect(paths);
                                    } else if (viewModel.onPictureSelectListener.getCallBackType() == 1) {
                                        viewModel.onPictureSelectListener.onImageSelectBase64(paths);
                                    }
                                }
                            } else {
                                cn.gt.igt.library_selector.utils.ToastUtils.showToast(getContext(), "图片获取失败！请重新选择");
                            }
                        }
                    }
                });
        return activityResultLauncher;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page receives onResume only when the fragment is really on screen, so a fragment in
        // a hidden tab sends nothing; onFragmentVisible then checks the workbench tab.
        if (null != binding && null != binding.webview) {
            if (isOnResumeVisible()) {
                GTWebviewUtils.sendMessageToWebView(binding.webview, GTWebviewUtils.onResume, new JSONObject().toString());
            }
        }
        onFragmentVisible();
    }

    public boolean isOnResumeVisible() {
        // isVisible(), the user-visible hint, the resumed state, an existing view and that view
        // being shown must all hold.
        return isVisible() && getUserVisibleHint() && isResumed() && getView() != null && getView().isShown();
    }

    public boolean isOnPauseVisible() {
        // Same as isOnResumeVisible except that it requires !isResumed(), which holds when it is
        // called from onPause after super.onPause().
        return isVisible() && getUserVisibleHint() && !isResumed() && getView() != null && getView().isShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != binding && null != binding.webview) {
            if (isOnPauseVisible()) {
                GTWebviewUtils.sendMessageToWebView(binding.webview, GTWebviewUtils.onPause, new JSONObject().toString());
            }
        }
    }

    /**
     * 处理workbench页面的刷新逻辑；
     */
    public void onFragmentVisible() {
        // The workbench refresh runs only when the workbench tab is shown, this fragment has a
        // parent, and the visible fragment TabPositionManager records for that parent, looked up
        // by the parent's hashCode, matches this fragment's hashCode. A top-level fragment never
        // refreshes here.
        boolean isOpendWorkBenchFlag = TabPositionManager.getTabPositionManager().isShowWorkBench();

        if (getParentFragment() == null) {
            return;
        }
        int currentId = getParentFragment().hashCode();
        int currentIndex = TabPositionManager.getTabPositionManager().getCurrentVisibleFragmentHashCode(currentId);
        if (isAdded() && isOpendWorkBenchFlag && hashCode() == currentIndex) {
            if (null == processWebviewViewModel) {
                return;
            }

            processWebviewViewModel.onResume();
        }
    }

    /**
     * 处理ai助手tab刷新逻辑
     */
    public void onAiAssistantFragmentVisible(String action) {
        // Same parent and hash check as onFragmentVisible but without the workbench flag; when it
        // passes, the given action name is sent to the page with an empty JSON object.
        if (getParentFragment() == null) {
            return;
        }
        int currentId = getParentFragment().hashCode();
        int currentIndex = TabPositionManager.getTabPositionManager().getCurrentVisibleFragmentHashCode(currentId);
        if (isAdded() && hashCode() == currentIndex) {
            if (null == processWebviewViewModel) {
                return;
            }
            if(null == binding.webview){
                return;
            }
            processWebviewViewModel.sendMessageToWeb(binding.webview, action,
                    new JSONObject().toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null == processWebviewViewModel) {
            return;
        }

        // Forwards view destruction to the view model; the early return covers a fragment whose
        // setup never created it.
        processWebviewViewModel.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the starts above: 10001 for the file chooser, 18 for face detection,
        // 1 for the image editor and 32 for the scanner. Results for the launcher from
        // createActivityResultLauncher do not come through here.
        switch (requestCode) {
            case 10001:
                try {
                    // Without a pending chooser callback there is nothing to answer. On RESULT_OK,
                    // ClipData gives multiple URIs and getData gives a single one; if neither is
                    // set, the page gets null. With no data intent at all, the result is taken as
                    // the camera capture in imageUri, which is broadcast for media scanning and
                    // returned as the only result. Any other result code answers null.
                    if (uploadMessageAboveL == null) return;
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            Uri[] results = null;
                            if (data.getClipData() != null) {
                                final int numSelectedFiles = data.getClipData().getItemCount();
                                results = new Uri[numSelectedFiles];
                                for (int i = 0; i < numSelectedFiles; i++) {
                                    results[i] = data.getClipData().getItemAt(i).getUri();
                                }
                            } else if (data.getData() != null) {
                                results = new Uri[]{data.getData()};
                            }
                            uploadMessageAboveL.onReceiveValue(results);
                        } else {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(imageUri);
                            getActivity().sendBroadcast(mediaScanIntent);
                            uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});
                        }
                    } else {
                        uploadMessageAboveL.onReceiveValue(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                    }
                }
                break;
            case 18:// 返回人脸识别结果
                try {
                    // Only RESULT_OK is handled; other results report nothing to the listener. A
                    // missing result bundle, or error codes 4 through 8 with their message, fail
                    // with code "4001". Otherwise the image bytes are base64-encoded on the UI
                    // thread, and the attempt also fails below Android 8 or without a network.
                    // Only then is the image sent, and the outcome goes straight to the face
                    // listener.
                    if (resultCode == Activity.RESULT_OK) {
                        Bundle result = data.getBundleExtra("result");
                        if (result == null) {
                            if (viewModel.onFaceRecognitionListener != null) {
                                viewModel.onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "人脸识别失败", "").toString());
                            }
                            return;
                        }
                        int errCode = result.getInt("errorCode");
                        String errMsg = result.getString("errorMessage");
                        if (errCode == 8 || errCode == 5 || errCode == 4 || errCode == 6 || errCode == 7) {
                            if (viewModel.onFaceRecognitionListener != null) {
                                JSONObject object = new JSONObject();
                                object.put("code", "4001");
                                object.put("msg", errMsg);
                                viewModel.onFaceRecognitionListener.onFaceRecognitionFail(object.toString());
                            }
                            return;
                        }

                        byte[] bytes = result.getByteArray("liveImage");
                        RectF bundle = result.getParcelable("faceRect");

                        // An empty image fails with the same generic "4001" result as a missing
                        // bundle.
                        if (bytes.length > 0) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    final String imageBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);

                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {// 低于8的系统，人脸识别后回调app端
                                        if (viewModel.onFaceRecognitionListener != null) {
                                            viewModel.onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "人脸识别失败", "").toString());
                                        }
                                        return;
                                    }

                                    if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                                        if (viewModel.onFaceRecognitionListener != null) {
                                            viewModel.onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "加密公钥获取失败，请检查网络后重试。", "").toString());
                                        }
                                        return;
                                    }
                                    // viewModel.appInfo is set in initWebview only when the page
                                    // has a non-empty app id.
                                    GTCommonConfigUtils.sendHttpFace(viewModel.appInfo.getApp_id(), imageBase64, new OnFaceRecognitionListener() {
                                        @Override
                                        public void onFaceRecognitionSuccess(String result) {
                                            if (viewModel.onFaceRecognitionListener != null) {
                                                viewModel.onFaceRecognitionListener.onFaceRecognitionSuccess(result);
                                            }
                                        }

                                        @Override
                                        public void onFaceRecognitionFail(String msg) {
                                            if (viewModel.onFaceRecognitionListener != null) {
                                                viewModel.onFaceRecognitionListener.onFaceRecognitionFail(msg);
                                            }
                                        }
                                    });
                                }
                            });

                        } else {
                            if (viewModel.onFaceRecognitionListener != null) {
                                viewModel.onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "人脸识别失败", "").toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (viewModel.onFaceRecognitionListener != null) {
                        viewModel.onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "人脸识别失败", "").toString());
                    }
                }
                break;
            case 1:// 编辑照片回调
                try {
                    // On RESULT_OK with a save path, the edited file at that path is
                    // base64-encoded into data.base64Img of the view model's base result for 0. On
                    // RESULT_CANCELED, the base result for 1 is sent alone. Both go to
                    // onEditImgListener as a JSON string.
                    if (resultCode == Activity.RESULT_OK) {// 返回编辑后的照片路径
                        if (!TextUtils.isEmpty(viewModel.originSaveImgPath)) {

                            com.alibaba.fastjson.JSONObject dataObj = viewModel.getBaseResult(0);
                            com.alibaba.fastjson.JSONObject imgObj = new com.alibaba.fastjson.JSONObject();
                            imgObj.put("base64Img", FileUtils.encodeBase64File(new File(viewModel.originSaveImgPath)));
                            dataObj.put("data", imgObj);

                            if (viewModel.onEditImgListener != null) {
                                viewModel.onEditImgListener.onEditImgSelect(dataObj.toJSONString());
                            }
                        }
                    } else if (resultCode == Activity.RESULT_CANCELED) {// 点击返回键，取消编辑图片

                        com.alibaba.fastjson.JSONObject dataObj = viewModel.getBaseResult(1);
                        if (viewModel.onEditImgListener != null) {
                            viewModel.onEditImgListener.onEditImgSelect(dataObj.toJSONString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                    }
                }
                break;
            case 32:
                try {
                    // Result codes follow the scanner screen's own convention: 0 with a data
                    // intent carries the results, and only a list of exactly one result is
                    // forwarded, as code "0"; 1 carries an error message, forwarded as code
                    // "4001".
                    if (resultCode == 0) {
                        if (data == null || data == null) return;
                        ArrayList<String> result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                        if (result.size() == 1) {
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", "0");
                            jsonObject.put("result", result.get(0));

                            if (viewModel.onScannerListener != null) {
                                viewModel.onScannerListener.scannerState(jsonObject.toString());
                            }

                        }

                    } else if (resultCode == 1) {
                        String errorMsg = data.getStringExtra("INTENT_KEY_RESULT_ERROR");

                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", "4001");
                        jsonObject.put("msg", errorMsg);

                        if (viewModel.onScannerListener != null) {
                            viewModel.onScannerListener.scannerState(jsonObject.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                    }
                }
                break;
        }
    }


}
