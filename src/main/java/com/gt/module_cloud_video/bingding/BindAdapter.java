/*
 * Static data binding adapters that the binding framework calls when a layout sets the matching
 * attribute. Most of them apply one value or one listener to a text view, edit text, checkbox,
 * switch, image view or letter index view. They share no state, and each call acts only on the
 * view and value it is given. Several adapters register the same attribute name "setEnabled" for
 * different view and value types, so the bound view and value types decide which one runs. The
 * letter spacing adapter shrinks the spacing in steps until the trimmed text fits the view's
 * current width, and the edit text adapter strips input down to letters and digits on every
 * change.
 */
package com.gt.module_cloud_video.bingding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AutoTextView;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.module_cloud_video.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindAdapter {


    /**
     * touid文本字体间距
     *
     * @param textView
     */
    @BindingAdapter(value = {"touidSpacing"})
    public static void bindTextViewSpacing(TextView textView, String content) {
        // Starting spacing is 1 em on phones and 2 on tablets; setLetterSpacing takes ems, so the
        // gap scales with the text size.
        float maxSpacing = 1F;
        //如果是平板
        if (UiUtil.isPad()) {
            maxSpacing = 2;
        }

        //初始间距
        textView.setLetterSpacing(maxSpacing);
        // Width is measured from the trimmed text, while the view shows content as given. A null
        // content throws here. getWidth is 0 before layout, so a call made before the first layout
        // pass drops the spacing all the way to zero.
        float currenWidth = textView.getPaint().measureText(content.trim());

        //间距调整
        while (currenWidth > textView.getWidth()) {

            // Example on a phone: 1.0 goes to 0.9, then 0.8, and reaches zero in about ten steps.
            // On a tablet, 2.0 drops by 0.15 each time and takes about fourteen steps.
            if (UiUtil.isPad()) {
                //如果是平板
                maxSpacing -= 0.15f;
            } else {
                //手机
                maxSpacing -= 0.1f;
            }

            //逐级降低间距，直到完全适合容器
            maxSpacing = Math.max(maxSpacing, 0F);
            // Clamping before applying keeps a negative spacing from being set, and remeasuring
            // after each change lets the loop test see the new spacing.
            textView.setLetterSpacing(maxSpacing);
            currenWidth = textView.getPaint().measureText(content.trim());

            // Checked after the spacing is applied, so the last value set may be zero. This ends
            // the loop even when the text never fits.
            if (maxSpacing <= 0) {
                break;
            }
        }
    }


    /**
     * 设置最大行数
     *
     * @param textView
     * @param maxLines 最大行数
     */
    @BindingAdapter(value = {"android:maxLines"})
    public static void bindTextView(TextView textView, int maxLines) {
        // Ellipsize END replaces overflow past the last allowed line with an ellipsis, and this
        // adapter takes over the plain android:maxLines attribute.
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }


    /**
     * 从switch的普通变成check
     */
    @BindingAdapter(value = {"onChecked"}, requireAll = false)
    public static void bindSwitchChecked(Switch sw, final BindingCommand<Boolean> bindingCommand) {
        // This replaces any earlier listener on the switch. bindingCommand is not null-checked, so
        // a null command throws when the state changes.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bindingCommand.execute(isChecked);
            }
        });
    }


    /**
     * checkbox选中状态变化回调
     *
     * @param appCompatCheckBox
     * @param bindingCommand
     */
    @BindingAdapter(value = "checkedChange", requireAll = false)
    public static void bindAppCompatCheckBox(AppCompatCheckBox appCompatCheckBox, final BindingCommand<Boolean> bindingCommand) {
        // Same forwarding as the switch adapter: the new checked state goes to the command on
        // every change.
        appCompatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bindingCommand.execute(isChecked);
            }
        });
    }


    /**
     * 设置checkbox的底部
     *
     * @param appCompatCheckBox ;
     */
    @BindingAdapter(value = "setEnabled")
    public static void bindCheckBoxBottom(AppCompatCheckBox appCompatCheckBox, int res) {
        // res is a drawable resource id used as the checkbox's button image. On an
        // AppCompatCheckBox the value type under "setEnabled" (int or Boolean) selects this
        // adapter or bindCheckedEnable.
        appCompatCheckBox.setButtonDrawable(res);
    }


    /**
     * 设置字母索引背景
     *
     * @param letterIndexView
     * @param type
     */
    @BindingAdapter(value = "setEnabled")
    public static void bindLetterIndexView(LetterIndexView letterIndexView, Boolean type) {
        letterIndexView.setTextViewBg(type);
    }

    /**
     * 设置switch是否选中
     *
     * @param switchButton
     * @param type
     */
    @BindingAdapter(value = "setEnabled")
    public static void bindSwitchEnable(Switch switchButton, Boolean type) {
        // Under the "setEnabled" attribute this sets the switch's checked state; a null value
        // throws when unboxed.
        switchButton.setChecked(type);

    }

    /**
     * 设置checkbox是否选中
     *
     * @param check ;
     */
    @BindingAdapter(value = "checked")
    public static void bindChecked(AppCompatCheckBox check, Boolean checked) {
        // A null Boolean throws when unboxed into setChecked.
        check.setChecked(checked);
    }


    /**
     * 设置checkbox可否点击
     *
     * @param appCompatCheckBox ;
     */
    @BindingAdapter(value = "setEnabled")
    public static void bindCheckedEnable(AppCompatCheckBox appCompatCheckBox, Boolean checked) {
        appCompatCheckBox.setEnabled(checked);
    }


    /**
     * 修改输入框提示文字颜色颜色
     *
     * @param editText
     * @param color
     */
    @BindingAdapter(value = {"android:textColorHint"})
    public static void bindHintTextColor(AppCompatEditText editText, int color) {
        editText.setHintTextColor(color);
    }


    /**
     * 修改输入框类型
     *
     * @param editText
     * @param inputType
     */
    @BindingAdapter(value = {"android:inputType"})
    public static void bindEditTextInputType(AppCompatEditText editText, int inputType) {
        editText.setInputType(inputType);
    }


    /**
     * 修改输入框字段颜色
     *
     * @param editText
     * @param color
     */
    @BindingAdapter(value = {"android:textColor"})
    public static void bindTextColor(AppCompatEditText editText, int color) {
        editText.setTextColor(color);
    }


    /**
     * edittext预警是否可输入
     *
     * @param editText
     * @param enable
     */
    @BindingAdapter(value = {"setenabled"})
    public static void bindsetEnabled(AppCompatEditText editText, boolean enable) {
        // The lowercase "setenabled" is a separate attribute from the "setEnabled" adapters above.
        editText.setEnabled(enable);
    }

    /**
     * 设置imageview的背景Drawable
     *
     * @param view
     * @param drawable
     */
    @BindingAdapter(value = {"android:set_bg_drawable"})
    public static void bindImageViewDrawable(ImageView view, Drawable drawable) {
        // A null drawable leaves the view unchanged rather than clearing its background.
        if (drawable == null) {
            return;
        }
        // The foreground image is cleared first so only the background drawable shows.
        view.setImageDrawable(null);
        view.setBackground(drawable);
    }


    /**
     * 输入比对，只保留数字和字母，最长10位
     *
     * @param view
     * @param type
     */
    @BindingAdapter(value = {"android:editText"})
    public static void bindEditText(EditText view, int type) {
        // Each call adds another watcher without removing earlier ones, so binding again stacks
        // watchers.
        view.setInputType(type);
        view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the view's full current text rather than only the changed span in s.
                String str = view.getText().toString();

                //过滤所有特殊字符
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                // Example: "ab-12 c" becomes "ab12c"; spaces are already removed by the pattern,
                // so trim changes nothing further.
                String newStr = m.replaceAll("").trim();
                // The 10-character length filter is set again on every change, replacing any other
                // filters. It limits later edits, not text already present.
                view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                // Text is rewritten only when something was removed. setText fires onTextChanged
                // again, but the cleaned text then matches its own cleaned form, so it stops after
                // one extra pass.
                if (!str.equals(newStr)) {
                    view.setText(newStr);
                    // Moves the cursor to the end, since setText resets the selection.
                    view.setSelection(view.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 设置视频地址，最多两行
     *
     * @param videoAddress
     * @param originalStr
     */
    @BindingAdapter(value = {"videoAddress"})
    public static void bindVideoUrl(AutoTextView videoAddress, String originalStr) {
        // Null or empty text leaves whatever text the view already shows.
        if (TextUtils.isEmpty(originalStr)) {
            return;
        }
        videoAddress.setText(originalStr);
        videoAddress.setMaxLines(2);
    }


}
