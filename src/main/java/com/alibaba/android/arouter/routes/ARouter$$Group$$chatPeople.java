/*
 * Registers one activity route with three typed extras in the chatpeople group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.address_crumbs.ui.AlreadySelectPeopleActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$chatPeople implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capital letters, but the path and group passed to build are lower case.
    // searchType and conversationId share code 3, and imSelect carries 8.
    atlas.put("/chatPeople/AlreadySelectPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, AlreadySelectPeopleActivity.class, "/chatpeople/alreadyselectpeopleactivity", "chatpeople", new HashMap<String, Integer>() {{put("searchType", 3); put("imSelect", 8); put("conversationId", 3); }}, -1, -2147483648));
  }
}
