/*
 * Button that draws its own rounded-rectangle backgrounds instead of using the theme's. init reads
 * corner radii from a ButtonStyle, and border, colors, alphas and radii from the GtRoundButton XML
 * attributes. It then builds three backgrounds once: a plain GradientDrawable for the normal
 * state, and two LayerDrawables that each stack a translucent overlay on that same normal
 * drawable, one for pressed and one for disabled. setPressed and setEnabled then swap the view
 * background among these three. Helpers turn a color string into a drawable, build a
 * ColorStateList, and format a color resource as a hex string.
 */
package com.gt.library.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.gt.library.widget.R;
import com.gt.library.widget.text.entites.BaseStyle;
import com.gt.library.widget.text.entites.ButtonStyle;
import com.gt.library.widget.text.iml.IStyleConfig;

/**
 * getStyleConfig supplies a ButtonStyle whose radii take precedence over the XML radii in both
 * drawable builders.
 */
public class GtButton extends AppCompatButton implements IStyleConfig {
    /**
     * Built once in init. The pressed and disabled drawables both hold normalDrawable as their
     * bottom layer, so the same instance is drawn in all three states.
     */
    private Drawable normalDrawable;
    private Drawable pressDrawable;
    private Drawable disableDrawable;


    /**
     * Every constructor ends in init. This one passes null attrs, so no attributes are read from a
     * layout.
     */
    public GtButton(Context context) { super(context);
        init(context,null,0);
    }

    public GtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public GtButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs,defStyle);
    }

    public void init(Context context, AttributeSet attrs, int defStyle) {
        // The cast holds because getStyleConfig returns a ButtonStyle.
        ButtonStyle buttonStyle= (ButtonStyle) getStyleConfig();
  //公共属性
        int radius= buttonStyle.getRadius();
        int radiusLeftTop=buttonStyle.getRadiusLeftTop();
        int radiusLeftBottom=buttonStyle.getRadiusLeftBottom();
        int radiusRightTop= buttonStyle.getRadiusRightTop();
        int radiusRightBottom= buttonStyle.getRadiusRightBottom();
        // defStyle lets a theme attribute supply default values. The array must be recycled after
        // the last read, which happens just before the drawables are built.
        TypedArray tar = context.obtainStyledAttributes(attrs, R.styleable.GtRoundButton, defStyle, 0);
        int borderWidth=tar.getDimensionPixelSize(R.styleable.GtRoundButton_gt_borderWidth,0);
        ColorStateList bgColor = tar.getColorStateList(R.styleable.GtRoundButton_gt_backgroundColor);
        ColorStateList bgPressColor = tar.getColorStateList(R.styleable.GtRoundButton_gt_backgroundColorPress);
        // Alphas are fractions from 0 to 1 and are scaled to 0..255 further down. The default 0.2
        // becomes (int)(0.2f*255) = 51, and the unable default 0.4 becomes 102.
        float bgPressColorAlpha = tar.getFloat(R.styleable.GtRoundButton_gt_backgroundColorPressAlpha,0.2f);

        float bgUnableColorAlpha = tar.getFloat(R.styleable.GtRoundButton_gt_backgroundColorUnableAlpha,0.4f);
        ColorStateList bgUnableColor = tar.getColorStateList(R.styleable.GtRoundButton_gt_backgroundColorUnable);

        ColorStateList borderColor=tar.getColorStateList(R.styleable.GtRoundButton_gt_borderColor);
        tar.getBoolean(R.styleable.GtRoundButton_gt_isRadiusAdjustBounds,false);

        // XML radii in pixels. They are only consulted when every ButtonStyle radius is zero or
        // negative.
        int gtRadius=tar.getDimensionPixelSize(R.styleable.GtRoundButton_gt_radius,0);
        int gtRadiusTopLeft=tar.getDimensionPixelSize(R.styleable.GtRoundButton_gt_radiusTopLeft,0);
        int gtRadiusTopRight=tar.getDimensionPixelSize(R.styleable.GtRoundButton_gt_radiusTopRight,0);
        int gtRadiusBottomLeft=tar.getDimensionPixelSize(R.styleable.GtRoundButton_gt_radiusBottomLeft,0);
        int gtRadiusBottomRight=tar.getDimensionPixelSize(R.styleable.GtRoundButton_gt_radiusBottomRight,0);
        tar.recycle();
        // normalDrawable must exist before the other two, because they layer over it. Press and
        // disable differ only in overlay color and alpha.
        normalDrawable= getNormalDrawable(radius,radiusLeftTop,radiusLeftBottom,radiusRightTop,radiusRightBottom,borderWidth,bgColor,borderColor,gtRadius,gtRadiusTopLeft,gtRadiusTopRight,gtRadiusBottomLeft,gtRadiusBottomRight);
        pressDrawable=getCustomDrawable(normalDrawable,radius,radiusLeftTop,radiusLeftBottom,radiusRightTop,radiusRightBottom,borderWidth,bgPressColor,borderColor,gtRadius,gtRadiusTopLeft,gtRadiusTopRight,gtRadiusBottomLeft,gtRadiusBottomRight,(int)(bgPressColorAlpha * 255));
        disableDrawable= getCustomDrawable(normalDrawable,radius,radiusLeftTop,radiusLeftBottom,radiusRightTop,radiusRightBottom,borderWidth,bgUnableColor,borderColor,gtRadius,gtRadiusTopLeft,gtRadiusTopRight,gtRadiusBottomLeft,gtRadiusBottomRight,(int)(bgUnableColorAlpha*255));
       // The initial background follows the current enabled state. Later changes go through
       // setPressed and setEnabled.
       if(isEnabled()){
           setBackground(normalDrawable);
       }else{
           setBackground(disableDrawable);
       }
        // Clearing the state list animator on API 21+ stops the theme's state animations, such as
        // elevation changes, from running alongside the background swap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
        }
    }


    /**
     *圆角属性
     */
    private GradientDrawable  getNormalDrawable(int radius, int radiusLeftTop, int tipeRadiusLeftBottom, int radiusRightTop, int radiusRightBottom, int borderWidth, ColorStateList bgColor, ColorStateList borderColor,int gtRadius,int gtRadiusTopLeft,int gtRadiusTopRight,int gtRadiusBottomLeft,int gtRadiusBottomRight) {
        // Corner rules, first match wins. Any positive ButtonStyle corner gives per-corner radii.
        // Otherwise a positive ButtonStyle radius gives uniform corners. Otherwise any positive
        // XML corner gives per-corner radii, and otherwise a positive XML radius gives uniform
        // corners. If none applies, corners stay square. Example: with all style radii 0, XML
        // radiusTopLeft 8 and radius 20, only the top-left corner is rounded, at 8.
        GradientDrawable gradientDrawable=new GradientDrawable();
        /**
         * 设置背景颜色、选择器
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
              gradientDrawable.setStroke(borderWidth, borderColor);
              gradientDrawable.setColor(bgColor);
        }
        if(radiusLeftTop>0||radiusRightTop>0||tipeRadiusLeftBottom>0||radiusRightBottom>0){
            // setCornerRadii takes x,y pairs clockwise from top-left: top-left, top-right,
            // bottom-right, bottom-left. Once any corner is positive, zero corners stay square.
            // For example (4,0,0,0) rounds only the top-left corner.
            gradientDrawable.setCornerRadii(new float[]{radiusLeftTop, radiusLeftTop,
                    radiusRightTop,radiusRightTop, radiusRightBottom, radiusRightBottom,
                    tipeRadiusLeftBottom, tipeRadiusLeftBottom});
            return gradientDrawable;
        }else if(radius>0){
            gradientDrawable.setCornerRadius(radius);
            return gradientDrawable;
        }else{
            if(gtRadiusTopLeft>0||gtRadiusTopRight>0||gtRadiusBottomLeft>0||gtRadiusBottomRight>0){
                gradientDrawable.setCornerRadii(new float[]{gtRadiusTopLeft, gtRadiusTopLeft,
                        gtRadiusTopRight,gtRadiusTopRight, gtRadiusBottomRight, gtRadiusBottomRight,
                        gtRadiusBottomLeft, gtRadiusBottomLeft});
                return gradientDrawable;
            }else{
                if(gtRadius>0){
                    gradientDrawable.setCornerRadius(gtRadius);
                    return gradientDrawable;
                }
            }
        }
        return gradientDrawable;
    }


    /**
     *设置自定义drawable
     */
    private Drawable getCustomDrawable(Drawable origin, int radius, int radiusLeftTop, int tipeRadiusLeftBottom, int radiusRightTop, int radiusRightBottom, int borderWidth, ColorStateList bgColor, ColorStateList borderColor, int gtRadius,int gtRadiusTopLeft,int gtRadiusTopRight,int gtRadiusBottomLeft,int gtRadiusBottomRight, int alpha) {
        // The overlay follows the same corner rules as the normal drawable, so its edges line up
        // with the layer beneath.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setDither(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gradientDrawable.setStroke(borderWidth, borderColor);
            gradientDrawable.setColor(bgColor);
            // Alpha applies only to this overlay, so the normal background shows through. With
            // alpha 51, the overlay color is drawn at about 20% opacity.
            gradientDrawable.setAlpha(alpha);
        }

        if(radiusLeftTop>0||radiusRightTop>0||tipeRadiusLeftBottom>0||radiusRightBottom>0){
            gradientDrawable.setCornerRadii(new float[]{radiusLeftTop, radiusLeftTop,
                    radiusRightTop,radiusRightTop, radiusRightBottom, radiusRightBottom,
                    tipeRadiusLeftBottom, tipeRadiusLeftBottom});
        }else if(radius>0){
            gradientDrawable.setCornerRadius(radius);
        }else{
            if(gtRadiusTopLeft>0||gtRadiusTopRight>0||gtRadiusBottomLeft>0||gtRadiusBottomRight>0){
                gradientDrawable.setCornerRadii(new float[]{gtRadiusTopLeft, gtRadiusTopLeft,
                        gtRadiusTopRight,gtRadiusTopRight, gtRadiusBottomRight, gtRadiusBottomRight,
                        gtRadiusBottomLeft, gtRadiusBottomLeft});
            }else{
                if(gtRadius>0){
                    gradientDrawable.setCornerRadius(gtRadius);
                }
            }
        }

        Drawable[] drawables = new Drawable[2];
        drawables[0] = origin;
        drawables[1] = gradientDrawable;
        // Layer 0 is the normal background and layer 1 the translucent overlay drawn over it. Zero
        // insets make both fill the full bounds.
        LayerDrawable pressedDrawable = new LayerDrawable(drawables);
        pressedDrawable.setLayerInset(0, 0, 0, 0, 0);
        pressedDrawable.setLayerInset(1, 0, 0, 0, 0);
        return pressedDrawable;
    }

    @Override
    public BaseStyle getStyleConfig() {
        // Returns a new ButtonStyle on every call. init calls it once and casts the result.
        return new ButtonStyle();
    }

    @Override
    public void setPressed(boolean pressed) {
        // super runs first so the view's pressed state is updated before the swap. On release, the
        // background falls back to disabled or normal according to the enabled state.
        super.setPressed(pressed);
        if (pressed) {
            setBackground(pressDrawable);
        } else {
            setBackground(isEnabled() ? normalDrawable : disableDrawable);
        }
    }
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The null check skips the swap until init has built both drawables.
        if(normalDrawable!=null&&disableDrawable!=null){
            if(enabled){
                setBackground(normalDrawable);
            }else{
                setBackground(disableDrawable);
            }
        }
    }




    /**
     * 字符串颜色类型-颜色获取
     */
   public Drawable getGTDrawable(String rgbString){
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for strings it cannot read. For example, "#ff0000" gives a
        // solid red rectangle with square corners.
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(rgbString));
        return gradientDrawable;
    }



    /**
     * Builds a color list for pressed, focused, enabled and window-focused states.
     */
    private ColorStateList createColorStateList(int normal,int pressed,int focused, int unable) {
        // colors[i] pairs with states[i], and the first row whose states are all present wins.
        // Pressed and enabled gives pressed. Enabled without press or focus gives normal. Disabled
        // but window-focused gives unable. The empty last row matches anything left and gives
        // normal.
        int[] colors = new int[] {pressed,focused, normal,focused,unable, normal};
        int[][] states = new int[][] {
            {
            android.R.attr.state_pressed,
            android.R.attr.state_enabled
        }, new int[] {
            android.R.attr.state_enabled, android.R.attr.state_focused
        }, new int[] {
            android.R.attr.state_enabled
        }, new int[] {
            android.R.attr.state_focused
        }, new int[] {
            android.R.attr.state_window_focused
        }, new int[] {
        }

        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;

    }

    public String getColorHex(int colorRes, Context context) {
        StringBuffer buffer = new StringBuffer();
        // Resolves the resource id to an ARGB int. It throws Resources.NotFoundException if
        // colorRes does not name a color.
        int color = context.getResources().getColor(colorRes);
        // Each channel is padded to two hex digits: alpha 255, red 10, green 0, blue 128 yields
        // "#ff0a0080".
        return buffer.append(String.format("#%02x%02x%02x%02x", Color.alpha(color),
                Color.red(color), Color.green(color), Color.blue(color))).toString();
    }
}
