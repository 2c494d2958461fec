/*
 * Registers two activity routes in one group, neither with declared extras, so either screen can
 * be opened by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.conversation_category.activity.ConversationCategoryActivity;
import com.gt.conversation_category.activity.ConversationSubscriptionCardActivity;

import java.util.Map;

public class ARouter$$Group$$conversationCategory implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Extras are null here, with the same -1 priority and Integer.MIN_VALUE extra as the other
    // routes. The RouteMeta gets a lower-cased path and group, while the map key keeps its camel
    // case.
    atlas.put("/conversationCategory/converationSubscriptionCard", RouteMeta.build(RouteType.ACTIVITY, ConversationSubscriptionCardActivity.class, "/conversationcategory/converationsubscriptioncard", "conversationcategory", null, -1, -2147483648));
    atlas.put("/conversationCategory/conversationCategoryMain", RouteMeta.build(RouteType.ACTIVITY, ConversationCategoryActivity.class, "/conversationcategory/conversationcategorymain", "conversationcategory", null, -1, -2147483648));
  }
}
