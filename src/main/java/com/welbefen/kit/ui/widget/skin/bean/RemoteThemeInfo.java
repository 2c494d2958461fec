package com.welbefen.kit.ui.widget.skin.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One theme of the server's skin answer: its colour group.
 */
public class RemoteThemeInfo {

  @JSONField(name = "group")
  private RemoteThemeGroup themeGroup;

  public RemoteThemeGroup getThemeGroup() {
    return themeGroup;
  }

  public void setThemeGroup(RemoteThemeGroup themeGroup) {
    this.themeGroup = themeGroup;
  }
}
