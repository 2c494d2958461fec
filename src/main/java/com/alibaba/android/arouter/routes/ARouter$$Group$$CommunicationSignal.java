/*
 * Registers three communicationsignal routes, two Activities and one Fragment, each keyed by a
 * mixed-case path and stored with a lowercase path and group. The Fragment here declares an extra,
 * unlike the Fragments in the command room group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.communicationsignal.ui.CommunicationSignalActivity;
import com.gt.module.communicationsignal.ui.CommunicationSignalContainerActivity;
import com.gt.module.communicationsignal.ui.CommunicationSignalGroupFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$CommunicationSignal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // id is a String here (TypeKind 8), while other groups declare their id extra as int, so an id
    // cannot be passed the same way to both kinds of route.
    atlas.put("/CommunicationSignal/CommunicationSignalActivity", RouteMeta.build(RouteType.ACTIVITY, CommunicationSignalActivity.class, "/communicationsignal/communicationsignalactivity", "communicationsignal", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/CommunicationSignal/CommunicationSignalContainerActivity", RouteMeta.build(RouteType.ACTIVITY, CommunicationSignalContainerActivity.class, "/communicationsignal/communicationsignalcontaineractivity", "communicationsignal", null, -1, -2147483648));
    // categoryCode is declared as a String for this Fragment route.
    atlas.put("/CommunicationSignal/CommunicationSignalGroupFragment", RouteMeta.build(RouteType.FRAGMENT, CommunicationSignalGroupFragment.class, "/communicationsignal/communicationsignalgroupfragment", "communicationsignal", new HashMap<String, Integer>() {{put("categoryCode", 8); }}, -1, -2147483648));
  }
}
