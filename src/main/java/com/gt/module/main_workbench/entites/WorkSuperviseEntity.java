/*
 * Supervision card data: a title, an app id, and background, content, icon and title images, each
 * in a phone and a Pad variant. It also holds int counters for total, phase-complete, overdue,
 * finished and standard items, plus a status type.
 */
package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 件首页，督查督办
 */

//文件标题、背景、按钮全使用图片，图片数据由后台提供
public class WorkSuperviseEntity implements Serializable {


    public String title;
    public String bgImg;
    public String contentImg;
    public String appId;//应用id
    public String bgImgPad;
    public String contentImgPad;
    public String iconImg;
    public String iconImgPad;
    public String titleImg;
    public String titleImgPad;
    //状态、人次、条次显示数据
    public int allCount;//总数
    public int phaseCompleteCount;//阶段完成
    public int overdueCount;//过期
    public int finishCount;//完成
    public int type;//状态
    public int standardCount;
}
