/*
 * Takes over the paste action of a text field. When the clipboard holds a clip, the first item is
 * turned into text and its smiley codes are replaced through EmojiHelper. That text then replaces
 * the whole field content instead of being inserted at the cursor, and the cursor moves to the
 * end, capped by any length filter. Every other context-menu action, and a paste with no clip,
 * goes to the superclass.
 */
package com.welbefen.kit.agenda;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.R;

import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.widget.MXVariableEditText;

public class MXCopyInterceptEditText extends MXVariableEditText {

    public MXCopyInterceptEditText(Context context) {
        this(context, null);
    }

    public MXCopyInterceptEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public MXCopyInterceptEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = false;
        switch (id) {
            case android.R.id.paste:
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData clip = clipboard.getPrimaryClip();
                    if (clip != null) {
                        // Only the first clip item is read; coerceToText also turns URI or intent
                        // items into text.
                        String text = clip.getItemAt(0).coerceToText(getContext()).toString();
                        handleTextContent(text);
                        consumed = true;
                    }
                }
                // With no clipboard service or no primary clip, the default paste runs instead.
                if (!consumed) {
                    consumed = super.onTextContextMenuItem(id);
                }
                break;
            default:
                consumed = super.onTextContextMenuItem(id);
                break;
        }
        return consumed;
    }

    private void handleTextContent(String clipboardText) {
        if (clipboardText != null) {
            String text = EmojiHelper.replaceSmileyCodeWithText(clipboardText);
            // setText replaces the whole content rather than inserting at the current selection.
            setText(text);
            // -1 means no length filter is set
            int maxLenght = -1;
            InputFilter[] filters = getFilters();
            // If several LengthFilters are set, the last one in the array decides the maximum.
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    maxLenght = ((InputFilter.LengthFilter) filter).getMax();
                }
            }
            int textLength = text.length();
            // setText runs the input filters, so a LengthFilter may have cut the stored text to
            // its maximum. The cursor is capped so it stays within range: a 120-char paste with a
            // maximum of 100 puts the cursor at 100.
            int selectionIndex = (maxLenght < 0 || textLength <= maxLenght) ? textLength : maxLenght;
            setSelection(selectionIndex);
        }
    }
}
