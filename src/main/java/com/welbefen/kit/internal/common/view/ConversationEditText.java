/*
 * An edit text that routes paste actions through an emoji-aware helper with an optional length
 * limit. It also wraps the keyboard's input connection so that a one-character backward delete
 * arrives as DEL key events rather than a direct text deletion.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.widget.MXVariableEditText;

public class ConversationEditText extends MXVariableEditText {
    /**
     * Stays -1 until setMaxLength is called; it is passed unchanged to the paste helper.
     */
    private int maxLength = -1;

    static final int ID_PASTE = android.R.id.paste;

    static final int ID_PASTE_AS_PLAIN_TEXT = android.R.id.pasteAsPlainText;

    private Context mContext;

    public ConversationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ConversationEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public ConversationEditText(Context context) {
        super(context);
        mContext = context;
    }

    public void setMaxLength(int count) {
        maxLength = count;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        ClipboardManager clipboard = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Both paste and paste-as-plain-text take the same route, so the helper does the insertion
        // in both cases.
        if (id == ID_PASTE || id == ID_PASTE_AS_PLAIN_TEXT) {
            // With no clipboard or empty clipboard text the item is reported unhandled and the
            // default paste is not run.
            if (clipboard != null && !TextUtils.isEmpty(clipboard.getText())) {
                EmojiHelper.pasteToEditText(this, clipboard.getText().toString(), maxLength);
                return true;
            }
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

        // Every input connection handed to the keyboard is wrapped, so the delete rewrite applies
        // to any soft keyboard.
        return new DeleteInputConnection(super.onCreateInputConnection(outAttrs), true);

    }

    private class DeleteInputConnection extends InputConnectionWrapper {

        public DeleteInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // a single-character backward delete is sent as DEL key down/up events
            if (beforeLength == 1 && afterLength == 0) {
                // The up event is only sent if the down event succeeded, and the result is true
                // only when both succeed.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);

        }
    }

}
