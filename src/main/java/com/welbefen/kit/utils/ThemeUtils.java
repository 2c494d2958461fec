/*
 * Static color helpers for theming, with no state kept in the class. They color the status bar
 * from stored skin settings and convert between color ints and hex strings in "RRGGBB" and
 * "#AARRGGBB" forms. They also build StateListDrawable and GradientDrawable backgrounds for
 * pressed, focused and selected states. Theme colors come from MXThemeSkinPreferenceUtil as hex
 * strings, and group colors lack the '#', so callers prepend it before Color.parseColor. Most
 * methods build new drawables; addLoginEditTextBgDrawable tints the drawable it is given.
 */
package com.welbefen.kit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.util.regex.Pattern;

public class ThemeUtils {

    /**
     * With remote skin on, group-3 holds a hex color without '#'. White, with or without an ff
     * alpha and ignoring case and surrounding spaces, gives a transparent bar; any other value
     * becomes the bar color. With remote skin off, titlebar style 2 gives a white bar and any
     * other style gives the current theme color.
     */
    public static void handleStatusBarColorByRemoteTheme(Activity activity) {
        if(MXThemeSkinPreferenceUtil.getRemoteIsUseChangeSkin(activity)){
            String groupColor = MXThemeSkinPreferenceUtil.getThemeGroupColor(activity, "group-3");
            if(groupColor.toLowerCase().trim().equals("ffffff") || groupColor.toLowerCase().trim().equals("ffffffff")){
                //设置为透明
                handleStatusBar(activity, R.color.mx_transparent);
            }else{
                handleStatusBarColor(activity, Color.parseColor("#" + groupColor));
            }
        }else {
            int styleColor = MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(activity);
            if (styleColor == 2) {
                handleStatusBar(activity, R.color.mx_white);
            } else {
                handleStatusBarColor(activity, ThemeUtils.currentColor(activity));
            }
        }
    }


    /**
     * Takes a color resource id and does nothing before API 21; from API 23 it also requests dark
     * status bar icons.
     */
    private static void handleStatusBar(Activity activity, int colorId){
        if(android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            // Translucent status must be cleared and system bar backgrounds drawn, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);   //清除透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //增加状态栏
            window.setStatusBarColor(activity.getResources().getColor(colorId));

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces the decor view's whole flag set with this single
                // flag, clearing any visibility flags set earlier.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Takes a resolved color int rather than a resource id, and leaves the light-status-bar flag
     * as it is.
     */
    public static void handleStatusBarColor(Activity activity, int color){
        if(android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);   //清除透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //增加状态栏
            window.setStatusBarColor(color);
        }
    }

    public static String getColorString(Context mContext, int colorValue) {
        String colorStr = Integer.toHexString(ContextCompat.getColor(mContext, colorValue));

        // Drops the alpha only when it is ff: 0xFF3366CC gives "3366cc", while 0x803366CC stays
        // "803366cc". toHexString omits leading zeros, so an alpha below 0x10 gives fewer than
        // eight digits, which are returned unchanged.
        if (colorStr.length() == 8 && TextUtils.equals("ff", colorStr.substring(0, 2).toLowerCase())) {
            colorStr = colorStr.substring(2, colorStr.length());
        }
        return colorStr;
    }

    public static String getFullColorString(Context mContext, int colorValue){
        return "#" + getColorString(mContext, colorValue);
    }

    /**
     * A resource id of -1 leaves that state without a drawable. The first matching state set wins,
     * so any pressed state shows the pressed drawable, and every other state, focused or not,
     * shows the normal one.
     */
    public static StateListDrawable addStateDrawableForNewMessage(Context mContext, int normal, int pressed){
        StateListDrawable drawable = new StateListDrawable();
        Drawable normalBackDrawable = null;
        Drawable pressedBackDrawable = null;

        if(normal != -1){
            normalBackDrawable = mContext.getResources().getDrawable(normal);
        }
        if(pressed != -1){
            pressedBackDrawable = mContext.getResources().getDrawable(pressed);
        }

        drawable.addState(new int[]{android.R.attr.state_pressed}, pressedBackDrawable);
        drawable.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_focused}, pressedBackDrawable);
        drawable.addState(new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused}, normalBackDrawable);
        drawable.addState(new int[]{android.R.attr.state_focused}, normalBackDrawable);
        return drawable;
    }

    public static StateListDrawable addStateDrawable(Context mContext, Drawable drawable, Drawable drawableSelected, int selectedState){
        StateListDrawable stateListDrawable = new StateListDrawable();

        // The selected entry must come before the empty set, because an empty set matches every
        // state and would hide it.
        stateListDrawable.addState(new int[]{selectedState}, drawableSelected);
        stateListDrawable.addState(new int[]{}, drawable);

        return stateListDrawable;
    }

    /**
     * 创建按钮点击事件,按钮泛白
     *
     * @return
     */
    public static StateListDrawable createStateDrawable(Context mContext) {
        int style = MXThemeSkinPreferenceUtil.getThemeTitlebarStyle(mContext);
        String color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(mContext);

        String mColor = null;
        if (style == 2) {
            mColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.mx_common_press_bg_color_for_white_style));
        } else {
            int c = Color.parseColor(color);
            float hsv[] = new float[3];
            Color.colorToHSV(c, hsv);
            // Raises saturation and lowers brightness by 0.1 each: #3366CC, HSV (220, 0.75, 0.8),
            // becomes (220, 0.85, 0.7), a deeper shade.
            hsv[1] += 0.1F;
            hsv[2] -= 0.1F;
            // For an opaque color, toHexString gives eight digits, which Color.parseColor reads as
            // AARRGGBB.
            mColor = "#" + Integer.toHexString(Color.HSVToColor(hsv));
        }

        StateListDrawable drawable = new StateListDrawable();
        // Color 0 is fully transparent, so the background shows nothing until pressed.
        ColorDrawable dwGrey = new ColorDrawable(0);
        ColorDrawable dwWhite = new ColorDrawable(Color.parseColor(mColor));
        drawable.addState(new int[]{android.R.attr.state_pressed}, dwWhite);
        drawable.addState(new int[]{-android.R.attr.state_pressed}, dwGrey);
        drawable.addState(new int[]{}, dwGrey);
        return drawable;
    }

    /**
     * 为当前形状类型的shape修改颜色
     * @param mContext
     * @param shapeId
     * @param colorId
     * @return
     */
    public static GradientDrawable changeCircleShapeDrawableColor(Context mContext, int shapeId, int colorId){
        // mutate gives this drawable its own state, so recoloring it does not change other
        // drawables loaded from the same resource. The resource must be a GradientDrawable, or the
        // cast throws.
        GradientDrawable shapeDrawable = (GradientDrawable) mContext.getResources().getDrawable(shapeId).mutate();
        if(shapeDrawable != null){
            shapeDrawable.setColor(mContext.getResources().getColor(colorId));
            return shapeDrawable;
        }
        return null;
    }

    /**
     * 为当前形状类型的shape修改颜色
     * @param mContext
     * @param shapeId
     * @param color
     * @return
     */
    public static GradientDrawable changeCircleShapeDrawableColor(Context mContext, int shapeId, String color){
        GradientDrawable shapeDrawable = (GradientDrawable) mContext.getResources().getDrawable(shapeId).mutate();
        if(shapeDrawable != null){
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException on a value it does not recognize.
            shapeDrawable.setColor(Color.parseColor(color));
            return shapeDrawable;
        }
        return null;
    }

    public static int currentColor(Context mContext){
        String currentThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(mContext);
        // The stored theme color is parsed as is, so it must already carry its '#'.
        int color = Color.parseColor(currentThemeColor);
        return color;
    }

    public static String colorIntToHexString(int colorInt){
        String mColor =  Integer.toHexString(colorInt);

        if(mColor.length() == 8){//省略其透明度显示
            // Removes the first two digits of any eight-digit string, so 0x803366CC gives
            // "3366cc". Shorter strings, from an alpha below 0x10, are left whole.
            mColor = mColor.substring(2, mColor.length());
        }

        return mColor;
    }

    public static String colorToHexString(Context context,int color){
        String mColor =  Integer.toHexString(context.getResources().getColor(color));
        // Same conversion as colorIntToHexString, but from a color resource and with a '#' prefix.
        return "#" + ((!TextUtils.isEmpty(mColor) && mColor.length() == 8) ? (mColor.substring(2, mColor.length())) : mColor);
    }

    public static String colorToHexStringValue(Context context,int color){
        String mColor =  Integer.toHexString(context.getResources().getColor(color));
        return (!TextUtils.isEmpty(mColor) && mColor.length() == 8) ? (mColor.substring(2, mColor.length())) : mColor;
    }

    public static String changeColorAlpha(String color, float alpha){

        color = color.replace("#", "");

        if(!TextUtils.isEmpty(color) && color.length() == 8){ //color长度为8 则将其透明度清空
            color = color.substring(2, color.length());
        }

        // alpha is expected in 0 to 1 and is truncated: 0.5 gives 127, so "3366cc" becomes
        // "#7f3366cc".
        int changeAlpha = (int) (alpha * 255);

        color = String.format("%02x", changeAlpha) + color;

        return "#"+color;
    }

    public static Bitmap changeBitmapColor(Bitmap bitmap, int color){
        if(bitmap==null) return null;

        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(bitmapResult);
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha from the bitmap and takes the color from the filter. The
        // shape is kept and filled with one color, in a new bitmap, leaving the input unchanged.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return bitmapResult;
    }

    public static GradientDrawable getGradientDrawableByColorResRadius(Context mContext, int colorRes, float dp) {
        return getGradientDrawableByColorIntRadius(mContext, ContextCompat.getColor(mContext, colorRes), dp);
    }
    /**
     * 创建登录注册编辑框默认背景StateListDrawable
     */
    public static StateListDrawable addLoginEditTextBgDrawable(Context mContext,Drawable normal, Drawable focus, int color) {
        StateListDrawable drawable = new StateListDrawable();
        // The focus drawable passed in is tinted itself, not a copy of it.
        focus.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The first match wins. Without window focus the normal drawable shows. With window focus,
        // an enabled and focused view shows the tinted focus drawable, and every other state shows
        // the normal one.
        drawable.addState(new int[]{-android.R.attr.state_window_focused, android.R.attr.state_enabled}, normal);
        drawable.addState(new int[]{-android.R.attr.state_window_focused, -android.R.attr.state_enabled}, normal);
        drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focus);
        drawable.addState(new int[]{android.R.attr.state_enabled}, normal);
        drawable.addState(new int[]{android.R.attr.state_focused}, normal);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public static GradientDrawable getGradientDrawableByColorIntRadius(Context mContext,int colorInt, float dp) {
        GradientDrawable normalBackground = new GradientDrawable();
        normalBackground.setColor(Color.TRANSPARENT);
        normalBackground.mutate();
        // The result is a transparent shape with a one-dp outline in colorInt and a corner radius
        // converted with WindowUtils.dip2px.
        normalBackground.setStroke(WindowUtils.dip2px(mContext,1.0f),colorInt);
        normalBackground.setCornerRadius(WindowUtils.dip2px(mContext,dp));
        return normalBackground;
    }

    /**
     * 判断颜色是否正确，true保持不变，，false变为默认值
     * @return
     */
    public static boolean checkColorRegular(String color){
        // Valid only as exactly six hex digits with no '#': "3366cc" passes, while "#3366c" and
        // "3366ccff" fail.
        if (TextUtils.isEmpty(color) || color.length() != 6) {
            return false;
        }else{
                    /*^[A-Fa-f0-9]代表匹配开头为A,B,C,D,E,F或者0,1,2,3,4,5,6,7,8,9,
                                 后面+中括号是匹配中括号里面的字符，大写的A-F或者小写的a-f或者数字0-9，+表示左边的字符出现一次或者无数次以上，$是结束符号*/
            return Pattern.matches("^[A-Fa-f0-9]+$", color);
        }
    }

    /**
     * 获取点击时默认的StateListDrawable(透明度0.5f)
     */
    public static StateListDrawable addNormalBtnStateDrawable(int colorInt, float dp) {
        String colorStr = ThemeUtils.colorIntToHexString(colorInt);
        // The pressed color keeps the RGB at alpha 0x7f, so 0xFF3366CC gives "#7f3366cc".
        String pressColorStr = ThemeUtils.changeColorAlpha(colorStr,0.5f);

        StateListDrawable stateListDrawable = new StateListDrawable();

        GradientDrawable normalBackground = new GradientDrawable();
        normalBackground.setColor(colorInt);
        // dp is passed straight to setCornerRadius, which takes pixels.
        normalBackground.setCornerRadius(dp);

        GradientDrawable pressedBackground = new GradientDrawable();
        pressedBackground.setColor(Color.parseColor(pressColorStr));
        pressedBackground.setCornerRadius(dp);

        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedBackground);
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalBackground);
        stateListDrawable.addState(new int[]{}, normalBackground);

        return stateListDrawable;
    }

    //获取主题内某一个颜色值(带#号)
    public static String getThemeGroupColorString(Context context,String key){
        // Stored group colors have no '#', so one is prepended.
        return '#'+MXThemeSkinPreferenceUtil.getThemeGroupColor(context, key);
    }

    public static int getThemeGroupColorInteger(Context context,String key){
        return Color.parseColor('#'+MXThemeSkinPreferenceUtil.getThemeGroupColor(context, key));
    }

    //根据Int冲0xAARRGGBB颜色转成#AARRGGBB
    public static String colorIntToColorString(int colorInt){
        // %08X prints the int as unsigned hex padded to eight digits, so 0x00123456 gives
        // "#00123456" and the alpha digits are always kept.
        return String.format("#%08X", colorInt);
    }

    /**
     * 根据正常色获取按下的颜色
     * @param colorInt
     * @return
     */
    public static int getPressedColorFromNormalColor(int colorInt){
        String stringAARRGGBB = colorIntToColorString(colorInt);
        String doubleAARR = stringAARRGGBB.substring(1,3);
        String RRGGBB = stringAARRGGBB.substring(3);
        // Only the alpha changes, scaled by 0.9 and truncated: alpha 255 in 0xFF3366CC becomes
        // 229.5, then 229 (e5), giving #e53366CC.
        int afterMultiFloat = (int) (Integer.parseInt(doubleAARR,16) * 0.9);
        String afterMutStringColor = "#" + String.format("%02x", afterMultiFloat)+RRGGBB;
        return Color.parseColor(afterMutStringColor);
    }

}
