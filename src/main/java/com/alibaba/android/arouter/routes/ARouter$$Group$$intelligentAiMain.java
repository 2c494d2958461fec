/*
 * Adds two activity routes with no declared extras to the route map, keyed by camel-case paths in
 * one group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.intelligent.activity.AIWriteItForMeActivity;
import com.gt.intelligent.activity.IntelligentAlMainActivity;

import java.util.Map;

public class ARouter$$Group$$intelligentAiMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/intelligentAiMain/AIWriteItForMeActivity", RouteMeta.build(RouteType.ACTIVITY, AIWriteItForMeActivity.class, "/intelligentaimain/aiwriteitformeactivity", "intelligentaimain", null, -1, -2147483648));
    // The key uses gtIntelligentAiMainActivity while the class is IntelligentAlMainActivity, so
    // the route name and class name differ. build receives the key in lower case.
    atlas.put("/intelligentAiMain/gtIntelligentAiMainActivity", RouteMeta.build(RouteType.ACTIVITY, IntelligentAlMainActivity.class, "/intelligentaimain/gtintelligentaimainactivity", "intelligentaimain", null, -1, -2147483648));
  }
}
