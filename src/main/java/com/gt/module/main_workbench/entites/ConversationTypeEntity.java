package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 谈话类型 - a dictionary entry for a conversation type.
 */
public class ConversationTypeEntity implements Serializable {
    private String dictId;
    private String dictLabel;

    public ConversationTypeEntity() {
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

}
