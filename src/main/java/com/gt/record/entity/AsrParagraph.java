/*
 * Holds one speaker-attributed paragraph of speech recognition output: its text, start and end
 * times, role label, and the visit, meeting and patient details copied onto it. toString prints
 * every field on one line.
 */
package com.gt.record.entity;

/**
 * ASR语音识别结果段落
 */
public class AsrParagraph {
    /**
     * 说话人角色
     */
    public String rl;
    /**
     * 该段落内容
     */
    public String content;//段落内容
    /**
     * 该段落起始时间
     */
    public long bg;//段落开始时间
    /**
     * 该段落结束时间
     */
    public long ed;//段落结束时间
    /**
     * 该段落名称
     */
    public String name;
    /**
     * 会议id
     */
    public String meeting_id;
    /**
     * 问诊记录id
     */
    public String visitId;
    /**
     * 患者名称
     */
    public String patientName;
    /**
     * 患者性别
     */
    public String gender;

    @Override
    public String toString() {
        return String.format("bg=%d, ed=%d, rl=%s, content=%s" +
                ", name=%s, meeting_id=%s, visitId=%s, patientName=%s, gender=%s", bg, ed, rl, content
                , name, meeting_id, visitId, patientName, gender);
    }
}
