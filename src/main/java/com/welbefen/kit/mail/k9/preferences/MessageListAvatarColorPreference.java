package com.welbefen.kit.mail.k9.preferences;

import android.content.Context;

/**
 * The colours of the text avatars of the message list. Each sender keeps the colour it was first
 * given; new senders take the colours in turn.
 */
public class MessageListAvatarColorPreference {
    private static final String PREFERENCES_NAME = "mail_avatar_color";
    private static final String[] COLORS = {"#3F8EF7", "#F5A623", "#7ED321", "#D0021B", "#9013FE", "#50E3C2", "#F8719A"};

    private static MessageListAvatarColorPreference sInstance;
    private int mNext;

    public static synchronized MessageListAvatarColorPreference getInstance() {
        if (sInstance == null) {
            sInstance = new MessageListAvatarColorPreference();
        }
        return sInstance;
    }

    /** The colour stored for this sender, or null. */
    public String getFromAvatarColor(Context context, String name) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(name, null);
    }

    public void saveFromAvatarColor(Context context, String name, String color) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(name, color).apply();
    }

    /** The next colour in turn. */
    public synchronized String getDisplayAvatarColor() {
        String color = COLORS[mNext];
        mNext = (mNext + 1) % COLORS.length;
        return color;
    }
}
