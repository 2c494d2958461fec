package com.welbefen.kit.internal.takephoto.model;

import java.io.Serializable;

/**
 * One taken picture: the path of the file the camera wrote.
 */
public class TImage implements Serializable {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
