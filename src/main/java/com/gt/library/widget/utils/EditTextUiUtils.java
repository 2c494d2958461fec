/*
 * Static helpers that change how text fields take input: phoneStyle spaces an 11-digit phone
 * number as 3-4-4 while it is typed or pasted, passWordFilter strips rejected input and toasts a
 * tip, setEditTextInhibitInputSpeChat installs a filter that refuses insertions containing listed
 * symbols, and removeTrim strips the spaces back out. phoneStyle and passWordFilter return one
 * shared instance so a caller can chain setOnTextChangedListening or
 * setOnPassWordChangesListening. Those setters write static fields, so the last listener set is
 * the one that every field prepared by these helpers reports to.
 */
package com.gt.library.widget.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gt.library.widget.R;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.xutil.tip.ToastUtils;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * edittext工具类
 */
public class EditTextUiUtils {

    /**
     * Shared instance returned by the static helpers; it holds no state of its own, since both
     * listener fields are static.
     */
    private static EditTextUiUtils mEditTextUiUtils = new EditTextUiUtils();
    /**
     * Receives every onTextChanged call from each phoneStyle watcher; null means nothing is
     * forwarded.
     */
    private static OnTextChangedListening mOnTextChangedListening;

    //密码监听
    private static OnPassWordChangesListening mOnPassWordChangesListening;

    /**
     * 电话号码输入按 3-4-4 格式自动添加空格
     *
     * @param mPhoneItem phone输入
     */
    public static EditTextUiUtils phoneStyle(ClearableEditText mPhoneItem) {
        // All work happens in onTextChanged, after the edit is applied: s is the new text, and
        // [start, start + count) is the inserted range.
        mPhoneItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String orderNumTrim = s.toString();
                int newLength = orderNumTrim.length();
                // count == 1 means one character was typed. Lengths 3 and 8 are the points where a
                // separator belongs, e.g. typing the third digit of "138" at start 2 takes the
                // else branch and gives "138 ".
                if (count == 1) {//增加
                    if (newLength == 3 || newLength == 8) {
                        // A start of 3 or 8 means the character went into a separator slot, so the
                        // text is split at start and the space is put there rather than appended.
                        if (start == 8 || start == 3) {
                            String newString = mPhoneItem.getText().toString();
                            String result = newString.substring(0, start) + " " + newString.substring(start);
                            // setText re-enters this watcher with count equal to the whole new
                            // length, so the single-character branch is skipped on that nested
                            // pass, though the listener below still receives it.
                            mPhoneItem.setText(result);
                        } else {
                            mPhoneItem.setText(s + " ");
                        }
                        Editable selectionEditable = mPhoneItem.getText();
                        Objects.requireNonNull(selectionEditable);
                        // The cursor is put at the end of the reformatted text so typing continues
                        // after the new space.
                        mPhoneItem.setSelection(selectionEditable.toString().length());
                    } else if (newLength == 4 || newLength == 9) {
                        if (start == 8 || start == 3) {//在空格位置输入时，在最后一个字符前插入空格
                            Editable newEditable = mPhoneItem.getText();
                            Objects.requireNonNull(newEditable);
                            String newString = newEditable.toString();
                            // E.g. "1381" typed at start 3 becomes "138" + " " + "1", which moves
                            // the last character past the new separator.
                            String beginStr = newString.substring(0, newString.length() - 1);
                            String endStr = newString.substring(newString.length() - 1, newString.length());
                            String result = beginStr + " " + endStr;
                            mPhoneItem.setText(result);
                        } else {
                            mPhoneItem.setText(s + " ");
                        }
                        mPhoneItem.setSelection(mPhoneItem.getText().toString().length());
                    }
                } else if (count == 11 && newLength == 11) {//直接粘贴
                    // count and newLength both being 11 means the field was empty before the
                    // paste, e.g. "13812345678" becomes "138 1234 5678"; pastes of any other size
                    // are left as they are.
                    String orderNumTrims = orderNumTrim.substring(0, 3) + " " + orderNumTrim.substring(3, 7) + " " + orderNumTrim.substring(7, 11);
                    mPhoneItem.setText(orderNumTrims);
                }
                // The caller's listener sees every change, including the nested ones caused by the
                // setText calls above.
                if (mOnTextChangedListening != null) {
                    mOnTextChangedListening.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return mEditTextUiUtils;
    }


    /**
     * 移除空格
     */
    public static String removeTrim(String editTextValue) {
        // Null or empty input returns an empty string instead of null.
        if (TextUtils.isEmpty(editTextValue)) {
            return "";
        }
        // "\\s*" matches runs of whitespace, so every separator added by phoneStyle is removed,
        // e.g. "138 1234 5678" gives "13812345678".
        return editTextValue.replaceAll("\\s*", "");
    }

    /**
     * 只能输入英文、数字、常用英文符号
     *
     * @param mPassword 设置输入密码
     */
    public static EditTextUiUtils passWordFilter(ClearableEditText mPassword, final String tip) {
        // A single typed character is kept only if it occurs somewhere in this resource string.
        String allString = mPassword.getContext().getResources().getString(R.string.filter_vcode);
        mPassword.addTextChangedListener(new TextWatcher() {
            // True only while the single-character branch calls setText, so the nested callback
            // that call triggers returns at once.
            private boolean mSelfChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mSelfChange) {
                    return;
                }
                String textString = s.toString();
                String editContent = "";
                if (textString.length() > 0) {
                    // This is the inserted slice [start, start + count). A deletion has count 0,
                    // so it yields "" and is never checked. The re-entry from setText in the
                    // multi-character branch passes the whole text, so it is then checked by
                    // justPassword.
                    editContent = textString.substring(start, count + start);
                }
                // A multi-character insertion, such as a paste, is judged as a whole by
                // justPassword rather than one character at a time.
                if (editContent.length() > 1) {
                    if (!justPassword(editContent)) {
                        ToastUtils.toast(tip);
                        // String.replace removes every occurrence of the rejected slice in the
                        // text, not only the one just inserted.
                        textString = textString.replace(editContent, "");
                        mPassword.setText(textString);
                    }
                } else if (editContent.length() == 1) {
                    if (!TextUtils.isEmpty(editContent) && !allString.contains(editContent)) {
                        ToastUtils.toast(tip);
                        textString = textString.replace(editContent, "");
                        mSelfChange = true;
                        mPassword.setText(textString);
                        mSelfChange = false;
                        // The discord callback fires only for a rejected single character, not for
                        // a rejected multi-character insertion.
                        if (mOnPassWordChangesListening != null) {
                            mOnPassWordChangesListening.passWordDiscord();
                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return mEditTextUiUtils;
    }

    /**
     * EditText禁止输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Returning "" drops the whole inserted source; returning null keeps it unchanged.
        InputFilter filters = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // find succeeds if any one character of the insertion is in the class, so a paste
                // such as "ab#c" is refused entirely.
                if (matcher.find()) return "";
                else return null;
            }
        };

        // setFilters replaces every filter already on the field, including any length limit.
        editText.setFilters(new InputFilter[]{filters});

    }

    /**
     * Writes a static field, so it applies to every field set up with phoneStyle, not only the one
     * this call was chained from.
     */
    public void setOnTextChangedListening(OnTextChangedListening onTextChangedListening) {
        mOnTextChangedListening = onTextChangedListening;
    }

    /**
     * Writes a static field, so the callback is shared by every field set up with passWordFilter.
     */
    public void setOnPassWordChangesListening(OnPassWordChangesListening onPassWordChangesListening) {
        mOnPassWordChangesListening = onPassWordChangesListening;
    }

    public interface OnTextChangedListening {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface OnPassWordChangesListening {
        void passWordDiscord();
    }

    /**
     * 判断密码：纯数字、纯字母或字母数字组合时返回 true
     */
    public static boolean justPassword(String editText) {
        // "[0-9]*" also matches the empty string, so "" counts as a valid password.
        Pattern p = Pattern.compile("[0-9]*"); // 验证是否是数字
        Matcher m = p.matcher(editText);
        boolean isNumber = m.matches();
        // Letters only, at least one.
        p = Pattern.compile("^[A-Za-z]+$"); // 验证是否为字母
        m = p.matcher(editText);
        boolean isLetter = m.matches();
        // matches() requires the whole string, so it must end in a digit after some letter or a
        // letter after some digit, e.g. "a-1" passes while "a1-" and "a-" fail.
        p = Pattern.compile(".*[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]"); // 验证是否包含字母和数字
        m = p.matcher(editText);
        boolean isMixed = m.matches();
        return isMixed || isLetter || isNumber;
    }
}
