package com.welbefen.kit.internal.common.view.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * A grid adapter whose items fall under headers: consecutive items with the same header id share
 * one header.
 */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {

	/**
	 * The id of the header the item at position falls under.
	 */
	long getHeaderId(int position);

	/**
	 * The header view for the item at position, reusing convertView when given.
	 */
	View getHeaderView(int position, View convertView, ViewGroup parent);
}
