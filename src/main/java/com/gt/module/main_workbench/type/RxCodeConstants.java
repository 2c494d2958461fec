/*
 * Holds an integer code, zero, that signals a jump to the add-schedule screen.
 */
package com.gt.module.main_workbench.type;

public class RxCodeConstants {
    /**
     * 跳转到添加日程的界面
     */
    public final static int JUMP_ADD_SECHDULE = 0;
}
