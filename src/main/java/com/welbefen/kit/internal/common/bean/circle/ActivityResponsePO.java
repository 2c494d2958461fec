package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;

/**
 * The answers to an activity: who joins, who doesn't, who may.
 */
public class ActivityResponsePO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private MessageAttributePO yes;
    private MessageAttributePO no;
    private MessageAttributePO maybe;

    public MessageAttributePO getYes() {
        return yes;
    }

    public void setYes(MessageAttributePO yes) {
        this.yes = yes;
    }

    public MessageAttributePO getNo() {
        return no;
    }

    public void setNo(MessageAttributePO no) {
        this.no = no;
    }

    public MessageAttributePO getMaybe() {
        return maybe;
    }

    public void setMaybe(MessageAttributePO maybe) {
        this.maybe = maybe;
    }
}
