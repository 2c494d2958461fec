package com.welbefen.kit.internal.common.util;

/**
 * Kind of a file to upload or show: picture, video, audio, office document, plain text, a
 * placeholder entry, or anything else (UNKNOWN).
 */
public enum FileType {
    IMAGE, VIDEO, AUDIO, DOC, TEXT, PLACEHOLDER, UNKNOWN
}
