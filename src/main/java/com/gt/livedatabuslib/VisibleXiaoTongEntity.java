/*
 * Carries one int resource id as an event on the LiveData-based LiveEventBus.
 */
package com.gt.livedatabuslib;

import com.jeremyliao.liveeventbus.core.LiveEvent;

//使用 基于LiveData的消息总线
public class VisibleXiaoTongEntity implements LiveEvent {

    /**
     * The resource id is fixed by the constructor, but the field is public and can be reassigned.
     */
    public int resourceID;

    public VisibleXiaoTongEntity(int resourceID) {
        this.resourceID = resourceID;
    }
}
