/*
 * Adds three activity routes for one group to the map passed in, each keyed by a camel-case path
 * and carrying no extras. The puts run one after another on the same map. Because the keys differ,
 * each adds a new entry rather than replacing one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.view.chat.setting.ConversationSettingAddOrDeleteAdministratorsActivity;
import com.gt.view.chat.setting.ConversationSettingCheckPersonActivity;
import com.gt.view.chat.setting.ConversationSettingGroupManagerActivity;

import java.util.Map;

public class ARouter$$Group$$conversationSetting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/conversationSetting/addOrDeleteAdministrators", RouteMeta.build(RouteType.ACTIVITY, ConversationSettingAddOrDeleteAdministratorsActivity.class, "/conversationsetting/addordeleteadministrators", "conversationsetting", null, -1, -2147483648));
    // This key ends in checkAdministrators but points to ConversationSettingCheckPersonActivity,
    // so the route name and the class name differ. Callers use the key, not the class name.
    atlas.put("/conversationSetting/checkAdministrators", RouteMeta.build(RouteType.ACTIVITY, ConversationSettingCheckPersonActivity.class, "/conversationsetting/checkadministrators", "conversationsetting", null, -1, -2147483648));
    atlas.put("/conversationSetting/groupManager", RouteMeta.build(RouteType.ACTIVITY, ConversationSettingGroupManagerActivity.class, "/conversationsetting/groupmanager", "conversationsetting", null, -1, -2147483648));
  }
}
