/*
 * Watches the system auto-rotate setting and passes each change notification on to a
 * ScreenCallBack. The content resolver comes from the app singleton at construction, and
 * startObserver and stopObserver register and unregister this same observer, so they are meant to
 * be called in pairs.
 */
package com.welbefen.kit.plugin.web.screenswitch;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.gt.base.utils.APP;

/**
 * 屏幕方向监控
 */

public class RotationObserver extends ContentObserver {

    ScreenCallBack screenCallBack;

    public interface ScreenCallBack {
        public void onChange(boolean selfChange);
    }

    ContentResolver mResolver;

    public RotationObserver(Handler handler, ScreenCallBack screenCallBack) {
        super(handler);
        this.screenCallBack = screenCallBack;
        mResolver = APP.INSTANCE.getContentResolver();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (screenCallBack != null) {
            screenCallBack.onChange(selfChange);
        }
    }

    public void startObserver() {
        // The false flag means only this exact setting URI triggers onChange, not URIs beneath it.
        mResolver.registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
    }

    public void stopObserver() {
        mResolver.unregisterContentObserver(this);
    }
}
