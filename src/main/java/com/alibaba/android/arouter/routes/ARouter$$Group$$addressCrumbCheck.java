/*
 * Registers one activity route whose entry lists six named extras, each paired with an integer
 * type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.address_crumbs.ui.AddressCheckCrumbActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$addressCrumbCheck implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Names with equal codes share a type: limitSize, searchType and conversationId all carry 3,
    // while orgId and obsCloudVideoName carry 8 and searchParamEntity carries 9.
    atlas.put("/addressCrumbCheck/address_crumbs", RouteMeta.build(RouteType.ACTIVITY, AddressCheckCrumbActivity.class, "/addresscrumbcheck/address_crumbs", "addresscrumbcheck", new HashMap<String, Integer>() {{put("obsCloudVideoName", 8); put("searchParamEntity", 9); put("limitSize", 3); put("searchType", 3); put("conversationId", 3); put("orgId", 8); }}, -1, -2147483648));
  }
}
