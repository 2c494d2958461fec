package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.search.ui.SearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The group of /search_main/default, the global search that the tabs' search buttons open (the screen takes a
 * serializable searchParamEntity).
 */
public class ARouter$$Group$$search_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search_main/default", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search_main/default", "search_main", new HashMap<String, Integer>() {{put("searchParamEntity", 9); }}, -1, Integer.MIN_VALUE));
  }
}
