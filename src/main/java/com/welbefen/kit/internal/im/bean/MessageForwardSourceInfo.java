package com.welbefen.kit.internal.im.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The conversation a combined forward came from: a group chat or a one-to-one chat.
 */
public class MessageForwardSourceInfo {
    @JSONField(name = "multi")
    private boolean multi;

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }
}
