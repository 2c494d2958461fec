/*
 * Five public fields, no methods; positon defaults to 0 and isSelected to false.
 */
package com.gt.module.search.entites;

/**
 * 将选择的时间合并到这个bean里
 */

public class TimeRangeEntity {
    public String startTime;
    public String endTime;
    public String tagName;
    public int positon;
    public boolean isSelected;
}
