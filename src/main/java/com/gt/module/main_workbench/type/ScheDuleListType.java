/*
 * String keys naming the three schedule entry kinds: events, leader agendas and meetings.
 */
package com.gt.module.main_workbench.type;

public interface ScheDuleListType {
    String TYPE_CALEVENT = "calEvent";  // 日程

    String TYPE_LEADERAGENDA = "leaderAgenda";  // 领导会程

    String TYPE_MEETING = "meeting";  // 会议

}
