package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.view.person.ConversationPersonSortActivity;

import java.util.Map;

/**
 * The group of /sortPerson/conversation, which ConversationPersonSearchViewModel navigates to (the screen reads
 * Conversation_id from its intent, so no params).
 */
public class ARouter$$Group$$sortPerson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sortPerson/conversation", RouteMeta.build(RouteType.ACTIVITY, ConversationPersonSortActivity.class, "/sortperson/conversation", "sortperson", null, -1, Integer.MIN_VALUE));
  }
}
