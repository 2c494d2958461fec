package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * The result of the real-name check, cached per account; an empty certificate number means the
 * check failed.
 */
public class RealCheckInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String certificateNo;

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }
}
