/*
 * Registers the common web Activity and Fragment under the gtcommonwebview group, with nine typed
 * extras for the Activity and none for the Fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.webview.GTCommonWebActivity;
import com.gt.module.webview.GTCommonWebFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$GTCommonWebview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // appPluginConfig and appInfo are Serializable (9), screenOrientation is an int (3),
    // onlyScrollShowTitle and isNewStyle are booleans (0), and h5Params, extParams, pluginParams
    // and url are Strings (8).
    atlas.put("/GTCommonWebview/CommonWebActivity", RouteMeta.build(RouteType.ACTIVITY, GTCommonWebActivity.class, "/gtcommonwebview/commonwebactivity", "gtcommonwebview", new HashMap<String, Integer>() {{put("appPluginConfig", 9); put("screenOrientation", 3); put("h5Params", 8); put("appInfo", 9); put("onlyScrollShowTitle", 0); put("extParams", 8); put("pluginParams", 8); put("isNewStyle", 0); put("url", 8); }}, -1, -2147483648));
    atlas.put("/GTCommonWebview/CommonWebFragment", RouteMeta.build(RouteType.FRAGMENT, GTCommonWebFragment.class, "/gtcommonwebview/commonwebfragment", "gtcommonwebview", null, -1, -2147483648));
  }
}
