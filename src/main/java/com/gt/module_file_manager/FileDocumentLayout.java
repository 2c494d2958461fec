/*
 * Compound view that inflates one of two layouts into itself, choosing by whether UiUtil reports a
 * pad, and exposes a floating element, an image and a message-count view from it. Callers set a
 * click listener and visibility on the floating element and pass a count. bindCheckFileSize also
 * swaps the image between checked and unchecked icons, and onMeasure moves the floating element to
 * the end of the child list.
 */
package com.gt.module_file_manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gt.base.utils.UiUtil;
import com.gt.library.widget.text.GTMsgView;

/**
 * @Desc : 选择文件上文档图标布局
 */
public class FileDocumentLayout extends RelativeLayout {

    /**
     * All four fields are set in init, which every constructor calls, so the setters below can use
     * them without null checks.
     */
    private View mView, mFloat;
    private GTMsgView gtMsgView;
    private ImageView mImageView;

    public FileDocumentLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FileDocumentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FileDocumentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FileDocumentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflating with this as root attaches the layout to this view and returns this, so mView is
     * the view itself and both findViewById forms search the same tree.
     */
    public void init(Context context, AttributeSet attrs) {
        if (UiUtil.isPad()) {
            mView = LayoutInflater.from(context).inflate(R.layout.float_select_file_view_pad, this);
        } else {
            mView = LayoutInflater.from(context).inflate(R.layout.float_select_file_view, this);
        }
        mFloat = findViewById(R.id.file_float);
        mImageView = findViewById(R.id.iv_image);
        gtMsgView = mView.findViewById(R.id.rtv_msg_tip);
        gtMsgView.setHasMessage(true);
    }

    public ImageView getmImageView() {
        return mImageView;
    }

    public void setDocumentFloatListener(OnClickListener listener) {
        mFloat.setOnClickListener(listener);
    }

    public void setIsVisible(boolean isVisible) {
        if (isVisible) {
            mFloat.setVisibility(VISIBLE);
        } else {
            mFloat.setVisibility(GONE);
        }
    }

    public void setNumber(int size) {
        gtMsgView.setMessageNumber(size);
    }

    public static void bindDocumentFloatListener(FileDocumentLayout fileDocumentLayout, OnClickListener listener) {
        fileDocumentLayout.setDocumentFloatListener(listener);
    }

    public static void bindDocumentFloatIsVisible(FileDocumentLayout fileDocumentLayout, boolean isVisible) {
        fileDocumentLayout.setIsVisible(isVisible);
    }

    /**
     * A positive size shows the checked icon, while zero or a negative size shows the unchecked
     * one. For example, 3 sets the count to 3 with the checked icon, and 0 sets the count to 0
     * with the unchecked icon.
     */
    public static void bindCheckFileSize(FileDocumentLayout fileDocumentLayout, int size) {
        fileDocumentLayout.setNumber(size);
        if (size > 0) {
            fileDocumentLayout.getmImageView().setImageResource(R.mipmap.icon_select_file_box_checked);
        } else {
            fileDocumentLayout.getmImageView().setImageResource(R.mipmap.icon_select_file_box_unchecked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keep the float view drawn on top of the other children
        if (getChildCount() > 1) {
            View child = getChildAt(0);
            if (child.getId() == R.id.file_float) {
                removeView(child);
                addView(child);
            }
        }
    }
}
