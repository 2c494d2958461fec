package cn.gt.igt.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Picture compression: Luban.with(context).load(uris).ignoreBy(kb).setRenameListener(..)
 * .setCompressListener(..).launch(). On a background thread each picture is read, halved
 * (inSampleSize) until its longer side is at most 1280 and written as JPEG at quality 60 into the
 * app's cache folder; pictures of at most ignoreBy KB are copied unchanged. The listener hears, on
 * the main thread, onStart then onSuccess or onError per picture, keyed by the source: a content
 * Uri as its string, any other Uri as its path.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;

    private static final int QUALITY = 60;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;

        private final List<Uri> sources = new ArrayList<>();

        private int ignoreKb;

        private OnRenameListener renameListener;

        private OnNewCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<Uri> uris) {
            sources.addAll(uris);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreKb = sizeKb;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public void launch() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (Uri uri : sources) {
                        final String source = "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                compressListener.onStart();
                            }
                        });
                        try {
                            final File result = compress(uri, source);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    compressListener.onSuccess(source, result);
                                }
                            });
                        } catch (final Throwable e) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    compressListener.onError(source, e);
                                }
                            });
                        }
                    }
                }
            }, "luban").start();
        }

        private void post(Runnable runnable) {
            if (compressListener != null) {
                MAIN.post(runnable);
            }
        }

        private File compress(Uri uri, String source) throws IOException {
            byte[] data = read(uri);
            String name = renameListener != null ? renameListener.rename(source) : System.currentTimeMillis() + "_" + COUNTER.getAndIncrement() + ".jpg";
            File target = new File(context.getCacheDir(), name);
            Bitmap bitmap = null;
            if (data.length > ignoreKb * 1024L) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int sample = 1;
                while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                if (bitmap == null) {
                    throw new IOException("not a picture: " + source);
                }
            }
            OutputStream out = new FileOutputStream(target);
            try {
                if (bitmap == null) {
                    out.write(data);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
                    bitmap.recycle();
                }
                return target;
            } finally {
                out.close();
            }
        }

        private byte[] read(Uri uri) throws IOException {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            } finally {
                in.close();
            }
        }
    }
}
