/*
 * A patient row with public fields that all start with non-null defaults: empty strings, 0 for the
 * two flags, and the text 未知 for gender. The fields can be read or written directly or through the
 * matching getters and setters, which add no checks.
 */
package cn.gt.module_main_ai.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the fields changes the derived ID and breaks
 * reading earlier serialized instances.
 */
public class PatientEntity implements Serializable {
    /**
     *  病人姓名
     */
    public String patientName = "";

    /**
     * 就诊号
     */
    public String visitId = "" ;
    /**
     * 接诊号
     */
    public String visitSerialNo = "";

    /**
     * 病人性别
     */
    public String gender = "未知";
    /**
     *  会议的ID
     */
    public String meetingId = "";

    /**
     *  是否有记录
     */
    public int hasRecord = 0;
    /**
     *  会议状态
     */
    public String meetingStatus = "";

    /**
     * Like the other public fields, it can be assigned directly, which bypasses its setter. The
     * two ways of writing it behave the same.
     */
    public String emrNo = "";

    /**
     * 病人ID
     */
    public String patientId = "";

    /**
     * 是否已经生成病例
     */
    public int has_summary = 0;

    /**
     * A primitive int defaulting to 0, unlike the boxed, nullable has_summary in
     * AIMedicalDetailsEntity, so a value copied from there must not be null.
     */
    public int getHas_summary() {
        return has_summary;
    }

    public void setHas_summary(int has_summary) {
        this.has_summary = has_summary;
    }

    public String getEmrNo() {
        return emrNo;
    }

    public void setEmrNo(String emrNo) {
        this.emrNo = emrNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public int getHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(int hasRecord) {
        this.hasRecord = hasRecord;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitSerialNo() {
        return visitSerialNo;
    }

    public void setVisitSerialNo(String visitSerialNo) {
        this.visitSerialNo = visitSerialNo;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Stores null or any text as given, so the default 未知 holds only until a setter call or a
     * direct write replaces it.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }
}
