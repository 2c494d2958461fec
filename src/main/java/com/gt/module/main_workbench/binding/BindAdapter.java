/*
 * Static data-binding adapters that turn custom XML attributes into view calls. They cover
 * visibility, typeface, backgrounds and colors chosen by status or selection, margins converted
 * through UiUtil.dp2px, view sizes, attaching a RecyclerView adapter, and shadow settings.
 * Generated binding code calls each method whenever a bound expression changes. Color resources
 * are resolved against the application context APP.INSTANCE, not the view's own context. Where
 * requireAll is false, an attribute left out of a layout arrives as 0, false or null.
 */
package com.gt.module.main_workbench.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.R;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.main_workbench.adapter.WorkFilterAdapter;
import com.gt.module.main_workbench.entites.MeetingDetailsEntity;
import com.gt.module.main_workbench.entites.MeetingFilterEntity;
import com.gt.module.main_workbench.view.meeting.ItemMeetingDetailsView;
import com.lihang.ShadowLayout;

import java.util.List;

public class BindAdapter {

	/**
	 * True shows the view; false uses GONE, which removes it from layout rather than just hiding
	 * it.
	 */
	@BindingAdapter("ex_visible")
	public static void bindExVisible(ItemMeetingDetailsView view, boolean ex_visible) {
		if (ex_visible) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Gravity is applied before the meeting list is handed to the view; if the gravity attributes
	 * are left out, both arrive as 0.
	 */
	@BindingAdapter(value = {"meeting_list", "textHorizontalGravity", "textVerticalGravity"}, requireAll = false)
	public static void bindMeetingData(ItemMeetingDetailsView view, List<MeetingDetailsEntity> meeting_list, int h_gravity, int v_gravity) {
		view.setTextViewGravity(h_gravity, v_gravity);
		view.setMeetingDetails(meeting_list);
	}

	@BindingAdapter("ex_bold_text_style")
	public static void bindIsBoldStyle(TextView tv, boolean is_bold) {
		if (is_bold) {
			tv.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			tv.setTypeface(Typeface.DEFAULT);
		}
	}

	@BindingAdapter("ex_room_bg_status")
	public static void bindViewBackgroundByStatus(View v, int status) {
		// Only statuses 0 and 1 set a background. Any other value leaves the view's current
		// background, which on a recycled row may be the previous item's.
		switch (status) {
			case 0:
				v.setBackgroundResource(R.drawable.bg_meeting_item_conner_yellow_round_shape);
				break;
			case 1:
				v.setBackgroundResource(R.drawable.bg_meeting_item_conner_gray_round_shape);
				break;
		}
	}

	/**
	 * Appbar右边文本（前五位）
	 */
	@BindingAdapter("ex_meeting_appbar_right_title_restricted")
	public static void bindAppbarRightTextRestricted(AppTitleBar appbar, String rightTitle) {
		// A null or empty title returns early and leaves the title bar's current right text
		// unchanged.
		if (TextUtils.isEmpty(rightTitle)) {
			return;
		}

		// Titles longer than five characters keep their first five and gain an ellipsis, so
		// "ABCDEFG" becomes "ABCDE..." while "ABCDE" stays as it is.
		appbar.setRightTitle(rightTitle.length() > 5 ? rightTitle.substring(0, 5) + "..." : rightTitle);
	}

	/**
	 * 会议列表 会议状态颜色
	 */
	@BindingAdapter("ex_meeting_status_label_color")
	public static void bindMeetingStatusColorByStatus(TextView tv_meeting_status_label, int status) {
		// As with the room background, a status other than 0 or 1 keeps the current text color.
		switch (status) {
			case 0:
				tv_meeting_status_label.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_meeting_item_status_color_yellow));
				break;
			case 1:
				tv_meeting_status_label.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_meeting_item_status_color_blue));
				break;
		}
	}

	/**
	 * 会议列表 会议筛选状态
	 */
	@BindingAdapter("ex_meeting_filter_status")
	public static void bindMeetingStatusColorByStatus(View meeting_filter_layout, boolean isSelected) {
		// This overload of the name above takes a plain View and a boolean; selection only swaps
		// between two module drawables.
		if (isSelected) {
			meeting_filter_layout.setBackgroundResource(com.gt.module.main_workbench.R.drawable.bg_work_center_filter_selected);
		} else {
			meeting_filter_layout.setBackgroundResource(com.gt.module.main_workbench.R.drawable.bg_work_center_filter);
		}
	}

	/**
	 * 会议列表 筛选弹窗文本颜色
	 */
	@BindingAdapter("ex_meeting_filter_popup_text_color")
	public static void bindPopupTextColorByStatus(TextView tvTitle, boolean isSelected) {
		if (isSelected) {
			tvTitle.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_text_selected_color));
		} else {
			tvTitle.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_text_unselected_color));
		}
	}

	/**
	 * 会议列表 筛选弹窗imageView状态
	 */
	@BindingAdapter("ex_meeting_filter_popup_imageView_visibility")
	public static void bindPopupImgViewByStatus(ImageView imageView, boolean visible) {
		// The arrow is set as the background, not the image source; true shows the top arrow and
		// false the bottom one.
		if (visible) {
			imageView.setBackgroundResource(R.mipmap.top_arrow);
		} else {
			imageView.setBackgroundResource(R.mipmap.bottom_arrow);
		}
	}

	/**
	 * 工作中心的是否选中 图标背景
	 */
	@BindingAdapter(value = {"ex_work_item_img_unselect_res", "ex_work_item_img_select_res", "ex_work_item_selected"}, requireAll = false)
	public static void bindWorkItemViewimgResSelectStatus(View imageView, int unselect_res, int select_res, boolean selected) {
		// Both resource ids come straight from the layout; one that is left out arrives as 0, and
		// setBackgroundResource(0) removes the background.
		if (selected) {
			imageView.setBackgroundResource(select_res);
		} else {
			imageView.setBackgroundResource(unselect_res);
		}
	}

	/**
	 * 工作中心的是否选中 字体颜色
	 */
	@BindingAdapter("ex_work_item_selected")
	public static void bindWorkItemTextColor(TextView tvTitle, boolean selected) {
		if (selected) {
			tvTitle.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.color_406CFF));

		} else {
			tvTitle.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.color_374362));
		}
	}

	/**
	 * 设置工作中心的item顶部背景显示
	 */
	@BindingAdapter("ex_work_item_visibility")
	public static void bindWorkVisibilityItemTopBg(ImageView start_one_flag, boolean flag) {
		if (flag) {
			start_one_flag.setVisibility(View.VISIBLE);
		} else {
			start_one_flag.setVisibility(View.GONE);

		}
	}

	/**
	 * 设置工作中心的item的右侧ImageView
	 */
	@BindingAdapter("ex_work_right_img_res")
	public static void bindRightImageView(ImageView imageView, int right_res) {
		// The id is set as image content, unlike the arrow adapter above, which sets the
		// background.
		imageView.setImageResource(right_res);
	}

	/**
	 * 设置工作中心的item标题宽度
	 */
	@BindingAdapter("ex_work_title_ems")
	public static void bindWorkItemTextEms(TextView title, int ems) {
		title.setWidth(ems);
	}

	/**
	 * 设置item顶部间距
	 */
	@BindingAdapter(value = {"ex_item_margin_top_flag", "ex_item_margin_top", "ex_item_margin_top_color"
			, "ex_item_margin_top_color_and", "ex_item_margin_top_color_and_bottom"}, requireAll = false)
	public static void bindItemMarginByFlag(View view, boolean ex_item_margin_top_flag, int margin_top, int margin_top_color, int margin_top_color_and, int margin_top_color_and_bottom) {
		// The cast needs the parent to give this view margin-capable layout params; left and right
		// margins are kept.
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// With the flag set, top and bottom come from the two "color_and" attributes. Without it,
		// top comes from ex_item_margin_top_color and bottom is reset to 0. For example, flag
		// false with a value of 8 gives a top margin of dp2px(8) and no bottom margin.
		if (ex_item_margin_top_flag) {
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, UiUtil.dp2px(margin_top_color_and), marginLayoutParams.rightMargin, UiUtil.dp2px(margin_top_color_and_bottom));
			// Setting the params again makes the view lay itself out with the new margins.
			view.setLayoutParams(marginLayoutParams);
		} else {
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, UiUtil.dp2px(margin_top_color), marginLayoutParams.rightMargin, 0);
			view.setLayoutParams(marginLayoutParams);
		}
	}

	/**
	 * 设置TextView顶部间距
	 */
	@BindingAdapter(value = {"ex_text_view_margin_top_flag", "ex_text_view_margin_top_color_and"
			, "ex_text_view_margin_top_color_and_bottom", "ex_text_view_margin_top_color_bg"}, requireAll = false)
	public static void bindTextViewTopMargins(TextView view, boolean ex_text_view_margin_top_flag, int margin_top_color_and, int margin_top_color_and_bottom, Drawable drawable) {
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// The flag picks the source of the top margin. True reads the "_and_bottom" value and may
		// apply the drawable; false reads the "_and" value and clears the background. The bottom
		// margin is never changed.
		if (ex_text_view_margin_top_flag) {
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, UiUtil.dp2px(margin_top_color_and_bottom), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
			view.setLayoutParams(marginLayoutParams);
			// A left-out drawable attribute arrives as null, and in that case the existing
			// background is kept.
			if (drawable != null) {
				view.setBackground(drawable);
			}
		} else {
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, UiUtil.dp2px(margin_top_color_and), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
			view.setLayoutParams(marginLayoutParams);
			view.setBackground(null);
		}
	}

	/**
	 * 设置View的顶部间距
	 */
	@BindingAdapter(value = {"ex_view_margin_top_flag", "ex_view_margin_top_color_and", "ex_view_margin_top_color_and_bottom"}, requireAll = false)
	public static void bindViewTopMargins(View view, boolean ex_text_view_margin_top_flag, int margin_top_color_and, int margin_top_color_and_bottom) {
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// Uses the same top-margin switch as the TextView variant, without touching the
		// background.
		if (ex_text_view_margin_top_flag) {
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, UiUtil.dp2px(margin_top_color_and_bottom), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
			view.setLayoutParams(marginLayoutParams);
		} else {
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, UiUtil.dp2px(margin_top_color_and), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
			view.setLayoutParams(marginLayoutParams);
		}
	}

	/**
	 * 设置会议列表的item的上下间距
	 */
	@BindingAdapter(value = {"ex_meeting_item_margin_top_flag", "ex_meeting_item_margin_top_bottom"}, requireAll = false)
	public static void bindMeetingItemMargin(TextView view, int ex_meeting_item_margin_top_flag, int margin_top_color_and_bottom) {
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// Both values are converted and written on every bind: the first becomes the top margin
		// and the second the bottom.
		marginLayoutParams.setMargins(marginLayoutParams.leftMargin, UiUtil.dp2px(ex_meeting_item_margin_top_flag), marginLayoutParams.rightMargin, UiUtil.dp2px(margin_top_color_and_bottom));
		view.setLayoutParams(marginLayoutParams);
	}

	/**
	 * 设置选中的筛选Radiobutton的文字样式
	 */
	@BindingAdapter(value = {"ex_radio_button_text_style_bool", "ex_radio_button_text_style_res"}, requireAll = false)
	public static void bindRadioButton(RadioButton radio_button, boolean isSelect, int res) {
		// Selected buttons get the selected color, 18sp text, the given drawable under the text
		// and a 1dp top margin. Unselected ones go back to 15sp text, no drawable and zero
		// margins.
		if (isSelect) {
			radio_button.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_radio_text_selected_color));
			radio_button.setTextSize(18);
			Drawable pink_flag = APP.INSTANCE.getResources().getDrawable(res);
			// setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds
			// are first set to its minimum size.
			pink_flag.setBounds(0, 0, pink_flag.getMinimumWidth(), pink_flag.getMinimumHeight());
			radio_button.setCompoundDrawables(null, null, null, pink_flag);
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) radio_button.getLayoutParams();
			// The margins are changed in place on the current params object, and left and right
			// are set to 0 rather than kept.
			marginLayoutParams.setMargins(0, UiUtil.dp2px(1f), 0, 0);

		} else {
			radio_button.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_radio_text_unselected_color));
			radio_button.setTextSize(15);
			radio_button.setCompoundDrawables(null, null, null, null);
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) radio_button.getLayoutParams();
			marginLayoutParams.setMargins(0, 0, 0, 0);
		}
	}

	/**
	 * Sets both a background drawable and a text color from resource ids; the color id is resolved
	 * to a value through the application context.
	 */
	@BindingAdapter(value = {"ex_meeting_filter_text_view_bg", "ex_meeting_filter_text_view_bg_text_color"}, requireAll = false)
	public static void bindMeetingFilter(TextView view, int meeting_filter_text_view_bg, int meeting_filter_text_view_bg_text_color) {
		view.setBackgroundResource(meeting_filter_text_view_bg);
		view.setTextColor(ContextCompat.getColor(APP.INSTANCE, meeting_filter_text_view_bg_text_color));
	}

	@BindingAdapter(value = {"ex_meeting_filter_text_view_bg_adapter", "ex_meeting_filter_text_view_bg_list"}, requireAll = false)
	public static void bindMeetingFilterAdapter(RecyclerView view, WorkFilterAdapter meeting_filter_text_view_bg_adapter,
	                                            List<MeetingFilterEntity> meeting_filter_text_view_bg_list) {
		// A null list returns early and leaves the adapter's current list in place.
		if (meeting_filter_text_view_bg_list == null) {
			return;
		}

		// Each new list goes through submitList so that the adapter's DiffUtil callback can work
		// out which rows changed. The adapter is attached only the first time, so later binds
		// reuse it instead of resetting the RecyclerView.
		meeting_filter_text_view_bg_adapter.submitList(meeting_filter_text_view_bg_list);
		if (view.getAdapter() == null) {
			view.setAdapter(meeting_filter_text_view_bg_adapter);
		}
	}

	@BindingAdapter(value = {"ex_filter_popup_view_width", "ex_filter_popup_view_width_height"}, requireAll = false)
	public static void bindImageViewWidth(ImageView view, int ex_filter_popup_view_width, int ex_filter_popup_view_width_height) {
		// A negative value returns early and keeps the current size. A left-out attribute arrives
		// as 0 and is applied as a width or height of 0 pixels.
		if (ex_filter_popup_view_width < 0 || ex_filter_popup_view_width_height < 0) {
			return;
		}

		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = ex_filter_popup_view_width;
		layoutParams.height = ex_filter_popup_view_width_height;
		view.setLayoutParams(layoutParams);
	}

	@BindingAdapter(value = {"ex_shadow_view_layout_hidden", "ex_shadow_view_layout_padding"
			, "ex_shadow_view_layout_background_color", "ex_shadow_view_layout_radius"}, requireAll = false)
	public static void bindShadowViewLayout(ShadowLayout view, boolean shadow_view_layout_hidden, int shadow_view_layout_padding,
	                                        int shadow_view_layout_background_color, int shadow_view_layout_radius) {
		// Only the hidden flag and the background color are applied to the shadow layout.
		if (view == null) {
			return;
		}

		view.setShadowHidden(shadow_view_layout_hidden);
		view.setLayoutBackground(shadow_view_layout_background_color);
	}
}
