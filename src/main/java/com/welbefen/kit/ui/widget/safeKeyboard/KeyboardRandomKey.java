/*
 * Holds three Android keyboards loaded from XML layouts and, when the attached edit text has
 * randomKey set, shuffles their keys in place by swapping codes and labels while leaving each
 * layout's switch and function keys fixed. Each call also rewrites or blanks the labels of the
 * layout-switch keys according to the supportType bit mask. With no SafeKeyBoardEditText attached,
 * every shuffle method does nothing, so attachEditText must come first. The boolean overloads keep
 * one flag per keyboard so that a layout can be shuffled only on its first once-only request.
 */
package com.welbefen.kit.ui.widget.safeKeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import com.welbefen.kit.R;

import java.util.List;

public class KeyboardRandomKey {

    /**
     * Distinct powers of two, combined with | into supportType and tested with &.
     */
    public static final int Word = 1;
    public static final int Number = 2;
    public static final int Symbol = 4;

    private Keyboard mNumberKeyboard;
    private Keyboard mLetterKeyboard;
    private Keyboard mSymbolKeyboard;

    private SafeKeyBoardEditText mEditText;

    /**
     * Set by the first once-only request and never reset, so later once-only requests for the
     * number keyboard do nothing for this instance's lifetime.
     */
    private boolean mOnlyRandomOnceForNumber = false;

    private boolean mOnlyRandomOnceFromLetter = false;

    private boolean mOnlyRandomOnceForSymbol = false;

    /**
     * Defaults to all three layouts; e.g. Word | Number = 3 makes the letter keyboard blank the
     * label of its 90001 key.
     */
    private int supportType = Word | Number | Symbol;

    public KeyboardRandomKey(Context mContext) {
        // Each keyboard is built once, and the shuffles mutate its Key objects, so a layout stays
        // shuffled until it is shuffled again.
        mNumberKeyboard = new Keyboard(mContext, R.xml.keyboard_numbers);
        mLetterKeyboard = new Keyboard(mContext, R.xml.keyboard_word);
        mSymbolKeyboard = new Keyboard(mContext, R.xml.keyboard_symbol);
    }

    /**
     * Takes effect only on the next random*Key call, since labels are rewritten there, not here.
     */
    public void setSupportType(int supportType) {
        this.supportType = supportType;
    }

    public void attachEditText(SafeKeyBoardEditText editText) {
        mEditText = editText;
    }

    /**
     * With isOnlyOnce true it shuffles only if no earlier once-only call did; with false it
     * shuffles every time and leaves the flag alone. The flag is set even when the inner call
     * returned early because no edit text was attached.
     */
    public void randomNumKey(boolean isOnlyOnce) {
        if (isOnlyOnce && !mOnlyRandomOnceForNumber) {
            randomNumKey();
            mOnlyRandomOnceForNumber = true;
        } else if (!isOnlyOnce)
            randomNumKey();
    }

    /**
     * Same once-only logic as randomNumKey(boolean), with its own flag for the letter keyboard.
     */
    public void randomWordKey(boolean isOnlyOnce) {
        if (isOnlyOnce && !mOnlyRandomOnceFromLetter) {
            randomWordKey();
            mOnlyRandomOnceFromLetter = true;
        } else if (!isOnlyOnce)
            randomWordKey();
    }

    /**
     * Same once-only logic, with its own flag for the symbol keyboard.
     */
    public void randomSymbolKey(boolean isOnlyOnce) {
        if (isOnlyOnce && !mOnlyRandomOnceForSymbol) {
            randomSymbolKey();
            mOnlyRandomOnceForSymbol = true;
        } else if (!isOnlyOnce)
            randomSymbolKey();
    }

    /**
     * Makes one swap attempt per key, so n keys get n attempts; x and y are drawn independently
     * and may be equal, and a pair that touches a protected code is skipped, so fewer than n real
     * swaps can happen.
     */
    public void randomNumKey() {
        if (mEditText == null) {
            return;
        }
        if (mEditText.randomKey) {
            List<Keyboard.Key> keyList = mNumberKeyboard.getKeys();
            for (int i = 0; i < keyList.size(); i++) {

                // swap two random keys, leaving the function keys in place
                int x = (int) (Math.random() * keyList.size());
                int y = (int) (Math.random() * keyList.size());
                int tmp = keyList.get(x).codes[0];
                CharSequence tmplabel = keyList.get(x).label;
                int tmpy = keyList.get(y).codes[0];
                // A swap is made only if neither key is the mode-change key or code -35, so those
                // keys never leave their positions.
                if (tmp != Keyboard.KEYCODE_MODE_CHANGE
                        && tmp != -35
                        && tmpy != Keyboard.KEYCODE_MODE_CHANGE
                        && tmpy != -35) {
                    // Only codes[0] and label move while key geometry stays, so each position
                    // keeps its size and place but types and shows another character.
                    keyList.get(x).codes[0] = keyList.get(y).codes[0];
                    keyList.get(x).label = keyList.get(y).label;
                    keyList.get(y).codes[0] = tmp;
                    keyList.get(y).label = tmplabel;
                }

                // Because protected keys never move, checking index i once per pass reaches the
                // mode-change key. Word wins over Symbol, so Word | Symbol shows "ABC".
                if (keyList.get(i).codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                    if ((supportType & Word) != 0) {
                        keyList.get(i).label = "ABC";
                    } else if ((supportType & Symbol) != 0) {
                        keyList.get(i).label = "#+=";
                    } else {
                        keyList.get(i).label = "";
                    }
                }
            }
        } else {

            // Without shuffling, the switch label is rewritten only when Number is supported;
            // otherwise the XML labels are left as they are.
            if ((supportType & Number) != 0) {
                List<Keyboard.Key> keyList = mNumberKeyboard.getKeys();
                for (int i = 0; i < keyList.size(); i++) {
                    int tmp = keyList.get(i).codes[0];
                    CharSequence tmplabel = keyList.get(i).label;

                    if (tmp == Keyboard.KEYCODE_MODE_CHANGE) {
                        if ((supportType & Word) != 0) {
                            keyList.get(i).label = "ABC";
                        } else if ((supportType & Symbol) != 0) {
                            keyList.get(i).label = "#+=";
                        } else {
                            keyList.get(i).label = "";
                        }

                    }
                }
            }
        }
    }

    /**
     * Protects shift, delete, mode change, 90001 and code 32 from swaps, so only the remaining
     * keys are permuted.
     */
    public void randomWordKey() {
        if (mEditText == null) {
            return;
        }
        if (mEditText.randomKey) {
            List<Keyboard.Key> keyList = mLetterKeyboard.getKeys();
            for (int i = 0; i < keyList.size(); i++) {

                // swap two random keys, leaving the function keys in place
                int x = (int) (Math.random() * keyList.size());
                int y = (int) (Math.random() * keyList.size());
                int tmp = keyList.get(x).codes[0];
                CharSequence tmplabel = keyList.get(x).label;
                int tmpy = keyList.get(y).codes[0];
                if (tmp != Keyboard.KEYCODE_SHIFT
                        && tmp != Keyboard.KEYCODE_DELETE && tmpy != Keyboard.KEYCODE_SHIFT
                        && tmpy != Keyboard.KEYCODE_DELETE && tmp != 90001 && tmpy != 90001
                        && tmp != Keyboard.KEYCODE_MODE_CHANGE && tmpy != Keyboard.KEYCODE_MODE_CHANGE
                        && tmp != 32 && tmpy != 32) {
                    keyList.get(x).codes[0] = keyList.get(y).codes[0];
                    keyList.get(x).label = keyList.get(y).label;
                    keyList.get(y).codes[0] = tmp;
                    keyList.get(y).label = tmplabel;
                }

                // In the shuffled branch, switch labels are only blanked when their target is
                // unsupported, and the XML labels are otherwise kept, unlike the unshuffled
                // branch, which writes "123" and "#+=" explicitly.
                if (keyList.get(i).codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                    if ((supportType & Number) == 0) {
                        keyList.get(i).label = "";
                    }
                }

                // On this keyboard code 90001 is gated by Symbol.
                if (keyList.get(i).codes[0] == 90001) {
                    if ((supportType & Symbol) == 0) {
                        keyList.get(i).label = "";
                    }
                }
            }
        } else {
            List<Keyboard.Key> keyList = mLetterKeyboard.getKeys();
            for (int i = 0; i < keyList.size(); i++) {
                int tmp = keyList.get(i).codes[0];
                CharSequence tmplabel = keyList.get(i).label;

                if (tmp == Keyboard.KEYCODE_MODE_CHANGE) {
                    if ((supportType & Number) != 0) {
                        keyList.get(i).label = "123";
                    } else {
                        keyList.get(i).label = "";
                    }

                } else if (tmp == 90001) {
                    if ((supportType & Symbol) != 0) {
                        keyList.get(i).label = "#+=";
                    } else {
                        keyList.get(i).label = "";
                    }
                }
            }
        }
    }

    /**
     * Same scheme as randomWordKey, but here code 90001 is gated by Word and labelled "ABC".
     */
    public void randomSymbolKey() {
        if (mEditText == null) {
            return;
        }
        if (mEditText.randomKey) {
            List<Keyboard.Key> keyList = mSymbolKeyboard.getKeys();
            for (int i = 0; i < keyList.size(); i++) {

                // swap two random keys, leaving the function keys in place
                int x = (int) (Math.random() * keyList.size());
                int y = (int) (Math.random() * keyList.size());
                int tmp = keyList.get(x).codes[0];
                CharSequence tmplabel = keyList.get(x).label;
                int tmpy = keyList.get(y).codes[0];
                // Mode change, 90001 and delete stay fixed; all other symbol keys can swap.
                if (tmp != Keyboard.KEYCODE_MODE_CHANGE && tmp != 90001
                        && tmpy != Keyboard.KEYCODE_MODE_CHANGE && tmpy != 90001
                        && tmp != Keyboard.KEYCODE_DELETE && tmpy != Keyboard.KEYCODE_DELETE) {
                    keyList.get(x).codes[0] = keyList.get(y).codes[0];
                    keyList.get(x).label = keyList.get(y).label;
                    keyList.get(y).codes[0] = tmp;
                    keyList.get(y).label = tmplabel;
                }

                if (keyList.get(i).codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                    if ((supportType & Number) == 0) {
                        keyList.get(i).label = "";
                    }
                }

                if (keyList.get(i).codes[0] == 90001) {
                    if ((supportType & Word) == 0) {
                        keyList.get(i).label = "";
                    }
                }
            }
        } else {
            List<Keyboard.Key> keyList = mSymbolKeyboard.getKeys();
            for (int i = 0; i < keyList.size(); i++) {
                int tmp = keyList.get(i).codes[0];
                CharSequence tmplabel = keyList.get(i).label;

                // Mode change is gated by Number here too, labelled "123" when supported.
                if (tmp == Keyboard.KEYCODE_MODE_CHANGE) {
                    if ((supportType & Number) != 0) {
                        keyList.get(i).label = "123";
                    } else {
                        keyList.get(i).label = "";
                    }
                } else if (tmp == 90001) {
                    if ((supportType & Word) != 0) {
                        keyList.get(i).label = "ABC";
                    } else {
                        keyList.get(i).label = "";
                    }
                }
            }
        }
    }

    /**
     * These getters return the same instances that the shuffles mutate, so a view showing one sees
     * every later shuffle.
     */
    public Keyboard getNumberKeyboard() {
        return mNumberKeyboard;
    }

    public Keyboard getLetterKeyboard() {
        return mLetterKeyboard;
    }

    public Keyboard getSymbolKeyboard() {
        return mSymbolKeyboard;
    }
}
