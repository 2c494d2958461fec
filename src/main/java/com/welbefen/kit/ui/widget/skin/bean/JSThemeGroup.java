/*
 * Holds six theme strings that are all set at once by the constructor and then read or replaced
 * one at a time. It has no mine/other pair, unlike the remote group, and performs no checks, so
 * any field may be null.
 */
package com.welbefen.kit.ui.widget.skin.bean;

public class JSThemeGroup {

  private String titleWord; // 标题文字颜色
  private String titleMenu; // 加号颜色
  private String titleBackground; // 标题栏背景
  private String theme; // 主题色
  private String bubbles; // 气泡背景
  /**
   * Unlike the fields above it, this one carries no note; it is stored and returned exactly as
   * given.
   */
  private String addressList;

  /**
   * Arguments map by position, so swapping two of these same-typed strings at a call site still
   * compiles but puts values in the wrong fields.
   */
  public JSThemeGroup(String titleWord, String titleMenu, String titleBackground, String theme, String bubbles, String addressList){
    super();
    this.titleWord = titleWord;
    this.titleMenu = titleMenu;
    this.titleBackground = titleBackground;
    this.theme = theme;
    this.bubbles = bubbles;
    this.addressList = addressList;
  }

  public String getTitleWord() {
    return titleWord;
  }

  public void setTitleWord(String titleWord) {
    this.titleWord = titleWord;
  }

  public String getTitleMenu() {
    return titleMenu;
  }

  public void setTitleMenu(String titleMenu) {
    this.titleMenu = titleMenu;
  }

  public String getTitleBackground() {
    return titleBackground;
  }

  public void setTitleBackground(String titleBackground) {
    this.titleBackground = titleBackground;
  }

  public String getTheme() {
    return theme;
  }

  public void setTheme(String theme) {
    this.theme = theme;
  }

  public String getBubbles() {
    return bubbles;
  }

  public void setBubbles(String bubbles) {
    this.bubbles = bubbles;
  }

  public String getAddressList() {
    return addressList;
  }

  public void setAddressList(String addressList) {
    this.addressList = addressList;
  }
}
