/*
 * Adds two im-group Activity routes to the router's table, one with no declared extras and one
 * with four.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module.address_book.ui.FaceToFaceEstablishGroupActivity;
import com.gt.module.address_book.ui.IMSelectPersonnelActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$IM implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/IM/FaceToFaceEstablishGroupActivity", RouteMeta.build(RouteType.ACTIVITY, FaceToFaceEstablishGroupActivity.class, "/im/facetofaceestablishgroupactivity", "im", null, -1, -2147483648));
    // searchParamEntity is Serializable (9), searchType and conversationId are int (3), and orgId
    // alone is a String (8).
    atlas.put("/IM/IMSelectPersonnelActivity", RouteMeta.build(RouteType.ACTIVITY, IMSelectPersonnelActivity.class, "/im/imselectpersonnelactivity", "im", new HashMap<String, Integer>() {{put("searchParamEntity", 9); put("searchType", 3); put("conversationId", 3); put("orgId", 8); }}, -1, -2147483648));
  }
}
