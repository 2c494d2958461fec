/*
 * A plain data holder for one recorded consultation: meeting details such as ID, name, time, audio
 * link, people and status, plus the text of a medical history split into sections. Every value is
 * a String, and no method checks, parses or changes what it is given. The object is filled either
 * through the all-arguments constructor or through the no-argument constructor followed by
 * setters. It is read back through the getters or dumped as a whole by toString.
 */
package cn.gt.module_main_ai.entity;

import java.io.Serializable;

public class AIDetailMedicalEntity implements Serializable {
    /**
     * The ID is fixed at 1, so Java serialization does not derive one from the class shape.
     * Streams written before a field is added can still be read, and the new field then comes back
     * null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No field has an initializer, so an object made with the no-argument constructor holds null
     * in every field until its setter is called.
     */
    private String meetingId;
    private String meetingName;
    private String meetingTime;
    /**
     * The link, duration and attendee list are stored as free text, so a duration such as "15" is
     * never converted to a number here and any format the caller uses is kept as is.
     */
    private String audioFileUrl;
    private String meetingPerson;
    private String meetingDuration;
    private String meetingAttendees;
    private String creator;
    private String states;
    private String loginUserName;
    /**
     * This field and the ones below it hold the consultation text and the medical history
     * sections, each as a separate unbounded String.
     */
    private String consultationRecord;
    private String basicInfo;
    private String chiefComplaint;
    private String presentIllness;
    private String pastHistory;
    private String personalHistory;
    private String familyHistory;
    private String maritalAndReproductiveHistory;

    // 无参构造函数
    public AIDetailMedicalEntity() {
    }

    // 全参构造函数
    public AIDetailMedicalEntity(String meetingId, String meetingName, String meetingTime, String audioFileUrl, String meetingPerson, String meetingDuration, String meetingAttendees, String creator, String states, String loginUserName, String consultationRecord, String basicInfo, String chiefComplaint, String presentIllness, String pastHistory, String personalHistory, String familyHistory, String maritalAndReproductiveHistory) {
        // The 18 parameters are all Strings and are assigned in declaration order, so passing two
        // arguments in the wrong order still compiles and silently stores each value in the
        // other's field.
        this.meetingId = meetingId;
        this.meetingName = meetingName;
        this.meetingTime = meetingTime;
        this.audioFileUrl = audioFileUrl;
        this.meetingPerson = meetingPerson;
        this.meetingDuration = meetingDuration;
        this.meetingAttendees = meetingAttendees;
        this.creator = creator;
        this.states = states;
        this.loginUserName = loginUserName;
        this.consultationRecord = consultationRecord;
        this.basicInfo = basicInfo;
        this.chiefComplaint = chiefComplaint;
        this.presentIllness = presentIllness;
        this.pastHistory = pastHistory;
        this.personalHistory = personalHistory;
        this.familyHistory = familyHistory;
        this.maritalAndReproductiveHistory = maritalAndReproductiveHistory;
    }

    // Getter 和 Setter 方法
    public String getMeetingId() {
        return meetingId;
    }

    /**
     * Like every setter here, this stores the argument as given, including null or an empty
     * string, and does no trimming or validation.
     */
    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public void setMeetingTime(String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public String getAudioFileUrl() {
        return audioFileUrl;
    }

    public void setAudioFileUrl(String audioFileUrl) {
        this.audioFileUrl = audioFileUrl;
    }

    public String getMeetingPerson() {
        return meetingPerson;
    }

    public void setMeetingPerson(String meetingPerson) {
        this.meetingPerson = meetingPerson;
    }

    public String getMeetingDuration() {
        return meetingDuration;
    }

    public void setMeetingDuration(String meetingDuration) {
        this.meetingDuration = meetingDuration;
    }

    public String getMeetingAttendees() {
        return meetingAttendees;
    }

    public void setMeetingAttendees(String meetingAttendees) {
        this.meetingAttendees = meetingAttendees;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public String getConsultationRecord() {
        return consultationRecord;
    }

    public void setConsultationRecord(String consultationRecord) {
        this.consultationRecord = consultationRecord;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public void setPresentIllness(String presentIllness) {
        this.presentIllness = presentIllness;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getMaritalAndReproductiveHistory() {
        return maritalAndReproductiveHistory;
    }

    public void setMaritalAndReproductiveHistory(String maritalAndReproductiveHistory) {
        this.maritalAndReproductiveHistory = maritalAndReproductiveHistory;
    }

    // 重写 toString 方法
    @Override
    public String toString() {
        // Joins every field in declaration order under the label Meeting, not the class name, and
        // wraps each value in single quotes. String concatenation turns a null field into the text
        // null. With meetingId "42" and meetingName unset, the output begins
        // Meeting{meetingId='42', meetingName='null', and all 18 fields appear even when unset.
        return "Meeting{" +
                "meetingId='" + meetingId + '\'' +
                ", meetingName='" + meetingName + '\'' +
                ", meetingTime='" + meetingTime + '\'' +
                ", audioFileUrl='" + audioFileUrl + '\'' +
                ", meetingPerson='" + meetingPerson + '\'' +
                ", meetingDuration='" + meetingDuration + '\'' +
                ", meetingAttendees='" + meetingAttendees + '\'' +
                ", creator='" + creator + '\'' +
                ", states='" + states + '\'' +
                ", loginUserName='" + loginUserName + '\'' +
                ", consultationRecord='" + consultationRecord + '\'' +
                ", basicInfo='" + basicInfo + '\'' +
                ", chiefComplaint='" + chiefComplaint + '\'' +
                ", presentIllness='" + presentIllness + '\'' +
                ", pastHistory='" + pastHistory + '\'' +
                ", personalHistory='" + personalHistory + '\'' +
                ", familyHistory='" + familyHistory + '\'' +
                ", maritalAndReproductiveHistory='" + maritalAndReproductiveHistory + '\'' +
                '}';
    }
}
