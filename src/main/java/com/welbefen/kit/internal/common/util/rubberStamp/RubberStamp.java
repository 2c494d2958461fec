package com.welbefen.kit.internal.common.util.rubberStamp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

/**
 * Draws a watermark stamp (text or picture) on a copy of a picture.
 */
public class RubberStamp {

	/**
	 * The context is not needed for drawing; it is taken so callers build stamps the same way
	 * everywhere.
	 */
	public RubberStamp(Context context) {
	}

	/**
	 * A new picture: the config's base with the stamp drawn on it, or null without a base.
	 */
	public Bitmap addStamp(RubberStampConfig config) {
		if (config == null || config.base == null) {
			return null;
		}
		Bitmap result = config.base.copy(Bitmap.Config.ARGB_8888, true);
		Bitmap stamp = config.stampBitmap != null ? config.stampBitmap : textStamp(config);
		if (stamp == null) {
			return result;
		}
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		if (config.position == RubberStampPosition.TILE) {
			paint.setShader(new BitmapShader(stamp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
			canvas.save();
			canvas.rotate(config.rotation, result.getWidth() / 2f, result.getHeight() / 2f);
			// Larger than the picture so the rotated tiling still covers its corners.
			int reach = Math.max(result.getWidth(), result.getHeight());
			canvas.drawRect(-reach, -reach, 2 * reach, 2 * reach, paint);
			canvas.restore();
			return result;
		}
		int[] at = place(config, result.getWidth(), result.getHeight(), stamp.getWidth(), stamp.getHeight());
		canvas.save();
		canvas.rotate(config.rotation, at[0] + stamp.getWidth() / 2f, at[1] + stamp.getHeight() / 2f);
		canvas.drawBitmap(stamp, at[0], at[1], paint);
		canvas.restore();
		return result;
	}

	private Bitmap textStamp(RubberStampConfig config) {
		if (config.stampText == null || config.stampText.length() == 0) {
			return null;
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(config.textColor);
		paint.setTextSize(config.textSize);
		if (config.shadowRadius > 0) {
			paint.setShadowLayer(config.shadowRadius, config.shadowDx, config.shadowDy, config.shadowColor);
		}
		Rect bounds = new Rect();
		paint.getTextBounds(config.stampText, 0, config.stampText.length(), bounds);
		int pad = (int) Math.ceil(config.shadowRadius + Math.max(Math.abs(config.shadowDx), Math.abs(config.shadowDy)));
		int width = Math.max(1, (int) Math.ceil(paint.measureText(config.stampText)) + 2 * pad);
		int height = Math.max(1, bounds.height() + 2 * pad);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(config.stampText, pad, pad - bounds.top, paint);
		return bitmap;
	}

	/**
	 * Top-left corner of the stamp for its position; the margin keeps it off the edges it is
	 * placed against.
	 */
	static int[] place(RubberStampConfig config, int baseW, int baseH, int stampW, int stampH) {
		int left = config.marginX;
		int centerX = (baseW - stampW) / 2;
		int right = baseW - stampW - config.marginX;
		int top = config.marginY;
		int centerY = (baseH - stampH) / 2;
		int bottom = baseH - stampH - config.marginY;
		switch (config.position) {
			case TOP_LEFT:
				return new int[] { left, top };
			case TOP_CENTER:
				return new int[] { centerX, top };
			case TOP_RIGHT:
				return new int[] { right, top };
			case CENTER_LEFT:
				return new int[] { left, centerY };
			case CENTER_RIGHT:
				return new int[] { right, centerY };
			case BOTTOM_LEFT:
				return new int[] { left, bottom };
			case BOTTOM_CENTER:
				return new int[] { centerX, bottom };
			case BOTTOM_RIGHT:
				return new int[] { right, bottom };
			case CUSTOM:
				return new int[] { config.marginX, config.marginY };
			default:
				return new int[] { centerX, centerY };
		}
	}
}
