/*
 * Connects web pages to the native chrome of the hosting web activity. execute maps each action to
 * a call on the OnWebViewUIChangeListener that the activity's WebManager holds under the
 * activity's hashCode string. onMessage relays webview events to that listener or to the webkit
 * state listener. Both paths first require the Cordova activity to be an MXWebActivity. Each page
 * start clears the popup-menu listeners added by setCustomHeaderMenu and reapplies header, toolbar
 * and menu visibility from an mxLayout query parameter.
 */
package com.welbefen.kit.plugin.web.webui;

import android.text.TextUtils;
import android.util.Log;

import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.net.URLDecoder;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.mx.MXCordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebUi extends MXCordovaPlugin {

    @Override
    public boolean execute(final String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        WebManager webManager = null;
        WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener = null;
        if (cordova.getActivity() instanceof MXWebActivity) {
            webManager = ((MXWebActivity) cordova.getActivity()).getWebManager();
            // The listener is looked up on every call under String.valueOf(activity.hashCode()),
            // the same key used by onMessage and handleWebViewLayout.
            onWebViewUIChangeListener = webManager.getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode()));
        }

        if (TextUtils.isEmpty(action)) {
            return false;
        }

        // Without an MXWebActivity or a registered listener, every action returns false, including
        // actions super.execute would otherwise handle.
        if (onWebViewUIChangeListener == null) {
            return false;
        }

        Log.d("WebUi", "execute() called with: action = [" + action);

        if (action.equals("hideWebViewTitle")) {
            onWebViewUIChangeListener.hideWebViewTitle();
            callbackContext.success();
            return true;
        }

        if (action.equals("showWebViewTitle")) {
            // String arguments are read from args[0]. getString throws JSONException when the
            // array is empty, and that exception propagates out of execute.
            onWebViewUIChangeListener.showWebViewTitle(args.getString(0));
            callbackContext.success();
            return true;
        }

        if (action.equals("setWebViewTitle")) {
            onWebViewUIChangeListener.setWebViewTitle(args.getString(0));
            callbackContext.success();
            return true;
        }

        if (action.equals("hideOptionMenu")) {
            onWebViewUIChangeListener.hideOptionMenu();
            callbackContext.success();
            return true;
        }

        if (action.equals("showOptionMenu")) {
            onWebViewUIChangeListener.showOptionMenu();
            callbackContext.success();
            return true;
        }

        if (action.equals("hideToolbar")) {
            onWebViewUIChangeListener.hideToolbar();
            callbackContext.success();
            return true;
        }

        if (action.equals("showToolbar")) {
            onWebViewUIChangeListener.showToolbar();
            callbackContext.success();
            return true;
        }

        if (action.equals("closeWindow")) {
            onWebViewUIChangeListener.closeWindow();
            callbackContext.success();
            return true;
        }

        if (action.equals("disableBackKey")) {
            onWebViewUIChangeListener.disableBackKey();
            callbackContext.success();
            return true;
        }

        // setNavBgColor, showZoomPanel, setPopupMenuBgColor and getSkinColor return true without
        // sending any result.
        if (action.equals("setNavBgColor")) {
            onWebViewUIChangeListener.setHeaderColor(args.getString(0));
            return true;
        }

        if (action.equals("setCustomHeaderMenu")) {
            onWebViewUIChangeListener.customHeaderMenu(args.getString(0));
            final WebManager finalWebManager = webManager;
            // Each click on a custom header menu item sends its menu id as a kept OK result, so
            // one JavaScript callback fires once per click. The listener stays until
            // clearPopListener runs at the next page start, and every call to this action adds
            // another one.
            finalWebManager.addPopListenerList(new WebManager.WebViewPopListener() {
                @Override
                public void onPopItemClickListener(String menuId) {
                    { org.apache.cordova.PluginResult result = new org.apache.cordova.PluginResult(org.apache.cordova.PluginResult.Status.OK, menuId); result.setKeepCallback(true); callbackContext.sendPluginResult(result); }
                }
            });
            return true;
        }

        if (action.equals("showZoomPanel")) {
            onWebViewUIChangeListener.showZoomPanel();
            return true;
        }
        if (action.equals("setPopupMenuBgColor")) {
            onWebViewUIChangeListener.setPopupMenuBgColor(args.getString(0));
            return true;
        }
        if ("getSkinColor".equals(action)) {
            // 不做处理
            return true;
        }

        if ("enableTranslucentHeader".equals(action)) {
            JSONObject argJson = args.getJSONObject(0);

            String headerHeight = argJson.optString("height");
            // The listener receives the callback context and answers it itself. optString gives an
            // empty string when "height" is absent.
            onWebViewUIChangeListener.enableTranslucentHeader(headerHeight, callbackContext);
            return true;
        }

        if ("disableTranslucentHeader".equals(action)) {
            onWebViewUIChangeListener.disableTranslucentHeader(callbackContext);
            return true;
        }

        if ("setCustomHeader".equals(action)) {
            MXLog.e("mx_app_warning", "execute() called with: action = [" + action + "], args = [" + args.getJSONObject(0).toString() + "]");
            onWebViewUIChangeListener.setCustomHeader(args.getJSONObject(0), callbackContext);

            // After the context is handed to setCustomHeader, an empty OK result with keepCallback
            // is sent so the callback stays open after this first answer.
            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            callbackContext.sendPluginResult(r);

            return true;
        }


        if ("getNavBarHeight".equals(action)) {
            JSONObject options = args.getJSONObject(0);
            // optBoolean yields false when "onlyStatusBar" is missing.
            boolean onlyStatusBar = options.optBoolean("onlyStatusBar");
            callbackContext.success(onWebViewUIChangeListener.getStatusAndHeaderHeight(onlyStatusBar));
            return true;
        }


        return super.execute(action, args, callbackContext);
    }


    @Override
    public Object onMessage(String id, Object data) {
        WebManager webManager = null;
        // Returns null without calling super when not hosted in an MXWebActivity or when no
        // WebManager exists. Otherwise every message falls through to super.onMessage after its
        // handling.
        if (cordova.getActivity() instanceof MXWebActivity) {
            webManager = ((MXWebActivity) cordova.getActivity()).getWebManager();
        } else {
            return null;
        }

        if (webManager == null) {
            return null;
        }

        if ("onReceivedTitle".equals(id)) {
            // data must be a String here and an Integer for onProgressChanged; any other type
            // throws ClassCastException.
            String title = (String) data;
            WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener = webManager.getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode()));
            if (onWebViewUIChangeListener != null)
                onWebViewUIChangeListener.setWebViewTitle(title);
        } else if ("onProgressChanged".equals(id)) {
            int newProgress = (int) data;
            WebManager.OnWebkitStateChangeListener onWebkitStateChangeListener = webManager.getOnWebkitStateChangeListener();
            if (onWebkitStateChangeListener != null)
                onWebkitStateChangeListener.onProgressChanged(newProgress);
        } else if ("onPageStarted".equals(id)) {
            // 每次loadurl清除打开webviewactivity时添加的监听器
            webManager.clearPopListener();
            // Pop listeners are cleared before the layout is applied and before onPageStarted is
            // forwarded. data is handled as the starting page URL.
            WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener = webManager.getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode()));
            if (onWebViewUIChangeListener != null)
                handleWebViewLayout(data, webManager);
            WebManager.OnWebkitStateChangeListener onWebkitStateChangeListener = webManager.getOnWebkitStateChangeListener();
            if (onWebkitStateChangeListener != null) {
                onWebkitStateChangeListener.onPageStarted();
            }
        } else if ("onPageFinished".equals(id)) {
            WebManager.OnWebkitStateChangeListener onWebkitStateChangeListener = webManager.getOnWebkitStateChangeListener();
            if (onWebkitStateChangeListener != null) {
                onWebkitStateChangeListener.onPageFinished();
            }
        }
        return super.onMessage(id, data);
    }

    private void handleWebViewLayout(Object data, WebManager webManager) {
        // Non-string or empty data, a missing listener or a decode failure leaves the chrome
        // unchanged.
        if (data == null) {
            return;
        }
        if (data instanceof String) {
            String url = (String) data;
            if (TextUtils.isEmpty(url)) {
                return;
            }
            WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener = webManager.getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode()));
            if (onWebViewUIChangeListener == null) {
                return;
            }

            String decodeUrl = null;
            try {
                decodeUrl = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }

            if (decodeUrl != null) {
                // "?mxLayout=" is searched first, so it wins when both forms appear. Only a match
                // after the first character (index > 0) is used, and matching runs on the UTF-8
                // decoded URL.
                int mxLayoutQueryIndex = decodeUrl.indexOf("?mxLayout=");
                if (mxLayoutQueryIndex < 0) {
                    mxLayoutQueryIndex = decodeUrl.indexOf("&mxLayout=");
                }

                if (mxLayoutQueryIndex > 0) {
                    // 截去前导的 ? 或 &，9 为 "mxLayout=" 的长度
                    String mxLayoutValueTailText = decodeUrl.substring(mxLayoutQueryIndex + 1);
                    int index = mxLayoutValueTailText.indexOf("&");
                    String mxLayoutValue;
                    if (index != -1) {
                        mxLayoutValue = mxLayoutValueTailText.substring(9, index);
                    } else {
                        mxLayoutValue = mxLayoutValueTailText.substring(9);
                    }

                    try {
                        // The value is a bit mask. Bit 1 shows the header via showWebViewHeader,
                        // bit 2 the toolbar and bit 4 the option menu; each clear bit hides its
                        // part. Example: 5 (binary 101) shows header and menu and hides the
                        // toolbar, while 0 hides all three.
                        int layoutCode = Integer.parseInt(mxLayoutValue);

                        if ((layoutCode & 1) == 0) {//隐藏标题栏
                            onWebViewUIChangeListener.hideWebViewTitle();
                        } else {//显示标题栏
                            onWebViewUIChangeListener.showWebViewHeader();
                        }

                        if ((layoutCode & 2) == 0) {//隐藏工具栏
                            onWebViewUIChangeListener.hideToolbar();
                        } else {//显示工具栏
                            onWebViewUIChangeListener.showToolbar();
                        }

                        if ((layoutCode & 4) == 0) {//隐藏更多
                            onWebViewUIChangeListener.hideOptionMenu();
                        } else {//显示更多
                            onWebViewUIChangeListener.showOptionMenu();
                        }
                    } catch (NumberFormatException e) {
                        // A non-numeric or empty value is logged and changes nothing.
                        MXLog.e("mx_app_warning", e);
                    }
                }

            }
        }
    }
}
