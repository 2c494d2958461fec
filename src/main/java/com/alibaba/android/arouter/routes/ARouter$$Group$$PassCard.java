/*
 * Registers one passcard-group route, sending /PassCard/PASSCARDMAINACTIVITY to CartoonActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.passcard.ui.activity.CartoonActivity;

import java.util.Map;

public class ARouter$$Group$$PassCard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key name and the destination class differ, no extras are declared (null), and the
    // priority is -1 and the extra Integer.MIN_VALUE.
    atlas.put("/PassCard/PASSCARDMAINACTIVITY", RouteMeta.build(RouteType.ACTIVITY, CartoonActivity.class, "/passcard/passcardmainactivity", "passcard", null, -1, -2147483648));
  }
}
