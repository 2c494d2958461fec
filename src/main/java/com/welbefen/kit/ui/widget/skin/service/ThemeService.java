/*
 * Gets the skin colours and writes them into preferences as eight strings under keys group-1 to
 * group-8. When the config flag turns skinning off, it stores the bundled array and reports
 * success with no request. Otherwise it runs a silent asynchronous GET, whose handlers report to
 * the caller through mCallBack after the callback is attached by setViewCallBack. On success the
 * handler saves the first remote group or, failing that, local colour resources. On failure it
 * disables theming and may store the bundled array.
 */
package com.welbefen.kit.ui.widget.skin.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.ui.widget.skin.bean.RemoteTheme;
import com.welbefen.kit.ui.widget.skin.bean.RemoteThemeGroup;
import com.welbefen.kit.ui.widget.skin.bean.RemoteThemeInfo;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.ThemeUtils;

public class ThemeService {

  public void requestRemoteTheme(final Context context, final ThemeCallBack callback) {
    // When the flag reads false, callers receive success(null), so onSuccess must accept a null
    // result.
    if (!ResourceUtil.getConfBoolean(context, "mx_change_skin_enabled", true)) {
      String[] defaultGroups = context.getResources().getStringArray(R.array.mx_theme_groups);
      setFlavorThemeGroups(context, defaultGroups);
      callback.success(null);
      return;
    }
    final RequestParams params = new RequestParams();
    params.setRequestType(MXMethod.GET);
    // 静默请求
    params.setSilent(true);
    params.setWbinterface(MXInterface.REMOTE_THEME);

    MXHttpCallBack result = new MXHttpCallBack() {

      @Override
      public void success(Object resultObject) {

        if (resultObject != null) {
          // The raw result must be a fastjson JSONObject; its text is parsed again into
          // RemoteTheme.
          RemoteTheme remoteTheme = JSON.parseObject(((JSONObject) resultObject).toJSONString(), RemoteTheme.class);
          RemoteThemeInfo[] remoteThemeInfoArray = remoteTheme.getRemoteThemeInfoArray();
          boolean remoteThemeEnabled = remoteTheme.getIsRemoteThemeEnabled();
          // These three writes happen on every non-null response before its content is checked.
          // The used flag set here later stops the failure path from overwriting colours with the
          // bundled array.
          MXThemeSkinPreferenceUtil.saveThemeEnabled(context, true);
          MXThemeSkinPreferenceUtil.setUsedChangeSkin(context);
          MXThemeSkinPreferenceUtil.saveRemoteIsUseChangeSkin(context, remoteThemeEnabled);
          // Only element 0 is applied. For example, an enabled flag of true with an empty array
          // still takes the else branch.
          if (remoteThemeEnabled && remoteThemeInfoArray != null && remoteThemeInfoArray.length > 0) {
            RemoteThemeGroup remoteThemeGroup = remoteThemeInfoArray[0].getThemeGroup();

            MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-1", remoteThemeGroup.getHeaderWord());
            MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-2", remoteThemeGroup.getMenuWord());
            MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-3", remoteThemeGroup.getHeaderBackground());
            MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-4", remoteThemeGroup.getThemeColor());
            MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-5", remoteThemeGroup.getChatBubble());
            MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-6", remoteThemeGroup.getAddressList());
            MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-7", remoteThemeGroup.getMine());
            MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-8", remoteThemeGroup.getOther());
            // Saves style 0, the value the else branch tests, so a later response without an
            // enabled theme replaces these colours with local defaults.
            MXThemeSkinPreferenceUtil.saveThemeTitlebarStyle(context, 0);
          } else {
            // 如果服务端没有配置，移动端也没有存储过，移动端根据本地UI写死默认主题色
            if (MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(context) == 0) {
              // Writes colours from app resources rather than from the server.
              setDefaultThemeGroup(context);
            }
          }
        }
        // Runs even when resultObject is null, so success may be reported with nothing stored.
        mCallBack.success(resultObject);
      }

      @Override
      public void failure(MXError error) {
        // The error reaches the caller before any fallback, so onFail runs before the bundled
        // colours are written.
        MXThemeSkinPreferenceUtil.saveThemeEnabled(context, false);
        mCallBack.failure(error);
        // Colours saved by an earlier successful fetch survive a failed one.
        if (!MXThemeSkinPreferenceUtil.getUsedChangeSkin(context)) {
          String[] defaultGroups = context.getResources().getStringArray(R.array.mx_theme_groups);
          setFlavorThemeGroups(context, defaultGroups);
        }
      }
    };
    result.setViewCallBack(callback);
    new MXHttpClientAsync(result).execute(params);
  }

  /**
   * 设置出场时的默认配色
   */
  private void setFlavorThemeGroups(Context context, String[] defaultThemeGroup) {
    // Expects at least eight entries, mapped by position to group-1 through group-8. It also sets
    // the remote change-skin flag to true.
    if (defaultThemeGroup != null && defaultThemeGroup.length > 0) {
      MXThemeSkinPreferenceUtil.saveRemoteIsUseChangeSkin(context, true);

      MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-1", defaultThemeGroup[0]);// 标题颜色
      MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-2", defaultThemeGroup[1]);// 加号颜色
      MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-3", defaultThemeGroup[2]);// 标题栏背景
      MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-4", defaultThemeGroup[3]);// 主题色
      MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-5", defaultThemeGroup[4]);// 气泡背景
      MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-6", defaultThemeGroup[5]);// 通讯录
      MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-7", defaultThemeGroup[6]);
      MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-8", defaultThemeGroup[7]);
    }
  }

  /**
   * 设置本地UI的配色
   */
  private void setDefaultThemeGroup(Context context) {

    // Converts colour resources to hex strings so they are stored in the same string form used for
    // remote values.
    String hexMainColor = ThemeUtils.colorToHexStringValue(context, R.color.mx_default_theme_color);
    String hexTitleColor = ThemeUtils.colorToHexStringValue(context, R.color.mx_white);
    String hexOtherColor = ThemeUtils.colorToHexStringValue(context, R.color.mx_conversation_other_text_color);

    // White fills groups 1 and 2, the default theme colour fills groups 3 to 6, and the other-side
    // text colour fills groups 7 and 8.
    MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-1", hexTitleColor);
    MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-2", hexTitleColor);
    MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-3", hexMainColor);
    MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-4", hexMainColor);
    MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-5", hexMainColor);
    MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-6", hexMainColor);
    MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-7", hexOtherColor);
    MXThemeSkinPreferenceUtil.saveThemeGroupColor(context, "group-8", hexOtherColor);
  }
}
