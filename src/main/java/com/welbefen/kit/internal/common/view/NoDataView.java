/*
 * Builds an empty-state view in code: a centred icon above a centred single-line description, both
 * read from the nodata styleable attributes. When the icon attribute is missing or equals the
 * default mx_comm_nodata, the no-text variant of that drawable is shown instead.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.logutils.MXLog;

public class NoDataView extends LinearLayout {
	private int iconRes;
	private String despriction;

	public NoDataView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.nodata);
		iconRes = typedArray.getResourceId(R.styleable.nodata_no_data_icon,
				R.drawable.mx_comm_nodata);
		// Null when the attribute is not set, which leaves the description view empty.
		despriction = typedArray.getString(R.styleable.nodata_despriction);
		typedArray.recycle();
		this.setOrientation(VERTICAL);
		ImageView iconView = new ImageView(context);
		LayoutParams layoutParam1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParam1.gravity = Gravity.CENTER_HORIZONTAL;
		// If setting the background throws, the icon is hidden and the error logged, so the
		// description still appears.
		try {
			if (iconRes != R.drawable.mx_comm_nodata) {
				iconView.setBackgroundResource(iconRes);
			} else {
				iconView.setBackgroundResource(R.drawable.mx_comm_nodata_no_text);
			}
		} catch (Exception e) {
			iconView.setVisibility(View.GONE);
			MXLog.e("mx_app_warning",e);
		}
		// The text size is 18 times scaledDensity plus 0.5; for example, a scaledDensity of 2.0
		// gives 36.5.
		float factor = context.getResources().getDisplayMetrics().scaledDensity;
		MXVariableTextView despriptionView = new MXVariableTextView(context, 0, factor*18+0.5f);
		despriptionView.setText(despriction);
		despriptionView.setSingleLine();
		LayoutParams layoutParam2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParam2.gravity = Gravity.CENTER_HORIZONTAL;
		despriptionView.setTextColor(context.getResources().getColor(R.color.mx_no_data_text_color));
		this.addView(iconView, layoutParam1);
		this.addView(despriptionView, layoutParam2);
	}

}
