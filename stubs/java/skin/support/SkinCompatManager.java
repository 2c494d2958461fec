// Stand-in for skin-support (skin.support:skin-support): not served by the registry. Keeps the
// loading strategies by type, loads a skin through one of them off the main thread, reports to
// the listener and tells the observers on the main thread.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import skin.support.observe.SkinObservable;

public class SkinCompatManager extends SkinObservable {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    private static volatile SkinCompatManager sInstance;

    private final Context context;
    private final SparseArray<SkinLoaderStrategy> strategies = new SparseArray<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String currentSkinName = "";
    private volatile int currentStrategy = SKIN_LOADER_STRATEGY_NONE;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /** How a skin is found and what it changes. */
    public interface SkinLoaderStrategy {
        /** Loads the skin; its name when it can be used, null otherwise. */
        String loadSkinInBackground(Context context, String skinName);

        String getTargetResourceEntryName(Context context, String skinName, int resId);

        ColorStateList getColor(Context context, String skinName, int resId);

        ColorStateList getColorStateList(Context context, String skinName, int resId);

        Drawable getDrawable(Context context, String skinName, int resId);

        int getType();
    }

    private SkinCompatManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(context);
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        return init(application);
    }

    /** The manager; set up for the current application when init has not run yet. */
    public static SkinCompatManager getInstance() {
        if (sInstance == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) {
                    return init(app);
                }
            } catch (Exception ignored) {
            }
            throw new IllegalStateException("SkinCompatManager.init has not been called");
        }
        return sInstance;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        strategies.put(strategy.getType(), strategy);
        return this;
    }

    public SkinLoaderStrategy getStrategy(int type) {
        return strategies.get(type);
    }

    public String getCurSkinName() {
        return currentSkinName;
    }

    public int getCurStrategy() {
        return currentStrategy;
    }

    /** Loads skinName with the strategy of type strategy; listener may be null. */
    public void loadSkin(final String skinName, final SkinLoaderListener listener, final int strategy) {
        final SkinLoaderStrategy loader = strategies.get(strategy);
        if (listener != null) {
            listener.onStart();
        }
        if (loader == null) {
            if (listener != null) {
                listener.onFailed("no skin loader strategy " + strategy);
            }
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String loaded;
                try {
                    loaded = loader.loadSkinInBackground(context, skinName);
                } catch (RuntimeException e) {
                    loaded = null;
                }
                final String result = loaded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            currentSkinName = result;
                            currentStrategy = strategy;
                            notifyUpdateSkin();
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        } else if (listener != null) {
                            listener.onFailed("skin " + skinName + " could not be loaded");
                        }
                    }
                });
            }
        });
    }

    /** Back to the app's own resources. */
    public void restoreDefaultTheme() {
        currentSkinName = "";
        currentStrategy = SKIN_LOADER_STRATEGY_NONE;
        notifyUpdateSkin();
    }
}
