package com.gt.image.glide;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops a loaded image to the circle inscribed in it (Glide's CircleCrop does the work).
 */
public class GlideCircleTransform extends CircleCrop {
}
