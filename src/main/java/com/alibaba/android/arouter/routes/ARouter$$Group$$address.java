/*
 * Adds one activity route to the map passed to loadInto, so the screen can be found by its path
 * string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welbefen.kit.ui.contacts.GenertecContactActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps a capital B while the path given to build is all lower case, and put replaces
    // any entry already stored under that key.
    atlas.put("/address/Book", RouteMeta.build(RouteType.ACTIVITY, GenertecContactActivity.class, "/address/book", "address", new HashMap<String, Integer>() {{put("is_app", 0); }}, -1, -2147483648));
  }
}
