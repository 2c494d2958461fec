package com.welbefen.kit.internal.common.view.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welbefen.kit.utils.logutils.MXLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen Crop starts: the picture fitted to the screen with a crop frame (square when
 * asked) that can be dragged, and "cancel" / "OK" below. OK writes the framed part as JPEG to the
 * output Uri.
 */
public class CropImageActivity extends Activity {

	/** Longest side of the picture kept in memory. */
	private static final int MAX_SIDE = 2048;

	private Bitmap bitmap;

	private CropView cropView;

	private Uri output;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		bitmap = decode(intent.getData());
		if (bitmap == null || output == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		boolean square = intent.getIntExtra(Crop.EXTRA_ASPECT_X, 0) > 0
				&& intent.getIntExtra(Crop.EXTRA_ASPECT_X, 0) == intent.getIntExtra(Crop.EXTRA_ASPECT_Y, 0);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.BLACK);
		cropView = new CropView(this, bitmap, square);
		root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

		LinearLayout bar = new LinearLayout(this);
		bar.setGravity(Gravity.CENTER);
		Button cancel = new Button(this);
		cancel.setText(android.R.string.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		Button ok = new Button(this);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		setContentView(root);
	}

	private Bitmap decode(Uri source) {
		if (source == null) {
			return null;
		}
		try {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(source);
			BitmapFactory.decodeStream(in, null, bounds);
			in.close();
			int sample = 1;
			while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
				sample *= 2;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			in = getContentResolver().openInputStream(source);
			Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return decoded;
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
			return null;
		}
	}

	private void save() {
		Rect area = cropView.getCropArea();
		try {
			Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
			OutputStream out = getContentResolver().openOutputStream(output);
			boolean written = cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			if (!written) {
				throw new IOException("JPEG not written");
			}
			setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	/**
	 * Draws the picture fitted in the view and a movable crop frame over it.
	 */
	static class CropView extends View {

		private final Bitmap bitmap;

		private final boolean square;

		private final Paint shade = new Paint();

		private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

		private final RectF imageRect = new RectF();

		private final RectF cropRect = new RectF();

		private float lastX;

		private float lastY;

		CropView(Context context, Bitmap bitmap, boolean square) {
			super(context);
			this.bitmap = bitmap;
			this.square = square;
			shade.setColor(0x99000000);
			frame.setColor(Color.WHITE);
			frame.setStyle(Paint.Style.STROKE);
			frame.setStrokeWidth(3);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
			float iw = bitmap.getWidth() * scale;
			float ih = bitmap.getHeight() * scale;
			imageRect.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
			float cw = square ? Math.min(iw, ih) : iw;
			float ch = square ? cw : ih;
			cropRect.set(imageRect.centerX() - cw / 2, imageRect.centerY() - ch / 2,
					imageRect.centerX() + cw / 2, imageRect.centerY() + ch / 2);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(bitmap, null, imageRect, null);
			canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shade);
			canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shade);
			canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shade);
			canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shade);
			canvas.drawRect(cropRect, frame);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					lastX = event.getX();
					lastY = event.getY();
					return true;
				case MotionEvent.ACTION_MOVE:
					float dx = clamp(event.getX() - lastX, imageRect.left - cropRect.left, imageRect.right - cropRect.right);
					float dy = clamp(event.getY() - lastY, imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom);
					cropRect.offset(dx, dy);
					lastX = event.getX();
					lastY = event.getY();
					invalidate();
					return true;
				default:
					return super.onTouchEvent(event);
			}
		}

		private static float clamp(float value, float min, float max) {
			return Math.max(min, Math.min(max, value));
		}

		/**
		 * The framed part in the picture's own pixels.
		 */
		Rect getCropArea() {
			float scale = imageRect.width() > 0 ? bitmap.getWidth() / imageRect.width() : 1;
			int left = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
			int top = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
			int right = Math.min(bitmap.getWidth(), Math.round((cropRect.right - imageRect.left) * scale));
			int bottom = Math.min(bitmap.getHeight(), Math.round((cropRect.bottom - imageRect.top) * scale));
			if (right <= left || bottom <= top) {
				return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			}
			return new Rect(left, top, right, bottom);
		}
	}
}
