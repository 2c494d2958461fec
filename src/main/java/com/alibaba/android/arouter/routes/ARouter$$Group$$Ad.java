/*
 * Maps the single /Ad/ADMAINACTIVITY key to AdActivity with group ad, so the router can open that
 * screen by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.ad.ui.activity.AdActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Ad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // jsonAd is typed 8 (String) and needEnterToLogin is typed 0 (boolean), in ARouter's TypeKind
    // order.
    atlas.put("/Ad/ADMAINACTIVITY", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/ad/admainactivity", "ad", new HashMap<String, Integer>() {{put("jsonAd", 8); put("needEnterToLogin", 0); }}, -1, -2147483648));
  }
}
