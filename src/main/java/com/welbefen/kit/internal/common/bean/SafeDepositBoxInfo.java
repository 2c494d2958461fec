package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * A file stored in the safe deposit box: its file id and name.
 */
public class SafeDepositBoxInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int boxfileid;
    private String filename;

    public int getBoxfileid() {
        return boxfileid;
    }

    public void setBoxfileid(int boxfileid) {
        this.boxfileid = boxfileid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
