package com.gt.library.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.gt.library.widget.R;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;

import java.util.Locale;

/**
 * Message badge: a text view with a rounded, stroked background that shows a count or hides
 * itself.
 */
public class GTMsgView extends AppCompatTextView {

    private Context context;

    /**
     * 填充色
     */
    private int backgroundColor;

    /**
     * 边框色
     */
    private int strokeColor;

    /**
     * 圆角
     */
    private int cornerRadius;

    private int strokeWidth;

    /**
     * 是否是高度的一半，如果设置，则cornerRadius无效
     */
    private boolean isRadiusHalfHeight;

    /**
     * 宽高是否相等
     */
    private boolean isWidthHeightEqual;

    /**
     * 是否支持皮肤切换
     */
    private boolean isSupportSkin;

    /**
     * 超出目前最大消息数量时的显示方式
     * true: 显示···
     * false: 显示99+
     */
    private boolean isExceededMaxShowMore;

    private GradientDrawable gd_background = new GradientDrawable();

    public GTMsgView(Context context) {
        this(context, null);
    }

    public GTMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GTMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        obtainAttributes(context, attrs);
    }

    /**
     * With skin support on, the default, the stroke and fill colors from the layout are replaced
     * by the stored skin colors. White and the warning color are the fallbacks.
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GTMsgView);
        backgroundColor = ta.getColor(R.styleable.GTMsgView_gt_backgroundColor, Color.TRANSPARENT);
        strokeColor = ta.getColor(R.styleable.GTMsgView_gt_strokeColor, Color.TRANSPARENT);
        // XML dimensions arrive already in px, so dp2px is not applied here.
        cornerRadius = ta.getDimensionPixelSize(R.styleable.GTMsgView_gt_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.GTMsgView_gt_strokeWidth, 0);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.GTMsgView_gt_isRadiusHalfHeight, false);
        isWidthHeightEqual = ta.getBoolean(R.styleable.GTMsgView_gt_isWidthHeightEqual, false);
        isSupportSkin = ta.getBoolean(R.styleable.GTMsgView_gt_is_support_skin, true);
        isExceededMaxShowMore = ta.getBoolean(R.styleable.GTMsgView_gt_is_exceededMaxShowMore, false);
        if (isSupportSkin) {
            strokeColor = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_MESSAGE_BORDER, ContextCompat.getColor(context, R.color.white));
            backgroundColor = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_MESSAGEBG, ContextCompat.getColor(context, R.color.bg_color_warning));
        }
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is only known after the first layout, so the first pass measures normally. Later
        // passes make both sides the larger one exactly: 40x24 becomes 40x40.
        if (isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout so the radius follows the height. setCornerRadius treats the
        // value as dp: a 48px height at density 2 gives 24, stored as 48px.
        if (isRadiusHalfHeight()) {
            setCornerRadius(getHeight() / 2);
        } else {
            setBgSelector();
        }

    }


    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /**
     * The argument is in dp and is stored in px.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = dp2px(cornerRadius);
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setIsRadiusHalfHeight(boolean isRadiusHalfHeight) {
        this.isRadiusHalfHeight = isRadiusHalfHeight;
        setBgSelector();
    }

    public void setIsWidthHeightEqual(boolean isWidthHeightEqual) {
        this.isWidthHeightEqual = isWidthHeightEqual;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    /**
     * Adds 0.5 before truncating to round to nearest: 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
     */
    protected int dp2px(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    protected int sp2px(float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * The same GradientDrawable is reused on every call, so settings from earlier calls carry
     * over.
     */
    private void setDrawable(GradientDrawable gd, int color, int strokeColor) {
        gd.setColor(color);
        gd.setCornerRadius(cornerRadius);
        gd.setStroke(strokeWidth, strokeColor);
    }

    //未按下时显示背景色
    public void setBgSelector() {
        // Only the not-pressed state gets a drawable, so the background draws nothing while
        // pressed.
        StateListDrawable bg = new StateListDrawable();
        setDrawable(gd_background, backgroundColor, strokeColor);
        bg.addState(new int[]{-android.R.attr.state_pressed}, gd_background);
        // setBackground exists from API 16. Older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16)
            setBackground(bg);
        else
            setBackgroundDrawable(bg);
    }

    /**
     * 消息数量
     */
    private int mMessageNumber;

    /**
     * 是否有消息
     */
    private boolean mHasMessage;

    /**
     * 1 to 99 show the number. Above 99 shows "···" or "99+" depending on isExceededMaxShowMore.
     * Zero or negative always ends INVISIBLE and leaves the old text in place.
     */
    public void setMessageNumber(int messageNumber) {
        this.mMessageNumber = messageNumber;
        if (messageNumber > 0) {
            setVisibility(VISIBLE);
            if (mMessageNumber <= 99) {
                setText(String.format(Locale.ENGLISH, "%d", mMessageNumber));
            } else {
                if (isExceededMaxShowMore)
                    setText("···");
                else
                    setText(String.format(Locale.ENGLISH, "%d+", 99));
            }

        } else {
            setHasMessage(mHasMessage);
        }
    }

    /**
     * Visible only when the flag is set and the stored count is positive. INVISIBLE keeps the
     * badge's layout space.
     */
    public void setHasMessage(boolean hasMessage) {
        this.mHasMessage = hasMessage;
        if (mHasMessage) {
            setVisibility(mMessageNumber > 0 ? VISIBLE : INVISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    /**
     * The value goes to setTextColor as a color and is not looked up as a resource.
     */
    public void setMessageNumberColor(int colorId) {
        setTextColor(colorId);
    }

    public void tintMessageBackground(int color) {
    }

    /**
     * setHasMessage runs last and decides visibility, so hasMsg false hides even a positive count.
     */
    public static void bindHasMsg(GTMsgView msgView, int msg, boolean hasMsg){
        msgView.setMessageNumber(msg);
        msgView.setHasMessage(hasMsg);
    }
}
