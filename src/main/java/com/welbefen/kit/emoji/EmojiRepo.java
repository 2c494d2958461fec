package com.welbefen.kit.emoji;

import android.content.Context;

import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sticker packs the emoji panels show: the user's custom pack and the downloaded packs. A pack
 * that changed is handed in with notifyDataChanged and every open panel is told.
 */
public class EmojiRepo {

    public interface OnEmojiDataChangedListener {
        void onEmojiDataChanged(EmojiGroup group, boolean added);
    }

    private static final Map<String, EmojiGroup> GROUPS = new LinkedHashMap<>();
    private static final List<OnEmojiDataChangedListener> LISTENERS = new ArrayList<>();

    private EmojiRepo() {
    }

    /**
     * Loads the user's custom pack (run off the main thread at kit start).
     */
    public static void staticInit(Context context) {
        EmojiGroup custom = EmojiHelper.getCustomGroup(context);
        if (custom != null) {
            synchronized (GROUPS) {
                GROUPS.put(custom.getUuid(), custom);
            }
        }
    }

    /**
     * A pack was added (downloaded) or its stickers changed: keep it and tell the panels.
     */
    public static void notifyDataChanged(EmojiGroup group, boolean added) {
        if (group == null) {
            return;
        }
        List<OnEmojiDataChangedListener> listeners;
        synchronized (GROUPS) {
            GROUPS.put(group.getUuid(), group);
            listeners = new ArrayList<>(LISTENERS);
        }
        for (OnEmojiDataChangedListener listener : listeners) {
            listener.onEmojiDataChanged(group, added);
        }
    }

    public static List<EmojiGroup> getGroups() {
        synchronized (GROUPS) {
            return new ArrayList<>(GROUPS.values());
        }
    }

    static void addListener(OnEmojiDataChangedListener listener) {
        synchronized (GROUPS) {
            LISTENERS.add(listener);
        }
    }

    static void removeListener(OnEmojiDataChangedListener listener) {
        synchronized (GROUPS) {
            LISTENERS.remove(listener);
        }
    }
}
