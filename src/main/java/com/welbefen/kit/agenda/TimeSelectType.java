/*
 * Defines the time-selection choices as distinct powers of two, a source-only IntDef that limits
 * int parameters to those values, and a listener that reports the chosen type together with a
 * Date.
 */
package com.welbefen.kit.agenda;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * 点击时间之后的几个事件完成事件
 */

public class TimeSelectType {

    // 今天
    public static final int TODAY = 1;

    // 明天
    public static final int TOMORROW = 2;

    // 下周一
    public static final int NEXT_MONDAY = 4;

    // 详细
    public static final int DETAIL_TIME = 8;

    // 清除时间
    public static final int CLEAR_TIME = 16;


    /**
     * SOURCE retention means only lint and the compiler see the annotation; nothing enforces it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {TODAY, TOMORROW, NEXT_MONDAY, DETAIL_TIME, CLEAR_TIME})
    public @interface TimeType {
    }

    public interface OnSelectTimeListener {
        void onSelectTime(@TimeType int timeType, Date date);
    }

}
