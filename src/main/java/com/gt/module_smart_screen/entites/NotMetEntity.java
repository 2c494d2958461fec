/*
 * Models an appointment-list response: an integer code and a DataBean that groups appointment
 * items into three lists, cancelList, endList and list. The three item classes carry nearly the
 * same fields; EndListBean and ListBean add startTime and finishTime typed as Object, and only
 * ListBean adds ItemType. Every field is private behind a get and set pair in JavaBean form, so a
 * bean-based mapper binds each key by its property name. MeetingTipsDialog takes one ListBean and
 * reads its type, start times, cycleTime, matter and visitor.
 */
package com.gt.module_smart_screen.entites;

import java.util.List;

public class NotMetEntity {

    /**
     * Plain int status that stays 0 when no value is ever set, because Java zero-initialises int
     * fields, so an absent code cannot be told from an explicit zero.
     */
    private int code;
    /**
     * Null until setData is called or a deserializer fills it; getData returns it as is, so
     * callers check for null before reading the lists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so an instance needs no enclosing NotMetEntity and a mapper can
     * create it with the implicit no-argument constructor.
     */
    public static class DataBean {
        /**
         * Has no default value, so like the other two lists it reads back null, not an empty list,
         * when nothing was set.
         */
        private List<CancelListBean> cancelList;
        /**
         * Its element type adds startTime and finishTime to the CancelListBean fields.
         */
        private List<EndListBean> endList;
        /**
         * The only one of the three lists whose element type MeetingTipsDialog accepts.
         */
        private List<ListBean> list;

        public List<CancelListBean> getCancelList() {
            return cancelList;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show through getCancelList; the other two list setters work the same way.
         */
        public void setCancelList(List<CancelListBean> cancelList) {
            this.cancelList = cancelList;
        }

        public List<EndListBean> getEndList() {
            return endList;
        }

        public void setEndList(List<EndListBean> endList) {
            this.endList = endList;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One appointment from cancelList, without startTime, finishTime or ItemType; it is a
         * separate class, so it cannot be passed where a ListBean is expected even though the
         * shared fields match.
         */
        public static class CancelListBean {

            private String appointmentCode;
            private String appointmentFinishTime;
            private String appointmentStartTime;
            private String cycleTime;
            /**
             * Primitive int that reads back 0 when never set; the same holds for isArrive, isTop,
             * isUrgent, state, topSort and underSort in all three item classes.
             */
            private int id;
            private String intervieweeCode;
            private int isArrive;
            private int isTop;
            private int isUrgent;
            private String matter;
            private int state;
            private String type;
            /**
             * Kept as raw text, not a parsed list; turning it into objects is left to the reader
             * of the item.
             */
            private String visitor;
            private int topSort;
            private int underSort;

            public String getAppointmentCode() {
                return appointmentCode;
            }

            public void setAppointmentCode(String appointmentCode) {
                this.appointmentCode = appointmentCode;
            }

            public String getAppointmentFinishTime() {
                return appointmentFinishTime;
            }

            public void setAppointmentFinishTime(String appointmentFinishTime) {
                this.appointmentFinishTime = appointmentFinishTime;
            }

            public String getAppointmentStartTime() {
                return appointmentStartTime;
            }

            public void setAppointmentStartTime(String appointmentStartTime) {
                this.appointmentStartTime = appointmentStartTime;
            }

            public String getCycleTime() {
                return cycleTime;
            }

            public void setCycleTime(String cycleTime) {
                this.cycleTime = cycleTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIntervieweeCode() {
                return intervieweeCode;
            }

            public void setIntervieweeCode(String intervieweeCode) {
                this.intervieweeCode = intervieweeCode;
            }

            public int getIsArrive() {
                return isArrive;
            }

            public void setIsArrive(int isArrive) {
                this.isArrive = isArrive;
            }

            public int getIsTop() {
                return isTop;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public int getIsUrgent() {
                return isUrgent;
            }

            public void setIsUrgent(int isUrgent) {
                this.isUrgent = isUrgent;
            }

            public String getMatter() {
                return matter;
            }

            public void setMatter(String matter) {
                this.matter = matter;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVisitor() {
                return visitor;
            }

            public void setVisitor(String visitor) {
                this.visitor = visitor;
            }

            public int getTopSort() {
                return topSort;
            }

            public void setTopSort(int topSort) {
                this.topSort = topSort;
            }

            public int getUnderSort() {
                return underSort;
            }

            public void setUnderSort(int underSort) {
                this.underSort = underSort;
            }
        }

        /**
         * One appointment from endList, with the CancelListBean fields plus startTime and
         * finishTime; binding is by name, so the differing declaration order has no effect.
         */
        public static class EndListBean {

            private String appointmentCode;
            private String appointmentFinishTime;
            private String appointmentStartTime;
            private String cycleTime;
            /**
             * Typed as Object, so it holds whatever value the deserializer builds for this key,
             * such as a string, a number or null; a caller checks the runtime type before casting.
             */
            private Object finishTime;
            private int id;
            private String intervieweeCode;
            private int isArrive;
            private int isTop;
            private int isUrgent;
            private String matter;
            /**
             * setStartTime accepts any object, so nothing here enforces a time format.
             */
            private Object startTime;
            private int state;
            private String type;
            private String visitor;
            private int topSort;
            private int underSort;

            public String getAppointmentCode() {
                return appointmentCode;
            }

            public void setAppointmentCode(String appointmentCode) {
                this.appointmentCode = appointmentCode;
            }

            public String getAppointmentFinishTime() {
                return appointmentFinishTime;
            }

            public void setAppointmentFinishTime(String appointmentFinishTime) {
                this.appointmentFinishTime = appointmentFinishTime;
            }

            public String getAppointmentStartTime() {
                return appointmentStartTime;
            }

            public void setAppointmentStartTime(String appointmentStartTime) {
                this.appointmentStartTime = appointmentStartTime;
            }

            public String getCycleTime() {
                return cycleTime;
            }

            public void setCycleTime(String cycleTime) {
                this.cycleTime = cycleTime;
            }

            /**
             * Returns the stored object without conversion; a caller that needs text has to format
             * it itself.
             */
            public Object getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(Object finishTime) {
                this.finishTime = finishTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIntervieweeCode() {
                return intervieweeCode;
            }

            public void setIntervieweeCode(String intervieweeCode) {
                this.intervieweeCode = intervieweeCode;
            }

            public int getIsArrive() {
                return isArrive;
            }

            public void setIsArrive(int isArrive) {
                this.isArrive = isArrive;
            }

            public int getIsTop() {
                return isTop;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public int getIsUrgent() {
                return isUrgent;
            }

            public void setIsUrgent(int isUrgent) {
                this.isUrgent = isUrgent;
            }

            public String getMatter() {
                return matter;
            }

            public void setMatter(String matter) {
                this.matter = matter;
            }

            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVisitor() {
                return visitor;
            }

            public void setVisitor(String visitor) {
                this.visitor = visitor;
            }

            public int getTopSort() {
                return topSort;
            }

            public void setTopSort(int topSort) {
                this.topSort = topSort;
            }

            public int getUnderSort() {
                return underSort;
            }

            public void setUnderSort(int underSort) {
                this.underSort = underSort;
            }
        }

        /**
         * One appointment from list and the type MeetingTipsDialog displays; it has every
         * EndListBean field plus ItemType.
         */
        public static class ListBean {

            /**
             * The getter and setter expose this as the bean property itemType, while the field is
             * spelled ItemType, so a mapper that reads fields directly would see the capitalised
             * name instead.
             */
            private int ItemType;
            private int id;
            private String appointmentStartTime;
            /**
             * Shown verbatim in the meeting dialog's estimated total time field.
             */
            private String cycleTime;
            private String appointmentFinishTime;
            /**
             * JSON array text of visitors; MeetingTipsDialog builds its visitor list only when
             * this is non-null, parsing it into IntervieweesEntity items.
             */
            private String visitor;
            /**
             * Shown verbatim as the summary content in MeetingTipsDialog.
             */
            private String matter;
            private int state;
            /**
             * Shown unchanged as the status text in MeetingTipsDialog.
             */
            private String type;
            private String appointmentCode;
            private String intervieweeCode;
            private int topSort;
            private int isTop;
            private int isUrgent;
            /**
             * MeetingTipsDialog renders this by appending an empty string, so null appears as the
             * text null and any other object appears through its toString.
             */
            private Object startTime;
            private Object finishTime;
            private int underSort;
            /**
             * Declared last here but among the other flags in the other two classes; binding by
             * name makes the order irrelevant.
             */
            private int isArrive;

            public int getItemType() {
                return ItemType;
            }

            /**
             * Assigns the capitalised field directly; the parameter differs in case, so no this
             * qualifier is needed.
             */
            public void setItemType(int itemType) {
                ItemType = itemType;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Read by MeetingTipsDialog for its date field, unlike startTime, which it shows as
             * the time.
             */
            public String getAppointmentStartTime() {
                return appointmentStartTime;
            }

            public void setAppointmentStartTime(String appointmentStartTime) {
                this.appointmentStartTime = appointmentStartTime;
            }

            public String getCycleTime() {
                return cycleTime;
            }

            public void setCycleTime(String cycleTime) {
                this.cycleTime = cycleTime;
            }

            public String getAppointmentFinishTime() {
                return appointmentFinishTime;
            }

            public void setAppointmentFinishTime(String appointmentFinishTime) {
                this.appointmentFinishTime = appointmentFinishTime;
            }

            public String getVisitor() {
                return visitor;
            }

            public void setVisitor(String visitor) {
                this.visitor = visitor;
            }

            public String getMatter() {
                return matter;
            }

            public void setMatter(String matter) {
                this.matter = matter;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getAppointmentCode() {
                return appointmentCode;
            }

            public void setAppointmentCode(String appointmentCode) {
                this.appointmentCode = appointmentCode;
            }

            public String getIntervieweeCode() {
                return intervieweeCode;
            }

            public void setIntervieweeCode(String intervieweeCode) {
                this.intervieweeCode = intervieweeCode;
            }

            public int getTopSort() {
                return topSort;
            }

            public void setTopSort(int topSort) {
                this.topSort = topSort;
            }

            public int getIsTop() {
                return isTop;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public int getIsUrgent() {
                return isUrgent;
            }

            public void setIsUrgent(int isUrgent) {
                this.isUrgent = isUrgent;
            }

            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public Object getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(Object finishTime) {
                this.finishTime = finishTime;
            }

            public int getUnderSort() {
                return underSort;
            }

            public void setUnderSort(int underSort) {
                this.underSort = underSort;
            }

            public int getIsArrive() {
                return isArrive;
            }

            public void setIsArrive(int isArrive) {
                this.isArrive = isArrive;
            }
        }
    }
}
