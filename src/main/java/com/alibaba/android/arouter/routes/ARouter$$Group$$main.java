/*
 * Registers the main group's two routes, one activity and one fragment, in the map given to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.main.ui.activity.GTMainActivity;
import com.gt.module.main.ui.fragment.SimpleListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the activity declares an extra, CloudVideoIsBool with code 0. The fragment on the next
    // put passes null.
    atlas.put("/main/main_activity", RouteMeta.build(RouteType.ACTIVITY, GTMainActivity.class, "/main/main_activity", "main", new HashMap<String, Integer>() {{put("CloudVideoIsBool", 0); }}, -1, -2147483648));
    atlas.put("/main/simple", RouteMeta.build(RouteType.FRAGMENT, SimpleListFragment.class, "/main/simple", "main", null, -1, -2147483648));
  }
}
