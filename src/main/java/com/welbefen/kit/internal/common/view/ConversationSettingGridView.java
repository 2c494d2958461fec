package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The member grid of the conversation and group setting pages. It sits in a scrolling page, so it
 * takes the height of all its rows instead of scrolling by itself.
 */
public class ConversationSettingGridView extends GridView {

	public ConversationSettingGridView(Context context) {
		super(context);
	}

	public ConversationSettingGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConversationSettingGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
