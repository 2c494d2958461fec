/*
 * Adds one activity route in the addressbook group to the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.main.ui.activity.AddressBookActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$addressbook implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string is the same addressbook value used by the addressBook fragment route in
    // this package, so both entries report one group name.
    atlas.put("/addressbook/new_main", RouteMeta.build(RouteType.ACTIVITY, AddressBookActivity.class, "/addressbook/new_main", "addressbook", new HashMap<String, Integer>() {{put("is_app", 0); }}, -1, -2147483648));
  }
}
