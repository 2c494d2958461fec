/*
 * Declares what a video layout strategy offers: building a layout from a JSON description, giving
 * pixel or percentage positions, and reacting to speaker, name and host mute changes by user id.
 */
package com.dalvidor.sdklib.avcomponent;

import android.graphics.Rect;

import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.SdkInterface.UserPositionProperty;

import java.util.ArrayList;
import java.util.List;

public interface LayoutStrategy {
    //get render pool item's grid rect.
    Rect getRenderPos(long userId);
    /**
     * Returns pixel positions for a user list on a canvas; LayoutBase returns null here.
     */
    ArrayList<UserPositionProperty> getPositionList(Rect canvas, List<User> userList, Defines.LayoutType strategyType);
    LayoutBase.RenderPos getActiveRenderPos();
    void onLayout(final String jsonList, final String jsonRect, int remoteVideoElementCount);

    void appendRender(long usr_id, boolean border);
    void relayout();
    void onActiveSpeakerChanged(long activeSpeakerId);
    void onUpdateRender(long id);
    void onUpdateUserName(long id);
    void onMyVideoMutedByHost(long id);

    void onMyVideoUnMutedByHost(long id);
}
