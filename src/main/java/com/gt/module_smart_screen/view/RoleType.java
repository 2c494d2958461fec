package com.gt.module_smart_screen.view;

//显示列表状态
public enum RoleType {
    /**
     * 老板身份
     */
    TYPE_BOSS_PERSSION,
    /**
     * 秘书身份
     */
    TYPE_SECRETARY_PERSSION,
    /**
     * 错误身份
     */
    TYPE_ERROR_PERSSION,
    /**
     * 上午
     */
    TYPE_Morning,
    /**
     * 上午结束
     */
    TYPE_Morning_Completed,
    /**
     * 下午
     */
    TYPE_Afternoon,
    /**
     * 下午结束
     */
    TYPE_Afternoon_Completed

}
