/*
 * Builds a multi-line text area with a live character counter by inflating a layout that holds a
 * ClearableEditText and two TextViews: one for the current length and one for the "/max" label.
 * init reads styled attributes, passes each one through the public setters, and wires the edit
 * text's length callback to the counter view. The maximum is stored here and forwarded to
 * ClearableEditText, which trims input beyond it. The static bind helpers apply the same setters
 * from code and skip 0 and -1 where those mark an unset value.
 */
package com.gt.library.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.library.widget.R;
import com.gt.library.widget.mycardview.RCRelativeLayout;
import com.gt.library.widget.utils.EditTextUiUtils;

/**
 * 带计数的多行输入框（这里面做了抽象，可有业务代码层直接使用调用bind(xxx),之后得到的
 * 控件就是一个完整的TextareaEditText控件了，其他设置也留了入口）
 */
public class TextareaEditText extends RCRelativeLayout {

    //edittext view
    private ClearableEditText clearEditTextView;
    /**
     * Shows the current length reported by ClearableEditText's length callback.
     */
    private TextView          textView;
    /**
     * Shows "/" followed by maxCount; only setTextContentLisener refreshes it.
     */
    private TextView          textViewMax;

    private int inputTextColor;
    private float inputTextSize;
    private String inputTextContent;
    private String inputTextHint;
    private int inputTexthintColor;

    private int countColor;
    private float textCountSize;
    /**
     * Defaults to 100 from attributes; setTextContentLisener reads it for the label, so
     * setMaxCount has to run first.
     */
    private int maxCount;


    public ClearableEditText getClearEditTextView() {
        return clearEditTextView;
    }

    public TextareaEditText(Context context) {
        super(context);
        init(context, null, -1);
    }

    public TextareaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public TextareaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, int defStyle) {
        // Without attributes nothing is inflated and the child view fields stay null, while the
        // setters dereference them.
        if (attrs == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_textarea_edittext, this, true);
        clearEditTextView = (ClearableEditText) view.findViewById(R.id.tv_editext);
        textView = (TextView) view.findViewById(R.id.tv_textview);
        textViewMax = (TextView) view.findViewById(R.id.tv_textview_max);
        // Forces multi-line input regardless of the edit text's layout attributes.
        clearEditTextView.setSingleLine(false);

        // set default attr
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextareaEditText);
        if (typedArray != null) {
            inputTextColor = typedArray.getColor(R.styleable.TextareaEditText_textareaInputTextColor, ContextCompat.getColor(context, R.color.col_tv_dark_normal));
            // A value of -1 marks an unset size; setInputTextSize ignores it so the layout's size
            // stays.
            inputTextSize = typedArray.getDimension(R.styleable.TextareaEditText_textareaInputTextSize, -1);
            inputTextContent = typedArray.getString(R.styleable.TextareaEditText_textareaInputTextContent);
            inputTextHint = typedArray.getString(R.styleable.TextareaEditText_textareaInputTextHint);
            inputTexthintColor = typedArray.getColor(R.styleable.TextareaEditText_textareaInputTextHintColor, ContextCompat.getColor(context, R.color.col_brand_assist_silvery));
            countColor = typedArray.getColor(R.styleable.TextareaEditText_textareaCountColor, ContextCompat.getColor(context, R.color.col_tv_dark_normal));
            maxCount = typedArray.getInt(R.styleable.TextareaEditText_textareaMaxCount, 100);
            textCountSize = typedArray.getDimension(R.styleable.TextareaEditText_textareaCountTextSize, -1f);
            // set attr operation
            setInputTextColor(inputTextColor);
            setInputTextSize(inputTextSize);
            setInputText(inputTextContent);
            setInputTextHintContent(inputTextHint);
            setInputHintColor(inputTexthintColor);
            setCountTextSize(textCountSize);
            setCountTextColor(countColor);
            // Runs before setTextContentLisener so the "/max" label shows the attribute value.
            setMaxCount(maxCount);
            setFilter(false);
            setTextContentLisener();
            // Turns off the clear icon; later focus gains call showDrawable, which then hides the
            // icon instead of showing it.
            clearEditTextView.setShowDrawable(false);
            typedArray.recycle();
        }

    }

    /**
     * Refreshes the "/max" label from maxCount and attaches the counter listener; because the edit
     * text holds only one length listener, this replaces any listener set earlier through
     * setOnEnterContentListener.
     */
    public void setTextContentLisener() {
        textViewMax.setText("/" + maxCount);
        //添加计数变化监听
        clearEditTextView.setTextContentListner(new ClearableEditText.OnTextContentListener() {
            @Override
            public void onTextContent(String intText) {
                textView.setText(intText);
            }
        });
    }

    /**
     * Replaces the counter listener inside the edit text, so the count TextView stops updating
     * unless the given listener updates it; the listener receives the length as a string.
     */
    public void setOnEnterContentListener(ClearableEditText.OnTextContentListener onTextContentListener){
        if(clearEditTextView != null){
            clearEditTextView.setTextContentListner(onTextContentListener);
        }
    }

    /**
     * 设置已经输入的字数 颜色
     *
     * @param color
     */
    public void setCountTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * 设置已经输入的字数 字体大小
     *
     * @param textCountSize size
     */
    public void setCountTextSize(float textCountSize) {
        // Ignores 0 and -1, which are treated as unset, so the current size stays; other values
        // are applied as pixels.
        if (textCountSize != 0 && textCountSize != -1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textCountSize);
        }
    }

    /**
     * 设置输入的最大字数
     *
     * @param maxCount
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Also updates the trimming limit, but the "/max" label changes only on the next
        // setTextContentLisener call.
        clearEditTextView.setWordLimitNum(maxCount);
    }

    /**
     * 设置输入文本框 hint提示语 color
     *
     * @param color
     */
    public void setInputHintColor(int color) {
        clearEditTextView.setHintTextColor(color);
    }

    /**
     * 设置输入文本框 hint提示语
     *
     * @param inputTextHint
     */
    public void setInputTextHintContent(String inputTextHint) {
        clearEditTextView.setHint(inputTextHint);
    }

    /**
     * 设置输入文本框 字体大小
     *
     * @param inputTextSize size
     */
    public void setInputTextSize(float inputTextSize) {
        // Same 0 and -1 rule as setCountTextSize; the value is in pixels, matching getDimension.
        if (inputTextSize != 0 && inputTextSize != -1) {
            clearEditTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        }
    }

    /**
     * 设置文本内容
     *
     * @param input
     */
    public void setInputText(String input) {
        clearEditTextView.setText(input);
    }

    /**
     * 设置文本颜色
     *
     * @param inputTextColor
     */
    public void setInputTextColor(int inputTextColor) {
        clearEditTextView.setTextColor(inputTextColor);
    }

    /**
     * 设置hint信息
     */
    public static void bindTextareInputHintarrts(TextareaEditText textareaEditText, String inputHint, int inputTextHintColor) {
        //设置输入框提示
        textareaEditText.setInputTextHintContent(inputHint);
        //设置输入框提示颜色
        textareaEditText.setInputHintColor(inputTextHintColor);
    }

    /**
     * 设置输入文本内容、颜色、字体大小
     */
    public static void bindTextareInputarrts(TextareaEditText textareaEditText, String content, int inputTextColor, int textareaInputTextSize) {
        // Empty or null content leaves the current text; color and size values of 0 or -1 are also
        // skipped.
        if (!TextUtils.isEmpty(content)) {
            textareaEditText.setInputText(content);
        }
        if (inputTextColor != 0 && inputTextColor != -1) {
            textareaEditText.setInputTextColor(inputTextColor);
        }
        if (textareaInputTextSize != 0 && textareaInputTextSize != -1) {
            // The int size is widened to float and applied as pixels.
            textareaEditText.setInputTextSize(textareaInputTextSize);
        }

    }

    /**
     * 输入的字数统计
     */
    public static void bindTextareCountarrts(TextareaEditText textareaEditText, int textareaMaxCount, int textareaCountTextSize, int textareaCountColor) {
        //设置已经输入的字数 颜色
        textareaEditText.setCountTextColor(textareaCountColor);
        //设置已经输入的字数 字体大小
        textareaEditText.setCountTextSize(textareaCountTextSize);
        //设置输入的最大字数
        textareaEditText.setMaxCount(textareaMaxCount);
        // Called last so the label reflects the maxCount just set.
        textareaEditText.setTextContentLisener();

    }

    /**
     * 设置输入字数变化监听
     * @param textareaEditText
     * @param onTextEmptyListener
     */
    public static void bindOnTextEmptyListener(TextareaEditText textareaEditText, ClearableEditText.OnTextContentListener onTextEmptyListener) {
        //设置输入字数变化监听
        textareaEditText.setOnEnterContentListener(onTextEmptyListener);
    }

    /**
     * 设置输入内容过滤
     *
     * @param isFilter true为过滤
     */
    public void setFilter(boolean isFilter) {
        // Only true applies the EditTextUiUtils input restriction; false does nothing and does not
        // undo an earlier true.
        if (isFilter)
            EditTextUiUtils.setEditTextInhibitInputSpeChat(clearEditTextView);
    }

}
