/*
 * Holds two lists, statuses and meeting types. Their entries share the same six string fields: id,
 * show value, level, input and output state, and enum value.
 */
package com.gt.module.main_workbench.entites;

import java.io.Serializable;
import java.util.List;

/**
 * 会议类型
 */
public class MeetingTypeEntity implements Serializable {

    public List<Status> status;
    public List<MeetingTypes> meetingTypes;

    /**
     * A non-static inner class, so each instance belongs to an enclosing MeetingTypeEntity. It has
     * the same fields as MeetingTypes.
     */
    public class Status {
        public String inputState;
        public String showValue;
        public String level;
        public String outputState;
        public String id;
        public String enumValue;
    }

    public class MeetingTypes {
        public String inputState;
        public String showValue;
        public String level;
        public String outputState;
        public String id;
        public String enumValue;
    }
}
