package com.welbefen.kit.internal.common.util.rubberStamp;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * What RubberStamp.addStamp draws: a text or a picture stamp on a base picture, its place,
 * rotation (degrees), margin (pixels from the edges it is placed against), and for text its
 * colour, size (pixels) and shadow.
 */
public class RubberStampConfig {

	final Bitmap base;

	final Bitmap stampBitmap;

	final String stampText;

	final RubberStampPosition position;

	final int rotation;

	final int marginX;

	final int marginY;

	final int textColor;

	final int textSize;

	final float shadowRadius;

	final float shadowDx;

	final float shadowDy;

	final int shadowColor;

	private RubberStampConfig(RubberStampConfigBuilder builder) {
		base = builder.base;
		stampBitmap = builder.stampBitmap;
		stampText = builder.stampText;
		position = builder.position;
		rotation = builder.rotation;
		marginX = builder.marginX;
		marginY = builder.marginY;
		textColor = builder.textColor;
		textSize = builder.textSize;
		shadowRadius = builder.shadowRadius;
		shadowDx = builder.shadowDx;
		shadowDy = builder.shadowDy;
		shadowColor = builder.shadowColor;
	}

	public static class RubberStampConfigBuilder {

		private Bitmap base;

		private Bitmap stampBitmap;

		private String stampText;

		private RubberStampPosition position = RubberStampPosition.CENTER;

		private int rotation;

		private int marginX;

		private int marginY;

		private int textColor = Color.BLACK;

		private int textSize = 40;

		private float shadowRadius;

		private float shadowDx;

		private float shadowDy;

		private int shadowColor;

		public RubberStampConfigBuilder base(Bitmap base) {
			this.base = base;
			return this;
		}

		public RubberStampConfigBuilder rotation(int rotation) {
			this.rotation = rotation;
			return this;
		}

		public RubberStampConfigBuilder rubberStampPosition(RubberStampPosition position) {
			this.position = position;
			return this;
		}

		public RubberStampConfigBuilder rubberStamp(Bitmap stamp) {
			this.stampBitmap = stamp;
			this.stampText = null;
			return this;
		}

		public RubberStampConfigBuilder rubberStamp(String stamp) {
			this.stampText = stamp;
			this.stampBitmap = null;
			return this;
		}

		public RubberStampConfigBuilder textColor(int textColor) {
			this.textColor = textColor;
			return this;
		}

		public RubberStampConfigBuilder margin(int marginX, int marginY) {
			this.marginX = marginX;
			this.marginY = marginY;
			return this;
		}

		public RubberStampConfigBuilder textShadow(float radius, float dx, float dy, int color) {
			this.shadowRadius = radius;
			this.shadowDx = dx;
			this.shadowDy = dy;
			this.shadowColor = color;
			return this;
		}

		public RubberStampConfigBuilder textSize(int textSize) {
			this.textSize = textSize;
			return this;
		}

		public RubberStampConfig build() {
			return new RubberStampConfig(this);
		}
	}
}
