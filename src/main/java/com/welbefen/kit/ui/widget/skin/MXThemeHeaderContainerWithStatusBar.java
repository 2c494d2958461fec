/*
 * Vertical header layout whose first child is a placeholder view as tall as the status bar,
 * painted with the status bar colour. The constructor reads an optional colour from XML, sets
 * vertical orientation and inserts the placeholder, then applies the theme. The theme step paints
 * the placeholder and picks the status bar icon mode from that colour: opaque white selects one
 * mode and any other colour the other.
 */
package com.welbefen.kit.ui.widget.skin;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.helper.ActivityHelper;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseLinearLayout;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * 支持换肤的头部容器，顶部带有与状态栏等高的占位视图
 */

public class MXThemeHeaderContainerWithStatusBar extends MXThemeBaseLinearLayout {

    private static final String WHITE_COLOR = "#ffffffff"; // 白色Colorstring值
    private View mPlaceHolderView;
    /**
     * -1 marks "no colour set". Opaque white is also -1 as an int, so an XML colour of #ffffffff
     * is treated as unset and the group-3 theme colour is used instead.
     */
    private int mStatusBarColor = -1; // 状态栏颜色；

    public MXThemeHeaderContainerWithStatusBar( Context context) {
        this(context, null);
    }

    public MXThemeHeaderContainerWithStatusBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXThemeHeaderContainerWithStatusBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStatusBarColor(attrs);
        setOrientation(LinearLayout.VERTICAL); // 注意要设置成 垂直类型的.
        // 在第一的位置增加一个 statusBar 的高度为view
        setupStatusBarPlaceHolderView();
        refreshTheme(ThemeParams.getInstance(getContext()));
    }

    private void initStatusBarColor(AttributeSet pAttributeSet) {
        if (pAttributeSet != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(pAttributeSet, R.styleable.MXThemeHeaderContainerWithStatusBar);
            mStatusBarColor = typedArray.getColor(R.styleable.MXThemeHeaderContainerWithStatusBar_mxStatusBarColor, -1);
            typedArray.recycle();
        }
    }

    private void setupStatusBarPlaceHolderView() {
        mPlaceHolderView = new View(getContext());
        int statusBarHeight = MXStatusBarUtils.getStatusBarHeight(getContext());
        // 设置holder的宽高和 status-bar的高度相同.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        mPlaceHolderView.setLayoutParams(layoutParams);
        // Index 0 keeps the placeholder the first child, which setStatusBarColorInt relies on
        // through getChildAt(0).
        addView(mPlaceHolderView, 0); // 在第一个位置增加 该view
    }

    /**
     * 设置 HeaderContainer 的状态栏的颜色:
     *
     * @param pColor 和colorInt一致
     */
    public void setStatusBarColorInt(final int pColor) {
        // Colours whatever view is at index 0, normally the placeholder the constructor added.
        getChildAt(0).setBackgroundColor(pColor);
        setStatusBarMode(pColor);
    }

    /**
     * 设置 HeaderContainer 的颜色:
     *
     * @param pColorRes 和yourActivity.getResource.getColor（）中表示一致
     */
    public void setStatusBarColorRes(final int pColorRes) {
        setStatusBarColorInt(ContextCompat.getColor(getContext(), pColorRes));
    }

    // 将colorInt转化成colorString类型的
    private String colorIntToColorString(int pColorInt) {
       // %08X always gives eight hex digits with alpha first: -1 becomes "#FFFFFFFF" and
       // 0x00FF0000 becomes "#00FF0000".
       return String.format("#%08X", (0xFFFFFFFF & pColorInt));
    }

    /**
     * 设置 statusBar 的mode 模式, 如果是 白色(#ffffffff) 使用一种模式, 其余颜色都使用另一种模式
     * @param pColorInt 状态栏颜色的 colorInt 值.
     */
    private void setStatusBarMode(int pColorInt) {
        // 1.颜色转化成 string 并且字母全部转成小写
        String colorString = colorIntToColorString(pColorInt).toLowerCase();
        // The Activity is found through the context chain. An embedded activity hands the mode to its parent.
        Activity activity = ActivityHelper.findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // Only an exact match counts: "#ffffffff" passes true, while "#fffffffe" or
        // semi-transparent white "#80ffffff" pass false.
        if (TextUtils.equals(WHITE_COLOR, colorString)) {
            MXStatusBarUtils.setStatusBarMode(activity, true);
        } else {
            MXStatusBarUtils.setStatusBarMode(activity, false);
        }
    }

    @Override
    protected void innerRefreshTheme(ThemeParams pThemeParams) {
        ThemeDelegate themeDelegate = getThemeDelegate();
        themeDelegate.setThemeGroup("group-3");
        // With no XML colour the group-3 colour is used; with mxStatusBarColor="#ff2196f3" that
        // colour overrides the theme on every refresh.
        int statusBarColor = mStatusBarColor == -1 ? themeDelegate.getThemeGroupColorInt() : mStatusBarColor;
        mPlaceHolderView.setBackgroundColor(statusBarColor);
        setStatusBarMode(statusBarColor);
    }

}
