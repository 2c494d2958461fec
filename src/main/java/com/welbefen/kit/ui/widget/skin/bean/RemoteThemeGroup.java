/*
 * Receives one theme's colour group as fastjson binds it from a JSON object, each @JSONField name
 * tying a lower-case key to a field. ThemeService reads all eight getters and stores the values
 * under keys group-1 to group-8, in the order the fields are declared here, from headerword
 * through other.
 */
package com.welbefen.kit.ui.widget.skin.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RemoteThemeGroup {

  /**
   * A key absent from the JSON leaves its field null, and ThemeService passes that null straight
   * into the stored colour.
   */
  @JSONField(name = "headerword")
  private String headerWord; // 标题文字颜色

  @JSONField(name = "addmenuword")
  private String menuWord; // 加号颜色

  @JSONField(name = "header")
  private String headerBackground; // 标题栏背景

  @JSONField(name = "theme")
  private String themeColor; // 主题色

  @JSONField(name = "chatbubble")
  private String chatBubble; // 气泡背景

  /**
   * Bound from addresslisticon and saved as group-6.
   */
  @JSONField(name = "addresslisticon")
  private String addressList;

  /**
   * Bound from mine and saved as group-7.
   */
  @JSONField(name = "mine")
  private String mine;

  /**
   * Bound from other and saved as group-8, the last slot.
   */
  @JSONField(name = "other")
  private String other;

  public String getHeaderWord() {
    return headerWord;
  }

  public void setHeaderWord(String headerWord) {
    this.headerWord = headerWord;
  }

  public String getHeaderBackground() {
    return headerBackground;
  }

  public void setHeaderBackground(String headerBackground) {
    this.headerBackground = headerBackground;
  }

  public String getChatBubble() {
    return chatBubble;
  }

  public void setChatBubble(String chatBubble) {
    this.chatBubble = chatBubble;
  }

  public String getThemeColor() {
    return themeColor;
  }

  public void setThemeColor(String themeColor) {
    this.themeColor = themeColor;
  }

  public String getMenuWord() {
    return menuWord;
  }

  public void setMenuWord(String menuWord) {
    this.menuWord = menuWord;
  }

  public String getAddressList() {
    return addressList;
  }

  public void setAddressList(String addressList) {
    this.addressList = addressList;
  }

  public String getMine() {
    return mine;
  }

  public void setMine(String mine) {
    this.mine = mine;
  }

  public String getOther() {
    return other;
  }

  public void setOther(String other) {
    this.other = other;
  }
}
