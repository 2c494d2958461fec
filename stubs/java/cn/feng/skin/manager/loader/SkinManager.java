// Stand-in for the skin loader cn.feng.skin (an unpublished library, on no Maven repository):
// keeps which skin package is in use. load() accepts a package that exists and reads as a zip archive
// (checked off the main thread, results posted back to it) and remembers it; resources are always taken from
// the app itself, since the stand-in reads no resources out of skin packages.
package cn.feng.skin.manager.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import cn.feng.skin.manager.listener.ILoaderListener;

import java.io.File;
import java.util.zip.ZipFile;

public class SkinManager {
    private static SkinManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String skinPath;

    private SkinManager() {
    }

    public static synchronized SkinManager getInstance() {
        if (instance == null) {
            instance = new SkinManager();
        }
        return instance;
    }

    public void load(final String path, final ILoaderListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        new Thread(() -> {
            boolean ok = false;
            File file = path == null ? null : new File(path);
            if (file != null && file.isFile()) {
                try (ZipFile zip = new ZipFile(file)) {
                    ok = zip.size() > 0;
                } catch (Exception e) {
                    ok = false;
                }
            }
            final boolean loaded = ok;
            if (loaded) {
                skinPath = path;
            }
            mainHandler.post(() -> {
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onSuccess();
                } else {
                    listener.onFailed();
                }
            });
        }, "skin-load").start();
    }

    public void restoreDefaultTheme() {
        skinPath = null;
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(application(), resId);
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
