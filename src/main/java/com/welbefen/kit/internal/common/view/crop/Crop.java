package com.welbefen.kit.internal.common.view.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Starts the crop screen: Crop.of(source, output).asSquare().start(activity). The result comes
 * back to the activity under REQUEST_CROP (or the given code): RESULT_OK with the output Uri as
 * MediaStore.EXTRA_OUTPUT once the cropped JPEG is written, RESULT_CANCELED otherwise.
 */
public class Crop {

	public static final int REQUEST_CROP = 6709;

	static final String EXTRA_ASPECT_X = "aspect_x";

	static final String EXTRA_ASPECT_Y = "aspect_y";

	private final Intent cropIntent;

	private Crop(Uri source, Uri destination) {
		cropIntent = new Intent();
		cropIntent.setData(source);
		cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
	}

	public static Crop of(Uri source, Uri destination) {
		return new Crop(source, destination);
	}

	/**
	 * Keeps the crop square.
	 */
	public Crop asSquare() {
		cropIntent.putExtra(EXTRA_ASPECT_X, 1);
		cropIntent.putExtra(EXTRA_ASPECT_Y, 1);
		return this;
	}

	public void start(Activity activity) {
		start(activity, REQUEST_CROP);
	}

	public void start(Activity activity, int requestCode) {
		cropIntent.setClass(activity, CropImageActivity.class);
		activity.startActivityForResult(cropIntent, requestCode);
	}

	/**
	 * The result goes to the fragment.
	 */
	public void start(Activity activity, Fragment fragment, int requestCode) {
		cropIntent.setClass(activity, CropImageActivity.class);
		fragment.startActivityForResult(cropIntent, requestCode);
	}
}
