package cn.gt.module_main_ai.entity;

import com.gt.record.entity.FeatureIdsEntity;

import java.util.List;

/**
 * The voiceprints enrolled for the signed-in doctor (/api/ai/v7/doctorHis/getUserAudio).
 */
public class UserAudioEntity {
    private List<FeatureIdsEntity> featureIds;

    public List<FeatureIdsEntity> getFeatureIds() {
        return featureIds;
    }

    public void setFeatureIds(List<FeatureIdsEntity> featureIds) {
        this.featureIds = featureIds;
    }
}
