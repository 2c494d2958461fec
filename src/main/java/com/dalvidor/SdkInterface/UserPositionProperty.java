/*
 * Describes how one device's render is drawn: device id, display name, drawing rect, visibility
 * and an arrange type, set through the nested Builder and read back through the getters.
 */
package com.dalvidor.SdkInterface;

import android.graphics.Rect;

public interface UserPositionProperty {

  /**
   * 获取设备Id
   * @return deviceId
   */
  public String getDeviceId();

  /**
   * 获取Render显示名称
   * @return displayName
   */
  public String getDisplayName();

  /**
   * 获取Render绘制区域
   * @return rect
   */
  public Rect getRect();

  /**
   * 是否显示
   * @return isVisible
   */
  public boolean isVisible();

  public int getArrangeType();

  /**
   * Each setter returns a Builder so calls can chain, and build() yields the finished
   * UserPositionProperty.
   */
  public interface Builder{
    public Builder setDeviceId(String deviceId);
    public Builder setDisplayName(String displayName);
    public Builder setRect(Rect rect);
    public Builder setVisible(boolean isVisible);
    public Builder setArrangeType(int arrangeType);

    public UserPositionProperty build();
  }
}
