/*
 * Extends an AppCompat edit text with a right-side clear icon, an optional length cap and several
 * change callbacks. The view registers itself as its own TextWatcher. onTextChanged tracks whether
 * the text is empty and toggles the icon only when the text switches between empty and non-empty
 * while the view is focused. afterTextChanged reports the length and trims input past
 * wordLimitNum. The focus listener resyncs the empty-state flag on focus gain, and on focus loss
 * it hides the icon and runs the validator. onTouchEvent clears the text when an up event lands on
 * the icon area, which is only tested while rightDrawable is non-null.
 */
package com.gt.library.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.gt.library.widget.R;

/**
 * Universal EditText with clear button(edit text drawable's right -side.)
 * 清除按钮请自定义使用如（cet:cet_clear_imge="@mipmap/icon_haomashanchu" /）
 */
public class ClearableEditText extends AppCompatEditText implements TextWatcher {
    /**
     * Set by getRightDrawable and nulled by disDrawable; a null value turns off the clear-tap hit
     * test in onTouchEvent.
     */
    private Drawable              rightDrawable;          //右侧按钮
    private OnTextContentListener onTextContentListener;  //输入字数变化监听
    private int                   enteredWords;           //已经输入的字数
    private int                   selectionStart;         //光标起始位置
    private int                   selectionEnd;           //光标尾端位置
    /**
     * Length cap applied in afterTextChanged; TextareaEditText overwrites it through
     * setWordLimitNum.
     */
    private int                   wordLimitNum   = 100;   //默认数值为100
    /**
     * Holds the text from the latest onTextChanged; afterTextChanged compares its length against
     * the limit.
     */
    private CharSequence          enterWords;             //输入文本s
    /**
     * Intrinsic width of the clear icon in pixels, used as the width of the tap area.
     */
    private int                   dRightSideLength;
    private int                   viewId;                 //viewID
    private OnEnterContentListener onEnterContentListener; //输入框是否有内容变化的监听
    /**
     * True when the text was non-empty at the last tracked point; onTextChanged compares against
     * it so it acts only when the text switches between empty and non-empty.
     */
    private boolean               alreadyEnterText;       //输入文本已经有过变化了
    /**
     * Pixel tolerance that widens the clear-icon tap area on both sides.
     */
    private static final int X_REVISE_PIXS = 5;

    public ClickClearTextContentListener clickClearTextContentListener;
    private OnEditTextContentListener    onEditTextContentListener;
    private OnTextEmptyListener          onTextEmptyListener;

    private EditTextContentValidator     contentValidator;          //文本输入校验
    /**
     * Read only by showDrawable; false makes showDrawable hide the icon instead of showing it.
     */
    private boolean isShowDrawable = true; // 是否显示右侧X图标 默认显示
    private int mClearImage; // 清除图标


    public boolean isShowDrawable() {
        return isShowDrawable;
    }

    public void setShowDrawable(boolean showDrawable) {
        isShowDrawable = showDrawable;
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers itself as watcher before any text is set, so the callbacks below see every
        // later change.
        addTextChangedListener(this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
            if (typedArray != null) {
                // Falls back to the bundled library icon when the attribute is absent;
                // getRightDrawable below reads this id.
                mClearImage = typedArray.getResourceId(R.styleable.ClearableEditText_cet_clear_imge, R.mipmap.icon_haomashanchu);
                typedArray.recycle();
            }
        }
        // Loads the icon so dRightSideLength is known, but does not display it; showDrawable
        // attaches it later.
        getRightDrawable();
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Resyncs the flag with the current text, because changes made while unfocused
                    // return early in onTextChanged and leave it stale.
                    alreadyEnterText = !TextUtils.isEmpty(getText().toString());
                    if (!TextUtils.isEmpty(getText().toString())) {
                        showDrawable();
                    }
                } else {
                    // Leaving focus always hides the icon and then validates the whole current
                    // text once.
                    disDrawable();
                    if (contentValidator != null) {
                        if (contentValidator.validate(ClearableEditText.this, getText().toString())) {
                            contentValidator.onValidateRight(ClearableEditText.this);
                        } else {
                            contentValidator.onValidateError(ClearableEditText.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * 清除点击监听
     */
    public interface ClickClearTextContentListener {
        void clickClear();
    }

    /**
     * 设置清除点击监听
     *
     * @param clickClearTextContentListener
     */
    public void setClickClearTextContentListener(ClickClearTextContentListener clickClearTextContentListener) {
        this.clickClearTextContentListener = clickClearTextContentListener;
    }

    /**
     * 输入的文本回调监听
     */
    public void setOnEditTextContentListener(OnEditTextContentListener onEditTextContentListener) {
        this.onEditTextContentListener = onEditTextContentListener;
    }

    /**
     * 输入的文本回调监听
     */
    public interface OnEditTextContentListener {
        void onEnterContent(String content);
    }

    /**
     * 输入的Content字数回调
     */
    public interface OnTextContentListener {
        void onTextContent(String intText);
    }

    public void setTextContentListner(OnTextContentListener onTextContent) {
        onTextContentListener = onTextContent;
    }

    /**
     * 输入框是否有内容监听
     */
    public interface OnEnterContentListener {
        void onEnterContent(boolean hasEnter);
    }

    public void setOnEnterContentListener(OnEnterContentListener onEnterContentListener) {
        this.onEnterContentListener = onEnterContentListener;
    }

    /**
     * 监听输入框是否有内容
     */
    public interface OnTextEmptyListener {
        void onEmpty(int viewId, boolean hasContent);
    }

    public void setOnTextEmptyListener(int viewId, OnTextEmptyListener onTextEmptyListener) {
        this.viewId = viewId;
        this.onTextEmptyListener = onTextEmptyListener;
    }

    /**
     * Re-reads the icon from mClearImage on each call, so showDrawable gets a drawable again after
     * disDrawable nulled the field, and the tap width is refreshed with it.
     */
    public void getRightDrawable() {
        rightDrawable = getResources().getDrawable(mClearImage);
        dRightSideLength = rightDrawable.getIntrinsicWidth();
    }

    public void setWordLimitNum(int wordLimitNum) {
        this.wordLimitNum = wordLimitNum;
    }

    public void setContentValidator(EditTextContentValidator contentValidator) {
        this.contentValidator = contentValidator;
    }

    public interface EditTextContentValidator {
        boolean validate(ClearableEditText view, String content);

        void onValidateError(ClearableEditText view);

        void onValidateRight(ClearableEditText view);
    }

    /**
     * System method to listen for events
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only an up event on a focused view can trigger a clear; other events pass straight to
        // the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP && hasFocus()) {
            if (rightDrawable != null) {
                int x = (int) event.getX();
                event.getY();
                // The tap area runs from width minus (icon width + right padding + 5) to width
                // minus (right padding - 5). With width 500, icon 40 and right padding 10, x must
                // lie between 445 and 495.
                if (x >= (getWidth() - (dRightSideLength + getPaddingRight() + X_REVISE_PIXS)) && x <= (getWidth() - (getPaddingRight() - X_REVISE_PIXS))) {
                    // Clearing runs the text watcher callbacks before clickClear is called.
                    setText("");
                    if (clickClearTextContentListener != null) {
                        clickClearTextContentListener.clickClear();
                    }
                    // Turning the event into a cancel before passing it on keeps the superclass
                    // from handling the tap as an ordinary click.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        final String contentString = s.toString();
        enterWords = s;
        // Runs on every change, focused or not, before the focus check below.
        if (onEnterContentListener != null) {
            onEnterContentListener.onEnterContent(!TextUtils.isEmpty(contentString));
        }

        // Unfocused changes, such as setText from code, skip the icon and empty-state logic; the
        // focus listener catches up on the next focus gain.
        if (!hasFocus()) {
            return;
        }

        // Each branch returns when the empty state did not change, so the code below runs only on
        // a switch: typing into empty text shows the icon once, and deleting the last character
        // hides it once.
        if (TextUtils.isEmpty(contentString)) {
            if (alreadyEnterText) {
                disDrawable();
                alreadyEnterText = false;
            } else {
                return;
            }
        } else {
            if (!alreadyEnterText) {
                showDrawable();
                alreadyEnterText = true;
            } else {
                return;
            }
        }

        // Reached only on a switch, so onTextEmptyListener gets one call per change between empty
        // and non-empty, tagged with the id given to setOnTextEmptyListener.
        if (!TextUtils.isEmpty(contentString)) {
            if (onTextEmptyListener != null) {
                onTextEmptyListener.onEmpty(viewId, true);
            }
        } else {
            if (onTextEmptyListener != null) {
                onTextEmptyListener.onEmpty(viewId, false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 输入字符后回调
        if (onEditTextContentListener != null) {
            // Receives the full text after every edit, including the edit made by the trimming
            // below.
            onEditTextContentListener.onEnterContent(s.toString());
        }

        if (onTextContentListener != null) {
            enteredWords = wordLimitNum - s.length();
            // Reports the length before any trimming, so a length such as 101 is reported and then
            // followed by a report of the shortened text.
            onTextContentListener.onTextContent(String.valueOf(s.length()));

            // Cursor positions are read before deleting, because the deletion and setText below
            // move the cursor.
            selectionStart = getSelectionStart();
            selectionEnd = getSelectionEnd();

            if (enterWords.length() > wordLimitNum) {
                // Removes the character just before the cursor, i.e. the one just typed. With
                // limit 100, length 101 and the cursor at 50, the range 49 to 50 is deleted.
                // With the cursor at the start, the text past the limit is removed instead.
                if (selectionStart > 0) {
                    s.delete(selectionStart - 1, selectionEnd);
                } else {
                    s.delete(wordLimitNum, s.length());
                }
                // Saves where the cursor should go, because setText resets the selection; clamping
                // at 0 covers the cursor-at-start case.
                int tempSelection = Math.max(selectionStart - 1, 0);
                // setText re-enters this watcher with the shortened text.
                setText(s);
                // Clamped to the new length so setSelection never gets an index past the end.
                setSelection(Math.min(tempSelection, length()));
            }
        }


    }

    /** 隐藏右侧图标 */
    public void disDrawable() {
        // Removes all four compound drawables, not just the right one, and nulls the field so taps
        // on the icon area no longer clear the text.
        setCompoundDrawables(null, null, null, null);
        rightDrawable = null;
    }

    /** 显示右侧图标 */
    public void showDrawable() {
        // With isShowDrawable false, a request to show hides the icon instead, so it never
        // appears.
        if (isShowDrawable) {
            getRightDrawable();
            setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        } else {
            disDrawable();
        }
    }


}
