/*
 * Event posted on LiveEventBus to report a contact operation, carrying one of the three status
 * codes below.
 */
package com.gt.command_room_mobile.contacts.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * @Title: 操作联系人事件LiveDataBus 1：保存 2：编辑 3：删除
 */
public class OperateContactsEvent implements LiveEvent {
    public static final int SAVE = 1;
    public static final int EDI = 2;
    public static final int DEL = 3;
    public int status;

    public OperateContactsEvent(int status) {
        this.status = status;
    }
}
