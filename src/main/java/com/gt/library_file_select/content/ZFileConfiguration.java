package com.gt.library_file_select.content;

import java.io.Serializable;

/**
 * Settings of the file-select screens: authority is the FileProvider authority used to hand
 * files to other apps.
 */
public class ZFileConfiguration implements Serializable {

    private String authority = "";

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }
}
