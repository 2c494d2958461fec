package com.gt.module.dynamic_company.entites;

import java.io.Serializable;

/**
 * A company the company search found.
 */
public class CompanySearchEntity implements Serializable {
    private int code;
    private String shortName;
    private String fullName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
