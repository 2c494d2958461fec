/*
 * Two bare constants, VIDEO_LIST and VIDEO_DETAILS, with no fields or methods.
 */
package com.gt.module_video.view;

//这是一个枚举类
public enum VideoType {
    VIDEO_LIST,
    VIDEO_DETAILS
}
