/*
 * Plugin entry that, after the base start logic runs, opens the tab news screen. The screen gets
 * the app's id, news endpoint, nav bar color, display name and a plugin flag from the given app
 * info. Uninstall and init only defer to the base class.
 */
package com.welbefen.kit.plugin.android.news;

import android.content.Context;
import android.content.Intent;

import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;
import com.welbefen.kit.ui.news.activity.MXTabNewsActivity;

public class TabNewsPlugin extends MXPlugin {
  @Override
  public void start(Context context, MXAppInfo appInfo, String pluginType,
      String pluginPackageName) {
    super.start(context, appInfo, pluginType, pluginPackageName);
    Intent intent = new Intent(context, MXTabNewsActivity.class);
    intent.putExtra("ocu_id", appInfo.getOcu_id());
    intent.putExtra("news_api", appInfo.getNews_api());
    intent.putExtra("navBarColor", appInfo.getNavBarColor());
    intent.putExtra("plugin", true);
    intent.putExtra("title_name", appInfo.getName());
    context.startActivity(intent);
  }

  @Override
  public void uninstall(Context context, MXAppInfo appInfo) {
    super.uninstall(context, appInfo);
  }

  @Override
  public void init(Context context) {
    super.init(context);
  }
}
