/*
 * Routes a ShareLink to a native handler or the in-app web screen, and tears down a WebView.
 * openUrl sends circle, app or flagged links down the app path. There, a registered listener may
 * consume the click, two handlers in turn try a native launch, and the share page is the fallback.
 * All other links open as a plain page.
 */
package com.welbefen.kit.plugin.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXDataPlugin;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.helper.ActivityHelper;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;

public final class WebHelper {

    /**
     * Blocks even reflective instantiation of this static-only class.
     */
    private WebHelper() {
        throw new AssertionError();
    }

    public static void openUrl(Context context , ShareLink link , int flag) {

        // A positive flag forces the app path. With no listener registered, the click counts as
        // not consumed.
        if (flag > 0 || link.isCircle() || link.isApp()) {

            MXDataPlugin.MXShareLinkListener shareLinkCallback = MXDataPlugin.getInstance().getMXShareLinkListener();
            boolean intercept = shareLinkCallback != null ? shareLinkCallback.onLinkClicked(context , link) : false;

            if (!intercept) {
                openAppUrl(context, link);
            }

        } else {
            openCommonUrl(context , link , null);
        }
    }

    private static void openAppUrl(Context context, ShareLink link) {

        // Without an app URL nothing can be launched natively, so the share page opens with no
        // extra parameters.
        if (TextUtils.isEmpty(link.getAppUrl())) {
            openShareUrl(context, link, null);
            return;
        }

        NativeOperation operation = new NativeOperation();
        operation.construct(link.getAppUrl());

        // The launch helper goes first. The native invoker gets the operation, with the activity
        // found from the context, only when the helper reports it not handled.
        boolean intercept = UrlAppLaunchHelper.getInstance().launch(context, operation, null, null, null);
        if (!intercept) {
            intercept = NativeOperationInvoker.getInstance()
                    .handleNativeInvoke(ActivityHelper.findActivity(context), operation, null);
        }

        if (!intercept) {
            // Neither handler took it, so the share page opens with the operation's extra URL
            // parameters.
            openShareUrl(context, link, operation.getExtParamForUrl());
        }
    }


    private static void openShareUrl(Context context , ShareLink link , String extParams) {

        if (TextUtils.isEmpty(link.getUrl())) return;

        Intent intent = new Intent(context, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", MXUrlUtils.inspectUrl(link.getUrl()));
        // Unlike openCommonUrl, the share page also receives the whole ShareLink under the
        // share-graph key.
        intent.putExtra("MXKIT_WEB_SHARE_GRAPH", link);
        intent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", extParams);
        intent.putExtra(MXConstants.IntentKey.MXKIT_WEB_HAS_EXTRA_OPERATE, !link.isOnlyPreview());
        context.startActivity(intent);

    }

    private static void openCommonUrl(Context context , ShareLink link , String extParams){

        if (TextUtils.isEmpty(link.getUrl())) return;

        Intent intent = new Intent(context, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", MXUrlUtils.inspectUrl(link.getUrl()));
        intent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", extParams);
        intent.putExtra(MXConstants.IntentKey.MXKIT_WEB_HAS_EXTRA_OPERATE, !link.isOnlyPreview());
        context.startActivity(intent);
    }

    public static void destroyWebView(WebView webView){
        // Detaching first takes the view out of the hierarchy before it is stopped and destroyed.
        ViewParent vparent = webView.getParent();
        if (vparent != null && (vparent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) vparent;
            viewGroup.removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        // Exceptions from destroy are ignored, so they do not reach the caller.
        try {
            webView.destroy();
        } catch (Exception ex) {
        }
    }
}
