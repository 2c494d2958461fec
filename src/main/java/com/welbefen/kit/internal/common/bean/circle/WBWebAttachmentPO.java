package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;

/**
 * The web page a third-party message shows (its mobile url).
 */
public class WBWebAttachmentPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private String m_url;

    public String getM_url() {
        return m_url;
    }

    public void setM_url(String m_url) {
        this.m_url = m_url;
    }
}
