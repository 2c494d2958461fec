/*
 * Pairs one Boolean flag with one String as a plain mutable holder. The fields are public and also
 * have getters and setters, so both routes read and write the same value.
 */
package com.gt.module_cloud_video.entites;

public class ItemMobelEntity {
    /**
     * 對應布爾模式
     */
    public Boolean mobelBoolean;
    /**
     * 對應布爾模式-模式
     */
    public String mobelPattern;

    public String getMobelPattern() {
        return mobelPattern;
    }

    public void setMobelPattern(String mobelPattern) {
        this.mobelPattern = mobelPattern;
    }

    public Boolean getMobelBoolean() {
        return mobelBoolean;
    }

    public void setMobelBoolean(Boolean mobelBoolean) {
        this.mobelBoolean = mobelBoolean;
    }
}
