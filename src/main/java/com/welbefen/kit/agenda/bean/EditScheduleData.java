/*
 * Payload for the edit action; it holds only a type field fixed at 1.
 */
package com.welbefen.kit.agenda.bean;

/**
 * 点击编辑按钮之后的数据
 */

public class EditScheduleData {

    // 需要编辑日程时间都为1
    private int type = 1;


    public EditScheduleData() {
    }
}
