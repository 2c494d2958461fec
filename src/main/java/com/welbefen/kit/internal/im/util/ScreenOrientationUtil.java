package com.welbefen.kit.internal.im.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

/**
 * Turns the started screen with the device between portrait and landscape while it is shown.
 */
public class ScreenOrientationUtil {

    private static final ScreenOrientationUtil INSTANCE = new ScreenOrientationUtil();

    private OrientationEventListener listener;
    private Activity activity;
    private int lastOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private ScreenOrientationUtil() {
    }

    public static ScreenOrientationUtil getInstance() {
        return INSTANCE;
    }

    public Conversation getConversationByID(Context context, int conversationID, int currentUserID) {
        return DBStoreHelper.getInstance(context).queryConversationByID(conversationID, currentUserID);
    }

    public void start(Activity activity) {
        stop();
        // Starts from what this screen has asked for; one that has asked for nothing is portrait.
        int requested = activity.getRequestedOrientation();
        lastOrientation = requested == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : requested;
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN || ScreenOrientationUtil.this.activity == null) {
                    return;
                }
                int orientation;
                if (degrees > 315 || degrees < 45) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (degrees < 135) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else if (degrees < 225) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                } else {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                if (orientation != lastOrientation && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                    lastOrientation = orientation;
                    ScreenOrientationUtil.this.activity.setRequestedOrientation(orientation);
                }
            }
        };
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    public void stop() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
        activity = null;
    }
}
