/*
 * Static data-binding adapters, each registered with @BindingAdapter for one or more layout
 * attributes, so generated binding code calls them with the bound value and applies it to a view
 * as text, color, typeface, background, image, visibility, size or margins. Colors are resolved
 * with ContextCompat against the context held in APP.INSTANCE rather than the view's own context.
 * The margin adapters cast the view's layout params to ViewGroup.MarginLayoutParams, so the view's
 * parent must supply that type, and they turn dp values into pixels with UiUtil.dp2px. The methods
 * share no state; each call depends only on its arguments and the view passed in.
 */
package cn.gt.module_main_ai.binding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.gt.base.R;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AppTitleBar;
import com.lihang.ShadowLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindAdapter {
    @BindingAdapter(value = {"htmlText"})
    public static void htmlText(@NotNull TextView view, @Nullable String text) {
        // A null value clears the text, so Html.fromHtml is never handed null.
        if (text == null) {
            view.setText("");
        } else {
            // The one-argument Html.fromHtml is used on every API level here, unlike
            // htmlMedicalRecordsText below.
            view.setText(Html.fromHtml(text));
        }
    }

    @BindingAdapter(value = {"medicalTextColor"})
    public static void medicalTextColor(@NotNull TextView view, @Nullable String textColor) {
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name; a null or unparseable
        // string throws, and the catch falls back to black. For example "#FF0000" gives red, while
        // "abc" gives black.
        try {
            view.setTextColor(Color.parseColor(textColor));
        } catch (Exception e) {
            view.setTextColor(Color.BLACK);
        }
    }

    @BindingAdapter(value = {"htmlMedicalRecordsText"}, requireAll = false)
    public static void htmlMedicalRecordsText(@NotNull TextView view, @Nullable String text) {
        if (text == null) {
            view.setText("");
        } else {
            // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices
            // take the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                view.setText(Html.fromHtml(text));
            }
        }

    }

    @BindingAdapter(value = {"isBold"}, requireAll = false)
    public static void bindIsBoldStyle(@NotNull TextView view, @Nullable boolean isBold) {
        if (isBold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            view.setTypeface(Typeface.DEFAULT);
        }
    }

    @BindingAdapter(value = {"bindViewBackgroundByStatus"}, requireAll = false)
    public static void bindViewBackgroundByStatus(@NotNull View viewLayout, @Nullable int backgroundType) {
        // Only 0 (yellow shape) and 1 (gray shape) are mapped; any other value leaves the current
        // background untouched.
        switch (backgroundType) {
            case 0:
                viewLayout.setBackgroundResource(R.drawable.bg_meeting_item_conner_yellow_round_shape);
                break;
            case 1:
                viewLayout.setBackgroundResource(R.drawable.bg_meeting_item_conner_gray_round_shape);
                break;
        }

    }

    @BindingAdapter(value = {"wbAppbarRightTextRestricted"}, requireAll = false)
    public static void bindAppbarRightTextRestricted(@NotNull AppTitleBar appBar, @Nullable String rightTextStr) {
        // A null or empty string returns early and keeps whatever right title the bar already
        // shows.
        if (TextUtils.isEmpty(rightTextStr)) return;
        // Titles longer than five characters keep their first five plus "...": "ABCDEFG" becomes
        // "ABCDE...", while "ABCDE" is shown unchanged.
        if (rightTextStr.length() > 5) {
            rightTextStr = rightTextStr.substring(0, 5) + "...";
        }
        appBar.setRightTitle(rightTextStr);
    }

    @BindingAdapter(value = {"wbMeetingStatusByStatus"}, requireAll = false)
    public static void bindMeetingStatusColorByStatus(@NotNull TextView textView, @Nullable int statusType) {
        // Only 0 (yellow) and 1 (blue) are mapped; any other status leaves the text color as it
        // was.
        switch (statusType) {
            case 0:
                textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_meeting_item_status_color_yellow));
                break;
            case 1:
                textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_meeting_item_status_color_blue));
                break;
        }

    }

    @BindingAdapter(value = {"wbPopupTextColorByStatus"}, requireAll = false)
    public static void bindPopupTextColorByStatus(@NotNull TextView textView, @Nullable boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_text_selected_color));
        } else {
            textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_text_unselected_color));
        }
    }

    @BindingAdapter(value = {"wbPopupImgViewByStatus"}, requireAll = false)
    public static void bindPopupImgViewByStatus(@NotNull ImageView imgView, @Nullable boolean isShow) {
        if (isShow) {
            // The arrow image is set as the background rather than the image source, so it scales
            // to the view's bounds.
            imgView.setBackgroundResource(R.mipmap.top_arrow);
        } else {
            imgView.setBackgroundResource(R.mipmap.bottom_arrow);
        }
    }

    /**
     * With requireAll false, any attribute missing from the layout arrives as 0 or false;
     * setBackgroundResource(0) removes the background, so leaving out the id for the active state
     * clears it.
     */
    @BindingAdapter(value = {"imgResUnselected", "imgResSelected", "isSelected"}, requireAll = false)
    public static void bindWorkItemViewimgResSelectStatus(@NotNull View view, @Nullable int unSelectedRes, @Nullable int selectedRes, @Nullable boolean isSelected) {
        if (isSelected) {
            view.setBackgroundResource(selectedRes);
        } else {
            view.setBackgroundResource(unSelectedRes);
        }
    }

    @BindingAdapter(value = {"wbWorkItemTextColor"}, requireAll = false)
    public static void bindWorkItemTextColor(@NotNull TextView textView, @Nullable boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.color_406CFF));
        } else {
            textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.color_374362));
        }
    }

    @BindingAdapter(value = {"visibilityType"}, requireAll = false)
    public static void bindWorkVisibilityItemTopBg(@NotNull ImageView imageView, @Nullable boolean isVisibility) {
        if (isVisibility) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the view from layout, so neighbouring views close the gap; a
            // hidden view does not keep its space.
            imageView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"wbRightImageView"}, requireAll = false)
    public static void bindRightImageView(@NotNull ImageView imageView, @Nullable int imgRes) {
        // imgRes is a drawable resource id and replaces the image source, not the background.
        imageView.setImageResource(imgRes);
    }

    @BindingAdapter(value = {"wbWorkItemTextEms"}, requireAll = false)
    public static void bindWorkItemTextEms(@NotNull TextView textView, @Nullable int width) {
        // TextView.setWidth takes pixels, so the bound value is used as is, unlike the margin
        // adapters that convert from dp.
        textView.setWidth(width);
    }

    public static void bindItemMarginByFlag(@NotNull View view, @Nullable boolean flag, @Nullable int topMass, @Nullable int defTopMass, @NotNull int itemTopMass, @NotNull int itemBottomMass) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (flag) {
            layoutParams.setMargins(layoutParams.leftMargin, UiUtil.dp2px(itemTopMass), layoutParams.rightMargin, UiUtil.dp2px(itemBottomMass));
            // setLayoutParams is called again so the new margins take effect in the next layout
            // pass.
            view.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(layoutParams.leftMargin, UiUtil.dp2px(defTopMass), layoutParams.rightMargin, 0);
            view.setLayoutParams(layoutParams);
        }
    }


    /**
     * Uses the same isShowTopMargins attribute as bindViewTopMargins but also takes a background
     * drawable. Only the top margin changes, chosen from topMass or defTopMass in dp; the left,
     * right and bottom margins are kept.
     */
    @BindingAdapter(value = {"isShowTopMargins", "textViewDefTopMass", "textViewTopMass","textViewBg"}, requireAll = false)
    public static void bindTextViewTopMargins(@NotNull TextView textView, @Nullable boolean flag, @Nullable int defTopMass, @NotNull int topMass,@Nullable Drawable drawable) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        if (flag) {
            layoutParams.setMargins(layoutParams.leftMargin, UiUtil.dp2px(topMass), layoutParams.rightMargin, layoutParams.bottomMargin);
            textView.setLayoutParams(layoutParams);
            // A null drawable while flag is true leaves the current background in place.
            if (drawable!=null) {
                textView.setBackground(drawable);
            }
        } else {
            layoutParams.setMargins(layoutParams.leftMargin, UiUtil.dp2px(defTopMass), layoutParams.rightMargin, layoutParams.bottomMargin);
            textView.setLayoutParams(layoutParams);
            // The false branch always clears the background, including any set in XML.
            textView.setBackground(null);
        }
    }

    /**
     * Like bindTextViewTopMargins but for any View and without a background: flag picks topMass or
     * defTopMass (dp) for the top margin, and the other three margins are kept.
     */
    @BindingAdapter(value = {"isShowTopMargins", "viewDefTopMass", "viewTopMass"}, requireAll = false)
    public static void bindViewTopMargins(@NotNull View view, @Nullable boolean flag, @Nullable int defTopMass, @NotNull int topMass) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (flag) {
            layoutParams.setMargins(layoutParams.leftMargin, UiUtil.dp2px(topMass), layoutParams.rightMargin, layoutParams.bottomMargin);
            view.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(layoutParams.leftMargin, UiUtil.dp2px(defTopMass), layoutParams.rightMargin, layoutParams.bottomMargin);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = {"meetingTop", "meetingBottom"}, requireAll = false)
    public static void bindMeetingItemMargin(@NotNull TextView textView, @Nullable int tTopSize, @Nullable int tBottomSize) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        // Both margins are always rewritten, so an attribute left out of the layout arrives as 0
        // and sets that margin to zero.
        layoutParams.setMargins(layoutParams.leftMargin, UiUtil.dp2px(tTopSize), layoutParams.rightMargin, UiUtil.dp2px(tBottomSize));
        textView.setLayoutParams(layoutParams);
    }



    @BindingAdapter(value = {"wbRadioButtonSelectStatus", "wbRadioButtonImageRes"}, requireAll = false)
    public static void bindRadioButton(@NotNull RadioButton rb, @Nullable boolean select, @Nullable int imgRes) {
        if (select) {
            rb.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_radio_text_selected_color));
            rb.setTextSize(18);
            // When select is true, imgRes must be a valid drawable id, because resource lookup
            // throws for an unknown id such as 0.
            Drawable drawable = APP.INSTANCE.getResources().getDrawable(imgRes);
            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // 设置底部图标
            rb.setCompoundDrawables(null, null, null, drawable);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rb.getLayoutParams();
            // The selected state sets a 1dp top margin on the params object, and the unselected
            // state sets all four margins to zero.
            layoutParams.setMargins(0, UiUtil.dp2px(1.0F), 0, 0);
        } else {
            rb.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.wb_work_filter_radio_text_unselected_color));
            rb.setTextSize(15);
            rb.setCompoundDrawables(null, null, null, null);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rb.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }

    @BindingAdapter(value = {"meetingbg", "meetingtext"}, requireAll = false)
    public static void bindMeetingFilter(@NotNull TextView textView, @Nullable int bgRes, @Nullable int textRes) {
        // bgRes is a background resource and textRes a color resource; both are used directly with
        // no check, so each must be a valid id.
        textView.setBackgroundResource(bgRes);
        textView.setTextColor(ContextCompat.getColor(APP.INSTANCE, textRes));
    }

    @BindingAdapter(value = {"layoutWidthSet", "layoutHeightSet"}, requireAll = false)
    public static void bindImageViewWidth(@NotNull ImageView imageView, @Nullable int width, @Nullable int height) {
        // The size is applied only when both values are non-negative, so negative values,
        // including -1 (MATCH_PARENT) and -2 (WRAP_CONTENT), leave the params unchanged. The
        // values are in pixels.
        if (width >= 0 && height >= 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);
        }
    }


    @BindingAdapter(value = {"isChecked", "shadowHiddenChecked", "shadowHiddenUnChecked", "viewChecked", "viewUnChecked"}, requireAll = false)
    public static void bindShadowViewLayout(@NotNull ShadowLayout mLayout, @Nullable boolean isChecked, @Nullable int shadowHiddenChecked, @Nullable int shadowHiddenUnChecked, @Nullable int layoutChecked, @Nullable int layoutUnChecked) {
        // Returns early on a null layout, so none of the ShadowLayout setters run.
        if (mLayout == null) return;
        // The shadow shows only while checked. The background is chosen between the two layout
        // resources by the same flag.
        mLayout.setShadowHidden(!isChecked);
        mLayout.setLayoutBackground(isChecked ? layoutChecked : layoutUnChecked);
    }
}
