/*
 * Adds one fragment route with no declared extras to the map passed to loadInto, keyed by its
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module_appcenter.ui.AppCenterFragment;

import java.util.Map;

public class ARouter$$Group$$main_appcenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // put replaces any earlier entry stored under the same key in the atlas.
    atlas.put("/main_appcenter/appcenter", RouteMeta.build(RouteType.FRAGMENT, AppCenterFragment.class, "/main_appcenter/appcenter", "main_appcenter", null, -1, -2147483648));
  }
}
