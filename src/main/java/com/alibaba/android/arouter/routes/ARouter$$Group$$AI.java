/*
 * Registers the three ai-group screens in the router's path table. loadInto puts one RouteMeta per
 * mixed-case path key, and each entry names the Activity class to open, its lowercase path and
 * group, and the typed extras it accepts.
 */
package com.alibaba.android.arouter.routes;

import cn.gt.module_main_ai.ui.AIDetailsMedicalActivity;
import cn.gt.module_main_ai.ui.AIMedicalActivity;
import cn.gt.module_main_ai.ui.AIStartMedicalActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$AI implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Values in the params map are ARouter TypeKind ordinals, and 8 marks a String, so visitId is
    // declared as a String.
    atlas.put("/AI/DETAILS_MEDICAL", RouteMeta.build(RouteType.ACTIVITY, AIDetailsMedicalActivity.class, "/ai/details_medical", "ai", new HashMap<String, Integer>() {{put("visitId", 8); }}, -1, -2147483648));
    atlas.put("/AI/MEDICAL", RouteMeta.build(RouteType.ACTIVITY, AIMedicalActivity.class, "/ai/medical", "ai", null, -1, -2147483648));
    // All five extras here, including gender and states, are declared as Strings.
    atlas.put("/AI/START_MEDICAL", RouteMeta.build(RouteType.ACTIVITY, AIStartMedicalActivity.class, "/ai/start_medical", "ai", new HashMap<String, Integer>() {{put("patientName", 8); put("visitId", 8); put("gender", 8); put("meetingId", 8); put("states", 8); }}, -1, -2147483648));
  }
}
