package com.gt.library.tinker.entity;

import java.io.Serializable;

/**
 * The patch the server offers for this app version: where to download it (ossPath), the patch
 * version and the version the app reports once it is applied (targetVersion).
 */
public class TinkerPatchEntity implements Serializable {
    private String ossPath;
    private String version;
    private String targetVersion;

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }
}
