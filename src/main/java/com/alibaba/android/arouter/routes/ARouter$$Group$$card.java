/*
 * Registers one activity route that declares six extras with their type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.card.ui.MoreActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$card implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Five extras carry code 8 and showTitleImage alone carries 0, so it is the only one typed
    // differently from the rest.
    atlas.put("/card/more_list", RouteMeta.build(RouteType.ACTIVITY, MoreActivity.class, "/card/more_list", "card", new HashMap<String, Integer>() {{put("defaultItemStyle", 8); put("number", 8); put("appid", 8); put("showTitleImage", 0); put("id", 8); put("title", 8); }}, -1, -2147483648));
  }
}
