/*
 * Shows a photo long-press menu with forward, save-to-album and cancel rows, and reports the first
 * two to the inherited mOnClickEventListener as a type string.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.welbefen.kit.R;

public class LongPressPhotoBottomDialog extends ContentVerticalBaseBottomDialog {

    public static final String TYPE_FORWARD = "TYPE_FORWARD";
    /**
     * The value differs from the constant's name, so callers should compare against this constant
     * rather than against a literal.
     */
    public static final String TYPE_SAVE_TO_ALBUM = "TYPE_STORE_TO_ALBUM";

    public LongPressPhotoBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither row calls dismiss, so closing the dialog after a choice is left to the listener;
        // with no listener, a click has no effect.
        addTextView(R.string.mx_forward_message, Color.BLACK, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOnClickEventListener!=null){
                    mOnClickEventListener.onClickEventListener(v, TYPE_FORWARD);
                }
            }
        });
        addTextView(R.string.mx_save_album, Color.BLACK, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickEventListener!=null){
                    mOnClickEventListener.onClickEventListener(v, TYPE_SAVE_TO_ALBUM);
                }
            }
        });
        addCancelTextView();

    }

}
