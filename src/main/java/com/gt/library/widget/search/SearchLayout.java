/*
 * Builds a search bar by inflating the layout chosen by getSearch_layout into this LinearLayout,
 * then looking up an edit field, a tap-only text view and a cancel button. The constructor reads
 * cancel visibility and hint from SearchLayoutStyle attributes before initView inflates, binds
 * views, applies the hint and wires input. The keyboard search action, touches on the field and
 * cancel clicks go to one OnSearchListener, while clear, empty and content callbacks are handed to
 * ClearableEditText. Because initView runs inside the constructor, subclass overrides of
 * getSearch_layout and initResourceId execute before the subclass constructor body.
 */
package com.gt.library.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.library.widget.R;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.utils.EditTextUiUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.tip.ToastUtils;

/**
 * ClassName SearchLayout
 * Description: 搜索
 */
public class SearchLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Read from is_show_search_cancel and false when absent, so the cancel button stays hidden
     * unless the attribute is set.
     */
    private boolean isShowCancel;
    /**
     * From search_hint_content; null when the attribute is missing, and then the layout's own hint
     * is kept.
     */
    private String hintContent;
    private RelativeLayout mRlSearch;
    public ClearableEditText editextView;
    private TextView mTextView;
    public TextView tvCancel;
    /**
     * Checked by initView, which runs in the constructor while this is still null, so the edit
     * field starts visible; setOnClickSearch swaps the views later.
     */
    View.OnClickListener onClickListener = null;
    private String hint;
    private String text;
    private int hintColor;
    private int textColor;
    private float textSize;
    private Drawable checkMark;
    /**
     * The result of inflating with this as root, which is this layout itself; initResourceId
     * searches it for the child views.
     */
    private LinearLayout layout_2;



    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchLayoutStyle);
            if (ta != null) {
                isShowCancel = ta.getBoolean(R.styleable.SearchLayoutStyle_is_show_search_cancel, false);
                hintContent = ta.getString(R.styleable.SearchLayoutStyle_search_hint_content);
                // Both values are already copied out, so the array is not read after it goes back
                // to the framework.
                ta.recycle();

            }
        }
        // Runs after the attributes are read so hintContent and isShowCancel can be applied.
        initView(context);
    }
    protected void onTypeArray(TypedArray a) {
    }

    /**
     * Single slot: a later call replaces the listener, and null stops search, touch and cancel
     * notifications.
     */
    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setOnEnterContentListener(ClearableEditText.OnEnterContentListener onEnterContentListener) {
        if (editextView != null)
            editextView.setOnEnterContentListener(onEnterContentListener);
    }

    public void setOnTextEmptyListener(ClearableEditText.OnTextEmptyListener onTextEmptyListener){
        if (editextView != null)
            // 切记此处填写0
            editextView.setOnTextEmptyListener(0,onTextEmptyListener);
    }

    public void setOnEditTextContentListener(ClearableEditText.OnEditTextContentListener onEditTextContentListener){
        if (editextView != null)
            editextView.setOnEditTextContentListener(onEditTextContentListener);
    }


    private OnSearchListener onSearchListener;

    /**
     * Also kept in a field because the space-only search path in initView calls it directly after
     * clearing the text; nothing is stored when editextView is null.
     */
    public void setOnClearlistener(ClearableEditText.ClickClearTextContentListener listener) {
        if (editextView != null) {
            clickClearTextContentListener = listener;
            editextView.setClickClearTextContentListener(clickClearTextContentListener);
        }
    }

    /**
     * Any layout returned must contain tv_editext, tv_textview and tv_cancel, because initView
     * uses all three without checks; rl_search is only looked up.
     */
    protected int getSearch_layout() {
        return R.layout.search_layout;
    }

    public void setmTextViewColor(int color) {
        mTextView.setTextColor(color);
    }


    private ClearableEditText.ClickClearTextContentListener clickClearTextContentListener;

    /**
     * onSearchListener(true) fires on touches of the edit field and onSearchListener(false) on the
     * cancel click.
     */
    public interface OnSearchListener {

        public void onSearchListener(boolean searchState);

        /**
         * Receives the edit field itself after the keyboard search action, so the listener reads
         * the text from it.
         */
        public void onSearchContent(TextView v);

    }

    /**
     * Public and overridable so subclasses can look up extra views; an override should call super
     * first so the four shared fields get set.
     */
    public void initResourceId(Context context){
        mRlSearch = (RelativeLayout) layout_2.findViewById(R.id.rl_search);
        editextView = (ClearableEditText) layout_2.findViewById(R.id.tv_editext);
        mTextView = (TextView) layout_2.findViewById(R.id.tv_textview);
        tvCancel = (TextView) layout_2.findViewById(R.id.tv_cancel);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the views and returns this, so the cast to
        // LinearLayout succeeds.
        layout_2 = (LinearLayout) LayoutInflater.from(getContext()).inflate(getSearch_layout(), this);
        initResourceId(context);
        // Must follow initResourceId because it colors tvCancel.
        setTextColor(context);

        tvCancel.setOnClickListener(this);

            // With false no emoji filter is installed; it is only applied through a later
            // setFilter(true).
            setFilter(false);
            if (!TextUtils.isEmpty(hintContent)){
                setHintContent(hintContent);
            }
            setVisibleSearchView(isShowCancel);

        if (onClickListener != null) {
            editextView.setVisibility(GONE);
            mTextView.setVisibility(VISIBLE);
        } else {
            editextView.setVisibility(VISIBLE);
            mTextView.setVisibility(GONE);
            // Gives the keyboard a search key, so the listener below receives IME_ACTION_SEARCH.
            editextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            editextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The search action is consumed even with no listener set; other actions
                    // return false so the field's default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (onSearchListener != null) {
                            String content = v.getText().toString();
                            // Worked cases: "   " is non-empty but trims to empty, so a toast is
                            // shown, the field is cleared and the clear listener fires with no
                            // search; "" fails the first test and still reaches onSearchContent,
                            // as does " a ".
                            if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(content.trim())) {
                                ToastUtils.toast("不能只输入空格");
                                editextView.setText("");
                                if (clickClearTextContentListener != null) {
                                    clickClearTextContentListener.clickClear();
                                }
                            }else {
                                onSearchListener.onSearchContent(v);
                            }

                        }
                        return true;
                    }
                    return false;
                }
            });

            // Runs for every touch event of a gesture (down, move, up), so onSearchListener(true)
            // can arrive several times per tap.
            editextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    showInputWindow(true);
                    if (onSearchListener != null) {
                        onSearchListener.onSearchListener(true);
                    }
                    // Returning false leaves the event to the EditText, so its normal cursor and
                    // focus handling still happens.
                    return false;
                }
            });
        }
    }

    /**
     * Changes only the tap-only text view, never the edit field; reached through
     * bindOnTextContent.
     */
    private void setTextContent(String content){
        mTextView.setText(content);
    }

    /**
     * 设置搜索界面的字体颜色
     */
    private void setTextColor(Context context){
        // Reads the int stored under SKIN_NAVBAR_COLOR_TITLE, passing the search_cancel_color
        // resource as the fallback.
        tvCancel.setTextColor(MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, ContextCompat.getColor(context, R.color.search_cancel_color)));
    }

    /**
     * @param isShow true 时先让输入框获取焦点，再显示输入键盘
     */
    private void showInputWindow(boolean isShow) {
        // Focusability is restored before requestFocus, since setEditTextFocus(false) may have
        // cleared it and a non-focusable view cannot take focus.
        if (isShow) {
            editextView.setFocusable(true);
            editextView.setFocusableInTouchMode(true);
            editextView.requestFocus();
            editextView.findFocus();
            ((InputMethodManager) getContext().getSystemService("input_method"))
                    .showSoftInput(editextView, 2);
        } else {
            ((InputMethodManager) getContext().getSystemService("input_method"))
                    .showSoftInput(editextView, 2);
        }
    }

    /**
     * A null click only clears the field; the views keep their visibility and an earlier listener
     * stays on mTextView.
     */
    public void setOnClickSearch(View.OnClickListener click) {
        this.onClickListener = click;
        if (click != null) {
            editextView.setVisibility(GONE);
            mTextView.setVisibility(VISIBLE);
            mTextView.setOnClickListener(click);
        }
    }


    public String getSearchContent() {
        return EditTextUiUtils.removeTrim(editextView.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is registered with this listener, so other ids are ignored.
        if (v.getId() == R.id.tv_cancel) {//取消按钮点击事件
            if (onSearchListener != null) {
                onSearchListener.onSearchListener(false);
            }
        }
    }

    /**
     * @param visible 是否显示取消
     */
    public void setVisibleSearchView(boolean visible){
        if(visible){
            tvCancel.setVisibility(VISIBLE);
        }else {
            tvCancel.setVisibility(GONE);
        }
    }




    /**
     * @param isInput 是否禁止输入表情
     */
    public void setFilter(boolean isInput){
        // false leaves the field untouched and does not remove a filter installed earlier.
        if (isInput){
            EditTextUiUtils.setEditTextInhibitInputSpeChat(editextView);
        }
    }

    /**
     * @param hintInfo edit提示在界面上显示的内容
     */
    public void setHintContent(String hintInfo){
        editextView.setHint(hintInfo);
    }

    /**
     * @param editext edit设置指定的内容，该内容就会显示在界面上
     */
    public void setEditTextContent(String editext){
        editextView.setText(editext);
    }

    /**
     * @isFocus 是否聚焦
     */
    public void setEditTextFocus(boolean isFocus){
        // Only sets focusability; it neither requests focus nor shows the keyboard, and
        // focusableInTouchMode is unchanged.
        editextView.setFocusable(isFocus);
    }

    /**
     * 搜索的监听
     */

    public static void addSearchListener(SearchLayout searchLayout, OnSearchListener listener){
        // Each static helper here only forwards to the matching instance method, adding at most an
        // empty check.
        searchLayout.setOnSearchListener(listener);
    }

    /**
     * 回车的监听
     */

    public static void addSearchEnterContentListener(SearchLayout searchLayout, ClearableEditText.OnEnterContentListener listener){
        searchLayout.setOnEnterContentListener(listener);
    }

    /**
     * 清除搜索内容的监听
     */
    public static void addSearchClearListener(SearchLayout searchLayout,ClearableEditText.ClickClearTextContentListener listener){
        searchLayout.setOnClearlistener(listener);
    }
    /**
     * 显示提示信息
     */

    public static void bindSearchHintContent(SearchLayout searchLayout,String hint){
       // A null or empty hint keeps the current hint instead of clearing it.
       if (TextUtils.isEmpty(hint)) return;
        searchLayout.setHintContent(hint);
    }

    /**
     * 设置指定的内容，并显示
     */

    public static void bindSearchContent(SearchLayout searchLayout,String content){
        // Null or empty content is ignored, so this never clears the field; otherwise the field is
        // made focusable, then filled.
        if (TextUtils.isEmpty(content)) return;
        searchLayout.setEditTextFocus(true);
        searchLayout.setEditTextContent(content);
    }

    /**
     * 自定义的搜索界面
     */
    public static void bindSearchOnClickListener(SearchLayout seachLayout, View.OnClickListener click){
        seachLayout.setOnClickSearch(click);
    }


    /**
     * 文本框内容可以为空
     */
    public static void bindOnTextEmptyListener(SearchLayout searchLayout, ClearableEditText.OnTextEmptyListener listener){
        searchLayout.setOnTextEmptyListener(listener);
    }

    /**
     * 文本框内容
     */
    public static void bindOnTextContent(SearchLayout searchLayout,String content){
        // May call the private setTextContent because it is in the same class.
        searchLayout.setTextContent(content);
    }

    public static void bindOnTextChangeListenerContent(SearchLayout searchLayout,ClearableEditText.OnEditTextContentListener listener){
        searchLayout.setOnEditTextContentListener(listener);
    }

    public static void bindShowInputFromWindow(SearchLayout searchLayout, boolean isShow){
    }

}
