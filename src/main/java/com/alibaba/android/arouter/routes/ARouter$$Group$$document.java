/*
 * Registers five activity routes in the document group. Two of them declare extras through
 * anonymous HashMap subclasses, and three pass null. The keys keep camel case while build gets
 * lower-cased copies: /document/DocumentGtMainActivity, for example, is stored with path
 * /document/documentgtmainactivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module_document.ui.activity.DocumentGtCategoryActivity;
import com.gt.module_document.ui.activity.DocumentGtMainActivity;
import com.gt.module_document.ui.activity.DocumentGtMobileActivity;
import com.gt.module_document.ui.activity.DocumentSearchActivity;
import com.gt.module_document.ui.activity.DocumentWechatActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$document implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // path, type and title all carry code 8, so the three extras share one type.
    atlas.put("/document/DocumentGtCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, DocumentGtCategoryActivity.class, "/document/documentgtcategoryactivity", "document", new HashMap<String, Integer>() {{put("path", 8); put("type", 8); put("title", 8); }}, -1, -2147483648));
    // maxSize is the only extra declared, with code 3.
    atlas.put("/document/DocumentGtMainActivity", RouteMeta.build(RouteType.ACTIVITY, DocumentGtMainActivity.class, "/document/documentgtmainactivity", "document", new HashMap<String, Integer>() {{put("maxSize", 3); }}, -1, -2147483648));
    // The key says DocumentMobileActivity while the class is DocumentGtMobileActivity, so the key
    // is the name looked up in the map.
    atlas.put("/document/DocumentMobileActivity", RouteMeta.build(RouteType.ACTIVITY, DocumentGtMobileActivity.class, "/document/documentmobileactivity", "document", null, -1, -2147483648));
    atlas.put("/document/DocumentSearchActivity", RouteMeta.build(RouteType.ACTIVITY, DocumentSearchActivity.class, "/document/documentsearchactivity", "document", null, -1, -2147483648));
    atlas.put("/document/DocumentWechatActivity", RouteMeta.build(RouteType.ACTIVITY, DocumentWechatActivity.class, "/document/documentwechatactivity", "document", null, -1, -2147483648));
  }
}
