/*
 * A ScrollView that can scroll smoothly to bring a given view's top edge to the top.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class AddressInfoScroolView extends ScrollView {
  

	public AddressInfoScroolView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AddressInfoScroolView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public AddressInfoScroolView(Context context) {
		super(context);
	}


    /**
     * Scrolls only vertically. getTop is relative to the view's own parent, so this fits views
     * placed directly in the scrolled content.
     */
    public void smoothScrollTo(View view) {
        smoothScrollTo(0,view.getTop());
    }
	
}
