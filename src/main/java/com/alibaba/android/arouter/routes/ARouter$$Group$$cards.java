/*
 * Adds two routes in the cards group, an activity and a fragment, each declaring two typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.cards.ui.CardsFragment;
import com.gt.cards.ui.activity.CardsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cards implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cards/cardactivity", RouteMeta.build(RouteType.ACTIVITY, CardsActivity.class, "/cards/cardactivity", "cards", new HashMap<String, Integer>() {{put("type", 3); put("title", 8); }}, -1, -2147483648));
    // The activity takes its title extra as title while the fragment names it mTitle, both with
    // code 8. The type extra carries code 3 in each route.
    atlas.put("/cards/cards", RouteMeta.build(RouteType.FRAGMENT, CardsFragment.class, "/cards/cards", "cards", new HashMap<String, Integer>() {{put("mTitle", 8); put("type", 3); }}, -1, -2147483648));
  }
}
