/*
 * Adds one activity route whose entry declares six extras with their integer type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.address_book.ui.SelectAddressBookActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$checkpeople implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The six puts run in the anonymous map's initializer before build receives the map.
    // searchParamEntity and CorporateChat share code 9, imSelect and orgId share 8, and searchType
    // and conversationId share 3.
    atlas.put("/checkpeople/SelectAddressBookActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAddressBookActivity.class, "/checkpeople/selectaddressbookactivity", "checkpeople", new HashMap<String, Integer>() {{put("searchParamEntity", 9); put("searchType", 3); put("conversationId", 3); put("imSelect", 8); put("CorporateChat", 9); put("orgId", 8); }}, -1, -2147483648));
  }
}
