/*
 * A rounded layout holding a single tag label: it inflates item_tag into itself and styles the
 * TextView tv_tag from the GtTag XML attributes. Every constructor ends in init, which reads the
 * color, size and text, applies size and color only when they are nonzero, and sets the text only
 * when it is non-empty. bindGtTagContent sets the text later under the same rule.
 */
package com.gt.library.widget.text.tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.library.widget.R;
import com.gt.library.widget.mycardview.RCRelativeLayout;

public class GtTagsView extends RCRelativeLayout {

    private int gtTagColor;
    private String gtContent;
    private float gtTagSize;
    private TextView textView;

    public GtTagsView(Context context) {
        super(context);
        // With no attrs, init skips attribute reading, so color and size stay 0 and content stays
        // null, and the layout's own text settings remain.
        init(context, null, -1);
    }

    public GtTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public GtTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // With attachToRoot set to true, inflate adds the layout as a child and returns this view,
        // so findViewById searches the newly added child.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag, this, true);
        textView = view.findViewById(R.id.tv_tag);
        if (null != attrs) {
            TypedArray typedArray =context.obtainStyledAttributes(attrs, R.styleable.GtTag);
            if (null != typedArray) {
                gtTagColor = typedArray.getColor(R.styleable.GtTag_gt_tag_color, ContextCompat.getColor(context, R.color.white));
                gtTagSize = typedArray.getDimension(R.styleable.GtTag_gt_tag_size, getResources().getDimension(R.dimen.ts_content));
                gtContent = typedArray.getString(R.styleable.GtTag_gt_tag_content);
                typedArray.recycle();
            }
        }
        // When attrs exist these checks normally pass, since the defaults are white and
        // ts_content; they skip only on the no-attrs path or when an attribute is explicitly 0.
        if (gtTagSize != 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gtTagSize);
        if (gtTagColor != 0) textView.setTextColor(gtTagColor);
        setContent(gtContent);

    }

    private void setContent(String content) {
        // Null or empty content leaves the current text as it is rather than clearing it.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
    }


    /**
     * Gives static access to the private setContent with the same empty-text rule; a null tagsView
     * throws NullPointerException.
     */
    public static final void bindGtTagContent(GtTagsView tagsView,String content){
        tagsView.setContent(content);
    }

}
