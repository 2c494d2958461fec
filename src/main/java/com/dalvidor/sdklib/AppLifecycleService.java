package com.dalvidor.sdklib;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the whole application's lifecycle (created, in the foreground, in the background,
 * destroyed) and tells each registered AppStateEvent. It starts observing on the first
 * registration, which must happen on the main thread.
 */
public class AppLifecycleService implements DefaultLifecycleObserver {
    private static final AppLifecycleService INSTANCE = new AppLifecycleService();
    private final List<AppStateEvent> mCallbacks = new ArrayList<>();
    private boolean mObserving = false;

    public static AppLifecycleService getInstance() {
        return INSTANCE;
    }

    public void registerEventCallback(AppStateEvent callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
        if (!mObserving) {
            mObserving = true;
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        for (AppStateEvent c : new ArrayList<>(mCallbacks)) c.onCreate();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        for (AppStateEvent c : new ArrayList<>(mCallbacks)) c.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        for (AppStateEvent c : new ArrayList<>(mCallbacks)) c.onStopped();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        for (AppStateEvent c : new ArrayList<>(mCallbacks)) c.onDestroyed();
    }
}
