package com.gt.command_room_mobile.commonwords.callback;

/**
 * <p>
 *     拖拽和侧滑监听
 * </p>
 */
public interface IMoveAndSwipeCallback {
    //拖拽
    boolean onMove(int fromPos, int toPos);

    //侧滑
    void onSwiped(int pos);


    /**
     * 绑定的viewTag
     */
    boolean onBindViewTag(Object tag);


}
