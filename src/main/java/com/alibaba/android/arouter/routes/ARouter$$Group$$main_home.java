package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.main_dynamic.ui.DynamicFragment;

import java.util.Map;

/**
 * The group of RouterPath.Home ("/main_home/home", the app's home page), whose table was not kept:
 * HomeActivity shows the fragment at this path. The home page is the dynamic page, the tab the main
 * screen opens on (GTMainActivity's default tab), so the path names DynamicFragment.
 */
public class ARouter$$Group$$main_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main_home/home", RouteMeta.build(RouteType.FRAGMENT, DynamicFragment.class, "/main_home/home", "main_home", null, -1, -2147483648));
  }
}
