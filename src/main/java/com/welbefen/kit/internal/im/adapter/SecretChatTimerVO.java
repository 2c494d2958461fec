/*
 * Pairs a countdown TextView with the isUpdate flag that SecretChatTimerViewUpdate checks before
 * drawing.
 */
package com.welbefen.kit.internal.im.adapter;

import android.widget.TextView;

public class SecretChatTimerVO {

    TextView timeDownView;
    boolean isUpdate;
    public SecretChatTimerVO(boolean isUpdate,TextView timeDownView)
    {
        this.isUpdate = isUpdate;
        this.timeDownView = timeDownView;
    }

}
