package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.search.ui.SearchListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The group of /search_list/gt/list, a search of one kind (people, articles, ...) with its full list (the screen
 * takes a serializable searchParamEntity and an orgId).
 */
public class ARouter$$Group$$search_list implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search_list/gt/list", RouteMeta.build(RouteType.ACTIVITY, SearchListActivity.class, "/search_list/gt/list", "search_list", new HashMap<String, Integer>() {{put("searchParamEntity", 9); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
