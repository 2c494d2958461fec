/*
 * Process-wide wrapper that copies plain text to the system clipboard. getInstance keeps the
 * application context, not the one passed in, so the singleton never holds an Activity. Only the
 * context from the first call is ever used.
 */
package com.gt.module.main_workbench.utils;

import android.content.ClipData;
import android.content.Context;

public class ClipboardManager {

    private static ClipboardManager mInstance;

    private Context mContext;

    protected ClipboardManager(Context mContext) {
        this.mContext = mContext;
    }

    public static ClipboardManager getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (mInstance == null) {
            mInstance = new ClipboardManager(applicationContext);
        }
        return mInstance;
    }

    /**
     * 复制文本
     */
    public boolean copyText(String text) {
        // Any exception, such as a missing clipboard service, returns false instead of being
        // thrown. "Label" is the clip's description, not its content.
        try {
            android.content.ClipboardManager cmb = (android.content.ClipboardManager) mContext.
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            cmb.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


}
