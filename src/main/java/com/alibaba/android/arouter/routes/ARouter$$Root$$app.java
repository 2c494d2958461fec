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
    routes.put("IM", ARouter$$Group$$IM.class);
    routes.put("addressBook", ARouter$$Group$$addressBook.class);
    routes.put("addressCrumb", ARouter$$Group$$addressCrumb.class);
    routes.put("addressCrumbCheck", ARouter$$Group$$addressCrumbCheck.class);
    routes.put("businesscard", ARouter$$Group$$businesscard.class);
    routes.put("chatPeople", ARouter$$Group$$chatPeople.class);
    routes.put("checkpeople", ARouter$$Group$$checkpeople.class);
    routes.put("search_chat", ARouter$$Group$$search_chat.class);
    routes.put("search_defaultlist", ARouter$$Group$$search_defaultlist.class);
    routes.put("search_main", ARouter$$Group$$search_main.class);
    routes.put("search_list", ARouter$$Group$$search_list.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("addressbook", ARouter$$Group$$addressbook.class);
    routes.put("main_home", ARouter$$Group$$main_home.class);
    routes.put("AI", ARouter$$Group$$AI.class);
    routes.put("main_ai", ARouter$$Group$$main_ai.class);
    routes.put("module_smart_screen", ARouter$$Group$$module_smart_screen.class);
    routes.put("main_workbench", ARouter$$Group$$main_workbench.class);
    routes.put("main_dynamic", ARouter$$Group$$main_dynamic.class);
    routes.put("cards", ARouter$$Group$$cards.class);
    routes.put("card", ARouter$$Group$$card.class);
    routes.put("main_appcenter", ARouter$$Group$$main_appcenter.class);
    routes.put("NewsCenter", ARouter$$Group$$NewsCenter.class);
    routes.put("CommunicationSignal", ARouter$$Group$$CommunicationSignal.class);
    routes.put("dynamic_company", ARouter$$Group$$dynamic_company.class);
  }
}
