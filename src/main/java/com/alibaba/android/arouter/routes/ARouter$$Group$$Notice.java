/*
 * Registers three notice-group Activities, and each declares the same single extra, jsonNotice, as
 * a String, so one extra name and type serves all three screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.notice.ui.activity.ADPopoverActivity;
import com.gt.module.notice.ui.activity.ADPopoverGuideActivity;
import com.gt.module.notice.ui.activity.NoticeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Notice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys keep their uppercase segments, while the stored path /notice/adpopoveractivity is
    // the lowercased form.
    atlas.put("/Notice/ADPOPOVERACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ADPopoverActivity.class, "/notice/adpopoveractivity", "notice", new HashMap<String, Integer>() {{put("jsonNotice", 8); }}, -1, -2147483648));
    // The key is spelled ADPOPOVERDUIDEACTIVITY while the class is ADPopoverGuideActivity, so
    // callers must use the key exactly as written here.
    atlas.put("/Notice/ADPOPOVERDUIDEACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ADPopoverGuideActivity.class, "/notice/adpopoverduideactivity", "notice", new HashMap<String, Integer>() {{put("jsonNotice", 8); }}, -1, -2147483648));
    atlas.put("/Notice/NOTICEMAINACTIVITY", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/notice/noticemainactivity", "notice", new HashMap<String, Integer>() {{put("jsonNotice", 8); }}, -1, -2147483648));
  }
}
