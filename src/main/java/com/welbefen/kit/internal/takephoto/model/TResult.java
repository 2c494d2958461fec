package com.welbefen.kit.internal.takephoto.model;

import java.util.ArrayList;

/**
 * What a capture handed back: the pictures taken.
 */
public class TResult {
    private final ArrayList<TImage> images = new ArrayList<>();

    public static TResult of(TImage image) {
        TResult result = new TResult();
        result.images.add(image);
        return result;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
