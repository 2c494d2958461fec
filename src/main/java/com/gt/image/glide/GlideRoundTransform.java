package com.gt.image.glide;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds the corners of a loaded image: radius and margin in pixels, CornerType picks the
 * corners (ALL, TOP, ...). The work is done by glide-transformations' RoundedCornersTransformation.
 */
public class GlideRoundTransform extends RoundedCornersTransformation {

    public GlideRoundTransform(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
