package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module_smart_screen.MeetingActivity;

import java.util.Map;

/**
 * The group of /module_smart_screen/meeting, the meeting pad's home that the launcher opens for client id 9.
 */
public class ARouter$$Group$$module_smart_screen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_smart_screen/meeting", RouteMeta.build(RouteType.ACTIVITY, MeetingActivity.class, "/module_smart_screen/meeting", "module_smart_screen", null, -1, Integer.MIN_VALUE));
  }
}
