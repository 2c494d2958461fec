/*
 * Reads two string attributes of the ListNavigationStyle styleable into locals and then releases
 * the attribute array. The constructors only hand their arguments to the superclass, and no
 * constructor calls init.
 */
package com.gt.library.widget.navication;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.gt.library.widget.R;
import com.gt.library.widget.viewgroup.GtConstraintLayout;

/**
 * 常用 列表导航 页面
 */
public class ListNavigation extends GtConstraintLayout {
    public ListNavigation(Context context) {
        super(context);
    }

    public ListNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // This one-argument overload looks the attributes up in the context theme, so the attrs
        // and defStyleAttr parameters take no part in the lookup.
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.ListNavigationStyle);
        //自定义属性
        String leftCont = typedArray.getString(R.styleable.ListNavigationStyle_list_item_left_content);
        String rightCont = typedArray.getString(R.styleable.ListNavigationStyle_list_item_right_content);
        // Recycling returns the array to the framework pool, so it must come after both reads and
        // the array must not be touched afterwards.
        typedArray.recycle();
    }
}
