/*
 * Gives custom views one helper for the theme skin: it reads the view's XML attributes once, then
 * colors views, text, compound drawables and backgrounds from the skin settings. The constructor
 * resolves the view's theme group string, the skin-support flag and four state resource ids from
 * the attribute set, and keeps the context and attributes for later reads. Group colors come from
 * MXThemeSkinPreferenceUtil as hex strings without a leading '#', and are parsed with a white
 * fallback. The other methods build StateListDrawable and ColorStateList objects whose entry order
 * decides which drawable or color wins, because the first matching entry is used.
 */
package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.ThemeUtils;

/**
 * ThemeDelegate 是辅助class ，方便在自定义View中使用主题功能
 */
public class ThemeDelegate {

    /**
     * Used for every preference lookup and attribute read after construction, so this helper lives
     * as long as the context it was given.
     */
    private Context      mContext;
    /**
     * Kept after the constructor so getIsSupportLocalTheme can read the attribute set again on
     * each call.
     */
    private AttributeSet mAttrs;
    private String       mThemeGroup;    // 所属的主题组
    private boolean      mIsSupportTheme; // 是否支持换肤功能

    /********
     * 以下属性对应xml中state开头的资源属性
     */
    private int          mStateCheckedRes;

    /**
     * Each state resource id is 0 when the attribute is absent from the XML, so callers should
     * treat 0 as "not set".
     */
    private int          mStatePressedRes;

    private int          mStateSelectedRes;

    private int          mStateNormalRes;

    /**
     * Order matters: the attribute set must be stored before the three reads below, because each
     * of them reads mAttrs.
     */
    public ThemeDelegate(Context context, AttributeSet attrs){

        this.mContext = context;
        this.mAttrs = attrs;
        // 优先从xml中获取attrs中的ThemeGroup属性
        this.mThemeGroup = getThemeGroupFromAttributes();
        // 初始化支持换肤的标识
        this.mIsSupportTheme = getIsSupportTheme();
        // 初始化state开头的属性
        initStateAttributes();
    }

    public void setThemeGroup(String themeGroup){
        // Only a view still on the default group accepts a new group, so a group set in XML wins.
        // For example, XML value 3 gives "group-3", and a later setThemeGroup("group-1") is
        // ignored.
        if(TextUtils.equals(mThemeGroup, ThemeGroup.DEFAULT_COLOR_GROUP)){
            mThemeGroup = themeGroup;
        }
    }

    public boolean isSupportTheme(){
        return mIsSupportTheme;
    }

    public void setIsSupportTheme(boolean isSupportTheme){
        mIsSupportTheme = isSupportTheme;
    }

    /****
     * 根据主题颜色设置ImageView的colorFilter
     */
    public void setColorFilterByThemeGroupKey(ImageView imageView){
        int colorInt = getThemeGroupColorInt();
        // ImageView.setColorFilter(int) tints with SRC_ATOP, so transparent pixels stay
        // transparent and opaque ones take the theme color.
        imageView.setColorFilter(colorInt);
    }

    /**
     * 设置透明按下的背景
     */
    public void setPressedTranslucenceBackground(View view){
        // A normal color of 0 is fully transparent, so the view shows nothing until pressed, when
        // the mx_translucence color appears.
        setPressedBackground(view, 0);
    }

    /**
     * 设置有按下效果和背景色的背景
     */
    public void setNormalColorPressedTranslucenceBg(View view){
        int color = getThemeGroupColorInt();
        setPressedBackground(view, color);
    }

    /**
     * 设置View背景色
     */
    public void setBackgroundColor(View view){
        int color = getThemeGroupColorInt();
        view.setBackgroundColor(color);
    }

    /**
     * 根据ThemeGroup的设置，设置View的背景色 如果ThemeGroup颜色为白色则使用传入的默认色，其他情况是ThemeGroup的背景色
     * 
     * @param view
     */
    public void setBackgroundColorFromThemeGroupIsWhite(View view, int defaultColor){
        // An empty or white group color counts as white, so a theme color never makes the view
        // vanish on a white page; the caller's default is used instead.
        if(judgeIsWhiteColorByThemeGroup(mThemeGroup)){
            view.setBackgroundColor(defaultColor);
        }else{
            setBackgroundColor(view);
        }
    }

    /**
     * 获取TitleBar底部分割线的颜色
     *
     * @param context
     * @return
     */
    public int getColorForTitleBarBottomDivide(Context context){
        int style = MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(context);
        // Style 2 uses the fixed divider resource; any other style uses the stored theme color as
        // the divider.
        if(style == 2){
            return context.getResources().getColor(R.color.mx_divider);
        }else{
            // 获取自定义的主题色
            String currentThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
            // Unlike group colors, this stored string is passed straight to Color.parseColor, so
            // it must already be in a form that method accepts, such as "#RRGGBB". Otherwise
            // parseColor throws IllegalArgumentException.
            return Color.parseColor(currentThemeColor);
        }
    }

    /**
     * 根据TitleBar的样式设置颜色
     *
     * @param context
     * @return
     */
    public int getColorForTitleBarBg(Context context){
        int style = MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(context);
        // Same style switch as the divider: style 2 gives a white bar, any other style gives a bar
        // in the stored theme color.
        if(style == 2){
            return context.getResources().getColor(R.color.mx_white);
        }else{
            // 获取自定义的主题色
            String currentThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
            return Color.parseColor(currentThemeColor);
        }
    }

    /**
     * 获取TitleBar上的图文颜色
     */
    public int getColorForTitleBarText(Context context){
        int style = MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(context);
        // Style 2 has a white bar, so its text and icons are black; on a colored bar they are
        // white.
        if(style == 2){
            return ContextCompat.getColor(context, R.color.mx_black);
        }else{
            return ContextCompat.getColor(context, R.color.mx_white);
        }
    }

    /**
     * 设置TextView的文字颜色为主题组颜色
     *
     * @param textView
     */
    public void setTextColorFromThemeGroupColor(TextView textView){
        int color = getThemeGroupColorInt();
        textView.setTextColor(color);
    }

    /**
     * 设置TextView的Text和Compound画板（四个方向的）的颜色
     */
    public void setTextViewTextCompoundDrawableColor(TextView textView){
        // Resolves the color from the current group at call time, so a change made by
        // setThemeGroup is picked up.
        setTextViewTextCompoundDrawableColor(textView, getThemeGroupColorInt());
    }

    /**
     * 设置TextView的Text和Compound画板（四个方向的）的颜色
     */
    public void setTextViewTextCompoundDrawableColor(TextView textView, int color){
        textView.setTextColor(color);
        setTextViewCompoundDrawableColor(textView, color);
    }

    /**
     * 设置TextView的Compound画板（四个方向的）的颜色
     */
    public void setTextViewCompoundDrawableColor(TextView textView, int color){
        // Relative order is start, top, end, bottom, so drawables set with the relative setters
        // are covered; the array always has four slots, and empty slots are null.
        Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
        if(compoundDrawables.length > 0){
            for (Drawable compoundDrawable : compoundDrawables) {
                if(compoundDrawable != null){
                    // mutate() gives this drawable its own state, so the filter does not tint
                    // other views that share the same resource; SRC_IN keeps the icon's alpha
                    // shape and replaces its colors.
                    compoundDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * 设置TextView的Text和Compound画板（四个方向的）的颜色
     */
    public void setTextViewContentColor(TextView textView){
        setTextViewContentColor(textView, getThemeGroupColorInt());
    }

    /**
     * 设置TextView的Text和Compound画板（四个方向的）的颜色
     */
    public void setTextViewContentColor(TextView textView, int color){
        textView.setTextColor(color);
        // Unlike setTextViewCompoundDrawableColor, this uses the absolute left, top, right, bottom
        // slots, so drawables set only with the relative setters may not be tinted here.
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        if(compoundDrawables.length > 0){
            for (Drawable compoundDrawable : compoundDrawables) {
                if(compoundDrawable != null){
                    compoundDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * 设置TextView的Drawable颜色
     */
    public void setTextViewCompoundDrawableRelativeColor(TextView textView, int color){
        Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
        if(compoundDrawables.length > 0){
            for (Drawable compoundDrawable : compoundDrawables) {
                if(compoundDrawable != null){
                    compoundDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * 是否使用本地换肤
     * 
     * @return
     */
    public boolean getLocalIsUseChangeSkin(){
        // Local skinning is the exact inverse of the remote flag stored in preferences.
        return !MXThemeSkinPreferenceUtil.getRemoteIsUseChangeSkin(mContext);
    }

    /**
     * 设置TextView的 Text 颜色 、 Background，Background 会轮廓线样式
     *
     * @param textView
     * @param color
     * @param radius
     */
    public void setTextStrokeBackground(TextView textView, int color, float radius){
        textView.setTextColor(color);
        // The text and the outline share one color, and the fill stays transparent, so the view's
        // parent shows through inside the border.
        textView.setBackground(getGradientDrawableByColorIntRadius(textView.getContext(), color, radius));
    }

    /**
     * 获取带边框的透明背景
     *
     * @param context
     * @param color
     *            　边框颜色
     * @param radius
     * @return
     */
    public GradientDrawable getGradientDrawableByColorIntRadius(Context context, int color, float radius){
        GradientDrawable gradient = new GradientDrawable();
        // Fully transparent fill; only the one-dp stroke is visible.
        gradient.setColor(0x00000000);
        gradient.mutate();
        gradient.setStroke(WindowUtils.dip2px(context, 1f), color);
        // radius is in dp here and is converted to pixels, unlike getSelectedStateDrawable and
        // getShapeDrawableColor, which take pixel values.
        gradient.setCornerRadius(WindowUtils.dip2px(context, radius));
        return gradient;
    }

    /**
     * 获取mThemeGroup对应的颜色
     */
    public int getThemeGroupColorInt(){
        return getThemeGroupColorInt(mThemeGroup);
    }

    /**
     * 获取themeGroup对应的颜色 themeGroup取值为ThemeGroup.TITLE_BAR_TEXT_PICTURE_COLOR_GROUP 、
     * ThemeGroup.TITLE_BAR_MENU_TEXT_PICTURE_COLOR_GROUP 、
     * ThemeGroup.TITLE_BAR_BG_COLOR_GROUP 、
     * ThemeGroup.THEME_GROUP 、
     * ThemeGroup.CHAT_BUBBLE_COLOR_GROUP 、
     * ThemeGroup.ADDRESS_LIST_COLOR_GROUP 、
     * ThemeGroup.CONVERSATION_MY_TEXT_COLOR 、
     * ThemeGroup.CONVERSATION_OTHER_USER_TEXT_COLOR 、
     * ThemeGroup.DEFAULT_COLOR_GROUP 其中之一
     */
    public int getThemeGroupColorInt(String themeGroup){
        String themeGroupColorString = getThemeGroupColor(themeGroup);
        // Two steps: the raw hex string from preferences, then parsing with a white fallback, so a
        // missing or malformed group color yields white instead of an exception.
        return parseColorStringToColorInt(themeGroupColorString);
    }

    /**
     * 获取themeGroup对应的颜色String
     */
    public String getThemeGroupColorString(){
        String themeGroupColorString = getThemeGroupColor(mThemeGroup);
        String colorString = "";
        // The stored value has no '#', so it is added here; for example "1a8cff" becomes
        // "#1a8cff". An empty value returns null, not an empty string.
        if(!TextUtils.isEmpty(themeGroupColorString)){
            colorString = "#" + themeGroupColorString;
            return colorString;
        }
        return null;
    }

    /******
     * 获取不同样式的抽象按钮点击之后的颜色
     */
    public StateListDrawable getButtonPressedStateDrawable(Context context, int themeStyle, String tmpThemeColor){
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable normalDrawable = new ColorDrawable(Color.TRANSPARENT);
        String normalColor = "";
        // Style 2 presses to a fixed light-gray resource color; other styles press to a darker
        // shade of the given theme color.
        if(themeStyle == 2){
            normalColor = "#"
                            + Integer.toHexString(context.getResources().getColor(R.color.mx_common_press_bg_color_for_white_style));
        }else{
            normalColor = getDarkerColorS(tmpThemeColor);
        }
        Drawable selectedColorDrawable = new ColorDrawable(Color.parseColor(normalColor));
        // The pressed entry is listed first so it wins; the not-pressed entry and the empty
        // fallback both show a transparent background.
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, selectedColorDrawable);
        stateListDrawable.addState(new int[] { -android.R.attr.state_pressed }, normalDrawable);
        stateListDrawable.addState(new int[] {}, normalDrawable);
        return stateListDrawable;
    }

    /******
     * 获取点击之后比初始颜色深一度的颜色
     * 
     * @param colorString
     * @return
     */
    public String getDarkerColorS(String colorString){
        String colorS = "";
        int colorInt = Color.parseColor(colorString);
        float[] hsv = new float[3];
        Color.colorToHSV(colorInt, hsv);
        // Saturation goes up and brightness down by 0.1 each. For example, #3399ff is HSV (210,
        // 0.8, 1.0); it becomes (210, 0.9, 0.9), roughly #177ee5.
        hsv[1] = hsv[1] + 0.1f;
        hsv[2] = hsv[2] - 0.1f;
        // Color.HSVToColor(float[]) sets alpha to 0xFF, so any alpha in the input is dropped, and
        // the result is opaque and eight digits long.
        colorS = "#" + Integer.toHexString(Color.HSVToColor(hsv));
        return colorS;
    }

    /********
     * 获取按压状态下的颜色状态
     *
     * @param normalDrawable
     *            正常状态下的背景drawable
     * @param pressedDrawable
     *            按下状态下的背景drawable
     * @param state
     *            需要处理成按下状态的state
     */
    public StateListDrawable getStateDrawable(Drawable normalDrawable, Drawable pressedDrawable, int state){
        StateListDrawable listDrawable = new StateListDrawable();
        // The given state is listed first, so it wins; the empty set after it matches every other
        // state.
        listDrawable.addState(new int[] { state }, pressedDrawable);
        listDrawable.addState(new int[] {}, normalDrawable);
        return listDrawable;
    }

    /*********
     * 获取选中的颜色
     *
     */
    public ColorStateList getSelectedColorStateList(int[] colors){
        // colors must hold two entries, in this order: the selected color, then the unselected
        // color.
        int[][] states = new int[][] { { android.R.attr.state_selected }, // active
                        { -android.R.attr.state_selected },// unactive
        };
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /*********
     * 获取可用与不可用状态的颜色
     *
     */
    public ColorStateList getSelectedColorStateList2(int checkedColor, int unCheckedColor){
        int[] colors = new int[] { checkedColor, unCheckedColor };
        // Despite the parameter names, the states are enabled and disabled: checkedColor applies
        // to enabled views, unCheckedColor to disabled ones.
        int[][] states = new int[][] { new int[] { android.R.attr.state_enabled }, new int[] { -android.R.attr.state_enabled }, };

        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    public ColorStateList getSelectedColorList(Context context, int color){
        int[] colors = new int[] { ContextCompat.getColor(context, R.color.mx_white), color };
        // A selected view gets white; every other state falls through to the empty entry and gets
        // the given color.
        int[][] states = new int[][] { new int[] { android.R.attr.state_selected }, new int[] {} };
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /***
     * 获取选中的背景色
     *
     * @param context
     * @param color
     * @param mRadius
     * @return
     */
    public StateListDrawable getSelectedStateDrawable(Context context, int color, float mRadius){
        StateListDrawable selectedDrawable = new StateListDrawable();
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(ContextCompat.getColor(context, R.color.mx_transparent));
        // The radius is applied as pixels, with no dp conversion.
        normalDrawable.setCornerRadius(mRadius);

        GradientDrawable checkedDrawable = new GradientDrawable();
        checkedDrawable.setColor(color);
        checkedDrawable.setCornerRadius(mRadius);

        selectedDrawable.addState(new int[] { android.R.attr.state_selected }, checkedDrawable);
        selectedDrawable.addState(new int[] {}, normalDrawable);
        return selectedDrawable;
    }

    /******
     * 设置背景色
     *
     * @param view
     * @param color
     */
    public void setBackgroundColorFilter(View view, int color){
        Drawable drawable = view.getBackground();
        // A view with no background is left as it is.
        if(drawable != null){
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /******
     * 获取带描边颜色的Shape
     *
     * @param context
     * @param color
     * @param shapeResId
     * @param radius
     * @return
     */
    public GradientDrawable getShapeDrawableColor(Context context, int color, int shapeResId, float radius){
        Resources resources = context.getResources();
        // The resource must be a shape drawable that inflates to GradientDrawable, or the cast
        // throws ClassCastException.
        GradientDrawable shapeDrawable = (GradientDrawable) resources.getDrawable(shapeResId);
        if(shapeDrawable != null){
            // mutate() first, so the new stroke and radius do not change other users of the same
            // resource; the stroke here is 1 pixel, not 1 dp.
            shapeDrawable.mutate();
            shapeDrawable.setStroke(1, color);
            shapeDrawable.setCornerRadius(radius);
        }
        return shapeDrawable;
    }

    /********
     * 颜色String变为浅一度的Int
     *
     * @param colorStr
     * @return
     */
    public int translateLight(String colorStr){
        // 跳过前两位
        int red = Integer.parseInt(colorStr.substring(2, 4), 16);
        // The first two characters are skipped. For an eight-digit AARRGGBB string such as
        // "ff3399cc", red is 0x33 (51), green 0x99 (153) and blue 0xcc (204).
        int green = Integer.parseInt(colorStr.substring(4, 6), 16);
        int blue = Integer.parseInt(colorStr.substring(6), 16);
        // Each channel is raised by a different amount. The example gives 81, 203 and 274; the
        // caps below make blue 255, so the result is an opaque rgb(81, 203, 255).
        red = red + 30;
        green = green + 50;
        blue = blue + 70;
        red = red > 255 ? 255 : red;
        green = green > 255 ? 255 : green;
        blue = blue > 255 ? 255 : blue;
        return Color.rgb(red, green, blue);
    }

    /************
     * 设置状态背景
     * 
     * @param enabledStateDrawable
     *            可用及获得焦点状态
     * @param pressStateDrawable
     *            按下及选中状态
     * @param defaultStateDrawable
     *            默认状态
     */
    public StateListDrawable addStateDrawable(Drawable enabledStateDrawable, Drawable pressStateDrawable, Drawable defaultStateDrawable){
        StateListDrawable drawable = new StateListDrawable();
        // Order decides priority: pressed or selected wins over enabled or focused. The empty
        // entry last only matches when none of these four states is set, which is a disabled view.
        drawable.addState(new int[] { android.R.attr.state_pressed }, pressStateDrawable);
        drawable.addState(new int[] { android.R.attr.state_selected }, pressStateDrawable);
        drawable.addState(new int[] { android.R.attr.state_enabled }, enabledStateDrawable);
        drawable.addState(new int[] { android.R.attr.state_focused }, enabledStateDrawable);
        drawable.addState(new int[] {}, defaultStateDrawable);
        return drawable;
    }

    /************
     * 设置按压状态
     * 
     * @param view
     *            需要设置背景的控件
     * @param colorInt
     *            颜色int值
     * @param radius
     *            圆角半径　为0代表无圆角
     * @param fillStyleColorInt
     *            不可用状态的描边色
     * @param disabledColor
     *            不可用状态的填充色
     */
    public void setDisabledGrayPressedTranslucenceBackground(View view, int colorInt, float radius, int fillStyleColorInt,
                    float strokeWidth, int disabledColor){
        // fillStyleColorInt and disabledColor are passed in swapped positions. The callee then
        // hands its own two parameters on swapped again, so in the end disabledColor fills the
        // disabled shape and fillStyleColorInt strokes it, as documented above.
        view.setBackground(getPressedEnabledStateDrawable(radius, colorInt, disabledColor, fillStyleColorInt, strokeWidth, 0.5F));
    }

    /** 获取按下启用的状态背景 */
    public StateListDrawable getPressedEnabledStateDrawable(float radius, int colorInt, int fillStyleColorInt, int disabledColor,
                    float strokeWidth, float alpha){
        Drawable normalStateDrawable = makeDrawableByColorAndRadius(colorInt, radius);
        String colorString = ThemeUtils.colorIntToHexString(colorInt);
        // The pressed color is colorInt with its alpha changed by ThemeUtils; the result is parsed
        // back from a string. With the 0.5 from the method above, the pressed state uses colorInt
        // at that alpha.
        String culedColorString = ThemeUtils.changeColorAlpha(colorString, alpha);
        Drawable pressStateDrawable = makeDrawableByColorAndRadius(Color.parseColor(culedColorString), radius);
        // Here fillStyleColorInt is the fill and disabledColor is the stroke, with strokeWidth
        // truncated to whole pixels.
        Drawable disabledStateDrawable = makeDrawableByColorAndRadius(fillStyleColorInt, disabledColor, strokeWidth, radius);
        StateListDrawable backgroundDrawable = addStateDrawable(normalStateDrawable, pressStateDrawable, disabledStateDrawable);
        return backgroundDrawable;
    }

    /** 获取按下状态的背景 */
    public StateListDrawable addThemeStateDrawable(int enabledColor, int pressColor){
        StateListDrawable drawable = new StateListDrawable();
        // The parameter names are reversed from their use: pressColor is shown when not pressed
        // and enabledColor when pressed. setPressedBackground relies on this by passing the
        // translucent color first.
        Drawable normalStateDrawable = new ColorDrawable(pressColor);
        Drawable pressStateDrawable = new ColorDrawable(enabledColor);
        drawable.addState(new int[] { android.R.attr.state_pressed }, pressStateDrawable);
        drawable.addState(new int[] { -android.R.attr.state_pressed }, normalStateDrawable);
        drawable.addState(new int[] {}, normalStateDrawable);
        return drawable;
    }

    /***************************************************************************
     * * 开关组件的background 配置
     *
     * @param uncheckedDrawable
     *            :未选中的状态
     * @param checkedDrawable
     *            :选中的状态
     * @param disabledUncheckedDrawable
     *            :不可点击且选中的状态
     */

    public StateListDrawable getSwitchButtonStateDrawable(Drawable uncheckedDrawable, Drawable checkedDrawable,
                    Drawable disabledUncheckedDrawable){
        StateListDrawable stateSwitchDrawable = new StateListDrawable();
        // Disabled and checked is listed first. The empty fallback shows the unchecked drawable
        // for any state not matched, including disabled and unchecked.
        stateSwitchDrawable.addState(new int[] { -android.R.attr.state_enabled, android.R.attr.state_checked }, disabledUncheckedDrawable);
        stateSwitchDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_checked }, checkedDrawable);
        stateSwitchDrawable.addState(new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked }, uncheckedDrawable);
        stateSwitchDrawable.addState(new int[] {}, uncheckedDrawable);
        return stateSwitchDrawable;
    }

    /***************************************************************************
     * * 开关组件的background 配置
     *
     * @param uncheckedDrawable
     *            :未选中的状态
     * @param checkedDrawable
     *            :选中的状态
     */
    public StateListDrawable getSwitchButtonStateDrawable(Drawable uncheckedDrawable, Drawable checkedDrawable){
        StateListDrawable stateSwitchDrawable = new StateListDrawable();
        // The checked entry comes first; any other state falls back to the unchecked drawable.
        stateSwitchDrawable.addState(new int[] { android.R.attr.state_checked }, checkedDrawable);
        stateSwitchDrawable.addState(new int[] {}, uncheckedDrawable);
        return stateSwitchDrawable;
    }

    /***************************************************************************
     * * CheckBox背景drawable
     *
     * @param checkedDrawable
     *            :被选中的图片
     * @param unCheckedDrawable
     *            :未被选中的图片
     */
    public StateListDrawable getCheckBoxStateDrawable(Drawable checkedDrawable, Drawable unCheckedDrawable){
        StateListDrawable listDrawable = new StateListDrawable();
        listDrawable.addState(new int[] { android.R.attr.state_checked }, checkedDrawable);
        // There is no empty fallback, but checked and not-checked together cover every state, so
        // one of the two always matches.
        listDrawable.addState(new int[] { -android.R.attr.state_checked }, unCheckedDrawable);
        return listDrawable;
    }

    /******************************************** 工具类 *************************************************/

    private void setPressedBackground(View view, int normalColor){
        // The translucent color is the pressed one and normalColor is the resting one, because
        // addThemeStateDrawable applies its two arguments in reverse of their names.
        Drawable drawable = addThemeStateDrawable(ContextCompat.getColor(view.getContext(), R.color.mx_translucence), normalColor);
        view.setBackground(drawable);
    }

    public boolean judgeIsWhiteColorByThemeGroup(String themeGroup){
        String colorString = getThemeGroupColor(themeGroup).trim().toLowerCase();
        // The stored value is trimmed and lower-cased, so "FFFFFF" also counts as white. An empty
        // value counts as white as well, matching the white fallback in
        // parseColorStringToColorInt.
        if(TextUtils.isEmpty(colorString) || TextUtils.equals(colorString, "ffffff") || TextUtils.equals(colorString, "ffffffff")){
            return true;
        }else{
            return false;
        }
    }

    private boolean getIsSupportTheme(){
        if(mAttrs != null){
            TypedArray typedArray = mContext.obtainStyledAttributes(mAttrs, R.styleable.ThemeSupport);
            // The default is true, so a view whose XML omits the attribute, or that was built
            // without attributes, supports theming.
            boolean isSupportTheme = typedArray.getBoolean(R.styleable.ThemeSupport_MXIsSupportTheme, true);
            // recycle() returns the TypedArray to the framework pool; the value is read before
            // this call because the array must not be used afterwards.
            typedArray.recycle();
            return isSupportTheme;
        }
        return true;
    }

    public boolean getIsSupportLocalTheme(){
        if(mAttrs != null){
            TypedArray typedArray = mContext.obtainStyledAttributes(mAttrs, R.styleable.ThemeSupport);
            // This is read from the attributes on each call rather than cached at construction;
            // the default is true.
            boolean isSupportLocalTheme = typedArray.getBoolean(R.styleable.ThemeSupport_MXLocalThemeSupport, true);
            typedArray.recycle();
            return isSupportLocalTheme;
        }
        return true;
    }

    /**
     * 获取themeGroup对应的颜色
     */
    private String getThemeGroupColor(String themeGroup){
        // The returned string has no '#'; the callers above add it before parsing.
        String colorString = MXThemeSkinPreferenceUtil.getThemeGroupColor(mContext, themeGroup);
        return colorString;
    }

    private int parseColorStringToColorInt(String colorString){
        // 将String颜色转为Int
        int length = colorString.length();
        // White is the fallback for an empty or wrong-length value.
        int color = Color.parseColor("#" + "ffffff");
        if(TextUtils.isEmpty(colorString)){
            return color;
        }
        // 只有长度为6（无透明度）或8（带透明度）时才解析，否则使用白色
        if(length == 6 || length == 8){
            color = Color.parseColor("#" + colorString);
        }
        return color;
    }

    /***
     * 获取attributes中的theme_group属性
     *
     * @return
     */
    public String getThemeGroupFromAttributes(){
        int intValue = 0;
        if(mAttrs != null){
            TypedArray typedArray = mContext.obtainStyledAttributes(mAttrs, R.styleable.ThemeGroup);
            // Reads the themeGroup enum as an int; if it is missing, the value is 0, which maps to
            // the default group.
            intValue = typedArray.getInt(R.styleable.ThemeGroup_themeGroup, 0);
            typedArray.recycle();
        }
        return getThemeGroupByAttributeValue(intValue);
    }

    /********
     * 初始化带状态的属性
     */
    private void initStateAttributes(){
        TypedArray typedArray = mContext.obtainStyledAttributes(mAttrs, R.styleable.MXThemeAttribute);
        // Each id is 0 when the attribute is absent.
        mStateCheckedRes = typedArray.getResourceId(R.styleable.MXThemeAttribute_MXStateChecked, 0);
        mStatePressedRes = typedArray.getResourceId(R.styleable.MXThemeAttribute_MXStatePressed, 0);
        mStateSelectedRes = typedArray.getResourceId(R.styleable.MXThemeAttribute_MXStateSelected, 0);
        mStateNormalRes = typedArray.getResourceId(R.styleable.MXThemeAttribute_MXStateNormal, 0);
        typedArray.recycle();
    }

    private Drawable makeDrawableByColorAndRadius(int colorInt, float corners){
        GradientDrawable gradient = new GradientDrawable();
        gradient.setColor(colorInt);
        gradient.setCornerRadius(corners);
        return gradient;
    }

    private Drawable makeDrawableByColorAndRadius(int colorInt, int colorStroke, float strokeWidth, float corners){
        GradientDrawable gradient = new GradientDrawable();
        gradient.setColor(colorInt);
        // The stroke width is cast to int, so 1.8 becomes a 1-pixel stroke.
        gradient.setStroke((int) strokeWidth, colorStroke);
        gradient.setCornerRadius(corners);
        return gradient;
    }

    /**
     * Static form of the style-2 branch of getButtonPressedStateDrawable, for callers that have no
     * ThemeDelegate instance.
     */
    public static StateListDrawable getBtnStateForWhiteBgDrawable(Context context){
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable normalDrawable = new ColorDrawable(Color.TRANSPARENT);
        String normalColor = "#"
                        + Integer.toHexString(context.getResources().getColor(R.color.mx_common_press_bg_color_for_white_style));
        Drawable selectedColorDrawable = new ColorDrawable(Color.parseColor(normalColor));
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, selectedColorDrawable);
        stateListDrawable.addState(new int[] { -android.R.attr.state_pressed }, normalDrawable);
        stateListDrawable.addState(new int[] {}, normalDrawable);
        return stateListDrawable;
    }

    /***
     * 获取themeGroup属性值对应的themeGroup字符串
     *
     * @param value
     */
    private String getThemeGroupByAttributeValue(int value){

        // The numbers follow the themeGroup attribute values 0 to 8. Any value outside that range
        // falls back to the default group, just as 0 does.
        switch(value){
            case 0:
                return ThemeGroup.DEFAULT_COLOR_GROUP;
            case 1:
                return ThemeGroup.TITLE_BAR_TEXT_PICTURE_COLOR_GROUP;
            case 2:
                return ThemeGroup.TITLE_BAR_MENU_TEXT_PICTURE_COLOR_GROUP;
            case 3:
                return ThemeGroup.TITLE_BAR_BG_COLOR_GROUP;
            case 4:
                return ThemeGroup.THEME_GROUP;
            case 5:
                return ThemeGroup.CHAT_BUBBLE_COLOR_GROUP;
            case 6:
                return ThemeGroup.ADDRESS_LIST_COLOR_GROUP;
            case 7:
                return ThemeGroup.CONVERSATION_MY_TEXT_COLOR;
            case 8:
                return ThemeGroup.CONVERSATION_OTHER_USER_TEXT_COLOR;
            default:
                return ThemeGroup.DEFAULT_COLOR_GROUP;
        }
    }

    /**
     * Returns 0 when MXStateNormal was not set in XML.
     */
    public int getStateNormalRes(){
        return mStateNormalRes;
    }

    public int getStatePressedRes(){
        return mStatePressedRes;
    }

    public int getStateCheckedRes(){
        return mStateCheckedRes;
    }

    public int getStateSelectedRes(){
        return mStateSelectedRes;
    }

    /** 是否为默认皮肤样式 */
    public boolean isDefaultStyle(){
        int themeStyle = MXThemeSkinPreferenceUtil.getThemeStyle(mContext);
        // Style 0 is the default skin; any other stored style value returns false.
        return themeStyle == 0;
    }

}
