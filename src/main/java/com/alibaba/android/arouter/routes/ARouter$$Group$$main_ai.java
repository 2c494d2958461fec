/*
 * Registers one fragment route with no extras, so the fragment can be looked up by its path.
 */
package com.alibaba.android.arouter.routes;

import cn.gt.module_main_ai.ui.AiFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$main_ai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path match exactly here, since the path is already lower case.
    atlas.put("/main_ai/ai_assistant", RouteMeta.build(RouteType.FRAGMENT, AiFragment.class, "/main_ai/ai_assistant", "main_ai", null, -1, -2147483648));
  }
}
