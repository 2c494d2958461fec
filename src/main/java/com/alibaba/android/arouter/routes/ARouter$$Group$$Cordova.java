/*
 * Binds three cordova-group paths to Activities from two packages, declaring for each route the
 * extras it reads and their TypeKind codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.view.GTArticleWebViewActivity;
import com.welbefen.kit.internal.im.ConversationSelectedActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Cordova implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CorporateChat and SelectObjectEntity are Serializable (9), while itemType and type are int
    // (3).
    atlas.put("/Cordova/ConversationSelectedActivity", RouteMeta.build(RouteType.ACTIVITY, ConversationSelectedActivity.class, "/cordova/conversationselectedactivity", "cordova", new HashMap<String, Integer>() {{put("itemType", 3); put("CorporateChat", 9); put("type", 3); put("SelectObjectEntity", 9); }}, -1, -2147483648));
    // showTitle and showTitleBar are booleans (0), and webType and url are Strings (8).
    atlas.put("/Cordova/GTArticleWebview", RouteMeta.build(RouteType.ACTIVITY, GTArticleWebViewActivity.class, "/cordova/gtarticlewebview", "cordova", new HashMap<String, Integer>() {{put("webType", 8); put("showTitle", 0); put("showTitleBar", 0); put("url", 8); }}, -1, -2147483648));
    // The key says WebViewActivity but the class is MXWebActivity, and screenOrientation is an int
    // and isShareGtExternalCon a boolean, next to the shared showTitle, showTitleBar and url
    // fields.
    atlas.put("/Cordova/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, MXWebActivity.class, "/cordova/webviewactivity", "cordova", new HashMap<String, Integer>() {{put("screenOrientation", 3); put("showTitle", 0); put("showTitleBar", 0); put("isShareGtExternalCon", 0); put("url", 8); }}, -1, -2147483648));
  }
}
