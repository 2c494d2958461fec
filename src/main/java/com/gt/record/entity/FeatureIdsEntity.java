package com.gt.record.entity;

/**
 * A voiceprint enrolled for a user: its feature id, as the ASR results name the speaker, and the
 * user's full name.
 */
public class FeatureIdsEntity {
    private String featureId;
    private String fullName;

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
