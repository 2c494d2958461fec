/*
 * Registers three newscenter routes, a category list as both an Activity and a Fragment plus a
 * special news Activity, and copies each into the map the router passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.news.ui.GTNewsCategoryListActivity;
import com.gt.module.news.ui.GTNewsCategoryListFragment;
import com.gt.module.news.ui.SpeciallyNewsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$NewsCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both category list routes pass null params, so no extras are declared for them.
    atlas.put("/NewsCenter/GTNewsCategoryListActivity", RouteMeta.build(RouteType.ACTIVITY, GTNewsCategoryListActivity.class, "/newscenter/gtnewscategorylistactivity", "newscenter", null, -1, -2147483648));
    atlas.put("/NewsCenter/GTNewsCategoryListFragment", RouteMeta.build(RouteType.FRAGMENT, GTNewsCategoryListFragment.class, "/newscenter/gtnewscategorylistfragment", "newscenter", null, -1, -2147483648));
    // channelId is TypeKind 4, a long, and is the only long extra in this group, while title is a
    // String (8).
    atlas.put("/NewsCenter/SpeciallyNewsActivity", RouteMeta.build(RouteType.ACTIVITY, SpeciallyNewsActivity.class, "/newscenter/speciallynewsactivity", "newscenter", new HashMap<String, Integer>() {{put("title", 8); put("channelId", 4); }}, -1, -2147483648));
  }
}
