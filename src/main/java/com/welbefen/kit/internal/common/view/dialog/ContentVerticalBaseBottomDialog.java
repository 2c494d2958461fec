/*
 * Acts as the base for bottom sheets whose rows stack vertically. onCreate inflates a container
 * layout and keeps its ll_container group, and subclasses then add rows with makeTextView,
 * addTextView or addView. Any row must be added after super.onCreate has run, since the container
 * field stays null until then. The nested TextViewBuilder collects text, layout and style settings
 * and applies them to an MXVariableTextView in build.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * 纵向布局底部对话框，可以添加子控件。
 */
public class ContentVerticalBaseBottomDialog extends MXBaseBottomDialog {

    /**
     * This stays null until onCreate runs, and addView and getRootView rely on it.
     */
    private ViewGroup mRootView;

    /**
     * Set through setOnClickEventListener and kept for subclasses to read. Nothing in this class
     * calls it.
     */
    protected OnClickEventListener mOnClickEventListener;

    public ContentVerticalBaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_popup_window_container);
        // Looked up once per onCreate, so rows added later all land in this group.
        mRootView = (ViewGroup) findViewById(R.id.ll_container);
    }

    public ViewGroup getRootView() {
        return mRootView;
    }

    /**
     * 设置点击监听，点击事件回调
     */
    public void setOnClickEventListener(OnClickEventListener onClickEventListener) {
        this.mOnClickEventListener = onClickEventListener;
    }

    public void addView(View view) {
        // Calling this before onCreate throws NullPointerException, because mRootView is still
        // null.
        mRootView.addView(view);
    }

    public TextView makeTextView() {
        // getDimension returns pixels as a float, and the int cast drops the fraction, so 12.75px
        // becomes 12px.
        int padding = (int) getContext().getResources().getDimension(R.dimen.mx_bottom_popup_window_item_padding);
        // Every row is one line, centered, full width and content height, ellipsized at the end,
        // with the selector background and equal padding. Text size and color keep the builder
        // defaults of 16dip and black.
        return new ContentVerticalBaseBottomDialog.TextViewBuilder(getContext()).setMaxLines(1).setGravity(Gravity.CENTER)
                .setLayoutParams(
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT))
                .setEllipsize(TextUtils.TruncateAt.END)
                .setBackgroundResource(R.drawable.mx_list_item_selector)
                .setPadding(padding).build();
    }

    public void addTextView(String text, int textColor, View.OnClickListener onClickListener) {
        TextView textView = makeTextView();// 创建一个尺寸合适的textView
        textView.setText(text);
        // A color of 0 means "use the default" and becomes black, so a fully transparent
        // 0x00000000 cannot be requested.
        textView.setTextColor(textColor == 0 ? Color.BLACK : textColor);
        textView.setOnClickListener(onClickListener);
        addView(textView);
    }

    public void addTextView(int stringResId, int textColor, View.OnClickListener onClickListener) {
        addTextView(getContext().getResources().getString(stringResId), textColor, onClickListener);
    }

    /**
     * 添加取消按钮，点击后将执行 dismiss()
     */
    public void addCancelTextView() {
        // Passing 0 as the color gives the cancel row the default black text.
        addTextView(getContext().getResources().getString(R.string.cancel), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static class TextViewBuilder {
        private Context mContext;
        private View.OnClickListener mOnClickListener;
        private String mText;
        private ViewGroup.LayoutParams mLayoutParams;
        /**
         * 0 means setMaxLines is never called, so the TextView keeps its own line limit.
         */
        private int maxLines = 0;
        private TextUtils.TruncateAt where;
        /**
         * 0 means no background is set.
         */
        private int mBackgroundResource;
        private int mGravity;
        private int mLeftPadding;
        private int mTopPadding;
        private int mRightPadding;
        private int mBottomPadding;
        private float mTextSize;
        private int mTextColor;
        private int mTypedValueUnit;
        /**
         * This value is in dip units, because the constructor pairs it with COMPLEX_UNIT_DIP.
         */
        private static int DEFAULT_TEXT_SIZE = 16;

        public TextViewBuilder(Context context) {
            mContext = context;
            mTextSize = DEFAULT_TEXT_SIZE;
            mTypedValueUnit = TypedValue.COMPLEX_UNIT_DIP;
            mTextColor = Color.BLACK;
            mGravity = Gravity.CENTER;
        }

        public TextViewBuilder setOnClickListener(View.OnClickListener onClickListener) {
            mOnClickListener = onClickListener;
            return this;
        }

        public TextViewBuilder setText(int text) {
            // The resource is resolved immediately, so the Context must be able to read resources
            // when this is called.
            mText = mContext.getResources().getString(text);
            return this;
        }

        public TextViewBuilder setText(String text) {
            mText = text;
            return this;
        }

        public TextViewBuilder setLayoutParams(ViewGroup.LayoutParams layoutParams) {
            mLayoutParams = layoutParams;
            return this;
        }

        public TextViewBuilder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public TextViewBuilder setEllipsize(TextUtils.TruncateAt where) {
            this.where = where;
            return this;
        }

        public TextViewBuilder setBackgroundResource(int stateListDrawableRes) {
            mBackgroundResource = stateListDrawableRes;
            return this;
        }

        public TextViewBuilder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public TextViewBuilder setPadding(int left, int top, int right, int bottom) {
            mLeftPadding = left;
            mTopPadding = top;
            mRightPadding = right;
            mBottomPadding = bottom;
            return this;
        }

        public TextViewBuilder setPadding(int padding) {
            mLeftPadding = padding;
            mTopPadding = padding;
            mRightPadding = padding;
            mBottomPadding = padding;
            return this;
        }

        public TextViewBuilder setTextColorInt(int color) {
            mTextColor = color;
            return this;
        }

        public TextViewBuilder setTextColorRes(int colorId) {
            mTextColor = ContextCompat.getColor(mContext, colorId);
            return this;
        }

        public TextViewBuilder setTextSize(float textSize) {
            // The float overload keeps the current unit, which is dip unless it was changed.
            mTextSize = textSize;
            return this;
        }

        public TextViewBuilder setTextSize(int dimenRes) {
            // Any int argument selects this overload and is read as a dimension resource id, so a
            // literal size must be passed as a float, such as 16f. The unit switches to px because
            // getDimension already returns pixels.
            mTypedValueUnit = TypedValue.COMPLEX_UNIT_PX;
            mTextSize = mContext.getResources().getDimension(dimenRes);
            return this;
        }

        public TextViewBuilder setTypedValueUnit(int typedValueUnit) {
            // The last call wins. Calling this after setTextSize(int) would read that pixel value
            // in the new unit.
            mTypedValueUnit = typedValueUnit;
            return this;
        }

        public TextView build() {
            // Size and unit go into the constructor together, so the unit chosen above decides how
            // mTextSize is read.
            TextView textView = new MXVariableTextView(mContext, mTypedValueUnit, mTextSize);
            textView.setTextColor(mTextColor);
            textView.setPadding(mLeftPadding, mTopPadding, mRightPadding, mBottomPadding);
            textView.setGravity(mGravity);

            // The optional settings below are applied only when set, so an unset field keeps the
            // TextView's own default.
            if (mBackgroundResource != 0) {
                textView.setBackgroundResource(mBackgroundResource);
            }
            if (where != null) {
                textView.setEllipsize(where);
            }
            if (maxLines > 0) {
                textView.setMaxLines(maxLines);
            }
            if (mLayoutParams != null) {
                textView.setLayoutParams(mLayoutParams);
            }
            if (mOnClickListener != null) {
                textView.setOnClickListener(mOnClickListener);
            }
            textView.setText(mText);

            return textView;
        }
    }
}
