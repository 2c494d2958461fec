package com.welbefen.kit.internal.common.util.Luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Picture compression: Luban.compress(...) then the limits, then launch (work on a background
 * thread, listener on the main thread) or syncLaunch (on the calling thread). With the custom gear
 * (4) a picture is turned upright, scaled down to fit maxWidth x maxHeight when they are set, and
 * re-encoded in the chosen format at the highest quality whose file is at most maxSize KB (lowest
 * quality 10). Output files go to the given folder, or the app's cache folder, under new names;
 * the originals stay as they are.
 */
public class Luban {

	public static final int THIRD_GEAR = 3;

	public static final int CUSTOM_GEAR = 4;

	private static final int MIN_QUALITY = 10;

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private final List<File> files;

	private final File outputDir;

	private int gear = THIRD_GEAR;

	private int maxSize;

	private int maxWidth;

	private int maxHeight;

	private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

	private Luban(List<File> files, File outputDir) {
		this.files = files;
		this.outputDir = outputDir;
	}

	public static Luban compress(Context context, File file) {
		return new Luban(Collections.singletonList(file), context.getCacheDir());
	}

	public static Luban compress(Context context, List<File> files) {
		return new Luban(new ArrayList<>(files), context.getCacheDir());
	}

	public static Luban compress(File file, File outputDir) {
		return new Luban(Collections.singletonList(file), outputDir);
	}

	public Luban putGear(int gear) {
		this.gear = gear;
		return this;
	}

	/**
	 * Largest output file in KB; 0 for no limit.
	 */
	public Luban setMaxSize(int maxSizeKb) {
		this.maxSize = maxSizeKb;
		return this;
	}

	public Luban setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
		return this;
	}

	public Luban setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
		return this;
	}

	public Luban setCompressFormat(Bitmap.CompressFormat format) {
		this.format = format;
		return this;
	}

	public void launch(final OnCompressListener listener) {
		listener.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final File result = compressOne(files.get(0));
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							listener.onSuccess(result);
						}
					});
				} catch (final Throwable e) {
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							listener.onError(e);
						}
					});
				}
			}
		}, "luban").start();
	}

	public void launch(final OnMultiCompressListener listener) {
		listener.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final List<File> results = new ArrayList<>();
					for (File file : files) {
						results.add(compressOne(file));
					}
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							listener.onSuccess(results);
						}
					});
				} catch (final Throwable e) {
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							listener.onError(e);
						}
					});
				}
			}
		}, "luban").start();
	}

	/**
	 * Compresses the (first) picture on the calling thread.
	 */
	public File syncLaunch() throws IOException {
		return compressOne(files.get(0));
	}

	private File compressOne(File source) throws IOException {
		if (source == null || !source.isFile()) {
			throw new IOException("no picture at " + source);
		}
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			throw new IOException("not a picture: " + source);
		}
		int angle = rotationOf(source);
		boolean turned = angle == 90 || angle == 270;
		int width = turned ? bounds.outHeight : bounds.outWidth;
		int height = turned ? bounds.outWidth : bounds.outHeight;
		int[] target = targetSize(width, height);

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		while (width / (options.inSampleSize * 2) >= target[0] && height / (options.inSampleSize * 2) >= target[1]) {
			options.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
		if (bitmap == null) {
			throw new IOException("cannot decode " + source);
		}
		Matrix matrix = new Matrix();
		if (angle != 0) {
			matrix.postRotate(angle);
		}
		int decodedW = turned ? bitmap.getHeight() : bitmap.getWidth();
		int decodedH = turned ? bitmap.getWidth() : bitmap.getHeight();
		float scale = Math.min(1f, Math.min((float) target[0] / decodedW, (float) target[1] / decodedH));
		if (scale < 1f) {
			matrix.postScale(scale, scale);
		}
		if (!matrix.isIdentity()) {
			Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			if (transformed != bitmap) {
				bitmap.recycle();
				bitmap = transformed;
			}
		}
		byte[] data = encode(bitmap);
		bitmap.recycle();

		if (!outputDir.exists() && !outputDir.mkdirs()) {
			throw new IOException("cannot create " + outputDir);
		}
		String extension = format == Bitmap.CompressFormat.PNG ? ".png" : (format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp");
		File out = new File(outputDir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + extension);
		FileOutputStream stream = new FileOutputStream(out);
		try {
			stream.write(data);
		} finally {
			stream.close();
		}
		return out;
	}

	/**
	 * The size to fit: the max width and height with the custom gear (0 means no bound); other
	 * gears keep the long side at most 1280.
	 */
	private int[] targetSize(int width, int height) {
		int boundW = Integer.MAX_VALUE;
		int boundH = Integer.MAX_VALUE;
		if (gear == CUSTOM_GEAR) {
			if (maxWidth > 0) {
				boundW = maxWidth;
			}
			if (maxHeight > 0) {
				boundH = maxHeight;
			}
		} else {
			boundW = width >= height ? 1280 : Integer.MAX_VALUE;
			boundH = height > width ? 1280 : Integer.MAX_VALUE;
		}
		return new int[] { Math.min(width, boundW), Math.min(height, boundH) };
	}

	private byte[] encode(Bitmap bitmap) {
		int quality = 90;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(format, quality, out);
		long limit = maxSize > 0 ? maxSize * 1024L : Long.MAX_VALUE;
		while (out.size() > limit && quality > MIN_QUALITY && format != Bitmap.CompressFormat.PNG) {
			quality = Math.max(MIN_QUALITY, quality - 10);
			out.reset();
			bitmap.compress(format, quality, out);
		}
		return out.toByteArray();
	}

	private static int rotationOf(File file) {
		try {
			int orientation = new ExifInterface(file.getAbsolutePath())
					.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					return 90;
				case ExifInterface.ORIENTATION_ROTATE_180:
					return 180;
				case ExifInterface.ORIENTATION_ROTATE_270:
					return 270;
				default:
					return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}
}
