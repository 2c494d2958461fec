/*
 * Plain holder for one meeting item, filled from JSON by fastjson in the interview screens. It
 * holds times, ordering and urgency values, visitors, cycle and appointment data, and state.
 */
package com.gt.command_room_mobile.entites;

import java.util.List;

public class InterItemEntity {
    public int id;
    public String matter;
    public String startTime;
    public String finishTime;
    public String intervieweeCode;
    public int isTop;
    public int topSort;
    public int isUrgent;
    public int underSort;
    public String visitor;
    /**
     * The structured visitor records, kept alongside the single visitor string above.
     */
    public List<InterViewVisitor> visitorList;
    public String type;
    public int cycleTimeSeconds;
    public String cycleTime;
    public String appointmentStartTime;
    public String appointmentFinishTime;
    public String appointmentCode;
    public int state;
    public int isArrive;
}
