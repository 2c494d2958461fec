/*
 * EditText that shows a clear icon in the right compound-drawable slot while it has focus and
 * holds text, and empties itself when a touch is released over that icon. Its own focus listener
 * and text watcher are always the ones registered with the superclass. Callers' listeners are
 * stored and called after the internal handling, and the hasFocus flag links focus changes to icon
 * updates on text edits. A theme refresh sets the text and cursor colour, the cursor through
 * reflection on TextView's private fields.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseEditText;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

import java.lang.reflect.Field;

/**
 * Description:带有一键清除按钮Logo的EditText
 *
 * 清除按钮使用 drawableRight 位置(getCompoundDrawables() 的第2个索引)的图标,未设置时使用默认图标
 */
public class MXThemeClearEditText extends MXThemeBaseEditText {

    /**
     * Taken from the XML drawableRight when present, otherwise the default clear icon; it is kept
     * here because the right slot is emptied whenever the icon is hidden.
     */
    private Drawable mClearDrawable;
    /**
     * Written by the internal focus listener and read by the text watcher, so text edits show the
     * icon only while focused.
     */
    private boolean hasFocus;// 是否有焦点
    private View.OnFocusChangeListener mSubOnFocusChangeListener;
    private TextWatcher mSubTextWatcher;

    public MXThemeClearEditText(Context context) {
        this(context, null);
    }

    public MXThemeClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public MXThemeClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(getContext()));
        init();
    }

    private void init() {
        // Index 2 is the right drawable (left, top, right, bottom), and it must be captured before
        // setClearIconVisible(false) clears that slot.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null)
            mClearDrawable = getResources().getDrawable(R.drawable.icon_login_clear);

        // Bounds are fixed at 20dp square because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, uses the bounds already set on the drawable.
        int size = WindowUtils.dip2px(getContext(), 20);
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        // Passing null registers the internal focus listener and text watcher with no caller
        // listener attached yet.
        setOnFocusChangeListener(null);
        addTextChangedListener(null);
    }

    /**
     * 比起传统的 OnFocusChangeListener,包一层封装,在原有Listener回调前多加了一层处理，使用传统的使用方式
     * @param pTextChangedListener
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener pTextChangedListener) {
        mSubOnFocusChangeListener = pTextChangedListener;
        // The superclass always receives the internal wrapper, so passing null here removes only
        // the caller's listener, not the icon handling.
        super.setOnFocusChangeListener(mOnFocusChangeListener);
    }

    /**
     * 同上
     * @param pTextChangedListener
     */
    @Override
    public void addTextChangedListener(TextWatcher pTextChangedListener) {
        // Only the latest caller watcher is forwarded to, and mTextWatcher stays registered
        // with the superclass only once.
        mSubTextWatcher = pTextChangedListener;
        super.removeTextChangedListener(mTextWatcher);
        super.addTextChangedListener(mTextWatcher);
    }

    private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            MXThemeClearEditText.this.hasFocus = hasFocus;
            if (hasFocus) {
                // On gaining focus the icon follows the current text: "abc" shows it and an empty
                // field hides it. Losing focus always hides it.
                setClearIconVisible(getText().length() > 0);
            } else {
                setClearIconVisible(false);
            }
            if (mSubOnFocusChangeListener != null)
                mSubOnFocusChangeListener.onFocusChange(view, hasFocus);

        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mSubTextWatcher != null)
                mSubTextWatcher.onTextChanged(s, start, before, count);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            if (mSubTextWatcher != null)
                mSubTextWatcher.beforeTextChanged(s, start, count, after);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (hasFocus) {
                setClearIconVisible(s.length() > 0);
            }
            if (mSubTextWatcher != null)
                mSubTextWatcher.afterTextChanged(s);
        }
    };

    /**
     * 设置删除图片
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 皮肤切换
     * @param pThemeParams
     */
    @Override
    protected void innerRefreshTheme(ThemeParams pThemeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-4");
        // Remote themes colour the text and cursor with the stored preference colour; local themes
        // use login_text_common_color.
        if (pThemeParams.getIsRemoteTheme()) {
            setTextColor(MXThemeSkinPreferenceUtil.getThemeColor(getContext()));
            setCursorDrawable(MXThemeSkinPreferenceUtil.getThemeColor(getContext()));
        } else {
            setTextColor(getContext().getResources().getColor(R.color.login_text_common_color));
            setCursorDrawable(getContext().getResources().getColor(R.color.login_text_common_color));
        }
    }

    private void setCursorDrawable(int pColor) {
        setCursorVisible(true);
        MXThemeClearEditText.setCursorDrawableColor(this, pColor);
    }

    /**
     * Reads the cursor resource id from TextView and the Editor instance behind it, then replaces
     * the editor's cursor array with two tinted copies of that resource. Any failure, such as a
     * missing field or a resource id of 0, is caught and ignored, and the cursor stays unchanged.
     */
    public static void setCursorDrawableColor(EditText view, int color) {
        try {
            Field field_cursor_Res_id = TextView.class.getDeclaredField("mCursorDrawableRes");
            field_cursor_Res_id.setAccessible(true);
            int resId = field_cursor_Res_id.getInt(view);

            Field field_editor = TextView.class.getDeclaredField("mEditor");
            field_editor.setAccessible(true);
            Object editor = field_editor.get(view);
            Class clazz_editor = editor.getClass();
            Field field_cursor_drawable = clazz_editor.getDeclaredField("mCursorDrawable");
            field_cursor_drawable.setAccessible(true);

            Drawable[] drawables = new Drawable[2];
            drawables[0] = view.getContext().getResources().getDrawable(resId);
            drawables[1] = view.getContext().getResources().getDrawable(resId);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);

            field_cursor_drawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
    }


    /**
     * 拦截 点击事件
     * 设置当手指抬起的位置在clean的图标的区域
     * 我们将此视为进行清除操作 getWidth()得到控件的宽度减去图标到控件右边的
     * 间距|getTotalPaddingRight()-图标的宽度|当图标小于等于手指抬起的位置
     * 当手指滑动的位置小滑动控件的宽度-距离控件右边的间距是我们防止手指抬
     * 起去触发清除事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean isInnerWidth;
            if (getCompoundDrawables()[2] != null) {
                // The hit area runs from the start of the right padding region to the inner edge
                // of the right padding, which is the icon plus its drawable padding. For example,
                // with width 300, paddingRight 10 and getTotalPaddingRight 34 (10 + 20 icon + 4
                // drawable padding), a release at 266 < x < 290 clears the text.
                isInnerWidth = (event.getX() > (getWidth()
                        - getTotalPaddingRight()))
                        && (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth) {
                    setText("");
                }
            }
        }

        // The event still reaches the superclass after clearing, so normal touch handling such as
        // cursor placement continues.
        return super.onTouchEvent(event);
    }
}
