package com.gt.module.main_workbench.entites;

import java.io.Serializable;
import java.util.List;

/**
 * 谈话对象 - the page of conversation partners the server returns.
 */
public class ConversationPartnerEntity implements Serializable {
    private List<ConversationPartnerRecordsEntity> records;

    public ConversationPartnerEntity() {
    }

    public List<ConversationPartnerRecordsEntity> getRecords() {
        return records;
    }

    public void setRecords(List<ConversationPartnerRecordsEntity> records) {
        this.records = records;
    }

}
