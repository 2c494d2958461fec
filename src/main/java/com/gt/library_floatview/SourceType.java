package com.gt.library_floatview;

/**
 * Which screen a cloud video floating window serves.
 */
public enum SourceType {
    CloudVideo,
    MultipleChoice
}
