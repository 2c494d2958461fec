/*
 * Builds a horizontal tab bar from the string array named by the arrayId attribute, with one
 * equally weighted label per entry and a per-label indicator view beside it. Clicks on a label are
 * routed through the shared listener: the label gets the theme color and its indicator is shown,
 * the previous label is found by its integer tag and reset, and then the registered
 * OnItemClickLisener is told the new position. A separate sliding indicator image can be sized by
 * setLineWidth and moved with either doAnimation overload, both of which read oldPosition and
 * selectedPosition.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.base.utils.UiUtil;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.MXThemeImageView;
import com.welbefen.kit.utils.ThemeUtils;

import java.util.HashMap;

public class TabSwitcher extends LinearLayout {

	/**
	 * Resource id of the label array from the styleable; it stays 0 when the one-argument
	 * constructor is used, which leaves the bar with no tabs.
	 */
	private int arrayId;
	private String[] texts;

	private LinearLayout switch_container;

	private int itemSize;

	/**
	 * Maps each label to the indicator inside its own item layout, so a click can toggle the
	 * indicator that belongs to the clicked label.
	 */
	private HashMap<TextView, View> mHashMap;

	private OnItemClickLisener onItemClickLisener;

	private View content = null;

	private MXThemeImageView index_icon;

	private int width;

	private WindowManager wm;

	private Context mContext;

	private int selectedPosition = 0;

	private int oldPosition = 0;

	public TabSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.mx_tabswitcher_attr);
		arrayId = ta.getResourceId(R.styleable.mx_tabswitcher_attr_arrayId, 0);
		ta.recycle();
		init(context);

	}

	public TabSwitcher(Context context) {
		super(context);
		init(context);
	}

	/**
	 * Width of one tab in pixels, set only by setLineWidth; doAnimation() moves by zero until that
	 * has run.
	 */
	private int iv_width;

	private void init(Context context) {
		this.mContext = context;
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		mHashMap = new HashMap<TextView, View>();

		if (arrayId != 0) {
			texts = this.getResources().getStringArray(arrayId);
		} else {
			texts = new String[0];
		}

		content=LayoutInflater.from(mContext).inflate(R.layout.mx_system_tab_switcher, null);
		
		switch_container = (LinearLayout) content.findViewById(R.id.switch_container);
		index_icon = (MXThemeImageView) content.findViewById(R.id.switch_index_icon);
		itemSize = texts.length;
		if (itemSize > 0) {

			// A weight sum equal to the item count, with weight 1 per child, gives each tab an
			// equal share; with 4 items each gets a quarter of the width.
			switch_container.setWeightSum(itemSize);
			switch_container.removeAllViews();

			for (int i = 0; i < itemSize; i++) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.mx_system_tab_switcher_item, null);

				TextView textView = (TextView) view.findViewById(R.id.switch_item_label);
				View index_icon=view.findViewById(R.id.index_icon);
				mHashMap.put(textView, index_icon);
				// The index tag is read back by the click listener and by findViewWithTag to
				// locate the previously selected label.
				textView.setTag(i);
				textView.setText(texts[i]);
				textView.setOnClickListener(listener);
				// The first tab starts selected, matching the initial value 0 of both position
				// fields.
				if (i == 0) {
					index_icon.setVisibility(View.VISIBLE);
					textView.setTextColor(ThemeUtils.currentColor(mContext));
				} else {
					index_icon.setVisibility(View.INVISIBLE);
				}
				
				
				LayoutParams layoutParams = new LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				layoutParams.weight=1;
				switch_container.addView(view, layoutParams);
			}
		}
		this.addView(content,new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	public void doAnimation(View v) {

		// Moves horizontally from oldPosition to selectedPosition in steps of dp_20; from 1 to 3
		// the view travels from one step to three steps.
		TranslateAnimation animation = new TranslateAnimation(oldPosition
				* (UiUtil.getDimens(R.dimen.dp_20)),
				selectedPosition * (UiUtil.getDimens(R.dimen.dp_20)), 0, 0);

		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(200);

		// fillAfter keeps the view drawn at the end offset, because a TranslateAnimation does not
		// change the view's layout position.
		animation.setFillAfter(true);
		v.startAnimation(animation);
	}

	public void doAnimation() {

		TranslateAnimation animation = new TranslateAnimation(oldPosition
				* iv_width, selectedPosition * iv_width, 0, 0);

		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(200);

		animation.setFillAfter(true);
		index_icon.startAnimation(animation);
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			selectedPosition = (Integer) v.getTag();

			// Clicking the tab that is already selected changes nothing and fires no callback.
			if (selectedPosition != oldPosition) {
				TextView view=(TextView)v;
				view.setTextColor(ThemeUtils.currentColor(mContext));
				mHashMap.get(view).setVisibility(View.VISIBLE);
				
				// Must run before oldPosition is overwritten; only labels carry tags, so the
				// lookup returns the previous label.
				View oldView=content.findViewWithTag(oldPosition);
				if(oldView!=null){
					mHashMap.get(oldView).setVisibility(View.INVISIBLE);
					((TextView)oldView).setTextColor(mContext.getResources().getColor(R.color.mx_switch_label_no_selected));
				}
				
				oldPosition = selectedPosition;

				if (onItemClickLisener != null) {
					onItemClickLisener.onItemClickLisener(v, selectedPosition);
				}

			}
		
		}
	};

	public interface OnItemClickLisener {
		void onItemClickLisener(View view, int position);
	}

	public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
		this.onItemClickLisener = onItemClickLisener;
	}
	
	/**
	 * Splits the full display width, not this view's width, evenly across the tabs; a 1080 px
	 * display with 4 tabs gives 270 px per tab.
	 */
	public void setLineWidth() {
		width = wm.getDefaultDisplay().getWidth();
		iv_width = width / itemSize;
		
		ViewGroup.LayoutParams layoutParams = index_icon
				.getLayoutParams();
		layoutParams.width = iv_width;
		// 把要调整的宽高赋值给ImageView
		index_icon.setLayoutParams(layoutParams);
		
		index_icon.setColorFilter(ThemeUtils.currentColor(mContext));
		index_icon.setBackgroundColor(ThemeUtils.currentColor(mContext));
	}

}
