/*
 * Holds the state that web screens share: the current app info and app id, plus listeners that
 * those screens either fetch directly or look up by a hash key. handleUrl routes navigation URLs.
 * It loads http-prefixed URLs in the same WebView and sends mailto, geo and tel URLs to Android
 * intents. Every other URL goes to NativeOperationInvoker, and its callback results are posted
 * back to the page through MXBridge.callback. onActivityResult turns contact-picker results into
 * success-wrapped JSON strings for OnUserSelectListener. getMutiIntent spreads apps over five
 * numbered web activities and remembers each app's intent in intentMap, so a relaunch broadcasts a
 * bring-to-front request instead of starting the app again.
 */
package com.welbefen.kit.ui.web;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.callback.MXJsonCallBack;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.plugin.web.MXWeb0Activity;
import com.welbefen.kit.plugin.web.MXWeb1Activity;
import com.welbefen.kit.plugin.web.MXWeb2Activity;
import com.welbefen.kit.plugin.web.MXWeb3Activity;
import com.welbefen.kit.plugin.web.MXWeb4Activity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;

public class WebManager {


    private MXJsonCallBack shareJSListener;

    public boolean keyboardShown = false;
    private static String LOGTAG = WebManager.class.getSimpleName();

    private AppInfo appInfo;
    private AppInfo applyInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppInfo getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(AppInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    /**
     * Set from the WebView on each handleUrl call and reused by clearAppCacheFolder to reset the
     * cache-used preference, so it stays null until handleUrl has run at least once.
     */
    private Context context;

    private OnWebkitStateChangeListener onWebkitStateChangeListener;

    private OnShareClickListener onShareClickListener;

    private OnCollectionClickListener onCollectionClickListener;

    private WebViewPopListener popListener;

    private List<WebViewPopListener> popListenerList;
    private MXWebActivity mxWebActivity;
    private ScanListener scanListener;

    private MXWebviewListener mxWebviewListener;

    private View headerView;

    /**
     * Keyed by a caller-chosen hash key so several web screens sharing this manager can each
     * register a back-key handler; putting the same key again replaces the earlier listener.
     */
    private Map<String, CustomHeaderOnBackListener> customHeaderOnBackListenerMaps = new HashMap<String, CustomHeaderOnBackListener>();

    public void setCustomHeaderOnBackListener(String hashkey, CustomHeaderOnBackListener onBackListener) {
        this.customHeaderOnBackListenerMaps.put(hashkey, onBackListener);
    }

    public CustomHeaderOnBackListener getCustomHeaderOnBackListener(String hashkey) {
        return customHeaderOnBackListenerMaps.get(hashkey);
    };

    public ScanListener getScanListener() {
        return scanListener;
    }

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    public MXWebviewListener getMxWebviewListener() {
        return mxWebviewListener;
    }

    public void setMxWebviewListener(MXWebviewListener mxWebviewListener) {
        this.mxWebviewListener = mxWebviewListener;
    }

    private WebViewPageEventListener pageEventListener;

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * Same keyed scheme as the back-key map: each screen registers under its own hash key, a
     * repeated key overwrites, and removeOnWebViewUIChangeListener drops the entry.
     */
    private HashMap<String, OnWebViewUIChangeListener> onWebViewUIChangeListenerMap = new HashMap<String, OnWebViewUIChangeListener>();

    public void removeOnWebViewUIChangeListener(String hashkey) {
        onWebViewUIChangeListenerMap.remove(hashkey);
    }

    public OnWebViewUIChangeListener getOnWebViewUIChangeListener(String hashkey) {
        return onWebViewUIChangeListenerMap.get(hashkey);
    }

    public void addOnWebViewUIChangeListener(String hashkey, OnWebViewUIChangeListener onWebViewUIChangeListener) {
        onWebViewUIChangeListenerMap.put(hashkey, onWebViewUIChangeListener);
    }

    public OnWebkitStateChangeListener getOnWebkitStateChangeListener() {
        return onWebkitStateChangeListener;
    }

    public void setOnWebkitStateChangeListener(OnWebkitStateChangeListener onWebkitStateChangeListener) {
        this.onWebkitStateChangeListener = onWebkitStateChangeListener;
    }

    public OnShareClickListener getOnShareClickListener() {
        return onShareClickListener;
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public OnCollectionClickListener getOnCollectionClickListener() {
        return onCollectionClickListener;
    }

    public void setOnCollectionClickListener(OnCollectionClickListener onCollectionClickListener) {
        this.onCollectionClickListener = onCollectionClickListener;
    }

    public WebViewPopListener getPopListener() {
        return popListener;
    }

    public void setPopListener(WebViewPopListener popListener) {
        this.popListener = popListener;
    }

    public List<WebViewPopListener> getPopListenerList() {
        return popListenerList;
    }

    /**
     * The list is created lazily on the first add, so getPopListenerList returns null until then;
     * duplicates are kept, and clearPopListener empties the list without discarding it.
     */
    public void addPopListenerList(WebViewPopListener popListener) {
        if (popListenerList == null) {
            popListenerList = new ArrayList<WebViewPopListener>();
        }
        this.popListenerList.add(popListener);
    }

    public void clearPopListener() {
        if (popListenerList != null) {
            popListenerList.clear();
        }
    }

    public MXJsonCallBack getShareJSListener() {
        return shareJSListener;
    }

    public void setShareJSListener(MXJsonCallBack shareJSListener) {
        this.shareJSListener = shareJSListener;
    }

    public MXWebActivity getMxWebActivity() {
        return mxWebActivity;
    }

    public void setMxWebActivity(MXWebActivity mxWebActivity) {
        this.mxWebActivity = mxWebActivity;
    }

    public void clearWebActivity() {
        this.mxWebActivity = null;
    }

    /**
     * Returns true when the URL was consumed here. Returns false only when the URL is not
     * http-prefixed, not mailto, geo or tel, and the native invoker declines it, which lets the
     * WebView proceed on its own.
     */
    public boolean handleUrl(final WebView view, String url) {
        MXLog.e(LOGTAG, "url>>>" + url);
        // Stored on the manager because clearAppCacheFolder has no other source of a Context.
        context = view.getContext();
        final Uri uri = Uri.parse(url);
        // A plain prefix test that runs before any scheme check, so https URLs and any string
        // beginning with http are reloaded in this same view.
        if (url.startsWith("http")) {
            view.loadUrl(url);
            return true;
        }

        // The intent is first resolved against the package manager, so a device with no SENDTO
        // handler shows an error toast instead of throwing from startActivity.
        if (uri != null && "mailto".equals(uri.getScheme())) {
            PackageManager pm = context.getPackageManager();
            Uri mailtoUri = uri;
            Intent send = new Intent(Intent.ACTION_SENDTO, mailtoUri);
            send.setData(uri);
            send.putExtra("com.android.browser.application_id", context.getPackageName());
            if (pm.resolveActivity(send, 0) == null) {
                ToastUtils.toast(context.getString(R.string.mx_toast_please_install_mail_app), ToastUtils.ToastType.ERROR);
                return true;
            }
            // When the mail feature flag and the built-in mail module are both enabled, the intent
            // is pinned to the in-app MessageCompose screen and the mailto URI is parked in
            // MXContext as held share content; otherwise the system chooses the mail app.
            boolean mailEnable = MXFeatureEngine.getInstance(context).isMailEnable();
            if (mailEnable && MXMail.isMailAppEnable(context)) {
                MXContext.getInstance().setHoldedShareContent(mailtoUri);
                send.setClass(context, MessageCompose.class);
            }
            context.startActivity(send);
            return true;
        }
        // Exceptions from startActivity, such as no app able to view the URI, are logged and
        // swallowed, and the URL still counts as handled.
        if (url.startsWith("geo:") || url.startsWith("tel:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            return true;
        }

        // 原生处理
        final NativeOperation operation = new NativeOperation();
        // construct parses the URL into an operation; its callback index is later used to address
        // the JavaScript reply for this particular call.
        operation.construct(url);
        // The invoker needs an Activity, so the WebView's context is cast; the boolean the invoker
        // returns decides whether this method reports the URL as handled.
        if (NativeOperationInvoker.getInstance().handleNativeInvoke((Activity) context, operation, new NativeOperationInvoker.NativeOperationInvokerListener() {
            @Override
            public void onNativeViewPlugin(View resultView) {

            }

            @Override
            public void onNativeOperationInvoked() {

            }

            @Override
            public void onNativeOperationCallBack(Object object) {
                // A JSON result becomes {success:true,data:result}, and a String result is treated
                // as an error message, giving {success:false,errorMessage:text}.
                JSONObject callBackResult = null;
                if (object instanceof JSON) {
                    callBackResult = generateCallBackResult(true, null);
                    callBackResult.put("data", object);
                } else if (object instanceof String) {
                    callBackResult = generateCallBackResult(false, (String) object);
                }
                // Example: callback index 3 with a JSONObject {"a":1} loads
                // javascript:window.MXBridge.callback(3,{"success":true,"data":{"a":1}}).
                callBackJSBridge(view, operation.getCallbackIndex(), callBackResult.toJSONString());
            }
        })) {
            return true;
        }

        return false;
    }

    /**
     * Handles only request codes 18881 (single choice) and 18882 (multiple choice). Both read a
     * ContactsResult from the result_for_choice extra, and other codes pass through the switch
     * untouched. A null Intent returns before any code is examined.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 18881: {
                ContactsResult contactsResult = (ContactsResult) data.getSerializableExtra("result_for_choice");
                List<WBPersonPO> selectUsers = contactsResult.getPersonResult();
                List<ContactDepartment> selectDepartments = contactsResult.getDepartmentResult();
                WBPersonPO selectUser = null;
                ContactDepartment selectDepartment = null;
                // A department is reported only when no person was chosen, and a person only when
                // no department was chosen; if both lists hold entries, neither is picked and no
                // listener is called.
                if (selectUsers.isEmpty()) {
                    selectDepartment = selectDepartments.get(0);
                }
                if (selectDepartments.isEmpty()) {
                    selectUser = selectUsers.get(0);
                }
                JSONObject callBackResult = new JSONObject();
                // This is the {success:true} envelope, and the chosen item goes under data. The
                // single person object carries no type field, unlike the multi-select branch,
                // while a single department is tagged type department.
                JSONObject data_object = generateCallBackResult(true, null);


                if (selectUser != null) {
                    callBackResult.put("id", selectUser.getId());
                    callBackResult.put("email", selectUser.getEmail());
                    callBackResult.put("name", selectUser.getName());
                    callBackResult.put("login_name", selectUser.getLogin_name());
                    callBackResult.put("avatar_url", selectUser.getAvatar_url());
                    callBackResult.put("dept_id", selectUser.getDept_id());
                    callBackResult.put("dept_code", selectUser.getDept_code());
                    callBackResult.put("dept_name", selectUser.getDept_name());
                    data_object.put("data", callBackResult);
                    // The listener receives the whole envelope as a JSON string, for example
                    // {"success":true,"data":{"id":...,"name":...}}; with no listener set, the
                    // result is dropped.
                    if (onUserSelectListener != null) {
                        onUserSelectListener.onSingleSelect(data_object.toJSONString());
                    }

                } else if (selectDepartment != null) {
                    callBackResult = new JSONObject();// construct callBackJSBridge function parameter
                    callBackResult.put("id", selectDepartment.getId());
                    callBackResult.put("full_name", selectDepartment.getFull_name());
                    callBackResult.put("short_name", selectDepartment.getShort_name());
                    callBackResult.put("dept_id", selectDepartment.getDept_id());
                    callBackResult.put("dept_code", selectDepartment.getDept_code());
                    callBackResult.put("parent_dept_code", selectDepartment.getParent_dept_code());
                    callBackResult.put("parent_dept_id", selectDepartment.getParentDeptID());
                    callBackResult.put("type", "department");
                    data_object.put("data", callBackResult);
                    if (onUserSelectListener != null) {
                        onUserSelectListener.onSingleSelect(data_object.toJSONString());
                    }

                }
                break;
            }
            // Builds one array with all persons first, each tagged type user, followed by all
            // departments tagged type department, so two people and one department give
            // [user,user,department] under data.
            case 18882: {
                ContactsResult contactsResult = (ContactsResult) data.getSerializableExtra("result_for_choice");
                List<WBPersonPO> selectUsers = contactsResult.getPersonResult();
                List<ContactDepartment> selectDepartments = contactsResult.getDepartmentResult();
                JSONObject callBackResult = null;
                JSONArray array = new JSONArray();
                // Each element gets a fresh JSONObject; reusing one object would make every array
                // slot point at the last entry written.
                for (int j = 0; j < selectUsers.size(); j++) {
                    WBPersonPO person = selectUsers.get(j);
                    callBackResult = new JSONObject();// construct callBackJSBridge function parameter
                    callBackResult.put("id", person.getId());
                    callBackResult.put("email", person.getEmail());
                    callBackResult.put("name", person.getName());
                    callBackResult.put("login_name", person.getLogin_name());
                    callBackResult.put("avatar_url", person.getAvatar_url());
                    callBackResult.put("dept_id", person.getDept_id());
                    callBackResult.put("dept_code", person.getDept_code());
                    callBackResult.put("dept_name", person.getDept_name());
                    callBackResult.put("type", "user");
                    array.add(callBackResult);
                }
                for (ContactDepartment dept : selectDepartments) {
                    callBackResult = new JSONObject();// construct callBackJSBridge function parameter
                    callBackResult.put("id", dept.getId());
                    callBackResult.put("full_name", dept.getFull_name());
                    callBackResult.put("short_name", dept.getShort_name());
                    callBackResult.put("dept_id", dept.getDept_id());
                    callBackResult.put("dept_code", dept.getDept_code());
                    callBackResult.put("parent_dept_code", dept.getParent_dept_code());
                    callBackResult.put("parent_dept_id", dept.getParentDeptID());
                    callBackResult.put("type", "department");
                    array.add(callBackResult);
                }

                JSONObject data_Object = generateCallBackResult(true, null);
                data_Object.put("data", array);
                if (onUserSelectListener != null) {
                    onUserSelectListener.onMutiSelect(data_Object.toJSONString());
                }
                break;
            }
        }
    }

    /**
     * Does nothing when the callback index is null or empty. A purely numeric index is inserted as
     * a bare number and anything else is JSON-encoded into a quoted string literal, so 5 gives
     * callback(5,...) and abc gives callback("abc",...). result is inserted verbatim and must
     * already be a valid JavaScript expression, such as JSON text.
     */
    private void callBackJSBridge(WebView webView, String callback_index, String result) {
        if (callback_index == null || "".equals(callback_index)) {
            return;
        }
        String indexLiteral = callback_index.matches("\\d+") ? callback_index : JSON.toJSONString(callback_index);
        webView.loadUrl("javascript:window.MXBridge.callback(" + indexLiteral + "," + result + ")");
        return;
    }

    /**
     * errorMessage is added only on failure, so success results carry just the success flag and
     * callers attach data themselves.
     */
    private JSONObject generateCallBackResult(boolean isSuccess, String errorMessage) {
        JSONObject result = new JSONObject();
        result.put("success", isSuccess);
        if (!isSuccess) {
            result.put("errorMessage", errorMessage);
        }
        return result;
    }

    /**
     * The manager holds one instance and only hands it out through its getter; it never calls
     * these methods itself.
     */
    public interface OnWebkitStateChangeListener {

        void onPageStarted();

        void onPageFinished();

        void onProgressChanged(int newProgress);
    }

    public interface OnShareClickListener {
        void onShareToChatClick();

        void onShareToCircleClick();
    }

    public interface OnCollectionClickListener {
        void onLinkCollection();
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    public void setKeyboardShown(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
    }


    /**
     * Must be set through setWebViewCacheDatabasePath before clearAppCacheFolder runs; while it is
     * null, new File throws, the public method logs the exception, and the cache-used flag is left
     * as it was.
     */
    private String webViewCacheDatabasePath;

    /**
     * Empties the cache directory but keeps the directory itself. The cache-used preference is
     * reset only after the recursive delete returns, so any exception before that point leaves the
     * flag unchanged.
     */
    public void clearAppCacheFolder() {
        try {
            File cacheDirectory = new File(webViewCacheDatabasePath);
            clearAppCacheFolder(cacheDirectory);
            MXSharePreferenceEngine.setWebviewCacheUsed(context, false);

        } catch (Exception exception) {
            MXLog.e("mx_app_warning", exception);
        }
    }

    // 递归删除目录内容，返回删除的文件数
    private int clearAppCacheFolder(File dir) {
        // Depth-first: a subdirectory is emptied before its own delete is tried, since File.delete
        // fails on a non-empty directory. Directories count as well as files, so a folder holding
        // sub/a.txt and b.txt yields 3. A null or non-directory argument returns 0. If listFiles
        // returns null or a delete throws, the count reached so far is returned.
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearAppCacheFolder(child);
                    }
                    if (child.delete()) {
                        deletedFiles++;
                    }
                }
            } catch (Exception e) {
                return deletedFiles;
            }
            return deletedFiles;
        }
        return 0;

    }

    public void setWebViewCacheDatabasePath(String webViewCacheDatabasePath) {
        this.webViewCacheDatabasePath = webViewCacheDatabasePath;
    }

    private String currentAppId;

    public String getCurrentAppId() {
        return currentAppId;
    }

    public void setCurrentAppId(String currentAppId) {
        this.currentAppId = currentAppId;
    }

    public interface ScanListener {
        void onScanResult(String resultString);

        void onScanCancel();
    }

    public interface MXWebviewListener {
        public boolean shouldOverrideUrlLoading(Context context, String url);

        public Object onMessage(Context context, String message, Object extraData);

    }

    public interface onJSCallback {
        void getChangeParam(String parama);
    }

    public interface onScrollChangeCallback {
        void onScroll(int FirstVisibleItem, int VisibleCount, int TotalItemCount);
    }

    public interface CustomHeaderOnBackListener {
        boolean customBackKeyAction();
    }

    private onJSCallback onJSCallback;

    private onScrollChangeCallback onScrollChangeCallback;

    public void setOnScrollChangeCallback(onScrollChangeCallback onScrollChangeCallback) {
        this.onScrollChangeCallback = onScrollChangeCallback;
    }

    public onScrollChangeCallback getOnScrollChangeCallback() {
        return onScrollChangeCallback;
    }

    public void setOnJSCallback(onJSCallback onJSCallback) {
        this.onJSCallback = onJSCallback;
    }

    public onJSCallback getOnJSCallback() {
        return onJSCallback;
    }

    public interface WebViewPageEventListener {
        public void finish();

        void onGoBack(String url);
    }


    private List<WebViewPageEventListener> webViewPageEventListenerList;

    public void addWebViewPageEventListener(WebViewPageEventListener eventListener) {
        if (webViewPageEventListenerList == null) {
            webViewPageEventListenerList = new ArrayList<WebViewPageEventListener>();
        }
        this.webViewPageEventListenerList.add(eventListener);
    }

    public void clearWebViewPageEventListener() {
        if (webViewPageEventListenerList != null) {
            webViewPageEventListenerList.clear();
        }
    }

    public List<WebViewPageEventListener> getWebViewPageEventListenerList() {
        return webViewPageEventListenerList;
    }

    public interface WebViewPopListener {
        void onPopItemClickListener(String code);
    }


    public void setPageEventListener(WebViewPageEventListener pageEventListener) {
        this.pageEventListener = pageEventListener;
    }

    public WebViewPageEventListener getPageEventListener() {
        return pageEventListener;
    }

    private OnUserSelectListener onUserSelectListener;

    /**
     * 用户在选择页面选择用户或者部门后回调此处，
     * 返回结果是包裹着data后再包含success参数的json
     */
    public interface OnUserSelectListener {
        void onSingleSelect(String result);

        void onMutiSelect(String result);

        void onSingleSelect(org.json.JSONObject result);

        void onMutiSelect(org.json.JSONObject result);
    }

    private MXUIEngine.NetworkSwitchListener networkSwitchListener;

    public void setNetworkSwitchListener(MXUIEngine.NetworkSwitchListener networkSwitchListener) {
        this.networkSwitchListener = networkSwitchListener;
    }

    /**
     * Forwards the network value unchanged to the registered listener and does nothing when none
     * is set.
     */
    public void switchNetwork(int network) {
        if (networkSwitchListener != null) {
            networkSwitchListener.switchNetwork(network);
        }
    }

    /**
     * Filled by initIntent, with one intent per numbered web activity.
     */
    Intent webIntent0;
    Intent webIntent1;
    Intent webIntent2;
    Intent webIntent3;
    Intent webIntent4;

    //获得MXWeb的Intent(通过包名来控制是在哪个进程中开启)
    public Intent getMutiIntent(AppInfo info, Context context) {
        if (!ResourceUtil.getConfBoolean(context, "mx_muti_app_instance_enable", false)) {
            return new Intent(context, MXWebActivity.class);
        }
        // 考勤单独进行配置
        if (info != null && "mobile_attendance".equals(info.getApp_id())) {
            return new Intent(context, MXWebActivity.class);
        }

        // Guards both intentMap and the rotating slot index, so two concurrent launches cannot
        // take the same slot or overwrite each other's map entry halfway through.
        synchronized (intentMap) {
            Intent intent = null;

            intent = intentMap.get(info.getApp_id());
            // A remembered intent is reused only while its process is alive; once that process has
            // gone, the app falls through, takes a fresh slot and its map entry is overwritten.
            if (intent != null && checkProcessExist(context, intent)) {
                recovery(context, intent);
                return null;
            }
            // The slot picks which numbered activity class, and so which process group, the app is
            // launched into.
            switch (mutiWebWindowIndex) {
                case 0:
                    intent = new Intent(context, MXWeb0Activity.class);
                    intentMap.put(info.getApp_id(), intent);
                    break;
                case 1:
                    intent = new Intent(context, MXWeb1Activity.class);
                    intentMap.put(info.getApp_id(), intent);
                    break;
                case 2:
                    intent = new Intent(context, MXWeb2Activity.class);
                    intentMap.put(info.getApp_id(), intent);
                    break;
                case 3:
                    intent = new Intent(context, MXWeb3Activity.class);
                    intentMap.put(info.getApp_id(), intent);
                    break;
                case 4:
                    intent = new Intent(context, MXWeb4Activity.class);
                    intentMap.put(info.getApp_id(), intent);
                    break;
                default:
                    intent = new Intent(context, MXWeb0Activity.class);
                    intentMap.put(info.getApp_id(), intent);
                    break;
            }
            // Advances 0, 1, 2, 3, 4, 5 and then resets, because only 5 passes the > 4 test; slot
            // 5 is served by the default case, which picks MXWeb0Activity as slot 0 does.
            mutiWebWindowIndex = mutiWebWindowIndex > 4 ? 0 : mutiWebWindowIndex + 1;
            // NEW_TASK allows starting from a non-Activity context, and CLEAR_TOP removes
            // activities above an existing instance of the target in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Extras carry the app's name, its avatar as base64, a bottom-to-top start animation
            // and the cached current user, all taken at the moment the intent is built.
            intent.putExtra("name", info.getName());
            intent.putExtra("avatar", info.getAvatar_base64());
            intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_BOTTOM_TO_TOP);
            intent.putExtra("intent_current_user", MXCacheManager.getInstance().getCurrentUser());
            return intent;
        }
    }

    //判断Intent所对应的进程是否存在
    private boolean checkProcessExist(Context context, Intent intent) {

        if (intent == null) return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //通过页面获取进程名
        String processName = intent.getComponent().getClassName();
        String app_index = null;
        if (processName.contains("0")) app_index = "mx_0";
        else if (processName.contains("1")) app_index = "mx_1";
        else if (processName.contains("2")) app_index = "mx_2";
        else if (processName.contains("3")) app_index = "mx_3";
        else if (processName.contains("4")) app_index = "mx_4";
        if (am != null) {
            am.getAppTasks();
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos == null) return false;
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.processName.contains(app_index)) return true;
            }
        }
        return false;
    }

    //应用ID对应的Web页面Intent
    private HashMap<String, Intent> intentMap = new HashMap();

    /**
     * Each intent targets one of the five numbered web activities and uses the given activity as
     * its context.
     */
    public void initIntent(Activity activity) {
        webIntent0 = new Intent(activity, MXWeb0Activity.class);
        webIntent1 = new Intent(activity, MXWeb1Activity.class);
        webIntent2 = new Intent(activity, MXWeb2Activity.class);
        webIntent3 = new Intent(activity, MXWeb3Activity.class);
        webIntent4 = new Intent(activity, MXWeb4Activity.class);
    }

    //将对应的Intent所在的进程调到前台
    private void recovery(Context context, Intent intent) {
        Intent broadIntent = new Intent();
        broadIntent.setAction(MXConstants.BroadcastAction.MXKIT_MOVE_TASK_FORGROUND);
        broadIntent.putExtra("classname", intent.getComponent().getClassName());
        context.sendBroadcast(broadIntent, MXKit.getInstance().getAppSignaturePermission());
    }

    //清除对应的intent
    public void clearIntent(String className) {
        synchronized (intentMap) {
            Iterator<Map.Entry<String, Intent>> iterator = intentMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Intent> entry = iterator.next();
                if (entry.getValue().getComponent().getClassName().equals(className))
                    iterator.remove();
            }
        }
    }

    // 获取轻应用指定属性值
    public static Boolean getWebViewUrlValue(String mWebUrl, String webkey) {
        if (TextUtils.isEmpty(mWebUrl)) {
            return null;
        }
        String _url = null;
        try {
            _url = URLDecoder.decode(mWebUrl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (_url != null) {
            int start = _url.indexOf("?" + webkey + "=");
            if (start < 0) {
                start = _url.indexOf("&" + webkey + "=");
            }
            if (start > 0) {
                // Trace for key full in x?a=1&full=true&b=2: start lands on &, +1 moves to f, tmp
                // becomes full=true&b=2, and substring(5, 9) yields true.
                start += 1;
                String tmp = _url.substring(start);
                int temIndex = tmp.indexOf("&");
                if (temIndex != -1) {
                    tmp = tmp.substring(webkey.length() + 1, temIndex);
                } else {
                    tmp = tmp.substring(webkey.length() + 1);
                }
                try {
                    // Boolean.valueOf never throws and returns true only for the text true in any
                    // letter case, so full=yes gives false rather than null.
                    return Boolean.valueOf(tmp);
                } catch (Exception e) {
                    return null;
                }

            }
        }
        return null;
    }

    /**
     * The next slot for getMutiIntent, read and advanced only inside its synchronized block.
     */
    private int mutiWebWindowIndex = 0;

    /**
     * Operations on a web screen's header, title, menus, toolbar, orientation and window;
     * implementations are registered per hash key in onWebViewUIChangeListenerMap and fetched by
     * that key.
     */
    public interface OnWebViewUIChangeListener {

        public void setPopupMenuBgColor(String bgColor);

        public void closeWindow();

        public void closeWindowForResult(org.json.JSONArray parms);

        public void disableTranslucentHeader(CallbackContext callbackContext);

        public void enableTranslucentHeader(String url, CallbackContext callbackContext);

        public String getAppId();

        public String getWxInvoice();

        public void hideOptionMenu();

        public void hideToolbar();

        public void hideWebViewTitle();

        public void openArchiveFile(String url, org.json.JSONArray parms);

        public void openArchiveFileLandScape(String url, org.json.JSONArray parms);

        public void openUrlPage(String url);

        public void openUrlPageSystem(String url);

        public void responseCustomNavigator(String url, org.json.JSONArray parms);

        public void setCustomHeader(org.json.JSONObject customHeaderParms, CallbackContext callbackContext);

        public void setHeaderColor(String headerColor);

        public void setScreenOrientation(String ori, org.json.JSONArray params);

        public String getScreenOrientation();

        public void setWebBackHistory(org.json.JSONArray parms);

        public void setWebViewTitle(String title);

        public void showOptionMenu();

        public void showToolbar();

        public void showWebViewHeader();

        public void showWebViewTitle(String title);

        public void showZoomPanel();

        public void recordData(String host);

        public void steadyPermission(String targetHost, org.json.JSONArray params);

        public int getStatusAndHeaderHeight(boolean fullScreen);

        public int getStatusBarHeight();

        public void disableBackKey();

        public String isTestEnv();

        public String isPad();

        public String hasNavigationBar();

        public void bocPartyPay(String data);

        public void nextPageShowExit(String url);

        public void customHeaderMenu(String json);
    }

}
