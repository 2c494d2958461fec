package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The message list of a conversation. New messages come at the bottom, so when the list shrinks
 * (the keyboard or a panel opens) it keeps its last row in view if that row was visible.
 */
public class ConversationListView extends ListView {

	public ConversationListView(Context context) {
		super(context);
	}

	public ConversationListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConversationListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		boolean atBottom = getAdapter() != null && getCount() > 0
				&& getLastVisiblePosition() >= getCount() - 1;
		super.onSizeChanged(w, h, oldw, oldh);
		if (atBottom && oldh > h) {
			post(new Runnable() {
				@Override
				public void run() {
					setSelection(getCount() - 1);
				}
			});
		}
	}
}
