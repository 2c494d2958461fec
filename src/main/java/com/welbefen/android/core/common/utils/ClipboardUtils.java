package com.welbefen.android.core.common.utils;

import android.content.Intent;

/**
 * Holds the intent of a conversation to enter when the messages tab shows next (its "chat_id"
 * extra); the tab removes the extra once it has entered the conversation.
 */
public class ClipboardUtils {

    private static Intent intent;

    public static Intent getIntent() {
        return intent;
    }
}
