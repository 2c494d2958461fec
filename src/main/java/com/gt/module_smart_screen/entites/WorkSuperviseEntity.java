/*
 * Serializable public-field holder for one work-supervision tile: total, overdue, finished,
 * standard and phase-complete counts, a type, a title, an app id, and image strings for pad, smart
 * screen and default layouts.
 */
package com.gt.module_smart_screen.entites;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole object travel in a Bundle or Intent extra.
 */
public class WorkSuperviseEntity implements Serializable {

    public String iconImgPad;
    public int type;
    public int allCount;
    public int overdueCount;
    public int finishCount;
    public String bgImgPad;
    public int standardCount;
    public int phaseCompleteCount;
    public String appId;
    public String title;
    public String contentImgPad;
    public String contentImgSmartScreen;
    public String iconImg;
    public String bgImg;
    public String titleImgPad;
    public String titleImg;
    public String contentImg;
}
