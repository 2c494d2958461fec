package com.welbefen.kit.internal.common.view.biv.view;

import android.widget.ImageView;

/**
 * Big-picture display helpers.
 */
public class BigImageView {

	/**
	 * The ImageView scale type for a value of android:scaleType (0 matrix, 1 fitXY, 2 fitStart,
	 * 3 fitCenter, 4 fitEnd, 5 center, 6 centerCrop, 7 centerInside); fitCenter for any other.
	 */
	public static ImageView.ScaleType scaleType(int value) {
		switch (value) {
			case 0:
				return ImageView.ScaleType.MATRIX;
			case 1:
				return ImageView.ScaleType.FIT_XY;
			case 2:
				return ImageView.ScaleType.FIT_START;
			case 4:
				return ImageView.ScaleType.FIT_END;
			case 5:
				return ImageView.ScaleType.CENTER;
			case 6:
				return ImageView.ScaleType.CENTER_CROP;
			case 7:
				return ImageView.ScaleType.CENTER_INSIDE;
			default:
				return ImageView.ScaleType.FIT_CENTER;
		}
	}
}
