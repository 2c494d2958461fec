/*
 * Adds three activity routes in the dynamic_company group to the route map. None of them declares
 * extras, so each passes null where the typed-extras map would go.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.dynamic_company.activity.CompanyChildrenActivity;
import com.gt.module.dynamic_company.activity.CompanySearchActivity;
import com.gt.module.dynamic_company.activity.DynamicCompanyActivity;

import java.util.Map;

public class ARouter$$Group$$dynamic_company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string keeps its underscore, and only the class-name part of the path is
    // lower-cased for the RouteMeta: CompanyChildrenActivity becomes companychildrenactivity.
    atlas.put("/dynamic_company/CompanyChildrenActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyChildrenActivity.class, "/dynamic_company/companychildrenactivity", "dynamic_company", null, -1, -2147483648));
    atlas.put("/dynamic_company/CompanySearchActivity", RouteMeta.build(RouteType.ACTIVITY, CompanySearchActivity.class, "/dynamic_company/companysearchactivity", "dynamic_company", null, -1, -2147483648));
    atlas.put("/dynamic_company/DynamicCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicCompanyActivity.class, "/dynamic_company/dynamiccompanyactivity", "dynamic_company", null, -1, -2147483648));
  }
}
