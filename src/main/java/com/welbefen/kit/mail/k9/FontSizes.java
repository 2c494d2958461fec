package com.welbefen.kit.mail.k9;

import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text sizes (in sp) of the message list, as the user chose them.
 */
public class FontSizes {
    public static final int SMALL = 14;
    public static final int MEDIUM = 16;
    public static final int LARGE = 18;

    private int mMessageListSubject = MEDIUM;
    private int mMessageListSender = SMALL;
    private int mMessageListDate = SMALL;
    private int mMessageListPreview = SMALL;

    public int getMessageListSubject() {
        return mMessageListSubject;
    }

    public int getMessageListSender() {
        return mMessageListSender;
    }

    public int getMessageListDate() {
        return mMessageListDate;
    }

    public int getMessageListPreview() {
        return mMessageListPreview;
    }

    public void setViewTextSize(TextView view, int size) {
        if (view != null && size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void load(SharedPreferences prefs) {
        mMessageListSubject = prefs.getInt("fontSizeMessageListSubject", mMessageListSubject);
        mMessageListSender = prefs.getInt("fontSizeMessageListSender", mMessageListSender);
        mMessageListDate = prefs.getInt("fontSizeMessageListDate", mMessageListDate);
        mMessageListPreview = prefs.getInt("fontSizeMessageListPreview", mMessageListPreview);
    }

    public void save(SharedPreferences.Editor editor) {
        editor.putInt("fontSizeMessageListSubject", mMessageListSubject);
        editor.putInt("fontSizeMessageListSender", mMessageListSender);
        editor.putInt("fontSizeMessageListDate", mMessageListDate);
        editor.putInt("fontSizeMessageListPreview", mMessageListPreview);
    }
}
