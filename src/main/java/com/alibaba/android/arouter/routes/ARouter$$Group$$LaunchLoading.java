/*
 * Registers LoadingActivity as the single route of the launchloading group, with no declared
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welbefen.client.LoadingActivity;

import java.util.Map;

public class ARouter$$Group$$LaunchLoading implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, while the RouteMeta path and group are lowercased.
    atlas.put("/LaunchLoading/LoadingActivity", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/launchloading/loadingactivity", "launchloading", null, -1, -2147483648));
  }
}
