/*
 * Fills the route map with five activity routes that share one group, each under a path that
 * resolves to a screen class. Two routes declare no extras and pass null. The other three pass a
 * freshly built map from extra name to type code. The keys all differ, so no put overwrites
 * another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.address_book.ui.AddressBookAddCardActivity;
import com.gt.module.address_book.ui.AddressBookCardDetailActivity;
import com.gt.module.address_book.ui.AutomaticCardDetailActivity;
import com.gt.module.address_book.ui.MyCradActivity;
import com.gt.module.address_book.ui.MyEditorActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$businesscard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No extras here, so build gets null instead of an empty map.
    atlas.put("/businesscard/add_newcard_business", RouteMeta.build(RouteType.ACTIVITY, AddressBookAddCardActivity.class, "/businesscard/add_newcard_business", "businesscard", null, -1, -2147483648));
    // Four extras: isId and type share code 3, imgPath carries 8 and CradsDataEntity carries 9.
    atlas.put("/businesscard/automatic_card_detail_business", RouteMeta.build(RouteType.ACTIVITY, AutomaticCardDetailActivity.class, "/businesscard/automatic_card_detail_business", "businesscard", new HashMap<String, Integer>() {{put("CradsDataEntity", 9); put("isId", 3); put("imgPath", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/businesscard/business_card", RouteMeta.build(RouteType.ACTIVITY, MyCradActivity.class, "/businesscard/business_card", "businesscard", null, -1, -2147483648));
    atlas.put("/businesscard/my_editor_card", RouteMeta.build(RouteType.ACTIVITY, MyEditorActivity.class, "/businesscard/my_editor_card", "businesscard", new HashMap<String, Integer>() {{put("UserBean", 9); }}, -1, -2147483648));
    // imgPath and type reuse the codes they have in the automatic card route, so the two screens
    // declare those extras alike.
    atlas.put("/businesscard/newcard_detail_business", RouteMeta.build(RouteType.ACTIVITY, AddressBookCardDetailActivity.class, "/businesscard/newcard_detail_business", "businesscard", new HashMap<String, Integer>() {{put("imgPath", 8); put("json", 8); put("type", 3); }}, -1, -2147483648));
  }
}
