package com.welbefen.kit.internal.takephoto.model;

/**
 * Why a capture could not start.
 */
public enum TExceptionType {
    TYPE_NO_CAMERA("没有相机");

    private final String description;

    TExceptionType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
