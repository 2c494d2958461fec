/*
 * Registers the chatmessage group's one route, a Fragment rather than an Activity, under the key
 * /ChatMessage/messageList.
 */
package com.alibaba.android.arouter.routes;

import cn.gt.module_chat.ui.ChatMessageListFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$ChatMessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map means no extras are declared, and -1 and Integer.MIN_VALUE are the
    // priority and extra values passed to build.
    atlas.put("/ChatMessage/messageList", RouteMeta.build(RouteType.FRAGMENT, ChatMessageListFragment.class, "/chatmessage/messagelist", "chatmessage", null, -1, -2147483648));
  }
}
