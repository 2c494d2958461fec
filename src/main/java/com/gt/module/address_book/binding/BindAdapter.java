/*
 * Data binding adapters for this module's layouts: each static method runs when its XML attribute
 * is bound and pushes the value into the view, such as text spacing, margins, checked states,
 * colours, images and banner setup. The listener adapters wrap a BindingCommand so that user
 * actions on switches and checkboxes reach the view model. The text-change adapter reshapes input
 * as it is typed.
 */
package com.gt.module.address_book.binding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.bumptech.glide.Glide;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AutoTextView;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.library.widget.view.SwipeMenuLayout;
import com.gt.module.address_book.adapter.MyCardBannerAdapter;
import com.gt.module.address_book.entites.MyCradEntity;
import com.gt.module.address_book.utils.CradScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;
import java.util.regex.Pattern;

public class BindAdapter {

    @BindingAdapter(value = "spacing")
    public static void bindTextViewSpacing(TextView view, String text) {
        // 字间距适配
        boolean isPad = UiUtil.isPad();
        // Starts at spacing 2.0 on a pad and 1.0 otherwise, then shrinks by 0.15 or 0.1 per pass
        // until the trimmed text measures no wider than the view. On a phone the loop stops after
        // at most ten passes, when spacing reaches zero. On a pad, 13 steps give 0.05 and the
        // fourteenth gives about -0.1, which is applied before the break.
        float letterSpace = isPad ? (float) 2.0 : (float) 1.0;
        view.setLetterSpacing(letterSpace);
        float textWidth = view.getPaint().measureText(text.trim());
        while (textWidth > view.getWidth()) {
            letterSpace -= isPad ? 0.15f : 0.1f;
            view.setLetterSpacing(letterSpace);
            textWidth = view.getPaint().measureText(text.trim());
            if (letterSpace <= 0) {
                break;
            }
        }
    }


    @BindingAdapter(value = "maxlines")
    public static void bindTextView(TextView view, int maxLines) {
        view.setMaxLines(maxLines);
        // Lines beyond the limit are cut with an ellipsis at the end.
        view.setEllipsize(TextUtils.TruncateAt.END);
    }


    @BindingAdapter(value = "layoutMargin")
    public static void bindLayout_marginLeft(View view, int layoutMargin) {
        // Applies the same value to both the left and right margins; views whose layout parameters
        // carry no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.leftMargin = layoutMargin;
            marginLayoutParams.rightMargin = layoutMargin;
            view.setLayoutParams(marginLayoutParams);
        }
    }

    @BindingAdapter(value = {"layoutMargin_widthPercent"})
    public static void setLayoutMarginWidthPercent(View view, float widthPercent) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            PercentFrameLayout.LayoutParams marginLayoutParams = (PercentFrameLayout.LayoutParams) view.getLayoutParams();
            // The percent is a fraction of the parent width, and requestLayout makes the new value
            // take effect.
            marginLayoutParams.getPercentLayoutInfo().widthPercent = widthPercent;
            view.setLayoutParams(marginLayoutParams);
            view.requestLayout();
        }
    }

    /**
     * 设置显示 gif 图
     */
    @BindingAdapter(value = {"gif_src"})
    public static void bindGifSrc(ImageView imageView, int drawable) {
        // The int is a drawable resource id, which Glide loads and plays as a GIF.
        Glide.with(imageView.getContext())
                .asGif()
                .load(drawable)
                .into(imageView);
    }

    @BindingAdapter(value = {"switch_checked"})
    public static void bindSwitchChecked(Switch switchBtn, final BindingCommand<Boolean> switchBinding) {
        // Every check change, including ones made in code through setChecked, is passed to the
        // command as the new state.
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                switchBinding.execute(checked);
            }
        });
    }

    @BindingAdapter(value = {"checkbox_checked"})
    public static void bindAppCompatCheckBox(AppCompatCheckBox checkbox, final BindingCommand<Boolean> checkboxBinding) {
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                checkboxBinding.execute(checked);
            }
        });
    }


    /**
     * 设置 textview 背景
     */
    @BindingAdapter(value = {"tv_bag"})
    public static void bindLetterIndexView(LetterIndexView tv, Boolean hasBg) {
        tv.setTextViewBg(hasBg);
    }

    @BindingAdapter(value = {"switch_enable"})
    public static void bindSwitchEnable(Switch switchBtn, Boolean enable) {
        // Drives the checked state from the bound Boolean, which triggers the switch_checked
        // command when the state changes; a null value throws on unboxing.
        switchBtn.setChecked(enable);
    }

    @BindingAdapter(value = {"relativeLayout_enable"})
    public static void bindRelativeLayoutEnable(PercentRelativeLayout percentRelativeLayout, Boolean enable) {
        percentRelativeLayout.setEnabled(enable);
    }

    @BindingAdapter(value = {"checkbox_enable"})
    public static void bindCheckedEnable(AppCompatCheckBox checkbox, Boolean enable) {
        checkbox.setChecked(enable);
    }

    @BindingAdapter(value = {"swipe_enable"})
    public static void bindSwipeEnable(SwipeMenuLayout swipeMenuLayout, Boolean enable) {
        swipeMenuLayout.setSwipeEnable(enable);
    }

    @BindingAdapter(value = {"hint_text_color"})
    public static void bindHintTextColor(AppCompatEditText editText, int resourcesId) {
        // The int is passed straight to setHintTextColor(int), so it is taken as a colour value
        // and not resolved as a resource.
        editText.setHintTextColor(resourcesId);
    }

    @BindingAdapter(value = {"EditText_inputType"})
    public static void bindEditTextInputType(AppCompatEditText editText, int resourcesId) {
        editText.setInputType(resourcesId);
    }


    @BindingAdapter(value = {"text_color"})
    public static void bindTextColor(AppCompatEditText editText, int resourcesId) {
        editText.setTextColor(resourcesId);
    }

    @BindingAdapter(value = {"setEnabled"})
    public static void bindsetEnabled(AppCompatEditText editText, boolean available) {
        editText.setEnabled(available);
    }

    @BindingAdapter(value = {"cradscrollview_isfocused"})
    public static void bindCradScrollView(CradScrollView cradScrollView, boolean isfocused) {
        cradScrollView.isCradFocused(isfocused);
    }

    @BindingAdapter(value = {"image_bg_drawable"})
    public static void bindImageViewDrawable(ImageView imageView, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // Null drawables leave the view untouched; otherwise the foreground image is cleared so
        // only the new background shows.
        imageView.setImageDrawable(null);
        imageView.setBackground(drawable);
    }

    @BindingAdapter(value = {"EditText_TextChangedListener"})
    public static void bindEditText(EditText editText, int textChangedListener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps only ASCII letters and digits, so "ab-1 2" becomes "ab12", and applies
                // input type 80 plus a ten-character limit on every change.
                String str = editText.getText().toString();
                String res = Pattern.compile("[^a-zA-Z0-9]").matcher(str).replaceAll("").trim();
                editText.setInputType(80);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                // Writing the text back fires this callback again, but the cleaned text then
                // equals its filtered form, so the recursion stops after one pass; the cursor is
                // then moved to the end.
                if (!str.equals(res)) {
                    editText.setText(res);
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @BindingAdapter(value = {"text_videoUrl"})
    public static void bindVideoUrl(AutoTextView autoTextView, String url) {
        // A null or empty URL is ignored, leaving whatever text the view already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        autoTextView.setText(url);
        autoTextView.setMaxLines(2);
    }


    /**
     * 绑定cardbanner事件
     */
    @BindingAdapter(value = {"myCardBannerAdapter", "myCardEntity", "cardbanneronBannerListener"}, requireAll = false)
    public static void bindMyCardBannerAdapter(Banner banner, MyCardBannerAdapter bannerAdapter, List<MyCradEntity> list, final OnBannerListener onBannerListener) {
        // Because requireAll is false, any attribute may be absent, and without a list nothing is
        // done. The data is replaced on every call, while the adapter is attached only the first
        // time and the click listener only when one is bound.
        if (list == null) {
            return;
        }
        bannerAdapter.setDatas(list);
        if (banner.getAdapter() == null) {
            banner.setAdapter(bannerAdapter);
        }

        if (onBannerListener != null) {
            banner.setOnBannerListener(onBannerListener);
        }
    }

}
