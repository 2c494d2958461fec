package com.gt.command_room_mobile.commonwords.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event whose status marks a words operation as a save (SAVE) or an edit (EDI).
 */
public class OperateWordsEvent implements LiveEvent {
    public static final int SAVE=1;
    public static final int EDI=2;

    public OperateWordsEvent(int status) {
        this.status = status;
    }
    public int status;
}
