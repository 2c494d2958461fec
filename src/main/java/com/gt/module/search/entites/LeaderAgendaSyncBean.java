/*
 * Carries one agenda-topic sync record as boxed values. Every field is a wrapper type or a String,
 * so each starts null rather than 0. The class is Serializable, so whole instances can be written
 * through Java serialization. Getters and setters only store and return fields, and no field
 * depends on another.
 */
package com.gt.module.search.entites;

import java.io.Serializable;

/**
 * 议题类型
 */
public class LeaderAgendaSyncBean implements Serializable {

    /**
     * id
     */
    private Long id;
    /**
     * 协同id
     */
    private Long infoId;
    /**
     * 是否同步
     */
    private String isSync;
    /**
     * 关联id
     */
    private Integer relevancyId;
    /**
     * 议题主体
     */
    private String talkObjId;
    /**
     * 议题主体名称
     */
    private String talkObjName;
    /**
     * 议题类型
     */
    private Integer talkTypeId;
    /**
     * 议题类型名称
     */
    private String talkTypeContent;

    /**
     * Returns an Integer; assigning an unset value to an int unboxes null and throws
     * NullPointerException, so check for null first.
     */
    public Integer getRelevancyId() {
        return relevancyId;
    }

    public void setRelevancyId(Integer relevancyId) {
        this.relevancyId = relevancyId;
    }

    public Integer getTalkTypeId() {
        return talkTypeId;
    }

    public void setTalkTypeId(Integer talkTypeId) {
        this.talkTypeId = talkTypeId;
    }

    public Long getInfoId() {
        return infoId;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public String getTalkObjId() {
        return talkObjId;
    }

    public void setTalkObjId(String talkObjId) {
        this.talkObjId = talkObjId;
    }

    public String getTalkObjName() {
        return talkObjName;
    }

    public void setTalkObjName(String talkObjName) {
        this.talkObjName = talkObjName;
    }

    public String getTalkTypeContent() {
        return talkTypeContent;
    }

    public void setTalkTypeContent(String talkTypeContent) {
        this.talkTypeContent = talkTypeContent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * isSync is a String, not a boolean, so its getter is getIsSync and any truth test must
     * compare text.
     */
    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }
}
