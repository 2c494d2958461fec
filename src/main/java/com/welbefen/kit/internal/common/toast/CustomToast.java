package com.welbefen.kit.internal.common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A short text toast; duration is in milliseconds, longer than two seconds shows it long.
 */
public class CustomToast {

    private final Toast toast;

    private CustomToast(Toast toast) {
        this.toast = toast;
    }

    public static CustomToast makeText(Context context, CharSequence text, long duration) {
        return new CustomToast(Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    public void show() {
        toast.show();
    }
}
