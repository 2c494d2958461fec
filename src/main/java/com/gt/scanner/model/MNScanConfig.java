package com.gt.scanner.model;

import java.io.Serializable;

/**
 * Settings of one scan screen, handed to ScanPreviewActivity as the "INTENT_KEY_CONFIG_MODEL" extra.
 */
public class MNScanConfig implements Serializable {

    private String title;

    private MNScanConfig(Builder builder) {
        this.title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String title;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MNScanConfig builder() {
            return new MNScanConfig(this);
        }
    }
}
