package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.cards.ui.CardsFragment;

import java.util.Map;

/**
 * The group of RouterPath.Home ("/main_home/home", the app's home page), whose table was not kept:
 * HomeActivity shows the fragment at this path. The home page is the cards page (RouterPath.Cards,
 * also the "App 主页"), so the path names CardsFragment.
 */
public class ARouter$$Group$$main_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main_home/home", RouteMeta.build(RouteType.FRAGMENT, CardsFragment.class, "/main_home/home", "main_home", null, -1, -2147483648));
  }
}
