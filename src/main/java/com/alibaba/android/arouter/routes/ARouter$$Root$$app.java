package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's root route table: each group (the first part of a route path) to its group table, as ARouter's
 * compiler writes one per module. com.gt.arouterlib.Arouter registers it, as ARouter's build plugin would.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Ad", ARouter$$Group$$Ad.class);
    routes.put("ChatMessage", ARouter$$Group$$ChatMessage.class);
    routes.put("CommandRoomMobileMain", ARouter$$Group$$CommandRoomMobileMain.class);
    routes.put("Cordova", ARouter$$Group$$Cordova.class);
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("conversationCategory", ARouter$$Group$$conversationCategory.class);
    routes.put("conversationSetting", ARouter$$Group$$conversationSetting.class);
    routes.put("newChatMessage", ARouter$$Group$$newChatMessage.class);
    routes.put("module_cloud_video", ARouter$$Group$$module_cloud_video.class);
    routes.put("personal", ARouter$$Group$$personal.class);
    routes.put("personalSetting", ARouter$$Group$$personalSetting.class);
    routes.put("personal_center_aboutus", ARouter$$Group$$personal_center_aboutus.class);
    routes.put("searchPerson", ARouter$$Group$$searchPerson.class);
    routes.put("sortPerson", ARouter$$Group$$sortPerson.class);
    routes.put("LaunchLoading", ARouter$$Group$$LaunchLoading.class);
    routes.put("intelligentAiMain", ARouter$$Group$$intelligentAiMain.class);
    routes.put("module_video", ARouter$$Group$$module_video.class);
    routes.put("Notice", ARouter$$Group$$Notice.class);
    routes.put("PassCard", ARouter$$Group$$PassCard.class);
    routes.put("person", ARouter$$Group$$person.class);
    routes.put("personal_center", ARouter$$Group$$personal_center.class);
    routes.put("GTCommonWebview", ARouter$$Group$$GTCommonWebview.class);
    routes.put("filemanagermain", ARouter$$Group$$filemanagermain.class);
    routes.put("document", ARouter$$Group$$document.class);
  }
}
