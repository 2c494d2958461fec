package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;

/**
 * The text of a message: plain and rich (HTML).
 */
public class WBTextBodyPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private String plain;
    private String rich;

    public String getPlain() {
        return plain;
    }

    public void setPlain(String plain) {
        this.plain = plain;
    }

    public String getRich() {
        return rich;
    }

    public void setRich(String rich) {
        this.rich = rich;
    }
}
