/*
 * A data holder for a consultation's detail view. It combines patient identity, meeting data,
 * medical history sections, a list of summary sections and one nested chat record object. Most
 * fields and accessors use underscore names such as meeting_id and past_history, while a few use
 * camel case, so each getter and setter copies its field name exactly. Fields and accessors are
 * interleaved in no particular order. No method checks or converts the values it receives.
 */
package cn.gt.module_main_ai.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it and makes previously serialized instances unreadable.
 */
public class AIMedicalDetailsEntity implements Serializable{

    private  String patientName;
    private  String gender;
    private  String visitId;

    /**
     * This field uses the underscore style, while patientName, gender and visitId above use camel
     * case. Callers must use the exact accessor name for each field.
     */
    private String family_history;

    /**
     * The list is returned and stored by reference with no copy, so changes made through the
     * getter's result are visible in this object. Java serialization of this object succeeds only
     * if the list and its elements are serializable at runtime.
     */
    private List<SummarySectionsBean> summary_sections;
    public List<SummarySectionsBean> getSummary_sections() {
        return summary_sections;
    }
    private String creator;

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
    /**
     * Its getter and setter come before the declaration. Java allows fields to be declared
     * anywhere in the class body, so this ordering has no effect.
     */
    private String visitType;


    public void setSummary_sections(List<SummarySectionsBean> summary_sections) {
        this.summary_sections = summary_sections;
    }

    public String getMeeting_val() {
        return meeting_val;
    }

    public void setMeeting_val(String meeting_val) {
        this.meeting_val = meeting_val;
    }

    /**
     * Stored and returned unchanged, with no parsing. It starts as null like every other reference
     * field here.
     */
    private String meeting_val;

    /**
     * 会议名称
     * */
    private String meeting_name;

    /**
     * 会议时长
     * */
    private Integer meeting_duration;


    /**
     * 音频URL地址
     * */
    private String audio_file_url;
    /**
     * Only this field and visitType, patientName, gender, visitId and creator use camel case, so
     * their accessor names lack the underscores the others carry.
     */
    private String loginUserName;
    /**
     * 会议的ID
     */
    private String meeting_id;
    /**
     * 会议的开始时间
     */
    private String meeting_time;
    /**
     * 病情描述
     */
    private String present_illness;

    /**
     * 既往史
     */
    private String past_history;

    private String marital_and_reproductive_history;

    /**
     * 状态
     */
    private String states;

    /**
     * A boxed Integer that is null until set, unlike the int has_summary in PatientEntity, which
     * starts at 0. Unboxing this value while it is unset throws NullPointerException.
     */
    public Integer getHas_summary() {
        return has_summary;
    }

    public void setHas_summary(Integer has_summary) {
        this.has_summary = has_summary;
    }

    public String getMeeting_person() {
        return meeting_person;
    }

    /**
     * Typed as Object, so it can hold any value, such as a String or a List. Callers must check
     * its runtime type before casting, and Java serialization fails if the held value is not
     * serializable.
     */
    private Object meeting_attendees;

    private Integer has_summary;

    /**
     * 会议人员
     */
    private String meeting_person;

    private String consultation_record;

    private String chief_complaint;

    private  String personal_history;

    public void setMeeting_person(String meeting_person) {
        this.meeting_person = meeting_person;
    }

    public Object getMeeting_attendees() {
        return meeting_attendees;
    }

    public void setMeeting_attendees(Object meeting_attendees) {
        this.meeting_attendees = meeting_attendees;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public String getConsultation_record() {
        return consultation_record;
    }

    public void setConsultation_record(String consultation_record) {
        this.consultation_record = consultation_record;
    }

    public String getChief_complaint() {
        return chief_complaint;
    }

    public void setChief_complaint(String chief_complaint) {
        this.chief_complaint = chief_complaint;
    }

    /**
     * A single chat record object, not a list, so only one record can be attached to a detail
     * entity at a time.
     */
    private MeetingChatRecordsBean meeting_chat_records;

    public MeetingChatRecordsBean getMeeting_chat_records() {
        return meeting_chat_records;
    }

    public void setMeeting_chat_records(MeetingChatRecordsBean meeting_chat_records) {
        this.meeting_chat_records = meeting_chat_records;
    }

    public String getPersonal_history() {
        return personal_history;
    }

    public void setPersonal_history(String personal_history) {
        this.personal_history = personal_history;
    }

    public String getMeeting_name() {
        return meeting_name;
    }

    public void setMeeting_name(String meeting_name) {
        this.meeting_name = meeting_name;
    }

    /**
     * Unlike the String meetingDuration in AIDetailMedicalEntity, this is a boxed Integer, so
     * copying between the two entities needs a conversion. Assigning a null result to an int
     * throws NullPointerException.
     */
    public Integer getMeeting_duration() {
        return meeting_duration;
    }

    public void setMeeting_duration(Integer meeting_duration) {
        this.meeting_duration = meeting_duration;
    }

    public String getAudio_file_url() {
        return audio_file_url;
    }

    public void setAudio_file_url(String audio_file_url) {
        this.audio_file_url = audio_file_url;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getFamily_history() {
        return family_history;
    }

    public void setFamily_history(String family_history) {
        this.family_history = family_history;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(String basic_info) {
        this.basic_info = basic_info;
    }

    private String basic_info;

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getMeeting_time() {
        return meeting_time;
    }

    public void setMeeting_time(String meeting_time) {
        this.meeting_time = meeting_time;
    }

    public String getPresent_illness() {
        return present_illness;
    }

    public void setPresent_illness(String present_illness) {
        this.present_illness = present_illness;
    }

    public String getPast_history() {
        return past_history;
    }

    public void setPast_history(String past_history) {
        this.past_history = past_history;
    }

    public String getMarital_and_reproductive_history() {
        return marital_and_reproductive_history;
    }

    public void setMarital_and_reproductive_history(String marital_and_reproductive_history) {
        this.marital_and_reproductive_history = marital_and_reproductive_history;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    /**
     * Static nested, so it can be created without an outer instance. It is Serializable on its own
     * because the outer object serializes it as part of its own state.
     */
    public  static class MeetingChatRecordsBean implements Serializable {

        private String meetingId;
        private String chatRecord;
        /**
         * Typed as Object while createTime is a String, so the two time values can arrive in
         * different forms. Readers must check chatTime's runtime type before use.
         */
        private Object chatTime;
        private String createTime;
        /**
         * A primitive long, so it reads 0 rather than null when never set. An unset duration
         * cannot be told apart from a real zero, whereas id below is a boxed Integer that stays
         * null.
         */
        private long duration;

        private Integer id;

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getMeetingId() {
            return meetingId;
        }

        public void setMeetingId(String meetingId) {
            this.meetingId = meetingId;
        }

        public String getChatRecord() {
            return chatRecord;
        }

        public void setChatRecord(String chatRecord) {
            this.chatRecord = chatRecord;
        }

        public Object getChatTime() {
            return chatTime;
        }

        public void setChatTime(Object chatTime) {
            this.chatTime = chatTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

}
