/*
 * ItemTouchHelper that keeps its TouchCallback so drag and swipe can be switched on or off at
 * runtime by passing the flags to that callback; startDrag only calls the superclass.
 */
package com.welbefen.kit.ui.appcenter.internal;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class AppCenterTouchHelper extends ItemTouchHelper {
	private TouchCallback callback;

	public AppCenterTouchHelper(TouchCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void startDrag(RecyclerView.ViewHolder viewHolder) {
		super.startDrag(viewHolder);
	}

	public void setEnableDrag(boolean ableDrag) {
		callback.setEnableDrag(ableDrag);
	}

	public void setEnableSwipe(boolean ableSwipe) {
		callback.setEnableSwipe(ableSwipe);
	}
}
