/*
 * Callback that gives the host the created schedule's data as a string.
 */
package com.welbefen.kit.agenda;

/**
 * 创建日程的时候触发的事件
 */

public interface OnCreateScheduleListener {

    void onCreateSchedule(String data);

}
