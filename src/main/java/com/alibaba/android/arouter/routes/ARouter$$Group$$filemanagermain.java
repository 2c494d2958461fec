/*
 * Registers three activity routes in one group, each with a small map of typed extras built by
 * double-brace initialization. The category and main routes declare the same extras and codes as
 * their counterparts in the document group: path, type and title with 8, and maxSize with 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.module_file_manager.ui.activity.FileGtCategoryActivity;
import com.gt.module_file_manager.ui.activity.FileManagerGtMainActivity;
import com.gt.module_file_manager.ui.activity.FileSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$filemanagermain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/filemanagermain/gtFileManagerGtCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, FileGtCategoryActivity.class, "/filemanagermain/gtfilemanagergtcategoryactivity", "filemanagermain", new HashMap<String, Integer>() {{put("path", 8); put("type", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/filemanagermain/gtFileManagerMainActivity", RouteMeta.build(RouteType.ACTIVITY, FileManagerGtMainActivity.class, "/filemanagermain/gtfilemanagermainactivity", "filemanagermain", new HashMap<String, Integer>() {{put("maxSize", 3); }}, -1, -2147483648));
    // Unlike the search route in the document group, this one declares an extra: categoryType,
    // with code 8.
    atlas.put("/filemanagermain/gtFileSearchActivity", RouteMeta.build(RouteType.ACTIVITY, FileSearchActivity.class, "/filemanagermain/gtfilesearchactivity", "filemanagermain", new HashMap<String, Integer>() {{put("categoryType", 8); }}, -1, -2147483648));
  }
}
