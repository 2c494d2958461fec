/*
 * Holds the string keys used to name workbench events and the integer tags that pick one of four
 * schedule views. The class has only constants, so callers read them statically. Every key's value
 * is identical to its constant name, so two keys collide only if two names do.
 */
package com.gt.module.main_workbench.event;

/**
 * @Description 工作台模块事件key配置
 */
public class WorkBenchEventConfig {
    /**
     * Keys for the workbench description, the schedule panel's collapsing height, and its expanded
     * or collapsed states come first. A new key should keep the pattern where the value equals the
     * name.
     */
    public static final String EVENT_SET_WORKBENCH_DESC = "EVENT_SET_WORKBENCH_DESC";//设置工作台描述
    public static final String EVENT_GET_SCHEDULE_COLLAPSING_HEIGHT = "EVENT_GET_SCHEDULE_COLLAPSING_HEIGHT";//获得日程的折叠高度
    public static final String EVENT_SET_SCHEDULE_COLLAPSING_HEIGHT = "EVENT_SET_SCHEDULE_COLLAPSING_HEIGHT";//设置日程的折叠高度
    public static final String EVENT_SCHEDULE_COLLAPSING_EXPANDED = "EVENT_SCHEDULE_COLLAPSING_EXPANDED";//日程展开
    public static final String EVENT_SCHEDULE_COLLAPSING_COLLAPSED = "EVENT_SCHEDULE_COLLAPSING_COLLAPSED";//日程收起
    public static final String EVENT_RELOAD_WB_MY_WEEK_SCHEDULE = "EVENT_RELOAD_WB_MY_WEEK_SCHEDULE";//工作台刷新我的周日程
    public static final String EVENT_RELOAD_WB_MY_MONTH_SCHEDULE = "EVENT_RELOAD_WB_MY_MONTH_SCHEDULE";//工作台刷新我的月日程
    public static final String LEADER_EVENT_RELOAD_WB_MY_WEEK_SCHEDULE = "LEADER_EVENT_RELOAD_WB_MY_WEEK_SCHEDULE";//工作台刷新领导周日程
    public static final String LEADER_EVENT_RELOAD_WB_MY_MONTH_SCHEDULE = "LEADER_EVENT_RELOAD_WB_MY_MONTH_SCHEDULE";//工作台刷新领导月日程
    /**
     * 会议的点击应用
     */
    public static final String EVENT_MEETING_CLICK_APP_ITEM = "EVENT_MEETING_CLICK_APP_ITEM";
    public static final String EVENT_AFFAIR_PENDING = "EVENT_AFFAIR_PENDING";//事务待办事项
    public static final String EVENT_AFFAIR_PENDINGREAD = "EVENT_AFFAIR_PENDINGREAD";//事务待阅事项
    public static final String EVENT_WORK_PENDING = "EVENT_WORK_PENDING";//工作台待办事项
    public static final String EVENT_WORK_PENDINGREAD = "EVENT_WORK_PENDINGREAD";//工作台待阅事项
    public static final String EVENT_ADD_MY_SCHEDULE_REFRESH = "EVENT_ADD_MY_SCHEDULE_REFRESH";//添加工作日程成功后，通知日程列表刷新
    public static final String EVENT_SWITCH_WORK_FRAGMENT = "EVENT_SWITCH_WORK_FRAGMENT";//切换工作台页面
    /**
     * The four tags are distinct values 1 through 4, pairing owner (mine or leader) with range
     * (week or month), so one int can pick a view.
     */
    public static final int TAG_SCHEDULE_MY_WEEK = 1;//我的周日程
    public static final int TAG_SCHEDULE_MY_MONTH = 2;//我的月日程
    public static final int TAG_SCHEDULE_LEADER_WEEK = 3;//领导周日程
    public static final int TAG_SCHEDULE_LEADER_MONTH = 4;//领导月日程
}
