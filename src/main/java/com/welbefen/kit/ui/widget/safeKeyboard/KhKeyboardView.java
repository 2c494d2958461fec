/*
 * Implements a scrambled on-screen keyboard that keeps the typed text only in encrypted form and
 * shows masked characters in the edit field. Two KeyboardView instances share the layout: one
 * shows the number keyboard, the other shows either the letter or the symbol keyboard, with
 * isNumber and isSymbol tracking which one is up. Key presses reach the listener's onKey, which
 * either switches keyboards (reshuffling keys through KeyboardRandomKey) or edits text through
 * insertChar/deleteChar. insertChar and deleteChar decrypt mStrEncrypt, change it, re-encrypt it
 * and update the masked mStrDisplay in step. setEditText or showKeyboard must attach a
 * SafeKeyBoardEditText before any key is handled.
 */
package com.welbefen.kit.ui.widget.safeKeyboard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.List;

public class KhKeyboardView {
    private Activity mContext;
    private View parentView;

    /**
     * Encrypts and decrypts the typed text; the constructor installs DefaultCrypto, and
     * setCryptTool can replace it.
     */
    private ICrypto mCrypto;
    private KeyboardView mNumberView;
    private KeyboardView mLetterView;
    private Keyboard mNumberKeyboard;
    private Keyboard mLetterKeyboard;
    /**
     * True while the number view is the shown view; false while the letter view (letters or
     * symbols) is shown.
     */
    private boolean isNumber = true;
    /**
     * True while the letter view holds the symbol keyboard instead of the letter keyboard.
     */
    private boolean isSymbol = false;
    private SafeKeyBoardEditText mEditText;
    /**
     * Ciphertext of the full typed text; null before any input and after reset().
     */
    private String mStrEncrypt;
    /**
     * Masked copy of the text that is pushed into the edit field, kept index-aligned with the
     * decrypted text.
     */
    private StringBuilder mStrDisplay = new StringBuilder();
    /**
     * 是否显示明文
     */
    private boolean isDisplayPlainText = false;
    // 位标志：1 = 字母，2 = 数字，4 = 标点符号
    private int supportType = 7;

    private KeyboardRandomKey mKeyboardRandomKey;
    private Keyboard mSymbolKeyboard;
    private View headerView;
    /**
     * Passed to each randomXxxKey call made from a switch key in onKey; set by the two-argument
     * showKeyboard.
     */
    private boolean isUseDisorderOnce = false;

    public KhKeyboardView(Activity context, View layout) {
        isUpper = false;
        mContext = context;
        parentView = layout;

        mNumberView = (KeyboardView) parentView.findViewById(R.id.keyboard_view);
        mLetterView = (KeyboardView) parentView.findViewById(R.id.keyboard_view_2);

        mKeyboardRandomKey = new KeyboardRandomKey(mContext);

        // The number view gets the number keyboard and the letter view the letter keyboard; the
        // symbol keyboard is only shown inside the letter view later.
        setupKeyboards(mKeyboardRandomKey);

        if (ResourceUtil.getConfBoolean(mContext, "client_enable_safe_keyboard_view_click_effect")) {
            mLetterView.setPreviewEnabled(true);
            mNumberView.setPreviewEnabled(true);
        } else {
            mLetterView.setPreviewEnabled(false);
            mNumberView.setPreviewEnabled(false);
        }

        mNumberView.setEnabled(true);
        mNumberView.setOnKeyboardActionListener(listener);

        mLetterView.setEnabled(true);
        mLetterView.setOnKeyboardActionListener(listener);

        headerView = parentView.findViewById(R.id.keyboard_header);

        setCryptTool(new DefaultCrypto());
        // The static encryptDecryptUtils used by DefaultCrypto is replaced by every new instance,
        // so all instances share the latest one.
        encryptDecryptUtils = new EncryptDecryptUtils();
    }

    /**
     * Delegates to the shared static encryptDecryptUtils when called, so it works once any
     * KhKeyboardView constructor has run; enc returns null if encryption throws.
     */
    private static class DefaultCrypto implements ICrypto {

        @Override
        public String enc(String text) {
            try {
                return encryptDecryptUtils.encrypt(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String dec(String text) {
            return encryptDecryptUtils.decrypt(text);
        }
    }

    public interface ICrypto {
        String enc(String text);

        String dec(String text);
    }

    public void setCryptTool(ICrypto crypto) {
        mCrypto = crypto;
    }

    public void setEditText(SafeKeyBoardEditText editText) {
        mEditText = editText;
        mKeyboardRandomKey.attachEditText(editText);
    }

    private void setupKeyboards(KeyboardRandomKey keyboardRandomKey) {
        mNumberKeyboard = keyboardRandomKey.getNumberKeyboard();
        mLetterKeyboard = keyboardRandomKey.getLetterKeyboard();
        mSymbolKeyboard = keyboardRandomKey.getSymbolKeyboard();
        mNumberView.setKeyboard(mNumberKeyboard);
        mLetterView.setKeyboard(mLetterKeyboard);
    }

    private void setPreview(boolean show) {
        if (isNumber) {
            mNumberView.setPreviewEnabled(show);
        } else {
            mLetterView.setPreviewEnabled(show);
        }
    }

    /**
     * Handles key codes in order: -3 (Keyboard.KEYCODE_CANCEL) hides, -5 (KEYCODE_DELETE) or -35
     * deletes, -1 (KEYCODE_SHIFT) toggles case, -2 (KEYCODE_MODE_CHANGE) switches between numbers
     * and letters, 90001 switches between letters and symbols, and any other code is inserted as a
     * character. Nothing is done until an edit text is attached, and exceptions are printed and
     * swallowed.
     */
    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            try {
                if (mEditText == null) {
                    return;
                }
                if (primaryCode == -3) {// 完成
                    hideKeyboard();
                } else if (primaryCode == -5 || primaryCode == -35) {// 回退
                    deleteChar();
                } else if (primaryCode == -1) {// 大小写切换
                    changeKeyboart();
                    // The key labels were edited in place, so setting the keyboard again makes the
                    // view redraw them.
                    mLetterView.setKeyboard(mLetterKeyboard);
                } else if (primaryCode == -2) {// 数字和字母符号切换
                    // supportType decides the target: with 7 (the default), going from numbers
                    // opens the letter keyboard; with only 4 set, it opens the letter view and
                    // then replaces the keyboard with symbols.
                    if (isNumber) {
                        if ((supportType & 1) != 0) {
                            mKeyboardRandomKey.randomWordKey(isUseDisorderOnce);
                            showLetterView();
                            showLetterView2();
                        } else if ((supportType & 4) != 0) { // 上面是字母的键盘切换到下面非数字键盘
                            mKeyboardRandomKey.randomWordKey(isUseDisorderOnce);
                            showLetterView();
                            mKeyboardRandomKey.randomSymbolKey(isUseDisorderOnce);
                            showSymbolView();
                        }
                    } else {
                        // From the letter or symbol view, the switch goes back to numbers only if
                        // bit 2 is set; otherwise the key does nothing.
                        if ((supportType & 2) != 0) {
                            mKeyboardRandomKey.randomNumKey(isUseDisorderOnce);
                            showNumberView();
                        }
                    }
                } else if (primaryCode == 90001) {// 字母和标点符号切换
                    if (isSymbol) {
                        if ((supportType & 1) != 0) {
                            mKeyboardRandomKey.randomWordKey(isUseDisorderOnce);
                            showLetterView2();
                        }
                    } else {
                        if ((supportType & 4) != 0) {
                            mKeyboardRandomKey.randomSymbolKey(isUseDisorderOnce);
                            showSymbolView();
                        }
                    }
                } else {
                    insertChar(primaryCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Key previews are turned off for shift (-1), delete (-5), space (32) and -35; other keys
        // show a preview only when the click-effect config flag is on.
        @Override
        public void onPress(int primaryCode) {
            if (primaryCode == -1) {
                mLetterKeyboard.getKeys();
                setPreview(false);
            } else if (primaryCode == -5) {
                setPreview(false);
            } else if (primaryCode == 32) {
                setPreview(false);
            } else {
                if (ResourceUtil.getConfBoolean(mContext, "client_enable_safe_keyboard_view_click_effect") && primaryCode != -35) {
                    setPreview(true);
                } else {
                    setPreview(false);
                }
            }
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * 从标点符号切换回字母
     */
    private void showLetterView2() {
        if (mLetterView != null) {
            isSymbol = false;
            mLetterView.setKeyboard(mLetterKeyboard);
        }
    }

    /**
     * 切换到标点符号
     */
    private void showSymbolView() {
        try {
            if (mLetterKeyboard != null) {
                isSymbol = true;
                mLetterView.setKeyboard(mSymbolKeyboard);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 切换到字母符号
     */
    private void showLetterView() {
        try {
            if (mLetterView != null && mNumberView != null) {
                isNumber = false;
                mLetterView.setVisibility(View.VISIBLE);
                mNumberView.setVisibility(View.INVISIBLE);
                mLetterView.setKeyboard(mLetterKeyboard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换到数字符号
     */
    private void showNumberView() {
        try {
            if (mLetterView != null && mNumberView != null) {
                isNumber = true;
                mLetterView.setVisibility(View.INVISIBLE);
                mNumberView.setVisibility(View.VISIBLE);
                mNumberView.setKeyboard(mNumberKeyboard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so the case state is shared across instances; changeKeyboart recomputes it from the
     * key labels before each toggle.
     */
    public static boolean isUpper;

    /**
     * 改大小写字母键盘大小写切换，切换是在原字母基础上进行
     */
    private void changeKeyboart() {
        List<Keyboard.Key> keyList = mLetterKeyboard.getKeys();
        for (Keyboard.Key key : keyList) {
            if (key.label != null && isLetter(key.label.toString())) {
                isUpper = key.label.toString().equals(key.label.toString().toUpperCase());
                break;
            }
        }
        if (isUpper) {
            isUpper = false;
            for (Keyboard.Key key : keyList) {
                Drawable temp = key.icon;
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] = key.codes[0] + 32;
                }
            }
        } else {
            isUpper = true;
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] = key.codes[0] - 32;
                }
            }
        }
    }

    /**
     * 判断一个字符串是否为字母
     *
     * @param content
     * @return
     */
    private boolean isLetter(String content) {
        String letters = "abcdefghijklmnopqrstuvwxyz";
        return letters.contains(content.toLowerCase());
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        try {
            if (mLetterView.getVisibility() == View.VISIBLE) {
                headerView.setVisibility(View.GONE);
                mLetterView.setVisibility(View.GONE);
            }
            if (mNumberView.getVisibility() == View.VISIBLE) {
                headerView.setVisibility(View.GONE);
                mNumberView.setVisibility(View.GONE);
            }
            mEditText.setTag(TAG_KEY, mStrEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示软键盘
     *
     * @param edit
     */
    public void showKeyboard(SafeKeyBoardEditText edit) {
        try {
            mEditText = edit;
            mKeyboardRandomKey.attachEditText(mEditText);
            int inputType = mEditText.getInputType();
            headerView.setVisibility(View.VISIBLE);
            // The switch compares the whole inputType value, except that any number-class type
            // counts as TYPE_CLASS_NUMBER, so other combined flags fall through to default. For
            // example, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (0x81) gets the plain letter
            // keyboard.
            switch ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER ? InputType.TYPE_CLASS_NUMBER : inputType) {
                case InputType.TYPE_CLASS_NUMBER:
                case InputType.TYPE_CLASS_PHONE:
                case InputType.TYPE_NUMBER_FLAG_DECIMAL:
                    mKeyboardRandomKey.randomNumKey();
                    showNumberView();
                    break;
                case InputType.TYPE_CLASS_TEXT:
                    mKeyboardRandomKey.randomWordKey();
                    showLetterView();
                    mKeyboardRandomKey.randomSymbolKey();
                    showSymbolView();
                    break;
                default:
                    mKeyboardRandomKey.randomWordKey();
                    showLetterView();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View tag key under which hideKeyboard leaves the current ciphertext on the edit text.
     */
    public static final int TAG_KEY = 65248558;

    /**
     * Same as showKeyboard(edit), but remembers isUserDisorderOnce for later switch keys and has
     * no TYPE_CLASS_TEXT case, so plain text fields open on letters.
     */
    public void showKeyboard(SafeKeyBoardEditText edit, boolean isUserDisorderOnce) {
        this.isUseDisorderOnce = isUserDisorderOnce;
        try {
            mEditText = edit;
            mKeyboardRandomKey.attachEditText(mEditText);
            int inputType = mEditText.getInputType();
            headerView.setVisibility(View.VISIBLE);
            switch ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER ? InputType.TYPE_CLASS_NUMBER : inputType) {
                case InputType.TYPE_CLASS_NUMBER:
                case InputType.TYPE_CLASS_PHONE:
                case InputType.TYPE_NUMBER_FLAG_DECIMAL:
                    mKeyboardRandomKey.randomNumKey(isUserDisorderOnce);
                    showNumberView();
                    break;
                default:
                    mKeyboardRandomKey.randomWordKey(isUserDisorderOnce);
                    showLetterView();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the character just before the cursor from the decrypted text, the masked buffer and
     * the field. Example: text "abc" with the cursor at 2 deletes index 1, leaving "ac" with the
     * cursor at 1. Nothing happens at position 0 or when the masked buffer is empty.
     */
    private void deleteChar() {
        int start = mEditText.getSelectionStart();
        if (start > 0 && mStrDisplay.length() > 0) {
            int pos = start - 1;
            StringBuilder sb = new StringBuilder(mCrypto.dec(mStrEncrypt));
            sb.deleteCharAt(pos);
            mStrEncrypt = mCrypto.enc(sb.toString());
            mStrDisplay.deleteCharAt(pos);
            mEditText.getText().delete(pos, start);
            mEditText.setSelection(pos);
            Log.d("KhKeyboardView", "display length = " + mStrDisplay.length());
        }
    }

    /**
     * Inserts the key's character at the cursor into the decrypted text, re-encrypts it and adds
     * '*' (or the character itself when plain text is shown) to the masked buffer. Example: text
     * "12", cursor 1, code 51 gives "132", display "***" and cursor 2.
     */
    private void insertChar(int keyCode) {
        int start = mEditText.getSelectionStart();
        StringBuilder sb = new StringBuilder();
        if (mStrEncrypt != null && mStrEncrypt.length() > 0) {
            sb.append(mCrypto.dec(mStrEncrypt));
        }
        // getMaxEms returns -1 when no ems limit is set, so the length cap only applies when a
        // limit exists.
        int emsCount = mEditText.getMaxEms();
        if (sb.length() >= emsCount && emsCount != -1) {
            return;
        }
        char c = (char) keyCode;
        sb.insert(start, c);
        mStrEncrypt = mCrypto.enc(sb.toString());
        mStrDisplay.insert(start, !isDisplayPlainText ? '*' : c);
        mEditText.setText(mStrDisplay);
        mEditText.setSelection(start + 1);
        Log.d("KhKeyboardView", "display length = " + mStrDisplay.length());
    }

    /**
     * Clears only the stored buffers; the edit field's visible text is not touched here.
     */
    public void reset() {
        mStrDisplay = new StringBuilder();
        mStrEncrypt = null;
    }

    /**
     * Loads the three keyboards from the new source into the views; the source is attached to an
     * edit text only by a later setEditText or showKeyboard.
     */
    public void setKeyboardRandomKey(KeyboardRandomKey mKeyboardRandomKey) {
        this.mKeyboardRandomKey = mKeyboardRandomKey;
        setupKeyboards(mKeyboardRandomKey);
    }

    /**
     * Also passes the bit mask to the key source so it can shape the keyboards it produces.
     */
    public void setSupportType(int supportType) {
        this.supportType = supportType;
        if (mKeyboardRandomKey != null) {
            mKeyboardRandomKey.setSupportType(supportType);
        }
    }

    public void setIsDisplayPlainText(boolean isDisplayPlainText) {
        this.isDisplayPlainText = isDisplayPlainText;
    }

    public String getEncryptContent() {
        return mStrEncrypt;
    }

    static EncryptDecryptUtils encryptDecryptUtils;
}
