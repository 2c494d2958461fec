package com.welbefen.kit.internal.common.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welbefen.kit.internal.common.bean.PopCenterEntity;

import java.util.List;

/**
 * The filter popup of the file lists: the fixed entries (addFix) above a divider, then one entry
 * per group (addGroup). Each entry is a row with its name; a tap runs its click listener. The rows
 * are added to the given content view, scrolling when they don't fit.
 */
public class PopCenter extends PopupWindow {

	private Context context;

	private final LinearLayout fixList;

	private final LinearLayout groupList;

	private final View divider;

	public PopCenter(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);
		Context ctx = contentView.getContext();
		this.context = ctx;
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);

		LinearLayout rows = new LinearLayout(ctx);
		rows.setOrientation(LinearLayout.VERTICAL);
		fixList = new LinearLayout(ctx);
		fixList.setOrientation(LinearLayout.VERTICAL);
		groupList = new LinearLayout(ctx);
		groupList.setOrientation(LinearLayout.VERTICAL);
		divider = new View(ctx);
		divider.setBackgroundColor(Color.LTGRAY);
		divider.setVisibility(View.GONE);
		rows.addView(fixList);
		rows.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		rows.addView(groupList);
		ScrollView scroll = new ScrollView(ctx);
		scroll.addView(rows);
		if (contentView instanceof ViewGroup) {
			((ViewGroup) contentView).addView(scroll, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			setContentView(scroll);
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Replaces the fixed entries.
	 */
	public void addFix(List<PopCenterEntity> entities) {
		fill(fixList, entities);
		updateDivider();
	}

	/**
	 * Replaces the group entries.
	 */
	public void addGroup(List<PopCenterEntity> entities) {
		fill(groupList, entities);
		updateDivider();
	}

	public void show(View anchor, VioletPopupLayoutGravity gravity) {
		int xOff = 0;
		if (gravity == VioletPopupLayoutGravity.CENTER && getWidth() > 0) {
			xOff = (anchor.getWidth() - getWidth()) / 2;
		}
		showAsDropDown(anchor, xOff, 0);
	}

	private void updateDivider() {
		boolean both = fixList.getChildCount() > 0 && groupList.getChildCount() > 0;
		divider.setVisibility(both ? View.VISIBLE : View.GONE);
	}

	private void fill(LinearLayout list, List<PopCenterEntity> entities) {
		list.removeAllViews();
		if (entities == null) {
			return;
		}
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				context.getResources().getDisplayMetrics());
		for (PopCenterEntity entity : entities) {
			TextView row = new TextView(context);
			row.setText(entity.getName());
			row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(padding, padding, padding, padding);
			row.setOnClickListener(entity.getClickListener());
			list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}
}
