package com.gt.livedatabuslib;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Load-more requests addressed to one view by key (e.g. a card id): the view registers its
 * listener, and whoever needs the next page asks for it with loadMore and is told how it ended.
 */
public class MyEventBus {
    private static final Map<String, LoadMoreListener> listeners = new HashMap<>();
    private static final Set<LoadMoreStateResult> pending = new HashSet<>();

    public interface LoadMoreListener {
        void onLoadMore(WeakReference<LoadMoreStateResult> result);
    }

    /** How a load ended: 0 more pages may follow, 1 the last page came, 2 it failed. */
    public interface LoadMoreStateResult {
        void onLoadMoreFinished(int state);
    }

    public static synchronized void registerEvent(String key, LoadMoreListener listener) {
        listeners.put(key, listener);
    }

    public static synchronized void unregisterEvent(String key) {
        listeners.remove(key);
    }

    /** Asks the view registered under key for its next page; false when none is registered. */
    public static boolean loadMore(String key, LoadMoreStateResult result) {
        LoadMoreListener listener;
        synchronized (MyEventBus.class) {
            listener = listeners.get(key);
        }
        if (listener == null) {
            return false;
        }
        LoadMoreStateResult held = new LoadMoreStateResult() {
            @Override
            public void onLoadMoreFinished(int state) {
                synchronized (MyEventBus.class) {
                    pending.remove(this);
                }
                result.onLoadMoreFinished(state);
            }
        };
        synchronized (MyEventBus.class) {
            pending.add(held);
        }
        listener.onLoadMore(new WeakReference<>(held));
        return true;
    }
}
