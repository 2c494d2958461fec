package com.welbefen.kit.ui.widget.skin.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * fastjson fills this from the server's skin answer: whether the remote skin is on and the themes
 * it offers (the first one is applied).
 */
public class RemoteTheme {

  @JSONField(name = "enabled")
  private boolean isRemoteThemeEnabled;

  @JSONField(name = "themes")
  private RemoteThemeInfo[] remoteThemeInfoArray;

  public boolean getIsRemoteThemeEnabled() {
    return isRemoteThemeEnabled;
  }

  public void setIsRemoteThemeEnabled(boolean isRemoteThemeEnabled) {
    this.isRemoteThemeEnabled = isRemoteThemeEnabled;
  }

  public RemoteThemeInfo[] getRemoteThemeInfoArray() {
    return remoteThemeInfoArray;
  }

  public void setRemoteThemeInfoArray(RemoteThemeInfo[] remoteThemeInfoArray) {
    this.remoteThemeInfoArray = remoteThemeInfoArray;
  }
}
