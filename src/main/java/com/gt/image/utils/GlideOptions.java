package com.gt.image.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options type of this module's Glide API (GlideRequests keeps its default options as
 * GlideOptions). No extension options are declared, so it adds nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
