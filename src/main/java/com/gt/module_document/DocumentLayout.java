/*
 * Floating file-selection button built as a RelativeLayout. It inflates a pad or phone layout into
 * itself, exposes the float view's click listener and a count badge, and offers two binding
 * adapters so that XML can set both. During measurement the float view is moved so that it becomes
 * the last child.
 */
package com.gt.module_document;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.gt.base.utils.UiUtil;
import com.gt.library.widget.text.GTMsgView;

public class DocumentLayout extends RelativeLayout {

    private View mView;
    private GTMsgView gtMsgView;
    private View mFloat;
    private ImageView mImageView;

    /**
     * Every constructor ends in init, so the child views exist however the view is created.
     */
    public DocumentLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DocumentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DocumentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DocumentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflating with this as the root attaches the children and returns this, so mView is the
     * layout itself and both findViewById calls search the same tree. Both the pad and phone
     * layouts must contain file_float, iv_image and rtv_msg_tip, or later calls on those fields
     * fail.
     */
    public void init(Context context, AttributeSet attrs) {
        if (UiUtil.isPad()) {
            mView = LayoutInflater.from(context).inflate(R.layout.float_select_file_view_pad, this);
        }else{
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

    public void setDocumentFloatListener(OnClickListener onclickListener){
        mFloat.setOnClickListener(onclickListener);
    }

    public void setNumber(int number){
        gtMsgView.setMessageNumber(number);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keep the floating button drawn above the other children
        int count = getChildCount();
        // Only a float view found at index 0 is moved. removeView and addView request a new layout
        // pass, and on that pass the float view is last, so it is not moved again.
        if (count > 1) {
            View button = getChildAt(0);
            if (button.getId() == R.id.file_float) {
                removeView(button);
                addView(button);
            }
        }
    }

    @BindingAdapter(value = "documentFloatListener")
    public static void bindDocumentFloatListener(DocumentLayout documentLayout, OnClickListener onclickListener) {
        documentLayout.setDocumentFloatListener(onclickListener);
    }

    /**
     * Example: a count of 3 shows 3 on the badge together with the checked box icon. A count of 0
     * or a negative count shows the unchecked icon.
     */
    @BindingAdapter(value = "checkFileSize")
    public static void bindCheckFileSize(DocumentLayout documentLayout, int number) {
        documentLayout.setNumber(number);
        if (number > 0){
            documentLayout.getmImageView().setImageResource(R.mipmap.icon_select_file_box_checked);
        } else {
            documentLayout.getmImageView().setImageResource(R.mipmap.icon_select_file_box_unchecked);
        }
    }


}
