/*
 * String constants for the workbench lists: each status has a query key, an app-list key and a
 * page title, plus two string flags for whether a meeting has been held.
 */
package com.gt.module.main_workbench.type;

public interface WorkbenchListType {
    /**
     * 待阅
     */
    String TYPE_REVIEW = "pendingRead";
    /**
     * Key used when opening this list in the app; it differs from the query key TYPE_REVIEW.
     */
    String TYPE_REVIEW_OPENAPP = "listWaitSend";
    String TYPE_REVIEW_TITLE = "待阅"; //  页面显示内容


    /**
     * 已阅
     */
    String TYPE_READED = "doneRead";
    String TYPE_READED_APP = "listSent";
    String TYPE_READED_TITLE = "已阅";

    /**
     * 待办
     */
    String TYPE_APPROVAL = "pending";
    String TYPE_APPROVAL_OPENAPP = "listPending";
    String TYPE_APPROVAL_TITLE = "待办";

    /**
     * 办理中
     */
    String TYPE_APPROVED = "donePending";
    String TYPE_APPROVED_OPENAPP = "listDoneAll";
    String TYPE_APPROVED_TITLE = "办理中";

    /**
     * 已办结
     */
    String TYPE_COMPLETED = "done";
    /**
     * Same value as TYPE_APPROVED_OPENAPP, so both statuses open the same app list.
     */
    String TYPE_COMPLETED_OPENAPP = "listDoneAll";
    String TYPE_COMPLETED_TITLE = "已办结";


    /**
     * 会议是否召开
     * 1 未召开
     * 2 已召开
     */
    String TYPE_MEETING_TOBE = "1";

    String TYPE_MEETING_FINISHED = "2";

}
