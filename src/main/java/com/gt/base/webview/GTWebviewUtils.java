/*
 * Static helpers that sit between the app's web screens and the rest of the app. They route URLs
 * to in-app web, video, schedule and meeting screens by ARouter path strings, and send non-web
 * schemes and browser requests to other apps. They call JavaScript in a page and parse
 * document-preview URLs into a share entity. They serve files under /task_mobile from the app's
 * assets, and relay share requests from a page to the share library, answering with JSON result
 * codes. The static webType field and the GTJsDataJson singleton are shared state:
 * interceptWebviewRequest overwrites webType on every call, and getWebWrapEntity fills the
 * singleton on first use.
 */
package com.gt.base.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import cn.gt.igt.library_wxshare.ShareEntity;
import cn.gt.igt.library_wxshare.ShareUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.been.share.ShareDocumentEntity;
import com.gt.base.callback.GtWebviewCallback;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UrlUtils;
import com.gt.base.utils.Utils;
import com.gt.library_cloud_sdklib.utils.CloudCallBack;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.tip.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 网页跳转的工具类
 */
public class GTWebviewUtils {

    /**
     * Both branches show the title bar and load a page bundled in the app's assets, so
     * HttpResourceConfig is not applied here, unlike the other routes in this class.
     */
    public static final void openIndexXml(boolean isInterception) {
        // True opens the asset page in the Cordova web screen; false opens the jsbridge asset page
        // in the common web screen.
        if (isInterception) {
            ARouter.getInstance().build("/Cordova/WebViewActivity")
                    .withBoolean("showTitle", true)
                    .withString("url", "file:///android_asset/xinchajian2.html")
                    .navigation();
        } else {
            ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                    .withBoolean("showTitle", true)
                    .withString("url", "file:///android_asset/jsbridge/jsbridge.html")
                    .navigation();
        }
    }

    /**
     * Opens the add-schedule screen with the extra tag fixed at 1; the screen decides what that
     * value means.
     */
    public static final void openSchedule() {
        ARouter.getInstance()
                .build("/main_workbench/schedule/add_my_schedule")
                .withInt("tag", 1)
                .navigation();
    }

    /**
     * Defaults isCordovaClass to true, so a URL with no routing parameter lands in the Cordova web
     * screen.
     */
    public static final void enterToWebviewActivity(String url, boolean showTitle) {
        enterToWebviewActivity(url, showTitle, true);
    }

    /**
     * When the URL carries appId and isAcquireCode=1, a code is fetched through the cloud SDK
     * before the screen opens; in every other case the URL opens unchanged with isCordovaClass
     * true.
     */
    public static final void getAppIdCode(String url, boolean isShowTitle) {
        if (url != null && url.contains("appId")) {
            String appId = UrlUtils.getParam(url, "appId");
            // The containment test runs first, so getParam is only asked for isAcquireCode when
            // the text occurs in the URL.
            if (url.contains("isAcquireCode") && UrlUtils.getParam(url, "isAcquireCode").equals("1")) {
                CloudSdkUtils.lanchCode(appId, new CloudCallBack() {

                    @Override
                    public void onSuccess(Object o) {
                        String code = (String) o;
                        // The code is appended with "&" because the URL already holds a query (it
                        // contains appId); for example "…?appId=a&isAcquireCode=1" becomes
                        // "…?appId=a&isAcquireCode=1&code=XYZ". The callback result is cast to
                        // String.
                        enterToWebviewActivity(url + "&code=" + code, isShowTitle, true);
                    }


                    @Override
                    public void mxError(Object o) {
                        // An SDK error does not block navigation; the page opens without a code.
                        enterToWebviewActivity(url, isShowTitle, true);
                    }
                });
            } else {
                enterToWebviewActivity(url, isShowTitle, true);
            }
        } else {
            enterToWebviewActivity(url, isShowTitle, true);
        }
    }

    /**
     * The JSON string is handed on as an extra without being parsed here.
     */
    public static final void htmlVideoActivity(String videoJson) {
        ARouter.getInstance()
                .build("/module_video/htmlvideodetails")
                .withString("videoJson", videoJson)
                .navigation();
    }


    /**
     * 外部链接跳转（抖音、微信、支付宝、拨号）
     *
     * @param context
     * @param url
     * @return
     */
    public static boolean WebViewExternalUrl(Context context, String url) {
        // A true return tells the caller the URL is handled and must not be loaded; an empty URL
        // counts as handled, so the WebView loads nothing.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        // Each branch returns true even after a failed start, so a custom scheme that no app can
        // open never reaches the WebView; the user only sees a toast.
        if (url.startsWith("snssdk1128://") || url.startsWith("aweme://")) {
            //打开抖音
            try {
                // This intent has only data and no action, so the system resolves it from the URI
                // alone; the other two branches use ACTION_VIEW.
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "无法打开链接", Toast.LENGTH_SHORT).show();
            }
            // Any URL not matching the three scheme groups falls through to false, letting the
            // WebView load it itself.
            return true;
        } else if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
            //打开微信或支付宝
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                Toast.makeText(context, "无法打开链接", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (url.startsWith("tel:")) {
            //打开拨号页面
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Toast.makeText(context, "无法打开链接", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }

    /**
     * 启动浏览器打开URL
     *
     * @param url 要访问的网址
     */
    public static void EvokeBrowser(String url) {
        // The topmost activity from ActivityStackManager is used as the context; with no activity
        // or an empty URL the call does nothing and shows no toast.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The three attempts run in order and stop at the first that returns true.
        // openWithStandardIntent catches only ActivityNotFoundException, so any other exception
        // from it jumps straight to the outer catch, skipping attempts two and three.
        try {
            //方法1:尝试使用标准Intent
            if (openWithStandardIntent(activity, url)) {
                return;
            }

            //方法2:尝试使用系统默认浏览器
            if (openWithSystemBrowser(activity, url)) {
                return;
            }

            //方法3:尝试使用常见浏览器
            if (openWithKnownBrowsers(activity, url)) {
                return;
            }

            ToastUtils.showControlToast("无法唤起此设备浏览器！", ToastUtils.ToastType.ERROR, true);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showControlToast("无法唤起此设备浏览器！", ToastUtils.ToastType.ERROR, true);
        }
    }

    //标准方式打开
    private static boolean openWithStandardIntent(Context activity, String url) {
        // Adds CATEGORY_BROWSABLE so only apps that accept links from a browser context match, and
        // FLAG_ACTIVITY_NEW_TASK because the caller may pass a non-activity Context.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    //使用系统默认浏览器
    private static boolean openWithSystemBrowser(Context activity, String url) {
        // Builds the same intent as the first attempt and clears the component explicitly; unlike
        // the first attempt it catches every exception and turns it into false.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(null);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //使用已知常见浏览器
    private static boolean openWithKnownBrowsers(Context activity, String url) {
        // 常见浏览器包名列表
        String[] browserPackages = {
                "com.android.browser", // 原生Android浏览器
                "com.android.chrome", // Chrome
                "com.microsoft.emmx", // Edge
                "com.sec.android.app.sbrowser", // Samsung Internet
                "com.huawei.browser", // 华为浏览器
                "com.mi.globalbrowser", // Mi Browser
                "com.oppo.browser", // OPPO浏览器
                "com.vivo.browser", // vivo浏览器
                "com.oneplus.browser", // OnePlus浏览器
                "org.mozilla.firefox", // Firefox
                "com.qihoo.browser", // 360浏览器
                "com.UCMobile", // UC浏览器
                "com.tencent.mtt" // QQ浏览器
        };

        // Packages are tried in list order; the first that is installed and has a launch intent
        // receives the URL, so the order sets the preference.
        for (String pkg : browserPackages) {
            try {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and the loop then moves on to the next package.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
                if (intent != null) {
                    // The launcher intent keeps its explicit component, so replacing its action
                    // and data sends the URL to that one package instead of the app picker.
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                continue;
            }
        }
        return false;
    }

    /**
     * Always goes to the common web screen without a showTitle extra, after the URL passes through
     * HttpResourceConfig.getArticleUrlFull.
     */
    public static final void openWebviewActivity(String url) {
        ARouter.getInstance()
                .build("/GTCommonWebview/CommonWebActivity")
                .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                .navigation();

    }

    /**
     * Picks the target screen from the value UrlUtils.getUrlParamValue reads from the URL: "1"
     * means the Cordova screen, "2" the common screen, anything else a screen chosen by
     * isCordovaClass. Every route passes the URL through getArticleUrlFull.
     */
    public static final void enterToWebviewActivity(final String url, boolean showTitle, boolean isCordovaClass) {
        boolean showTitleTwo = showTitle;
        // A Java switch on a String uses equals, so only the exact values "1" and "2" select the
        // first two cases.
        switch (UrlUtils.getUrlParamValue(url)) {
            case "1":
                // Here mxLayout is read as a parameter, and only the exact value "0" hides the
                // title; "00" or an empty value leave showTitle as passed.
                String mxLayout = UrlUtils.getParam(url, "mxLayout");
                if (!TextUtils.isEmpty(mxLayout) && mxLayout.equals("0")) {
                    showTitleTwo = false;
                }
                ARouter.getInstance().build("/Cordova/WebViewActivity")
                        .withBoolean("showTitle", showTitleTwo)
                        .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                        .navigation();
                break;
            case "2":
                // No showTitle extra is sent, so the common screen uses its own default whatever
                // the caller passed.
                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                        .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                        .navigation();
                break;
            default:
                if (isCordovaClass) {
                    // This is a substring test on the whole URL, not a parameter read, so any text
                    // "mxLayout=0" anywhere in the URL hides the title.
                    if (url != null && url.contains("mxLayout=0")) {
                        showTitleTwo = false;
                    }
                    ARouter.getInstance().build("/Cordova/WebViewActivity")
                            .withBoolean("showTitle", showTitleTwo)
                            .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                            .navigation();
                } else {
                    // The article screen gets the caller's showTitle unchanged; mxLayout is not
                    // looked at on this route.
                    ARouter.getInstance().build("/Cordova/GTArticleWebview")
                            .withBoolean("showTitle", showTitle)
                            .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                            .navigation();
                }
        }
    }


    /**
     * The script's return value reaches the callback asynchronously on the UI thread as a
     * JSON-encoded string. The leading "javaScript:" is parsed as a JavaScript label, so the call
     * still runs getShareInfo().
     */
    public static void getShareInfo(WebView view, ValueCallback callback) {
        view.evaluateJavascript("javaScript:getShareInfo()", callback);
    }

    
    /**
     * Works like getShareInfo but calls the page's allowShare() function; the callback gets its
     * result as a JSON-encoded string.
     */
    public static void allowShare(WebView view, ValueCallback callback) {
        view.evaluateJavascript("javaScript:allowShare()", callback);
    }

    
    /**
     * Sends a DOM "message" CustomEvent whose detail holds the type and data. The type sits inside
     * single quotes and the details are inserted raw, so eventDetails must already be a valid
     * JavaScript expression such as JSON. For example "pause" with {"a":1} yields detail:
     * {gtEventType: 'pause', data: {"a":1}}.
     */
    public static void sendMessageToWebView(WebView webView, String gtMessageType, String eventDetails) {
        String js = String.format(
                "window.dispatchEvent(new CustomEvent('message', {" +
                        "detail: {gtEventType: '%s', data: %s}" +
                        "}));",
                gtMessageType,
                eventDetails
        );
        // A null callback discards whatever the dispatch returns.
        webView.evaluateJavascript("javascript:" + js, null);
    }

    
    /**
     * Calls a global page function through loadUrl with a javascript: URL, so the script text must
     * survive URL decoding.
     */
    public static void sendMessageWebView(WebView webView, String functionName, String params) {
        try {
            // URLEncoder writes spaces as "+", which a javascript: URL would not turn back into
            // spaces, so they become "%20". For example "f(1 + 2);" is encoded as
            // "f%281%20%2B%202%29%3B". UTF-8 is a charset every JVM must support.
            String encodedScript = URLEncoder.encode(functionName + "(" + params + ");", "UTF-8").replace("+", "%20");
            webView.loadUrl("javascript:" + encodedScript);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 解析URL地址获取文档文件的基础信息
     *
     * @param isLogin
     * @param url
     * @param valueCallback
     */
    public static void parseUrlDoc(boolean isLogin, String url, ValueCallback valueCallback) {
        // The callback receives one of three things: true for a logged-in caller, false when there
        // is nothing to share, or a filled ShareDocumentEntity for a document preview link.
        // Receivers must check the type.
        if (isLogin) {
            valueCallback.onReceiveValue(true);
            return;
        }
        // The URL's host, not its scheme, is what the scheme variable below holds and compares.
        Uri parse = Uri.parse(url);
        if (parse != null) {
            String scheme = parse.getHost();
            String path = parse.getPath();
            Set<String> queryParameterNames = parse.getQueryParameterNames();
            ShareDocumentEntity shareDocumentEntity = new ShareDocumentEntity();
            // In this branch and the no-match branch below, the callback receives false.
            if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(path) || queryParameterNames == null) {
                // The entity built in this branch is not handed on; the callback only gets false.
                shareDocumentEntity.setShareBtn(false);
                KLog.e("path is null or params is null");
                valueCallback.onReceiveValue(false);
            } else if ((scheme.equals("doc-test.example") || scheme.equals("doc.example"))
                    && path.startsWith("/docs/viewweb")) {
                KLog.e("is doc pre");
                shareDocumentEntity.setType("gt_file_preview");
                // Every query parameter is visited once. Unknown names are only logged, and each
                // branch copies the raw value into the matching entity field.
                for (String queryParameterName : queryParameterNames) {
                    if (queryParameterName.equals("_w_third_file_name")) {
                        //文档名称
                        shareDocumentEntity.set_w_third_file_name(parse.getQueryParameter(queryParameterName));
                    } else if (queryParameterName.equals("_w_third_file_size")) {
                        //文件大小
                        try {
                            // The size must parse as a long byte count, for example "2048", before
                            // FileUtils.bytesToHuman formats it. A non-numeric value is caught and
                            // leaves des unset, while the raw string is still stored on the next
                            // line.
                            shareDocumentEntity.setDes(FileUtils.bytesToHuman(Long.parseLong(parse.getQueryParameter(queryParameterName))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        shareDocumentEntity.set_w_third_file_size(parse.getQueryParameter(queryParameterName));
                    } else if (queryParameterName.equals("_w_third_file_source")) {
                        //自造emp分享
                        if (parse.getQueryParameter(queryParameterName).equals("custom_emp")) {
                            // Only the value custom_emp turns on the share button and sets the
                            // fixed source icon; any other source leaves both untouched.
                            shareDocumentEntity.setShareBtn(true);
                            shareDocumentEntity.setSource_icon("https://res.example/res/source/emp.png");
                        }
                    } else if (queryParameterName.equals("_w_third_file_source_name")) {
                        //来源文档名称
                        shareDocumentEntity.set_w_third_file_source_name(parse.getQueryParameter(queryParameterName));
                    } else if (queryParameterName.equals("deviceType")) {
                        shareDocumentEntity.setDeviceType(parse.getQueryParameter(queryParameterName));
                    } else if (queryParameterName.equals("_w_third_download_url")) {
                        //文档下载的url
                        shareDocumentEntity.set_w_third_download_url(parse.getQueryParameter(queryParameterName));
                    } else if (queryParameterName.equals("resource")) {
                        //文档的来源
                        shareDocumentEntity.setSource(parse.getQueryParameter(queryParameterName));
                    }
                    KLog.e("url name=" + queryParameterName);
                    KLog.e("url value=" + parse.getQueryParameter(queryParameterName));
                }
                //例：source=工作文档
                if (TextUtils.isEmpty(shareDocumentEntity.getSource())) {
                    // A link without a resource parameter, or with an empty one, gets this default
                    // source label.
                    shareDocumentEntity.setSource("动态");
                }
                // The whole original URL, not a rebuilt one, becomes the page shared.
                shareDocumentEntity.setWebpageUrl(url);
                //需要分享
                valueCallback.onReceiveValue(shareDocumentEntity);
            } else {
                KLog.e("is no doc pre");
                shareDocumentEntity.setShareBtn(false);
                valueCallback.onReceiveValue(false);
            }
        } else {
            //不需要分享
            valueCallback.onReceiveValue(false);
        }
    }

    /**
     * Public and not final: interceptWebviewRequest overwrites webType with its argument on each
     * request, so it holds the last caller's type, while webType1 to webType3 keep the values 1 to
     * 3 unless some code reassigns them.
     */
    public static int webType = 0;
    public static int webType1 = 1;
    public static int webType2 = 2;
    public static int webType3 = 3;

    /**
     * Path segment that marks requests served from the assets folder of the same name; it is used
     * both to match request paths and to build asset paths.
     */
    public static String task_mobile = "task_mobile";

    /**
     * Event-name strings held in mutable static fields; this class only defines them and does not
     * read them.
     */
    public static String onPause = "pause";
    public static String onResume = "resume";
    public static String onBeginOfSpeech = "onBeginOfSpeech";
    public static String onEndOfSpeech = "onEndOfSpeech";
    public static String onError = "onError";
    public static String onResult = "onResult";
    public static String onFileDownloadProgress = "onFileDownloadProgress";

    public static String onCheckSocketStatus = "checkSocketStatus";
    public static String onGetRecordData = "getRecordData";


    /**
     * Holds the GTJsDataJson singleton once getWebWrapEntity has had to initialise its list.
     */
    private static GTJsDataJson dataJsJson;

    /**
     * webview拦截处理
     *
     * @param webview
     * @param request
     * @param _webType
     * @return
     */
    public static WebWrapEntity interceptWebviewRequest(WebView webview, WebResourceRequest request, int _webType) throws Exception {
        // Stored before any check, so even requests that end up not intercepted change the shared
        // webType.
        webType = _webType;
        String url = request.getUrl().toString();
        Uri parse = Uri.parse(url);
        String path = parse.getPath();
        String scheme = parse.getHost();
        // Only requests whose host is doc.example, or that have no host, continue.
        if (scheme != null && !scheme.equals("doc.example")) {
            return null;
        }
        if (path == null || path.length() == 0) {
            return null;
        }
        // The path must start with /task_mobile; the later check repeats this test and is always
        // true at that point.
        if (!path.startsWith("/" + task_mobile)) {
            return null;
        }
        //缓存 /task_mobile 拦截
        if (path.startsWith("/" + task_mobile)) {
            if (path.endsWith(".js")) {
                WebWrapEntity entity = new WebWrapEntity();
                entity.mimeType = "application/javascript";
                //js
                return getWebWrapEntity(webview, path, "application/javascript", entity);
            } else if (path.endsWith(".css")) {
                WebWrapEntity entity = new WebWrapEntity();
                entity.mimeType = "text/css";
                //css
                return getWebWrapEntity(webview, path, "text/css", entity);
            } else if (path.endsWith(".html") || path.endsWith(".htm")) {
                WebWrapEntity wrapEntity = new WebWrapEntity();
                wrapEntity.mimeType = "text/html";
                //html
                return getWebWrapEntity(webview, path, "text/html", wrapEntity);
            } else if (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".gif")) {
                WebWrapEntity entity = new WebWrapEntity();
                entity.mimeType = "image/*";
                //png或者jpg
                return getWebWrapEntity(webview, path, "image/*", entity);
            } else if (path.endsWith(".eot") || path.endsWith(".svg") || path.endsWith(".ttf") || path.endsWith(".woff")) {
                WebWrapEntity entity = new WebWrapEntity();
                entity.mimeType = "application/octet-stream";
                //字体或svg
                return getWebWrapEntity(webview, path, "application/octet-stream", entity);
            }
        }
        // Reached only for /task_mobile paths with none of the listed extensions; the cookie is
        // logged and null lets the WebView load the request normally.
        String cookie = CookieManager.getInstance().getCookie(url);
        KLog.i("GTWebviewUtils", "[shouldInterceptRequest.result]:" + cookie);
        return null;
    }

    private static WebWrapEntity getWebWrapEntity(WebView webView, String path, String ss, WebWrapEntity entity) {
        // If the singleton's list is null or empty, it is loaded once through setStates with the
        // application instance and then read again.
        List<String> stringList = GTJsDataJson.getDataJsJson().getStringList();
        if (stringList == null || stringList.size() <= 0) {
            dataJsJson = GTJsDataJson.getDataJsJson();
            dataJsJson.setStates(APP.INSTANCE);
            stringList = dataJsJson.getStringList();
        }
        boolean isInterceptor = false;
        if (stringList != null) {
            for (int i = 0; i < stringList.size(); i++) {
                // A path qualifies only if it ends with one of the listed strings; with no list,
                // or no match, null is returned and the WebView fetches from the network.
                if (path.endsWith(stringList.get(i))) {
                    isInterceptor = true;
                    break;
                }
            }
        }
        if (!isInterceptor) {
            return null;
        }
        //去除前面带/的
        String kk = path.replace("/" + task_mobile + "/", "");
        try {
            String p = task_mobile + "/" + kk;

            HashSet<String> hashSet = GTJsDataJson.getDataJsJson().getHashSet(webView);

            // The per-WebView set records assets already served, so each asset is answered from
            // the bundle only on its first request in that WebView; later requests return null and
            // go to the network.
            if (hashSet == null || hashSet.size() <= 0 || !hashSet.contains(p)) {
                // A missing asset throws IOException before putData runs, so the path is not
                // recorded and null is returned.
                InputStream open = webView.getContext().getAssets().open(p);
                //添加到webview 的 set中
                GTJsDataJson.getDataJsJson()
                        .putData(webView, p);
                // The stream is handed to the WebView, which reads it; the encoding is passed as
                // the string "UTF8" and the MIME type as the caller's ss.
                WebResourceResponse res = new WebResourceResponse(ss, "UTF8", open);
                entity.webResourceResponse = res;
                return entity;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 分享
     *
     * @param activity
     * @param data
     */
    public static void shareToWeChat(Activity activity, JSONObject data, GtWebviewCallback gtWebviewCallback) {
        // A single response object is filled and sent on every outcome, including the asynchronous
        // share callbacks. Codes: 0 success, -1 app not installed, 10011 unknown type, 10012
        // validation or share failure, -2 JSON error.
        com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
        try {
            ShareEntity entity = new ShareEntity();
            ShareUtils wx = ShareUtils.getInstance(activity, entity);
            // The install check comes before any parameter check, so a missing app is reported
            // even for a malformed request.
            boolean installed = wx.isWXAppInstalled();
            if (!installed) {
                obj.put("code", -1);
                obj.put("message", "微信未安装");
                gtWebviewCallback.error(obj.toJSONString());
                return;
            }
            // The helpers receive obj and the callback; a false result ends the method here, with
            // nothing more reported by this method.
            if (!Utils.isValidateParams(data, "type", obj, gtWebviewCallback)) {
                return;
            }
            if (!Utils.isValidateParams(data, "target", obj, gtWebviewCallback)) {
                return;
            }
            if (!Utils.isValidateParams(data, "data", obj, gtWebviewCallback)) {
                return;
            }
            // 0: 会话, 1: 朋友圈
            int scene = 0;
            // Only "session" (0) and "timeline" (1) are mapped; any other target keeps scene 0.
            String target = data.getString("target");
            switch (target) {
                case "session":
                    scene = 0;
                    break;
                case "timeline":
                    scene = 1;
                    break;
            }

            // The data field is a JSON string that fastjson parses a second time into the per-type
            // parameters.
            String message = data.optString("data", "");
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(message);
            String type = data.getString("type");
            // The share entity created at the top is filled per type, then passed again to
            // ShareUtils.getInstance just before the share call.
            switch (type) {//type: text, image, url, video'
                case "text":
                    if (!Utils.isValidateParamsIsEmpty(jsonObject, "text", obj, gtWebviewCallback)) {
                        return;
                    }
                    String text = Utils.getValidateParams(jsonObject, "text");
                    // The text is limited to 256 by Utils.validateChineseTextLength, which also
                    // gets obj and the callback.
                    if (!Utils.validateChineseTextLength(text, 256, obj, gtWebviewCallback)) {
                        return;
                    }
                    entity.shareTitle = text;
                    ShareUtils.getInstance(activity, entity)
                            .shareText(scene, new ShareUtils.ShareWXCallback() {
                                @Override
                                public void onSuccess() {
                                    obj.put("code", 0);
                                    obj.put("message", "成功");
                                    gtWebviewCallback.ok(obj.toJSONString());
                                }

                                @Override
                                public void onError(Object msg) {
                                    obj.put("code", 10012);
                                    obj.put("message", "参数校验异常:" + msg.toString());
                                    gtWebviewCallback.error(obj.toJSONString());
                                }
                            });
                    break;
                case "image":
                    // The url and base64 keys are checked together by one helper; each one that is
                    // non-empty is then copied into the entity.
                    if (!Utils.isValidateMultipleParamsIsEmpty(
                            jsonObject, "url", "base64", obj, gtWebviewCallback)) {
                        return;
                    }
                    String imageUrl = Utils.getValidateParams(jsonObject, "url");
                    if (!TextUtils.isEmpty(imageUrl)) {
                        entity.sharePic = imageUrl;
                    }
                    String imageBase64 = Utils.getValidateParams(jsonObject, "base64");
                    if (!TextUtils.isEmpty(imageBase64)) {
                        // A base64 main image that fails to decode ends the share with code 10012.
                        Bitmap bitmap = Utils.base64String2Bitmap2(imageBase64);
                        if (bitmap == null) {
                            obj.put("code", 10012);
                            obj.put("message", "base64 转换失败");
                            gtWebviewCallback.error(obj.toJSONString());
                            return;
                        }
                        entity.sharePicBase64 = bitmap;
                    }
                    String imageThumbUrl = Utils.getValidateParams(jsonObject, "thumbUrl");
                    if (!TextUtils.isEmpty(imageThumbUrl)) {
                        entity.thumbUrl = imageThumbUrl;
                    }
                    String imageThumbBase64 = Utils.getValidateParams(jsonObject, "thumbBase64");
                    if (!TextUtils.isEmpty(imageThumbBase64)) {
                        // In the image case a thumbnail that fails to decode is skipped silently;
                        // the video and url cases treat the same failure as an error.
                        Bitmap bitmap = Utils.base64String2Bitmap2(imageThumbBase64);
                        if (bitmap != null) {
                            entity.thumbBase64 = bitmap;
                        }
                    }

                    ShareUtils.getInstance(activity, entity)
                            .shareImage(scene, new ShareUtils.ShareWXCallback() {
                                @Override
                                public void onSuccess() {
                                    obj.put("code", 0);
                                    obj.put("message", "成功");
                                    gtWebviewCallback.ok(obj.toJSONString());
                                }

                                @Override
                                public void onError(Object msg) {
                                    obj.put("code", 10012);
                                    obj.put("message", "参数校验异常:" + msg.toString());
                                    gtWebviewCallback.error(obj.toJSONString());
                                }
                            });
                    break;
                case "video":
                    if (!Utils.isValidateParamsIsEmpty(jsonObject, "title", obj, gtWebviewCallback)) {
                        return;
                    }
                    if (!Utils.isValidateParamsIsEmpty(jsonObject, "url", obj, gtWebviewCallback)) {
                        return;
                    }
                    // Video and url shares check thumbUrl and thumbBase64 together through one
                    // helper, and check the title against 256 and the description against 512.
                    if (!Utils.isValidateMultipleParamsIsEmpty(jsonObject, "thumbUrl", "thumbBase64", obj, gtWebviewCallback)) {
                        return;
                    }
                    String message5Title = Utils.getValidateParams(jsonObject, "title");
                    if (!Utils.validateChineseTextLength(message5Title, 256, obj, gtWebviewCallback)) {
                        return;
                    }
                    entity.shareTitle = message5Title;
                    String message5Desc = Utils.getValidateParams(jsonObject, "desc");
                    if (!Utils.validateChineseTextLength(message5Desc, 512, obj, gtWebviewCallback)) {
                        return;
                    }
                    entity.shareTitletextContent = message5Desc;
                    String message5Url = Utils.getValidateParams(jsonObject, "url");
                    entity.shareMineURL = message5Url;
                    String message5ThumbUrl = Utils.getValidateParams(jsonObject, "thumbUrl");
                    if (!TextUtils.isEmpty(message5ThumbUrl)) {
                        entity.thumbUrl = message5ThumbUrl;
                    }
                    String message5ThumbBase64 = Utils.getValidateParams(jsonObject, "thumbBase64");
                    if (!TextUtils.isEmpty(message5ThumbBase64)) {
                        Bitmap bitmap = Utils.base64String2Bitmap2(message5ThumbBase64);
                        if (bitmap == null) {
                            obj.put("code", 10012);
                            obj.put("message", "参数校验异常:base64 转换失败");
                            gtWebviewCallback.error(obj.toJSONString());
                            return;
                        }
                        entity.thumbBase64 = bitmap;
                    }
                    ShareUtils.getInstance(activity, entity)
                            .shareVideo(scene, new ShareUtils.ShareWXCallback() {
                                @Override
                                public void onSuccess() {
                                    obj.put("code", 0);
                                    obj.put("message", "成功");
                                    gtWebviewCallback.ok(obj.toJSONString());
                                }

                                @Override
                                public void onError(Object msg) {
                                    obj.put("code", 10012);
                                    obj.put("message", "参数校验异常:" + msg.toString());
                                    gtWebviewCallback.error(obj.toJSONString());
                                }
                            });
                    break;
                case "url":
                    if (!Utils.isValidateParamsIsEmpty(jsonObject, "title", obj, gtWebviewCallback)) {
                        return;
                    }
                    if (!Utils.isValidateParamsIsEmpty(jsonObject, "url", obj, gtWebviewCallback)) {
                        return;
                    }
                    if (!Utils.isValidateMultipleParamsIsEmpty(jsonObject, "thumbUrl", "thumbBase64", obj, gtWebviewCallback)) {
                        return;
                    }
                    String message5UrlTitle = Utils.getValidateParams(jsonObject, "title");
                    if (!Utils.validateChineseTextLength(message5UrlTitle, 256, obj, gtWebviewCallback)) {
                        return;
                    }
                    entity.shareTitle = message5UrlTitle;
                    String message5UrlDesc = Utils.getValidateParams(jsonObject, "desc");
                    if (!Utils.validateChineseTextLength(message5UrlDesc, 512, obj, gtWebviewCallback)) {
                        return;
                    }
                    entity.shareTitletextContent = message5UrlDesc;
                    String message5UrlUrl = Utils.getValidateParams(jsonObject, "url");
                    entity.shareWebPage = message5UrlUrl;
                    String message5UrlThumbUrl = Utils.getValidateParams(jsonObject, "thumbUrl");
                    if (!TextUtils.isEmpty(message5UrlThumbUrl)) {
                        entity.thumbUrl = message5UrlThumbUrl;
                    }
                    String message5UrlThumbBase64 = Utils.getValidateParams(jsonObject, "thumbBase64");
                    if (!TextUtils.isEmpty(message5UrlThumbBase64)) {
                        Bitmap bitmap = Utils.base64String2Bitmap2(message5UrlThumbBase64);
                        if (bitmap == null) {
                            obj.put("code", 10012);
                            obj.put("message", "参数校验异常:base64 转换失败");
                            gtWebviewCallback.error(obj.toJSONString());
                            return;
                        }
                        entity.thumbBase64 = bitmap;
                    }
                    ShareUtils.getInstance(activity, entity)
                            .shareWeb(scene, new ShareUtils.ShareWXCallback() {
                                @Override
                                public void onSuccess() {
                                    obj.put("code", 0);
                                    obj.put("message", "成功");
                                    gtWebviewCallback.ok(obj.toJSONString());
                                }

                                @Override
                                public void onError(Object msg) {
                                    obj.put("code", 10012);
                                    obj.put("message", "参数校验异常:" + msg.toString());
                                    gtWebviewCallback.error(obj.toJSONString());
                                }
                            });
                    break;
                // Any type other than text, image, video or url is answered with 10011 and the
                // type it received.
                default:
                    obj.put("code", 10011);
                    obj.put("message", "参数未传递:" + type);
                    gtWebviewCallback.error(obj.toJSONString());
                    break;
            }
        } catch (JSONException e) {
            // The error is sent to the page first and then rethrown as RuntimeException, so the
            // caller also sees the failure.
            obj.put("code", -2);
            obj.put("message", "JSONException:" + e.getMessage());
            gtWebviewCallback.error(obj.toJSONString());
            throw new RuntimeException(e);
        }
    }

    /** A meeting link's part after "welbefen:" (//bizMeeting? and its Base64 JSON), as the join screen reads it. */
    public static final void mixingJoinMeetingActivity(String number) {
        // The text is passed unchanged as the htmlVideoData extra.
        ARouter.getInstance().build("/module_cloud_video/CloudVideoJoinMeetingActivity")
                .withString("htmlVideoData", number)
                .navigation();
    }

    public static final void pushJoinMeetingActivity() {
        // Opens the join-meeting screen with no extras.
        ARouter.getInstance().build("/module_cloud_video/CloudVideoJoinMeetingActivity").navigation();
    }

    /** A pushed meeting's JSON (meetingNumber, conferenceId). */
    public static final void pushJoinMeetingActivity(String number) {
        // The JSON is passed unchanged as the meetingParams extra, a different key from
        // mixingJoinMeetingActivity, so the screen can tell the two entry routes apart.
        ARouter.getInstance().build("/module_cloud_video/CloudVideoJoinMeetingActivity")
                .withString("meetingParams", number)
                .navigation();
    }

}
