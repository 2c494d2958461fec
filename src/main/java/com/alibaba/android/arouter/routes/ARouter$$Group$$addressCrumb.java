/*
 * Adds one activity route with no declared extras to the shared route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.address_crumbs.ui.AddressCrumbActivity;

import java.util.Map;

public class ARouter$$Group$$addressCrumb implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null goes in the extras slot because this screen declares none, and -1 and Integer.MIN_VALUE
    // fill the priority and extra arguments of build.
    atlas.put("/addressCrumb/address_crumbs", RouteMeta.build(RouteType.ACTIVITY, AddressCrumbActivity.class, "/addresscrumb/address_crumbs", "addresscrumb", null, -1, -2147483648));
  }
}
