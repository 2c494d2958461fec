/*
 * Colors a view's background as a divider line. When built with attributes, init reads
 * gt_lineColor into a Types object, fetches the subclass's style config through getStyleConfig,
 * and passes both to the abstract setUiStyle. A subclass then calls setLineColorType to pick one
 * of three colors.
 */
package com.gt.library.widget.line;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.gt.library.widget.R;
import com.gt.library.widget.text.entites.BaseStyle;
import com.gt.library.widget.text.entites.Types;
import com.gt.library.widget.text.iml.IStyleConfig;

public abstract class BaseLineView<M extends BaseStyle> extends View implements IStyleConfig {
    /**
     * Raw gt_lineColor value; -1 when the attribute is absent.
     */
    private int lineColoryType;

    public BaseLineView(Context context) {
        super(context);
    }

    public BaseLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor runs init, so the other constructors apply no line color.
        init(context, attrs);
    }

    public BaseLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaseLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    protected void init(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UniteUiStyle);
        if (attributes != null) {
            lineColoryType = attributes.getInt(R.styleable.UniteUiStyle_gt_lineColor, -1);
            attributes.recycle();
        }
        Types types = new Types();
        types.setLineColor(lineColoryType);
        // Unchecked cast: getStyleConfig must return the subclass's own M type.
        setUiStyle(types, (M) getStyleConfig());
    }

    protected abstract void setUiStyle(Types type, M styleEntity);

    public boolean isNotEmpty(String color) {
        return !TextUtils.isEmpty(color);
    }


    /**
     * Builds a new entity on each call holding resolved color ints, not resource ids. Its string
     * colors stay null, so these ints are what get applied.
     */
    public LineStyleEntity getLineColorConfig() {
        LineStyleEntity lineStyleEntity = new LineStyleEntity();
        lineStyleEntity.setLineStressColorResource(getResources().getColor(R.color.col_divide_stress));
        lineStyleEntity.setLineRoutineColorResource(getResources().getColor(R.color.col_divide_normal));
        lineStyleEntity.setLineSpanColorResource(getResources().getColor(R.color.col_divide_span));
        return lineStyleEntity;
    }

    /**
     * Values 1 to 3 pick the stress, routine or span color; any other value, such as the -1
     * default, leaves the background unchanged. A non-empty string wins over the int and goes
     * through Color.parseColor, which throws IllegalArgumentException on text it cannot read.
     */
    public void setLineColorType(Types types, LineStyleEntity lineStyleEntity) {
        int lineColor = types.getLineColor();
        switch (lineColor) {
            case 1://中线色
                setBackgroundColor(isNotEmpty(lineStyleEntity.getLineStressColor()) ? Color.parseColor(lineStyleEntity.getLineStressColor()) : lineStyleEntity.getLineStressColorResource());
                break;
            case 2://细线色
                setBackgroundColor(isNotEmpty(lineStyleEntity.getLineRoutineColor()) ? Color.parseColor(lineStyleEntity.getLineRoutineColor()) : lineStyleEntity.getLineRoutineColorResource());
                break;
            case 3://隔离条色
                setBackgroundColor(isNotEmpty(lineStyleEntity.getLineSpanColor()) ? Color.parseColor(lineStyleEntity.getLineSpanColor()) : lineStyleEntity.getLineSpanColorResource());
                break;
        }
    }

}
