/*
 * Declares the layout contract for arranging video renders inside a chat-area rect: sizing the
 * canvas, finding aspect ratio and slot positions for a render count and layout type, applying
 * position lists to a render, showing preview, floating and share views, and resetting.
 * Implementations supply all behavior; the interface holds no state.
 */
package com.dalvidor.SdkInterface;

import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.dalvidor.avlibrary.BizAVVideoView;

import java.util.ArrayList;
import java.util.List;

public interface VideoLayoutInterface {

  public boolean isRenderExistence(String deviceId);

  public Rect getCanvasSize(Rect avChatUi, int maxRenderCount, Defines.LayoutType layoutType);

  /**
   * Older overload sized from frame width and height instead of render count and layout type;
   * marked deprecated.
   */
  @Deprecated
  public Rect getCanvasSize(Rect avChatUi, int frameWidth, int frameHeight);

  public Size getAspectRatio(Rect avChatUi, int maxRenderCount, Defines.LayoutType layoutType);

  public Rect getPositionByIndex(Rect avChatUi, int index, Defines.LayoutType layoutType, int maxRenderCount);

  public void showLocalPreviewBackground(ViewGroup container, View localRender, boolean isShow);

  public void showFloatLocalVideoWnd(ViewGroup container, View localRender, boolean show);

  /**
   * Takes the same ArrayList<UserPositionProperty> type that getAllUserPosition returns, so that
   * result can be passed straight in.
   */
  public void doLayout(BizAVVideoView render, ArrayList<UserPositionProperty> positionList, Rect canvasRect, int canvasHeight);

  public void relayoutAllRenders();

  public  ArrayList<UserPositionProperty> getAllUserPosition(Rect avChatUi, List<User> users, Defines.LayoutType layoutType);

  public void showShareView(BizAVVideoView shareView);

  public void resetAll();
}
