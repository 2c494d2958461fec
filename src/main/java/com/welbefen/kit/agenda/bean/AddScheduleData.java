package com.welbefen.kit.agenda.bean;

/**
 * What the schedule editor hands on when confirmed (as JSON): type 0 and the schedule's text and
 * date (millis, 0 when no date was chosen).
 */
public class AddScheduleData {

    private int type;
    private ScheduleContent value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ScheduleContent getValue() {
        return value;
    }

    public void setValue(ScheduleContent value) {
        this.value = value;
    }

    public static class ScheduleContent {

        private String text;
        private long date;

        public ScheduleContent() {
        }

        public ScheduleContent(String text, long date) {
            this.text = text;
            this.date = date;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }
    }
}
