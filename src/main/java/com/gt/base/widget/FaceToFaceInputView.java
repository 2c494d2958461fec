/*
 * Shows a row of four single-digit numeric boxes for entering a four-digit code. init creates the
 * boxes with 12dp spacers between them, then adds a text watcher and a key listener to each box.
 * Typing a digit moves focus to the next box. Pressing delete in an empty box moves focus back and
 * clears the previous box. Each text change reports the joined digits through onInputChanged, and
 * onInputComplete also fires when a digit is typed while every box is filled.
 */
package com.gt.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gt.res.R;

public class FaceToFaceInputView extends LinearLayout {
    /**
     * The length 4 is repeated as literals in init (loop bound 4 and spacer bound 3), so changing
     * the box count means changing all three places.
     */
    private EditText[] editTexts = new EditText[4];
    private OnInputCompleteListener listener;

    public FaceToFaceInputView(Context context) {
        super(context);
        init();
    }

    public FaceToFaceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        for (int i = 0; i < 4; i++) {
            editTexts[i] = createEditText(i);
            addView(editTexts[i]);
            // Spacers go only between boxes, so four boxes get three spacers. Child view indices
            // therefore alternate box and spacer and do not equal box indices.
            if (i < 3) {
                View space = new View(getContext());
                space.setLayoutParams(new LayoutParams(dp2px(12), 0));
                addView(space);
            }
        }

        // The watchers are attached only after the loop, because each one refers to neighbouring
        // boxes in editTexts by index, and those boxes must already exist.
        setupTextWatchers();
    }

    private EditText createEditText(int index) {
        EditText editText = new EditText(getContext());
        LayoutParams params = new LayoutParams(dp2px(60), dp2px(60));
        editText.setLayoutParams(params);
        editText.setMaxLines(1);
        // LengthFilter(1) caps each box at one character, so a second key press in a full box is
        // dropped instead of flowing into the next box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setBackgroundResource(R.drawable.bg_input_box);
        editText.setCursorVisible(false);
        editText.setTag(index);
        // Swaps the box background whenever focus changes, so the focused box shows the selected
        // style.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setBackgroundResource(R.drawable.bg_input_box_selected);

            } else {
                editText.setBackgroundResource(R.drawable.bg_input_box);
            }
        });


        return editText;
    }

    private void setupTextWatchers() {
        for (int i = 0; i < editTexts.length; i++) {
            final int currentIndex = i;
            editTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only non-empty text moves focus forward and can complete the code. A box
                    // cleared by delete or clearInput skips this part but still reaches
                    // onInputChanged below.
                    if (s.length() > 0) {
                        // 自动跳到下一个输入框
                        if (currentIndex < editTexts.length - 1) {
                            editTexts[currentIndex + 1].requestFocus();
                        }

                        // 检查是否输入完成
                        if (isInputComplete() && listener != null) {
                            listener.onInputComplete(getInputCode());
                        }
                    }
                    // Runs for insertions and deletions alike, so the listener also sees partial
                    // codes, such as "12" after two digits.
                    if (listener != null) {
                        listener.onInputChanged(getInputCode());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });

            // 处理删除键
            editTexts[i].setOnKeyListener((v, keyCode, event) -> {
                // Handles only a delete press on an already empty box. Returning false otherwise
                // lets the EditText delete its own digit. Example: box 2 is empty and delete is
                // pressed, so focus goes to box 1 and box 1's digit is cleared in the same press.
                // The event is consumed even in box 0, where nothing happens.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && ((EditText)v).getText().length() == 0) {
                    if (currentIndex > 0) {
                        editTexts[currentIndex - 1].requestFocus();
                        editTexts[currentIndex - 1].setSelection(editTexts[currentIndex - 1].getText().length());
                        editTexts[currentIndex - 1].setText("");
                    }
                    return true;
                }
                return false;
            });
        }
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Empty boxes add nothing, so the gaps collapse. Boxes "1", "", "3", "" give "13", and the
     * result's length does not show which positions are filled.
     */
    public String getInputCode() {
        StringBuilder code = new StringBuilder();
        for (EditText editText : editTexts) {
            code.append(editText.getText().toString());
        }
        return code.toString();
    }

    public boolean isInputComplete() {
        for (EditText editText : editTexts) {
            if (editText.getText().length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each setText("") fires that box's watcher, so onInputChanged is called once per box before
     * focus returns to the first box.
     */
    public void clearInput() {
        for (EditText editText : editTexts) {
            editText.setText("");
        }
        editTexts[0].requestFocus();
    }

    /**
     * The cast to int truncates the converted pixel value toward zero.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics());
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String code);
        void onInputChanged(String currentInput);
    }
}
