package com.gt.livedatabuslib;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: named channels over LiveEventBus. A channel is the key string; observers
 * tied to a LifecycleOwner are dropped with it, sticky observers also get the last value posted
 * before they registered and stay until removeStickyForever.
 */
public final class GTEventBus {
    /** Sticky observers registered without an owner, by key, for removeStickyForever. */
    private static final Map<String, List<Observer<?>>> stickyObservers = new HashMap<>();

    private GTEventBus() {
    }

    /** Turns LiveEventBus' logging on or off. */
    public static void initDebug(boolean debug) {
        LiveEventBus.config().enableLogger(debug);
    }

    public static void post(@NonNull String key, Object value) {
        LiveEventBus.get(key).post(value);
    }

    public static <T> void post(@NonNull String key, Class<T> type, T value) {
        LiveEventBus.get(key, type).post(value);
    }

    /** Observes key while owner is active; values posted before this call are not delivered. */
    public static <T> void observe(@NonNull LifecycleOwner owner, @NonNull String key, Class<T> type, @NonNull Observer<T> observer) {
        LiveEventBus.get(key, type).observe(owner, observer);
    }

    /** Same as observe, with the arguments in the other order. */
    public static <T> void observeBase(LifecycleOwner owner, Class<T> type, @NonNull String key, @NonNull Observer<T> observer) {
        LiveEventBus.get(key, type).observe(owner, observer);
    }

    /** Observes key with no owner, getting the last value already posted first. */
    public static <T> void observeSticky(Class<T> type, @NonNull String key, @NonNull Observer<T> observer) {
        synchronized (stickyObservers) {
            List<Observer<?>> list = stickyObservers.get(key);
            if (list == null) {
                list = new ArrayList<>();
                stickyObservers.put(key, list);
            }
            list.add(observer);
        }
        LiveEventBus.get(key, type).observeStickyForever(observer);
    }

    /** Removes every observer that observeSticky registered on key. */
    @SuppressWarnings("unchecked")
    public static <T> void removeStickyForever(@NonNull String key, Class<T> type) {
        List<Observer<?>> list;
        synchronized (stickyObservers) {
            list = stickyObservers.remove(key);
        }
        if (list != null) {
            for (Observer<?> observer : list) {
                LiveEventBus.get(key, type).removeObserver((Observer<T>) observer);
            }
        }
    }
}
