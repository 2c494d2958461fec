/*
 * Registers a fragment route, not an activity, under one path in the map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.address_book.ui.AddressBookFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$addressBook implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass whose initializer runs put once, leaving a
    // one-entry map from extra name to its integer type code.
    atlas.put("/addressBook/main", RouteMeta.build(RouteType.FRAGMENT, AddressBookFragment.class, "/addressbook/main", "addressbook", new HashMap<String, Integer>() {{put("is_app", 0); }}, -1, -2147483648));
  }
}
