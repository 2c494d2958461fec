package com.welbefen.kit.internal.common.view.biv.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Makes the views a big picture is shown with. This base makes none; an image-loader specific
 * factory makes them for animated pictures (type 1) and plain drawables (type 2) and for the
 * thumbnail shown while the full picture loads.
 */
public class ImageViewFactory {

	/**
	 * The view for an image file of the given type, or null when this factory has none for it.
	 */
	protected View createAnimatedImageView(Context context, int type, File image, int scaleType) {
		return null;
	}

	/**
	 * The view for the thumbnail, or null for none.
	 */
	public View createThumbnailView(Context context, Uri thumbnail, ImageView.ScaleType scaleType) {
		return null;
	}
}
