/*
 * Plain serializable holder for an ad's show state: its adId, a show count and a time string, the
 * same values AdEntity keeps in adId, hasShowCount and showCountTime. It does not extend
 * RealmObject and is not listed in CustomTables, so it is not stored.
 */
package com.gt.realmlib.ad.entites;

import java.io.Serializable;

public class AdStatus implements Serializable {
    private String adId;
    private int hasShowCount;//广告已显示次数
    /**
     * Kept as free text; nothing here parses it.
     */
    private String time;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getHasShowCount() {
        return hasShowCount;
    }

    public void setHasShowCount(int hasShowCount) {
        this.hasShowCount = hasShowCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "AdStatus{" +
                "adId='" + adId + '\'' +
                ", hasShowCount=" + hasShowCount +
                ", time='" + time + '\'' +
                '}';
    }
}
